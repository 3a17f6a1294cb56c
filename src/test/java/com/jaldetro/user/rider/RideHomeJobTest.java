/*
 * Tests the ride home screen before booking. Each service category shows the user's marker and
 * nearby vehicles, which are fetched from get-nearest-driver-position using the device fix. Only
 * the taxi category offers handicap and child seat choices, which it saves to preferences through
 * RiderCommonDialog. "Where to go" opens the place search with the pickup. The positions helper
 * filters markers by their icon resource and sorts them, so assertions do not depend on the order
 * markers were added.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rider.RideFlow.commonDialog;
import static com.jaldetro.user.rider.RideFlow.icon;
import static com.jaldetro.user.rider.RideFlow.markers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.jaldetro.user.rider.activity.Rider_SearchLocationActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RideHomeJobTest {

    @Test
    public void taxiHomeShowsTheUserAndNearbyTaxisSavesSeatChoicesAndOpensThePlaceSearch() {
        BackendStandIn backend = RideFlow.service(2, "Taxi");
        RideFlow.located();
        Rider_HomeActivity home = start(Rider_HomeActivity.class);
        // The fetch before the fix and the one at the fix run at once, so either may come last.
        TestSupport.awaitRequest("api/customer/transport/get-nearest-driver-position");
        // Every recorded nearby request is scanned, because the one made at the fix may not be the
        // last.
        List<String> lats = new ArrayList<>();
        for (BackendStandIn.Request request : backend.getRequests()) {
            if (request.path.equals("api/customer/transport/get-nearest-driver-position")) {
                lats.add(request.fields.get("current_lat"));
            }
        }
        // Checking contains rather than the last value keeps the test independent of which
        // concurrent fetch finishes first.
        assertTrue(lats.contains("15.609"));

        assertEquals("Taxi", text(home, R.id.tv_toolbar_title));
        assertEquals("[15.609,32.536]", positions(home, R.drawable.ic_user_location).toString());
        // The three taxis returned by the backend appear as sorted "lat,lng" strings, matched by
        // the taxi icon.
        assertEquals("[15.6061,32.5318, 15.6104,32.5389, 15.6127,32.5342]", positions(home, R.drawable.ic_taxi).toString());

        click(home, R.id.btn_homeRiderMainHandicap);
        // Pressing the positive button on the handicap dialog stores 1 for handicap.
        assertEquals(home.getString(R.string.handicapAccessibility), commonDialog(true));
        click(home, R.id.ban_mainChildSeat);
        // The title is read without pressing, so the negative button can be pressed next, leaving
        // the child seat choice at 0.
        assertEquals(home.getString(R.string.childSeatAccessibility), commonDialog(false));
        click(RideFlow.dialog().findViewById(R.id.rider_btn_common_dialog_negative));
        assertEquals(1, MyApp.prefUtill.getHandicap());
        assertEquals(0, MyApp.prefUtill.getUserChildSeat());

        click(home, R.id.tv_homeRider_WTG);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(Rider_SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        // The place search receives the GPS fix as its pickup.
        assertEquals(RideFlow.UNIVERSITY, search.getParcelableExtra("pickUp_lat_long"));
    }

    @Test
    public void bikeAndCourierHomesOfferNoSeatChoicesAndShowTheirOwnVehicles() {
        // Each pair holds a category id and the icon its vehicles use: 1 for the bike and 4 for
        // the truck.
        int[][] cases = {{1, R.drawable.ic_delivery_bike}, {4, R.drawable.ic_truck}};
        for (int[] c : cases) {
            RideFlow.service(c[0], "Service " + c[0]);
            RideFlow.located();
            Rider_HomeActivity home = start(Rider_HomeActivity.class);
            TestSupport.awaitRequest("api/customer/transport/get-nearest-driver-position");
            // Seat choices are hidden for these categories, not just disabled.
            assertEquals(View.GONE, home.findViewById(R.id.btn_homeRiderMainHandicap).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.ban_mainChildSeat).getVisibility());
            // Each category still gets three nearby vehicle markers.
            assertEquals(3, positions(home, c[1]).size());
        }
    }

    @Test
    public void aFixArrivingAfterTheFirstNearbyFetchFetchesTaxisNearTheUser() {
        RideFlow.service(2, "Taxi");
        // With no fix at start, the first nearby fetch runs without the user's position.
        TestSupport.deviceAt(null);
        Rider_HomeActivity home = start(Rider_HomeActivity.class);
        TestSupport.awaitRequest("api/customer/transport/get-nearest-driver-position");

        // A later location update must trigger a new nearby fetch, this time carrying the fix's
        // latitude.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(TestSupport.fix(RideFlow.UNIVERSITY.latitude, RideFlow.UNIVERSITY.longitude));
        assertEquals("15.609", TestSupport.awaitRequest("api/customer/transport/get-nearest-driver-position").fields.get("current_lat"));
        assertEquals(3, positions(home, R.drawable.ic_taxi).size());
    }

    private static List<String> positions(Rider_HomeActivity home, int icon) {
        List<String> positions = new ArrayList<>();
        for (Marker marker : markers(home, R.id.map_homeRider)) {
            LatLng at = marker.getPosition();
            if (icon(marker) == icon) {
                positions.add(at.latitude + "," + at.longitude);
            }
        }
        // Sorting gives a stable order for the string comparison in the assertions.
        Collections.sort(positions);
        return positions;
    }
}
