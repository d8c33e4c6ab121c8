/*
 * Shows a wallet screen whose balances and recent transactions come from WalletViewModel. The
 * fragment inflates a data-bound layout and builds the view model in onCreateView, then registers
 * itself as the view model's WalletListener so the view model can call back to start loaders,
 * switch progress and content, and show history. Wallet responses arrive through LiveData observed
 * with the view lifecycle, and each non-null one is handed to the view model before the binding is
 * rebound. Shimmer placeholders all start in showLoader and then stop section by section, either
 * as each balance string turns non-empty or when the history is hidden.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelFragment;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarWalletHistory;
import com.webengage.sdk.android.WebEngage;

import java.util.List;

import app.viewmodel.WalletViewModel;

import app.resources2.StyleIds;
import app.resources2.CommonUtils;

import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;

import app.res.LayoutRes;

import app.databinding3.FragmentMyWalletBinding;

import app.adapter3.TransactionHistoryAdapter;

import org.koin.java.KoinJavaComponent;

public class WalletFragment extends BaseViewModelFragment<WalletViewModel> implements WalletViewModel.WalletListener {

    private WalletViewModel viewModel;
    private FragmentMyWalletBinding binding;
    /**
     * Resolved from Koin when the fragment is constructed, so it is available before any lifecycle
     * callback runs.
     */
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the fragment receive options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here (attachToRoot is false) because the fragment framework
        // attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_my_wallet, container, false);
        // Must come after inflation because initViewModel reads binding.getRoot() for the retry
        // buttons.
        viewModel = initViewModel();
        // The host is cast to NavigationActivity. The action bar's own title is hidden, which
        // leaves the title to the collapsing toolbar styled in setupTitleStyle.
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).setSupportActionBar(binding.toolbar);
            ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setupTitleStyle();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The screen view is only reported while the fragment has a host activity.
            googleAnalyticsHelper.sendScreen("Wallets", getClass().getSimpleName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WebEngage.get().analytics().screenNavigated("My Wallet");
    }

    @Override
    public void initViews() {
        // The toolbar is shown only while the app bar is fully collapsed.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with a total scroll range of 300, an offset of -300 gives 0 and the
                // toolbar shows, while an offset of -120 gives -180 and it is hidden.
                int scrollRange = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                if (scrollRange == 0) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupTitleStyle() {
        // The expanded and collapsed titles both load the same Lato-Bold asset, and the typefaces
        // are only set while an activity is attached.
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        if (getActivity() != null) {
            binding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(getActivity(), "font/Lato-Bold.ttf"));
            binding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(getActivity(), "font/Lato-Bold.ttf"));
        }
    }

    /**
     * Returns true when the total balance is neither null nor empty, and stops the total-balance
     * shimmer at that moment. The two methods below do the same for the NMS cash and super cash
     * balances and their sections.
     */
    @Override
    public boolean isWalletEnabled() {
        if (!TextUtils.isEmpty(viewModel.getTotalBalance())) {
            binding.totalBalanceSection.shimmerLayout.stopShimmer();
        }
        return !TextUtils.isEmpty(viewModel.getTotalBalance());
    }

    @Override
    public boolean isUserLoggedIn() {
        if (!TextUtils.isEmpty(viewModel.getNmsCashBalance())) {
            binding.nmsCashSection.shimmerLayout.stopShimmer();
        }
        return !TextUtils.isEmpty(viewModel.getNmsCashBalance());
    }

    @Override
    public boolean isGuestUser() {
        if (!TextUtils.isEmpty(viewModel.getNmsSuperCashBalance())) {
            binding.superCashSection.shimmerLayout.stopShimmer();
        }
        return !TextUtils.isEmpty(viewModel.getNmsSuperCashBalance());
    }

    @Override
    public void showLoader() {
        // setHistoryVisible(false) stops the three container shimmers, and the lines after it
        // restart them, so all six shimmers end up running.
        setHistoryVisible(false);
        binding.nmsCashSection.shimmerLayout.startShimmer();
        binding.superCashSection.shimmerLayout.startShimmer();
        binding.totalBalanceSection.shimmerLayout.startShimmer();
        binding.walletInfoSection.shimmerContainer.startShimmer();
        binding.referSection.shimmerContainer.startShimmer();
        binding.transactionSection.shimmerContainer.startShimmer();
    }

    @Override
    public boolean isLoading() {
        // Reports network connectivity of the host activity.
        return NetworkUtils.isNetworkConnected(getActivity());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // refreshing true hides the progress bar and shows refreshContent, and false does the
        // reverse.
        binding.progressBar.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        binding.refreshContent.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The progress bar and the content layout are never visible at the same time.
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showHistory(List<MstarWalletHistory> walletHistories) {
        // An empty list hides the whole container and leaves the recycler and placeholder as they
        // were.
        if (walletHistories.size() != 0) {
            binding.historyContainer.setVisibility(View.VISIBLE);
            int MAX_HISTORY_LIMIT = 3;
            // The adapter gets the full list plus a row count capped at 3. For example, 5 entries
            // give 3 rows and 2 entries give 2.
            TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(walletHistories, walletHistories.size() <= MAX_HISTORY_LIMIT ? walletHistories.size() : MAX_HISTORY_LIMIT);
            // A new layout manager and adapter are created on every call, and nested scrolling is
            // off so the enclosing scrolling parent handles the scroll.
            binding.historyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.historyRecycler.setNestedScrollingEnabled(false);
            binding.historyRecycler.setAdapter(adapter);
            setHistoryVisible(true);
        } else {
            binding.historyContainer.setVisibility(View.GONE);
        }
    }

    protected WalletViewModel initViewModel() {
        // The view model is scoped to this fragment and gets the shared preferences plus this
        // fragment as its listener. Its LiveData is tied to the view lifecycle, so observation
        // ends when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        viewModel.init(NetmedsPreferences.getInstance(getActivity()), this);
        viewModel.getWalletLiveData().observe(getViewLifecycleOwner(), new BasicResponseObserver());
        setupRetryButtons(viewModel, binding.getRoot());
        return viewModel;
    }

    /**
     * Null emissions are ignored. Anything else is stored in the view model and then rebound so
     * the layout's bindings re-read it.
     */
    class BasicResponseObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel) {
            if (mStarBasicResponseTemplateModel != null) {
                viewModel.setWalletResponse(mStarBasicResponseTemplateModel);
                binding.setViewModel(viewModel);
            }
        }
    }

    public void setHistoryVisible(boolean visible) {
        // The recycler and its placeholder always have opposite visibility. Hiding the history
        // also stops the info, refer and transaction shimmers, but not the balance shimmers.
        binding.historyRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.historyPlaceholder.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            binding.walletInfoSection.shimmerContainer.stopShimmer();
            binding.referSection.shimmerContainer.stopShimmer();
            binding.transactionSection.shimmerContainer.stopShimmer();
        }
    }

    @Override
    public void openWalletInfo() {
        startActivity(new Intent(getActivity(), ReferEarnActivity.class));
    }

    @Override
    public void openCashInfo(int message) {
        Bundle bundle = new Bundle();
        bundle.putString("dialogFor", getString(message));
        Fragment dialog = new HowToUseFragment();
        dialog.setArguments(bundle);
        if (getParentFragmentManager() != null) {
            getParentFragmentManager().beginTransaction().add(dialog, "REVIEW_ORDER_AGAIN_DIALOG_FRAGMENT").commit();
        }
    }

    @Override
    public void openTransactionHistory() {
        Intent intent = new Intent(getActivity(), AllTransactionActivity.class);
        // The view model's basic response is serialized with Gson and sent as a JSON string under
        // "TRANSACTION_RESULT".
        intent.putExtra("TRANSACTION_RESULT", new Gson().toJson(viewModel.getBasicResponse()));
        startActivity(intent);
    }
}
