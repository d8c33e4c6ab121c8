/*
 * Binds a selected lab-test row under a LinearLayout root: an image, test name and description,
 * lab name, a best-price block, two price blocks and discount text, and a remove text. mapBindings
 * fills slots 1 to 12 by id and slot 0 with the root. The private constructor hands the twelve
 * views to ItemSelectedPackagesBinding in that class's parameter order, which is not slot order.
 * The only state is mDirtyFlags, and a pass just clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class LabTestItemBinding extends ItemSelectedPackagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout's view order; the constructor below reads each one back
        // by the same number.
        sViewsWithIds.put(ViewIds.imgView, 1);
        sViewsWithIds.put(ViewIds.txt_testName, 2);
        sViewsWithIds.put(ViewIds.txt_testDesc, 3);
        sViewsWithIds.put(ViewIds.tvLabName, 4);
        sViewsWithIds.put(ViewIds.bestPriceLayout, 5);
        sViewsWithIds.put(ViewIds.txtBestPriceAmt, 6);
        sViewsWithIds.put(ViewIds.mrpPriceLayout, 7);
        sViewsWithIds.put(ViewIds.txtMrpPrice, 8);
        sViewsWithIds.put(ViewIds.txt_discount, 9);
        sViewsWithIds.put(ViewIds.alternateMrpPriceLayout, 10);
        // There are two price texts, txtMrpPrice in slot 8 and txtMrpPrice2 in slot 11, each
        // inside its own block in slot 7 or slot 10.
        sViewsWithIds.put(ViewIds.txtMrpPrice2, 11);
        sViewsWithIds.put(ViewIds.btnRemove, 12);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts as all bits set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public LabTestItemBinding(DataBindingComponent bindingComponent, View view) {
        // Size 13 covers the root at slot 0 and the twelve mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private LabTestItemBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // Arguments go in the parent's order, not slot order: slot 10, the alternate price block,
        // is first, then slot 5 and slot 12; slot 2, the test name, is last. Each cast must match
        // the layout's view type or a ClassCastException is thrown; slot 1 must be a
        // ShapeableImageView.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[5], (com.obretia.netmeds.base.font.LatoTextView) bindings[12], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (android.widget.LinearLayout) bindings[7], (com.obretia.netmeds.base.font.LatoTextView) bindings[4], (com.obretia.netmeds.base.font.LatoTextView) bindings[6], (com.obretia.netmeds.base.font.LatoTextView) bindings[9], (com.obretia.netmeds.base.font.LatoTextView) bindings[8], (com.obretia.netmeds.base.font.LatoTextView) bindings[11], (com.obretia.netmeds.base.font.LatoTextView) bindings[3], (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one dirty bit set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock; requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run at least once since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binds nothing; the row's views keep whatever values the code using this binding
            // sets.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
