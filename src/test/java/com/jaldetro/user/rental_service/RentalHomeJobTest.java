package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rental_service.activity.Rent_HomeActivity;
import com.jaldetro.user.rental_service.activity.Rent_SearchLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RentalHomeJobTest {

    @Test
    public void mapShowsTheUserAndTheDriversNearHimAndWhereToOpensTheStops() {
        RentalFlow flow = RentalFlow.fromHome("Bike rental");
        // The "Bike rental" grid cell launches the map with RentType "BikeRent".
        assertEquals("BikeRent", flow.rentHome.getIntent().getStringExtra("RentType"));
        assertEquals("Bike rental", text(flow.rentHome, R.id.tv_toolbar_title));

        BackendStandIn.Request asked = TestSupport.awaitRequest("api/customer/transport/rental/get-nearest-driver-position");
        // 31 is the rental category id that the other rental tests also expect.
        assertEquals("31", asked.fields.get("service_category_id"));
        assertEquals(String.valueOf(RentalFlow.LAT), asked.fields.get("current_lat"));
        assertEquals(String.valueOf(RentalFlow.LNG), asked.fields.get("current_long"));
        GoogleMap map = ReflectionHelpers.getField(flow.rentHome, "googleMap");
        // The map's marker list is read reflectively from a field of the map object.
        List<Marker> markers = ReflectionHelpers.getField(map, "markers");
        // Three markers, which the test name ties to the user and the nearby drivers; the second
        // sits at latitude 15.6104.
        assertEquals(3, markers.size());
        assertEquals(15.6104, markers.get(1).getPosition().latitude, 1e-9);

        click(flow.rentHome, R.id.tv_homeRent_WTG);
        Rent_SearchLocationActivity search = follow(flow.rentHome, Rent_SearchLocationActivity.class);
        // The pickup passed to the stops screen is the device fix.
        assertEquals(new LatLng(RentalFlow.LAT, RentalFlow.LNG), search.getIntent().getParcelableExtra("pickUp_lat_long"));
    }

    @Test
    public void locationGrantedAfterTheMapIsReadyFollowsTheNextFixToTheNearestDriversUntilClosed() {
        TestSupport.backend();
        TestSupport.loggedIn();
        // Launched directly without deviceAt, so the permission prompt opens.
        Rent_HomeActivity rentHome = TestSupport.start(Rent_HomeActivity.class,
                TestSupport.intent(Rent_HomeActivity.class).putExtra("RentType", "BikeRent"));
        DexterActivity prompt = follow(rentHome, DexterActivity.class);
        // No last known fix, so the screen cannot ask for drivers until a new fix arrives.
        TestSupport.deviceAt(null);
        prompt.onRequestPermissionsResult(shadowOf(prompt).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idle so the grant reaches the map screen before the location is simulated.
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf((LocationManager) rentHome.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(TestSupport.fix(15.7, 32.6));

        BackendStandIn.Request asked = TestSupport.awaitRequest("api/customer/transport/rental/get-nearest-driver-position");
        // The request uses the fix that arrived after the grant, 15.7, 32.6.
        assertEquals("15.7", asked.fields.get("current_lat"));
        assertEquals("32.6", asked.fields.get("current_long"));
        TestSupport.tracksLocationUntilClosed(rentHome, rentHome);
    }
}
