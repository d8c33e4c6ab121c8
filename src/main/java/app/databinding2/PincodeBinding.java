/*
 * Binds a pincode row under a LinearLayout root: a label text, the pincode value and a change
 * text. mapBindings puts them in slots 1 to 3 and the root in slot 0. The private constructor
 * passes them to AbstractThreeLabelBinding in its alphabetical order, so slot 1 goes last. With no
 * variables or observed fields, a pass only clears mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class PincodeBinding extends AbstractThreeLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the label text, which becomes the tvPincode field, not pincode.
        sViewsWithIds.put(ViewIds.tv_pincode, 1);
        sViewsWithIds.put(ViewIds.pincode, 2);
        sViewsWithIds.put(ViewIds.pincodeChange, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to one.
     */
    private long mDirtyFlags = -1L;

    public PincodeBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 is the root plus three mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PincodeBinding(DataBindingComponent bindingComponent, View view,
                           Object[] bindings) {
        // Slot 2 goes to pincode, slot 3 to pincodeChange and slot 1 to tvPincode; a wrong index
        // would swap texts without any error, because all three are LatoTextView.
        super(bindingComponent, view, 0, (com.obretia.netmeds.base.font.LatoTextView) bindings[2], (com.obretia.netmeds.base.font.LatoTextView) bindings[3], (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag write, with the lock already released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
