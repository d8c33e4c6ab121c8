/*
 * Concrete binding that fills ToolbarListBindingBase from a layout with a toolbar, a progress bar,
 * a RecyclerView and two error views. mapBindings yields seven slots. Slot 0 is the root
 * LinearLayout, slot 1 is a CoordinatorLayout found by tag, and slots 2 to 6 follow the id table.
 * The constructor passes the slots in the parent's order, clears the tags on the two layouts and
 * marks everything dirty. With no variables, executeBindings just clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

@SuppressWarnings("unchecked,deprecation")
public class ObreVelBinding extends ToolbarListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slots 0 and 1 hold the root and the coordinator, which are
        // located by tag rather than by id.
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 2);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.progress_bar, 5);
        sViewsWithIds.put(ViewIds.rv_health_concern, 6);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public ObreVelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ObreVelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, slot 0, is the root LinearLayout, and slot 6, the rv_health_concern
        // view, is passed as the RecyclerView.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[3], (LinearLayout) bindings[0], (ProgressBar) bindings[5], (RecyclerView) bindings[6], (Toolbar) bindings[4]);
        this.llToolbar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag changes. No view is touched because the layout has no bound expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
