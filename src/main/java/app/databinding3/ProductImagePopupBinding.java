/*
 * Binds a product-image popup: its root compat linear layout is tagged at slot 0, and an image and
 * a text are found by id. Nothing is bound to data, so the binding keeps the views, tracks whether
 * a refresh is pending and declines every variable.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductImagePopupBinding extends IconLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id at slots 1 and 2; with the root at 0, this gives 3 slots.
        sViewsWithIds.put(app.res.ViewIds.img_generic_product_image_pop_up, 1);
        sViewsWithIds.put(app.res.ViewIds.tv_generic_product_text, 2);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * After construction only the full-refresh bit 0x1 is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductImagePopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductImagePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        // The root is held here because the super constructor takes only the two id-mapped views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the initial all-ones value to the single refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound values, clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
