/*
 * Binds a dialog layout whose root linear layout is tagged at index 0 and whose four other views
 * are found by id. No values or listeners are bound, so the dirty-flag handling only records
 * whether a refresh is pending and then clears it. setVariable declines every id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding extends ValueUnitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 4, and slot 0 is the tagged root; mapBindings below is sized
        // to 5 to hold all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.closeView, 1);
        sViewsWithIds.put(app.res.ViewIds.description, 2);
        sViewsWithIds.put(app.res.ViewIds.cancelView, 3);
        sViewsWithIds.put(app.res.ViewIds.positiveButton, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Only bit 0x1, the full-refresh bit, is ever set after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's order, not the slot order; for example,
        // slot 3 comes first.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            );
        // The root is kept locally because the super constructor has no parameter for it; clearing
        // its tag prevents it being mapped again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch means no observable fields are tracked, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because nothing in the layout is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }
}
