/*
 * Shows one month's subscription tab: current subscription issues, or a header list for creating a
 * new fill, and reacts to callbacks from a SubscriptionCartPresenter. onCreateView inflates the
 * binding first, then initViewModel creates the presenter, installs a snackbar toast callback on
 * SubscriptionManageViewModel, initializes the presenter with the month argument and helpers, and
 * observes its cart LiveData. The presenter and adapters call back into this fragment, which
 * updates visibility, rebuilds lists or navigates through RouteLauncher and explicit activity
 * intents. Cart id, product list and flags live in the shared SubscriptionState singleton. The
 * static cart-empty listener is shared by all instances.
 */
package com.obretia.netmeds.m3subscription.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.MostSellingAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.databinding.ErrorRecyclerBinding;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import routing.RouteLauncher;
import app.subscription.SubscriptionHeaderAdapter;
import app.subscription.SubscriptionIssueAdapter;
import app.subscription.model.SubscriptionIssue;
import app.subscription.repository.Layout;
import app.reschedule.SubscriptionCartPresenter;
import app.reschedule.SubscriptionManageViewModel;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelFragment;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.m3subscription.ui.OnBoardingSubscriptionActivity;
import com.obretia.netmeds.m3subscription.ui.SubscriptionManageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SubscriptionTabFragment extends BaseViewModelFragment<SubscriptionCartPresenter> implements
        SubscriptionCartPresenter.SubscriptionCartListener, SubscriptionIssueAdapter.AdapterListener, SubscriptionHeaderAdapter.HeaderListener {

    /**
     * Bundle key for the selected month, written by Factory.newInstance and read in initViewModel.
     */
    private static final String MONTH = "month";

    private ErrorRecyclerBinding binding;
    private MostSellingAdapter mostSellingAdapter;
    private SubscriptionCartPresenter viewModel;
    /**
     * Static, so it is shared by every instance of this fragment; Factory replaces it only when it
     * is given a non-null listener, so passing null keeps the previous one.
     */
    private static CartEmptyListener listener;
    /**
     * This view's toast callback, cleared from the view model in onDestroyView while still
     * registered.
     */
    private SubscriptionManageViewModel.ToastDisplay toastDisplay;

    public interface CartEmptyListener {
        void onCartEmpty();
    }


    /**
     * Resolved through Koin on the first getFireBaseAnalyticsHelper call; SYNCHRONIZED mode runs
     * the provider at most once, even when several threads ask at the same time.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FireBaseAnalyticsHelperProvider(this, null, null));

    private final Lazy webEngageHelper$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperProvider(this, null, null));

    private NetmedsPreferences getAppPreferences() {
        return NetmedsPreferences.getInstance(getActivity());
    }

    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper$delegate.getValue();
    }

    /**
     * Installs one static toast callback that shows snackbars on this view's root layout,
     * replacing any earlier callback; the field keeps the reference so onDestroyView can compare
     * identities.
     */
    private void registerMessageListener() {
        toastDisplay = new SubscriptionManageViewModel.ToastDisplay() {
            @Override
            public void showToast(String toastMessage) {
                SnackbarHelper.show(binding.rootLayout, getActivity(), toastMessage);
            }
        };
        SubscriptionManageViewModel.Companion.setToastDisplay(toastDisplay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Another tab's callback registered later stays in place.
        if (SubscriptionManageViewModel.Companion.getToastDisplay() == toastDisplay) {
            SubscriptionManageViewModel.Companion.setToastDisplay(null);
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(binding.recyclerView, getActivity(), message);
    }

    @Override
    public void showAlternateError(String message) {
        SnackbarHelper.show(binding.rootLayout, getActivity(), message);
    }

    @Override
    public void setReloadVisible(boolean isReloadVisible) {
        // Exactly one of the list and the API error view is visible: true shows the error, false
        // shows the list.
        binding.recyclerView.setVisibility(isReloadVisible ? View.GONE : View.VISIBLE);
        binding.apiErrorView.setVisibility(isReloadVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openViewAll() {
        // Goes through onToggle(false), so "view all" also sets the create-new-fill flag and picks
        // between in-place handling and the most-selling screen.
        onToggle(false);
    }

    @Override
    public void finishFlow() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // Opens order confirmation marked as arriving from a payment that did not fail.
            intent.putExtra("IS_FROM_PAYMENT", true);
            intent.putExtra("FROM_PAYMENT_FAILURE", false);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_order_confirmation), intent, getActivity());
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCartLinesLoaded() {
        // Depends on onAdapterReady having supplied mostSellingAdapter before the presenter
        // reports loaded lines.
        mostSellingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProductSelected(MStarProductDetails product, boolean isSelected) {
        // A null product is sent as product code 0.
        viewModel.addSkuToCart(product != null ? product.getProductCode() : 0, isSelected);
    }

    @Override
    public void onItemRemoved(int position) {
        // With no subscription cart (id 0 or below) or no host activity, the view model handles
        // the click in place; otherwise the received value is put in the product-code extra and
        // product details open.
        if (SubscriptionState.getInstance().getSubscriptionCartId() <= 0 || getActivity() == null) {
            viewModel.onProductClicked(true, position);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", position);

        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_product_detail), intent, getActivity());
    }

    @Override
    public void onProductAdded(MStarProductDetails product, boolean isSelected) {
        viewModel.addSkuToCart(product != null ? product.getProductCode() : 0, isSelected);
    }

    @Override
    public void onProductRemoved(MStarProductDetails product) {
        // Lowers the quantity shown for this product in the most-selling list by one; a null
        // product uses code 0.
        mostSellingAdapter.updateCartQuantity(product != null ? product.getProductCode() : 0, -1);
    }

    @Override
    public void onPayNowClicked(String subscriptionId, String amount) {
        viewModel.startSubscriptionPayment(subscriptionId, amount);
    }

    @Override
    public void onProductUpdated2(MStarProductDetails product) {
        // Removes one unit through the view model, then vibrates only while attached to an
        // activity.
        viewModel.removeProduct(product, 1);
        if (getActivity() != null) {
            CommonUtils.vibrateDevice(getActivity());
        }
    }

    @Override
    public void onPositionChanged(int productId) {
        // Same rule as onItemRemoved: cart id 0 or below, or a detached fragment, keeps handling
        // in the view model.
        if (SubscriptionState.getInstance().getSubscriptionCartId() <= 0 || getActivity() == null) {
            viewModel.onProductClicked(true, productId);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productId);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_product_detail), intent, getActivity());
    }

    @Override
    public void onCartCreated() {
        if (getActivity() != null) {
            CommonUtils.vibrateDevice(getActivity());
        }
        // Tells the listener registered through Factory, if there is one, after vibrating the
        // device.
        if (listener!=null)
            listener.onCartEmpty();
    }

    @Override
    public void showSubscriptionList(List<? extends SubscriptionIssue> list) {
        // A null list is shown as empty; each call builds a new adapter and layout manager,
        // replacing the previous ones.
        List<? extends SubscriptionIssue> issues = list != null ? list : new ArrayList<>();
        SubscriptionIssueAdapter adapter =
                new SubscriptionIssueAdapter(issues, requireActivity(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // After a successful order, the scroll position saved in SubscriptionState is restored.
        if (SubscriptionState.getInstance().getOrderSuccessFlag()) {
            binding.recyclerView.scrollToPosition(SubscriptionState.getInstance().getRecyclerViewPosition());
        }
    }

    @Override
    public void setContentVisibility(boolean isCurrentSubscription, boolean isPastSubscription) {
        // The two flags act independently: both true shows both lists and both false hides both;
        // the header adapter is built only when past subscriptions are shown.
        binding.recyclerView.setVisibility(isCurrentSubscription ? View.VISIBLE : View.GONE);
        binding.createNewFillRecyclerView.setVisibility(isPastSubscription ? View.VISIBLE : View.GONE);
        if (isPastSubscription) {
            SubscriptionHeaderAdapter adapter = new SubscriptionHeaderAdapter(requireActivity(), this);
            binding.createNewFillRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.createNewFillRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onTrackOrder(String subscriptionId) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("MSTAR_ORDER_ID", subscriptionId);
            // The subscription id goes into both the order-id and from-subscription extras, and
            // the track position starts at 0.
            intent.putExtra("FROM_SUBSCRIPTION", subscriptionId);
            intent.putExtra("TRACK_ORDER_POSITION", 0);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_track_order_detail), intent, getActivity());
        }
    }

    @Override
    public void onToggle(boolean isAllProduct) {
        // The flag is set before the branch, so it holds on both paths. Example: cart id 5, three
        // stored products and an attached activity serialise the list to JSON and open the
        // most-selling screen; cart id 0 or an empty list calls onViewAllClicked instead.
        SubscriptionState.getInstance().setCreateNewFillFlag(true);
        if (SubscriptionState.getInstance().getSubscriptionCartId() <= 0 ||
                SubscriptionState.getInstance().getProductDetailsList().size() <= 0 || getActivity() == null
        ) {
            viewModel.onViewAllClicked(isAllProduct);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("productList", new Gson().toJson(SubscriptionState.getInstance().getProductDetailsList()));
        intent.putExtra("IS_MOST_SELLING", true);
        intent.putExtra("Subscription", true);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_most_selling), intent, getActivity());
    }

    @Override
    public void onProductUpdated(MStarProductDetails product) {
        viewModel.removeProduct(product, 1);
        if (getActivity() != null) {
            CommonUtils.vibrateDevice(getActivity());
        }
    }

    @Override
    public void onEditSubscription(String issueId, String primaryOrderId, Integer customerId) {
        // The ids are saved in SubscriptionState and also sent as extras to the manage screen.
        SubscriptionState.getInstance().setIssueId(issueId);
        SubscriptionState.getInstance().setOrderId(primaryOrderId);

        Intent intent = new Intent(getActivity(), SubscriptionManageActivity.class);
        intent.putExtra("issueId", issueId);
        intent.putExtra("primaryOrderId", primaryOrderId);
        intent.putExtra("CUSTOMER_ID", customerId);

        startActivity(intent);
    }

    @Override
    public void onProductAdded(int productId, int quantity) {
        // Passes the quantity from the presenter to the most-selling adapter for this product id.
        mostSellingAdapter.updateCartQuantity(productId, quantity);
    }

    @Override
    public void redirect() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_address_activity), intent, getActivity());
        }
    }

    @Override
    public void onInterCityProducts(ArrayList<String> productsList) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // CLEAR_TOP asks Android to clear the activities above an existing cart activity
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putStringArrayListExtra("INTER_CITY_PRODUCT_LIST", productsList);
            intent.putExtra("IS_OUT_OF_STOCK", false);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_netmeds_mstar_cart), intent, getActivity());
        }
    }

    @Override
    public void onProductsNotAdded(Map<String, ? extends MStarAddedProductsResult> productsMap, boolean featureCode, String orderID) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // Only a non-empty map is merged into the shared out-of-stock map that the cart screen
            // reads.
            if (productsMap != null && !productsMap.isEmpty()) {
                OutOfStockCartState.getOutOfStockProductsMap().putAll(productsMap);
            }

            intent.putExtra("MSTAR_ORDER_ID", orderID);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_netmeds_mstar_cart), intent, getActivity());
        }
    }

    @Override
    public void onCartUpdated() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // Resets the stored delivery interval to 0 before opening search, then sets the
            // create-new-fill flag.
            NetmedsPreferences.getInstance(getActivity()).setSubDeliveryInterval(0);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_search), intent, getActivity());
            SubscriptionState.getInstance().setCreateNewFillFlag(true);
        }
    }

    @Override
    public void onAdapterReady(MostSellingAdapter mostSellingAdapter) {
        // A null adapter is ignored, so the earlier adapter, if any, stays in use.
        if (mostSellingAdapter != null) {
            this.mostSellingAdapter = mostSellingAdapter;
        }
    }

    protected SubscriptionCartPresenter initViewModel() {
        // Scoped to this fragment, so the same presenter comes back when the view is recreated
        // while the fragment lives. initialize runs only when arguments exist, which Factory
        // always supplies. The observer follows the view lifecycle, so it stops with the view.
        viewModel = new ViewModelProvider(this).get(SubscriptionCartPresenter.class);
        registerMessageListener();
        setupRetryButtons(viewModel, binding.getRoot());
        if (getArguments() != null) {
            viewModel.initialize(getArguments().getString(MONTH), this, getAppPreferences(), getFireBaseAnalyticsHelper(), getWebEngageHelper());
        }
        viewModel.getCartMutableLiveData().observe(getViewLifecycleOwner(), new SelectedMonthObserver());
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViewModel, which reads binding.getRoot for the retry
        // buttons.
        binding = DataBindingUtil.inflate(inflater, Layout.activity_subscription_header, container, false);
        SubscriptionState.getInstance().setFromSubscriptionMostSellingViewAll(false);
        binding.setViewModel(initViewModel());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls to the top on resume only when a subscription cart exists and the user is not
        // returning from the most-selling "view all" screen.
        if (SubscriptionState.getInstance().getSubscriptionCartId() <= 0 ||
                SubscriptionState.getInstance().getFromSubscriptionMostSellingViewAll()
        ) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public Context getContext() {
        // requireActivity throws IllegalStateException when the fragment is not attached, instead
        // of returning null.
        return requireActivity();
    }

    @Override
    public void showProgress() {
        showProgress(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void setNetworkAvailable(boolean hasNetwork) {
        // false hides the list and shows the network error view.
        binding.recyclerView.setVisibility(hasNetwork ? View.VISIBLE : View.GONE);
        // Exactly one of the list and the network error view is visible.
        binding.networkErrorView.setVisibility(hasNetwork ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAddClick() {
        startActivity(new Intent(getActivity(), OnBoardingSubscriptionActivity.class));
    }

    @Override
    public void onRefresh() {
        // Both onRefresh and onPrimaryAction only show the medicine maximum-limit message as a
        // snackbar on the root layout.
        showAlternateError(getString(ResourceIds.text_medicine_max_limit));
    }

    @Override
    public void onPrimaryAction() {
        showAlternateError(getString(ResourceIds.text_medicine_max_limit));
    }

    @Override
    public void openProduct(int productCode) {
        Intent intent = new Intent();
        intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_product_detail), intent, getActivity());
    }

    /**
     * Each emitted month is passed to handleCartLinesResponse, and then the view model is bound
     * again so the layout bindings refresh.
     */
    private final class SelectedMonthObserver implements Observer<String> {

        @Override
        public void onChanged(String selectedMonth) {
            viewModel.handleCartLinesResponse(selectedMonth);
            binding.setViewModel(viewModel);
        }
    }

    public static final class Factory {

        private Factory() {}

        /**
         * The month is stored in the arguments so initViewModel can read it after recreation; the
         * static listener changes only for a non-null argument.
         */
        public SubscriptionTabFragment newInstance(String selectedMonth, CartEmptyListener listener1) {
            SubscriptionTabFragment fragment = new SubscriptionTabFragment();
            Bundle args = new Bundle();
            args.putString(MONTH, selectedMonth);
            fragment.setArguments(args);
            if (listener1 != null)
                listener = listener1;
            return fragment;
        }
    }

    public static final Factory FACTORY = new Factory();

}
