/*
 * Wraps the selected_test root in a binding with nothing to bind. The constructor maps a one-slot
 * array, keeps slot 0 as rootLayout, clears its tag and schedules a pass that only resets
 * mDirtyFlags to 0.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding the mapper names for selected_test. No code reads a view or sets a variable of it, so
 * only its LinearLayout root is bound.
 */
public class SelectedTestBindingImpl extends ViewDataBinding {
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SelectedTestBindingImpl(DataBindingComponent bindingComponent, View view) {
        // A one-slot array holds only the root at index 0. The private constructor casts it to
        // LinearLayout, so a root of another type would throw ClassCastException.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private SelectedTestBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
