/*
 * Exercises the home screen reached through the splash: the services request, a 15-tile grid that
 * ends in More when there are more services, the banners, the bottom sheet of all services, the
 * location checks before a tile opens, the failure view and the bottom bar. A tile tap is expected
 * to store that service's category id in preferences and start the module's activity, which the
 * helpers at the end check. setUp keeps the backend so tests can read recorded requests; some
 * tests swap in one reading the temporary folder.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.deviceAt;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.fox_jek.HomeStart.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.coupon_deal.activity.CouponDealHomeActivity;
import com.jaldetro.user.delivery_service.activity.DS_HomeActivity;
import com.jaldetro.user.delivery_service.activity.Ds_EditCartActivity;
import com.jaldetro.user.delivery_service.activity.Ds_HomeDashboardActivity;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.ChatHistoryActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.OrderActivity;
import com.jaldetro.user.rental_service.activity.Rent_HomeActivity;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.jaldetro.user.service_provider.activity.Sp_HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.backend();
    }

    @Test
    public void startShowsTheServiceGridWithMoreAndTheBanners() {
        HomeActivity home = home();

        // The home request carries the logged-in user's id, 7 in the session that home() sets up.
        assertEquals("7", backend.lastRequest("api/customer/home").fields.get("user_id"));
        RecyclerView grid = home.findViewById(R.id.rv_category_home_main);
        // The sheet later lists 16 services, so the grid holds the first 14 plus More at position
        // 14.
        assertEquals(15, grid.getChildCount());
        assertEquals("Bike ride", name(grid, 0));
        assertEquals("Plumbing", name(grid, 13));
        assertEquals("More", name(grid, 14));
        RecyclerView banners = home.findViewById(R.id.rv_home_banner);
        TestSupport.idleUntil(() -> banners.getChildCount() == 3);
        assertEquals("Food", ((TextView) banners.getChildAt(0).findViewById(R.id.tv_home_bikeRide)).getText().toString());
        // No cart item is stored in this test, so the cart button stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.cl_cart_btn_home).getVisibility());
    }

    @Test
    public void eachTileSavesItsServiceAndOpensItsModule() {
        // Called before home() in every test where a tile must open its module; in the location
        // test, a tap without it asks for location permission instead.
        deviceAt(null);
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.rv_category_home_main);

        // Position and category id differ (tile 4 saves 5, tile 12 saves 11), so the id comes from
        // each service's data and not from its place in the grid.
        assertOpens(home, grid, 0, 1, Rider_HomeActivity.class);
        assertOpens(home, grid, 3, 3, CouponDealHomeActivity.class);
        assertOpens(home, grid, 4, 5, DS_HomeActivity.class);
        assertOpens(home, grid, 7, 8, Ds_HomeDashboardActivity.class);
        assertOpens(home, grid, 12, 11, Sp_HomeActivity.class);
        // Tile 11 starts the rental module for a result, so it is checked apart from assertOpens:
        // RentType TexiRent and category 32.
        click(grid.getChildAt(11).findViewById(R.id.ll_sticker_cat_explore));
        Intent rent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Rent_HomeActivity.class.getName(), rent.getComponent().getClassName());
        assertEquals("TexiRent", rent.getStringExtra("RentType"));
        assertEquals(32, MyApp.prefUtill.getSelectedServiceCateId());

        // A RESULT_OK carrying rideId 401 makes home go on to the orders screen.
        shadowOf(home).receiveResult(rent, Activity.RESULT_OK, new Intent().putExtra("rideId", 401));
        assertEquals(OrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreOpensTheSheetOfAllServices() {
        deviceAt(null);
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.rv_category_home_main);

        // More, at position 14, starts nothing and expands the bottom sheet instead.
        click(grid.getChildAt(14).findViewById(R.id.ll_sticker_cat_explore));

        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet)).getState());
        RecyclerView sheet = home.findViewById(R.id.rv_bottom_sheet_home_main);
        // The 16th entry, Beauty, is tapped from the sheet and saves category 14, just as a grid
        // tile would.
        TestSupport.idleUntil(() -> sheet.getChildCount() == 16);
        assertEquals("Beauty", name(sheet, 15));
        assertOpens(home, sheet, 15, 14, Sp_HomeActivity.class);
    }

    @Test
    public void moreLeavesTheSelectedServiceAsItWas() {
        deviceAt(null);
        HomeActivity home = home();
        // A choice saved before More is tapped must survive it, which shows that More writes no
        // category.
        MyApp.prefUtill.setSelectedServiceCateId(31);
        MyApp.prefUtill.setSelectedServiceCateName("Bike rental");

        click(((RecyclerView) home.findViewById(R.id.rv_category_home_main)).getChildAt(14).findViewById(R.id.ll_sticker_cat_explore));

        assertEquals(31, MyApp.prefUtill.getSelectedServiceCateId());
        assertEquals("Bike rental", MyApp.prefUtill.getSelectedServiceCateName());
    }

    @Test
    public void aBannerSavesItsServiceAndOpensIt() {
        deviceAt(null);
        HomeActivity home = home();
        RecyclerView banners = home.findViewById(R.id.rv_home_banner);
        TestSupport.idleUntil(() -> banners.getChildCount() == 3);

        // Banner 1 starts the rental module plainly, not for a result as tile 11 does, and saves
        // both category 31 and its name.
        click(banners.getChildAt(1));

        Intent rent = shadowOf(home).getNextStartedActivity();
        assertEquals(Rent_HomeActivity.class.getName(), rent.getComponent().getClassName());
        assertEquals("BikeRent", rent.getStringExtra("RentType"));
        assertEquals(31, MyApp.prefUtill.getSelectedServiceCateId());
        assertEquals("Bike rental", MyApp.prefUtill.getSelectedServiceCateName());
    }

    @Test
    public void withExactlyFifteenServicesEveryTileIsAServiceAndNoBannersShow() throws Exception {
        // Reads the default home data from the stubs folder relative to the working directory, and
        // copies account.json so the temporary data root has it too.
        String services = new String(Files.readAllBytes(new File("stubs/backend/data/api/customer/home.json").toPath()));
        Files.copy(new File("stubs/backend/data/account.json").toPath(), folder.getRoot().toPath().resolve("account.json"));
        // Drops the object with service_category_id 14 together with its leading comma, so the
        // JSON stays valid; the lazy .*? stops at the first "} after it, leaving 15 services.
        write("api/customer/home.json", services.replaceFirst(",\\s*\\{\"service_category_id\":14,.*?\"}", ""));
        // A successful response with an empty banner_list, so the banner list ends up hidden.
        write("api/customer/home-page-banners.json", "{\"status\":1,\"message_code\":100,\"banner_list\":[]}");
        TestSupport.backend(folder.getRoot());
        deviceAt(null);
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.rv_category_home_main);

        // With exactly 15 services there is no More tile, so position 14 is a service and saves
        // category 13.
        assertEquals("Electrician", name(grid, 14));
        TestSupport.idleUntil(() -> home.findViewById(R.id.rv_home_banner).getVisibility() == View.GONE);
        assertOpens(home, grid, 14, 13, Sp_HomeActivity.class);
    }

    @Test
    public void aTileNeedsTheLocationPermissionAndLocationOn() {
        HomeActivity home = home();
        View tile = ((RecyclerView) home.findViewById(R.id.rv_category_home_main)).getChildAt(0).findViewById(R.id.ll_sticker_cat_explore);

        click(tile);
        // 1001 is the request code of home's location request; the denial below is fed back under
        // the same code.
        assertEquals(1001, shadowOf(home).getLastRequestedPermission().requestCode);
        // Takes one queued intent off unchecked, so the following assertNull shows nothing more
        // was started by the tap.
        shadowOf(home).getNextStartedActivity();
        assertNull(shadowOf(home).getNextStartedActivity());
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Denying both location permissions makes home show an alert with perm_dialog_msg.
        home.onRequestPermissionsResult(1001, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(home.getString(R.string.perm_dialog_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        deviceAt(null);
        // After deviceAt(null) but with GPS turned off, a tile tap still opens nothing.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(tile);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aServerFailureShowsItsMessageInPlaceOfTheGrid() {
        TestSupport.backend(folder.getRoot());
        HomeActivity home = home();

        // With the empty temporary folder, the home call fails; the grid area is hidden and the
        // no-data view shows the message text.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_noData).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ns_home_cate).getVisibility());
        assertEquals("Not Found", ((TextView) home.findViewById(R.id.tv_notDataMessage)).getText().toString());
    }

    @Test
    public void theBarOpensCartOrdersChatAndAccountWhileWalletIsComingSoon() {
        // One cart line stored before home starts; the badge then reads 2, the product size, while
        // there is one line and the amount is 12.
        ProductListItem item = new ProductListItem();
        item.setProductId(9);
        item.setProductSize(2);
        item.setProductTotalAmount(12);
        MyApp.dbHelper.dsInsertOrUpdateCartItem(item);
        HomeActivity home = home();
        TestSupport.idleUntil(() -> home.findViewById(R.id.cl_cart_btn_home).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_cart_total_item_home)).getText().toString());

        assertBarOpens(home, R.id.iv_cart_home, Ds_EditCartActivity.class);
        assertBarOpens(home, R.id.ll_order_home, OrderActivity.class);
        assertBarOpens(home, R.id.ll_live_chat_home, ChatHistoryActivity.class);
        assertBarOpens(home, R.id.ll_account, AccountActivity.class);
        // Wallet starts nothing and only shows a Coming soon snackbar.
        click(home, R.id.ll_wallet_home);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Coming soon", snackbar(home));
    }

    /**
     * Reads the label of the laid-out child at a position, so the position must be on screen.
     */
    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_main_cate_name_home)).getText().toString();
    }

    /**
     * Taps the tile's ll_sticker_cat_explore view and checks both the started activity and the
     * saved id; getNextStartedActivity consumes the intent, so successive calls each see only
     * their own tap.
     */
    private static void assertOpens(HomeActivity home, RecyclerView grid, int position, int categoryId, Class<?> module) {
        click(grid.getChildAt(position).findViewById(R.id.ll_sticker_cat_explore));
        assertEquals(module.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(categoryId, MyApp.prefUtill.getSelectedServiceCateId());
    }

    /**
     * The bottom-bar counterpart, looking the view up by id on home.
     */
    private static void assertBarOpens(HomeActivity home, int id, Class<?> screen) {
        click(home, id);
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes text under the temporary folder, making parent folders first, for use once
     * backend(folder.getRoot()) points there; getBytes uses the platform charset.
     */
    private void write(String path, String text) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }
}
