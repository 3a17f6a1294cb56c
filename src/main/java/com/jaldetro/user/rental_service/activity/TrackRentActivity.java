/*
 * onCreate reads the category id and ride number from the intent, sets the toolbar title and asks
 * for the map. The Firebase listener is attached only once the map is ready, so googleMap is set
 * whenever a snapshot arrives. The first snapshot places a bike or car marker and moves the camera
 * straight to it, and every later one animates both the marker and the camera. onDestroy detaches
 * the listener.
 */
package com.jaldetro.user.rental_service.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.utill.LatLngInterpolator;
import com.jaldetro.user.fox_jek.utill.MarkerAnimation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Follows a running rental on the map: RentalDetailActivity writes the renter's position under
 * rental/<ride no>, and each write moves the vehicle marker there.
 */
public class TrackRentActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "TrackRentActivity";
    private static final float CAMERA_ZOOM = 15.0f;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * Category 31 is bike rental, anything else a car.
     */
    private int serviceCateId;
    /**
     * The ride number; it is shown in the title and used as the child key under rental.
     */
    private String rentalId;
    private GoogleMap googleMap;
    /**
     * Null until the first snapshot with data; onDataChange uses it to decide between creating the
     * marker and animating it.
     */
    private Marker markerVehicle;
    /**
     * Kept so onDestroy can remove the same listener; stays null if the map never became ready.
     */
    private DatabaseReference reference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_rent);
        ButterKnife.bind(this);
        serviceCateId = getIntent().getIntExtra("keyServiceCateId", 0);
        rentalId = getIntent().getStringExtra("rentalId");
        tvToolbarTitle.setText(getString(R.string.booking_id) + " " + rentalId);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_trackRent);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        // Attached here rather than in onCreate so that every callback finds googleMap already
        // set.
        reference = FirebaseDatabase.getInstance().getReference("rental").child(rentalId);
        reference.addValueEventListener(valueEventListener);
    }

    private final ValueEventListener valueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Firebase maps the stored keys onto the bean's accessors; a missing or deleted node
            // gives null and is skipped.
            DbModelUser dbModelUser = dataSnapshot.getValue(DbModelUser.class);
            if (dbModelUser == null) return;
            LatLng latLng = new LatLng(dbModelUser.getU_latitude(), dbModelUser.getU_longitude());
            if (markerVehicle == null) {
                // On the first position the camera jumps in at zoom 15; later updates use
                // newLatLng, which keeps whatever zoom the user has chosen.
                markerVehicle = googleMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(serviceCateId == 31 ? R.drawable.ic_delivery_bike : R.drawable.ic_taxi)));
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, CAMERA_ZOOM));
            } else {
                // Each update starts a new three-second great-circle animation from wherever the
                // marker is at that moment.
                MarkerAnimation.animateMarkerToGB(markerVehicle, latLng, new LatLngInterpolator.Spherical());
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Only logged; the marker stays at its last position.
            Log.d(TAG, "onCancelled: " + databaseError.getMessage());
        }
    };

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null when the map never loaded, in which case no listener was attached.
        if (reference != null) {
            reference.removeEventListener(valueEventListener);
        }
        super.onDestroy();
    }

    /**
     * Writes the model under child of the given reference (rental/<ride no>).
     */
    public static void addTofirebase(DatabaseReference reference, String child, DbModelUser dbModelUser) {
        // setValue replaces the whole node, so all three fields are written each time and the
        // tracking screen gets one update per call.
        reference.child(child).setValue(dbModelUser);
    }

    /**
     * A renter's position; stored as u_Id, u_latitude and u_longitude.
     */
    public static class DbModelUser {
        /**
         * Firebase takes the property names from the accessors, not from these field names.
         */
        private int U_Id;
        private double U_latitude;
        private double U_longitude;

        public int getU_Id() {
            return U_Id;
        }

        public void setU_Id(int u_Id) {
            U_Id = u_Id;
        }

        public double getU_latitude() {
            return U_latitude;
        }

        public void setU_latitude(double u_latitude) {
            U_latitude = u_latitude;
        }

        public double getU_longitude() {
            return U_longitude;
        }

        public void setU_longitude(double u_longitude) {
            U_longitude = u_longitude;
        }
    }
}
