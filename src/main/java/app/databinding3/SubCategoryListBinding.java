/*
 * Binds a frame-layout root that wraps a linear layout and a recycler view, passing both inner
 * views to the superclass and keeping the root in rootLayout. Construction maps three slots, casts
 * them, clears the root's tag, attaches the binding through setRootTag and schedules a rebind with
 * invalidateAll. The layout declares no variables, so the rebind does nothing except reset
 * mDirtyFlags, and setVariable reports false for every id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class SubCategoryListBinding extends ListContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public SubCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_subCategoryList in slot 1 and subCategoryList in slot 2 are passed in slot order. If
        // the layout's view types change, these casts throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_subCategoryList, 1);
        sViewsWithIds.put(ViewIds.subCategoryList, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
