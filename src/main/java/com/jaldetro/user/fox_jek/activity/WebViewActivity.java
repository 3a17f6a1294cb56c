/*
 * Shows a payment page in an embedded web view and turns the page's navigation into an activity
 * result. onCreate reads the start, success and failure URLs either from a serialized
 * DsPlaceOrderPojo extra or from three plain string extras, configures the web view and loads the
 * start URL. A chrome client mirrors load progress into the progress bar. A web view client
 * watches each navigated URL: one containing the success URL ends the activity with RESULT_OK, and
 * one containing the failure URL ends it with RESULT_CANCELED, both handing the launching intent
 * back. The toolbar back button goes through the normal back handling.
 */
package com.jaldetro.user.fox_jek.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.jaldetro.user.fox_jek.utill.AdvancedWebView;

public class WebViewActivity extends BaseActivity {

    /**
     * Extra keys read in onCreate. PLACE_MODEL takes priority, and the three string keys are read
     * only when that extra is absent or null.
     */
    public static final String REDIRECT_URL = "redirectUrl";
    public static final String PLACE_MODEL = "placeModel";
    public static final String SUCCESS_URL = "successUrl";
    public static final String FAIL_URL = "failUrl";
    private static final String TAG = "WebViewActivity";

    @BindView(R.id.webView_payment)
    AdvancedWebView webViewPayment;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * Set once in onCreate. successUrl and failUrl are matched as substrings of every URL the page
     * navigates to.
     */
    private String redirectUrl;
    private String successUrl;
    private String failUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; the annotated fields stay null until this call.
        ButterKnife.bind(this);

        tvToolbarTitle.setText(getString(R.string.payment));
        Bundle bundle = getIntent().getExtras();

        // Without extras nothing is configured or loaded, and the screen shows only the title.
        if (bundle != null) {
            // getSerializable returns null when the key is missing, which sends the lookup to the
            // plain string extras instead.
            DsPlaceOrderPojo placeModel = (DsPlaceOrderPojo) bundle.getSerializable(PLACE_MODEL);
            if (placeModel != null) {
                redirectUrl = placeModel.getRedirectUrl();
                successUrl = placeModel.getSuccessUrl();
                failUrl = placeModel.getFailedUrl();
            } else {
                redirectUrl = bundle.getString(REDIRECT_URL);
                successUrl = bundle.getString(SUCCESS_URL);
                failUrl = bundle.getString(FAIL_URL);
            }

            Log.d(TAG, "onCreate:redirectUrl " + redirectUrl);
            Log.d(TAG, "onCreate:successUrl " + successUrl);
            Log.d(TAG, "onCreate:failUrl " + failUrl);

            WebSettings settings = webViewPayment.getSettings();
            // JavaScript and DOM storage are turned on so script-driven pages can run.
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webViewPayment.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            settings.setDomStorageEnabled(true);

            webViewPayment.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // This replaces the cache mode set a few lines above, so the mode in effect is
            // LOAD_NO_CACHE and pages come from the network rather than the cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            webViewPayment.loadUrl(redirectUrl);

            webViewPayment.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // newProgress runs from 0 to 100 and fills the bar directly. At 65 the bar
                    // stays visible and 65 percent full, and at 100 it is hidden.
                    progressBar.setProgress(newProgress);
                    if (newProgress < 100) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

            webViewPayment.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                    // This is a substring match, so a URL with extra path or query text after the
                    // success URL still counts. Success is tested first, so a URL containing both
                    // the success and the failure URL finishes as success.
                    if (url.contains(successUrl)) {
                        setResult(Activity.RESULT_OK, getIntent());
                        finish();
                    } else if (url.contains(failUrl)) {
                        setResult(Activity.RESULT_CANCELED, getIntent());
                        finish();
                    }
                    // Every branch returns the default handling, which lets the web view go on
                    // loading the URL even after finish has been called.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Load errors are only logged. The page stays open and no result is set.
                    Log.d(TAG, "onReceivedError:description " + description);
                    Log.d(TAG, "onReceivedError: " + failingUrl);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });
        }
    }

    /**
     * Leaving through this button sets no result, so the caller receives the default
     * RESULT_CANCELED with no data.
     */
    @OnClick(R.id.btn_toolbar_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }
}
