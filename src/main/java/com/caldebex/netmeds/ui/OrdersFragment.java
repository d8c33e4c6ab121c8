/*
 * Shows the user's orders as tabs in a view pager and sends each order action to the matching
 * screen. onCreateView builds the binding and creates the PrimeOrderPresenter with this fragment
 * as its view. Only after that does it set up the tabs, the toolbar, the pay-now launch extras and
 * the retry buttons, since the extras and retry setup use the presenter. The presenter calls back
 * through the PrimeOrderView methods to navigate, show errors or toggle loaders, while two
 * LiveData observers react to prime status and the payment gateway id. Shared holders such as
 * CheckoutStateHolder, OrderStateHolder and SubscriptionState are cleared on resume, on stop and
 * before many navigations.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.caldebex.netmeds.model.OrderTab;
import com.obretia.netmeds.base.BaseViewModelFragment;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.consultation.view.HistoryDetailRevampActivity;
import com.obretia.netmeds.diagnostics_v2.ui.order.orderdetails.OrderDetailsActivity;
import com.obretia.netmeds.diagnostics_v2.ui.order.trackorder.TrackOrderActivity;
import com.obretia.netmeds.payment.ui.JioPaymentActivity;
import com.obretia.netmeds.payment.ui.PaymentActivity;
import com.webengage.sdk.android.WebEngage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.PrescriptionHolder;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.adapter3.OrderTabAdapter;
import app.databinding3.CollapsingHeaderBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.OrderAction;
import app.resources2.StyleIds;
import app.viewmodel.PrimeOrderPresenter;
import org.koin.java.KoinJavaComponent;
import routing.RouteLauncher;

public class OrdersFragment extends BaseViewModelFragment<PrimeOrderPresenter> implements PrimeOrderPresenter.PrimeOrderView {

    private CollapsingHeaderBinding binding;
    private PrimeOrderPresenter viewModel;
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Last selected tab position. resetView restores it after rebuilding the pager adapter, so a
     * refresh keeps the user on the same tab.
     */
    private int currentTab = 0;

    private static ViewPagerListener viewPagerListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the tabs only when a screen started with request code 1234 (track order or
        // order details) returns with this specific result code. The binding check avoids touching
        // a view that no longer exists.
        if (requestCode == 1234 && resultCode == 270532 && binding != null) {
            resetView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_order, container, false);

        // Clears the pay-now flag first, so handlePaynowExtras below sets it again only when the
        // launching intent asks for it.
        OrderStateHolder.getInstance().setPayNow(false);

        // Must run before handlePaynowExtras and setupRetryButtons, which both use the viewModel
        // field assigned here.
        initViewModel();

        setupTabListener();

        if (getActivity() != null) {
            ((OrdersActivity) getActivity()).setSupportActionBar(binding.toolbar);
            ((OrdersActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((OrdersActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupToolbar();
        handlePaynowExtras();
        setupRetryButtons(viewModel, binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("My Orders", getClass().getSimpleName());

        // Each return to this screen drops any checkout in progress: the flow flag goes off, the
        // total goes to zero, the incomplete order id and order details are cleared, the default
        // checkout state is restored and the prescription list is emptied.
        CheckoutStateHolder.setCheckoutFlow(false);

        CheckoutStateHolder.setTotalAmount(0.0d);
        CheckoutStateHolder.setInCompleteOrderId("");
        CheckoutStateHolder.setMstarOrderDetailsResult(null);
        CheckoutStateHolder.setCheckoutState(CheckoutStateHolder.getDefaultCheckoutState());

        PrescriptionHolder.getInstance().getMstarPrescriptions().clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        WebEngage.get().analytics().screenNavigated("My Order");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pay-now and other order flags set while this screen was visible do not outlive it.
        OrderStateHolder.getInstance().reset();
    }

    /**
     * Reads the extraPathParams list from the launching intent, taking index 1 as the order id and
     * index 2 as the screen name. Only when the name equals Paynow, ignoring case, are both
     * pay-now flags set and payment started for that order. For a list of two entries, the name
     * stays empty and nothing happens.
     */
    private void handlePaynowExtras() {
        if (getActivity() != null
                && getActivity().getIntent() != null
                && getActivity().getIntent().getExtras() != null
                && getActivity().getIntent().hasExtra("extraPathParams")) {
            String orderId = "";
            String screenName = "";
            ArrayList obj = (ArrayList) getActivity().getIntent().getExtras().get("extraPathParams");
            if (obj != null && obj.size() > 1) {
                orderId = (String) obj.get(1);
            }
            if (obj != null && obj.size() > 2) {
                screenName = (String) obj.get(2);
            }
            if (screenName.equalsIgnoreCase("Paynow")) {
                OrderStateHolder.getInstance().setPayNow(true);
                OrderStateHolder.getInstance().setPaynowinitated(true);
                viewModel.payWithOrderId(orderId);
            }
        }
    }

    public interface ViewPagerListener {

    }

    @Override
    public void setPaymentEnabled(boolean isPaymentEnabled) {
        // True hides the coordinator layout and shows the top divider; false does the reverse.
        binding.coordinatorLayout.setVisibility(isPaymentEnabled ? View.GONE : View.VISIBLE);
        binding.topDivider.setVisibility(isPaymentEnabled ? View.VISIBLE : View.GONE);
    }

    private void setupToolbar() {
        binding.toolbar.setTitle(getActivity().getString(StringIds.text_my_orders));
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        // Both the expanded and collapsed titles use the same bold font file.
        binding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(getActivity(), "font/Lato-Bold.ttf"));
        binding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(getActivity(), "font/Lato-Bold.ttf"));
    }

    private void setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                // isLoading reports network connectivity. With no connection, setLoading(false)
                // hides the coordinator layout and shows the bottom divider. When connected, only
                // selecting the tab at position 1 hides the progress bar.
                if (!isLoading()) {
                    setLoading(isLoading());
                } else if (tab.getPosition() == 1) {
                    showProgress(false, binding.progressBar);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Replaces the SubscriptionState singleton with a fresh instance whenever one exists, so the
     * screens opened after this begin without leftover subscription data.
     */
    private void resetCartState() {
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
    }

    @Override
    public void setBannerVisible(int visible) {
        binding.headerCard.setVisibility(visible);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // True shows the coordinator layout and hides the bottom divider; false does the reverse.
        binding.coordinatorLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.bottomDivider.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openTrackOrder(String orderId, MstarOrders orders) {
        resetCartState();
        if (getActivity() != null) {
            googleAnalyticsHelper.sendEvent("Navigation 3", "Track Order", "My Order");
            // Diagnostics orders, matched ignoring case, open their own tracking screen keyed by
            // order id. Every other vertical goes to the order tracking details screen.
            if (!TextUtils.isEmpty(orders.getVerticalType()) && "diagnostics".equalsIgnoreCase(orders.getVerticalType())) {
                Intent intent = new Intent(getActivity(), TrackOrderActivity.class);
                intent.putExtra("ORDER_ID", !TextUtils.isEmpty(orders.getOrderId()) ? orders.getOrderId() : "");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), TrackOrderDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Prefers the order's sub-order id, then the orderId argument, then an empty
                // string. The screen is started for result 1234 so onActivityResult can rebuild
                // the tabs when it returns.
                intent.putExtra("MSTAR_ORDER_ID", !TextUtils.isEmpty(orders.getSubOrderId()) ? orders.getSubOrderId() : (!TextUtils.isEmpty(orderId) ? orderId : ""));
                intent.putExtra("ORDER_DETAILS", orders);
                intent.putExtra("ORDER_ITEM_COUNT", orders.getItemCount());
                startActivityForResult(intent, 1234);
            }
        }
    }

    @Override
    public void openWriteReview(MstarOrders orderDetails) {
        resetCartState();
        if (getActivity() != null && null != orderDetails) {
            // Both analytics calls use the same id: the sub-order id if present, else the order
            // id, else an empty string. The review screen itself receives both ids unchanged.
            KoinJavaComponent.<WebEngageHelper>get(WebEngageHelper.class).trackReviewStarted(!TextUtils.isEmpty(orderDetails.getSubOrderId()) ? orderDetails.getSubOrderId() : (!TextUtils.isEmpty(orderDetails.getOrderId()) ? orderDetails.getOrderId() : ""), "My Order Details", orderDetails.getItemsList());
            KoinJavaComponent.<AnalyticsLogger>get(AnalyticsLogger.class).triggerReviewStartedEvent((!TextUtils.isEmpty(orderDetails.getSubOrderId())) ? orderDetails.getSubOrderId() : ((!TextUtils.isEmpty(orderDetails.getOrderId())) ? orderDetails.getOrderId() : ""), "My Order Details", orderDetails.getItemsList());
            Intent intent = new Intent(getActivity(), MyOrdersProductReviewActivity.class);
            intent.putExtra("orderId", orderDetails.getOrderId());
            intent.putExtra("suborderId", orderDetails.getSubOrderId());
            intent.putExtra("id_list", (Serializable) orderDetails.getItemsList());
            startActivity(intent);
        }
    }

    @Override
    public void resetView() {
        if (getActivity() != null) {
            // Builds a new adapter each time, with one AllOrdersFragment per title in the
            // orders_tab array, created with that title's index. For example, three titles give
            // fragments for indices 0, 1 and 2.
            OrderTabAdapter adapter = new OrderTabAdapter(getActivity().getSupportFragmentManager());
            String[] tabTitleArray = getActivity().getResources().getStringArray(ResourceIds.orders_tab);
            if (tabTitleArray.length > 0) {
                for (int index = 0; index < tabTitleArray.length; index++) {
                    adapter.addTab(new OrderTab(tabTitleArray[index], AllOrdersFragment.newInstance(index)));
                }
            }
            binding.viewPager.setAdapter(adapter);
            // Restores the remembered tab position on the new adapter.
            binding.viewPager.setCurrentItem(currentTab);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), ColorResources.colorLightBlueGrey), ContextCompat.getColor(getActivity(), ColorResources.colorBlueLight));
        }
    }

    @Override
    public void openOrderDetails(MstarOrders orderDetails) {
        if (getActivity() != null) {
            googleAnalyticsHelper.sendEvent("Navigation 3", "View Details", "My Order");
            // A null order or a blank vertical type becomes an empty string and falls to the
            // default case, which opens nothing. This match is case-sensitive.
            switch (orderDetails != null && !TextUtils.isEmpty(orderDetails.getVerticalType()) ? orderDetails.getVerticalType() : "") {
                case "diagnostics":
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("ORDER_ID", !TextUtils.isEmpty(orderDetails.getOrderId()) ? orderDetails.getOrderId() : "");
                    // Started for result 1234, like the medicine case, so onActivityResult can
                    // rebuild the tabs.
                    startActivityForResult(intent, 1234);
                    break;
                case "medicine":
                    resetCartState();
                    Intent intentOrder = new Intent(getActivity(), ViewOrderDetailsActivity.class);
                    intentOrder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The sub-order id is preferred, falling back to the order id.
                    intentOrder.putExtra("MSTAR_ORDER_ID", !TextUtils.isEmpty(orderDetails.getSubOrderId()) ? orderDetails.getSubOrderId() : orderDetails.getOrderId());
                    intentOrder.putExtra("IS_PRIME_USER", viewModel.isPrime);
                    startActivityForResult(intentOrder, 1234);
                    break;
                case "consultation":
                    // Consultation orders open the history detail screen only when they carry a
                    // consultation id; otherwise nothing happens.
                    if (!TextUtils.isEmpty(orderDetails.getConsultationId())) {
                        Intent intentRevamp = new Intent(getActivity(), HistoryDetailRevampActivity.class);
                        intentRevamp.putExtra("INTENT_KEY_FROM_CONSULTATION_ID", !TextUtils.isEmpty(orderDetails.getConsultationId()) ? orderDetails.getConsultationId() : "");
                        intentRevamp.putExtra("INTENT_KEY_FROM_EHR_AND_ORDERS", true);
                        startActivity(intentRevamp);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears order and subscription state, then merges any returned product results into the
     * shared out-of-stock map before opening the cart. A null or empty map leaves the shared map
     * untouched.
     */
    private void openCart(Map<String, MStarAddedProductsResult> addedProductsResultMap, String orderID) {
        OrderStateHolder.getInstance().reset();
        resetCartState();
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MStarCartActivity.class);
            if (addedProductsResultMap != null && !addedProductsResultMap.isEmpty()) {
                OutOfStockCartState.getOutOfStockProductsMap().putAll(addedProductsResultMap);
            }
            intent.putExtra("MSTAR_ORDER_ID", orderID);
            startActivity(intent);
        }
    }

    @Override
    public void updateCart(ArrayList<String> productList) {
        resetCartState();
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), MStarCartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putStringArrayListExtra("INTER_CITY_PRODUCT_LIST", productList);
            intent.putExtra("IS_OUT_OF_STOCK", false);
            startActivity(intent);
        }
        // The loader is shown even when no context was available to start the cart.
        showLoader();
    }

    @Override
    public void showError(String error) {
        // Shows the HTML-formatted message for 10000 ms, with up to five lines of text.
        Snackbar snackbar = Snackbar.make(binding.contentFrame, CommonUtils.fromHtml(error), 10000);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorResources.colorDarkBlueGrey));
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(5);
        snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), ColorResources.colorMediumPink));
        snackbar.show();
    }

    @Override
    public void navigateToCart(Map<String, MStarAddedProductsResult> addedProductsResultMap, String orderId, boolean openCart, boolean isPartialOrder, String message) {
        // A partial order shows its message, if it has one, and opens the cart only when openCart
        // is true, 1000 ms later through a Handler. A full order opens the cart at once, without
        // any message.
        if (isPartialOrder) {
            if (!TextUtils.isEmpty(message)) {
                showError(message);
            }
            if (openCart) {
                new Handler().postDelayed(() -> openCartWithProducts(addedProductsResultMap, orderId), 1000);
            }
        } else {
            openCart(addedProductsResultMap, orderId);
        }
    }

    private void openCartWithProducts(Map<String, MStarAddedProductsResult> addedProductsResultMap, String orderID) {
        openCart(addedProductsResultMap, orderID);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so every getContext call on this fragment, including
        // isLoading and the presenter's preferences lookup, gets the activity, or null when
        // detached.
        return getActivity();
    }

    @Override
    public void navigateToPayment() {
        Intent intent = new Intent();

        if (getActivity() != null) {
            // Payment navigation goes through the search route with an intent that carries no
            // extras.
            RouteLauncher.navigateWithIntent(getString(app.resources2.ResourceIds.route_search), intent, getActivity());
        }
    }

    protected PrimeOrderPresenter initViewModel() {
        // Scoped to this fragment, so the same presenter is kept across configuration changes
        // while the fragment lives. init hands it the preferences and this fragment as its view.
        viewModel = new ViewModelProvider(this).get(PrimeOrderPresenter.class);
        viewModel.init(NetmedsPreferences.getInstance(getContext()), this);
        // The prime and payment observers both follow this view's lifecycle.
        viewModel.getPrimeUserLiveData().observe(getViewLifecycleOwner(), new BooleanObserver());
        viewModel.paymentGatewayIdLiveData.observe(getViewLifecycleOwner(), new PaymentObserver());
        return viewModel;
    }

    @Override
    public void showLoader() {
        if (getActivity() != null) {
            // Posts to the UI thread, so the progress bar can be shown even when this is called
            // from another thread. Nothing happens when the fragment is detached.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showProgress(true, binding.progressBar);
                }
            });
        }
    }

    @Override
    public boolean isLoading() {
        // Reports network connectivity rather than a loading flag, and setupTabListener relies on
        // that.
        return NetworkUtils.isNetworkConnected(getContext());
    }

    @Override
    public void dismissLoader() {
        resetCartState();
        // A placed order goes to the confirmation screen as a successful payment; otherwise the
        // presenter handles the gateway failure.
        if (CheckoutStateHolder.isOrderPlaced()) {
            Intent intent = new Intent(getContext(), OrderConfirmationActivity.class);
            intent.putExtra("IS_FROM_PAYMENT", true);
            intent.putExtra("FROM_PAYMENT_FAILURE", false);
            startActivity(intent);
        } else {
            viewModel.handleGatewayFailure();
        }
    }

    private class BooleanObserver implements Observer<Boolean> {
        @Override
        public void onChanged(Boolean isPrimeVisible) {
            // Updates the banner from the new prime flag, then rebinds the presenter so the
            // layout's bound expressions read the updated state.
            viewModel.updatePrimeBanner(isPrimeVisible);
            binding.setViewModel(viewModel);
        }
    }

    private class PaymentObserver implements Observer<Integer> {
        @Override
        public void onChanged(Integer integer) {
            if (getActivity() != null) {
                googleAnalyticsHelper.sendEvent("Navigation 3", "Pay Now", "My Order");
                // Gateway id 2 opens JioPaymentActivity, and any other id opens PaymentActivity.
                // Both get the same extras, including the M2 and temporary-cart flags read from
                // the shared holders.
                Intent intent = new Intent(getActivity(), integer == 2 ? JioPaymentActivity.class : PaymentActivity.class);
                intent.putExtra("IS_FROM_PAYMENT", true);
                intent.putExtra("FROM_PAYMENT_FAILURE", false);
                intent.putExtra("IS_M2_ORDER", OrderStateHolder.getInstance().isM2Order());
                intent.putExtra("IS_MSTAR_TEMP_ORDER", CheckoutStateHolder.isTempCart());
                startActivity(intent);
            }
        }
    }

    @Override
    public void openOtpScreen() {
        resetCartState();
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), M2AttachPrescriptionActivity.class));
        }
    }

    @Override
    public void hideLoader() {
        showProgress(false, binding.progressBar);
    }

    @Override
    public void showEmptyOrders() {
        if (getActivity() != null) {
            // Sends the user to the prime membership route.
            RouteLauncher.navigate(getActivity().getString(app.resources2.ResourceIds.route_prime_membership_activity), getActivity());
        }
    }

    @Override
    public void finishScreen() {
        resetCartState();
        // Starts the address screen and leaves the progress bar showing.
        startActivity(new Intent(getContext(), AddressActivity.class));
        showLoader();
    }

    @Override
    public void onOrderAction(int category, OrderAction action) {
        if (getActivity() != null) {
            // Category 0 goes to the main navigation route. Category 1 goes to diagnostics: the
            // order history for VIEW_MORE, otherwise diagnostic home with FROM set to
            // diagnostic_home. Category 2 goes to consultation home, and any other category does
            // nothing. For example, category 2 with VIEW_MORE adds
            // INTENT_KEY_FROM_CONSULTATION_HOME set to true.
            switch (category) {
                case 0:
                    RouteLauncher.navigate(getActivity().getResources().getString(app.resources2.ResourceIds.route_navigation_activity), getActivity());
                    break;
                case 1:
                    if (action == OrderAction.VIEW_MORE) {
                        RouteLauncher.navigate(getActivity().getResources().getString(app.resources2.ResourceIds.route_diagnostic_order_history), getActivity());
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("FROM", "diagnostic_home");
                        RouteLauncher.navigateWithIntent(getActivity().getResources().getString(app.resources2.ResourceIds.route_diagnostic_home), intent, getActivity());
                    }
                    break;
                case 2:
                    Intent intent = new Intent();
                    if (action == OrderAction.VIEW_MORE) {
                        intent.putExtra("INTENT_KEY_FROM_CONSULTATION_HOME", true);
                    }
                    RouteLauncher.navigateWithIntent(getActivity().getResources().getString(app.resources2.ResourceIds.route_revamp_consultation_home), intent, getActivity());
                    break;
            }
        }
    }
}
