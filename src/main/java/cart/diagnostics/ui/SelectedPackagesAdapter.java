/*
 * Binds selected lab tests and packages into RecyclerView rows and passes user actions out to the
 * owner through two callbacks. onBindViewHolder fills the name, up to two child test titles, the
 * lab name, prices and icon in the same way as the cart adapter. Remove taps send the item id and
 * current adapter position to removeCartClicked, and row taps send the whole item to
 * onCartItemSelected. The adapter removes nothing and logs nothing itself, and it reads the list
 * it was built with for both its count and its rows.
 */
package cart.diagnostics.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemSelectedPackagesBinding;
import app.booking.model.CartLabPackage;
import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.resources3.StringIds;
import app.cart3.TextExpandKt;

import kotlin.text.StringsKt;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.diagnostics_v2.common.bottomSheets.IncludedTestsFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for selected packages whose actions are delegated to callbacks supplied by its owner.
 */
public final class SelectedPackagesAdapter extends RecyclerView.Adapter<SelectedPackagesAdapter.ViewHolder> {

    /**
     * Wraps the binding for one selected-package row.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectedPackagesBinding binding;

        public ViewHolder(final ItemSelectedPackagesBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemSelectedPackagesBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds the list reference passed to the constructor, so whatever the owner does to that list
     * shows up in getItemCount and in later binds.
     */
    private final List<CartLabPackage> cartProducts;
    /**
     * Receives the item id and the holder's position at the moment remove is tapped.
     */
    private final Function2<String, Integer, Unit> removeCartClicked;
    private final Function1<CartLabPackage, Unit> onCartItemSelected;
    private final FragmentManager supportFragmentManager;

    /**
     * The casts drop the wildcard variance. The adapter only ever calls these functions with a
     * String, an Integer or a CartLabPackage.
     */
    public SelectedPackagesAdapter(List<CartLabPackage> products, Function2<? super String, ? super Integer, Unit> removeCartClicked, Function1<? super CartLabPackage, Unit> onCartItemSelected, FragmentManager supportFragmentManager) {
        super();
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(removeCartClicked, "removeCartClicked");
        Intrinsics.checkNotNullParameter(onCartItemSelected, "onCartItemSelected");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        this.removeCartClicked = (Function2<String, Integer, Unit>) removeCartClicked;
        this.onCartItemSelected = (Function1<CartLabPackage, Unit>) onCartItemSelected;
        this.supportFragmentManager = supportFragmentManager;
        this.cartProducts = products;
    }

    /**
     * Static accessor used by the truncation callback to show the included-tests sheet.
     */
    public static final FragmentManager getFragmentManager(final SelectedPackagesAdapter adapter) {
        return adapter.supportFragmentManager;
    }

    /**
     * Passes the item id and holder.getAbsoluteAdapterPosition(), read when the click happens,
     * instead of the position captured at bind time.
     */
    private static final void onRemoveClick(final SelectedPackagesAdapter adapter, final CartLabPackage product, final ViewHolder holder, final View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(product, "$this_with");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.removeCartClicked.invoke(product.getItemId(), holder.getAbsoluteAdapterPosition());
    }

    /**
     * Hands the bound item to the owner, which decides what a row tap does.
     */
    private static final void onItemClick(final SelectedPackagesAdapter adapter, final CartLabPackage item, final View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.onCartItemSelected.invoke(item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int n) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CartLabPackage product = this.cartProducts.get(n);
        final ItemSelectedPackagesBinding binding = holder.getBinding();
        binding.titleText.setText(product.getItemName());
        // A null testCount becomes 0, which forces the short two-title form. For example, three
        // children with a null count show "A, B".
        final Number count = product.getTestCount();
        int intValue;
        if (count != null) {
            intValue = count.intValue();
        }
        else {
            intValue = 0;
        }
        // Both branches set visibility because holders are recycled.
        if (product.getChild().isEmpty()) {
            binding.bestPriceAmountText.setVisibility(View.GONE);
        }
        else {
            binding.bestPriceAmountText.setVisibility(View.VISIBLE);
            // The form switches only when testCount is above 2. With a count of 3 and children A,
            // B and C, the label becomes the includes text, "A, B", the and-more text and the
            // plural for 3.
            if (intValue > 2) {
                final LatoTextView includedText = binding.bestPriceAmountText;
                final String string = includedText.getContext().getResources().getQuantityString(PluralsIds.tests, intValue, new Object[] { intValue });
                Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                // take(2) limits the titles shown; with a limit of -1, joinToString never appends
                // its "..." marker.
                includedText.setText(TextExpandKt.concatStrings(new String[] { AppExtensionsKt.appendSpace(includedText.getContext().getString(StringIds.txt_includes)), AppExtensionsKt.appendSpace(CollectionsKt.joinToString(CollectionsKt.take(product.getChild(), 2), ", ", "", "", -1, "...", child -> child.getTitle())), AppExtensionsKt.appendSpace(includedText.getContext().getString(StringIds.txt_and_more)), string }));
                Intrinsics.checkNotNull(includedText);
                // The callback shows IncludedTestsFragment with the item name, every child and the
                // count, using the adapter's fragment manager.
                TextExpandKt.truncateTextOnPreDraw(includedText, 2, string, ContextCompat.getColor(includedText.getContext(), ColorResources.colorBlueLight), () -> {
                    new IncludedTestsFragment(product.getItemName(), product.getChild(), intValue).show(SelectedPackagesAdapter.getFragmentManager(this), "");
                    return Unit.INSTANCE;
                });
            }
            else {
                binding.bestPriceAmountText.setText(CollectionsKt.joinToString(CollectionsKt.take(product.getChild(), 2), ", ", "", "", -1, "...", child -> child.getTitle()));
            }
        }
        // Shows the lab name after the "by" string when a lab exists, and hides the view
        // otherwise.
        if (product.getLab() != null) {
            final LatoTextView tvLabName = binding.tvLabName;
            tvLabName.setText(tvLabName.getContext().getResources().getString(StringIds.by) + ": " + product.getLab().getLabName());
            final LatoTextView tvLabName2 = binding.tvLabName;
            Intrinsics.checkNotNullExpressionValue(tvLabName2, "tvLabName");
            AppExtensionsKt.setVisible(tvLabName2, true);
        }
        else {
            final LatoTextView tvLabName3 = binding.tvLabName;
            Intrinsics.checkNotNullExpressionValue(tvLabName3, "tvLabName");
            AppExtensionsKt.setVisible(tvLabName3, false);
        }
        // Both prices being null counts as equal, so the single-price layout is used. Otherwise
        // the offered price, final price and discount text fill the second layout.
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
        // The holder is captured rather than the index n, so the position is read only when remove
        // is tapped.
        binding.removeButton.setOnClickListener(view -> onRemoveClick(this, product, holder, view));
        // A case-insensitive "Test" picks the lab-test icon; every other type, null included, gets
        // the package icon.
        binding.labIcon.setImageResource(StringsKt.equals(product.getType(), "Test", true) ? DrawableIds.ic_lab_tests : DrawableIds.ic_test_package);
        binding.getRoot().setOnClickListener(view -> onItemClick(this, product, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.selected_packages_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder((ItemSelectedPackagesBinding)inflate);
    }

    @Override
    public int getItemCount() {
        return this.cartProducts.size();
    }
}
