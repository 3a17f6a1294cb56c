/*
 * Opens the orders screen from home, checks its three tabs and checks that rows in each list start
 * the right detail screen with that row's id. clickRow waits until a list holds an exact number of
 * rows, brings the wanted row into view, clicks it and returns the intent the activity started.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.jaldetro.user.fox_jek.activity.OrderActivity;
import com.jaldetro.user.rental_service.activity.RentalDetailActivity;
import com.jaldetro.user.rider.activity.RiderRideDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {

    @Test
    public void homeOrdersShowsRidesDeliveriesAndOnDemandTabsWhoseRowsOpenTheirDetails() {
        TestSupport.backend();
        TestSupport.loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ll_order_home));
        OrderActivity orders = follow(home, OrderActivity.class);

        TabLayout tabs = orders.findViewById(R.id.tab_main_orders);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Rides", tabs.getTabAt(0).getText().toString());
        assertEquals("Deliveries", tabs.getTabAt(1).getText().toString());
        assertEquals("On-demand services", tabs.getTabAt(2).getText().toString());

        // The rides list holds four rows. Row 0 is a taxi ride and row 2 a rental, and each opens
        // a different detail activity.
        Intent ride = clickRow(orders, R.id.rv_main_rides_order, 0, 4);
        assertEquals(RiderRideDetailsActivity.class.getName(), ride.getComponent().getClassName());
        assertEquals(101, ride.getIntExtra("rideId", 0));
        assertEquals("Taxi", ride.getStringExtra("rideType"));
        Intent rental = clickRow(orders, R.id.rv_main_rides_order, 2, 4);
        assertEquals(RentalDetailActivity.class.getName(), rental.getComponent().getClassName());
        assertEquals(401, rental.getIntExtra("rideId", 0));
        // A rental row also passes its service category id, here 31.
        assertEquals(31, rental.getIntExtra("selectedServiceCateId", 0));

        Intent delivery = clickRow(orders, R.id.rv_main_deliveries_order, 1, 2);
        assertEquals(DeliveriesOrderDetailsActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals(202, delivery.getIntExtra("dsKeyOrderId", 0));

        ((ViewPager) orders.findViewById(R.id.pager_main_orders)).setCurrentItem(2);
        // The on-demand list sits on the pager's third page, so the pager is moved there first to
        // create it.
        Intent onDemand = clickRow(orders, R.id.rv_main_on_demand_service_order, 0, 2);
        assertEquals(OnDemandOrderDetailActivity.class.getName(), onDemand.getComponent().getClassName());
        assertEquals(301, onDemand.getIntExtra("keySpOrderId", 0));
    }

    /**
     * Waiting for the exact row count keeps the click from landing before the backend's rows have
     * been bound.
     */
    private static Intent clickRow(Activity activity, int listId, int row, int rows) {
        TestSupport.idleUntil(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and polled for.
        list.scrollToPosition(row);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // Delivery and on-demand rows take clicks on an inner card. When the row has no card, the
        // click goes to the item view itself.
        View card = item.findViewById(R.id.card_order_list_deliveries_and_on_demand);
        (card != null ? card : item).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
