/*
 * Titles the toolbar from "PAGE_TITLE_KEY", lets the base class set up the WebView, and then loads
 * the "WEB_PAGE_URL" extra; the up arrow finishes the screen.
 */
package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseWebViewActivity;

import app.databinding3.WebViewBinding;
import app.res.LayoutRes;

/**
 * Shows the page of the "WEB_PAGE_URL" extra under the title of "PAGE_TITLE_KEY".
 */
public class NetmedsWebViewActivity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding binding = DataBindingUtil.setContentView(this, LayoutRes.activity_netmeds_web_view);
        setupToolbar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("PAGE_TITLE_KEY"));
        }
        // Set up before any load, so its settings already apply to the first page.
        setupWebView(binding.contentWebView);
        String url = getIntent().getStringExtra("WEB_PAGE_URL");
        // Without the extra the WebView stays blank and no message is shown.
        if (url != null) {
            binding.contentWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
