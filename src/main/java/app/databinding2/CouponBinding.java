/*
 * Binds the coupon row layout. A static table maps eight view ids to slots, the public constructor
 * has mapBindings fill a nine-slot array from the inflated view, and the private constructor casts
 * each slot to the view type the base class expects. The binding has no variables or observed
 * fields, so its dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class CouponBinding extends CouponBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1. The constructor reads slots by these numbers, so
        // a renumbering here must be matched there; for example, tv_coupon_amount is slot 5 and
        // becomes titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_enter_coupon, 1);
        sViewsWithIds.put(ViewIds.tv_coupon_title_msg, 2);
        sViewsWithIds.put(ViewIds.ll_coupon_status, 3);
        sViewsWithIds.put(ViewIds.iv_coupon_status, 4);
        sViewsWithIds.put(ViewIds.tv_coupon_amount, 5);
        sViewsWithIds.put(ViewIds.tv_coupon_status, 6);
        sViewsWithIds.put(ViewIds.vg_et, 7);
        sViewsWithIds.put(ViewIds.vg_status, 8);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CouponBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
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
            return (mDirtyFlags == 0L) ? false : true;
        }
    }

    private CouponBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[3],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[5],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[6],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[2],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[1],
                (androidx.constraintlayout.widget.Group) bindings[7],
                (androidx.constraintlayout.widget.Group) bindings[8]);
        // The root's tag is cleared and then setRootTag leaves the view tagged with this binding;
        // invalidateAll then schedules the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
