/*
 * Binds a layout made of a CardView root, a product image and two text views to CardTextBinding's
 * fields, without binding data. mapBindings fills a four-slot array. The root at slot 0 is not
 * kept in a field of this class; it is passed to the superclass first, followed by slots 1 to 3.
 * The dirty flags follow the same cycle: invalidateAll sets them and executeBindings clears them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MedicineCardBinding extends CardTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.product_image, 1);
        sViewsWithIds.put(app.res.ViewIds.tv_medicine_name, 2);
        sViewsWithIds.put(app.res.ViewIds.tv_up_to_percentage, 3);
    }

    public MedicineCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MedicineCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView itself, so the superclass receives the root as one of its
        // views. The remaining arguments follow slots 1 to 3 in order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            );
        // Clears the root's tag through the inherited cardView field, which is usable only once
        // the super call has returned.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so a change never triggers a rebind.
        return false ;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
