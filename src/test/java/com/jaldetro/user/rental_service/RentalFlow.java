package com.jaldetro.user.rental_service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** The rental path as a user walks it: home grid, map, stops and times, vehicle, detail. */
final class RentalFlow {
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Home grid loaded, the rental category tapped and its map screen open. */
    static RentalFlow fromHome(String categoryName) {
        loggedInAndLocated();
        RentalFlow flow = new RentalFlow();
        flow.home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = flow.home.findViewById(R.id.rv_category_home_main);
        TestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView name = cell.findViewById(R.id.tv_main_cate_name_home);
            if (name.getText().toString().equals(categoryName)) {
                cell.findViewById(R.id.ll_sticker_cat_explore).performClick();
            }
        }
        flow.rentHome = next(flow.home, Rent_HomeActivity.class);
        return flow;
    }

    /** From the map: "where to", a pickup from the place picker, the first recent drop, both times, confirm. */
    RentalFlow toServiceTypes(Date pickup, Date drop) {
        openStops();
        click(search, R.id.tv_rent_pickLock);
        Rider_AddLocationActivity picker = next(search, Rider_AddLocationActivity.class);
        TestSupport.idleUntil(() -> picker.findViewById(R.id.btn_addLocation_confirm).isEnabled());
        click(picker, R.id.btn_addLocation_confirm);
        returnResult(search, picker);
        tapRecentDrop();
        click(search, R.id.tv_rent_pickTime);
        pick(pickup);
        click(search, R.id.tv_rent_dropTime);
        pick(drop);
        click(search, R.id.btn_searchLocationRent_confirm);
        types = next(search, SelectServiceTypeActivity.class);
        return this;
    }

    /** "Where to" on the map, with a recent drop saved before. */
    RentalFlow openStops() {
        MyApp.dbHelper.insertSearchLocationData("Bahri Market, Al Maona Street, Khartoum North", "", 15.641, 32.532);
        click(rentHome, R.id.tv_homeRent_WTG);
        search = next(rentHome, Rent_SearchLocationActivity.class);
        return this;
    }

    void tapRecentDrop() {
        tapRow(search, R.id.rv_rent_searchLocation_recentLoc, 0);
    }

    /** Waits for the vehicle types and the route, then proceeds with the first type. */
    RentalFlow toDetail() {
        awaitTypes();
        click(types, R.id.btn_rent_process);
        detail = next(types, RentalDetailActivity.class);
        TestSupport.awaitRequest("api/customer/transport/rental/ride-preview");
        return this;
    }

    void awaitTypes() {
        RecyclerView list = types.findViewById(R.id.rv_rent_serviceTypes);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0 && text(types, R.id.txt_rent_distance).endsWith("km")
                && !text(types, R.id.txt_rent_amount).isEmpty());
    }

    /** Today plus days, at the hour and minute. */
    static Date at(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Answers the picker's date dialog, then its time dialog. */
    static void pick(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        DatePickerDialog dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dateDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(Activity activity, int listId, int index) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The snackbar's text once it shows. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The next activity of that class that the screen started, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity shadow = shadowOf(from);
        Intent intent;
        do {
            intent = shadow.getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Hands the finished child's result to the screen that started it. */
    static void returnResult(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
