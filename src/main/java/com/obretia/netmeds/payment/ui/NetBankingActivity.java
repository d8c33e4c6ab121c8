/*
 * Lists net banking options for the user to pick a bank. onCreate sets up the binding and toolbar,
 * then creates the view model with this activity as its listener. The view model delivers bank
 * groups through displayGroups, which builds a NetBankingAdapter and shows the list. When the
 * adapter reports a bank through onBankSelected, the given intent is returned with RESULT_OK and
 * the activity finishes.
 */
package com.obretia.netmeds.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CollapsingRecyclerBinding;

import app.ordersuccess.NetBankingViewModel;

import app.payment2.Layouts;
import app.payment2.Strings;

import app.resources2.CommonUtils;
import app.resources2.StyleIds;

import adapters.NetBankingAdapter;
import adapters.BankSubListAdapter;

import com.obretia.netmeds.base.BaseViewModelActivity;

import payment2.NetBankingMethodList;

public final class NetBankingActivity extends BaseViewModelActivity<NetBankingViewModel> implements NetBankingViewModel.NetBankingListener, BankSubListAdapter.BankSelectionListener {
    private CollapsingRecyclerBinding mBinding;
    private NetBankingMethodList mNetBankingList;

    private void setupBankList() {
        // A null list gives no adapter, so the list is shown empty.
        NetBankingAdapter adapter = (mNetBankingList != null) ? new NetBankingAdapter(mNetBankingList, this, this) : null;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayGroups(NetBankingMethodList list) {
        mNetBankingList = list;
        setupBankList();
    }

    /**
     * Returns the activity itself as the context the view model listener interface asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBankSelected(final Intent intent) {
        // The caller receives exactly the intent built for the chosen bank.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void setupToolbar() {
        mBinding.collapsingToolbar.setTitle(getResources().getString(Strings.select_bank_text));
        mBinding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        mBinding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        mBinding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        mBinding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    }

    /**
     * Depends on mBinding already being set, and binds the view model to it itself; onCreate then
     * binds the same instance again.
     */
    protected NetBankingViewModel createViewModel() {
        NetBankingViewModel viewModel = new ViewModelProvider(this).get(NetBankingViewModel.class);
        mBinding.setViewModel(viewModel);
        viewModel.setListener(this);
        return viewModel;
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupToolbar and createViewModel, which both use it.
        mBinding = DataBindingUtil.setContentView(this, Layouts.activity_net_banking);

        setSupportActionBar(mBinding.toolbar);
        setupToolbar();

        mBinding.setViewModel(createViewModel());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The superclass result is ignored: only the home item returns true. Leaving by home
        // finishes without setting a result, so the caller sees Android's default cancelled
        // result.
        super.onOptionsItemSelected(item);
        boolean result = false;

        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        }

        return result;
    }


}
