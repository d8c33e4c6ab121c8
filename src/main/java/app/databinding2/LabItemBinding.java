/*
 * Concrete binding for a lab item row with a ConstraintLayout root and two LatoTextView children.
 * The constructor maps the tree into three slots, passes slots 1 and 2 to AbstractLabItemBinding
 * as the name and report views, keeps slot 0 itself and marks the binding dirty. The layout has no
 * variables, so a later rebind only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class LabItemBinding extends AbstractLabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.lab_item_name, 1);
        sViewsWithIds.put(ViewIds.lab_report, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public LabItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for lab_item_name and 2 for lab_report, as set in the
        // static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LatoTextView) bindings[1], (LatoTextView) bindings[2]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero from construction until the first executeBindings resets the flag to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
