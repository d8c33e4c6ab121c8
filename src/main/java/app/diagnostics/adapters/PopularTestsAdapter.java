/*
 * Lists popular lab tests and packages as cards, binding the first test of each entry to a row
 * with its name, report, prices, discount, ideal-for text, a short list of included tests and a
 * type icon. Each bind registers a CallbackObserver on the cart LiveData of DiagnosticsCartHelper
 * through observeForever, and that observer switches between the book-now and added buttons. The
 * observer is stored on the view holder and removed before every rebind and on recycle, so a row
 * holds at most one. Book-now adds the item through the cart helper. Tapping the card opens the
 * package page or the lab test page, and the lab test path also logs analytics through helpers
 * fetched lazily from Koin.
 */
package app.diagnostics.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.diagnostics_v2.common.bottomSheets.IncludedTestsFragment;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.booking.model.CartDetails;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.PopularPackage;
import app.booking.model.PopularPackageDetails;
import app.cart3.TextExpandKt;
import app.databinding2.PopularTestItemBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.resources3.StringIds;

import kotlin.text.StringsKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.mp.KoinPlatformTools;

/**
 * KoinComponent gives the lazy blocks in the constructor access to Koin through getKoin.
 */
public final class PopularTestsAdapter extends RecyclerView.Adapter<PopularTestsAdapter.PopularTestViewHolder> implements KoinComponent {
    /**
     * Used only to show the included-tests bottom sheet from the description tap.
     */
    private final FragmentManager supportFragmentWrapper;
    /**
     * Held by reference; getItemCount and onBindViewHolder both read it directly, so later changes
     * need an adapter notify.
     */
    private final List<PopularPackage> products;
    /**
     * Its cart LiveData drives each row's button state, and its addToCart handles the book-now
     * tap.
     */
    private final DiagnosticsCartHelper diagnosticsCartHelper;
    /**
     * Resolved on the first getValue call, so Koin is not queried until a card click reaches the
     * analytics calls.
     */
    private final Lazy fireBaseAnalyticsHelperLazy;
    private final Lazy webEngageHelperLazy;

    public PopularTestsAdapter(List<PopularPackage> products,
                               DiagnosticsCartHelper diagnosticsCartHelper,
                               FragmentManager supportFragmentWrapper)
    {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(diagnosticsCartHelper, "diagnosticsCartHelper");
        Intrinsics.checkNotNullParameter(supportFragmentWrapper, "supportFragmentWrapper");

        this.products = products;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.supportFragmentWrapper = supportFragmentWrapper;

        // Helpers are resolved lazily from Koin, preferring the component's own scope
        this.fireBaseAnalyticsHelperLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
            @Override
            public Object invoke() {
                KoinComponent koinComponent = PopularTestsAdapter.this;
                // This adapter is not a KoinScopeComponent, so the lookup always takes the root
                // scope branch.
                return (koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope()
                        : koinComponent.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
            }
        });

        this.webEngageHelperLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
            @Override
            public Object invoke() {
                KoinComponent koinComponent = PopularTestsAdapter.this;
                return (koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope()
                        : koinComponent.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null);
            }
        });
    }

    /**
     * Every call after the first returns the same cached instance; both getters are called only
     * inside the try blocks of onCardClick, so a failed lookup is caught there too.
     */
    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelperLazy.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelperLazy.getValue();
    }

    /**
     * Adds the package without a lab (lab id 0).
     */
    private static void onAddToCartClick(PopularTestsAdapter this$0,
                                         PopularPackageDetails popularPackage,
                                         View it)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popularPackage, "$popularPackage");
        // Button state is not changed here; it changes only when the cart LiveData emits to the
        // row's observer.
        this$0.diagnosticsCartHelper.addToCart(popularPackage.getItemId(), 0);
    }

    private static void onCardClick(PopularPackageDetails popularPackage,
                                    PopularTestItemBinding this_with,
                                    PopularTestsAdapter this$0,
                                    View it)
    {
        Intrinsics.checkNotNullParameter(popularPackage, "$popularPackage");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Exact, case-sensitive match; any other type string, including null, opens the lab test
        // page, while the icon check in onBindViewHolder ignores case.
        if (Intrinsics.areEqual(popularPackage.getType(), "Package")) {
            Context context = this_with.getRoot().getContext();
            Intent intent = new Intent(this_with.getRoot().getContext(), PackageDetailsPage.class)
                    .putExtra("package_name", popularPackage.getUrl());
            context.startActivity(intent);
        } else {
            Context context = this_with.getRoot().getContext();
            Intent intent = new Intent(this_with.getRoot().getContext(), LabTestProductPageActivity.class)
                    .putExtra("TEST_NAME", popularPackage.getUrl());
            context.startActivity(intent);

            // Analytics run only on the lab test branch, after the page is started, each in its
            // own try so a failure in the first logger does not skip the second; errors go to
            // Crashlytics under the same key.
            try {
                // With no price info the ternary yields null and String.valueOf turns it into the
                // text "null".
                this$0.getFireBaseAnalyticsHelper().logHealthTestEvent(
                        "dia_PopTestsCard_labPage",
                        "Individual Lab Page",
                        "",
                        String.valueOf(popularPackage.getPriceInfo() != null ? popularPackage.getPriceInfo().getOfferedPrice() : null),
                        popularPackage.getItemName()
                );
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_dia_PopTestsCard_labPage",
                        e.getMessage(),
                        e
                );
            }

            try {
                this$0.getWebEngageHelper().trackLabTestEvent(
                        "dia_PopTestsCard_labPage",
                        "Individual Lab Page",
                        "",
                        String.valueOf(popularPackage.getPriceInfo() != null ? popularPackage.getPriceInfo().getOfferedPrice() : null),
                        popularPackage.getItemName()
                );
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_dia_PopTestsCard_labPage",
                        e.getMessage(),
                        e
                );
            }
        }
    }

    @Override
    public void onBindViewHolder(PopularTestViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        PopularTestItemBinding binding = holder.getBinding();
        // The previous bind's observer is removed first, even when this entry turns out empty, so
        // no stale observer keeps changing this row's buttons.
        clearCartObserver(holder);
        // Only the first test of each entry is shown. Entries with a null or empty test list get
        // a cleared row with no listeners.
        List<PopularPackageDetails> children = products.get(position).getTests();
        if (children == null) {
            clearRow(binding);
            return;
        }

        PopularPackageDetails popularPackage = CollectionsKt.firstOrNull(children);
        if (popularPackage == null) {
            clearRow(binding);
            return;
        }

        binding.txtTestName.setText(popularPackage.getItemName());
        binding.txtReport.setText(popularPackage.getReport());

        // The offered price goes into the MRP field and is struck through, next to the final
        // price; formatRupeeOrEmpty gets null when price info is missing.
        binding.txtMRPValue.setText(AppExtensionsKt.formatRupeeOrEmpty(
                popularPackage.getPriceInfo() != null ? popularPackage.getPriceInfo().getOfferedPrice() : null
        ));
        AppExtensionsKt.strikeThrough(binding.txtMRPValue);

        binding.txtFinalPrice.setText(AppExtensionsKt.formatRupeeOrEmpty(
                popularPackage.getPriceInfo() != null ? popularPackage.getPriceInfo().getFinalPrice() : null
        ));

        // Empty text when price info or its discount info is null.
        binding.txtDiscount.setText(
                popularPackage.getPriceInfo() != null && popularPackage.getPriceInfo().getDiscountPercentInfo() != null ?
                        popularPackage.getPriceInfo().getDiscountPercentInfo() : ""
        );

        // The fasting label is hidden for every row in this list.
        AppExtensionsKt.setVisible(binding.txtTypeFasting, false);

        // Ideal-for text is shown only when it is non-null and non-empty; otherwise the view is
        // hidden.
        if (popularPackage.getIdealFor() != null && popularPackage.getIdealFor().length() != 0) {
            binding.txtByLab.setText(popularPackage.getIdealFor());
            AppExtensionsKt.setVisible(binding.txtByLab, true);
        } else {
            AppExtensionsKt.setVisible(binding.txtByLab, false);
        }

        // The listener captures this bind's popularPackage, and rebinding replaces it.
        binding.btnBookNow.setOnClickListener(view -> onAddToCartClick(this, popularPackage, view));

        // A null test count becomes 0, which sends rows that have children into the plain titles
        // branch below.
        int testCount = popularPackage.getTestCount() != null ? popularPackage.getTestCount().intValue() : 0;

        // No children hides the description. A count above two shows two titles plus a tappable
        // count. Example: testCount 5 with children A, B and C gives the includes text, "A, B",
        // the and-more text and then the plural for 5, the first three each passed through
        // appendSpace.
        if (popularPackage.getChild().isEmpty()) {
            AppExtensionsKt.setVisible(binding.txtTestDesc, false);
        } else if (testCount > 2) {
            AppExtensionsKt.setVisible(binding.txtTestDesc, true);

            LatoTextView txtTestDesc = binding.txtTestDesc;

            // getQuantityString picks the plural form for testCount and also fills testCount in as
            // its format argument.
            String testCountPlural = txtTestDesc.getContext()
                    .getResources()
                    .getQuantityString(PluralsIds.tests, testCount, testCount);

            String includeTest = txtTestDesc.getContext().getString(StringIds.txt_includes);
            // take(2) keeps at most two children; a limit of -1 means joinToString never
            // truncates, so the "..." argument is not used.
            String tests = CollectionsKt.joinToString(
                    CollectionsKt.take(popularPackage.getChild(), 2),
                    ", ",
                    "",
                    "",
                    -1,
                    "...",
                    TestNameSelector.INSTANCE
            );
            String andMoreText = txtTestDesc.getContext().getString(StringIds.txt_and_more);

            String testNamesText = TextExpandKt.concatStrings(
                    AppExtensionsKt.appendSpace(includeTest),
                    AppExtensionsKt.appendSpace(tests),
                    AppExtensionsKt.appendSpace(andMoreText),
                    testCountPlural
            );

            txtTestDesc.setText(testNamesText);
            // The helper gets the view, 2, the plural text to highlight, the colorBlueLight colour
            // and the tap callback below.
            LatoTextView latoTextView = txtTestDesc;
            // Tapping the highlighted test count opens the full list of included tests
            TextExpandKt.truncateTextOnPreDraw(
                    latoTextView,
                    2,
                    testCountPlural,
                    androidx.core.content.ContextCompat.getColor(
                            latoTextView.getContext(),
                            ColorResources.colorBlueLight
                    ),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            openIncludedTests();
                            return Unit.INSTANCE;
                        }

                        private void openIncludedTests() {
                            // Each tap builds a new bottom sheet from the name, the full child
                            // list and the count captured at bind time, shown with an empty tag.
                            IncludedTestsFragment fragment = new IncludedTestsFragment(
                                    popularPackage.getItemName(),
                                    popularPackage.getChild(),
                                    testCount
                            );
                            fragment.show(supportFragmentWrapper, "");
                        }
                    }
            );
        } else {
            // Reached when children exist and testCount is 0, 1 or 2; at most two titles are
            // joined with ", " and no count is shown.
            AppExtensionsKt.setVisible(binding.txtTestDesc, true);
            String testTitlesText = CollectionsKt.joinToString(
                    CollectionsKt.take(popularPackage.getChild(), 2),
                    ", ",
                    "",
                    "",
                    -1,
                    "...",
                    TestTitleSelector.INSTANCE
            );
            binding.txtTestDesc.setText(testTitlesText);
        }

        // Case-insensitive match, so "package" and "PACKAGE" also get the package icon.
        if (StringsKt.equals(popularPackage.getType(), "Package", true)) {
            ShapeableImageView shapeableImageView = binding.imgTest;
            shapeableImageView.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                            shapeableImageView.getContext(),
                            DrawableIds.ic_test_package
                    )
            );
        } else {
            ShapeableImageView shapeableImageView = binding.imgTest;
            shapeableImageView.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                            shapeableImageView.getContext(),
                            DrawableIds.ic_lab_tests
                    )
            );
        }

        // Switches between "book now" and "added" depending on whether the item is already in the cart
        holder.cartObserver =
                new CallbackObserver(
                        new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                update((CartResponse) obj);
                                return Unit.INSTANCE;
                            }

                            // A null response, null products or null tests list counts as not
                            // added. Ids are compared with Intrinsics.areEqual, so two null ids
                            // match; the loop keeps going after a match, but the result stays
                            // true.
                            private void update(CartResponse cartResponse) {
                                boolean isPackageAdded = false;

                                if (cartResponse != null) {
                                    CartDetails products = cartResponse.getProducts();
                                    if (products != null) {
                                        Iterable tests = products.getTests();
                                        if (tests != null) {
                                            Iterator it = tests.iterator();
                                            while (it.hasNext()) {
                                                CartLabPackage cartLabPackage = (CartLabPackage) it.next();
                                                if (Intrinsics.areEqual(cartLabPackage.getItemId(), popularPackage.getItemId())) {
                                                    isPackageAdded = true;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Exactly one of book-now and added is visible after each update.
                                LatoTextView latoTextView = binding.btnBookNow;
                                Intrinsics.checkNotNullExpressionValue(latoTextView, "btnBookNow");
                                boolean showBookNow = !isPackageAdded;
                                AppExtensionsKt.setVisible(latoTextView, showBookNow);

                                LatoTextView btnAdded = binding.btnAdded;
                                Intrinsics.checkNotNullExpressionValue(btnAdded, "btnAdded");
                                boolean showAdded = isPackageAdded;
                                AppExtensionsKt.setVisible(btnAdded, showAdded);
                            }
                        }
                );
        // observeForever ignores lifecycles, so the observer stays registered until
        // clearCartObserver removes it; if the LiveData already holds a value, it is delivered at
        // once and sets the buttons during bind.
        this.diagnosticsCartHelper.getCartLiveData().observeForever(holder.cartObserver);

        // As with book-now, the click listener captures this bind's package and binding.
        binding.getRoot().setOnClickListener(view -> onCardClick(popularPackage, binding, PopularTestsAdapter.this, view));
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's default implementation, so Koin must be started before the lazy helpers are
        // first read.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public PopularTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The cast assumes popular_tests_package_item is bound by PopularTestItemBinding; a
        // different binding class would throw ClassCastException here.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutIds.popular_tests_package_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PopularTestViewHolder((PopularTestItemBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onViewRecycled(PopularTestViewHolder holder) {
        super.onViewRecycled(holder);
        // Detached rows stop reacting to cart changes; the next bind registers a new observer.
        clearCartObserver(holder);
    }

    /**
     * Does nothing when no observer is set; setting the field to null makes a second call a no-op.
     */
    private void clearCartObserver(PopularTestViewHolder holder) {
        if (holder.cartObserver != null) {
            this.diagnosticsCartHelper.getCartLiveData().removeObserver(holder.cartObserver);
            holder.cartObserver = null;
        }
    }

    /**
     * Clears texts, hides ideal-for and description and drops both click listeners so a reused row
     * cannot act on an earlier item; the icon, fasting label and button visibility keep their
     * previous state.
     */
    private static void clearRow(PopularTestItemBinding binding) {
        binding.txtTestName.setText("");
        binding.txtReport.setText("");
        binding.txtMRPValue.setText("");
        binding.txtFinalPrice.setText("");
        binding.txtDiscount.setText("");
        AppExtensionsKt.setVisible(binding.txtByLab, false);
        AppExtensionsKt.setVisible(binding.txtTestDesc, false);
        binding.btnBookNow.setOnClickListener(null);
        binding.getRoot().setOnClickListener(null);
    }

    public final class PopularTestViewHolder extends RecyclerView.ViewHolder {
        private final PopularTestItemBinding binding;
        /**
         * The observer registered for this row, or null; set in onBindViewHolder and cleared by
         * clearCartObserver.
         */
        private CallbackObserver cartObserver;

        public PopularTestViewHolder(PopularTestItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PopularTestItemBinding getBinding() {
            return this.binding;
        }
    }
}
