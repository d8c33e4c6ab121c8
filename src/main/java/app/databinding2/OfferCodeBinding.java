/*
 * Binds an offer code row with a ConstraintLayout root. Five view ids map to slots 1 to 5 of a
 * six-slot array filled by mapBindings, and the private constructor casts each slot for
 * OfferCodeBaseBinding. No variables or observed fields exist, so setVariable returns false for
 * any id and a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class OfferCodeBinding extends OfferCodeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers differ from the base parameter order: img_copy at 5 is passed first as
        // copyIcon, and tv_offer_description at 3 is passed third as offerDescription.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_offer_code, 1);
        sViewsWithIds.put(ViewIds.tv_save_amount, 2);
        sViewsWithIds.put(ViewIds.tv_offer_description, 3);
        sViewsWithIds.put(ViewIds.view_bottom_divider, 4);
        sViewsWithIds.put(ViewIds.img_copy, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OfferCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flag to zero, and true again
            // right after any invalidateAll.
            return (mDirtyFlags == 0L) ? false : true;
        }
    }

    private OfferCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[5],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[1],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[3],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[2],
                (android.view.View) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
