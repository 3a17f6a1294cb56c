package com.jaldetro.user.service_provider;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.service_provider.activity.Sp_HomeActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * What the on-demand job tests share: the session with "Home cleaning" chosen on the home grid, the
 * device at a named place, and the steps from the categories to the order confirmation.
 */
@Config(shadows = OnDemandJob.Places.class)
abstract class OnDemandJob {

    BackendStandIn backend;

    /** Every Geocoder names the device's place (Robolectric's answers only an instance the test holds). */
    @Implements(Geocoder.class)
    public static class Places {
        static String name;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, name);
            return Collections.singletonList(address);
        }
    }

    @Before
    public void homeCleaningChosen() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        MyApp.prefUtill.setSelectedServiceCateId(11);
        MyApp.prefUtill.setSelectedServiceCateName("Home cleaning");
        MyApp.prefUtill.setSelectedServiceCateIcon(backend.getBaseUrl() + "img/s11.png");
        deviceAt(fix(15.6, 32.5));
    }

    /** Location allowed, the last GPS fix (null: none yet), at a place the geocoder names. */
    static void deviceAt(Location fix) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Places.name = "Souq Arabi, Khartoum";
    }

    static org.robolectric.shadows.ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    static Activity categories() {
        Activity home = Robolectric.buildActivity(Sp_HomeActivity.class).setup().get();
        TestSupport.awaitRequest("api/customer/on-demand/category-list");
        return home;
    }

    /** The providers screen that the category in the row opens. */
    static Activity providersScreen(int category) {
        Activity home = categories();
        click(row(home.findViewById(R.id.sp_rv_category_home), category));
        return next(home);
    }

    static Activity providers(int category) {
        Activity providers = providersScreen(category);
        TestSupport.awaitRequest("api/customer/on-demand/provider-list");
        return providers;
    }

    /** The packages of the provider in the row of "Sofa cleaning". */
    static Activity packages(int provider) {
        Activity providers = providers(1);
        click(row(providers.findViewById(R.id.sp_rv_available_providers), provider));
        Activity packages = next(providers);
        TestSupport.awaitRequest("api/customer/on-demand/provider-package-list");
        return packages;
    }

    /** Selects each package row given, then plus until its count: pairs of row and count. */
    static Activity chosen(Activity packages, int... rowsAndCounts) {
        RecyclerView list = packages.findViewById(R.id.sp_rv_provider_pkg_SP);
        for (int i = 0; i < rowsAndCounts.length; i += 2) {
            click(row(list, rowsAndCounts[i]).findViewById(R.id.sp_tv_select_provider_pkg_SP));
            for (int n = 1; n < rowsAndCounts[i + 1]; n++) {
                click(row(list, rowsAndCounts[i]).findViewById(R.id.sp_iv_plus_cate_provider_pkg_SP));
            }
        }
        return packages;
    }

    /** Proceed, and the confirmation with its preview and the wallet balance loaded. */
    static Activity proceed(Activity packages) {
        click(packages.findViewById(R.id.sp_btn_proceed_SP));
        Activity confirm = next(packages);
        TestSupport.awaitRequest("api/customer/on-demand/order-preview");
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        return confirm;
    }

    /** The screen the activity started last, run with the intent it was started with. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts shown in the window, snackbars included once they are in. */
    static List<String> shown(View window) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return texts(window);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
