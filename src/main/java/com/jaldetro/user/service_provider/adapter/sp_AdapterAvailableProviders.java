/*
 * Lists providers in a RecyclerView, each as a sp_custom_list_item row with a name and a
 * Glide-loaded image. A null list shows no rows. Each row passes taps to the RvClickListener given
 * at construction, sending the row's adapter position and the text shown in its name view.
 */
package com.jaldetro.user.service_provider.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.service_provider.pojo.providerList.ProviderListItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Providers near the chosen location. A row tap reports its position and the provider's name.
 */
public class sp_AdapterAvailableProviders extends RecyclerView.Adapter<sp_AdapterAvailableProviders.ViewHolder> {
    /**
     * Used as the context for the inflater and for Glide.
     */
    private Activity activity;
    private List<ProviderListItem> listProvider;
    private RvClickListener rvClickListener;

    public sp_AdapterAvailableProviders(Activity activity, List<ProviderListItem> listProvider, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listProvider = listProvider;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sp_custom_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so both branches below set the image to keep a previous provider's
        // picture from showing.
        ProviderListItem item = listProvider.get(position);
        holder.tvProviderName.setText(item.getProviderName());
        // While a URL loads, the default image shows as a placeholder.
        if (!CommonUtill.isStringEmpty(item.getProviderProfileImage())) {
            Glide.with(activity).load(item.getProviderProfileImage())
                    .placeholder(R.drawable.sp_img_provider_default_image).into(holder.ivProviderImage);
        } else {
            // Without a URL, clear cancels any load still pending on this recycled view, so a late
            // image cannot replace the default set next.
            Glide.with(activity).clear(holder.ivProviderImage);
            holder.ivProviderImage.setImageResource(R.drawable.sp_img_provider_default_image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listProvider == null ? 0 : listProvider.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_iv_item_image)
        ImageView ivProviderImage;
        @BindView(R.id.sp_tv_item_name)
        TextView tvProviderName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at tap time and can be NO_POSITION while the row is being
            // removed. The name comes from the view's text, not from the list item.
            itemView.setOnClickListener(view -> rvClickListener.onClickListener(getAdapterPosition(),
                    tvProviderName.getText().toString()));
        }
    }
}
