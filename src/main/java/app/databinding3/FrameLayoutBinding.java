/*
 * Binds a layout whose root is a coordinator layout wrapping one frame, with no variables and no
 * observable fields. The public constructor maps the view tree into a two-slot array. The private
 * one hands slot 1 to the superclass, keeps slot 0 as the root and calls invalidateAll, which
 * schedules one pass of executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.res.R;

public class FrameLayoutBinding extends FrameContainerBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * frame_layout is put in slot 1; slot 0 holds the root, which the private constructor casts
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int id0 = R.id.frame_layout;
        sViewsWithIds.put(id0, 1);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before any rebind.
     */
    private long mDirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings() has cleared the flags. That happens on every rebind after
        // invalidateAll().
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields no change can arrive here, so no field change ever triggers
        // a rebind.
        return false;
    }

    // No bound expressions; only clears the dirty state
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout accepts no variable, so every id is refused.
        return false;
    }
}
