/*
 * Connects the list-screen layout to ListScreenBinding by resolving views into fixed indices,
 * registering the included toolbar as a contained binding, and passing invalidation and binding
 * execution down to it. It binds no variables of its own, so its dirty flag only records that a
 * rebind was requested or that the toolbar changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.BindingBR;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class ListScreenBindingImpl extends ListScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot array has 7 entries, and the view at index 1 (the coordinator layout) includes
        // the toolbar layout, whose binding goes into index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_collapsible_toolbar"},
            new int[] {4},
            new int[] {LayoutIds.custom_collapsible_toolbar});
        // Views found by id go to indices 2, 3, 5 and 6, and index 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.section_api_error_view, 2);
        sViewsWithIds.put(ViewIds.section_network_error_view, 3);
        sViewsWithIds.put(ViewIds.parent, 5);
        sViewsWithIds.put(ViewIds.section_recycler_view, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[5]
            , (CoordinatorLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[6]
            , (CollapsingToolbarBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.collapsibleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the included toolbar also rebinds in the same pass.
        collapsibleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers get one combined
        // answer.
        if (collapsibleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollapsibleToolbar((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollapsibleToolbar(CollapsingToolbarBinding CollapsibleToolbar, int fieldId) {
        switch (fieldId) {
            case BindingBR._all: {
                synchronized(this) {
                    // A change to any toolbar property (_all) only sets bit 0x1, and
                    // executeBindings handles it by running the toolbar's pending bindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the toolbar's pending bindings run, since
        // nothing else in this layout is bound.
        executeBindingsOn(collapsibleToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as unhandled.
        return false;
    }
}
