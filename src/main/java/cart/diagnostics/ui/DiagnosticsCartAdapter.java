/*
 * Binds cart lab tests and packages to rows of a RecyclerView and handles their clicks. Each row
 * shows the item name, up to two child test titles, the lab name, prices and a type icon. Tapping
 * the row opens a package page or a lab-test page, and the COVID banner config fetched from
 * DiagnosticsCartHelper can redirect the lab-test page. The remove control asks the same helper to
 * drop the item and then logs the removal to two analytics helpers. The adapter reads from the
 * products list, and setProducts swaps that list out.
 */
package cart.diagnostics.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.WebEngageHelper;
import app.databinding2.AbstractLabTestItemBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.booking.model.CartLabPackage;
import app.booking.model.CovidBanner;
import app.booking.model.DiagnosticsConfigResponse;
import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.resources3.StringIds;
import app.status.SourceType;
import app.cart3.TextExpandKt;

import kotlin.text.StringsKt;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.diagnostics_v2.common.bottomSheets.IncludedTestsFragment;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row adapter for the lab-test cart; it implements KoinComponent and gets its Koin instance
 * through the default implementation.
 */
public final class DiagnosticsCartAdapter extends RecyclerView.Adapter<DiagnosticsCartAdapter.ViewHolder> implements KoinComponent {

    /**
     * Holds the data binding inflated for one row so that onBindViewHolder can reach its views
     * directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final AbstractLabTestItemBinding binding;

        public ViewHolder(final AbstractLabTestItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AbstractLabTestItemBinding getBinding() {
            return this.binding;
        }
    }

    private final FragmentManager supportFragmentManager;
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    private List<CartLabPackage> products;
    private final DiagnosticsCartHelper diagnosticsCartHelper;

    /**
     * Keeps the given list reference and collaborators, and fails fast with Intrinsics if any
     * argument is null.
     */
    public DiagnosticsCartAdapter(List<CartLabPackage> products, DiagnosticsCartHelper diagnosticsCartHelper, FragmentManager supportFragmentManager, AnalyticsLogger fireBaseAnalyticsHelper, WebEngageHelper webEngageHelper) {
        super();
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(diagnosticsCartHelper, "diagnosticsCartHelper");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(fireBaseAnalyticsHelper, "fireBaseAnalyticsHelper");
        Intrinsics.checkNotNullParameter(webEngageHelper, "webEngageHelper");
        this.products = products;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.supportFragmentManager = supportFragmentManager;
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.webEngageHelper = webEngageHelper;
    }

    /**
     * Static accessor that lets the "more tests" callback in onBindViewHolder reach the adapter's
     * fragment manager.
     */
    public static final FragmentManager getFragmentManager(final DiagnosticsCartAdapter adapter) {
        return adapter.supportFragmentManager;
    }

    /**
     * Removal goes through the helper by item id, and the analytics events are sent only after
     * removeCart returns. The products list is not edited here.
     */
    private static final void onRemoveClick(final DiagnosticsCartAdapter adapter, final CartLabPackage product, final View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(product, "$this_with");
        adapter.diagnosticsCartHelper.removeCart(product.getItemId());
        adapter.trackCartEvent();
    }

    /**
     * Picks the destination screen from the item's type id, then fills the extras that screen
     * reads.
     */
    private static final void onItemClick(
        final DiagnosticsCartAdapter adapter,
        final CartLabPackage product,
        final AbstractLabTestItemBinding binding,
        final View it
    ) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(product, "$item");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // The config can be null, and then the banner check is skipped and the item's own URL is
        // used.
        final DiagnosticsConfigResponse config = adapter.diagnosticsCartHelper.getDiagnosticsConfig();
        int cId = 0;
        String patternUrl = "";
        if (config != null) {
            final CovidBanner showCovidBanner = config.getShowCovidBanner();
            // The product is the enabled COVID test of the banner
            if (showCovidBanner != null && Intrinsics.areEqual(showCovidBanner.getIsEnabled(), true) && Intrinsics.areEqual(showCovidBanner.getId(), product.getItemId())) {
                final String url = showCovidBanner.getUrl();
                if (url != null) {
                    // A null banner URL leaves patternUrl as "", so TEST_NAME is then sent empty
                    // while FROM_COVID is still true.
                    patternUrl = url;
                }
                // cId acts only as a flag: 0 means no match and 1 means the item is the enabled
                // banner test.
                cId = 1;
            }
        }
        // Packages open PackageDetailsPage keyed by "package_name"; anything else opens
        // LabTestProductPageActivity keyed by "TEST_NAME".
        if (product.getTypeId() == SourceType.PACKAGE.getTypeId()) {
            final Context context = binding.getRoot().getContext();
            final Intent intent = new Intent(binding.getRoot().getContext(), PackageDetailsPage.class);
            intent.putExtra("package_name", product.getUrl());
            context.startActivity(intent);
        }
        else {
            final Context context = binding.getRoot().getContext();
            final Intent intent = new Intent(binding.getRoot().getContext(), LabTestProductPageActivity.class);
            if (cId != 0) {
                intent.putExtra("FROM_COVID", true);
                intent.putExtra("TEST_NAME", patternUrl);
            }
            else {
                intent.putExtra("TEST_NAME", product.getUrl());
            }
            context.startActivity(intent);
        }
    }

    /**
     * Sends the same pair of screen labels to both analytics helpers.
     */
    private final void trackCartEvent() {
        this.webEngageHelper.trackCartLabRemoveClick("Labtest Cart", "Lab Test List");
        this.fireBaseAnalyticsHelper.logCartLabRemove("Labtest Cart", "Lab Test List");
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CartLabPackage product = this.products.get(position);
        final AbstractLabTestItemBinding binding = holder.getBinding();
        binding.titleText.setText(product.getItemName());
        if (product.getChild().isEmpty()) {
            // Items without child tests show no test list.
            binding.bestPriceAmountText.setVisibility(View.GONE);
        }
        else {
            // The "and more" form depends on testCount, not on the number of children. With
            // testCount null, n is 0, so an item with four children shows only "A, B".
            final Number count = product.getTestCount();
            int n;
            if (count != null) {
                n = count.intValue();
            }
            else {
                n = 0;
            }
            binding.bestPriceAmountText.setVisibility(View.VISIBLE);
            // Example: n = 5 with children A, B and C gives the txt_includes text, "A, B", the
            // txt_and_more text and the plural for 5, each followed by a space from appendSpace.
            if (n > 2) {
                final LatoTextView includedText = binding.bestPriceAmountText;
                final String string = includedText.getContext().getResources().getQuantityString(PluralsIds.tests, n, new Object[] { n });
                Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                // joinToString gets a limit of -1, so its "..." marker is never added; take(2)
                // alone shortens the list.
                includedText.setText(TextExpandKt.concatStrings(new String[] { AppExtensionsKt.appendSpace(includedText.getContext().getString(StringIds.txt_includes)), AppExtensionsKt.appendSpace(CollectionsKt.joinToString(CollectionsKt.take(product.getChild(), 2), ", ", "", "", -1, "...", child -> child.getTitle())), AppExtensionsKt.appendSpace(includedText.getContext().getString(StringIds.txt_and_more)), string }));
                Intrinsics.checkNotNull(includedText);
                // Passes 2, the plural string, a light-blue colour and a callback to the
                // truncation helper. The callback opens IncludedTestsFragment with all children
                // and the count n.
                TextExpandKt.truncateTextOnPreDraw(includedText, 2, string, ContextCompat.getColor(includedText.getContext(), ColorResources.colorBlueLight), () -> {
                    new IncludedTestsFragment(product.getItemName(), product.getChild(), n).show(DiagnosticsCartAdapter.getFragmentManager(this), "");
                    return Unit.INSTANCE;
                });
            }
            else {
                binding.bestPriceAmountText.setText(CollectionsKt.joinToString(CollectionsKt.take(product.getChild(), 2), ", ", "", "", -1, "...", child -> child.getTitle()));
            }
        }
        // Shows "By: <lab name>" when a lab is attached and hides the view otherwise.
        if (product.getLab() != null) {
            final LatoTextView tvLabName = binding.labNameText;
            tvLabName.setText(tvLabName.getContext().getResources().getString(StringIds.by) + ": " + product.getLab().getLabName());
            final LatoTextView tvLabName2 = binding.labNameText;
            Intrinsics.checkNotNullExpressionValue(tvLabName2, "tvLabName");
            AppExtensionsKt.setVisible(tvLabName2, true);
        }
        else {
            final LatoTextView tvLabName3 = binding.labNameText;
            Intrinsics.checkNotNullExpressionValue(tvLabName3, "tvLabName");
            AppExtensionsKt.setVisible(tvLabName3, false);
        }
        // areEqual is null-tolerant, so two null prices also count as equal. Equal prices show a
        // single final price; different prices show the offered price, the final price and the
        // discount text.
        if (Intrinsics.areEqual(product.getPriceDescription().getOfferedPrice(), product.getPriceDescription().getFinalPrice())) {
            binding.priceContainer.setVisibility(View.VISIBLE);
            binding.zenriVioLayout.setVisibility(View.GONE);
            binding.bottomContainer.setVisibility(View.GONE);
            binding.discountText.setText(AppExtensionsKt.formatRupeeOrEmpty(product.getPriceDescription().getFinalPrice()));
        }
        else {
            binding.priceContainer.setVisibility(View.GONE);
            binding.zenriVioLayout.setVisibility(View.VISIBLE);
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.testCountText.setText(AppExtensionsKt.formatRupeeOrEmpty(product.getPriceDescription().getOfferedPrice()));
            binding.priceText.setText(AppExtensionsKt.formatRupeeOrEmpty(product.getPriceDescription().getFinalPrice()));
            binding.reportCountText.setText(product.getPriceDescription().getDiscountPercentInfo());
        }
        // fullMrpText serves as the remove control here.
        binding.fullMrpText.setOnClickListener(view -> onRemoveClick(this, product, view));
        // Matches "Test" ignoring case; any other type, or null, gets the package icon.
        binding.labIcon.setImageResource(StringsKt.equals(product.getType(), "Test", true) ? DrawableIds.ic_lab_tests : DrawableIds.ic_test_package);
        binding.getRoot().setOnClickListener(view -> onItemClick(this, product, binding, view));
        final View divider = binding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        // No divider below the last row
        AppExtensionsKt.setVisible(divider, position != this.getItemCount() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_diagnostics_universal_cart, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder((AbstractLabTestItemBinding)inflate);
    }

    /**
     * Only replaces the reference and calls no notify method, so rows refresh only when the
     * adapter is notified by its caller.
     */
    public final void setProducts(final List<CartLabPackage> products) {
        Intrinsics.checkNotNullParameter(products, "<set-?>");
        this.products = products;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }
}
