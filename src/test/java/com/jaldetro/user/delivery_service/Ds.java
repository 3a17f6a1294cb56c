package com.jaldetro.user.delivery_service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_FilterStoreActivity;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** What the delivery job tests share: a session in a store category at a known place, moving between screens, reading what shows. */
final class Ds {

    private Ds() {
    }

    /** The user, logged in at the University of Khartoum, has tapped the home grid's category (as HomeActivity saves it). */
    static BackendStandIn inCategory(int cateId, String name) {
        BackendStandIn backend = atHome();
        MyApp.prefUtill.setSelectedServiceCateId(cateId);
        MyApp.prefUtill.setSelectedServiceCateName(name);
        MyApp.prefUtill.setSelectedServiceCateIcon(backend.getBaseUrl() + "img/s" + cateId + ".png");
        return backend;
    }

    /** The user is logged in at the University of Khartoum, location granted. */
    static BackendStandIn atHome() {
        BackendStandIn backend = TestSupport.backend();
        TestSupport.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(15.609);
        here.setLongitude(32.536);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Ds_FilterStoreActivity.storeProductListPojo = null;
        return backend;
    }

    /** The platform geocoder's answer for the device's position. */
    @Implements(Geocoder.class)
    public static class KhartoumGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "University of Khartoum");
            return Collections.singletonList(address);
        }
    }

    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, intent(type));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the home grid's tile at the position and starts the screen it opens. */
    static <T extends Activity> T fromHomeGrid(int position, Class<T> type) {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.rv_category_home_main);
        TestSupport.idleUntil(() -> grid.getChildCount() > position);
        click(grid.getChildAt(position));
        return follow(home, type);
    }

    /** Starts the screen that the given one started last, with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return start(type, next);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the place picker the caller opened: once it shows the device's place, pans the map to the point, waits for its address, confirms. */
    static void pickPlace(Activity caller, double lat, double lng) {
        Rider_AddLocationActivity picker = follow(caller, Rider_AddLocationActivity.class);
        View confirm = picker.findViewById(R.id.btn_addLocation_confirm);
        TestSupport.idleUntil(confirm::isEnabled);
        ((SupportMapFragment) ((FragmentActivity) picker).getSupportFragmentManager().findFragmentById(R.id.map_addLocation))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng))));
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.idleUntil(confirm::isEnabled);
        click(confirm);
        returnTo(caller, picker);
    }

    /** A product already in the cart from an earlier visit to store 51 (Nile Kitchen), 54 (Omdurman Souq Gifts) or 55 (Nile Pharmacy). */
    static void inCart(int storeId, int productId, String name, double amount, int quantity) {
        ProductListItem item = new ProductListItem();
        item.setProductId(productId);
        item.setStoreId(storeId);
        item.setProductName(name);
        item.setProductAmount(amount);
        item.setFoodType(storeId == 51 ? 1 : 0);
        item.setProductSize(quantity);
        item.setProductTotalAmount(amount * quantity);
        MyApp.dbHelper.dsInsertOrUpdateCartItem(item);
        StoreDetailsPojo store = new StoreDetailsPojo();
        store.setStoreId(storeId);
        store.setStoreName(storeId == 51 ? "Nile Kitchen" : storeId == 54 ? "Omdurman Souq Gifts" : "Nile Pharmacy");
        store.setOrderMinAmount(storeId == 51 ? 10.0 : 5.0);
        store.setCartsSelectedStoreCateId(storeId == 51 ? 5 : storeId == 54 ? 8 : 7);
        MyApp.prefUtill.setDsSelectedStoreFullRes(store);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The message of the snackbar on screen, or null. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View found = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return found == null ? null : ((TextView) found).getText().toString();
    }

    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
