/*
 * Binds a layout of a root ConstraintLayout holding a LatoTextView and a RecyclerView, with no
 * variables or observed fields. The public constructor maps three slots, and the private one
 * passes slots 1 and 2 to the base class while keeping the root privately. The dirty flag only
 * records a pending rebind, because executeBindings sets no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TimeSlotBinding extends TitledListLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Long -1 has every bit set, so a rebind reads as pending until executeBindings sets it to
     * zero.
     */
    private long mDirtyFlags = -1;

    public TimeSlotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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

    private TimeSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then ties this binding to the
        // root view so the library can find the binding from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.dataTime, 1);
        sViewsWithIds.put(ViewIds.timeSlotRecyclerView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
