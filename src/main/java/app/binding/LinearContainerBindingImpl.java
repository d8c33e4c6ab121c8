/*
 * Maps a root view into a two-slot array, keeps the root LinearLayout and passes the view
 * registered under closeView up as the container. No variables are bound, so each rebind only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.payment2.Ids;

public class LinearContainerBindingImpl extends LinearContainerBinding{
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the array filled by mapBindings. Slot 0 is read separately as
     * the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the first bind
     * has run.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Ids.closeView, 1);
    }

    public LinearContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private LinearContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the closeView entry, becomes the container. The count 2 passed to mapBindings
        // covers exactly slots 0 and 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every variable id is rejected.
        return false;
    }
}
