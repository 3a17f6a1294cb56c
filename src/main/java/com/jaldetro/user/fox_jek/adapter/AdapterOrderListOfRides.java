/*
 * Shows a user's ride history as a RecyclerView list, one card per RidesItem, and opens a detail
 * screen when a card is tapped. onBindViewHolder copies the item's category, date, time, price and
 * addresses into the row and loads the category icon with Glide. It then picks a status colour and
 * label through rentSetStatus for category ids 31 and 32, or through setStatus for the others. The
 * three set*Layout helpers all write the same status views. Binding and ViewHolder.onClick both
 * read the ridesItems reference, and updateList swaps it and redraws every row.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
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
import com.jaldetro.user.fox_jek.pojo.riderHistorys.RidesItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rental_service.activity.RentalDetailActivity;
import com.jaldetro.user.rider.activity.RiderRideDetailsActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class AdapterOrderListOfRides extends RecyclerView.Adapter<AdapterOrderListOfRides.ViewHolder> {
    private static final String TAG = "===adapterRidesFragment";
    /**
     * Rows to show. It may be null, which getItemCount treats as an empty list. The inner
     * ViewHolder's click handler reads it at tap time.
     */
    List<RidesItem> ridesItems;
    /**
     * Used as the Context for the detail-screen intents and to start them.
     */
    private Activity activity;

    public AdapterOrderListOfRides(Activity activity, List<RidesItem> ridesItems) {
        this.activity = activity;
        this.ridesItems = ridesItems;
    }

    @NonNull
    @Override
    public AdapterOrderListOfRides.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view;
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // params without adding it; RecyclerView adds the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_order_list_of_rides, parent, false);
        return new AdapterOrderListOfRides.ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterOrderListOfRides.ViewHolder holder, int position) {
        Resources resources = holder.itemView.getResources();
        // Holders are recycled, so both branches set the margins. The first row gets only a top
        // margin of the _7sdp dimension. Every other row gets back the margins the card had in its
        // layout, captured when its holder was created. Without the else branch, a holder that
        // once showed row 0 would keep zero side and bottom margins at any other position.
        if (position == 0) {
            CommonUtill.setMargins(holder.cardOrderListOfRides, 0, resources.getDimensionPixelSize(R.dimen._7sdp), 0, 0);
        } else {
            CommonUtill.setMargins(holder.cardOrderListOfRides, holder.defaultLeftMargin, holder.defaultTopMargin,
                    holder.defaultRightMargin, holder.defaultBottomMargin);
        }
        String serviceTypeName = ridesItems.get(position).getCategoryName();
        int rideStatus = ridesItems.get(position).getRideStatus();
        String destinationAddress = ridesItems.get(position).getDestinationAddress();
        String pickupAddress = ridesItems.get(position).getPickupAddress();
        double totalPay = ridesItems.get(position).getTotalPay();
        String pickupTime = ridesItems.get(position).getPickupTime();
        String pickupDate = ridesItems.get(position).getPickupDate();
        int serviceCategoryId = ridesItems.get(position).getServiceCategoryId();
        String categoryIcon = ridesItems.get(position).getCategoryIcon();

        holder.tvServiceTypeOrderListOfRides.setText(serviceTypeName);
        holder.tvDateOrderListOfRides.setText(pickupDate);
        holder.tvTimeOrderListOfRides.setText(pickupTime);
        // The total is passed through CommonUtill.getAmountWithCurrency, so the row shows the
        // formatted currency string rather than the raw double.
        holder.tvTotalPayOrderListOfRides.setText(CommonUtill.getAmountWithCurrency(totalPay));
        holder.tvPickUpAddOrderListOfRides.setText(pickupAddress);
        holder.tvDestUpAddOrderListOfRides.setText(destinationAddress);
        // TextUtils.isEmpty is true for both a null and an empty icon string, so either one takes
        // the clearing branch.
        if (!TextUtils.isEmpty(categoryIcon)) {
            Glide.with(holder.itemView).load(categoryIcon).override(300, 0)
                    .into(holder.ivServiceTypeOrderListOfRidesIcon);
        } else {
            // With no icon, any pending Glide load into this reused ImageView is cancelled and the
            // old image removed, so the row never keeps the icon of the item it showed before.
            Glide.with(holder.itemView).clear(holder.ivServiceTypeOrderListOfRidesIcon);
            holder.ivServiceTypeOrderListOfRidesIcon.setImageDrawable(null);
        }

        Log.d(TAG, "onBindViewHolder: rideStatus===" + rideStatus);
        // categories 31 and 32 are rentals
        if ((serviceCategoryId == 31) || (serviceCategoryId == 32))
            rentSetStatus(resources, holder, rideStatus);
        else
            setStatus(resources, holder, rideStatus);
    }

    /**
     * Maps a rental status code to a label and colour: 0, 1 and 3 to 8 are yellow, 2 and 10 are
     * red, 9 is green. For example, status 9 calls setGreenLayout with the RentalStatus_COMPLETED
     * string. A code outside 0 to 10 matches no case and changes none of the status views.
     */
    private void rentSetStatus(Resources resources, ViewHolder holder, int rideStatus) {
        switch (rideStatus) {
            case 0: // 0 -pending
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_PENDING));
                break;

            case 1: // 1 -approved
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_APPROVED));
                break;

            case 2: // 2 -cancelled
                setRedLayout(resources, holder, resources.getString(R.string.RentalStatus_CANCELLED));
                break;

            case 3: // 3 vehicle taken -
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_VEHICLE_TAKEN));
                break;

            case 4: // 4 -running
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_RUNNING));
                break;

            case 5: // 5 -drop
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_DROP));
                break;

            case 6: // 6 -vehicle received
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_VEHICLE_RECEIVED));
                break;

            case 7: // 7 -payment
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_PAYMENT));
                break;

            case 8: // 8 -rating
                setYellowLayout(resources, holder, resources.getString(R.string.RentalStatus_RATING));
                break;

            case 9: // 9 -completed
                setGreenLayout(resources, holder, resources.getString(R.string.RentalStatus_COMPLETED));
                break;

            case 10: // 10 -failed
                setRedLayout(resources, holder, resources.getString(R.string.RentalStatus_FAILED));
                break;
        }
    }

    /**
     * Same mapping for non-rental rides, using the RIDE_STATUS_n string whose n equals the code.
     * Codes 4 and 10 are red, 9 is green, and the rest of 0 to 10 are yellow. A code outside 0 to
     * 10 leaves the status views untouched.
     */
    private void setStatus(Resources resources, ViewHolder holder, int rideStatus) {
        switch (rideStatus) {
            case 0: // 0 -yellow
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_0));
                break;

            case 1: // 1
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_1));
                break;

            case 2: // 2
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_2));
                break;

            case 3: // 3
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_3));
                break;

            case 4: // 4 -red
                setRedLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_4));
                break;

            case 5: // 5 -yellow
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_5));
                break;

            case 6: // 6 - yellow
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_6));
                break;

            case 7: // 7 -yellow
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_7));
                break;

            case 8: // 8 -yellow
                setYellowLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_8));
                break;

            case 9: // 9 -green
                setGreenLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_9));
                break;

            case 10: // 10 -red
                setRedLayout(resources, holder, resources.getString(R.string.RIDE_STATUS_10));
                break;
        }
    }

    /**
     * All three helpers set the same three views: the status strip's background, its icon and its
     * text. Any matched status therefore fully overwrites what a reused row showed before.
     */
    private void setGreenLayout(Resources resources, ViewHolder holder, String s) {
        holder.llStatusOrderListOfRides.setBackground(resources.getDrawable(R.drawable.main_left_side_round_corner_green_bg));
        holder.ivStatusOrderListOfRides.setImageResource(R.drawable.main_ic_successful);
        holder.tvStatusOrderListOfRides.setText(s);

    }

    /**
     * Red variant: red rounded background and the cancel icon.
     */
    private void setRedLayout(Resources resources, ViewHolder holder, String s) {
        holder.llStatusOrderListOfRides.setBackground(resources.getDrawable(R.drawable.main_left_side_round_corner_red_bg));
        holder.ivStatusOrderListOfRides.setImageResource(R.drawable.main_ic_cancel_circular);
        holder.tvStatusOrderListOfRides.setText(s);
    }

    /**
     * Yellow variant: yellow rounded background and the ongoing icon, used for most in-progress
     * codes.
     */
    private void setYellowLayout(Resources resources, ViewHolder holder, String s) {
        holder.llStatusOrderListOfRides.setBackground(resources.getDrawable(R.drawable.main_left_side_round_corner_yellow_bg));
        holder.ivStatusOrderListOfRides.setImageResource(R.drawable.main_ic_ongoing);
        holder.tvStatusOrderListOfRides.setText(s);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any ride data is set.
        if (ridesItems != null) {
            return ridesItems.size();
        } else return 0;
    }

    /**
     * Keeps the caller's list reference rather than copying its items, then redraws all rows.
     * Later binds and clicks read this same list.
     */
    public void updateList(List<RidesItem> ridesItems) {
        this.ridesItems = ridesItems;
        notifyDataSetChanged();
    }

    /**
     * Holds one card's views; a tap anywhere on the row goes to onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.card_order_list_of_rides)
        CardView cardOrderListOfRides;
        @BindView(R.id.ll_status_orderListOfRides)
        LinearLayout llStatusOrderListOfRides;
        @BindView(R.id.iv_status_orderListOfRides)
        ImageView ivStatusOrderListOfRides;
        @BindView(R.id.tv_status_orderListOfRides)
        TextView tvStatusOrderListOfRides;
        @BindView(R.id.tv_serviceType_orderListOfRides)
        TextView tvServiceTypeOrderListOfRides;
        @BindView(R.id.tv_date_orderListOfRides)
        TextView tvDateOrderListOfRides;
        @BindView(R.id.tv_time_orderListOfRides)
        TextView tvTimeOrderListOfRides;
        @BindView(R.id.tv_totalPay_orderListOfRides)
        TextView tvTotalPayOrderListOfRides;
        @BindView(R.id.tv_pickUpAdd_orderListOfRides)
        TextView tvPickUpAddOrderListOfRides;
        @BindView(R.id.tv_destUpAdd_orderListOfRides)
        TextView tvDestUpAddOrderListOfRides;
        @BindView(R.id.iv_serviceType_orderListOfRides_icon)
        ImageView ivServiceTypeOrderListOfRidesIcon;
        /**
         * Card margins read from the inflated layout when the holder is created. onBindViewHolder
         * restores them for every row except the first.
         */
        int defaultLeftMargin, defaultTopMargin, defaultRightMargin, defaultBottomMargin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before the margin read below, because cardOrderListOfRides stays
            // null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The cast requires the card's layout params to be MarginLayoutParams; any other type
            // throws ClassCastException here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardOrderListOfRides.getLayoutParams();
            defaultLeftMargin = params.leftMargin;
            defaultTopMargin = params.topMargin;
            defaultRightMargin = params.rightMargin;
            defaultBottomMargin = params.bottomMargin;
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            // getAdapterPosition returns NO_POSITION while the data is changing or the holder is
            // being removed. Such clicks are dropped rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            int serviceCategoryId = ridesItems.get(position).getServiceCategoryId();
            int rideId = ridesItems.get(position).getRideId();
            String rideType = ridesItems.get(position).getCategoryName();

            // Rental categories 31 and 32 open RentalDetailActivity with the isTrue flag and the
            // category id. All other categories open RiderRideDetailsActivity. Both screens
            // receive rideId, and rideType set to the category name.
            if ((serviceCategoryId == 32) || (serviceCategoryId == 31)) {
                intent = new Intent(activity, RentalDetailActivity.class);
                intent.putExtra("isTrue", true);
                intent.putExtra("selectedServiceCateId", serviceCategoryId);
            } else {
                intent = new Intent(activity, RiderRideDetailsActivity.class);
            }

            intent.putExtra("rideId", rideId);
            intent.putExtra("rideType", rideType);
            activity.startActivity(intent);
        }
    }
}
