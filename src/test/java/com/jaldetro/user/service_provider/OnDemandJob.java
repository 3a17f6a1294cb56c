package com.jaldetro.user.service_provider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.service_provider.activity.Sp_AvailableProvidersActivity;
import com.jaldetro.user.service_provider.activity.Sp_ConfirmOrderActivity;
import com.jaldetro.user.service_provider.activity.Sp_HomeActivity;
import com.jaldetro.user.service_provider.activity.Sp_SelectPackageActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Souq Arabi, Khartoum");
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
        TestSupport.deviceAt(TestSupport.fix(15.6, 32.5));
    }

    static org.robolectric.shadows.ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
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
        return follow(home, Sp_AvailableProvidersActivity.class);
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
        Activity packages = follow(providers, Sp_SelectPackageActivity.class);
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
        Activity confirm = follow(packages, Sp_ConfirmOrderActivity.class);
        TestSupport.awaitRequest("api/customer/on-demand/order-preview");
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        return confirm;
    }
}
