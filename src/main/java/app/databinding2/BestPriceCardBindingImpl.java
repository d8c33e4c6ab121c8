/*
 * Binds an inflated layout with a LinearLayout root. The constructor gathers sixteen ID'd views
 * and the root into one slot array, passes them to OrderSummaryBinding, and marks the binding
 * dirty. No variables or observed fields are bound, so each binding pass only clears mDirtyFlags.
 * That field is the one state that invalidateAll, hasPendingBindings and executeBindings share,
 * always under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class BestPriceCardBindingImpl extends OrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot index for mapBindings; slot 0 is the root, so the IDs
     * take slots 1 to 16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout, 1);
        sViewsWithIds.put(ViewIds.shapeableImageView, 2);
        sViewsWithIds.put(ViewIds.txt_test_name, 3);
        sViewsWithIds.put(ViewIds.layout_best_price, 4);
        sViewsWithIds.put(ViewIds.llBestPrice, 5);
        sViewsWithIds.put(ViewIds.txtBestPriceValue, 6);
        sViewsWithIds.put(ViewIds.llMRP, 7);
        sViewsWithIds.put(ViewIds.txtMRP, 8);
        sViewsWithIds.put(ViewIds.txtMRPValue, 9);
        sViewsWithIds.put(ViewIds.txtDiscount, 10);
        sViewsWithIds.put(ViewIds.layout_mrp_price, 11);
        sViewsWithIds.put(ViewIds.txt_mrp_only_value, 12);
        sViewsWithIds.put(ViewIds.txt_reports, 13);
        sViewsWithIds.put(ViewIds.btn_book_now, 14);
        sViewsWithIds.put(ViewIds.btn_added, 15);
        sViewsWithIds.put(ViewIds.divider3, 16);
    }
    // views
    private final LinearLayout rootLayout;

    public BestPriceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the sixteen mapped IDs plus the root slot; every index in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BestPriceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 15
        // (btn_added), the second is slot 14 (btn_book_now).
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[14]
            , (View) bindings[16]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a flag set from another thread is seen by the pass that clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags to 0, so hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
