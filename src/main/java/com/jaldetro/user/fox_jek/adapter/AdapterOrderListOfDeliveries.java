/*
 * Shows one card per delivery order in a RecyclerView and opens the order's detail screen when a
 * row is tapped. onCreateViewHolder inflates the row layout, and the ViewHolder binds its child
 * views through ButterKnife. onBindViewHolder adjusts only the first row's margins. The holder's
 * click handler reads the order from the shared listOrder at its current adapter position, so that
 * list must still hold the item when the tap happens.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.orderHistory.DsOrderListItem;
import com.jaldetro.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

/**
 * Keeps the caller's list by reference; the item count and click lookups both read it live.
 */
public class AdapterOrderListOfDeliveries extends RecyclerView.Adapter<AdapterOrderListOfDeliveries.ViewHolder> {
    private Activity activity;
    private List<DsOrderListItem> listOrder;

    public AdapterOrderListOfDeliveries(Activity activity, List<DsOrderListItem> listOrder) {
        this.activity = activity;
        this.listOrder = listOrder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_order_list_of_deliveries, parent, false);
        return new AdapterOrderListOfDeliveries.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first row is changed: its card gets a 7sdp top margin and zero left, right and
        // bottom margins, which sets it apart from the card edge above the list.
        if (position == 0) {
            CommonUtill.setMargins(holder.cardWholeView, 0, activity.getResources().getDimensionPixelSize(R.dimen._7sdp), 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so items added to the shared list are counted once
        // the adapter is notified.
        return listOrder.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_COLOD_CatIcon)
        ImageView ivCOLODCatIcon;
        @BindView(R.id.tv_COLOD_CatName)
        TextView tvCOLODCatName;
        @BindView(R.id.tv_COLOD_date)
        TextView tvCOLODDate;
        @BindView(R.id.tv_COLOD_time)
        TextView tvCOLODTime;
        @BindView(R.id.tv_COLOD_totalPay)
        TextView tvCOLODTotalPay;
        @BindView(R.id.tv_COLOD_providerName)
        TextView tvCOLODProviderName;
        @BindView(R.id.iv_COLOD_status)
        ImageView ivCOLODStatus;
        @BindView(R.id.tv_COLOD_status)
        TextView tvCOLODStatus;
        @BindView(R.id.ll_COLOD_status)
        LinearLayout llCOLODStatus;
        @BindView(R.id.card_order_list_deliveries_and_on_demand)
        CardView cardWholeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they are null before this call.
            ButterKnife.bind(this, itemView);
            // The whole row, not only the card, receives taps and routes them to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The details screen gets the clicked row's order id.
            Intent intent = new Intent(activity, DeliveriesOrderDetailsActivity.class);
            // getAdapterPosition gives the row's position at tap time, which can differ from the
            // position it was bound at after list changes.
            intent.putExtra("dsKeyOrderId", listOrder.get(getAdapterPosition()).getOrderId());
            activity.startActivity(intent);
        }
    }
}
