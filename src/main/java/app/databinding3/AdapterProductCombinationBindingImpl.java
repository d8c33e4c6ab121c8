/*
 * Binds a product row layout with nine view slots and no variables. mapBindings gathers the views,
 * and the private constructor hands them to the superclass in its own parameter order. mDirtyFlags
 * records whether a rebind is pending: invalidateAll sets bit 0 and schedules a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class AdapterProductCombinationBindingImpl extends DetailRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 8 by view id; slot 0 stays for the root, which is why mapBindings is told
     * 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.product_image, 1);
        sViewsWithIds.put(ViewIds.product_name, 2);
        sViewsWithIds.put(ViewIds.product_description, 3);
        sViewsWithIds.put(ViewIds.product_mrp_price, 4);
        sViewsWithIds.put(ViewIds.product_price, 5);
        sViewsWithIds.put(ViewIds.product_mrp_strike_price, 6);
        sViewsWithIds.put(ViewIds.product_strike_price, 7);
        sViewsWithIds.put(ViewIds.product_add, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterProductCombinationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is cast to LinearLayout and the rest follow the superclass parameter order; for
     * example, slot 8 comes first and slot 3 second.
     */
    private AdapterProductCombinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            );
        this.contentLayout.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
