/*
 * Titles the toolbar from the launching extra and hands the binding to FaqViewModel, which fills
 * the list. The screen is the view model's FaqListener, so a tapped entry comes back through
 * openWebPage. openWebPage starts NetmedsWebViewActivity with the URL and the name. The view model
 * is created last in onCreate, once the binding and toolbar exist.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;

import app.databinding3.ToolbarRecyclerBinding;
import app.res.LayoutRes;
import app.viewmodel.FaqViewModel;

/**
 * The legal information pages (privacy policy, terms, shipping, refunds, fees) under the title of
 * the "LEGAL_INFO_HELP_TITLE_KEY" extra; each opens in NetmedsWebViewActivity.
 */
public class LegalInfoWithHelpActivity extends BaseViewModelActivity<FaqViewModel> implements FaqViewModel.FaqListener {

    private ToolbarRecyclerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_legal_info_help);
        setupToolbar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("LEGAL_INFO_HELP_TITLE_KEY"));
        }
        // FaqViewModel.init takes the binding, so this must run after setContentView has assigned
        // it; the returned view model is not kept here.
        initViewModel();
    }

    protected FaqViewModel initViewModel() {
        FaqViewModel viewModel = new ViewModelProvider(this).get(FaqViewModel.class);
        viewModel.init(binding, this);
        return viewModel;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void openWebPage(String url, String name) {
        Intent intent = new Intent(this, NetmedsWebViewActivity.class);
        intent.putExtra("WEB_PAGE_URL", url);
        // The name becomes the web screen's toolbar title, which that screen reads from
        // "PAGE_TITLE_KEY".
        intent.putExtra("PAGE_TITLE_KEY", name);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The up arrow finishes the screen, and the result for every item, home included, still
        // comes from super.
        return super.onOptionsItemSelected(item);
    }
}
