/*
 * Drives the rider place search. Typed text queries the map API, a picked row is fetched by place
 * id and saved among the recent places, and add stop keeps the pick and clears the field. A point
 * chosen on the map picker comes back as a result, and done starts the ride screen with the
 * waypoints in order. The other tests check that done needs a picked destination, that add stop
 * disappears after three stops, and that editing the field after a pick drops the picked place.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.intent;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;
import com.jaldetro.user.rider.activity.Rider_RideActivity;
import com.jaldetro.user.rider.activity.Rider_SearchLocationActivity;
import com.jaldetro.user.rider.models.MultiStopModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaceSearchJobTest {

    /**
     * The ride intent's last waypoint must carry exactly these coordinates after the map camera is
     * moved here.
     */
    private static final LatLng AIRPORT = new LatLng(15.5895, 32.5532);

    @Test
    public void pickupHereStopFromTheSearchAndDestinationOnTheMapOpenTheRideScreen() {
        RideFlow.service(2, "Taxi");
        // The service and the current location are set before the search screen starts.
        RideFlow.located();
        Rider_SearchLocationActivity search = start(Rider_SearchLocationActivity.class,
                intent(Rider_SearchLocationActivity.class).putExtra("pickUp_lat_long", RideFlow.UNIVERSITY));

        ((EditText) search.findViewById(R.id.edt_searchLocation_destination)).setText("Souq");
        // Typing alone sends the autocomplete request, with the typed text as its input.
        assertTrue(TestSupport.awaitRequest("api/google-map").fields.get("url").contains("input=Souq"));
        // Picking the third row sends a second request by its place id, whose reply fills the
        // field and is saved first among the recent places.
        click(row(search.findViewById(R.id.rv_searchLocation_places), 2));
        assertTrue(TestSupport.awaitRequest("api/google-map").fields.get("url").contains("placeid=place-souq"));
        assertEquals("Omdurman Souq, Souq Street, Omdurman", text(search, R.id.edt_searchLocation_destination));
        assertEquals("Omdurman Souq, Souq Street, Omdurman", MyApp.dbHelper.getSearchedLocation().get(0).getName());

        // Add stop keeps the picked place as a stop and empties the field for the next
        // destination.
        click(search, R.id.tv_searchLocation_addStop);
        assertEquals("", text(search, R.id.edt_searchLocation_destination));
        click(search, R.id.tv_searchLocation_onMap);
        // The map picker is started for a result, so it is built from that intent and its result
        // is handed back with returnResult.
        ShadowActivity.IntentForResult onMap = shadowOf(search).getNextStartedActivityForResult();
        Rider_AddLocationActivity picker = start(Rider_AddLocationActivity.class, onMap.intent);
        // One map request when the picker opens, and another after the camera moves, whose reply
        // names the place shown.
        TestSupport.awaitRequest("api/google-map");
        RideFlow.map(picker, R.id.map_addLocation).moveCamera(CameraUpdateFactory.newLatLng(AIRPORT));
        TestSupport.awaitRequest("api/google-map");
        assertEquals("University of Khartoum, Al Jamaa Street, Khartoum", text(picker, R.id.tv_addLocation_place));
        click(picker, R.id.btn_addLocation_confirm);
        returnResult(search, picker);

        click(search, R.id.btn_searchLocation_done);
        Intent ride = shadowOf(search).getNextStartedActivity();
        assertEquals(Rider_RideActivity.class.getName(), ride.getComponent().getClassName());
        List<String> wayPoints = new ArrayList<>();
        for (MultiStopModel stop : ride.<MultiStopModel>getParcelableArrayListExtra("wayPoints")) {
            wayPoints.add(stop.getName() + " " + stop.getStopLatLng());
        }
        // The pickup comes first with an empty name, then the stop from the search, then the place
        // picked on the map.
        assertEquals("[ lat/lng: (15.609,32.536), Omdurman Souq, Souq Street, Omdurman lat/lng: (15.6445,32.4777), "
                + "University of Khartoum, Al Jamaa Street, Khartoum lat/lng: (15.5895,32.5532)]", wayPoints.toString());
    }

    /** The search from the University, with Bahri Market among the recent places. */
    private static Activity searchWithRecentBahriMarket() {
        RideFlow.service(2, "Taxi");
        // Saved before the screen starts, so it is the only recent place, shown in row 0.
        MyApp.dbHelper.insertSearchLocationData("Bahri Market", "", 15.641, 32.532);
        Activity search = start(Rider_SearchLocationActivity.class,
                intent(Rider_SearchLocationActivity.class).putExtra("pickUp_lat_long", RideFlow.UNIVERSITY));
        return search;
    }

    @Test
    public void aDestinationIsNeededStopsEndAtThreeAndRecentPlacesFillTheField() {
        Activity search = searchWithRecentBahriMarket();
        click(search, R.id.btn_searchLocation_done);
        assertEquals(search.getString(R.string.pls_select_dest_loc), snackbar(search));
        assertNull(shadowOf(search).getNextStartedActivity());

        // Each pass fills the field from the recent place and adds it as a stop; after the third
        // stop, add stop is hidden.
        for (int stop = 0; stop < 3; stop++) {
            click(row(search.findViewById(R.id.rv_searchLocation_places), 0));
            assertEquals("Bahri Market", text(search, R.id.edt_searchLocation_destination));
            click(search, R.id.tv_searchLocation_addStop);
        }
        assertEquals(View.GONE, search.findViewById(R.id.tv_searchLocation_addStop).getVisibility());
    }

    @Test
    public void aDestinationEditedAfterThePickIsNotSentAsThePickedPlace() {
        Activity search = searchWithRecentBahriMarket();
        click(row(search.findViewById(R.id.rv_searchLocation_places), 0));
        ((EditText) search.findViewById(R.id.edt_searchLocation_destination)).setText("Souq");
        // Waits for the autocomplete request the edit sent, so none is still pending when done is
        // pressed.
        TestSupport.awaitRequest("api/google-map");

        // The edited text no longer counts as a picked place, so done is refused and nothing is
        // started.
        click(search, R.id.btn_searchLocation_done);
        assertEquals(search.getString(R.string.pls_select_dest_loc), snackbar(search));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
