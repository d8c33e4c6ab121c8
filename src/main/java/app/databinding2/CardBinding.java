/*
 * Wraps a layout that is a single CardView with no named children. mapBindings fills a one-slot
 * array with the root, the constructor keeps that root and schedules a pass, and that pass only
 * clears mDirtyFlags because nothing is bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding extends AbstractSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child view is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.cardview.widget.CardView rootLayout;

    private long mDirtyFlags = -1L;

    public CardBinding(DataBindingComponent bindingComponent, View view) {
        // Size 1 holds just the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View view,
                        Object[] bindings) {
        super(bindingComponent, view, 0);
        // Fails with ClassCastException if the layout root is not a CardView.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags non-zero, so hasPendingBindings stays true until the scheduled pass
        // runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
