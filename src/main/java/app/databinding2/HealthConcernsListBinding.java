/*
 * Binds a layout made of a root LinearLayout and one RecyclerView, with no variables or observed
 * fields. mapBindings fills two slots; the root is kept privately and the list goes to the base
 * class. The dirty flag only tracks whether a rebind is pending, because executeBindings sets no
 * values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class HealthConcernsListBinding extends RecyclerLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps healthConcernsList to slot 1; slot 0 is taken by the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public HealthConcernsListBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 2 must exceed the largest index in sViewsWithIds, or mapBindings would
        // have no slot to store that view in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    private HealthConcernsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.healthConcernsList, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
