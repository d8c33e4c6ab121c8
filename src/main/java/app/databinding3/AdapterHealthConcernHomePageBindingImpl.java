/*
 * Connects the health-concern home card layout to TextImageRowBinding. Four child views are looked
 * up by id into slots 1 to 4 and passed to the base, while the root CardView from slot 0 is kept
 * here. Nothing is bound, so each pass just clears the dirty flags.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class AdapterHealthConcernHomePageBindingImpl extends TextImageRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lv_category, 1);
        sViewsWithIds.put(ViewIds.image, 2);
        sViewsWithIds.put(ViewIds.category_name, 3);
        sViewsWithIds.put(ViewIds.category_discount, 4);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdapterHealthConcernHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterHealthConcernHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 4 down to 1, to match the base constructor's parameter
        // order rather than the layout order.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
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

    /**
     * The dirty field holds all bits set until this first pass zeroes it, so the binding reads as
     * pending right after construction.
     */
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
        // Returns false for any id, as the layout has no variables.
        return false;
    }
}
