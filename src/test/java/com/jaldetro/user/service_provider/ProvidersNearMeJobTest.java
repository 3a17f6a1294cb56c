/*
 * Checks the screen that lists providers of a chosen category near a place: the coordinates it
 * sends with the provider-list request, the place name it shows, and the extras it passes when a
 * provider opens its packages. The place starts as the device fix from the shared setup, whose
 * Geocoder shadow gives the same address for every coordinate; a place picked on the map replaces
 * it, and without a fix the list waits until one arrives. packagesOf clicks a provider row and
 * returns the started intent without creating the next screen, so its extras can be inspected.
 * Empty and failed replies both end on the no-data panel.
 */
package com.jaldetro.user.service_provider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.deviceAt;
import static com.jaldetro.user.TestSupport.fix;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.shownTexts;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.service_provider.activity.Sp_AvailableProvidersActivity;
import com.jaldetro.user.service_provider.activity.Sp_SelectPackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProvidersNearMeJobTest extends OnDemandJob {

    private static final String PROVIDER_LIST = "api/customer/on-demand/provider-list";

    @Test
    public void providersNearTheDeviceAndOneOpensItsPackages() {
        Activity providers = providers(1);

        // Category row 1 is sent as sub category 42, and lat_long joins the device fix 15.6 and
        // 32.5 with a comma.
        assertEquals("42", backend.lastRequest(PROVIDER_LIST).fields.get("sub_category_id"));
        assertEquals("15.6,32.5", backend.lastRequest(PROVIDER_LIST).fields.get("lat_long"));
        List<String> shown = shownTexts(providers.getWindow().getDecorView());
        // The shown place name is the geocoded address with Near in front.
        assertTrue(shown.toString(), shown.containsAll(List.of("Near Souq Arabi, Khartoum", "Sparkle Home Services", "Clean Nile Team")));
        Intent next = packagesOf(providers, 1);
        // Provider row 1 has id 62; its image path comes back resolved against the backend's base
        // URL.
        assertEquals(62, next.getIntExtra("keySpProviderId", 0));
        assertEquals("Clean Nile Team", next.getStringExtra("keySpProviderName"));
        assertEquals(backend.getBaseUrl() + "img/v62.png", next.getStringExtra("keySpProviderProfileImage"));
        // The address name travels without the Near prefix, beside the same coordinates as a
        // LatLng.
        assertEquals("Souq Arabi, Khartoum", next.getStringExtra("keyAddressName"));
        assertEquals(new LatLng(15.6, 32.5), next.getParcelableExtra("latLng"));
    }

    @Test
    public void aPlacePickedOnTheMapReplacesTheDevicesPlace() {
        Activity providers = providers(1);
        // Dropping the first load's requests means the lat_long read below can only come from the
        // reload the picked place causes.
        backend.clearRequests();
        click(providers.findViewById(R.id.sp_iv_edit_location_AP));
        FragmentActivity picker = follow(providers, Rider_AddLocationActivity.class);
        View confirm = picker.findViewById(R.id.btn_addLocation_confirm);
        // Confirm is waited on before the map moves and again after, so it is pressed only once
        // the picker has settled on the new spot.
        TestSupport.idleUntil(confirm::isEnabled);
        ((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.map_addLocation))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(15.609, 32.536), 15f)));
        // Runs the queued map callback on the main looper so the camera actually moves.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.idleUntil(confirm::isEnabled);
        click(confirm);
        // Hands the picker's result back to the providers screen, which reloads the list for
        // 15.609,32.536.
        returnResult(providers, picker);

        assertEquals("15.609,32.536", TestSupport.awaitRequest(PROVIDER_LIST).fields.get("lat_long"));
        // The picked place is named by the picker's address, not by the Geocoder answer the device
        // fix gets.
        assertEquals("Near University of Khartoum, Al Jamaa Street, Khartoum", text(providers, R.id.sp_tv_location_name_AP));
        Intent next = packagesOf(providers, 0);
        assertEquals("University of Khartoum, Al Jamaa Street, Khartoum", next.getStringExtra("keyAddressName"));
        assertEquals(new LatLng(15.609, 32.536), next.getParcelableExtra("latLng"));
    }

    @Test
    public void withoutAFixTheListWaitsForTheFirstOne() {
        // With no fix at all the screen opens but sends no provider-list request.
        deviceAt(null);
        Activity providers = providersScreen(1);
        shownTexts(providers.getWindow().getDecorView());
        assertNull(backend.lastRequest(PROVIDER_LIST));

        // The first simulated fix sends the request with its coordinates, and the Geocoder shadow
        // still names the place as before.
        locationManager().simulateLocation(fix(15.7, 32.6));

        assertEquals("15.7,32.6", TestSupport.awaitRequest(PROVIDER_LIST).fields.get("lat_long"));
        assertEquals("Near Souq Arabi, Khartoum", text(providers, R.id.sp_tv_location_name_AP));
        TestSupport.tracksLocationUntilClosed(providers, providers);
    }

    @Test
    public void noProvidersOrAFailedReplyShowTheNoDataPanelAndSaySo() {
        // Category row 2 gets a reply with no providers.
        Activity none = providers(2);
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_noData).getVisibility());
        assertTrue(shownTexts(none.getWindow().getDecorView()).contains("No data found"));

        // Built straight from an intent with category 44, whose reply the screen treats as a
        // failure, so the panel shows the general error instead of No data found.
        Activity failed = Robolectric.buildActivity(Sp_AvailableProvidersActivity.class,
                new Intent().putExtra("keySpCateId", 44)).setup().get();
        TestSupport.awaitRequest(PROVIDER_LIST);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.ll_noData).getVisibility());
        assertTrue(shownTexts(failed.getWindow().getDecorView()).contains("Something went wrong. Please try again."));
    }

    private static Intent packagesOf(Activity providers, int row) {
        click(row(providers.findViewById(R.id.sp_rv_available_providers), row));
        // getNextStartedActivity takes the intent the click started; the package screen itself is
        // never created here.
        Intent next = shadowOf(providers).getNextStartedActivity();
        assertEquals(Sp_SelectPackageActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
