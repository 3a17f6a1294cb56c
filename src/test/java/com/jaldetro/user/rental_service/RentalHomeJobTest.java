package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rental_service.activity.Rent_SearchLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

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
        assertEquals("BikeRent", flow.rentHome.getIntent().getStringExtra("RentType"));
        assertEquals("Bike rental", text(flow.rentHome, R.id.tv_toolbar_title));

        BackendStandIn.Request asked = TestSupport.awaitRequest("api/customer/transport/rental/get-nearest-driver-position");
        assertEquals("31", asked.fields.get("service_category_id"));
        assertEquals(String.valueOf(RentalFlow.LAT), asked.fields.get("current_lat"));
        assertEquals(String.valueOf(RentalFlow.LNG), asked.fields.get("current_long"));
        GoogleMap map = ReflectionHelpers.getField(flow.rentHome, "googleMap");
        List<Marker> markers = ReflectionHelpers.getField(map, "markers");
        assertEquals(3, markers.size());
        assertEquals(15.6104, markers.get(1).getPosition().latitude, 1e-9);

        click(flow.rentHome, R.id.tv_homeRent_WTG);
        Rent_SearchLocationActivity search = follow(flow.rentHome, Rent_SearchLocationActivity.class);
        assertEquals(new LatLng(RentalFlow.LAT, RentalFlow.LNG), search.getIntent().getParcelableExtra("pickUp_lat_long"));
    }
}
