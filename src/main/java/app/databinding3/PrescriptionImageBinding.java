/*
 * Binds a FrameLayout-rooted layout to CardActionBinding's fields, without binding data. The
 * layout has a removePrescription ImageView, a CardView content_view, a prescriptionImage, an
 * imgNew ImageView and a LinearLayoutCompat prescriptionWarning. The six-slot mapBindings array
 * goes to the superclass in its parameter order, including the root from slot 0. The root's tag is
 * then cleared through the inherited frameLayout field. Its only state of its own is a long of
 * dirty flags, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PrescriptionImageBinding extends CardActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.removePrescription, 1);
        sViewsWithIds.put(app.res.ViewIds.content_view, 2);
        sViewsWithIds.put(app.res.ViewIds.prescriptionImage, 3);
        sViewsWithIds.put(app.res.ViewIds.imgNew, 4);
        sViewsWithIds.put(app.res.ViewIds.prescriptionWarning, 5);
    }

    public PrescriptionImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5. Changing sViewsWithIds
        // means updating this count and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrescriptionImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots. If a view's type changes in the layout, for example slot 5
        // is no longer a LinearLayoutCompat, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // frameLayout is read only after the super call, which receives the root view from slot 0.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 field default with 0x1 and requests the first rebind.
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
