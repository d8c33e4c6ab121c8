/*
 * Holds the views of a shipment card layout (texts for the shipment and delivery day, a medicine
 * list area and a see-more row) mapped into an eight-slot array, with the CardView in slot 0. It
 * binds no variables, so invalidation sets bit 0x1 and the binding pass only clears it. Because
 * setVariable refuses every id, all content for these views must be set directly on the fields the
 * parent binding exposes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ShipmentCardBinding extends ShipmentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
    }
    static {
        // Slots 1 to 7 are found by view id; slot 0 is read into mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvShipment, 1);
        sViewsWithIds.put(ViewIds.tvDeliveryDay, 2);
        sViewsWithIds.put(ViewIds.tvMedicineLayout, 3);
        sViewsWithIds.put(ViewIds.tvMedicines, 4);
        sViewsWithIds.put(ViewIds.seeMoreLayout, 5);
        sViewsWithIds.put(ViewIds.tvSeeMore, 6);
        sViewsWithIds.put(ViewIds.imgSeeMore, 7);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;

    public ShipmentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots, which the private constructor casts in the parent's
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShipmentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        // -1 is replaced with 0x1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since any pass does the same work.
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
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because this binding declares no variables.
        return false;
    }
}
