/*
 * Binds the promo code panel under a LinearLayout root. Six view ids map to slots 1 to 6 of a
 * seven-slot array that mapBindings fills, and the private constructor casts the slots for
 * PromoCodeBaseBinding. Without variables or observed fields, executeBindings only clears the
 * dirty flag that construction and invalidateAll leave set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class PromoCodeBinding extends PromoCodeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot read by the constructor. error_text at 2 becomes promoInputLayout,
        // so the view with that id must be a TextInputLayout or the cast fails.
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.error_text, 2);
        sViewsWithIds.put(ViewIds.promo_code, 3);
        sViewsWithIds.put(ViewIds.txt_discount_amount_info, 4);
        sViewsWithIds.put(ViewIds.apply_remove_coupon_btn, 5);
        sViewsWithIds.put(ViewIds.promo_code_list, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * -1L at first and 1L after invalidateAll are both nonzero, so either counts as pending.
     */
    private long mDirtyFlags = -1L;

    public PromoCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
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

    private PromoCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (com.obretia.netmeds.base.font.LatoTextView) bindings[5],
                (android.widget.ImageView) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[2],
                (com.obretia.netmeds.base.font.LatoEditText) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No variable ids are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
