/*
 * Shows the labs that can run the tests in the diagnostics cart and routes the user onward once a
 * lab is picked. onCreate binds the layout, wires the back button and the pincode popup, and
 * starts the login flow, whose callback fetches the cart. refreshOnResume subscribes to the view
 * model's cart and lab-details LiveData: cart data fills testId and cartLabItem, and lab details
 * build the LabListAdapter. Cart data must arrive before lab details, because showLabDetails
 * throws while cartLabItem is unset. A lab pick writes the selection into the shared
 * DiagnosticsCartHelper, logs analytics and then goes to sign-in or patient selection. Helpers and
 * view models come from Koin through lazy delegates.
 */
package com.obretia.netmeds.diagnostics_v2.ui.zenriVio;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.kHelpers.pincodePopup.PinCodePopUpBottomSheet;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import labs.LabListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.databinding2.AbstractHomeBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.cart3.DiagnosticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import diagnostics.home.DiagnosticsLoginViewModel;
import app.booking.model.CartDetails;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.Products;
import app.booking.model.ZenriVioDetailsResponse;
import app.booking.model.ZenriVioTest;
import app.consult.StringIds;
import routing.RouteLauncher;
import zenrivio.viewmodel.ZenriVioViewModel;
import app.cart4.CheckoutStateHolder;
import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;

/**
 * Screen that lists the labs offering the tests in the diagnostics cart.
 */
public final class ZenriVioActivity extends KBaseViewModelActivity {

    /**
     * Assigned in onCreate. The methods that null-check it throw an uninitialized-property
     * exception if it is used before then.
     */
    private AbstractHomeBinding binding;
    /**
     * Resolved with LazyThreadSafetyMode.NONE, so its first access must happen on one thread. The
     * other three delegates are SYNCHRONIZED.
     */
    private final Lazy viewModel$delegate;
    private final Lazy diagnosticsLoginViewModel$delegate;
    private final Lazy diagnosticsCartHelper$delegate;


    /**
     * Item ids of the cart's tests, replaced as a whole in onCartDataLoaded. It starts empty, so
     * the adapter gets an empty list if no cart with tests has loaded.
     */
    private ArrayList<String> testId;
    /**
     * Stays null until a cart with at least one test arrives. showLabDetails refuses to build the
     * list while it is null.
     */
    private List<CartLabPackage> cartLabItem;


    private final Lazy diagnosticsCommonUtil$delegate;


    /**
     * No provider runs here. Each runs on the first call to its getter, and later calls return the
     * cached instance.
     */
    public ZenriVioActivity() {
        this.diagnosticsCommonUtil$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CommonUtilProvider(this, null, null));
        this.diagnosticsLoginViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginViewModelProvider(this, null, null));
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ZenriVioViewModelProvider(this, null, null, null));
        this.testId = new ArrayList<>();
        this.diagnosticsCartHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CartHelperProvider(this, null, null));
    }

    /**
     * The getters cast each lazily resolved value to the type its provider asks Koin for.
     */
    private DiagnosticsHelper getCommonUtil() {
        return (DiagnosticsHelper) diagnosticsCommonUtil$delegate.getValue();

    }

    private DiagnosticsLoginViewModel getLoginViewModel() {
        return (DiagnosticsLoginViewModel) diagnosticsLoginViewModel$delegate.getValue();
    }

    private ZenriVioViewModel getZenriVioViewModel() {
        return (ZenriVioViewModel) viewModel$delegate.getValue();
    }
    private DiagnosticsCartHelper getCartHelper() {
        return (DiagnosticsCartHelper) diagnosticsCartHelper$delegate.getValue();
    }

    /**
     * Sends the user to the home route with a success flag. NEW_TASK with CLEAR_TASK discards the
     * existing back stack, and finish() closes this screen first.
     */
    private void navigateHome() {
        Intent homeIntent = new Intent();
        homeIntent.putExtra("HOME_FLAG_FROM_DIAGNOSTIC_PLACED_SUCCESSFUL", true);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        RouteLauncher.navigateWithIntent(getString(app.resources2.ResourceIds.route_home_activity), homeIntent, this);
    }

    /**
     * Shows the default pincode and asks the view model for the cart again. The reply arrives
     * through the cart LiveData observer registered in refreshOnResume.
     */
    private void updateHeader() {
        binding.textViewFirst.setText(getCommonUtil().getDefaultPincode());
        getZenriVioViewModel().getCart();
    }

    /**
     * Acts only when the cart has products with at least one test. Otherwise the previous testId
     * and cartLabItem are kept. Example: tests with ids "T1" and "T2" give testId ["T1", "T2"]. A
     * null id is stored as null here, unlike extractTestIds.
     */
    private void onCartDataLoaded(CartResponse cartResponse) {
        if ((cartResponse != null ? cartResponse.getProducts() : null) != null
                && !cartResponse.getProducts().getTests().isEmpty()) {
            List<CartLabPackage> tests = cartResponse.getProducts().getTests();
            // The tests list is a Collection, so the capacity is its size. The 10 applies only to
            // non-collection iterables.
            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tests, 10));
            for (CartLabPackage it : tests) {
                ids.add(it.getItemId());
            }
            this.testId = ids;
            this.cartLabItem = cartResponse.getProducts().getTests();
        }
    }

    /**
     * Reached from LabListAdapter through LabSelectionCallback. It stores the selection first,
     * logs to two trackers, then routes by login state.
     */
    private void onLabSelected(ArrayList<ZenriVioTest> selectedTests, Products selectedLab) {
        getCartHelper().setSelectedTestIds(extractTestIds(selectedTests));
        Number selectedLabId = selectedLab.getLabDescription().getId();
        // A Number id is narrowed with intValue, so 12L becomes 12. A missing id stays null.
        getCartHelper().setSelectedLabId(selectedLabId != null ? Integer.valueOf(selectedLabId.intValue()) : null);
        getCartHelper().setSelectedLabName(selectedLab.getLabDescription().getLabName());
        // Each tracker call has its own try block, so a failure is only reported to the crash
        // reporter and never blocks the second tracker or the navigation below.
        try {
            getFireBaseAnalyticsHelper().trackClickEventWithValues("dia_LabSelect_slctLab", "Select Lab Page",
                    String.valueOf(selectedLab.getPriceDescription().getOfferedPrice()),
                    String.valueOf(selectedLab.getLabDescription().getLabName()));
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_" + "dia_LabSelect_slctLab", e.getMessage(), e);
        }
        try {
            // Each selected test becomes one map with test_id and test_name. An empty selection
            // sends an empty list.
            ArrayList<HashMap<String, Object>> testDetails = new ArrayList<>();
            if (!selectedTests.isEmpty()) {
                for (ZenriVioTest test : selectedTests) {
                    HashMap<String, Object> testMap = new HashMap<>();
                    testMap.put("test_id", test.getItemId());
                    testMap.put("test_name", test.getItemName());
                    testDetails.add(testMap);
                }
            }
            getWebEngageHelper().trackLabTestSelected("dia_LabSelect_slctLab", "Select Lab Page",
                    String.valueOf(selectedLab.getPriceDescription().getFinalPrice()),
                    String.valueOf(selectedLab.getLabDescription().getLabName()),
                    getCommonUtil().getDefaultPincode(), testDetails);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_" + "dia_LabSelect_slctLab", e.getMessage(), e);
        }
        // A guest gets a marker and the lab id (0 when the id is null) written into
        // CheckoutStateHolder's static fields before being routed to sign-in.
        if (NetmedsPreferences.getInstance(this).isGuestUser()) {
            CheckoutStateHolder.selectedAddressId = "diagnostic_select_patient";
            Number labId = selectedLab.getLabDescription().getId();
            CheckoutStateHolder.selectedItemPosition = labId != null ? labId.intValue() : 0;
            RouteLauncher.navigate(getResources().getString(app.resources2.ResourceIds.route_sign_in_activity), this);
        } else {
            final Intent intent = new Intent();
            // String.valueOf turns a null lab id into the text "null" rather than failing.
            intent.putExtra("LAB_ID", String.valueOf(selectedLab.getLabDescription().getId()));
            RouteLauncher.navigateWithIntent(getString(app.resources2.ResourceIds.route_select_patient), intent, this);
        }
    }

    /**
     * The lab list is shown only when the response has products and the cart has tests. Every
     * other case falls through to the empty-state layout.
     */
    private void showLabDetails(ZenriVioDetailsResponse response) {
        final AbstractHomeBinding binding = this.binding;
        List<Products> products = response.getProducts();
        if (!(products == null || products.isEmpty())) {
            // Throws while cartLabItem is unset, so this depends on the cart observer having fired
            // first.
            List<CartLabPackage> list = this.cartLabItem;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartLabItem");
                list = null;
            }
            if (!list.isEmpty()) {
                binding.constraintLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = binding.recyclerView;
                List<Products> products2 = response.getProducts();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ArrayList<String> arrayList = this.testId;
                List<CartLabPackage> cartItems = this.cartLabItem;
                if (cartItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartLabItem");
                    cartItems = null;
                }
                // The adapter gets the labs, the fragment manager, the cart's test ids and items,
                // the shared cart helper, and a callback that routes picks back to onLabSelected.
                recyclerView.setAdapter(new LabListAdapter(products2, supportFragmentManager, arrayList, cartItems, getCartHelper(),new LabSelectionCallback(this)));
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // Returning here skips the empty-state branch below.
                return;
            }
        }
        // Reached when there are no lab products or the cart has no tests.
        binding.recyclerView.setVisibility(View.GONE);
        binding.constraintLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Wires the loader and error state and observes the cart and lab details.
     */
    @Override
    protected void refreshOnResume() {
        final ZenriVioViewModel vm = getZenriVioViewModel();
        ProgressBar selectProgressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(selectProgressBar, "selectProgressBar");
        // Hands the view model, this screen's progress bar, and the cart helper's loader and
        // network-error LiveData to the base class helper.
        setApiStateObservers(vm, selectProgressBar, getCartHelper().getLoaderLiveData(), getCartHelper().getShowNetworkError());
        // Both observers are tied to this activity's lifecycle. LiveData delivers to them only
        // while the activity is started and drops them when it is destroyed.
        getZenriVioViewModel().getCartLiveData().observe(this, new ObserverFunctionAdapter(new CartDataObserver(this)));
        getZenriVioViewModel().getSelectDetailsLiveData().observe(this, new ObserverFunctionAdapter(new LabDetailsObserver(this)));
    }

    @SuppressLint("CommitTransaction")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its generated binding. The binding is cast to
        // AbstractHomeBinding and kept for every later view access.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, LayoutIds.activity_select_labv2);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        AbstractHomeBinding abstractHomeBinding = (AbstractHomeBinding) contentView;
        this.binding = abstractHomeBinding;
        if (abstractHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractHomeBinding = null;
        }
        // Back button: finish() runs before the analytics, so a tracking failure never keeps the
        // user on this screen. Each tracker failure is caught and logged separately.
        abstractHomeBinding.imageViewEnd.setOnClickListener(view-> {
            finish();
            try {
                getFireBaseAnalyticsHelper().logFireSectionEvent("dia_PageBack", "Select Lab Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent" + "dia_PageBack", e.getMessage(), e);
            }
            try {
                getWebEngageHelper().trackSectionEvent("dia_Page Back button", "Select Lab Page");
            } catch (Exception e2) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent" + "dia_Page Back button", e2.getMessage(), e2);
            }
        });
        AbstractHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.textViewSecond.setOnClickListener(view->{
            // Reads the cart from the cart helper's LiveData, not the view model's, to decide what
            // the popup is told about the cart.
            CartResponse cartResponse = (CartResponse) this.getCartHelper().getCartLiveData().getValue();
            CartDetails products;
            Collection<CartLabPackage> collection = null;
            if (cartResponse != null && (products = cartResponse.getProducts()) != null) {
                collection = products.getTests();
            }


            // True when there is no cart, no products, or an empty test list.
            boolean deliveryPageCritical2 = collection == null || collection.isEmpty();

            String pinCode = this.getCommonUtil().getSelectedPincode();
            // The popup receives the current selected pincode and a source tag. Its result goes to
            // PinCodeResultHandler, and the other two callbacks are no-ops.
            final PinCodePopUpBottomSheet bottomSheet = new PinCodePopUpBottomSheet(false, false, new PinCodeResultHandler(ZenriVioActivity.this), EmptyPinSelectionAction.instance, EmptyDeliveryEstimateAction.instance, deliveryPageCritical2, pinCode, "diagnostic_select_lab");
            // Added as a dialog fragment under a tag taken from a string resource.
            this.getSupportFragmentManager().beginTransaction().add(bottomSheet, this.getString(StringIds.text_pin_code_selection_popup_dialog)).commit();
        });

        // FetchCartAction is the callback handed to the login flow. It requests the cart from the
        // view model.
        getLoginViewModel().startLogin(getZenriVioViewModel(), true, false, new FetchCartAction());
    }

    /**
     * Refreshes the pincode and cart each time the screen comes back into view.
     */
    @Override protected void onResume() {
        super.onResume();
        updateHeader();
    }


    /**
     * Toggles the toolbar and the network error view in opposite directions. For example,
     * show=true hides linearLayout and shows viewSecond.
     */
    @Override
    public void showNoNetworkView(boolean show) {
        AbstractHomeBinding binding = this.binding;
        AbstractHomeBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayout linearLayout = binding.linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llToolbar");
        AppExtensionsKt.setVisible(linearLayout, !show);
        AbstractHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding3;
        }
        View view = binding2.viewSecond;
        Intrinsics.checkNotNullExpressionValue(view, "zenriVioNetworkErrorView");
        AppExtensionsKt.setVisible(view, show);
    }


    /**
     * Same pattern as showNoNetworkView, but for the API error view viewFirst.
     */
    @Override
    public void showWebApiErrorView(boolean show) {
        AbstractHomeBinding binding = this.binding;
        AbstractHomeBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayout linearLayout = binding.linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llToolbar");
        AppExtensionsKt.setVisible(linearLayout, !show);
        AbstractHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding3;
        }
        View view = binding2.viewFirst;
        Intrinsics.checkNotNullExpressionValue(view, "zenriVioApiErrorView");
        AppExtensionsKt.setVisible(view, show);
    }


    // Maps the selected tests to their ids, using "" for a missing id.
    private List<String> extractTestIds(List<ZenriVioTest> tests) {
        // Example: ids [null, "T3"] become ["", "T3"]. toList returns a separate read-only list.
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tests, 10));
        Iterator<ZenriVioTest> it = tests.iterator();
        while (it.hasNext()) {
            String testId = it.next().getItemId();
            ids.add(testId != null ? testId : "");
        }
        return CollectionsKt.toList(ids);
    }

    /**
     * Callback for the pincode popup's boolean result. It always refreshes the header, and when
     * the flag is true it also clears the cart and goes home.
     */
    private static final class PinCodeResultHandler extends Lambda implements Function1 {
        final ZenriVioActivity activity;

        @Override
        public Object invoke(Object obj) {
            onPinCodeResult(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void onPinCodeResult(boolean active) {
            activity.updateHeader();
            if (active) {
                // The cart is cleared before navigateHome, which finishes this screen.
                activity.getCartHelper().clearCart("", 0);
                activity.navigateHome();
            }
        }

        PinCodeResultHandler(ZenriVioActivity activity2) {
            super(1);
            this.activity = activity2;
        }
    }

    /**
     * Stateless no-op for the popup's pincode and area callback, so one shared instance is enough.
     */
    private static final class EmptyPinSelectionAction extends Lambda implements Function2 {
        public static final EmptyPinSelectionAction instance = new EmptyPinSelectionAction();

        @Override
        public Object invoke(Object obj, Object obj2) {
            ignorePinSelection((String) obj, (String) obj2);
            return Unit.INSTANCE;
        }

        public final void ignorePinSelection(String pinCode, String areaName) {
        }

        EmptyPinSelectionAction() {
            super(2);
        }
    }

    /**
     * Stateless no-op for the popup's delivery-estimate callback, kept as a single shared
     * instance.
     */
    private static final class EmptyDeliveryEstimateAction extends Lambda implements Function2 {
        public static final EmptyDeliveryEstimateAction instance = new EmptyDeliveryEstimateAction();

        @Override
        public Object invoke(Object obj, Object obj2) {
            ignoreDeliveryEstimate((DeliveryEstimateProductDetail) obj, (PincodeDeliveryEstimate) obj2);
            return Unit.INSTANCE;
        }

        public final void ignoreDeliveryEstimate(DeliveryEstimateProductDetail product, PincodeDeliveryEstimate deliveryEstimate) {
        }

        EmptyDeliveryEstimateAction() {
            super(2);
        }
    }

    /**
     * Non-static so it can reach this activity's view model. It runs when the login flow invokes
     * its completion callback.
     */
    private final class FetchCartAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            fetchCart();
            return Unit.INSTANCE;
        }

        public final void fetchCart() {
            getZenriVioViewModel().getCart();
        }

        FetchCartAction() {
            super(0);
        }
    }

    /**
     * Bound function reference that forwards cart updates to onCartDataLoaded. It has no null
     * check, so a null cart passes through and is ignored there.
     */
    private static final class CartDataObserver extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object obj) {
            onCartData((CartResponse) obj);
            return Unit.INSTANCE;
        }

        public final void onCartData(CartResponse cartResponse) {
            ((ZenriVioActivity) receiver).onCartDataLoaded(cartResponse);
        }

        /**
         * FunctionReference uses the arity, bound receiver, owner class, name and signature for
         * equals and hashCode. So two references built with the same receiver compare equal.
         */
        CartDataObserver(Object receiver) {
            super(1, receiver, ZenriVioActivity.class, "onGetCartData", "onGetCartData(Lcom/obretia/netmeds/diagnostics_v2/models/CartResponse;)V", 0);
        }
    }

    /**
     * Forwards lab-details updates to showLabDetails. Unlike the cart observer, it rejects a null
     * value through checkNotNullParameter.
     */
    private static final class LabDetailsObserver extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object obj) {
            onLabDetails((ZenriVioDetailsResponse) obj);
            return Unit.INSTANCE;
        }

        public final void onLabDetails(ZenriVioDetailsResponse zenriVioDetailsResponse) {
            Intrinsics.checkNotNullParameter(zenriVioDetailsResponse, "p0");
            ((ZenriVioActivity) receiver).showLabDetails(zenriVioDetailsResponse);
        }

        LabDetailsObserver(Object receiver) {
            super(1, receiver, ZenriVioActivity.class, "onZenriVioDetailsResponseAvailable", "onZenriVioDetailsResponseAvailable(Lcom/obretia/netmeds/diagnostics_v2/models/ZenriVioDetailsResponse;)V", 0);
        }
    }

    /**
     * Two-argument callback passed to LabListAdapter. Both the test list and the lab must be
     * non-null before it calls onLabSelected.
     */
    private static final class LabSelectionCallback extends FunctionReference implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            onLabSelected((ArrayList<ZenriVioTest>) obj, (Products) obj2);
            return Unit.INSTANCE;
        }

        public final void onLabSelected(ArrayList<ZenriVioTest> selectedTests, Products selectedLab) {
            Intrinsics.checkNotNullParameter(selectedTests, "p0");
            Intrinsics.checkNotNullParameter(selectedLab, "p1");
            ((ZenriVioActivity) receiver).onLabSelected(selectedTests, selectedLab);
        }

        LabSelectionCallback(Object receiver) {
            super(2, receiver, ZenriVioActivity.class, "onLabSelected", "onLabSelected(Ljava/util/ArrayList;Lcom/obretia/netmeds/diagnostics_v2/models/Products;)V", 0);
        }
    }

    /**
     * Adapts a Kotlin Function1 into a LiveData Observer.
     */
    private static final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverFunctionAdapter( Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object obj) {
            // Passes each value to the wrapped function unchanged, null included.
            function.invoke(obj);
        }

        @Override
        public final boolean equals( Object obj) {
            // Equality and hash defer to the wrapped function, so two adapters around equal
            // function references count as the same observer. The other object must be both an
            // Observer and a FunctionAdapter.
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Looks up a DiagnosticsHelper in the activity's Koin scope by class. The lazy delegate calls
     * it once. The qualifier and parameters are null as built in the constructor.
     */
    public static final class CommonUtilProvider extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final Qualifier qualifier;
        final Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = callbacks;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), qualifier, function0);
        }

        public CommonUtilProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = function0;
        }
    }

    /**
     * Same Koin lookup, for DiagnosticsLoginViewModel, with no qualifier or parameters as built
     * here.
     */
    public static final class LoginViewModelProvider extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final Qualifier qualifier;
        final Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = callbacks;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsLoginViewModel.class), qualifier, function0);
        }

        public LoginViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = function0;
        }
    }

    /**
     * Same Koin lookup, for the DiagnosticsCartHelper shared by this screen, LabListAdapter and
     * the pincode flow.
     */
    public static final class CartHelperProvider extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final Qualifier qualifier;
        final Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = callbacks;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), qualifier, function0);
        }

        public CartHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = function0;
        }
    }

    /**
     * Resolves ZenriVioViewModel through the activity's ViewModelStore, so the same instance is
     * returned across configuration changes.
     */
    public static final class ZenriVioViewModelProvider extends Lambda implements Function0 {
        final ComponentActivity activity;
        final Qualifier qualifier;
        final Function0 extrasProducer;
        final Function0 parametersProducer;

        @Override
        public final ViewModel invoke() {
            ComponentActivity activity = this.activity;
            Qualifier qualifier = this.qualifier;
            Function0 extrasProducer = this.extrasProducer;
            Function0 parametersProducer = this.parametersProducer;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            CreationExtras creationExtras;
            // The activity's default creation extras are used when there is no extras producer or
            // it returns null. Both producers are null as built in the constructor.
            if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
                creationExtras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
            }
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ZenriVioViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            // A null key means the store's default key for this class is used.
            return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, qualifier, scope, parametersProducer);
        }

        public ZenriVioViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 function0, Function0 function02) {
            super(0);
            this.activity = activity;
            this.qualifier = qualifier;
            this.extrasProducer = function0;
            this.parametersProducer = function02;
        }
    }


}
