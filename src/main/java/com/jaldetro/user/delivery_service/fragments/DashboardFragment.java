/*
 * Builds a delivery-service home screen from one home API request: a banner pager with tab dots
 * and eight horizontal rows of products or stores. Adapters and their click listeners are created
 * once in onCreate, ButterKnife binds the views in onCreateView, and onViewCreated attaches layout
 * managers and adapters and then starts the first request; pulling to refresh repeats it. A
 * successful response replaces the list fields, pushes the lists into the matching adapters and
 * hides rows whose lists are empty. The click listeners read those same fields by position. While
 * a request runs, a shimmer placeholder takes the place of the scrollable content.
 */
package com.jaldetro.user.delivery_service.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.activity.Ds_AddProductActivity;
import com.jaldetro.user.delivery_service.activity.Ds_StoreDetailsActivity;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterHomeProduct;
import com.jaldetro.user.delivery_service.adapter.HomeSliderAdapter;
import com.jaldetro.user.delivery_service.pojo.home.DsHomeProductCategoryItem;
import com.jaldetro.user.delivery_service.pojo.home.DsHomeResponse;
import com.jaldetro.user.delivery_service.pojo.home.HomeSellerItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.utill.Ds_Constant;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.VerticalTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends Fragment {
    private static final String TAG = "DashboardFragment";

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.swipe_refresh_home)
    SwipeRefreshLayout swipeRefreshHome;

    @BindView(R.id.tv_ds_home_best_seller)
    TextView tvDsHomeBestSeller;

    @BindView(R.id.rv_ds_home_best_seller)
    RecyclerView rvDsHomeBestSeller;

    @BindView(R.id.tv_ds_home_best_brand)
    TextView tvDsHomeBestBrand;

    @BindView(R.id.rv_ds_home_best_brand)
    RecyclerView rvDsHomeBestBrand;

    @BindView(R.id.tv_ds_home_men_pro)
    VerticalTextView tvDsHomeMenPro;

    @BindView(R.id.rv_ds_home_men_pro)
    RecyclerView rvDsHomeMenPro;

    @BindView(R.id.tv_ds_home_women_pro)
    VerticalTextView tvDsHomeWomenPro;

    @BindView(R.id.rv_ds_home_women_pro)
    RecyclerView rvDsHomeWomenPro;

    @BindView(R.id.pager_banners)
    ViewPager pagerBanners;

    @BindView(R.id.ds_home_tabLayout)
    TabLayout dsHomeTabLayout;

    @BindView(R.id.tv_ds_home_cosmetics)
    TextView tvDsHomeCosmetics;

    @BindView(R.id.tv_ds_home_sudanese_fragrances)
    TextView tvDsHomeSudaneseFragrances;

    @BindView(R.id.tv_ds_home_watches_and_gifts)
    TextView tvDsHomeWatchesAndGifts;

    @BindView(R.id.tv_ds_home_accessories)
    TextView tvDsHomeAccessories;

    @BindView(R.id.rv_ds_home_cosmetics)
    RecyclerView rvDsHomeCosmetics;


    @BindView(R.id.rv_ds_home_sudanese_fragrances)
    RecyclerView rvDsHomeSudaneseFragrances;

    @BindView(R.id.rv_ds_home_watches_and_gifts)
    RecyclerView rvDsHomeWatchesAndGifts;

    @BindView(R.id.rv_ds_home_accessories)
    RecyclerView rvDsHomeAccessories;

    /**
     * Each list starts empty and is replaced outright, not appended to, by the matching list of
     * every successful home response. The click listeners index into whatever list is held here at
     * click time, so a position always refers to the list the adapter was last given.
     */
    private List<ProductListItem> bestSeller = new ArrayList<>();
    private List<DsHomeProductCategoryItem> productCategoryList = new ArrayList<>();
    private List<ProductListItem> menProducts = new ArrayList<>();
    private List<ProductListItem> womenProducts = new ArrayList<>();
    private List<HomeSellerItem> homeSellerItems = new ArrayList<>();
    private List<ProductListItem> cosmeticsList = new ArrayList<>();
    private List<ProductListItem> sudaneseFragrancesList = new ArrayList<>();
    private List<ProductListItem> watchesAndGiftsList = new ArrayList<>();
    private List<ProductListItem> accessoriesList = new ArrayList<>();


    /**
     * One adapter per row, each paired with one list field. The best-brand adapter is built with
     * true and fed category items through updateCategory, while every other row gets product items
     * through update.
     */
    private Ds_AdapterHomeProduct adapterHomeProductBestSeller;
    private Ds_AdapterHomeProduct adapterHomeProductBestBrand;
    private Ds_AdapterHomeProduct adapterHomeProductMale;
    private Ds_AdapterHomeProduct adapterHomeProductFemale;
    private Ds_AdapterHomeProduct adapterHomeCosmetics;
    private Ds_AdapterHomeProduct adapterHomeSudaneseFragrances;
    private Ds_AdapterHomeProduct adapterHomeWatchesAndGifts;
    private Ds_AdapterHomeProduct adapterHomeAccessories;
    private HomeSliderAdapter homeSliderAdapter;


    /**
     * Bundle keys for the two strings passed to newInstance; onCreate reads them back from the
     * fragment arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The framework re-creates fragments through this no-argument constructor, for example after a
     * configuration change, so any state must travel in the arguments bundle rather than through
     * constructor parameters.
     */
    public DashboardFragment() {
        // Required empty public constructor
    }


    /**
     * Putting the values in setArguments, not in fields, lets them survive when the framework
     * rebuilds the fragment with the empty constructor.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


        // The adapters are created here rather than in onViewCreated, so the same instances are
        // re-attached whenever the view is rebuilt while the fragment lives.
        homeSliderAdapter = new HomeSliderAdapter();
        adapterHomeProductBestSeller = new Ds_AdapterHomeProduct();
        adapterHomeProductBestBrand = new Ds_AdapterHomeProduct(true);
        adapterHomeProductMale = new Ds_AdapterHomeProduct();
        adapterHomeProductFemale = new Ds_AdapterHomeProduct();
        adapterHomeCosmetics=new Ds_AdapterHomeProduct();
        adapterHomeSudaneseFragrances=new Ds_AdapterHomeProduct();
        adapterHomeWatchesAndGifts=new Ds_AdapterHomeProduct();
        adapterHomeAccessories=new Ds_AdapterHomeProduct();



        // Only the men and women rows get a fixed item height. getDimension returns pixels as a
        // float and the cast truncates, so 412.7 becomes 412.
        if (getActivity() != null && isAdded()) {
            int itemHeight = (int) getActivity().getResources().getDimension(R.dimen._250sdp);
            adapterHomeProductMale.setItemHeight(itemHeight);
            adapterHomeProductFemale.setItemHeight(itemHeight);
        }

        // This must come after the adapters are created, because setInterface registers listeners
        // on them and would fail on null adapters.
        setInterface();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Fills every @BindView field from rootView; onViewCreated relies on these fields being
        // set before it touches any view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupWithViewPager makes the tab layout mirror the pager's pages and follow its current
        // page.
        pagerBanners.setAdapter(homeSliderAdapter);
        dsHomeTabLayout.setupWithViewPager(pagerBanners);

        // Each RecyclerView needs its own LayoutManager instance, since one manager cannot serve
        // two lists; every row scrolls horizontally.
        rvDsHomeBestSeller.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeBestBrand.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeMenPro.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeWomenPro.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeCosmetics.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeSudaneseFragrances.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeWatchesAndGifts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDsHomeAccessories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));



        rvDsHomeBestSeller.setAdapter(adapterHomeProductBestSeller);
        rvDsHomeBestBrand.setAdapter(adapterHomeProductBestBrand);
        rvDsHomeMenPro.setAdapter(adapterHomeProductMale);
        rvDsHomeWomenPro.setAdapter(adapterHomeProductFemale);
        rvDsHomeCosmetics.setAdapter(adapterHomeCosmetics);
        rvDsHomeSudaneseFragrances.setAdapter(adapterHomeSudaneseFragrances);
        rvDsHomeWatchesAndGifts.setAdapter(adapterHomeWatchesAndGifts);
        rvDsHomeAccessories.setAdapter(adapterHomeAccessories);




        // A refresh repeats the whole request. showProgress(true) hides the swipe layout during
        // the load, and showProgress(false) turns its refreshing spinner off again.
        swipeRefreshHome.setOnRefreshListener(() -> {
            getHomeApi();
        });
        // This runs on every view creation, so coming back to a rebuilt view loads the data again
        // instead of relying on the old lists.
        getHomeApi();
    }

    /**
     * Registers the click handlers. Product rows open the add-product screen with the selected
     * item serialized plus its store id, and expect a result under DS_REQ_CODE_ADD_PRODUCT. The
     * banner and best-brand row open store details with only a store id.
     */
    private void setInterface() {

        // The position is the pager page index, so it indexes homeSellerItems, the same list that
        // was handed to the slider adapter.
        homeSliderAdapter.setSliderListItems((position, view) -> {
            if (homeSellerItems != null && getActivity() != null) {
                Intent intent = new Intent(getActivity(), Ds_StoreDetailsActivity.class);
                intent.putExtra("dsKeyStoreId", homeSellerItems.get(position).getStoreId());
                startActivity(intent);
            }
        });

        // Both the item and its store id go into one bundle; the receiving screen gets them under
        // "dsKeySelectedProductListItem" and "StoreId".
        adapterHomeProductBestSeller.setSelectListener((position, showOnlyImg) -> {
            if (bestSeller != null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", bestSeller.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", bestSeller.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });


        adapterHomeCosmetics.setSelectListener((position, showOnlyImg) -> {
            if (cosmeticsList!= null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", cosmeticsList.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", cosmeticsList.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });

        adapterHomeSudaneseFragrances.setSelectListener((position, showOnlyImg) -> {
            if (sudaneseFragrancesList!= null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", sudaneseFragrancesList.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", sudaneseFragrancesList.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });

        adapterHomeWatchesAndGifts.setSelectListener((position, showOnlyImg) -> {
            if (watchesAndGiftsList!= null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", watchesAndGiftsList.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", watchesAndGiftsList.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });

        adapterHomeAccessories.setSelectListener((position, showOnlyImg) -> {
            if (accessoriesList!= null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", accessoriesList.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", accessoriesList.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });



        // This row holds category items rather than products, so a click opens the store that owns
        // the category instead of a product screen.
        adapterHomeProductBestBrand.setSelectListener((position, showOnlyImg) -> {
            if (productCategoryList != null && getActivity() != null) {
                Intent intent = new Intent(getActivity(), Ds_StoreDetailsActivity.class);
                intent.putExtra("dsKeyStoreId", productCategoryList.get(position).getStoreId());
                startActivity(intent);
            }
        });


        // The men and women rows use the same product-opening pattern as the other product rows.
        adapterHomeProductMale.setSelectListener((position, showOnlyImg) -> {
            if (menProducts != null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", menProducts.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", menProducts.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });


        adapterHomeProductFemale.setSelectListener((position, showOnlyImg) -> {
            if (womenProducts != null && getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", womenProducts.get(position));
                Intent intent = new Intent(getActivity(), Ds_AddProductActivity.class);
                bundle.putInt("StoreId", womenProducts.get(position).getStoreId());
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }
        });
    }

    /**
     * Shows the shimmer, then sends the user id, access token and selected service category id
     * from the app preferences as an asynchronous call. Retrofit delivers the callbacks on the
     * main thread, so they may update views directly.
     */
    private void getHomeApi() {
        showProgress(true, null);
        Call<DsHomeResponse> request = RetrofitClient.getApiInterface().callDsHome(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(),
                MyApp.prefUtill.getSelectedServiceCateId()
        );
        request.enqueue(new Callback<DsHomeResponse>() {
            @Override
            public void onResponse(Call<DsHomeResponse> call, Response<DsHomeResponse> response) {
                // The response can arrive after the user has left this screen. getString and view
                // updates need an attached fragment, so a late response is dropped entirely.
                if (getActivity() != null && isAdded()) {
                    // apiMsg starts as the generic failure text. It is replaced by the server's
                    // message when a body exists, and it becomes null on success so no error is
                    // shown. For example, an HTTP 500 skips every branch, and showProgress gets
                    // the generic text.
                    String apiMsg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        DsHomeResponse responseBody = response.body();
                        if (responseBody != null) {
                            apiMsg = CommonUtill.getApiMsg(getActivity(), responseBody.getMessageCode());
                            // The fields and adapters change only when the status check passes;
                            // otherwise the previous lists stay on screen and only the message is
                            // shown.
                            if (CommonUtill.isApiStatus(getActivity(), responseBody.getStatus(), apiMsg, true)) {
                                apiMsg = null;

                                // The fields are reassigned before the adapters are updated, so a
                                // click that arrives right after the update indexes the same list
                                // the adapter displays.
                                bestSeller = responseBody.getBestSeller();
                                productCategoryList = responseBody.getProductCategoryList();
                                menProducts = responseBody.getMenProducts();
                                womenProducts = responseBody.getWomenProducts();
                                homeSellerItems = responseBody.getHomeSellerItems();

                                cosmeticsList=responseBody.getCosmetics();
                                sudaneseFragrancesList=responseBody.getSudaneseFragrances();
                                watchesAndGiftsList=responseBody.getWatchesAndGifts();
                                accessoriesList=responseBody.getAccessories();

                                adapterHomeProductBestSeller.update(bestSeller);
                                adapterHomeProductBestBrand.updateCategory(productCategoryList);
                                adapterHomeProductMale.update(menProducts);
                                adapterHomeProductFemale.update(womenProducts);

                                adapterHomeCosmetics.update(cosmeticsList);
                                adapterHomeSudaneseFragrances.update(sudaneseFragrancesList);
                                adapterHomeWatchesAndGifts.update(watchesAndGiftsList);
                                adapterHomeAccessories.update(accessoriesList);

                                homeSliderAdapter.updateData(homeSellerItems);


                                // Each row is hidden when its list is empty and shown again when
                                // it is not. The men and women calls pass only their vertical
                                // label, so their lists keep their visibility. The banner call
                                // hides both the pager and its tab dots.
                                hideEmptyView(bestSeller.size() == 0, tvDsHomeBestSeller, rvDsHomeBestSeller);
                                hideEmptyView(productCategoryList.size() == 0, tvDsHomeBestBrand, rvDsHomeBestBrand);
                                hideEmptyView(menProducts.size() == 0, tvDsHomeMenPro);
                                hideEmptyView(womenProducts.size() == 0, tvDsHomeWomenPro);

                                hideEmptyView(homeSellerItems.size() == 0, pagerBanners, dsHomeTabLayout);

                                hideEmptyView(cosmeticsList.size() == 0, tvDsHomeCosmetics, rvDsHomeCosmetics);
                                hideEmptyView(sudaneseFragrancesList.size() == 0, tvDsHomeSudaneseFragrances, rvDsHomeSudaneseFragrances);
                                hideEmptyView(watchesAndGiftsList.size() == 0, tvDsHomeWatchesAndGifts, rvDsHomeWatchesAndGifts);
                                hideEmptyView(accessoriesList.size() == 0, tvDsHomeAccessories, rvDsHomeAccessories);


                            }
                        }
                    }
                    // This runs for every response that reaches an attached fragment, whether it
                    // succeeded or not, so the shimmer always stops and any message is passed on.
                    showProgress(false, apiMsg);
                }
            }

            @Override
            public void onFailure(Call<DsHomeResponse> call, Throwable t) {
                // The failure is logged even when the fragment is detached; the generic message is
                // shown only while it is still attached.
                Log.d(TAG, "onFailure: " + t.getMessage());
                if (getActivity() != null && isAdded()) {
                    showProgress(false, getString(R.string.api_fail_msg));
                }
            }
        });

    }


    /**
     * This sets GONE when isDataEmpty is true and VISIBLE otherwise, so a row hidden by an
     * earlier empty response shows again once it has data.
     */
    private void hideEmptyView(boolean isDataEmpty, View... views) {
        // Every view passed in gets the same visibility, so a row's title and list are shown or
        // hidden together.
        for (View view : views) {
            view.setVisibility(isDataEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * With true, the shimmer replaces the scrollable content. With false, the content returns, the
     * shimmer stops and the pull-to-refresh spinner is cleared. The view changes happen only while
     * the fragment is attached.
     */
    private void showProgress(boolean isShow, String errMsg) {
        if (getActivity() != null && isAdded()) {
            if (isShow) {
                shimmerView.startShimmer();
                shimmerView.setVisibility(View.VISIBLE);
                swipeRefreshHome.setVisibility(View.GONE);
            } else {
                swipeRefreshHome.setVisibility(View.VISIBLE);
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                swipeRefreshHome.setRefreshing(false);
            }
        }
        // This call sits outside the attached check and runs on every call, with a null message
        // when a load starts or after a success.
        CommonUtill.snackbarToast(shimmerView, errMsg);
    }
}
