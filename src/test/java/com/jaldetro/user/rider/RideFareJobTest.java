/*
 * Tests the ride pricing screen, which is opened with a pickup and destination and then fetches
 * service types, draws the route and shows a fare. From there, choosing another car row reprices
 * the ride, the payment dialog sets the method, and the promo dialog sends an
 * apply-promocode-check request and lowers the fare. Every test first saves the session and chosen
 * service through RideFlow.service, because the screen reads them when it starts. The priced
 * helper holds the shared start-up and wait.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rider.RideFlow.choose;
import static com.jaldetro.user.rider.RideFlow.icon;
import static com.jaldetro.user.rider.RideFlow.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rider.activity.Rider_RideActivity;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RideFareJobTest {

    /** University to the souq: 7.39 km, 14.82 min by the stand-in's route. */
    static Rider_RideActivity priced(int categoryId, String name) {
        // The service name must be saved before the activity starts; the toolbar title "Select
        // Taxi" is built from it.
        RideFlow.service(categoryId, name);
        Rider_RideActivity ride = start(Rider_RideActivity.class,
                RideFlow.ride(place("University", RideFlow.UNIVERSITY), place("Souq", RideFlow.SOUQ)));
        TestSupport.awaitRequest("api/customer/transport/service-type");
        // The fare only appears after the route and service types arrive, so without this wait the
        // assertions could read an empty amount.
        TestSupport.idleUntil(() -> !text(ride, R.id.txt_ride_amount).isEmpty());
        return ride;
    }

    @Test
    public void routeAndServicesPriceTheRideThenPaymentAndPromoAreChosen() {
        Rider_RideActivity ride = priced(2, "Taxi");
        assertEquals("Select Taxi", text(ride, R.id.tv_toolbar_title));
        List<Integer> icons = new ArrayList<>();
        for (Marker marker : RideFlow.markers(ride, R.id.map_rideRider)) {
            icons.add(icon(marker));
        }
        // Markers are added in order: the pickup first, then the destination pin.
        assertEquals(List.of(R.drawable.ic_user_location, R.drawable.ic_pin_destination_location), icons);
        assertEquals(1, RideFlow.polylines(ride, R.id.map_rideRider).size());
        // The route's 14.82 min is shown as "15 min", so the time is rounded to whole minutes,
        // while the distance keeps two decimals.
        assertEquals("$ 18.96 7.39 km 15 min", text(ride, R.id.txt_ride_amount) + " " + text(ride, R.id.txt_ride_distance) + " " + text(ride, R.id.txt_ride_time));

        // Rows are zero-based, so this picks the second car, which reprices the 7.39 km route to $
        // 27.45.
        click(row(ride.findViewById(R.id.rv_rideRider_cars), 1));
        assertEquals("$ 27.45", text(ride, R.id.txt_ride_amount));

        click(ride, R.id.lay_ridePaymentMethod);
        // Spinner item 1 of the payment dialog is the card method.
        choose(1);
        assertEquals("Card", text(ride, R.id.tv_ridePaymentMethod_text));

        click(ride, R.id.lay_ridePromoCode);
        choose(0);
        BackendStandIn.Request apply = TestSupport.awaitRequest("api/customer/apply-promocode-check");
        assertEquals("1", apply.fields.get("promocode_id"));
        // The request carries the unrounded fare, 27.446, while the screen shows it rounded to
        // 27.45.
        assertEquals(27.446, Double.parseDouble(apply.fields.get("order_amount")), 0.001);
        // SAVE10 takes ten off: 27.45 - 10 = 17.45.
        assertEquals("SAVE10 $ 17.45", text(ride, R.id.tv_rideSelectedPromoCode) + " " + text(ride, R.id.txt_ride_amount));
    }

    @Test
    public void aDiscountNeverTakesTheFareBelowTheMinimumAndANewServiceDropsThePromo() {
        Rider_RideActivity ride = priced(2, "Taxi");
        click(ride, R.id.lay_ridePromoCode);
        choose(0);
        TestSupport.awaitRequest("api/customer/apply-promocode-check");
        // 18.96 - 10 would be 8.96, but the fare is held at the 10.00 minimum.
        assertEquals("SAVE10 $ 10.00", text(ride, R.id.tv_rideSelectedPromoCode) + " " + text(ride, R.id.txt_ride_amount));

        // Choosing the third service clears the promo: the label falls back to "Promo code" and
        // the full fare of 35.93 is shown.
        click(row(ride.findViewById(R.id.rv_rideRider_cars), 2));
        assertEquals("Promo code $ 35.93", text(ride, R.id.tv_rideSelectedPromoCode) + " " + text(ride, R.id.txt_ride_amount));
    }

    @Test
    public void aRideWithOnlyAPickupSaysNoLocationAndDrawsNothing() {
        RideFlow.service(2, "Taxi");
        Rider_RideActivity ride = start(Rider_RideActivity.class, RideFlow.ride(place("University", RideFlow.UNIVERSITY)));
        TestSupport.awaitRequest("api/customer/transport/service-type");
        // With only a pickup there is no route to price, so the screen shows a snackbar and adds
        // no markers.
        assertEquals("No Location", snackbar(ride));
        assertTrue(RideFlow.markers(ride, R.id.map_rideRider).isEmpty());
    }
}
