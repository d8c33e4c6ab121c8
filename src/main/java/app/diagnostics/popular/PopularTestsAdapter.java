/*
 * Lists popular lab tests as cards showing name, report time, best price, struck-through MRP and
 * discount text. Each card can add its test to the diagnostics cart or open the test's product
 * page. The Book Now button and the Added marker follow the cart LiveData held by
 * DiagnosticsCartHelper. On bind, a PopularTestCartBinder is applied once to the current cart
 * value and then wrapped in an ObserverFunctionWrapper. The view holder registers it with
 * observeForever only while its view is attached to a window, and replaces it on rebinding. Both
 * clicks log to two analytics helpers resolved lazily from Koin, with failures reported to
 * Crashlytics.
 */
package app.diagnostics.popular;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.booking.model.CartDetails;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.PopularTestDetails;
import app.booking.model.PriceDescription;
import app.databinding2.TestCardBindingBase;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;

import java.util.Iterator;
import java.util.List;

/**
 * Adapter for popular tests.
 */
public final class PopularTestsAdapter extends RecyclerView.Adapter<PopularTestsAdapter.PopularTestViewHolder>
        implements KoinComponent {

    private final List<PopularTestDetails> popularHealthTests;
    private final DiagnosticsCartHelper diagnosticsCartHelper;
    /**
     * Page label that picks the section names in both click handlers and is also sent as the page
     * argument to analytics; a value outside the three handled cases leaves sectionName empty.
     */
    private final String isFrom;
    /**
     * Field initialisers run before the constructor body, so the Lazy wrappers exist before any
     * bind; the Koin lookup itself waits for the first click.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            new PopularTestsAdapter.TestAnalyticsResolver(this, (Qualifier) null, (Function0) null));
    private final Lazy webEngageHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            new PopularTestsAdapter.TestWebEngageResolver(this, (Qualifier) null, (Function0) null));

    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    public PopularTestsAdapter(@NonNull List<PopularTestDetails> popularHealthTests,
                               @NonNull DiagnosticsCartHelper diagnosticsCartHelper,
                               @NonNull String isFrom) {
        this.popularHealthTests = popularHealthTests;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.isFrom = isFrom;
    }

    @NonNull
    @Override
    public PopularTestsAdapter.PopularTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TestCardBindingBase binding = (TestCardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.popular_tests_item,
                parent,
                false);
        return new PopularTestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularTestsAdapter.PopularTestViewHolder holder, int position) {
        TestCardBindingBase binding = holder.getBinding();
        PopularTestDetails popularTest = popularHealthTests.get(position);
        binding.testName.setText(popularTest.getItemName());
        binding.reportTime.setText(popularTest.getReport());

        PriceDescription bestPriceDescription = popularTest.getPriceDescription();
        Number finalPrice;
        String bestPriceText;
        // Best price is the final price; a missing description or final price leaves the text
        // null, which a TextView shows as empty.
        if (bestPriceDescription != null && (finalPrice = bestPriceDescription.getFinalPrice()) != null) {
            bestPriceText = AppExtensionsKt.formatRupeeOrEmpty(finalPrice);
        } else {
            bestPriceText = null;
        }
        binding.bestPriceValue.setText(bestPriceText);

        TextView mrpValueView = binding.mrpValue;
        // MRP uses the offered price, with the same null handling as the best price.
        String mrpText = null;
        PriceDescription mrpDescription = popularTest.getPriceDescription();
        if (mrpDescription != null) {
            Number offeredPrice = mrpDescription.getOfferedPrice();
            if (offeredPrice != null) {
                mrpText = AppExtensionsKt.formatRupeeOrEmpty(offeredPrice);
            }
        }

        mrpValueView.setText(mrpText);
        AppExtensionsKt.strikeThrough(binding.mrpValue);

        String discountInfo;
        TextView discountView = binding.discountText;
        PriceDescription discountDescription = popularTest.getPriceDescription();
        // The discount text falls back to "" when either the description or its percent info is
        // missing.
        if (discountDescription == null || (discountInfo = discountDescription.getDiscountPercentInfo()) == null) {
            discountInfo = "";
        }
        discountView.setText(discountInfo);

        binding.btnBookNow.setOnClickListener(v -> {
            // added without a lab (lab id 0)
            diagnosticsCartHelper.addToCart(popularTest.getItemId(), 0);
            String sectionName = "";

            // Only three page labels are matched; e.g. "Test Details Page" gives
            // dia_PopTests_AtC_testPDP, and any other label keeps sectionName as "" for both
            // analytics calls.
            switch (isFrom) {
                case "Diagnostics Home Page" -> {
                    sectionName = "dia_PopTests_AtC_home";
                }

                case "Test Details Page" -> {
                    sectionName = "dia_PopTests_AtC_testPDP";
                }

                case "Package Details Page" -> {
                    sectionName = "dia_PopTests_AtC_packPDP";
                }
            }

            // The price is sent through String.valueOf, so a missing description or offered price
            // is sent as the text "null" rather than as an empty value.
            try {
                getFireBaseAnalyticsHelper().logHealthTestEvent(sectionName,
                        isFrom,
                        "",
                        String.valueOf(popularTest.getPriceDescription() != null ?
                                popularTest.getPriceDescription().getOfferedPrice() : null),
                        popularTest.getItemName());
            } catch (Exception ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_" + sectionName,
                        ex.getMessage(),
                        ex
                );
            }

            // A separate try block keeps a WebEngage failure apart from the Firebase call, so one
            // logging failure does not stop the other.
            try {
                getWebEngageHelper().trackLabTestEvent(sectionName,
                        isFrom,
                        "",
                        String.valueOf(popularTest.getPriceDescription() != null ? popularTest.getPriceDescription().getOfferedPrice() : null),
                        popularTest.getItemName());
            } catch (Exception ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_" + sectionName,
                        ex.getMessage(),
                        ex
                );
            }
        });


        // The buttons reflect the current cart value immediately on bind; the row observes the
        // cart only while it is attached to the window.
        LiveData<CartResponse> cartLiveData = diagnosticsCartHelper.getCartLiveData();

        // A new binder is made on each bind, capturing this row's binding and test, so cart
        // updates are always checked against the test currently shown.
        PopularTestCartBinder cartBinder = new PopularTestCartBinder(binding, popularTest);
        // getValue may be null before any cart has loaded; the binder then treats the test as not
        // in the cart and shows Book Now.
        cartBinder.updateBookingButtons(cartLiveData.getValue());
        // bindCartObserver drops the observer left from the previous bind before storing this one,
        // so a recycled holder keeps at most one registered observer.
        holder.bindCartObserver(cartLiveData, new ObserverFunctionWrapper(cartBinder));

        // Opens the product page with the test's url under the TEST_NAME extra, then logs using
        // the Card section names for the same three page labels.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), LabTestProductPageActivity.class);
            intent.putExtra("TEST_NAME", popularTest.getUrl());
            v.getContext().startActivity(intent);

            String sectionName = "";

            switch (isFrom) {
                case "Diagnostics Home Page" -> {
                    sectionName = "dia_PopularTestsCard_home";
                }

                case "Test Details Page" -> {
                    sectionName = "dia_PopTests_Card_testPDP";
                }

                case "Package Details Page" -> {
                    sectionName = "dia_PopTests_Card_packPDP";
                }
            }

            try {
                getFireBaseAnalyticsHelper().logHealthTestEvent(sectionName,
                        isFrom,
                        "",
                        String.valueOf(popularTest.getPriceDescription() != null ?
                                popularTest.getPriceDescription().getOfferedPrice() : null),
                        popularTest.getItemName());
            } catch (Exception ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_" + sectionName,
                        ex.getMessage(),
                        ex
                );
            }

            try {
                getWebEngageHelper().trackLabTestEvent(sectionName,
                        isFrom,
                        "",
                        String.valueOf(popularTest.getPriceDescription() != null ? popularTest.getPriceDescription().getOfferedPrice() : null),
                        popularTest.getItemName());
            } catch (Exception ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_" + sectionName,
                        ex.getMessage(),
                        ex
                );
            }
        });
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return popularHealthTests.size();
    }

    public final class PopularTestViewHolder extends RecyclerView.ViewHolder {
        private final TestCardBindingBase binding;

        /**
         * Both fields stay null until the first bind; the attach listener checks cartObserver, so
         * a holder attached before binding registers nothing.
         */
        private LiveData<CartResponse> cartLiveData;
        private ObserverFunctionWrapper cartObserver;

        public PopularTestViewHolder(@NonNull TestCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder, this pairs observeForever with removeObserver on attach
            // and detach, so rows scrolled off screen stop receiving cart updates.
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (cartObserver != null) {
                        cartLiveData.observeForever(cartObserver);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (cartObserver != null) {
                        cartLiveData.removeObserver(cartObserver);
                    }
                }
            });
        }

        /**
         * Order matters here: the old observer is removed from the old LiveData before the fields
         * are overwritten, since afterwards it could no longer be removed. The new observer is
         * registered at once only if the view is already attached; otherwise
         * onViewAttachedToWindow adds it later.
         */
        private void bindCartObserver(LiveData<CartResponse> liveData, ObserverFunctionWrapper observer) {
            if (cartObserver != null) {
                cartLiveData.removeObserver(cartObserver);
            }
            cartLiveData = liveData;
            cartObserver = observer;
            if (itemView.isAttachedToWindow()) {
                liveData.observeForever(observer);
            }
        }

        public final TestCardBindingBase getBinding() {
            return binding;
        }
    }


    /**
     * Shows either the book button or the added marker, depending on whether the test is in the cart.
     */
    static final class PopularTestCartBinder extends Lambda implements Function1 {
        final TestCardBindingBase binding;
        final PopularTestDetails popularTest;

        PopularTestCartBinder(TestCardBindingBase binding, PopularTestDetails popularTest) {
            super(1);
            this.binding = binding;
            this.popularTest = popularTest;
        }

        /**
         * Called by ObserverFunctionWrapper on each cart emission; returns Unit because a
         * Function1 must return a value.
         */
        @Override
        public Object invoke(Object value) {
            this.updateBookingButtons((CartResponse) value);
            return Unit.INSTANCE;
        }

        /**
         * A null cart, null products or a null test list all count as "not in cart". The loop does
         * not stop at the first match, so a duplicated item id gives the same result.
         */
        public final void updateBookingButtons(CartResponse cartResponse) {
            boolean inCart = false;
            if (cartResponse != null) {
                CartDetails products = cartResponse.getProducts();
                if (products != null) {
                    Iterable tests = products.getTests();
                    if (tests != null) {
                        PopularTestDetails test = this.popularTest;
                        Iterator iterator = tests.iterator();

                        while (iterator.hasNext()) {
                            CartLabPackage cartTest = (CartLabPackage) iterator.next();
                            // Intrinsics.areEqual is a null-safe equals, so ids are compared by
                            // value and two null ids count as a match.
                            if (Intrinsics.areEqual(cartTest.getItemId(), test.getItemId())) {
                                inCart = true;
                            }
                        }
                    }
                }
            }

            LatoTextView btnBookNow = this.binding.btnBookNow;
            // Exactly one of the two buttons is visible: Book Now when the test is absent from the
            // cart, Added when it is present.
            AppExtensionsKt.setVisible(btnBookNow, !inCart);
            LatoTextView btnAdded = this.binding.btnAdded;
            AppExtensionsKt.setVisible(btnAdded, inCart);
        }
    }


    /**
     * Adapts a Function1 to the LiveData Observer interface; equals and hashCode delegate to the
     * wrapped function, so two wrappers around the same binder count as the same observer.
     */
    static final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverFunctionWrapper(Function1 function) {
            super();
            this.function = function;
        }

        @Override
        public final Function getFunctionDelegate() {
            return (Function) this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public boolean equals(Object other) {
            // Any Observer that is also a FunctionAdapter is compared by its delegate; e.g. two
            // wrappers built around one PopularTestCartBinder are equal.
            return other instanceof Observer && other instanceof FunctionAdapter
                    ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                    : false;
        }

        @Override
        public int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }

    /**
     * Resolves the {@link AnalyticsLogger} from Koin, using the component's own scope when it has one.
     */
    public static final class TestAnalyticsResolver extends Lambda implements Function0 {
        final KoinComponent koinComponent;
        final Qualifier qualifier;
        final Function0 parameters;

        public TestAnalyticsResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final AnalyticsLogger invoke() {
            KoinComponent component = this.koinComponent;
            Qualifier scopeQualifier = this.qualifier;
            Function0 scopeParameters = this.parameters;
            Object resolved;
            // The adapter implements only KoinComponent, so the root-scope branch runs and returns
            // the AnalyticsLogger bound there, with the null qualifier and parameters given at
            // construction.
            if (component instanceof KoinScopeComponent) {
                resolved = ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), scopeQualifier, scopeParameters);
            } else {
                resolved = component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), scopeQualifier, scopeParameters);
            }

            return (AnalyticsLogger) resolved;
        }
    }

    /**
     * Resolves the {@link WebEngageHelper} from Koin, using the component's own scope when it has one.
     */
    public static final class TestWebEngageResolver extends Lambda implements Function0 {
        final KoinComponent koinComponent;
        final Qualifier qualifier;
        final Function0 parameters;

        public TestWebEngageResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final WebEngageHelper invoke() {
            KoinComponent component = this.koinComponent;
            Qualifier scopeQualifier = this.qualifier;
            Function0 scopeParameters = this.parameters;
            Object resolved;
            // Same lookup as TestAnalyticsResolver, but for WebEngageHelper; with this adapter the
            // root-scope branch is the one taken.
            if (component instanceof KoinScopeComponent) {
                resolved = ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), scopeQualifier, scopeParameters);
            } else {
                resolved = component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), scopeQualifier, scopeParameters);
            }

            return (WebEngageHelper) resolved;
        }
    }
}
