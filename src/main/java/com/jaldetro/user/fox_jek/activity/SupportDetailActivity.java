/*
 * Shows a support page whose title and HTML body arrive as intent extras, with a back button to
 * leave.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.AdvancedWebView;

public class SupportDetailActivity extends BaseActivity {
    private static final String TAG = "SupportDetailActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;
    @BindView(R.id.webView)
    AdvancedWebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_detail);
        ButterKnife.bind(this);
        initialize();
    }

    private void initialize() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras nothing is loaded, so the title and web view keep their layout defaults.
        if(bundle != null) {
            String pageName = bundle.getString("pageName");
            String pageDetail = bundle.getString("pageDetail");
            Log.d(TAG, "initialize: "+ pageName);
            Log.d(TAG, "initialize: "+ pageDetail);
            tvHeaderLayout.setText(pageName);
            String mimeType = "text/html";
            String encoding = "UTF-8";
            // The body is wrapped in html and body tags and loaded as UTF-8 HTML with no base URL
            // and no history URL; for example "<p>Hi</p>" becomes
            // "<html><body><p>Hi</p></body></html>".
            String html = "<html><body>" + pageDetail + "</body></html>";
            webView.loadDataWithBaseURL(null,html, mimeType, encoding, null);
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked(View view) {
        // The binding class wires only the back button to this handler.
        if(view.getId() == R.id.btn_toolbar_back) {
            onBackPressed();
        }
    }
}
