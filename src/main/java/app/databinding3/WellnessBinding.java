/*
 * Binds a screen with a collapsible toolbar include, two error views and a scrolling list. The
 * constructor takes the slots found in the inflated tree, gives the included toolbar binding and
 * four views to the superclass, and becomes the toolbar's container. Dirty bit 0x2 marks a full
 * invalidation and 0x1 a whole-binding change of the toolbar. Neither bit updates a view here, so
 * executeBindings clears them and then runs the toolbar binding's own pass. Pending state and
 * invalidation both cover this binding and the toolbar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

public class WellnessBinding extends WellnessActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots. The view in slot 1 includes custom_collapsible_toolbar, whose binding lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[] {"custom_collapsible_toolbar"}
                , new int[] {4}
                , new int[] {LayoutIds.custom_collapsible_toolbar});
        // Slots 0 and 1 are found by tags and slot 4 comes from the include, so only slots 2, 3, 5
        // and 6 need ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wellness_api_error_view, 2);
        sViewsWithIds.put(ViewIds.wellness_network_error_view, 3);
        sViewsWithIds.put(ViewIds.wellness_parent, 5);
        sViewsWithIds.put(ViewIds.wellness_activity_recycler_view, 6);
    }

    // views
    private final LinearLayout rootLayout;
    private final CoordinatorLayout coordinatorLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WellnessBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 7, sIncludes, sViewsWithIds));
    }

    private WellnessBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The 1 is one observed local field: the toolbar binding, routed through onFieldChange as
        // field 0.
        super(bindingComponent, viewRoot, 1
                , (CollapsingToolbarBinding) bindings[4]
                , (RecyclerView) bindings[6]
                , (View) bindings[2]
                , (View) bindings[3]
                , (NestedScrollView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and coordinator were located through their tags, so both tags are cleared once
        // held.
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.includedBar);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both bindings rebind on the next pass.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids report no change.
                return onChangeToolbarViewModel((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(CollapsingToolbarBinding ToolbarViewModel, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no bit drives a view update here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar keeps this binding pending too.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
