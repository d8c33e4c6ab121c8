/*
 * Shows lab test packages as cards in a RecyclerView, filling each row with the package's name,
 * target group, report time, test count, prices, discount and image. Each bound row observes the
 * shared cart LiveData from the cart helper and swaps its "Book now" button for an "Added" marker
 * while the package's item id is in the cart. Tapping "Book now" asks the helper to add the item
 * with this adapter's lab id. Tapping the card opens a package details screen or a test product
 * screen, chosen by the item's type. The analytics and WebEngage helpers are fetched lazily from
 * Koin on the first click that uses them, and a tracking failure is logged to the crash helper
 * instead of being thrown.
 */
package app.diagnostics.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.Arrays;
import java.util.List;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.databinding2.PopularPackageCardBinding;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.LabDescription;
import app.booking.model.PopularPackageDetails;
import app.booking.model.PriceInfo;
import app.booking.model.CartDetails;

public final class PopularPackagesAdapter extends RecyclerView.Adapter<PopularPackagesAdapter.PopularPackageViewHolder>
        implements KoinComponent {

    /**
     * The list is held as given, so getItemCount and onBindViewHolder read its current contents.
     * Every index the RecyclerView binds must be valid for it.
     */
    private List<PopularPackageDetails> tests;
    private final DiagnosticsCartHelper diagnosticsCartHelper;
    /**
     * Sent with every add-to-cart call together with the package's item id. It is 0 when the
     * defaulting constructor was told to leave it out.
     */
    private int labId;

    public PopularPackagesAdapter(List tests, DiagnosticsCartHelper diagnosticsCartHelper, int labId, int mask,
                                  DefaultConstructorMarker marker) {
        // Bit value 4 in mask means labId was left out, so it falls back to 0; every other mask
        // bit is ignored and tests and helper are always passed through.
        this(tests, diagnosticsCartHelper, (mask & 4) != 0 ? 0 : labId);
    }

    public PopularPackagesAdapter(List<PopularPackageDetails> tests, DiagnosticsCartHelper diagnosticsCartHelper, int labId) {
        this.tests = tests;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.labId = labId;
    }

    /**
     * Resolved from Koin only on the first call to getFirebaseAnalyticsHelper, which happens
     * inside a click handler. Binding rows never touches it.
     */
    private final Lazy<AnalyticsLogger> fireBaseAnalyticsHelper$delegate = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<AnalyticsLogger>() {
                @Override
                public final AnalyticsLogger invoke() {
                    KoinComponent component = PopularPackagesAdapter.this;
                    // This adapter implements only KoinComponent, and the class is final, so the
                    // instanceof test is false and the lookup always goes to the root scope.
                    return (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                }
            });

    private AnalyticsLogger getFirebaseAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    /**
     * Resolved the same way as the analytics logger, on the first click that reports a tracking
     * event.
     */
    private final Lazy<WebEngageHelper> webEngageHelper$delegate = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<WebEngageHelper>() {
                @Override
                public final WebEngageHelper invoke() {
                    KoinComponent component = PopularPackagesAdapter.this;
                    return (component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null);
                }
            });

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper$delegate.getValue();
    }

    /**
     * Holds the row's binding and the cart observer last registered for the row, so a later bind
     * can unregister that observer before adding a new one.
     */
    public final class PopularPackageViewHolder extends RecyclerView.ViewHolder {

        private final PopularPackageCardBinding binding;
        /**
         * Null until the holder's first bind, and then always the observer currently registered on
         * the cart LiveData for this row.
         */
        private FunctionObserver cartObserver;

        public PopularPackageViewHolder(PopularPackageCardBinding labTestItemBinding) {
            super(labTestItemBinding.getRoot());
            this.binding = labTestItemBinding;
        }

        public final PopularPackageCardBinding getBinding() {
            return this.binding;
        }
    }


    @Override
    public PopularPackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. Passing the
        // parent still lets the layout params resolve against it.
        PopularPackageCardBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutIds.popular_packages_offered_item, viewGroup, false);

        return new PopularPackageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PopularPackageViewHolder holder, int index) {
        PopularPackageCardBinding binding = holder.getBinding();
        // The package is captured by the click lambdas and by the cart observer, so each of them
        // acts on the package shown at bind time.
        final PopularPackageDetails popularPackage = this.tests.get(index);

        binding.txtTitle.setText(popularPackage.getItemName());
        binding.txtIdealFor.setText(popularPackage.getIdealFor());
        binding.txtReportTime.setText(popularPackage.getReport());

        LatoTextView txtNoOfTests = binding.txtNoOfTests;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;

        // A null test count is treated as 0, both for choosing the plural form and for the number
        // passed to the format. For example, a count of 5 picks the plural form for 5 and fills it
        // with 5.
        String quantityString = txtNoOfTests.getContext().getResources()
                .getQuantityString(PluralsIds.included_test_count,
                        popularPackage.getTestCount() != null ? popularPackage.getTestCount().intValue() : 0);

        txtNoOfTests.setText(String.format(quantityString, Arrays.copyOf(new Object[]{
                Integer.valueOf(popularPackage.getTestCount() != null ? popularPackage.getTestCount().intValue() : 0)}, 1)));

        TextView txtFinal = binding.txtFinalPrice;
        PriceInfo priceInfo = popularPackage.getPriceInfo();
        // The final price is read through a null check, so a package without price info passes
        // null to the formatter.
        txtFinal.setText(AppExtensionsKt.formatRupeeOrEmpty(priceInfo != null ? priceInfo.getFinalPrice() : null));

        TextView txtOffer = binding.txtPrice;
        PriceInfo priceInfo2 = popularPackage.getPriceInfo();
        txtOffer.setText(AppExtensionsKt.formatRupeeOrEmpty(priceInfo2 != null ? priceInfo2.getOfferedPrice() : null));

        // This is the same view that shows the offered price, so the offered price is drawn struck
        // through and the final price stays plain.
        LatoTextView txtStrike = binding.txtPrice;
        Intrinsics.checkNotNullExpressionValue(txtStrike, "txtPrice");
        AppExtensionsKt.strikeThrough(txtStrike);

        TextView txtDiscount = binding.txtDiscount;
        PriceInfo priceInfo3 = popularPackage.getPriceInfo();
        String discountInfo;
        // Blank text is used when either the price info or its discount text is missing, so the
        // view never keeps text from a previously bound row.
        if (priceInfo3 == null || (discountInfo = priceInfo3.getDiscountPercentInfo()) == null) {
            discountInfo = "";
        }
        txtDiscount.setText(discountInfo);

        // Loads the package image through Glide into this row's image view, using that view's
        // context.
        Glide.with(holder.getBinding().imgView.getContext()).load(popularPackage.getImageUrl()).into(holder.getBinding().imgView);
        // The button itself is not changed here. Only the cart observer below switches it to
        // "Added".
        binding.btnBookNow.setOnClickListener(view -> onBookNowClicked(this, popularPackage, view));

        // observeForever keeps the observer active whatever the lifecycle. If the LiveData already
        // holds a cart, that cart is delivered at once, so the button state is correct on bind.
        LiveData<CartResponse> cartHelper = this.diagnosticsCartHelper.getCartLiveData();

        // Shows "Added" instead of "Book now" while this package is in the cart.
        FunctionObserver observer = new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                onCartChanged((CartResponse) o);
                return Unit.INSTANCE;
            }

            public final void onCartChanged(CartResponse response) {
                boolean added = false;
                if (response != null) {
                    CartDetails cartDetails = response.getProducts();
                    if (cartDetails != null) {
                        List<CartLabPackage> tests = cartDetails.getTests();
                        if (tests != null) {
                            for (CartLabPackage cartLabPackage : tests) {
                                // Any matching entry marks the package as added, and the loop does
                                // not stop early, so duplicate entries change nothing. Two null
                                // item ids also count as a match.
                                if (Intrinsics.areEqual(cartLabPackage.getItemId(), popularPackage.getItemId())) {
                                    added = true;
                                }
                            }
                        }
                    }
                }
                LatoTextView latoTextView = binding.btnBookNow;
                Intrinsics.checkNotNullExpressionValue(latoTextView, "btnBookNow");
                // The two views always get opposite visibility, so only one of "Book now" or
                // "Added" is shown. A null cart, null products or a null test list all count as
                // not added.
                AppExtensionsKt.setVisible(latoTextView, !added);
                FrameLayout frameLayout = binding.btnAdded;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "btnAdded");
                AppExtensionsKt.setVisible(frameLayout, added);
            }
        });

        // A fresh observer is registered on every bind. FunctionObserver equality follows the
        // wrapped function, and each bind builds a new one, so no two registrations compare equal.
        // The holder's earlier observer is removed first, so each row keeps a single registration.
        if (holder.cartObserver != null) {
            cartHelper.removeObserver(holder.cartObserver);
        }
        holder.cartObserver = observer;
        cartHelper.observeForever(observer);

        // The card click handler is also replaced on every bind, so a recycled row opens the
        // package it now shows.
        View.OnClickListener onClickListener = view -> onPackageClicked(popularPackage, binding, this, view);
        binding.getRoot().setOnClickListener(onClickListener);
    }

    private static final void onBookNowClicked(PopularPackagesAdapter this$0,
                                               PopularPackageDetails popularPackage,
                                               View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popularPackage, "$popularPackage");
        // The cart request is made before any tracking and sits outside both try blocks, so an
        // exception thrown here stops both tracking calls.
        this$0.diagnosticsCartHelper.addToCart(popularPackage.getItemId(), this$0.labId);

        // Each tracker has its own try block, so a failure in the analytics logger still lets the
        // WebEngage event be sent. Any exception is passed to the crash helper under a fixed tag.
        try {
            AnalyticsLogger analyticsLogger = this$0.getFirebaseAnalyticsHelper();

            String itemName = popularPackage.getItemName();
            PriceInfo priceInfo = popularPackage.getPriceInfo();
            // String.valueOf turns a missing offered price or lab name into the text "null", and
            // that text is what the event receives.
            String priceString = String.valueOf(priceInfo != null ? priceInfo.getOfferedPrice() : null);
            LabDescription labDescription = popularPackage.getLabDescription();
            String labName = String.valueOf(labDescription != null ? labDescription.getLabName() : null);

            analyticsLogger.logHealthPackageEvent(
                "dia_PackOffered_AtC_labPage",
                "Individual Lab Page",
                itemName,
                "",
                priceString,
                labName
            );
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_dia_PackOffered_AtC_labPage", exception.getMessage(), exception);
        }
        // Builds the same values again and sends the same event name and page to WebEngage.
        try {
            WebEngageHelper webEngageHelper = this$0.getWebEngageHelper();

            String itemName = popularPackage.getItemName();
            PriceInfo priceInfo = popularPackage.getPriceInfo();
            String priceString = String.valueOf(priceInfo != null ? priceInfo.getOfferedPrice() : null);
            LabDescription labDescription = popularPackage.getLabDescription();
            String labName = String.valueOf(labDescription != null ? labDescription.getLabName() : null);

            webEngageHelper.trackLabPackageEvent(
                "dia_PackOffered_AtC_labPage",
                "Individual Lab Page",
                itemName,
                "",
                priceString,
                labName
            );
        } catch (Exception exception2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_dia_PackOffered_AtC_labPage", exception2.getMessage(), exception2);
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the default Koin instance that KoinComponent supplies. Both lazy lookups start from
        // it.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private static final void onPackageClicked(PopularPackageDetails popularPackage, PopularPackageCardBinding binding,
                                               PopularPackagesAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(popularPackage, "$popularPackage");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only an item whose type equals "Package" opens the package details screen and sends
        // tracking events. Any other type, including null, opens the test product screen with no
        // tracking. Both branches pass the item's url, under the extras "package_name" and
        // "TEST_NAME".
        if (Intrinsics.areEqual(popularPackage.getType(), "Package")) {
            Context context = binding.getRoot().getContext();
            Intent intent = new Intent(binding.getRoot().getContext(), PackageDetailsPage.class);
            intent.putExtra("package_name", popularPackage.getUrl());
            // The screen is started before tracking, so an exception from a tracker cannot stop
            // the navigation.
            context.startActivity(intent);

            try {
                AnalyticsLogger analyticsLogger = this$0.getFirebaseAnalyticsHelper();

                String itemName = popularPackage.getItemName();
                PriceInfo priceInfo = popularPackage.getPriceInfo();
                String priceString = String.valueOf(priceInfo != null ? priceInfo.getOfferedPrice() : null);
                LabDescription labDescription = popularPackage.getLabDescription();
                String labName = String.valueOf(labDescription != null ? labDescription.getLabName() : null);

                analyticsLogger.logHealthPackageEvent(
                    "dia_PackOfferedCard_labPage",
                    "Individual Lab Page",
                    itemName,
                    "",
                    priceString,
                    labName
                );
            } catch (Exception exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_PackOfferedCard_labPage", exception.getMessage(), exception);
            }
            try {
                WebEngageHelper webEngageHelper = this$0.getWebEngageHelper();

                String itemName = popularPackage.getItemName();
                PriceInfo priceInfo = popularPackage.getPriceInfo();
                String priceString = String.valueOf(priceInfo != null ? priceInfo.getOfferedPrice() : null);
                LabDescription labDescription = popularPackage.getLabDescription();
                String labName = String.valueOf(labDescription != null ? labDescription.getLabName() : null);

                webEngageHelper.trackLabPackageEvent(
                    "dia_PackOfferedCard_labPage",
                    "Individual Lab Page",
                    itemName,
                    "",
                    priceString,
                    labName
                );
            } catch (Exception exception2) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_PackOfferedCard_labPage", exception2.getMessage(), exception2);
            }
        } else {
            Context context = binding.getRoot().getContext();
            Intent intent = new Intent(binding.getRoot().getContext(), LabTestProductPageActivity.class);
            intent.putExtra("TEST_NAME", popularPackage.getUrl());
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size at the time it is asked for.
        return this.tests.size();
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer, so the cart callback can be registered and
     * later removed through the holder's cartObserver field.
     */
    static final class FunctionObserver implements Observer<Object>, FunctionAdapter {

        private final Function1 function;

        FunctionObserver(Function1 function1) {
            this.function = function1;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object obj) {
            // Forwards each LiveData value without checking it, so the wrapped function receives
            // whatever the LiveData holds, null included.
            function.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            // Only objects that are both an Observer and a FunctionAdapter can be equal. They are
            // equal when their wrapped functions are equal, which is how the LiveData matches the
            // observer passed to removeObserver.
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            // Hashes the wrapped function so the hash code agrees with equals. A null function
            // would throw here.
            return getFunctionDelegate().hashCode();
        }
    }

}
