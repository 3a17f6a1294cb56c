/*
 * Lets the rider build a trip of pickup, optional stops and destination, then passes them in that
 * order to the ride screen. Typing in the pickup or destination field runs a place search biased
 * around pickUpLatLng. An empty field, and every completed pick, shows recent places from
 * MyApp.dbHelper instead. A tapped suggestion is first resolved to coordinates by place id, saved
 * to recent places and written into the field that was selected at tap time. Recent items and map
 * results fill a field directly. The fields share selectedField, isPlaceSet and searchCall, which
 * keep picks, programmatic text and late search replies apart.
 */
package com.jaldetro.user.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.CustomView.EditTextField;
import com.jaldetro.user.rider.adapter.MultiStopAdapter;
import com.jaldetro.user.rider.adapter.Rider_PlaceAdapter;
import com.jaldetro.user.rider.adapter.Rider_RecentSearchLocationAdapter;
import com.jaldetro.user.rider.interfaces.RecyclerPlaceItemClick;
import com.jaldetro.user.rider.interfaces.RecyclerViewClick;
import com.jaldetro.user.rider.models.MultiStopModel;
import com.jaldetro.user.rider.models.SearchLocation;
import com.jaldetro.user.rider.models.place_id_model.Location;
import com.jaldetro.user.rider.models.place_id_model.PlaceName;
import com.jaldetro.user.rider.models.place_model.PlacesModel;
import com.jaldetro.user.rider.util.AppUtil;
import com.jaldetro.user.rider.util.MapQuery;
import com.jaldetro.user.rider.util.Rider_Constant;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pickup, up to three stops and the destination, each from the place search, the recent places or
 * the map; done opens Rider_RideActivity with them as "wayPoints".
 */
public class Rider_SearchLocationActivity extends BaseActivity implements RecyclerPlaceItemClick, RecyclerViewClick, MultiStopAdapter.MultiStopInterface {

    /**
     * Which place a pick fills; a stop is filled by its position, which is also the request code.
     */
    private static final int PICK_UP = 11;
    /**
     * setPlace and onActivityResult tell pickup, destination and stops apart by this number alone,
     * so it has to differ from PICK_UP and from every stop position.
     */
    private static final int DESTINATION = 12;
    /**
     * onSizeChange shows the add-stop button only below this count: with 2 stops it is visible,
     * with 3 it is gone.
     */
    private static final int MAX_STOPS = 3;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_searchLocation_pickUp)
    EditTextField edtPickUp;
    @BindView(R.id.rv_searchLocation_stops)
    RecyclerView rvStops;
    @BindView(R.id.edt_searchLocation_destination)
    EditTextField edtDestination;
    @BindView(R.id.tv_searchLocation_addStop)
    TextView tvAddStop;
    @BindView(R.id.rv_searchLocation_places)
    RecyclerView rvPlaces;

    /**
     * Null until a place is picked, and set back to null when the user types in the pickup field,
     * so done never accepts typed text alone.
     */
    private MultiStopModel pickUp;
    /**
     * Follows the same rule as pickUp; adding a stop moves this value into the stop list and
     * clears it.
     */
    private MultiStopModel destination;
    /**
     * Search bias point, set only in onCreate from the PICKUP_LAT_LONG extra; without that extra
     * it stays at (0, 0).
     */
    private LatLng pickUpLatLng = new LatLng(0, 0);
    /**
     * Field that list and map picks fill; only ever PICK_UP or DESTINATION, changed by focus or
     * typing, starting on DESTINATION to match the focus onCreate requests.
     */
    private int selectedField = DESTINATION;
    /**
     * True only while fillField writes a picked name, so the watcher treats that change as a fill
     * and not as typing.
     */
    private boolean isPlaceSet;
    private MultiStopAdapter multiStopAdapter;
    private Rider_PlaceAdapter placeAdapter;
    private Rider_RecentSearchLocationAdapter recentAdapter;
    /**
     * Rows shown by recentAdapter; itemClick reads them by position, so the list is reloaded each
     * time the recent places are shown.
     */
    private ArrayList<SearchLocation> searchLocations;
    /**
     * Newest place search; replies from any other call are dropped, and null means no search may
     * update the list.
     */
    private Call<PlacesModel> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_search_location);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.setLocation));

        multiStopAdapter = new MultiStopAdapter();
        multiStopAdapter.setMultiStopItemClickListener(this);
        rvStops.setLayoutManager(new LinearLayoutManager(this));
        rvStops.setAdapter(multiStopAdapter);

        placeAdapter = new Rider_PlaceAdapter(new ArrayList<>(), this, this);
        recentAdapter = new Rider_RecentSearchLocationAdapter(new ArrayList<>(), this);
        recentAdapter.setIcon(getResources().getDrawable(R.drawable.ic_history_black));
        rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        showRecentPlaces();

        // With a start point, the pickup is filled with the name AppUtil gives for it, and the
        // point becomes the search bias.
        LatLng latLng = getIntent().getParcelableExtra(Rider_Constant.PICKUP_LAT_LONG);
        if (latLng != null) {
            pickUpLatLng = latLng;
            setPlace(PICK_UP, new MultiStopModel(AppUtil.getPlaceFromLatLong(this, latLng), latLng));
        }
        // Each watcher is both the text and the focus listener of one field, so it knows which
        // field it serves.
        SearchWatcher pickUpWatcher = new SearchWatcher(PICK_UP);
        edtPickUp.addTextChangedListener(pickUpWatcher);
        edtPickUp.setOnFocusChangeListener(pickUpWatcher);
        SearchWatcher destinationWatcher = new SearchWatcher(DESTINATION);
        edtDestination.addTextChangedListener(destinationWatcher);
        edtDestination.setOnFocusChangeListener(destinationWatcher);
        edtDestination.requestFocus();
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_searchLocation_addStop, R.id.tv_searchLocation_onMap, R.id.btn_searchLocation_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_searchLocation_addStop:
                // The destination picked so far becomes the next stop, and the field is free for a new destination.
                if (destination == null) {
                    CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.pls_select_dest_loc));
                } else {
                    multiStopAdapter.addStop(destination);
                    destination = null;
                    // This setText passes through the watcher with isPlaceSet false: destination
                    // is cleared again and, since the text is empty, the recent list is shown.
                    edtDestination.setText("");
                    edtDestination.requestFocus();
                }
                break;
            case R.id.tv_searchLocation_onMap:
                // The request code is the selected field, so onActivityResult fills the field
                // chosen before the map opened.
                startActivityForResult(new Intent(this, Rider_AddLocationActivity.class), selectedField);
                break;
            case R.id.btn_searchLocation_done:
                openRideActivity();
                break;
        }
    }

    /**
     * Checks pickup before destination, so only the first missing one is reported. wayPoints runs
     * pickup, stops in adapter order, then destination; with two stops it holds four entries.
     */
    private void openRideActivity() {
        if (pickUp == null) {
            CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.pls_select_pick_loc));
        } else if (destination == null) {
            CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.pls_select_dest_loc));
        } else {
            ArrayList<MultiStopModel> wayPoints = new ArrayList<>();
            wayPoints.add(pickUp);
            wayPoints.addAll(multiStopAdapter.getMultiStop());
            wayPoints.add(destination);
            Intent intent = new Intent(this, Rider_RideActivity.class);
            intent.putParcelableArrayListExtra(Rider_Constant.WAY_POINTS_MULTI_STOP, wayPoints);
            startActivity(intent);
        }
    }

    private void searchPlace(String text) {
        if (text.isEmpty()) {
            showRecentPlaces();
            return;
        }
        Call<PlacesModel> call = RetrofitClient.getApiInterface().getPlaceData(MapQuery.getPlaceQuery(text, pickUpLatLng.latitude, pickUpLatLng.longitude));
        // Stored before enqueue, so when fast typing fires several searches only the last one's
        // reply reaches the list.
        searchCall = call;
        call.enqueue(new Callback<PlacesModel>() {
            @Override
            public void onResponse(@NonNull Call<PlacesModel> call, @NonNull Response<PlacesModel> response) {
                // Compares identity: a reply from an older search, or one arriving after
                // showRecentPlaces nulled searchCall, changes nothing.
                if (call != searchCall) {
                    return;
                }
                PlacesModel placesModel = response.body();
                if (response.isSuccessful() && placesModel != null) {
                    placeAdapter.updateData(placesModel.getPredictions());
                    rvPlaces.setAdapter(placeAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlacesModel> call, @NonNull Throwable t) {
                CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Resolves a tapped suggestion to coordinates by place id; the place is saved and set only
     * after a successful lookup, so a failed one leaves the field as typed.
     */
    @Override
    public void onClick(String id, String text) {
        // Captured at tap time so a focus change during the lookup cannot send the place to
        // another field.
        final int field = selectedField;
        Call<PlaceName> call = RetrofitClient.getApiInterface().getPlaceNameFormID(MapQuery.getPlaceIDQuery(id));
        call.enqueue(new Callback<PlaceName>() {
            @Override
            public void onResponse(@NonNull Call<PlaceName> call, @NonNull Response<PlaceName> response) {
                PlaceName placeName = response.body();
                if (response.isSuccessful() && placeName != null && placeName.getResult() != null) {
                    Location location = placeName.getResult().getGeometry().getLocation();
                    // Saved before setPlace, whose reload of recent places can then include the
                    // new entry.
                    MyApp.dbHelper.insertSearchLocationData(text, "", location.getLat(), location.getLng());
                    setPlace(field, new MultiStopModel(text, new LatLng(location.getLat(), location.getLng())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlaceName> call, @NonNull Throwable t) {
                CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void itemClick(int position, View view, String type) {
        // position indexes searchLocations, the list recentAdapter was last given.
        SearchLocation searchLocation = searchLocations.get(position);
        setPlace(selectedField, new MultiStopModel(searchLocation.getName(), new LatLng(searchLocation.getLat(), searchLocation.getLng())));
    }

    /**
     * Opens the map at the stop's point with the stop's position as request code, which
     * onActivityResult hands to setPlace so that stop is updated.
     */
    @Override
    public void onStopClick(int pos, LatLng stopLatLng) {
        Intent intent = new Intent(this, Rider_AddLocationActivity.class);
        intent.putExtra(Rider_Constant.LAT_LONG, stopLatLng);
        startActivityForResult(intent, pos);
    }

    @Override
    public void onSizeChange() {
        tvAddStop.setVisibility(multiStopAdapter.getItemCount() < MAX_STOPS ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data counts as a place, and a cancelled result changes nothing.
        // requestCode selects pickup, destination or a stop position, and the name comes from
        // CURRENT_PLACE.
        if (resultCode == RESULT_OK && data != null) {
            LatLng latLng = data.getParcelableExtra(Rider_Constant.LAT_LONG);
            setPlace(requestCode, new MultiStopModel(data.getStringExtra(Rider_Constant.CURRENT_PLACE), latLng));
        }
    }

    /**
     * Pickup and destination go through fillField, and any other number is a stop position passed
     * to the adapter. In every case the recent list is shown afterwards, which drops any pending
     * search.
     */
    private void setPlace(int field, MultiStopModel place) {
        if (field == PICK_UP) {
            pickUp = place;
            fillField(edtPickUp, place.getName());
        } else if (field == DESTINATION) {
            destination = place;
            fillField(edtDestination, place.getName());
        } else {
            multiStopAdapter.updateStop(place, field);
        }
        showRecentPlaces();
    }

    private void fillField(EditText editText, String name) {
        // setText calls the watcher before it returns, so raising the flag around it is enough for
        // the watcher to skip the fill.
        isPlaceSet = true;
        editText.setText(name);
        isPlaceSet = false;
    }

    private void showRecentPlaces() {
        // Nulled first so a search reply arriving later cannot replace the recent list.
        searchCall = null;
        searchLocations = MyApp.dbHelper.getSearchedLocation();
        recentAdapter.updateData(searchLocations);
        rvPlaces.setAdapter(recentAdapter);
    }

    /**
     * Focus makes the field the one that a pick fills; typing searches places for it.
     */
    private class SearchWatcher implements TextWatcher, View.OnFocusChangeListener {
        private final int field;

        SearchWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only user typing gets here. It selects this field and forgets its picked place, so
            // done needs a fresh pick, then searches the text or shows recent places when empty.
            if (!isPlaceSet) {
                selectedField = field;
                if (field == PICK_UP) {
                    pickUp = null;
                } else if (field == DESTINATION) {
                    destination = null;
                }
                searchPlace(s.toString());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                selectedField = field;
            }
        }
    }
}
