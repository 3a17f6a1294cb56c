/*
 * Lists promo codes, each row showing a name, a description and an apply button. Binding only
 * writes the two texts. Each holder attaches the apply listener once, and on a tap it passes the
 * holder's current adapter position, with an empty string, to the RvClickListener stored through
 * setOnApplyListener. That field is read at tap time, so it can be set after the adapter is built
 * but has to be set before the user taps apply.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeList;

import java.util.List;

public class AdapterPromoCodeList extends RecyclerView.Adapter<AdapterPromoCodeList.ViewHolder> {
    private static final String TAG = "AdapterPromoCodeList";
    private Activity activity;
    private List<PromoCodeList> listPromocode;
    private RvClickListener rvClickListener;


    public AdapterPromoCodeList(Activity activity, List<PromoCodeList> listPromocode) {
        this.activity = activity;
        this.listPromocode = listPromocode;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_promo_code_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String promocodeName = listPromocode.get(position).getPromocodeName();
        Log.d(TAG, "onBindViewHolder: " + promocodeName);
        String promocodeDescription = listPromocode.get(position).getPromocodeDescription();
        holder.tvPromoCodeName.setText(promocodeName);
        holder.tvPromoCodeDesc.setText(promocodeDescription);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because size() is called on it
        // directly.
        return listPromocode.size();
    }

    public void setOnApplyListener(RvClickListener rvClick) { //listener for the apply button
        rvClickListener = rvClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_promo_code_name)
        TextView tvPromoCodeName;
        @BindView(R.id.tv_promo_code_desc)
        TextView tvPromoCodeDesc;
        @BindView(R.id.tv_apply_promo_code)
        TextView tvApply;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read when the tap happens, not when the holder is created, so the
            // reported index stays correct after rows are recycled. It can be NO_POSITION (-1)
            // during a data change.
            tvApply.setOnClickListener(v -> rvClickListener.onClickListener(getAdapterPosition(),""));


        }
    }

}
