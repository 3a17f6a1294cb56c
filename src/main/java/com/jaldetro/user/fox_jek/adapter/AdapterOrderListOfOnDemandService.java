/*
 * Lists either on-demand service orders or delivery orders in one RecyclerView, sharing the same
 * row layout. The constructor used decides the mode: it stores one of the two lists, sets
 * isFromDeliveryService and records the item count. onBindViewHolder reads the item at the
 * position from the list for the chosen mode into shared scratch fields. It then fills the row and
 * styles the status badge through one of two status mappers, which call the yellow, red or green
 * layout helpers. The ViewHolder records the card's default margins so rows can be reset. On click
 * it opens the detail screen that matches the mode, passing that order's id.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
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
import com.jaldetro.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.jaldetro.user.fox_jek.pojo.orderHistory.OrderListItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;

import java.util.List;

public class AdapterOrderListOfOnDemandService extends RecyclerView.Adapter<AdapterOrderListOfOnDemandService.ViewHolder> {
    /**
     * Log tag used by the bind and click debug messages.
     */
    private static final String TAG = "===adapterDeliveries";
    private Activity activity;
    /**
     * Set only by the first constructor; it stays null in delivery mode.
     */
    private List<OrderListItem> orderListOnDemandService;
    /**
     * Set only by the second constructor; it stays null in on-demand mode.
     */
    private List<DsOrderListItem> listOrderDeliveryService;
    /**
     * Captured once in the constructor, so getItemCount keeps returning the original size even if
     * the list later grows or shrinks.
     */
    private int listSize;
    /**
     * Chooses the data list in onBindViewHolder and the detail screen in onClick; it is fixed for
     * the adapter's lifetime.
     */
    private boolean isFromDeliveryService;

    /**
     * Scratch values shared by all rows and overwritten on every bind; they carry no per-row state
     * between calls.
     */
    private String categoryIcon, categoryName, serviceDate, serviceTime, providerNameOrDeliveryAddress;
    private double totalPay;

    /**
     * On-demand mode; the two constructors differ only by argument order, which tells Java which
     * list type is meant.
     */
    public AdapterOrderListOfOnDemandService(Activity activity, List<OrderListItem> orderListOnDemandService) {
        this.activity = activity;
        this.orderListOnDemandService = orderListOnDemandService;
        isFromDeliveryService = false;
        listSize = orderListOnDemandService.size();
    }

    /**
     * Delivery mode; listSize comes from this list, so the item count matches the delivery orders
     * passed in.
     */
    public AdapterOrderListOfOnDemandService(List<DsOrderListItem> listOrderDeliveryService, Activity activity) {
        this.activity = activity;
        this.listOrderDeliveryService = listOrderDeliveryService;
        isFromDeliveryService = true;
        listSize = listOrderDeliveryService.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_order_list_of_deliveries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row 0 gets a 7sdp top margin and zeros elsewhere; every other row gets back the margins
        // read from the layout in the ViewHolder constructor. Without the else branch, a holder
        // first bound at position 0 and later recycled lower down would keep the first-row
        // margins.
        if (position == 0)
            CommonUtill.setMargins(holder.cardWholeView, 0, activity.getResources().getDimensionPixelSize(R.dimen._7sdp), 0, 0);
        else
            CommonUtill.setMargins(holder.cardWholeView, holder.defaultLeftMargin, holder.defaultTopMargin,
                    holder.defaultRightMargin, holder.defaultBottomMargin);

        // The null check keeps a delivery-mode adapter from falling through to the on-demand
        // branch; in that mode orderListOnDemandService is always null.
        if (isFromDeliveryService && listOrderDeliveryService != null) {
            DsOrderListItem dsOrderListItem = listOrderDeliveryService.get(position);
            Log.d(TAG, "onBindViewHolder: status===" + dsOrderListItem.getOrderStatus());
            categoryIcon = dsOrderListItem.getCategoryIcon();
            categoryName = dsOrderListItem.getCategoryName();
            serviceDate = dsOrderListItem.getServiceDate();
            serviceTime = dsOrderListItem.getServiceTime();
            providerNameOrDeliveryAddress = dsOrderListItem.getDeliveryAddress();
            totalPay = dsOrderListItem.getTotalPay();
            // In delivery mode the provider line shows a delivery address, so the icon beside it
            // is switched to a location image.
            holder.ivIconAddressOrProviderName.setImageResource(R.drawable.main_ic_location_full_gray);
            // When getUserTakenType returns 2, a fixed string resource replaces the delivery
            // address; any other value shows the address.
            if (dsOrderListItem.getUserTakenType() == 2){
                holder.tvCOLODProviderName.setText(activity.getString(R.string.delivery_my_self));
            }else {
                holder.tvCOLODProviderName.setText(providerNameOrDeliveryAddress);

            }

            // Badge colours and text come from the delivery status table, which differs from the
            // on-demand table for some codes.
            setDeliveryServiceOrderStatus(holder, dsOrderListItem.getOrderStatus());
        } else if (orderListOnDemandService != null) {
            OrderListItem orderListItem = orderListOnDemandService.get(position);
            categoryIcon = orderListItem.getCategoryIcon();
            categoryName = orderListItem.getCategoryName();
            serviceDate = orderListItem.getServiceDate();
            serviceTime = orderListItem.getServiceTime();
            // In this mode the line shows the provider name, and the icon beside it keeps whatever
            // the layout defines.
            providerNameOrDeliveryAddress = orderListItem.getProviderName();
            totalPay = orderListItem.getTotalPay();
            holder.tvCOLODProviderName.setText(providerNameOrDeliveryAddress);
            setOnDemandServiceOrderStatus(holder, orderListItem.getOrderStatus());
        }
        // Null or blank icon URLs skip the Glide load and clear the icon instead.
        if (categoryIcon != null && categoryIcon.trim().length() > 0)
            Glide.with(holder.itemView).load(categoryIcon).override(300, 0).into(holder.ivCOLODCatIcon);
        else
            Glide.with(holder.itemView).clear(holder.ivCOLODCatIcon);
        // Concatenating with an empty string turns a null value into the literal text null instead
        // of throwing.
        holder.tvCOLODCatName.setText("" + categoryName);
        holder.tvCOLODDate.setText("" + serviceDate);
        holder.tvCOLODTime.setText("" + serviceTime);
        // CommonUtill formats the double amount together with the currency for display.
        holder.tvCOLODTotalPay.setText(CommonUtill.getAmountWithCurrency(totalPay));
    }

    /**
     * Maps delivery status codes to badge styles: 3, 4 and 10 are red, 9 is green, and 1, 2 and 5
     * to 8 are yellow. A code outside 1 to 10 matches no case, so a recycled holder keeps the
     * badge text and colours from its previous bind.
     */
    private void setDeliveryServiceOrderStatus(ViewHolder holder, int orderStatus) {
        switch (orderStatus){
            case 1:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_1));
            break;
            case 2:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_2));
            break;
            case 3:
                setRedLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_3));
            break;
            case 4:
                setRedLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_4));
            break;
            case 5:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_5));
            break;
            case 6:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_6));
            break;
            case 7:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_7));
            break;
            case 8:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_8));
            break;
            case 9:
                setGreenLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_9));
            break;
            case 10:
                setRedLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_10));
            break;

        }

        // Padding is applied after every status, including unmatched ones: for example, if _4sdp
        // and _7sdp resolve to 8 and 14 pixels, the badge gets 14 left and right and 8 top and
        // bottom.
        int padding = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int padding7sdp = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        holder.llCOLODStatus.setPadding(padding7sdp, padding, padding7sdp, padding);
        // Turning off font padding keeps the text from adding extra vertical space inside the
        // badge.
        holder.tvCOLODStatus.setIncludeFontPadding(false);
    }

    /**
     * Same structure as the delivery mapper, but here 4, 5 and 10 are red, 9 is green, and 1 to 3
     * and 6 to 8 are yellow. Strings are read from the status view's own resources rather than
     * from the activity.
     */
    private void setOnDemandServiceOrderStatus(ViewHolder holder, int orderStatus) {
        Resources resources = holder.tvCOLODStatus.getResources();

        switch (orderStatus){
            case 1:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_1));
            break;
            case 2:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_2));
            break;
            case 3:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_3));
            break;
            case 4:
                setRedLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_4));
            break;
            case 5:
                setRedLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_5));
            break;
            case 6:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_6));
            break;
            case 7:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_7));
            break;
            case 8:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_8));
            break;
            case 9:
                setGreenLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_9));
            break;
            case 10:
                setRedLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_10));
            break;
        }

        int padding = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int padding7sdp = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        holder.llCOLODStatus.setPadding(padding7sdp, padding, padding7sdp, padding);
        holder.tvCOLODStatus.setIncludeFontPadding(false);
    }

    /**
     * Yellow background with the ongoing icon; every status outside the red and green sets is
     * styled this way.
     */
    private void setYellowLayout(ViewHolder holder, String orderStatus) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_yellow_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_ongoing);
        holder.tvCOLODStatus.setText(orderStatus);
    }

    /**
     * Red background with the cancel icon, used for the codes each mapper treats as ended without
     * success.
     */
    private void setRedLayout(ViewHolder holder, String orderStatus) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_red_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        holder.tvCOLODStatus.setText(orderStatus);
    }

    /**
     * Green background with the success icon; only status 9 reaches it, in both mappers.
     */
    private void setGreenLayout(ViewHolder holder, String orderStatus) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_green_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_successful);
        holder.tvCOLODStatus.setText(orderStatus);
    }


    @Override
    public int getItemCount() {
        // Returns the size recorded at construction, not the current size of the list.
        return listSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_COLOD_CatIcon)
        ImageView ivCOLODCatIcon;
        @BindView(R.id.iv_COLOD_icon_address_or_provider_name)
        ImageView ivIconAddressOrProviderName;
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
        /**
         * The card's margins as inflated from the layout, kept per holder so that onBindViewHolder
         * can restore them on rows other than the first.
         */
        int defaultLeftMargin, defaultTopMargin, defaultRightMargin, defaultBottomMargin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind has changed the margins, so these are the
            // layout values; the cast needs the card's parent to give it margin layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardWholeView.getLayoutParams();
            defaultLeftMargin = params.leftMargin;
            defaultTopMargin = params.topMargin;
            defaultRightMargin = params.rightMargin;
            defaultBottomMargin = params.bottomMargin;
            // Only taps on the card reach onClick, unlike the delivery-only adapter, which listens
            // on the whole row.
            cardWholeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Log.d(TAG, "onClick:isFromDeliveryService " + isFromDeliveryService);


            // The mode picks both the detail activity and the extra keys; those key strings must
            // match what each detail screen reads.
            if (isFromDeliveryService) {
                Intent intent = new Intent(activity, DeliveriesOrderDetailsActivity.class);
                intent.putExtra("dsKeyOrderId", listOrderDeliveryService.get(getAdapterPosition()).getOrderId());
                // Tells the delivery detail screen it was opened from this list and not from order
                // tracking.
                intent.putExtra("dsKeyIsFromTrackOrder", false);
                activity.startActivity(intent);

            } else {
                Intent intent = new Intent(activity, OnDemandOrderDetailActivity.class);
                // Tells the on-demand detail screen it was not opened from the order-confirmation
                // flow.
                intent.putExtra("keySpIsUserFromConfOrderActivity", false);
                intent.putExtra("keySpOrderId", orderListOnDemandService.get(getAdapterPosition()).getOrderId());
                activity.startActivity(intent);
            }
        }
    }
}
