/*
 * Shows the wallet balances and recent transaction history, driven by WalletViewModel. onCreate
 * inflates the binding, then builds the view model with preferences and this activity as listener.
 * ModelObserver stores each non-null wallet response in the view model and rebinds the layout.
 * Shimmer placeholders start in showLoader, and each balance query stops its card's shimmer once
 * its balance string is non-empty, so those queries also act as render hooks. At most three
 * history rows appear here, and the whole response can be passed as JSON to
 * AllTransactionActivity.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.TransactionHistoryAdapter;
import app.databinding3.MyWalletBindingBase;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.res.LayoutRes;
import app.viewmodel.WalletViewModel;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarWalletHistory;
import com.webengage.sdk.android.WebEngage;

import java.util.List;

public class WalletActivity extends BaseViewModelActivity<WalletViewModel> implements WalletViewModel.WalletListener {
    /**
     * Assigned in onCreate before initViewModel, because every listener method here dereferences
     * it.
     */
    MyWalletBindingBase binding;
    /**
     * Resolved from Koin when the activity is constructed.
     */
    private final AnalyticsTracker googleAnalyticsHelper = (AnalyticsTracker) org.koin.java.KoinJavaComponent.get(AnalyticsTracker.class);
    private WalletViewModel viewModel;

    @Override
    public boolean isGuestUser() {
        // Reports whether the super cash balance is non-empty, stopping that card's shimmer when
        // it is.
        if (!TextUtils.isEmpty(viewModel.getNmsSuperCashBalance())) {
            binding.superCashCard.shimmerLayout.stopShimmer();
        }

        return !TextUtils.isEmpty(viewModel.getNmsSuperCashBalance());
    }

    @Override
    public void showLoader() {
        // setLoadingVisible(false) swaps in the history placeholder and stops its row shimmers, so
        // the starts below must follow it to leave those rows animating.
        setLoadingVisible(false);
        binding.totalBalanceCard.shimmerLayout.startShimmer();
        binding.nmsCashCard.shimmerLayout.startShimmer();
        binding.superCashCard.shimmerLayout.startShimmer();
        binding.placeholderRowOne.shimmerContainer.startShimmer();
        binding.placeholderRowTwo.shimmerContainer.startShimmer();
        binding.placeholderRowThree.shimmerContainer.startShimmer();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        binding.contentLayout.setVisibility(isRefreshing ? View.GONE : View.VISIBLE);
        binding.refreshingLayout.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        // True shows the content and hides alternateLayout; false does the reverse.
        binding.contentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.alternateLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openWalletInfo() {
        startActivity(new Intent(this, ReferEarnActivity.class));
    }

    @Override
    public boolean isWalletEnabled() {
        // Reports whether the total balance is non-empty and stops the total card's shimmer once
        // it is.
        if (!TextUtils.isEmpty(viewModel.getTotalBalance()))
            binding.totalBalanceCard.shimmerLayout.stopShimmer();

        return !TextUtils.isEmpty(viewModel.getTotalBalance());
    }

    @Override
    public boolean isLoading() {
        // Returns the device's network connectivity.
        return NetworkUtils.isNetworkConnected(this);
    }

    protected WalletViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        // The view model gets this activity as its listener, and the observer attached next
        // receives each wallet response.
        viewModel.init(NetmedsPreferences.getInstance(this), this);
        viewModel.getWalletLiveData().observe(this, new ModelObserver());
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    public void openCashInfo(int titleId) {
        Bundle bundle = new Bundle();
        // The dialog receives the resolved string for titleId under "dialogFor", not the resource
        // id.
        bundle.putString("dialogFor", getString(titleId));

        HowToUseFragment fullSizeDialog = new HowToUseFragment();
        fullSizeDialog.setArguments(bundle);
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().beginTransaction().add(fullSizeDialog, "REVIEW_ORDER_AGAIN_DIALOG_FRAGMENT").commit();
        }
    }

    /**
     * True shows the history list; false shows the placeholder and stops its three shimmer rows.
     */
    public void setLoadingVisible(boolean visible) {
        binding.historyList.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.historyPlaceholder.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            binding.placeholderRowOne.shimmerContainer.stopShimmer();
            binding.placeholderRowTwo.shimmerContainer.stopShimmer();
            binding.placeholderRowThree.shimmerContainer.stopShimmer();
        }
    }

    class ModelObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel) {
            // Null emissions are ignored, so the last good response stays bound.
            if (mStarBasicResponseTemplateModel != null) {
                viewModel.setWalletResponse(mStarBasicResponseTemplateModel);
                binding.setViewModel(viewModel);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_wallet);
        viewModel = initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Wallets", this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        WebEngage.get().analytics().screenNavigated("My Wallet");
    }

    @Override
    public boolean isUserLoggedIn() {
        // Reports whether the NMS cash balance is non-empty and stops that card's shimmer once it
        // is.
        if (!TextUtils.isEmpty(viewModel.getNmsCashBalance()))
            binding.nmsCashCard.shimmerLayout.stopShimmer();

        return !TextUtils.isEmpty(viewModel.getNmsCashBalance());
    }

    @Override
    public void initViews() {
        // Show the collapsed title only once the app bar is fully scrolled away
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The offset is zero or negative and reaches minus the total scroll range when fully
            // collapsed: with a range of 300, only an offset of -300 shows the title.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                binding.collapsedTitle.setVisibility(View.VISIBLE);
            } else {
                binding.collapsedTitle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showHistory(List<MstarWalletHistory> mstarWalletHistoryList) {
        if (mstarWalletHistoryList.size() != 0) {
            binding.historySection.setVisibility(View.VISIBLE);
            // Caps the rows at three: 5 entries give 3, and 2 give 2.
            int itemCount = mstarWalletHistoryList.size() <= 3 ? mstarWalletHistoryList.size() : 3;
            TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(mstarWalletHistoryList, itemCount);
            binding.historyList.setLayoutManager(new LinearLayoutManager(this));
            binding.historyList.setNestedScrollingEnabled(false);
            binding.historyList.setAdapter(transactionHistoryAdapter);
            // The list is revealed only after its adapter is attached; an empty history hides the
            // whole section instead.
            setLoadingVisible(true);
        } else binding.historySection.setVisibility(View.GONE);
    }

    @Override
    public void openTransactionHistory() {
        // Nothing happens until a response has arrived. The response is serialized with Gson under
        // "TRANSACTION_RESULT", and any failure is printed without starting the activity.
        if (viewModel.getBasicResponse() != null) {
            try {
                Intent intent = new Intent(this, AllTransactionActivity.class);
                intent.putExtra("TRANSACTION_RESULT", new Gson().toJson(viewModel.getBasicResponse()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
