/*
 * Binds an image-card layout with five slots and no variables. mapBindings collects the root frame
 * and four id-matched views, and the private constructor forwards them to the superclass.
 * mDirtyFlags tracks pending rebinds: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class AdapterUploadedImageBindingImpl extends LinearCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 4 by id; the root frame fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.content_view, 1);
        sViewsWithIds.put(ViewIds.prescriptionImage, 2);
        sViewsWithIds.put(ViewIds.removePrescription, 3);
        sViewsWithIds.put(ViewIds.prescriptionWarning, 4);
    }

    public AdapterUploadedImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no rebind is pending; any other value, including the initial -1, means
            // one is.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AdapterUploadedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass as frameLayout. The casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[2], (LinearLayoutCompat) bindings[4], (ImageView) bindings[3]);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
