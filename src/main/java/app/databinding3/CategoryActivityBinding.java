/*
 * Binds the category screen layout: a coordinator layout, two error views, a nested scroll view, a
 * recycler view and an included toolbar layout. It keeps the included binding, contentState, in
 * step with its own lifecycle. It has no variables of its own, so invalidation, pending checks and
 * execution cascade to contentState. A change reported for that contained binding only sets a
 * local dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.ToolbarBinding;

public class CategoryActivityBinding extends ScrollListBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven slots in total; the toolbar layout is included inside the view at slot 1, and its
        // binding lands in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, 
            new String[] {"category_activity_toolbar"},
            new int[] {4},
            new int[] {LayoutIds.category_activity_toolbar});
        // These four views are found by id rather than by binding tag, filling slots 2, 3, 5 and
        // 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.section_api_error_view, 2);
        viewsWithIds.put(ViewIds.section_network_error_view, 3);
        viewsWithIds.put(ViewIds.parent, 5);
        viewsWithIds.put(ViewIds.section_recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public CategoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CategoryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single localFieldId 0 handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ToolbarBinding) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registers the included binding as a child so that it is rebound along with this one.
        setContainedBinding(this.contentState);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views also refresh on a full rebind.
        contentState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included binding counts as pending here even when this binding's
        // own flags are zero.
        if (contentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; the pass clears the flags and runs the included binding's
        // pending work.
        executeBindingsOn(contentState);
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
