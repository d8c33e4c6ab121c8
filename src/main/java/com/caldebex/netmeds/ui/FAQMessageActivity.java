/*
 * Shows the answer of one FAQ category. The category is parsed with Gson from the intent extra and
 * names the toolbar, and its id goes to FaqMessageViewModel.init together with the binding and
 * this activity as FaqListener. The observed FAQ content is handed to the view model's renderFaq.
 * The listener methods map loading, messages and going back onto the base activity's progress
 * indicator, a snackbar and finish.
 */
package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.caldebex.netmeds.model.FAQCategoryModel;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.databinding3.ActivityFaqMessageBindingImpl;
import app.res.LayoutRes;
import app.viewmodel.FaqMessageViewModel;

/**
 * The answer of one FAQ category, given as JSON in the "FAQ_CONTENT_DATA" extra; FaqMessageViewModel
 * loads the content into the page's web view.
 */
public class FAQMessageActivity extends BaseViewModelActivity<FaqMessageViewModel> implements FaqMessageViewModel.FaqListener {

    private ActivityFaqMessageBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_faq_message);
        // A missing extra gives a null string, which Gson parses to null; the title then stays
        // unset and init gets an empty id.
        FAQCategoryModel category = new Gson().fromJson(getIntent().getStringExtra("FAQ_CONTENT_DATA"), FAQCategoryModel.class);
        setupToolbar(binding.toolbar);
        if (getSupportActionBar() != null && category != null) {
            getSupportActionBar().setTitle(category.getName());
        }
        FaqMessageViewModel viewModel = new ViewModelProvider(this).get(FaqMessageViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.getFaqContent().observe(this, viewModel::renderFaq);
        // A category with id 12 is passed as "12".
        viewModel.init(this, binding, this, category != null ? String.valueOf(category.getId()) : "");
    }

    @Override
    public void showLoader() {
        showProgress(this);
    }

    @Override
    public void hideLoader() {
        dismissProgress();
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(binding.getRoot(), this, message);
    }

    @Override
    public void navigateBack() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
