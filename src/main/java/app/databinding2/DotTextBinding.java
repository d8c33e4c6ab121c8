/*
 * Binds a two-text layout under a RelativeLayout root. The txt_dot and textView ids take slots 1
 * and 2 of a three-slot array that mapBindings fills, and the private constructor passes them to
 * TextPairBaseBinding in its textView, txtDot order. No variables or observed fields exist, so
 * setVariable rejects every id and executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DotTextBinding extends TextPairBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_dot, 1);
        sViewsWithIds.put(ViewIds.textView, 2);
    }

    private final RelativeLayout mboundView0;
    /**
     * -1L marks everything dirty until the first executeBindings. invalidateAll resets it to 1L,
     * which is still nonzero, so hasPendingBindings stays true until the rebind runs.
     */
    private long mDirtyFlags = -1L;

    public DotTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags == 0L) ? false : true;
        }
    }

    private DotTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (the textView id) goes first because the base constructor takes textView before
        // txtDot.
        super(bindingComponent, view, 0, (com.obretia.netmeds.base.font.LatoTextView) bindings[2], (com.obretia.netmeds.base.font.LatoTextView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
