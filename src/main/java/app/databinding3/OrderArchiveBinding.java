/*
 * Concrete binding for an order archive screen whose only data source is an included collapsible
 * toolbar. The public constructor walks the inflated tree into a 10-slot array, hands the shared
 * views to CommonListBinding and keeps two root containers itself. Dirty bits in mDirtyFlags track
 * toolbar changes and full invalidation. executeBindings clears them and forwards the work to the
 * included toolbar binding, and setVariable accepts no variable.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderArchiveBinding extends CommonListBinding {
    /**
     * One slot per view index; the include lands in slot 4, inside the view in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Maps view ids to slot indices so mapBindings can place views that carry only an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the included toolbar reported a change; bit 4 means invalidateAll was called.
     */
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView1;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{4}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 2);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 3);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 5);
        sViewsWithIds.put(ViewIds.ll_parent_layout, 6);
        sViewsWithIds.put(ViewIds.cv_orderarchive_records_list, 7);
        sViewsWithIds.put(ViewIds.rv_orderarchive_list, 8);
        sViewsWithIds.put(ViewIds.empty_view, 9);
    }

    public OrderArchiveBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbarModel(CollapsingToolbarBinding collapsingToolbarBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidates the included toolbar too, so both rebind on the next pass.
        this.statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included toolbar is the only observed field, matching the count of 1 passed to the
        // superclass.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarModel((CollapsingToolbarBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // No expressions are bound here, so a pass only clears the bits and runs the toolbar's
        // pending bindings.
        executeBindingsOn(this.statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.statusView.hasPendingBindings();
    }

    private OrderArchiveBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (View) bindings[2], (View) bindings[3], (CardView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (NestedScrollView) bindings[5], (RecyclerView) bindings[8], (CollapsingToolbarBinding) bindings[4]);
        // Starts with every bit set; invalidateAll() at the end narrows the flags to bit 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusView);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
