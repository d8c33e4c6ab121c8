/*
 * Fills a row's views from a LabTestProduct each time bind is called and attaches two click
 * handlers. The cart state comes from a single read of the helper's LiveData value at bind time,
 * so the book and added buttons change only when the row is bound again. A row click goes to
 * openItem, which picks a package or test screen by type id, starts it, then reports the item to
 * the history callback.
 */
package app.diagnostics.popular;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage;

import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.LabTestProduct;
import app.databinding2.PopularTestItemBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.AppExtensionsKt;
import app.status.SourceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One test or package found by a diagnostics search: name, report time, price, and a book button
 * that turns into "added" while the item is in the cart. Tapping the row opens the item's page.
 */
public final class DiagnosticsTestViewHolder extends RecyclerView.ViewHolder {
    private final PopularTestItemBinding binding;

    public DiagnosticsTestViewHolder(PopularTestItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final PopularTestItemBinding getBinding() {
        return binding;
    }

    /**
     * labId 0 books the item without a lab; saveInHistory, when given, is told of every row opened.
     * isFromScreen names the screen the row is shown on.
     */
    public final void bind(LabTestProduct item, DiagnosticsCartHelper cartHelper, int labId, FragmentManager fragmentManager,
                           String isFromScreen, Function1<? super LabTestProduct, Unit> saveInHistory) {
        binding.txtTestName.setText(item.getItemName());
        binding.txtReport.setText(item.getReport());
        binding.txtFinalPrice.setText(AppExtensionsKt.formatRupeeOrEmpty(item.getMinPrice()));
        // The struck-through MRP shows only when the MRP is above the lowest price. MRP 500 with a
        // minimum price of 400 shows both; 400 with 400 hides layoutMrp.
        boolean discounted = item.getMrp() > item.getMinPrice();
        AppExtensionsKt.setVisible(binding.layoutMrp, discounted);
        if (discounted) {
            binding.txtMRPValue.setText(AppExtensionsKt.formatRupeeOrEmpty(item.getMrp()));
            AppExtensionsKt.strikeThrough(binding.txtMRPValue);
        }
        binding.txtDiscount.setText(item.getSavings());
        showCartState(item, cartHelper.getCartLiveData().getValue());
        // labId is captured here, so each row books with the lab passed to its most recent bind.
        binding.btnBookNow.setOnClickListener(v -> cartHelper.addToCart(item.getId(), labId));
        binding.getRoot().setOnClickListener(v -> openItem(item, v, saveInHistory));
    }

    private void showCartState(LabTestProduct item, CartResponse cart) {
        boolean added = false;
        // A null cart, product set or test list counts as not added, so the book button shows. The
        // item id must be non-null, since equals is called on it.
        if (cart != null && cart.getProducts() != null && cart.getProducts().getTests() != null) {
            for (CartLabPackage test : cart.getProducts().getTests()) {
                if (item.getId().equals(test.getItemId())) {
                    added = true;
                    break;
                }
            }
        }
        AppExtensionsKt.setVisible(binding.btnBookNow, !added);
        AppExtensionsKt.setVisible(binding.btnAdded, added);
    }

    private static void openItem(LabTestProduct item, View view, Function1<? super LabTestProduct, Unit> saveInHistory) {
        Context context = view.getContext();
        Intent intent;
        // Items whose type id equals the PACKAGE source type open the package page with the URL as
        // package_name. Every other type opens the test page with it as TEST_NAME.
        if (item.getTypeId() == SourceType.PACKAGE.getTypeId()) {
            intent = new Intent(context, PackageDetailsPage.class);
            intent.putExtra("package_name", item.getUrl());
        } else {
            intent = new Intent(context, LabTestProductPageActivity.class);
            intent.putExtra("TEST_NAME", item.getUrl());
        }
        context.startActivity(intent);
        // Runs after startActivity, so the item is recorded only if the intent was sent without
        // throwing; a null callback skips recording.
        if (saveInHistory != null) {
            saveInHistory.invoke(item);
        }
    }
}
