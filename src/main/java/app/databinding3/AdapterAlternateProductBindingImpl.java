/*
 * Binds the alternate-product list item layout, which has no variables or binding expressions. The
 * public constructor maps the view tree into a 12-slot array, and the private one hands the typed
 * views to AdapterAlternateProductBinding. Rebinding only moves mDirtyFlags between nonzero and
 * zero, so hasPendingBindings reports true from construction until the first executeBindings pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterAlternateProductBindingImpl extends AdapterAlternateProductBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public AdapterAlternateProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 12 is slot 0 plus the eleven ids registered in sViewsWithIds (slots 1
        // to 11), so it must stay one more than the highest slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base is given a local field count of 0, so no observable is
        // registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private AdapterAlternateProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; slot 11 is
        // add_to_cart_btn and slot 7 is sellingPriceText.
        super(bindingComponent, root, 0, (LatoTextView) bindings[11], (LatoTextView) bindings[7], (LatoTextView) bindings[5], (LatoTextView) bindings[4], (ConstraintLayout) bindings[10], (LinearLayout) bindings[0], (LatoTextView) bindings[9], (ImageView) bindings[3], (LinearLayout) bindings[2], (LatoTextView) bindings[6], (LatoTextView) bindings[8], (LatoTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later;
        // invalidateAll then sets the flag to 1 and schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.product_view, 2);
        sViewsWithIds.put(ViewIds.product_image, 3);
        sViewsWithIds.put(ViewIds.drug_name, 4);
        sViewsWithIds.put(ViewIds.category_name, 5);
        sViewsWithIds.put(ViewIds.rx_required, 6);
        sViewsWithIds.put(ViewIds.algoliaPrice, 7);
        sViewsWithIds.put(ViewIds.strike_price, 8);
        sViewsWithIds.put(ViewIds.manufacturer_name, 9);
        sViewsWithIds.put(ViewIds.ll_number_picker, 10);
        sViewsWithIds.put(ViewIds.add_to_cart_btn, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is rejected with false.
        return false;
    }
}
