/*
 * Shows the wallet transaction history that the caller passes in as JSON under the
 * "TRANSACTION_RESULT" extra. onCreate inflates the layout, builds and binds the
 * WalletHistoryViewModel, and then styles the collapsing toolbar. The view model gets the parsed
 * history list, or an empty list when the JSON or any level of it is missing or empty.
 */
package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import java.util.ArrayList;

import app.databinding3.CollapsingRecyclerBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.StyleIds;
import app.viewmodel.WalletHistoryViewModel;

public class AllTransactionActivity extends BaseViewModelActivity<WalletHistoryViewModel> {

    private CollapsingRecyclerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before createViewModel runs, because that method passes the
        // binding into the view model's init.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_all_transaction);
        binding.setViewModel(createViewModel());
        setupToolbar(binding.toolbar);
        setupCollapsingToolbar();
    }

    private void setupCollapsingToolbar() {
        binding.collapsingToolbar.setTitle(getString(StringIds.text_all_transaction));
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        binding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(AllTransactionActivity.
                this, "font/Lato-Bold.ttf"));
        binding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(AllTransactionActivity.
                this, "font/Lato-Bold.ttf"));
    }

    protected WalletHistoryViewModel createViewModel() {
        WalletHistoryViewModel viewModel = new ViewModelProvider(this).get(WalletHistoryViewModel.class);
        // Gson returns null for a null JSON string, so a missing "TRANSACTION_RESULT" string gives
        // a null model here. The extras bundle itself must still exist.
        MStarBasicResponseTemplateModel walletHistoryModel = new Gson()
                .fromJson(getIntent().getExtras().getString("TRANSACTION_RESULT"), MStarBasicResponseTemplateModel.class);
        // Each level is null-checked so the view model always receives a non-null list. For
        // example, a result with no wallet history list falls back to a new empty ArrayList.
        viewModel.init(this, binding, walletHistoryModel != null && walletHistoryModel.getResult() != null
                && walletHistoryModel.getResult().getWalletHistoryList() != null
                && walletHistoryModel.getResult().getWalletHistoryList().size() > 0
                ? walletHistoryModel.getResult().getWalletHistoryList() : new ArrayList<>());
        return viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. The super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
