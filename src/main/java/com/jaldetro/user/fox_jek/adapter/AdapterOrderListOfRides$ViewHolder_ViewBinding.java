/*
 * Wires the views of one ride-list row into the matching fields of
 * AdapterOrderListOfRides.ViewHolder and later releases them. The constructor looks up each view
 * id in the row's view tree and casts it to the field's type. If the layout lacks any of these
 * ids, or uses a different widget class for one, building the holder fails at once. unbind may run
 * only after construction and only once, and the saved target reference guards that.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterOrderListOfRides$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; set to null once unbind has run, which is how a cleared
     * binding is recognised.
     */
    private AdapterOrderListOfRides.ViewHolder target;

    public AdapterOrderListOfRides$ViewHolder_ViewBinding(AdapterOrderListOfRides.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class. The quoted field name goes into that error message.
        target.cardOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.card_order_list_of_rides, "field 'cardOrderListOfRides'", CardView.class);
        target.llStatusOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.ll_status_orderListOfRides, "field 'llStatusOrderListOfRides'", LinearLayout.class);
        target.ivStatusOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.iv_status_orderListOfRides, "field 'ivStatusOrderListOfRides'", ImageView.class);
        target.tvStatusOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_status_orderListOfRides, "field 'tvStatusOrderListOfRides'", TextView.class);
        target.tvServiceTypeOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_serviceType_orderListOfRides, "field 'tvServiceTypeOrderListOfRides'", TextView.class);
        target.tvDateOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_date_orderListOfRides, "field 'tvDateOrderListOfRides'", TextView.class);
        target.tvTimeOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_time_orderListOfRides, "field 'tvTimeOrderListOfRides'", TextView.class);
        target.tvTotalPayOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_totalPay_orderListOfRides, "field 'tvTotalPayOrderListOfRides'", TextView.class);
        target.tvPickUpAddOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_pickUpAdd_orderListOfRides, "field 'tvPickUpAddOrderListOfRides'", TextView.class);
        target.tvDestUpAddOrderListOfRides = Utils.findRequiredViewAsType(source, R.id.tv_destUpAdd_orderListOfRides, "field 'tvDestUpAddOrderListOfRides'", TextView.class);
        target.ivServiceTypeOrderListOfRidesIcon = Utils.findRequiredViewAsType(source, R.id.iv_serviceType_orderListOfRides_icon, "field 'ivServiceTypeOrderListOfRidesIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind call fails the null check and throws instead of touching an already
        // cleared holder.
        AdapterOrderListOfRides.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the row's views
        // reachable.
        target.cardOrderListOfRides = null;
        target.llStatusOrderListOfRides = null;
        target.ivStatusOrderListOfRides = null;
        target.tvStatusOrderListOfRides = null;
        target.tvServiceTypeOrderListOfRides = null;
        target.tvDateOrderListOfRides = null;
        target.tvTimeOrderListOfRides = null;
        target.tvTotalPayOrderListOfRides = null;
        target.tvPickUpAddOrderListOfRides = null;
        target.tvDestUpAddOrderListOfRides = null;
        target.ivServiceTypeOrderListOfRidesIcon = null;
    }
}
