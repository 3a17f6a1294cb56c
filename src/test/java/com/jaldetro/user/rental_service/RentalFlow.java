package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.pickDateTime;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.text;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.rental_service.activity.Rent_HomeActivity;
import com.jaldetro.user.rental_service.activity.Rent_SearchLocationActivity;
import com.jaldetro.user.rental_service.activity.RentalDetailActivity;
import com.jaldetro.user.rental_service.activity.SelectServiceTypeActivity;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;

import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.Date;

/** The rental path as a user walks it: home grid, map, stops and times, vehicle, detail. */
final class RentalFlow {
    /**
     * The device fix used for location, and the pickup coordinates tests compare against.
     */
    static final double LAT = 15.6085, LNG = 32.5345;

    static BackendStandIn backend;
    HomeActivity home;
    Rent_HomeActivity rentHome;
    Rent_SearchLocationActivity search;
    SelectServiceTypeActivity types;
    RentalDetailActivity detail;

    /** The stand-in, the data's user logged in, location granted and the device at LAT, LNG. */
    static void loggedInAndLocated() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        TestSupport.deviceAt(TestSupport.fix(LAT, LNG));
    }

    /** Home grid loaded, the rental category tapped and its map screen open. */
    static RentalFlow fromHome(String categoryName) {
        loggedInAndLocated();
        RentalFlow flow = new RentalFlow();
        flow.home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = flow.home.findViewById(R.id.rv_category_home_main);
        TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The grid is measured and laid out at 1080 pixels wide, up to 4000 high, so its cells
        // exist as child views; before layout getChildCount finds none.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView name = cell.findViewById(R.id.tv_main_cate_name_home);
            // Any cell whose name matches is clicked. If no cell matches, follow fails on the next
            // line.
            if (name.getText().toString().equals(categoryName)) {
                cell.findViewById(R.id.ll_sticker_cat_explore).performClick();
            }
        }
        flow.rentHome = follow(flow.home, Rent_HomeActivity.class);
        return flow;
    }

    /** From the map: "where to", a pickup from the place picker, the first recent drop, both times, confirm. */
    RentalFlow toServiceTypes(Date pickup, Date drop) {
        openStops();
        // The pickup comes from the place picker, confirmed once its button is enabled and
        // returned to the search screen.
        click(search, R.id.tv_rent_pickLock);
        Rider_AddLocationActivity picker = follow(search, Rider_AddLocationActivity.class);
        TestSupport.idleUntil(() -> picker.findViewById(R.id.btn_addLocation_confirm).isEnabled());
        click(picker, R.id.btn_addLocation_confirm);
        returnResult(search, picker);
        tapRecentDrop();
        // Both times go through the same date-time pickers; the pickup is set before the drop.
        click(search, R.id.tv_rent_pickTime);
        pickDateTime(pickup);
        click(search, R.id.tv_rent_dropTime);
        pickDateTime(drop);
        click(search, R.id.btn_searchLocationRent_confirm);
        types = follow(search, SelectServiceTypeActivity.class);
        return this;
    }

    /** "Where to" on the map, with a recent drop saved before. */
    RentalFlow openStops() {
        // The saved location must exist before the search screen opens so it shows as recent row
        // 0.
        MyApp.dbHelper.insertSearchLocationData("Bahri Market, Al Maona Street, Khartoum North", "", 15.641, 32.532);
        click(rentHome, R.id.tv_homeRent_WTG);
        search = follow(rentHome, Rent_SearchLocationActivity.class);
        return this;
    }

    void tapRecentDrop() {
        click(row(search.findViewById(R.id.rv_rent_searchLocation_recentLoc), 0));
    }

    /** Waits for the vehicle types and the route, then proceeds with the first type. */
    RentalFlow toDetail() {
        // Proceeding before types, distance and amount arrive would book with no vehicle type.
        awaitTypes();
        click(types, R.id.btn_rent_process);
        detail = follow(types, RentalDetailActivity.class);
        // The detail screen asks for a price preview; waiting here makes the totals readable.
        TestSupport.awaitRequest("api/customer/transport/rental/ride-preview");
        return this;
    }

    void awaitTypes() {
        RecyclerView list = types.findViewById(R.id.rv_rent_serviceTypes);
        // The distance text must end in "km" and the amount must be non-empty, so the route and
        // fare have both arrived.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0 && text(types, R.id.txt_rent_distance).endsWith("km")
                && !text(types, R.id.txt_rent_amount).isEmpty());
    }

    /** Today plus days, at the hour and minute. */
    static Date at(int days, int hour, int minute) {
        // Uses local time. For example, at(1, 9, 0) gives tomorrow at 09:00:00.000, with seconds
        // and milliseconds zeroed so times compare exactly.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
