/*
 * Holds a delivery charge row's views without binding any data to them. mapBindings fills six
 * slots, and slot 0, the root ConstraintLayout, is kept privately in mboundView0. The constructor
 * passes the other five slots to DeliveryChargeBaseBinding. The dirty flags only mark the initial
 * pass, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment2.Ids;
import com.obretia.netmeds.base.font.LatoTextView;

public class DeliveryChargeBinding extends DeliveryChargeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5 in the order listed; slot 0 is always the root.
        sViewsWithIds.put(Ids.tv_label_payment_details, 1);
        sViewsWithIds.put(Ids.lyt_amount, 2);
        sViewsWithIds.put(Ids.tv_strike_out_delivery_charge, 3);
        sViewsWithIds.put(Ids.tv_amount_payment_details, 4);
        sViewsWithIds.put(Ids.tv_free_delivery_payment_details, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public DeliveryChargeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private DeliveryChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots by position, not by id name. deliveryChargeRoot gets slot 2
        // (lyt_amount), deliveryChargeLabel slot 4 (tv_amount_payment_details) and
        // deliveryChargeStrikeOut slot 5 (tv_free_delivery_payment_details). deliveryChargeAmount
        // gets slot 1 (tv_label_payment_details) and freeDeliveryText slot 3
        // (tv_strike_out_delivery_charge).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[3]
        );
        // The root is not one of the base fields, so it is held here so that its tag can be
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole value with one bit, which is enough to mark the pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }
}
