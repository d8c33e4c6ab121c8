/*
 * Concrete binding for a lab item card. mapBindings gathers the card root and seventeen ID-mapped
 * views into an 18-slot array. The constructor passes those seventeen views to LabItemsBinding and
 * keeps the root card in a private field. There are no variables or observed fields, so
 * invalidateAll and executeBindings only set and clear the dirty flag, and hasPendingBindings just
 * tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class LabItemsBindingImpl extends LabItemsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These IDs fill slots 1 to 17, and slot 0 is the root card, so the array has 18 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.labTestIcon, 1);
        sViewsWithIds.put(ViewIds.labName, 2);
        sViewsWithIds.put(ViewIds.accreditation, 3);
        sViewsWithIds.put(ViewIds.testAvailableCount, 4);
        sViewsWithIds.put(ViewIds.reportCount, 5);
        sViewsWithIds.put(ViewIds.labTestItem, 6);
        sViewsWithIds.put(ViewIds.slotAvailable, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.txtPrice, 9);
        sViewsWithIds.put(ViewIds.txtDiscount, 10);
        sViewsWithIds.put(ViewIds.bestPrice, 11);
        sViewsWithIds.put(ViewIds.bestPriceAmount, 12);
        sViewsWithIds.put(ViewIds.bestPriceBreakUp, 13);
        sViewsWithIds.put(ViewIds.fullMRPTxt, 14);
        sViewsWithIds.put(ViewIds.fullMRP, 15);
        sViewsWithIds.put(ViewIds.priceBreakUp, 16);
        sViewsWithIds.put(ViewIds.zenriVio, 17);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;
    private long mDirtyFlags = -1L;

    public LabItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LabItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 17 appears exactly once below, in the superclass constructor's
        // parameter order rather than slot order. Each cast must match the view's real type, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
            , (android.view.View) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            );
        // Slot 0 is the root card. It is kept here rather than in the superclass, and its tag is
        // cleared once mapBindings has used it.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the requested
        // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
