/*
 * Drives the subscription home screen: one tab per subscription month, a savings slider for the
 * delivery count, benefit slides and a row of most-subscribed products. onCreate binds the layout,
 * then initViewModel either sends guest users to sign-in or wires up the SubscriptionViewModel.
 * The view model's listener callbacks (the show, set and cart methods here) push data into the
 * binding. The LiveData observers hand results back to the view model and set it on the binding
 * again so bound views refresh. Tab choice, issue-order flags and the cart id live in the shared
 * SubscriptionState singleton, which this class both reads and writes.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.SubscriptionDeliver;
import com.obretia.netmeds.base.model.SusbcriptionSlide;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.m3subscription.fragment.SubscriptionTabFragment;

import app.adapter2.MostSellingAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.databinding.TabbedPagerBinding;
import app.reschedule.SubscriptionViewModel;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.subscription.BenefitsAdapter;
import app.subscription.SubscriptionPagerAdapter;
import app.subscription.model.SubscriptionHeaderResponse;
import app.subscription.model.SubscriptionIssue;
import app.subscription.model.SubscriptionMonth;
import app.subscription.model.SubscriptionTab;
import app.subscription.repository.SubscriptionColors;
import app.subscription.repository.Layout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import routing.RouteLauncher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class SubscriptionHomeActivity extends BaseViewModelActivity<SubscriptionViewModel>
        implements SubscriptionViewModel.SubscriptionListener,
        MostSellingAdapter.MostSellingListener,
        SubscriptionTabFragment.CartEmptyListener {
    private SubscriptionViewModel subscriptionFragmentViewModel;
    private final List<MStarProductDetails> productDetailsList = new ArrayList<>();
    private MostSellingAdapter mostSellingAdapter;
    /**
     * Assigned only when a tab matches the current month; onPageSelected uses its size to detect
     * the last month.
     */
    private List<? extends SubscriptionMonth> results;
    /**
     * Orders already placed in the current-month issue; stays null until a current-month tab is
     * found.
     */
    private List<SubscriptionIssue> subscriptionDetails;
    /**
     * Index of the tab that matched the current month; stays 0 until a match is found.
     * onPageSelected compares the selected tab against it.
     */
    private int position;
    private TabbedPagerBinding binding;
    /**
     * SYNCHRONIZED makes the first getValue call resolve the helper from Koin exactly once, even
     * across threads, and later calls return the cached instance. The provider receives this
     * activity as its ComponentCallbacks, plus no qualifier and no parameters.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FireBaseAnalyticsHelperProvider(this, null, null));
    private final Lazy webEngageHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SubscriptionWebEngageHelperProvider(this, null, null));

    public SubscriptionHomeActivity() {
        super();
    }

    /**
     * Sets up all click listeners for the activity
     */
    private void setupListeners() {
        // Same exit path as onBackPressed. When the screen was opened from the subscription deep
        // link, the shared state is replaced with a fresh SubscriptionState and the cart route
        // opens. In every case the activity finishes.
        binding.bannerImage.setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("IS_FROM_SUBSCRIPTION_DEEPLINK", false)) {
                if (SubscriptionState.getInstance() != null) {
                    SubscriptionState.setInstance(new SubscriptionState());
                }
                RouteLauncher.navigate(getResources().getString(ResourceIds.route_netmeds_mstar_cart), this);
            }
            finish();
        });

        // Uses the same exit path as the banner image.
        binding.arrowImage.setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("IS_FROM_SUBSCRIPTION_DEEPLINK", false)) {
                if (SubscriptionState.getInstance() != null) {
                    SubscriptionState.setInstance(new SubscriptionState());
                }
                RouteLauncher.navigate(getResources().getString(ResourceIds.route_netmeds_mstar_cart), this);
            }
            finish();
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The chosen tab index is saved so a later return after a successful order can
                // reopen it; see showSubscriptionHeader.
                SubscriptionState.getInstance().setTabPosition(position);
                // thisIssueOrder is true when the current-month issue has no orders, or when any
                // tab other than the current-month tab is chosen. With no current-month match,
                // subscriptionDetails is null and only the tab comparison decides.
                if (subscriptionDetails != null) {
                    if (subscriptionDetails.size() == 0) {
                        SubscriptionState.getInstance().setThisIssueOrder(true);
                    } else {
                        SubscriptionState.getInstance().setThisIssueOrder(SubscriptionHomeActivity.this.position != position);
                    }
                } else {
                    SubscriptionState.getInstance().setThisIssueOrder(SubscriptionHomeActivity.this.position != position);
                }

                // With no current-month match, results is null and the last-month flag keeps its
                // previous value. With five months, selecting index 4 sets it true and any other
                // index sets it false.
                if (results != null && !results.isEmpty()) {
                    SubscriptionState.getInstance().setLastMonthIssueOrderFlag(position == results.size() - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private NetmedsPreferences getSessionHelper() {
        return NetmedsPreferences.getInstance(SubscriptionHomeActivity.this);
    }

    @Override
    public void showSavingsDelivers(List<? extends SubscriptionDeliver> subscriptionDeliverList) {
        // The first three entries fill the price, description and discount labels in order. A
        // missing entry leaves an empty string, while a null entry sets null text.
        if (subscriptionDeliverList != null && !subscriptionDeliverList.isEmpty()) {
            subscriptionDeliverList.size();
            binding.priceText.setText(subscriptionDeliverList.get(0) != null ? subscriptionDeliverList.get(0).getDeliveriesLabel() : null);
            binding.descriptionText.setText(subscriptionDeliverList.size() > 1 ? (subscriptionDeliverList.get(1) != null ? subscriptionDeliverList.get(1).getDeliveriesLabel() : null) : "");
            binding.discountText.setText(subscriptionDeliverList.size() > 2 ? (subscriptionDeliverList.get(2) != null ? subscriptionDeliverList.get(2).getDeliveriesLabel() : null) : "");

            // The default entry positions the slider: 3, 6 and 12 deliveries map to progress 0, 1
            // and 2. Any other count leaves the progress unchanged but still shows that entry's
            // savings. If several entries are marked default, the last one wins.
            for (SubscriptionDeliver subscriptionDeliver : subscriptionDeliverList) {
                if (subscriptionDeliver != null && subscriptionDeliver.getIsDefault()) {
                    switch (subscriptionDeliver.getNoOfDelivers()) {
                        case 3:
                            binding.progressSeekBar.setProgress(0);
                            break;
                        case 6:
                            binding.progressSeekBar.setProgress(1);
                            break;
                        case 12:
                            binding.progressSeekBar.setProgress(2);
                            break;
                    }

                    binding.actionText.setText(CommonUtils.formatRupeesFromString(subscriptionDeliver.getSavingsAmount()));
                }
            }

            // The listener is attached after the default is applied, so the initial savings text
            // comes from the loop above. After that it follows slider moves, using the same list
            // indexes.
            binding.progressSeekBar.setOnSeekBarChangeListener(new SubscriptionHomeActivity.DeliverySeekBarListener(subscriptionDeliverList, this));
        }

    }

    @Override
    public void showSubscriptionHeader(SubscriptionHeaderResponse subscriptionHeaderResponse) {
        // A null response, a null result list or an empty result list leaves the pager untouched.
        if (subscriptionHeaderResponse != null && subscriptionHeaderResponse.getResult() != null && subscriptionHeaderResponse.getResult().size() > 0) {
            List<String> tabTitleList = new ArrayList<>();
            SubscriptionPagerAdapter pagerAdapter = new SubscriptionPagerAdapter(getSupportFragmentManager());

            for (SubscriptionMonth subscriptionMonth : subscriptionHeaderResponse.getResult()) {
                // The month name is split on '-' and each tab title keeps the first three letters
                // in upper case plus the last two characters of the part after the dash. For
                // example, "March-" followed by a four-digit year gives "MAR" plus the year's last
                // two digits. The month part needs at least three characters, or substring throws.
                List<String> strings = StringsKt.split(subscriptionMonth.getMonthName(), new char[]{'-'}, false, 0);
                String tabTitle = strings.get(0).substring(0, 3).toUpperCase(Locale.ROOT);
                if (strings.size() > 1) {
                    tabTitle = tabTitle + " " + StringsKt.takeLast(strings.get(1), 2);
                }

                // Month names that produce the same title add only one tab.
                if (!tabTitleList.contains(tabTitle)) {
                    tabTitleList.add(tabTitle);
                    pagerAdapter.addTab(new SubscriptionTab(tabTitle, SubscriptionTabFragment.FACTORY.newInstance(tabTitle, this)));
                }
            }

            binding.pager.setAdapter(pagerAdapter);

            Calendar calendar = Calendar.getInstance();
            // The tab layout is linked after the adapter is set, so its tabs are built from the
            // months just added.
            binding.tabLayout.setupWithViewPager(binding.pager);
            binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, SubscriptionColors.colorLightBlueGrey), ContextCompat.getColor(this, SubscriptionColors.colorDarkBlueGrey));

            // After a successful order, the tab saved in onPageSelected is restored instead of
            // searching for the current month.
            if (SubscriptionState.getInstance().getOrderSuccessFlag()) {
                binding.pager.setCurrentItem(SubscriptionState.getInstance().getTabPosition());
            } else {
                boolean flag = false;
                // The English month name must equal the month part exactly, and
                // the year must be the full four-digit string.
                String currentMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                int size = subscriptionHeaderResponse.getResult().size();

                // Every month is checked, but only the first one whose name and year equal today's
                // selects a tab and fills results, position and subscriptionDetails.
                for (int i = 0; i < size; ++i) {
                    String monthYear = subscriptionHeaderResponse.getResult().get(i).getMonthName();
                    List<String> monthYearString = StringsKt.split(monthYear, new String[]{"-"}, false, 0);

                    // If a name matches the current month but has no part after '-', get(1)
                    // throws. The exception is logged to Crashlytics and the loop continues with
                    // the next month.
                    try {
                        if (currentMonth != null && currentMonth.equals(monthYearString.get(0)) && currentYear.equals(monthYearString.get(1))) {
                            if (!flag) {
                                flag = true;
                                this.results = subscriptionHeaderResponse.getResult();
                                this.position = i;
                                binding.pager.setCurrentItem(i);
                                this.subscriptionDetails = subscriptionHeaderResponse.getResult().get(i).getSubscriptionDetails();
                                // thisIssueOrder starts true only when the current-month issue has
                                // no orders yet.
                                SubscriptionState.getInstance().setThisIssueOrder(this.subscriptionDetails.size() == 0);
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("subscriptionHeaderAPI", e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * Runs from onCreate after the binding exists, because setupListeners and the observers write
     * into it.
     */
    protected SubscriptionViewModel initViewModel() {
        subscriptionFragmentViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        // A guest user gets the marker address id, the sign-in route opens and this screen
        // finishes. The view model is still returned, but it is never initialised.
        if (NetmedsPreferences.getInstance(this).isGuestUser()) {
            CheckoutStateHolder.selectedAddressId = "guestsubscription";
            RouteLauncher.navigate(getResources().getString(ResourceIds.route_sign_in_activity), this);
            finish();
        } else {
            // The two lazy helpers are first read here, which triggers their Koin lookup.
            // Listeners and observers are registered only after init, and the subscription flag
            // marks the shared state as being in subscription mode.
            subscriptionFragmentViewModel.init(this, getSessionHelper(), getFireBaseAnalyticsHelper(), getWebEngageHelper());
            setupRetryButtons(subscriptionFragmentViewModel);
            SubscriptionState.getInstance().setSubscriptionFlag(true);
            setupListeners();
            // Each observer passes the new value back into the view model and then sets the view
            // model on the binding again.
            subscriptionFragmentViewModel.getSubscriptionDetailLiveData().observe(this, new SubscriptionListObserver());
            subscriptionFragmentViewModel.getConfigLiveData().observe(this, new ConfigurationObserver());
            subscriptionFragmentViewModel.getCartLiveData().observe(this, new SearchQueryObserver());
        }
        return subscriptionFragmentViewModel;
    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger)this.fireBaseAnalyticsHelperDelegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper)this.webEngageHelperDelegate.getValue();
    }

    @Override
    public void showBenefitSlides(List<? extends SusbcriptionSlide> slides, boolean isClear) {
        // Slides are shown only when isClear is true. A null or empty list, or isClear false,
        // hides the whole bottom section.
        if (slides != null && !slides.isEmpty() && isClear) {
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.primaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            BenefitsAdapter benefitsAdapter = new BenefitsAdapter(this, slides);
            binding.primaryRecyclerView.setAdapter(benefitsAdapter);
        } else {
            binding.bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMostSubscribedProducts(List<? extends MStarProductDetails> productDetailsList) {
        // Expects a non-null list. Each non-empty call appends to the field list and replaces the
        // adapter with one built on the incoming list.
        if (!productDetailsList.isEmpty()) {
            this.productDetailsList.addAll(productDetailsList);
            binding.footerContainer.setVisibility(View.VISIBLE);
            mostSellingAdapter = new MostSellingAdapter((List<MStarProductDetails>) productDetailsList, this, this);
            binding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.secondaryRecyclerView.setAdapter(mostSellingAdapter);
            binding.secondaryRecyclerView.setNestedScrollingEnabled(false);
        } else {
            binding.footerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from the deep link, back resets the shared subscription state and opens the
        // cart instead of only closing.
        if (this.getIntent().getBooleanExtra("IS_FROM_SUBSCRIPTION_DEEPLINK", false)) {
            if (SubscriptionState.getInstance() != null) {
                SubscriptionState.setInstance(new SubscriptionState());
            }

            RouteLauncher.navigate(this.getResources().getString(ResourceIds.route_netmeds_mstar_cart), this);
        }

        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initViewModel, which attaches click and page
        // listeners to its views.
        this.binding = (TabbedPagerBinding)DataBindingUtil.setContentView(this, Layout.fragment_subscription);
        this.initViewModel();
        // The order-success flag is cleared on every creation, so onResume and
        // showSubscriptionHeader act on it only after it is set again.
        SubscriptionState.getInstance().setOrderSuccessFlag(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is tracked on every resume, including returns from other screens.
        this.getWebEngageHelper().trackSubscriptionPageView();
        // When returning from most-selling view all with a cart, the flag is cleared first so the
        // refresh with 50005 runs once. Otherwise a successful order triggers a refresh with
        // 80000. initApiCall receives these codes as they stand.
        if (SubscriptionState.getInstance().getSubscriptionCartId() > 0 && SubscriptionState.getInstance().getFromSubscriptionMostSellingViewAll()) {
            SubscriptionState.getInstance().setFromSubscriptionMostSellingViewAll(false);
            subscriptionFragmentViewModel.initApiCall(50005);
        } else if (SubscriptionState.getInstance().getOrderSuccessFlag()) {
            subscriptionFragmentViewModel.initApiCall(80000);
        }

    }

    private final class DeliverySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        final List<? extends SubscriptionDeliver> deliveries;
        final SubscriptionHomeActivity activity;

        DeliverySeekBarListener(List<? extends SubscriptionDeliver> deliveries, SubscriptionHomeActivity activity) {
            this.deliveries = deliveries;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Slider progress maps directly to list indexes 0 to 2. An index beyond the list, or
            // progress outside 0 to 2, shows an empty string, and an empty list leaves the text
            // unchanged.
            if (!deliveries.isEmpty()) {
                switch (progress) {
                    case 0:
                        activity.binding.actionText.setText(CommonUtils.formatRupeesFromString(deliveries.get(0) != null ? deliveries.get(0).getSavingsAmount() : null));
                        break;
                    case 1:
                        activity.binding.actionText.setText(deliveries.size() > 1 ? CommonUtils.formatRupeesFromString(deliveries.get(1) != null ? deliveries.get(1).getSavingsAmount() : null) : "");
                        break;
                    case 2:
                        activity.binding.actionText.setText(deliveries.size() > 2 ? CommonUtils.formatRupeesFromString(deliveries.get(2) != null ? deliveries.get(2).getSavingsAmount() : null) : "");
                        break;
                    default:
                        activity.binding.actionText.setText("");
                }

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    private final class SubscriptionListObserver implements Observer<SubscriptionHeaderResponse> {
        @Override
        public void onChanged(SubscriptionHeaderResponse subscriptionHeaderResponse) {
            // The header response goes through the view model, which reports back through the
            // listener callbacks such as showSubscriptionHeader.
            subscriptionFragmentViewModel.setSubscriptionHeaderResponse(subscriptionHeaderResponse);
            binding.setViewModel(subscriptionFragmentViewModel);
        }
    }

    private final class ConfigurationObserver implements Observer<ConfigurationResponse> {
        @Override
        public void onChanged(ConfigurationResponse configurationResponse) {
            subscriptionFragmentViewModel.updateSubscriptionConfig(configurationResponse);
            binding.setViewModel(subscriptionFragmentViewModel);
        }
    }

    private final class SearchQueryObserver implements Observer<String> {
        @Override
        public void onChanged(String cartResponse) {
            subscriptionFragmentViewModel.handleCartLinesResponse(cartResponse);
            binding.setViewModel(subscriptionFragmentViewModel);
        }
    }

    @Override
    public void onSubscriptionUpdated() {
        CommonUtils.vibrateDevice(this);
        // Both icons show the filled cart only when a subscription cart id exists and the cart
        // update button list is not empty. Otherwise both show the shopping cart.
        binding.iconImage.setImageResource(SubscriptionState.getInstance().getSubscriptionCartId() > 0 && SubscriptionState.getInstance()
                .getCartUpdateButtonArray()
                .size() > 0 ? DrawableResources.ic_cart : DrawableResources.ic_shopping_cart);
        binding.closeImage.setImageResource(SubscriptionState.getInstance().getSubscriptionCartId() > 0 && SubscriptionState.getInstance()
                .getCartUpdateButtonArray()
                .size() > 0 ? DrawableResources.ic_cart : DrawableResources.ic_shopping_cart);
    }

    @Override
    public void showLoader() {
        showProgress(this);
    }

    @Override
    public void showSubscriptionError() {
        // Hides the month list and shows the header with the empty state, the same layout
        // showHeaderItems uses for an empty result.
        binding.listContainer.setVisibility(View.GONE);
        binding.headerContainer.setVisibility(View.VISIBLE);
        binding.emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        SnackbarHelper.show(binding.tabContainer, this, message);
    }

    @Override
    public void hideLoader() {
        dismissProgress();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // While refreshing, the tabs are hidden and the background view is shown instead.
        binding.tabsHolder.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        binding.backgroundView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConnected(boolean connected) {
        // While disconnected, the tabs are hidden and the divider view is shown.
        binding.tabsHolder.setVisibility(connected ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDataChanged() {
        // Shows the medicine maximum-limit text as a snackbar through showErrorMessage.
        showErrorMessage(getString(ResourceIds.text_medicine_max_limit));
    }

    @Override
    public void setCartAvailable(boolean available) {
        binding.iconImage.setImageResource(available ? DrawableResources.ic_cart : DrawableResources.ic_shopping_cart);
        binding.closeImage.setImageResource(available ? DrawableResources.ic_cart : DrawableResources.ic_shopping_cart);
    }

    @Override
    public void setProductCartQuantity(int productCode, int cartQuantity) {
        // Depends on showMostSubscribedProducts having created the adapter from a non-empty list.
        mostSellingAdapter.updateCartQuantity(productCode, cartQuantity);
    }

    @Override
    public void updateCartItem(MStarProductDetails mStarProductDetails, int updatedQuantity) {
        mostSellingAdapter.updateCartQuantity(mStarProductDetails.getProductCode(), updatedQuantity);
    }

    @Override
    public void onItemAdded(MStarProductDetails mStarProductDetails, int productOutOfStock) {
        subscriptionFragmentViewModel.updateProductQuantity(mStarProductDetails, productOutOfStock);
        CommonUtils.vibrateDevice(this);
    }

    @Override
    public void onItemRemoved(MStarProductDetails mStarProductDetails, int cartQuantity) {
        // The loader is shown before the cart request. It stays visible until hideLoader is
        // called.
        showProgress(this);
        subscriptionFragmentViewModel.addSkuToCart(mStarProductDetails.getProductCode(), cartQuantity);
    }

    @Override
    public void openCart() {
        Intent intent = new Intent();
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_netmeds_mstar_cart), intent, this);
    }

    @Override
    public void onCartSuccess() {
        Intent intent = new Intent();
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_search), intent, this);
    }

    @Override
    public void showLogin() {
        Intent intent = new Intent(this, OnBoardingSubscriptionActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCartEmpty() {
        // An emptied cart that still has a subscription cart id sets the create-new-fill flag. The
        // icons then follow the same rule as onSubscriptionUpdated.
        if (SubscriptionState.getInstance().getSubscriptionCartId() > 0) {
            SubscriptionState.getInstance().setCreateNewFillFlag(true);
        }

        binding.closeImage.setImageResource(SubscriptionState.getInstance().getSubscriptionCartId() > 0 && SubscriptionState.getInstance()
                .getCartUpdateButtonArray()
                .size() > 0 ? DrawableResources.ic_cart : DrawableResources.ic_shopping_cart);
        binding.iconImage.setImageResource(SubscriptionState.getInstance().getSubscriptionCartId() > 0 && SubscriptionState.getInstance()
                .getCartUpdateButtonArray()
                .size() > 0 ? DrawableResources.ic_cart : DrawableResources.ic_shopping_cart);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onProductSelected(int productCode) {
        // With a subscription cart, the product detail screen opens with the product code as an
        // extra. Without one, the view model handles the selection, with true as the first
        // argument.
        if (SubscriptionState.getInstance().getSubscriptionCartId() > 0) {
            Intent intent = new Intent();
            intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_product_detail), intent, this);
        } else {
            subscriptionFragmentViewModel.onProductSelected(true, productCode);
        }

    }

    @Override
    public void openViewAll() {
        // View all opens only when the shared state already holds products. The extras mark the
        // target list as a subscription most-selling list.
        if (SubscriptionState.getInstance().getProductDetailsList().size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("Subscription", true);
            intent.putExtra("IS_MOST_SELLING", true);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_most_selling), intent, this);
        }

    }

    @Override
    public void openProduct(int productCode) {
        // Product taps from the tab fragment follow the same path as taps from the most-selling
        // row.
        onProductSelected(productCode);
    }

    @Override
    public void showHeaderItems(List<? extends SubscriptionMonth> results) {
        // Null and empty results are treated the same way: the header and empty state are shown
        // and the month list is hidden.
        boolean isEmpty = results == null || results.isEmpty();
        binding.headerContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.emptyStateContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.listContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSavingsVisible(boolean visible) {
        if (visible) {
            binding.contentContainer.setVisibility(View.VISIBLE);
        } else {
            binding.contentContainer.setVisibility(View.GONE);
        }
    }
}
