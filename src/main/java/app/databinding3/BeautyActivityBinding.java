/*
 * Binds a screen layout whose root linear layout holds a coordinator layout with an included
 * collapsing toolbar layout, two error views, a nested scroll view and a recycler view, and hands
 * those views to the superclass constructor. A 64-bit dirty mask records pending work: bit 0 is
 * set when the included toolbar binding reports a change, and bit 1 when everything is
 * invalidated. Rebinding sets no values on its own views; it clears the mask and runs the toolbar
 * binding's pending bindings, and the pending check looks at both.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

public class BeautyActivityBinding extends BeautyPageBinding {
    /**
     * Seven slots in total; only the coordinator in slot 1 carries an include, whose binding lands
     * in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts as -1 so the mask is nonzero before the constructor's invalidateAll overwrites it
     * with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{4}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.beauty_api_error_view, 2);
        sViewsWithIds.put(ViewIds.beauty_network_error_view, 3);
        sViewsWithIds.put(ViewIds.beauty_parent, 5);
        sViewsWithIds.put(ViewIds.beauty_activity_recycler_view, 6);
    }

    public BeautyActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate bit, kept apart from bit 0, which onChangeToolbar sets.
            this.mDirtyFlags = 2;
        }
        this.scrollHelper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.scrollHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.scrollHelper);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((CollapsingToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(CollapsingToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private BeautyActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the included toolbar binding,
        // which onFieldChange expects.
        super(bindingComponent, root, 1, (RecyclerView) bindings[6], (View) bindings[2], (View) bindings[3], (NestedScrollView) bindings[5], (CoordinatorLayout) bindings[1], (CollapsingToolbarBinding) bindings[4]);
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.scrollHelper);
        setRootTag(root);
        // scrollHelper is set by super already, which invalidateAll relies on.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
