/*
 * A RecyclerView adapter that lists popular lab tests. Each item shows its name, prices and report
 * text, a button that adds the test to the cart, and a card tap that opens the test's product
 * page. Every bind fills the texts and picks one of two price layouts. It then registers a forever
 * observer on the cart LiveData, through CartButtonStateBinder, so the button follows the cart's
 * contents. The holder remembers that observer so a rebind can detach it first. Each click does
 * its action and then logs two analytics events, each guarded on its own. The analytics helpers
 * are resolved lazily from Koin.
 */
package app.diagnostics.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.booking.model.CartResponse;
import app.booking.model.PopularTestDetails;
import app.databinding2.OrderSummaryBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

import org.koin.mp.KoinPlatformTools;

import java.util.List;

public final class PopularTestAdapter extends RecyclerView.Adapter<PopularTestAdapter.PopularTestViewHolder> implements KoinComponent {
    /**
     * Held by reference; item count and the last-item divider both read its size when they run.
     */
    private final List<PopularTestDetails> popularHealthTests;
    private final DiagnosticsCartHelper diagnosticsCartHelper;
    /**
     * Sent with every add-to-cart call; it is assigned only in the constructor.
     */
    private int labId;
    /**
     * Lazy wrapper whose first getValue runs FirebaseAnalyticsProvider with this adapter as the
     * Koin component.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate;
    private final Lazy webEngageHelperDelegate;

    public PopularTestAdapter(List<PopularTestDetails> popularHealthTests, DiagnosticsCartHelper diagnosticsCartHelper, int labId) {
        Intrinsics.checkNotNullParameter(popularHealthTests, "popularHealthTests");
        Intrinsics.checkNotNullParameter(diagnosticsCartHelper, "diagnosticsCartHelper");
        this.popularHealthTests = popularHealthTests;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.labId = labId;

        KoinPlatformTools global = KoinPlatformTools.INSTANCE;
        // defaultLazyMode is Koin's platform choice of Kotlin lazy synchronisation; null qualifier
        // and parameters request the default definitions.
        this.fireBaseAnalyticsHelperDelegate = LazyKt.lazy(global.defaultLazyMode(), new FirebaseAnalyticsProvider(this, null, null));
        this.webEngageHelperDelegate = LazyKt.lazy(global.defaultLazyMode(), new WebEngageProvider(this, null, null));
    }

    private AnalyticsLogger getAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelperDelegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelperDelegate.getValue();
    }

    @Override
    public void onBindViewHolder(PopularTestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderSummaryBinding binding = holder.getBinding();
        // position must be within the list bounds or get throws.
        PopularTestDetails popularTest = popularHealthTests.get(position);

        binding.footerText.setText(popularTest.getItemName());

        // formatRupeeOrEmpty is only called with a non-null price; a missing price description or
        // price leaves the text empty.
        String finalPrice = null;
        if (popularTest.getPriceDescription() != null &&
                popularTest.getPriceDescription().getFinalPrice() != null) {
            finalPrice = AppExtensionsKt.formatRupeeOrEmpty(popularTest.getPriceDescription().getFinalPrice());
        }
        binding.productName.setText(finalPrice != null ? finalPrice : "");

        String offeredPrice = null;
        if (popularTest.getPriceDescription() != null &&
                popularTest.getPriceDescription().getOfferedPrice() != null) {
            offeredPrice = AppExtensionsKt.formatRupeeOrEmpty(popularTest.getPriceDescription().getOfferedPrice());
        }
        binding.quantityText.setText(offeredPrice != null ? offeredPrice : "");

        // The offered price is treated as the MRP and struck through on every bind.
        LatoTextView txtMRPValue = binding.quantityText;
        Intrinsics.checkNotNullExpressionValue(txtMRPValue, "txtMRPValue");
        AppExtensionsKt.strikeThrough(txtMRPValue);

        String discountPercentInfo = "";
        if (popularTest.getPriceDescription() != null &&
                popularTest.getPriceDescription().getDiscountPercentInfo() != null) {
            discountPercentInfo = popularTest.getPriceDescription().getDiscountPercentInfo();
        }
        binding.productPrice.setText(discountPercentInfo);

        // The report value goes straight into deliveryText, the same view CartButtonStateBinder
        // shows once the test is in the cart.
        binding.deliveryText.setText(
                popularTest.getReport()
        );

        // Without a discount only the plain price layout is shown
        if (popularTest.getPriceDescription() != null && popularTest.getPriceDescription().getOfferedPrice() != null && popularTest.getPriceDescription().getFinalPrice() != null) {
            // Example: offered 500 and final 500 hide deliveryLayout, show discountLayout and put
            // the offered price into discountText; offered 800 and final 500 do the reverse. If
            // any of the three values is null, neither branch runs and both layouts keep their
            // previous visibility, which on a recycled holder comes from its last item.
            if (Intrinsics.areEqual(popularTest.getPriceDescription().getOfferedPrice(), popularTest.getPriceDescription().getFinalPrice())) {
                LinearLayout layoutBestPrice = binding.deliveryLayout;
                Intrinsics.checkNotNullExpressionValue(layoutBestPrice, "layoutBestPrice");
                AppExtensionsKt.setVisible(layoutBestPrice, false);
                LinearLayout layoutMrpPrice = binding.discountLayout;
                Intrinsics.checkNotNullExpressionValue(layoutMrpPrice, "layoutMrpPrice");
                AppExtensionsKt.setVisible(layoutMrpPrice, true);
                binding.discountText.setText(AppExtensionsKt.formatRupeeOrEmpty(popularTest.getPriceDescription().getOfferedPrice()));
            } else {
                LinearLayout layoutBestPrice = binding.deliveryLayout;
                Intrinsics.checkNotNullExpressionValue(layoutBestPrice, "layoutBestPrice");
                AppExtensionsKt.setVisible(layoutBestPrice, true);
                LinearLayout layoutMrpPrice = binding.discountLayout;
                Intrinsics.checkNotNullExpressionValue(layoutMrpPrice, "layoutMrpPrice");
                AppExtensionsKt.setVisible(layoutMrpPrice, false);
            }
        }

        // Replaced on each bind, so the listener always captures the test now bound to this
        // holder.
        binding.discountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCartButtonClick(PopularTestAdapter.this, popularTest, view);
            }
        });

        LiveData<CartResponse> cartLiveData = diagnosticsCartHelper.getCartLiveData();
        CartButtonStateBinder cartButtonStateBinder = new CartButtonStateBinder(binding, popularTest);
        // The old observer is removed before a new one is made. Otherwise a recycled holder would
        // keep an observer for its previous test that still writes into this binding.
        // observeForever is not tied to a lifecycle, so it stays active until removed.
        if (holder.cartObserver != null) {
            cartLiveData.removeObserver(holder.cartObserver);
        }
        holder.cartObserver = new LiveDataFunctionObserver(cartButtonStateBinder);
        // If the LiveData already holds a cart, observeForever delivers it at once, so the button
        // state is correct right after binding.
        cartLiveData.observeForever(holder.cartObserver);

        // No divider below the last item
        binding.divider.setVisibility(
                position == popularHealthTests.size() - 1 ? View.INVISIBLE : View.VISIBLE
        );

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCardClick(popularTest, PopularTestAdapter.this, view);
            }
        });
    }

    /**
     * addToCart runs outside any try, so its exceptions reach the caller and no event is logged.
     * Each event is logged in its own try with the offered price as text, or "" when it is absent.
     * A failure in the first helper, including a failed Koin lookup inside getAnalyticsHelper, is
     * reported to Crashlytics and the second event is still sent.
     */
    private static void onCartButtonClick(PopularTestAdapter adapter, PopularTestDetails popularTest, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(popularTest, "$popularTest");
        // Uses the adapter's labId, so every item in this list is added against the same lab.
        adapter.diagnosticsCartHelper.addToCart(popularTest.getItemId(), adapter.labId);

        try {
            String price = "";
            if (popularTest.getPriceDescription() != null &&
                    popularTest.getPriceDescription().getOfferedPrice() != null) {
                price = popularTest.getPriceDescription().getOfferedPrice().toString();
            }
            adapter.getAnalyticsHelper().logHealthTestEvent(
                    "dia_TestsOffered_AtC_labPage",
                    "Individual Lab Page",
                    "",
                    price,
                    popularTest.getItemName()
            );
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_TestsOffered_AtC_labPage",
                    e.getMessage(),
                    e
            );
        }

        try {
            String price = "";
            if (popularTest.getPriceDescription() != null &&
                    popularTest.getPriceDescription().getOfferedPrice() != null) {
                price = popularTest.getPriceDescription().getOfferedPrice().toString();
            }
            adapter.getWebEngageHelper().trackLabTestEvent(
                    "dia_TestsOffered_AtC_labPage",
                    "Individual Lab Page",
                    "",
                    price,
                    popularTest.getItemName()
            );
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_TestsOffered_AtC_labPage",
                    e.getMessage(),
                    e
            );
        }
    }

    /**
     * The product page is started before any logging, so analytics failures cannot block
     * navigation. The extra under key TEST_NAME carries the test's URL value. The two events are
     * logged with the same per-helper guarding as the cart click, under the card event name.
     */
    private static void onCardClick(PopularTestDetails popularTest, PopularTestAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(popularTest, "$popularTest");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intent intent = new Intent(view.getContext(), LabTestProductPageActivity.class);
        intent.putExtra("TEST_NAME", popularTest.getUrl());
        view.getContext().startActivity(intent);

        try {
            String price = "";
            if (popularTest.getPriceDescription() != null &&
                    popularTest.getPriceDescription().getOfferedPrice() != null) {
                price = popularTest.getPriceDescription().getOfferedPrice().toString();
            }
            adapter.getAnalyticsHelper().logHealthTestEvent(
                    "dia_TestsOfferedCard_labPage",
                    "Individual Lab Page",
                    "",
                    price,
                    popularTest.getItemName()
            );
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_TestsOfferedCard_labPage",
                    e.getMessage(),
                    e
            );
        }

        try {
            String price = "";
            if (popularTest.getPriceDescription() != null &&
                    popularTest.getPriceDescription().getOfferedPrice() != null) {
                price = popularTest.getPriceDescription().getOfferedPrice().toString();
            }
            adapter.getWebEngageHelper().trackLabTestEvent(
                    "dia_TestsOfferedCard_labPage",
                    "Individual Lab Page",
                    "",
                    price,
                    popularTest.getItemName()
            );
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_TestsOfferedCard_labPage",
                    e.getMessage(),
                    e
            );
        }
    }

    @Override
    public PopularTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout params are resolved.
        ViewDataBinding tmp = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutIds.lab_details_test_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(tmp, "inflate(...)");
        // The cast assumes lab_details_test_item generates an OrderSummaryBinding; any other
        // binding class throws ClassCastException.
        OrderSummaryBinding binding = (OrderSummaryBinding) tmp;
        return new PopularTestViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return popularHealthTests.size();
    }

    @Override
    public Koin getKoin() {
        // Uses the interface default, which returns the global Koin instance; because the adapter
        // is not a KoinScopeComponent, both providers resolve from that instance's root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Inner class, so the adapter reads and writes its private cartObserver directly during
     * binding.
     */
    public final class PopularTestViewHolder extends RecyclerView.ViewHolder {
        private final OrderSummaryBinding binding;
        /**
         * Null until the first bind; afterwards it is the observer currently registered for this
         * holder.
         */
        private LiveDataFunctionObserver cartObserver;

        public PopularTestViewHolder(OrderSummaryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final OrderSummaryBinding getBinding() {
            return binding;
        }
    }
}
