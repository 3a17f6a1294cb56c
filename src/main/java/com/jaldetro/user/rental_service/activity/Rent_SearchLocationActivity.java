/*
 * Lets the user pick pickup and drop locations and times for a rental, then hands them to a
 * service-type screen. Locations come from coordinates in the starting intent (turned into an
 * address by the Geocoder), from a location-picking activity started for result, or from recent
 * searches kept in DBHelper. Times come from a date-time picker with one shared listener; the
 * isPickTimeClick flag, set just before the picker opens, tells it whether to write the pickup or
 * the drop time. selectServiceType checks all four values, works out the rental length and starts
 * the next screen for result. That screen's result decides whether this activity finishes and
 * passes its result back.
 */
package com.jaldetro.user.rental_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.database.DBHelper;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.DateDiff;
import com.jaldetro.user.rental_service.model.RentLocationData;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;
import com.jaldetro.user.rider.adapter.Rider_RecentSearchLocationAdapter;
import com.jaldetro.user.rider.interfaces.RecyclerViewClick;
import com.jaldetro.user.rider.models.SearchLocation;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Rent_SearchLocationActivity extends BaseActivity implements RecyclerViewClick{

    private static final String TAG = "Rent_SearchLocationActi";
    /**
     * Request codes for startActivityForResult that onActivityResult switches on; each must differ
     * from the others so their results can be told apart.
     */
    public static final int PRIVIEW_RENT_DATA = 362;
    public static final int DROP_LOCATION = 1978;
    public static final int PICKUP_LOCATION = 15460;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_more)
    ImageButton btnToolbarMore;
    @BindView(R.id.common_toolbar)
    ConstraintLayout commonToolbar;
    @BindView(R.id.iv_rent_search_1loc)
    ImageView ivRentSearch1loc;
    @BindView(R.id.iv_rent_search_2loc)
    ImageView ivRentSearch2loc;
    @BindView(R.id.tv_rent_pickLock)
    AppCompatTextView tvRentPickLock;
    @BindView(R.id.tv_rent_pickTime)
    AppCompatTextView tvRentPickTime;
    @BindView(R.id.tv_rent_dropLock)
    AppCompatTextView tvRentDropLock;
    @BindView(R.id.tv_rent_dropTime)
    AppCompatTextView tvRentDropTime;
    @BindView(R.id.btn_searchLocationRent_confirm)
    Button btnSearchLocationRentConfirm;
    @BindView(R.id.txt_locationRecent)
    TextView txtLocationRecent;
    @BindView(R.id.rv_rent_searchLocation_recentLoc)
    RecyclerView rvRentSearchLocationRecentLoc;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * Set before each picker opens so the shared listener knows whether the chosen date is the
     * pickup time (true) or the drop time (false).
     */
    private boolean isPickTimeClick;
    /**
     * Null until a location is chosen; selectServiceType will not continue while either one is
     * null.
     */
    private LatLng pickUp_LatLng, drop_LatLng;
    private DBHelper dbHelper;
    private Bundle bundle;
    private Intent addLocationIntent;
    /**
     * Replaced, not refilled, in each onResume with the list read from the database; itemClick
     * indexes into it, so it must stay the list the adapter is showing.
     */
    ArrayList<SearchLocation> searchLocations;
    Rider_RecentSearchLocationAdapter recentSearchLocationAdapter;

    /**
     * Gives yyyy-MM-dd HH:mm:ss text with English digits; these strings become pickTime and
     * dropTime, which are sent on to the next screen.
     */
    private SimpleDateFormat mFormatter;
    /**
     * The Date fields are used for the ordering checks and the duration math; pickTime and
     * dropTime hold the same moments as text and are what selectServiceType checks to see whether
     * a time was chosen.
     */
    private Date startDate;
    private Date endDate;
    private String pickTime;
    private String dropTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_search_location);
        // Binding must come before initialization, which uses the bound views.
        ButterKnife.bind(this);
        initialization();
    }


    /**
     * Method to initialize views or variables.
     */
    private void initialization() {

        tvToolbarTitle.setText(getString(R.string.setLocation));
        dbHelper = new DBHelper(this);
        bundle = new Bundle();
        searchLocations = new ArrayList<>();
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // One intent serves both location picks; only the request code passed with it differs.
        addLocationIntent = new Intent(Rent_SearchLocationActivity.this, Rider_AddLocationActivity.class);

        // The adapter starts with the same list object that searchLocations holds; onResume later
        // swaps both through updateData.
        recentSearchLocationAdapter = new Rider_RecentSearchLocationAdapter(searchLocations, this);
        recentSearchLocationAdapter.setIcon(getResources().getDrawable(R.drawable.ic_history_black));
        rvRentSearchLocationRecentLoc.setLayoutManager(new LinearLayoutManager(Rent_SearchLocationActivity.this));
        rvRentSearchLocationRecentLoc.setAdapter(recentSearchLocationAdapter);
        // Runs last so the pickup text view is already bound before the geocoded address is
        // written into it.
        getIntentData();
    }

    /**
     * Get Intent Data for view set data.
     **/
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "getIntentData: " + bundle);
            if (bundle != null) {
                // Only a pickup point can come from the caller; the drop location always starts
                // empty.
                pickUp_LatLng = bundle.getParcelable("pickUp_lat_long");
                Log.d(TAG, "getIntentData: " + pickUp_LatLng);
                if (pickUp_LatLng != null) {
                    String place = getPlaceFromLatLong(pickUp_LatLng);
                    tvRentPickLock.setText(place);
                }
            }
        }
    }

    /**
     * Resolve the first address line for the given coordinates, or an empty string.
     **/
    private String getPlaceFromLatLong(LatLng pick_LatLng) {
        List<Address> addresses = null;

        double longitude = pick_LatLng.longitude;
        double latitude = pick_LatLng.latitude;
        Log.d(TAG, "getPlacefromLatLong: " + latitude + " , " + longitude);
        // getFromLocation blocks until the lookup returns and can throw IOException; that is only
        // logged, and the method then falls through to an empty string.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Request up to 5 results; only the first one is used
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stays empty when the lookup failed or found nothing, so the pickup label is blank while
        // pickUp_LatLng is still set.
        String place = "";
        if (addresses != null && addresses.size() > 0) {
            place = addresses.get(0).getAddressLine(0);
        }
        return place;
    }

    private void getLocationActivity(int requestCode) {
        startActivityForResult(addLocationIntent, requestCode);
    }


    @Override
    public void itemClick(int position, View view, String layout_name) {
        // A tap on a recent entry always sets the drop location, never the pickup; position is
        // read as an index into the list last loaded in onResume.
        if (searchLocations != null && searchLocations.size() > 0) {
            double latitude = searchLocations.get(position).getLat();
            double longitude = searchLocations.get(position).getLng();
            String title = searchLocations.get(position).getName();
            drop_LatLng = new LatLng(latitude, longitude);
            tvRentDropLock.setText(title);

        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_rent_pickLock, R.id.tv_rent_pickTime, R.id.tv_rent_dropLock, R.id.tv_rent_dropTime, R.id.btn_searchLocationRent_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_rent_pickLock:

                getLocationActivity(PICKUP_LOCATION);

                break;
            case R.id.tv_rent_pickTime:
                // The flag must be set before the picker opens, because the listener reads it only
                // when a date comes back.
                isPickTimeClick = true;
                showDateTimePicker(null);
                break;
            case R.id.tv_rent_dropLock:
                getLocationActivity(DROP_LOCATION);
                break;
            case R.id.tv_rent_dropTime:
                isPickTimeClick = false;
                // For the drop time, the earliest selectable date is the pickup date, unless the
                // pickup is unset or today, in which case it is now. Example: a pickup two days
                // ahead becomes the minimum, while a pickup later today leaves the minimum at the
                // current time and relies on the listener's one-hour check.
                if (startDate != null) {
                    if (!DateUtils.isToday(startDate.getTime())) {
                        showDateTimePicker(startDate);
                    } else {
                        showDateTimePicker(null);
                    }

                } else {
                    showDateTimePicker(null);
                }

                break;
            case R.id.btn_searchLocationRent_confirm:
                selectServiceType();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads recent searches on every return, so a drop place saved by selectServiceType
        // shows up when the user comes back.
        if (recentSearchLocationAdapter != null && dbHelper != null) {
            searchLocations = dbHelper.getSearchedLocation();
            recentSearchLocationAdapter.updateData(searchLocations);
            if (searchLocations != null && searchLocations.size() != 0) {
                emptyList(false);
            } else {
                emptyList(true);
            }
        }
    }

    private void emptyList(boolean isEmpty) {
        // True shows both the no-data block and its message; false hides both.
        llNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvNotDataMessage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvNotDataMessage.setText(getString(R.string.no_recent_location));
    }

    private void selectServiceType() {
        // Checks run in screen order and stop at the first missing value, so only one message
        // appears at a time.
        if (pickUp_LatLng == null) {
            showToast(getString(R.string.pls_select_pick_loc));
        } else if (TextUtils.isEmpty(pickTime)) {
            showToast(getString(R.string.invalidPickupTime));
        } else if (drop_LatLng == null) {
            showToast(getString(R.string.pls_select_dest_loc));
        } else if (TextUtils.isEmpty(dropTime)) {
            showToast(getString(R.string.invailde_drop_time));

        } else {

            // Both dates are non-null here, because the listener sets pickTime together with
            // startDate and dropTime together with endDate.
            long difference = endDate.getTime() - startDate.getTime();
            long dTotalMinDiff = TimeUnit.MILLISECONDS.toMinutes(difference);
            long dTotalHourDiff = TimeUnit.MILLISECONDS.toHours(difference);
            long dremainMinDiff = dTotalMinDiff % 60;

            double dHoursTemp = dTotalHourDiff;

            // Round leftover minutes up to a half or a full hour
            if (dremainMinDiff > 0) {
                // Example: 130 minutes gives 2 whole hours with 10 left over, so 2.5; 165 minutes
                // gives 2 with 45 left over, so 3.0; exactly 180 minutes leaves 0 over and stays
                // 3.0.
                double dRemMintTemp = dremainMinDiff > 30 ? 1 : .5;
                dHoursTemp += dRemMintTemp;
            }

            System.out.println("===>min  " + dTotalMinDiff);
            System.out.println("===>hour  " + dTotalHourDiff);
            System.out.println("===>remainMin  " + dremainMinDiff);
            System.out.println("===>f hour  " + dHoursTemp);

            Intent intent = new Intent(this, SelectServiceTypeActivity.class);

            // The place names are read back from the text views, so whatever the geocoder or the
            // location picker wrote there travels with the coordinates.
            String pickLocation = tvRentPickLock.getText().toString();
            String dropLocation = tvRentDropLock.getText().toString();

            RentLocationData pickUpLocations = new RentLocationData(pickLocation, pickUp_LatLng, pickTime);
            RentLocationData dropLocations = new RentLocationData(dropLocation, drop_LatLng, dropTime);

            intent.putExtra("PickupLocations", pickUpLocations);
            intent.putExtra("DropLocations", dropLocations);

            // totalMin is sent as a long and totalHour as a double, so the receiving screen must
            // read each with the matching type.
            intent.putExtra("totalMin", dTotalMinDiff);
            intent.putExtra("totalHour", dHoursTemp);

            // Saves the drop place before starting the next screen, so onResume lists it among
            // recent searches on return.
            dbHelper.insertSearchLocationData(dropLocation, "", drop_LatLng.latitude, drop_LatLng.longitude);
            startActivityForResult(intent, PRIVIEW_RENT_DATA);


        }
    }

    /**
     * The allowed window runs from minDate to four days after the current time, whichever minDate
     * is used, and the picker always opens at the current time.
     */
    private void showDateTimePicker(Date startDate) {
        Locale locale = this.getResources().getConfiguration().locale;
        // Locale.setDefault changes the default for the whole process, not just this picker.
        Locale.setDefault(locale);
        Calendar calendar = Calendar.getInstance();
        Date minDate;
        if (startDate == null) {

            minDate = calendar.getTime();


        } else {
            minDate = startDate;
        }

        calendar.add(Calendar.DATE, 4);
        Date maxDate = calendar.getTime();
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setIs24HourTime(false)
                .build()
                .show();
    }

    /**
     * One listener serves both pickers; isPickTimeClick decides which pair of fields it writes.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {

            // A chosen date must be later than one hour from now, or the matching error shows and
            // nothing changes. Example: at 10:00, 10:45 is rejected and 11:30 is accepted.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 1);

            Date usedate = calendar.getTime();

            if (date.after(calendar.getTime())) {
                String nextDate = mFormatter.format(date);


                if (isPickTimeClick) {
                    if (endDate != null) {
                        // A new pickup is kept only when DateDiff.ifAfterOneHour(pickup, existing
                        // drop) is true; with no drop chosen yet, any pickup that passed the check
                        // above is kept.
                        boolean isAfterOneHour = DateDiff.ifAfterOneHour(date, endDate);
                        Log.d(TAG, "onDateTimeSet:pickup AfterOneHour " + isAfterOneHour);
                        if (isAfterOneHour) {
                            startDate = date;
                            pickTime = nextDate;
                            tvRentPickTime.setText(pickTime);
                        } else {
                            showToast(getString(R.string.invalidPickupTime));
                        }

                    } else {
                        startDate = date;
                        pickTime = nextDate;
                        tvRentPickTime.setText(pickTime);
                    }

                } else {
                    if (startDate != null) {
                        // Mirrors the pickup case, again passing pickup first and drop second.
                        boolean isAfterOneHour = DateDiff.ifAfterOneHour(startDate, date);
                        Log.d(TAG, "onDateTimeSet:isAfterOneHour " + isAfterOneHour);
                        if (isAfterOneHour) {
                            endDate = date;
                            dropTime = nextDate;
                            tvRentDropTime.setText(dropTime);
                        } else {
                            showToast(getString(R.string.invailde_drop_time));

                        }

                    } else {
                        endDate = date;
                        dropTime = nextDate;
                        tvRentDropTime.setText(dropTime);
                    }
                }
            } else {
                if (isPickTimeClick) {
                    showToast(getString(R.string.invalidPickupTime));
                } else {
                    showToast(getString(R.string.invailde_drop_time));
                }
            }

            Log.d(TAG, "onDateTimeSet:use time  " + mFormatter.format(usedate));
            Log.d(TAG, "onDateTimeSet:next time  " + mFormatter.format(date));
        }

        @Override
        public void onDateTimeCancel() {
            Log.d(TAG, "onDateTimeCancel: Cancelled");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Location results need RESULT_OK and a data intent, so a cancelled location pick leaves
        // the earlier value in place.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            Bundle bundle = intent.getExtras();

            switch (requestCode) {

                case PICKUP_LOCATION:
                    if (bundle != null) {
                        // The picker must return the coordinates as lat_long and the label as
                        // current_place.
                        pickUp_LatLng = bundle.getParcelable("lat_long");

                        String address = intent.getStringExtra("current_place");
                        tvRentPickLock.setText(address);

                    }
                    break;
                case DROP_LOCATION:
                    if (bundle != null) {
                        drop_LatLng = bundle.getParcelable("lat_long");

                        String address2 = intent.getStringExtra("current_place");
                        tvRentDropLock.setText(address2);

                    }
                    break;

                case PRIVIEW_RENT_DATA:

                    // Keys missing from the bundle read as 0.
                    int status = bundle.getInt("keyOrderStatus");
                    int orderId = bundle.getInt("keyOrderId");
                    int serviceCategoryId = bundle.getInt("keyServiceCateId");
                    Log.d(TAG, "onReceive: " + status);

                    // Category 32 passes the result up and finishes at once; category 31 does so
                    // only when orderId is nonzero and status is 1. Any other outcome keeps this
                    // screen open.
                    if (serviceCategoryId == 32) {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (serviceCategoryId == 31) {
                        if (orderId != 0 && status == 1) {
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
            }

        }
        // Kept outside the switch because a cancel fails the RESULT_OK test above; cancelling the
        // next screen also cancels this one and passes its intent, possibly null, back up.
        if (requestCode == PRIVIEW_RENT_DATA && resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * All user messages go through CommonUtill.snackbarToast, with the toolbar title as the anchor
     * view.
     */
    private void showToast(String message) {
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }
}
