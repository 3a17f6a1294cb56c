/*
 * Builds the app's home screen: a grid of service categories, a banner list, a cart badge and a
 * bottom sheet that holds the full category list. intialize() must run before the two network
 * calls, because their callbacks rely on the banner adapter and on rvClickListener. The category
 * response is stored in listServices. The main grid shows at most 15 cells, and from 16 categories
 * up a four-column bottom sheet is built with every category. Taps from either grid come back
 * through onClickListener, which checks GPS and location permission, stores the chosen category in
 * preferences and then picks a screen in openServices by category id. onResume refreshes the cart
 * badge from the local database and re-checks location permission.
 */
package com.jaldetro.user.fox_jek.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.coupon_deal.activity.CouponDealHomeActivity;
import com.jaldetro.user.delivery_service.activity.DS_HomeActivity;
import com.jaldetro.user.delivery_service.activity.Ds_EditCartActivity;
import com.jaldetro.user.delivery_service.activity.Ds_HomeDashboardActivity;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.fox_jek.adapter.AdapterHomeBottomSheet;
import com.jaldetro.user.fox_jek.adapter.AdapterHomeMainCategory;
import com.jaldetro.user.fox_jek.adapter.HomeBannerAdapter;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.pojo.homeBanner.HomeBannerPojo;
import com.jaldetro.user.fox_jek.pojo.homeCate.HomeCatePojo;
import com.jaldetro.user.fox_jek.pojo.homeCate.ServicesItem;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.FirebaseUpdateTokenUtil;
import com.jaldetro.user.fox_jek.utill.PermissionUtill;
import com.jaldetro.user.rental_service.activity.Rent_HomeActivity;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.jaldetro.user.service_provider.activity.Sp_HomeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements RvClickListener so that the main-grid and bottom-sheet adapters both report taps
 * here, each tagged with a "from" string that onClickListener uses to tell them apart.
 */
public class HomeActivity extends BaseActivity implements RvClickListener {

    private static final String TAG = "===home";

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.rv_category_home_main)
    RecyclerView rvCategoryHomeMain;
    @BindView(R.id.ns_home_cate)
    NestedScrollView nsHomeCate;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.rv_home_banner)
    RecyclerView rvHomeBanner;
    @BindView(R.id.view_bottom_sheet_bg)
    View viewBottomSheetBg;
    @BindView(R.id.cl_cart_btn_home)
    ConstraintLayout clCartBtnHome;
    @BindView(R.id.tv_cart_total_item_home)
    TextView tvCartTotalItemHome;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.rv_bottom_sheet_home_main)
    RecyclerView rvBottomSheetHomeMain;

    private PermissionUtill permissionUtill;
    private AlertDialog dialogPermCustom;
    /**
     * Passed to startActivityForResult in openRentProvider and matched again in onActivityResult
     * to recognise the result of the rental flow.
     */
    private static final int RENT_REQ_CODE = 9617;

    /**
     * Holds this activity itself, set in intialize(); it must be assigned before setHomeCateList
     * or setBottomSheetRv hands it to an adapter.
     */
    private RvClickListener rvClickListener;
    /**
     * Number of cells the main grid shows, capped at 15; its last index (homeCateListSize - 1)
     * marks the cell that expands the bottom sheet when there are 16 or more categories.
     */
    private int homeCateListSize;
    HomeBannerAdapter homeBannerAdapter;
    /**
     * Full category list from the last successful category response, and null before that.
     * Positions reported by both adapters are used as indexes into this list.
     */
    List<ServicesItem> listServices;

    /**
     * Stays null until a category response with at least 16 entries arrives; the null checks in
     * dispatchTouchEvent, closeBottomSheet and onBackPressed depend on that.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        initUI();

    }

    /**
     * Adapters and listeners are set up first, then both requests start at once; neither waits for
     * the other.
     */
    private void initUI() {
        intialize();
        callHomeCateApi();
        callHomePageBannerApi();
    }

    private void firebaseAuth() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.getCurrentUser();
        DatabaseReference databaseReferenceUsers = FirebaseDatabase.getInstance().getReference().child("user");

        Log.d(TAG, "firebaseAuth:currentUser " + currentUser);

        if (currentUser == null) {
            auth.signInWithEmailAndPassword(MyApp.prefUtill.getEmail(), "123456")
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // Sign in success, store the signed-in user's email
                                Log.d(TAG, "createUserWithEmail:success");
                                FirebaseUser user = auth.getCurrentUser();

                                if (user != null) {
                                    databaseReferenceUsers.child(user.getUid()).child("email").setValue(user.getEmail());
                                    Log.d(TAG, "onComplete: " + user.getUid());
                                }
                            } else {
                                firebaseAuth(MyApp.prefUtill.getEmail());
                                // If sign in fails, try creating the account instead.
                                Log.w(TAG, "createUserWithEmail:failure", task.getException());
                            }
                        }
                    });

        } else {
            databaseReferenceUsers.child(currentUser.getUid()).child("email").setValue(currentUser.getEmail());
        }
    }

    private void firebaseAuth(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();

        auth.signOut();

        FirebaseUser currentUser = auth.getCurrentUser();
        DatabaseReference databaseReferenceUsers = FirebaseDatabase.getInstance().getReference().child("user");


        Log.d(TAG, "firebaseAuth:currentUser " + currentUser);

        if (currentUser == null) {
            auth.createUserWithEmailAndPassword(email, "123456")
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // Account created, store the signed-in user's email
                                Log.d(TAG, "createUserWithEmail:success");
                                FirebaseUser user = auth.getCurrentUser();

                                if (user != null) {
                                    databaseReferenceUsers.child(user.getUid()).child("email").setValue(user.getEmail());
                                    Log.d(TAG, "onComplete: " + user.getUid());
                                }
                            } else {
                                Log.d(TAG, "createUserWithEmail:failure", task.getException());
                            }
                        }
                    });

        } else {
            databaseReferenceUsers.child(currentUser.getUid()).child("email").setValue(currentUser.getEmail());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge also reflects cart changes made on screens opened
        // from here.
        setCartBtn();

        // this check use when demo dialog open than if user goto app permission setting after that check permission locally.
        if (MyApp.prefUtill.getIsDemoDialogOpen() && !permissionUtill.isCheck(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"})) {
            // The custom dialog is created lazily and kept for later resumes; the system
            // permission request is only issued while that dialog is not on screen.
            if (dialogPermCustom == null)
                dialogPermCustom = permissionUtill.createPermCustomDialog();

            if (!dialogPermCustom.isShowing())
                checkPermission();
        }
    }

    /**
     * If GPS is off, the user is asked to enable it instead of being asked for permissions. Below
     * API 23 nothing is requested, since runtime permissions only exist from Android M on.
     */
    private void checkPermission() {
        if (PermissionUtill.isGPSEnabled(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionUtill.checkPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"});
            }
        } else {
            PermissionUtill.enableGPS(this);
        }
    }

    private void callHomeCateApi() {
        // Shows the shimmer placeholder and hides both the content and the no-data panel until one
        // of the callback branches below calls loadingVisibility(false, ...).
        loadingVisibility(true, "");

        Log.d(TAG, "callHomeCateApi: id===" + MyApp.prefUtill.getUserId());
        // Retrofit's enqueue runs the request off the main thread; on Android its callbacks come
        // back on the main thread, so the views can be changed directly.
        RetrofitClient.getApiInterface().callHomeCateApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken())
                .enqueue(new Callback<HomeCatePojo>() {
                    @Override
                    public void onResponse(Call<HomeCatePojo> call, Response<HomeCatePojo> response) {
                        if (response.isSuccessful()) {
                            HomeCatePojo homeCatePojo = response.body();
                            if (homeCatePojo != null) {
                                String apiMsg = CommonUtill.getApiMsg(HomeActivity.this, homeCatePojo.getMessageCode());
                                // When the status check fails, the decoded apiMsg is shown in the
                                // no-data panel instead of the grid.
                                if (CommonUtill.isApiStatus(HomeActivity.this, homeCatePojo.getStatus(), apiMsg, true)) {

                                    listServices = homeCatePojo.getServices();
                                    setHomeCateList(homeCatePojo.getServices());
                                    // An empty message makes loadingVisibility show the category
                                    // content.
                                    loadingVisibility(false, "");


                                    // The bottom sheet is built only for large lists. For example,
                                    // 20 categories give a 15-cell grid plus a sheet with all 20,
                                    // while 15 categories give a 15-cell grid and no sheet.
                                    if (listServices.size() >= 16)
                                        setBottomSheet(listServices);

                                } else {
                                    Log.d(TAG, "onResponse: else1");
                                    loadingVisibility(false, apiMsg);
                                }
                            } else {
                                // A successful HTTP response with no body falls back to the
                                // generic failure text.
                                loadingVisibility(false, getString(R.string.api_fail_msg));
                            }

                        } else {
                            Log.d(TAG, "onResponse: else2");
                            // For an HTTP error, the status message from the response is shown in
                            // the no-data panel.
                            loadingVisibility(false, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeCatePojo> call, Throwable t) {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                        Log.d(TAG, "onFailure: ===" + t.getMessage());
                    }
                });
    }

    private void callHomePageBannerApi() {
        // The banner request does not touch the loading state, so when it fails or the device is
        // offline the category area is unaffected and the banner list simply stays as it was.
        if (CommonUtill.isInternetConnected(HomeActivity.this)) {
            Log.d(TAG, "callHomePageBannerApi :: \n" +
                    "user_id : " + MyApp.prefUtill.getUserId());
            RetrofitClient.getApiInterface()
                    .callHomePageBannerApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken())
                    .enqueue(new Callback<HomeBannerPojo>() {
                        @Override
                        public void onResponse(Call<HomeBannerPojo> call, Response<HomeBannerPojo> response) {
                            if (response.isSuccessful()) {
                                HomeBannerPojo homeBannerPojo = response.body();
                                if (homeBannerPojo != null) {
                                    String apiMsg = CommonUtill.getApiMsg(HomeActivity.this, homeBannerPojo.getMessageCode());
                                    if (CommonUtill.isApiStatus(HomeActivity.this, homeBannerPojo.getStatus(), apiMsg, true)) {
                                        // An empty banner list hides the banner RecyclerView
                                        // completely, so it takes no space.
                                        if (homeBannerPojo.getBannerList().size() > 0) {
                                            rvHomeBanner.setVisibility(View.VISIBLE);

                                            homeBannerAdapter.update(homeBannerPojo.getBannerList());
                                        } else {
                                            rvHomeBanner.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<HomeBannerPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
        } else {
            CommonUtill.snackbarToast(rvCategoryHomeMain, getResources().getString(R.string.internet_conn_lost_title));
        }
    }

    // Main Cate
    private void setHomeCateList(List<ServicesItem> servicesItemList) {

        // Three columns with at most 15 cells gives at most five rows.
        rvCategoryHomeMain.setLayoutManager(new GridLayoutManager(this, 3));
        // Caps the visible count: 20 categories give 15 cells, and 9 categories give 9 cells.
        homeCateListSize = Math.min(servicesItemList.size(), 15);

        rvCategoryHomeMain.setAdapter(new AdapterHomeMainCategory(this, servicesItemList, homeCateListSize, rvClickListener));
    }

    private void setBottomSheet(List<ServicesItem> servicesItemList) {

        // BottomSheetBehavior.from only works when the sheet's parent is a CoordinatorLayout, so
        // the layout has to keep that arrangement.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The dimmed background is hidden only once the sheet settles collapsed. While
                // dragging, onSlide shows it with alpha equal to slideOffset, which runs from 0
                // when collapsed to 1 when expanded, so a half-open sheet gives an alpha of 0.5.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    viewBottomSheetBg.setVisibility(View.GONE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                viewBottomSheetBg.setVisibility(View.VISIBLE);
                viewBottomSheetBg.setAlpha(slideOffset);
            }
        });

        setBottomSheetRv(servicesItemList);

    }

    private void setBottomSheetRv(List<ServicesItem> servicesItemList) {
        // Four columns with the whole, uncapped list, so a position from this adapter indexes
        // listServices directly.
        rvBottomSheetHomeMain.setLayoutManager(new GridLayoutManager(this, 4));

        rvBottomSheetHomeMain.setAdapter(new AdapterHomeBottomSheet(this, servicesItemList, rvClickListener));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // A touch-down outside an expanded sheet collapses it. The event is still passed to super,
        // so the touch also reaches whatever view lies under it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            Rect outRect = new Rect();
            bottomSheet.getGlobalVisibleRect(outRect);

            // The raw touch position is tested against the sheet's visible rectangle; any point
            // outside it counts as an outside tap.
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    private void intialize() {
        // Assigned before any adapter is created, because the category callback passes this field
        // to the adapters.
        rvClickListener = HomeActivity.this;
        permissionUtill = new PermissionUtill(HomeActivity.this);

        homeBannerAdapter = new HomeBannerAdapter();
        rvHomeBanner.setLayoutManager(new LinearLayoutManager(this));
        rvHomeBanner.setAdapter(homeBannerAdapter);

        // A banner tap stores the banner's category id, name and icon, as setSelectedService does
        // for grid taps, then routes through openServices. Unlike grid taps, it does not check GPS
        // or location permission first.
        homeBannerAdapter.onBannerClickListener(homeBannerItem -> {
            if (homeBannerItem != null) {
                MyApp.prefUtill.setSelectedServiceCateId(homeBannerItem.getServiceCategoryId());
                MyApp.prefUtill.setSelectedServiceCateName(homeBannerItem.getServiceCategoryName());
                MyApp.prefUtill.setSelectedServiceCateIcon(homeBannerItem.getServiceCategoryIcon());

                openServices(homeBannerItem.getServiceCategoryId());
            }
        });

        new FirebaseUpdateTokenUtil().execute();
    }

    @Override
    public void onClickListener(int position, String from) {

        // The "adapterHomeMainCategory" tag marks taps from the capped main grid; every other tag
        // is treated as a bottom-sheet tap.
        if (from.equals("adapterHomeMainCategory")) {
            // With 16 or more categories, the last visible cell expands the sheet instead of
            // opening a service. For example, with 20 categories position 14 opens the sheet,
            // while with 15 categories position 14 opens category 14.
            if (listServices.size() >= 16 && position == homeCateListSize - 1) {
                openBottomSheet();
            } else {
                if (PermissionUtill.isGPSEnabled(this)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A service opens only when GPS is on and both location permissions are
                        // granted; otherwise the tap ends at the GPS prompt or the permission
                        // request.
                        if (permissionUtill.checkPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"})) {
                            setSelectedService(position);
                            openServices(listServices.get(position).getServiceCategoryId());
                        }
                    }

                } else {
                    PermissionUtill.enableGPS(this);
                }
            }
        } else {

            if (PermissionUtill.isGPSEnabled(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissionUtill.checkPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"})) {
                        setSelectedService(position);
                        openServices(listServices.get(position).getServiceCategoryId());
                    }
                }

            } else {
                PermissionUtill.enableGPS(this);
            }
        }

        // Mirrors the condition above, so the sheet-opening cell does not overwrite the stored
        // selection. Any other tap stores its category even when the GPS or permission check
        // stopped the screen from opening.
        if (!(from.equals("adapterHomeMainCategory") && listServices.size() >= 16 && position == homeCateListSize - 1))
            setSelectedService(position);
        closeBottomSheet();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: ===");

        // check if user doesn't granted permission than create custom dialog
        if (requestCode == PermissionUtill.REQ_PERMISSION_CODE)
            if (!permissionUtill.isCheck(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"})) {
                dialogPermCustom = permissionUtill.createPermCustomDialog();
                dialogPermCustom.show();
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries extras from the rental request leads to the orders
        // screen; cancelled or empty results leave the home screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == RENT_REQ_CODE) {
                    //after rental done show orders screen
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        CommonUtill.openActivity(HomeActivity.this, new OrderActivity(), new Bundle(), "");
                    }
                }
            }
        }
    }

    private void openServices(int service_cate_id) {
        Log.d(TAG, "openServices: " + service_cate_id);
        // Maps a category id to its screen. Several ids share a target, and any id not listed
        // opens the service-provider home. For example, id 31 starts the rental screen with
        // RentType "BikeRent", and id 12 falls through to the default.
        switch (service_cate_id) {
            case 1:
            case 2:
            case 4:
                openRiderActivity();
                break;
            case 3:
                openCouponDeas();
                break;
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                openDeliveriesActivity();
                break;
            case 8:
                CommonUtill.openActivity(HomeActivity.this, new Ds_HomeDashboardActivity(), new Bundle(), "");
                break;
            case 31:
                openRentProvider("BikeRent");
                break;
            case 32:
                openRentProvider("TexiRent");
                break;
            default:
                openServiceProvider();
        }
    }

    private void openServiceProvider() {
        CommonUtill.openActivity(HomeActivity.this, new Sp_HomeActivity());
        closeBottomSheet();
    }

    private void openRentProvider(String type) {
        Intent intent = new Intent(HomeActivity.this, Rent_HomeActivity.class);
        intent.putExtra("RentType", type);
        // Started for a result so that onActivityResult can send the user on to orders when rental
        // finishes.
        startActivityForResult(intent, RENT_REQ_CODE);
        closeBottomSheet();
    }

    private void openRiderActivity() {
        CommonUtill.openActivity(HomeActivity.this, new Rider_HomeActivity());
    }

    private void openCouponDeas() {
        CommonUtill.openActivity(HomeActivity.this, new CouponDealHomeActivity());
    }

    private void openDeliveriesActivity() {
        CommonUtill.openActivity(HomeActivity.this, new DS_HomeActivity());
    }

    /**
     * Expands only from the collapsed state. It relies on bottomSheetBehavior being set, which
     * holds because it is called only when listServices has 16 or more entries.
     */
    private void openBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void closeBottomSheet() {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * ButterKnife routes clicks on these six views here; every id in the annotation has a matching
     * case below.
     */
    @OnClick({R.id.iv_cart_home, R.id.ll_order_home, R.id.ll_wallet_home, R.id.ll_live_chat_home, R.id.ll_account, R.id.view_bottom_sheet_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart_home:
                CommonUtill.openActivity(HomeActivity.this, new Ds_EditCartActivity());
                break;
            case R.id.ll_order_home:
                CommonUtill.openActivity(HomeActivity.this, new OrderActivity(), new Bundle(), "");
                break;
            case R.id.ll_wallet_home:
                CommonUtill.snackbarToast(rvCategoryHomeMain, getResources().getString(R.string.coming_soon));
                break;
            case R.id.ll_live_chat_home:
                CommonUtill.openActivity(HomeActivity.this, new ChatHistoryActivity(), new Bundle(), "");
                break;
            case R.id.ll_account:
                CommonUtill.openActivity(HomeActivity.this, new AccountActivity(), new Bundle(), "");
                break;
            case R.id.view_bottom_sheet_bg:
                // Tapping the dimmed background collapses the sheet, and onStateChanged then hides
                // the background.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    /**
     * Stores the id, name and icon of the category at this index of listServices in preferences,
     * so position must index the full list.
     */
    private void setSelectedService(int position) {
        MyApp.prefUtill.setSelectedServiceCateId(listServices.get(position).getServiceCategoryId());
        MyApp.prefUtill.setSelectedServiceCateName(listServices.get(position).getServiceCategoryName());
        MyApp.prefUtill.setSelectedServiceCateIcon(listServices.get(position).getServiceCategoryIcon());
    }

    /**
     * When loading, only the shimmer is shown. When done, an empty message shows the content, and
     * a non-empty message shows it in the no-data panel with the content hidden.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();

            nsHomeCate.setVisibility(View.GONE);
            llNoData.setVisibility(View.GONE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);

            if (CommonUtill.isStringEmpty(msg)) {
                nsHomeCate.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                nsHomeCate.setVisibility(View.GONE);
                tvNotDataMessage.setText(msg);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back first collapses an expanded sheet and only leaves the screen when there is no sheet
        // or it is not expanded.
        if (bottomSheetBehavior != null) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                closeBottomSheet();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    private void setCartBtn() {
        // The cart query runs on a new background thread, and the result is applied to the views
        // through runOnUiThread, since views may only be touched on the main thread.
        new Thread(() -> {
            // fetch cart item and total amount

            final Ds_ModelStoreCart cart = MyApp.dbHelper.dsGetCartTotalItemAndAmount();

            runOnUiThread(() -> {
                // A positive count shows the cart button with that number, so 3 items show "3"; a
                // count of 0 or less hides the button.
                if (cart.getCartTotalItemSize() > 0) {
                    clCartBtnHome.setVisibility(View.VISIBLE);
                    tvCartTotalItemHome.setText(String.valueOf(cart.getCartTotalItemSize()));
                } else {
                    clCartBtnHome.setVisibility(View.GONE);
                }
            });
        }).start();
    }
}
