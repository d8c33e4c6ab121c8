/*
 * Concrete binding for a layout whose ConstraintLayout root holds one RecyclerView. The
 * constructor maps the view tree into a two-slot array, passes slot 1 to
 * AbstractDayRecyclerBinding, keeps slot 0 as the root and marks everything dirty. The layout
 * declares no variables, so executeBindings has nothing to set and only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class DayRecyclerBinding extends AbstractDayRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.dayRecyclerView, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public DayRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree below root and fills slot 1 from the dayRecyclerView id,
        // while slot 0 holds the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DayRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used to find it during mapping, leaving the
        // view's tag empty.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones value from the field initializer, which has already run by
            // the time the constructor calls this, so only bit 0 stays set.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
