package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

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

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** What the delivery job tests share: a session in a store category at a known place, the home grid, the place picker, a cart. */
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
        TestSupport.deviceAt(TestSupport.fix(15.609, 32.536));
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

    /** Taps the home grid's tile at the position and starts the screen it opens. */
    static <T extends Activity> T fromHomeGrid(int position, Class<T> type) {
        HomeActivity home = start(HomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.rv_category_home_main);
        TestSupport.idleUntil(() -> grid.getChildCount() > position);
        click(grid.getChildAt(position));
        return follow(home, type);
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
        returnResult(caller, picker);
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
}
