/*
 * Binds a price line with a LinearLayout root. Three view ids map to slots 1 to 3 of a four-slot
 * array that mapBindings fills, and the private constructor passes them to PriceBreakBaseBinding.
 * No variables or observed fields exist, so rebinds only clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class PriceBreakBinding extends PriceBreakBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // price_break is slot 3 although it is the base class's first argument. The constructor's
        // indexes must follow these numbers, not the listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.price_break_name, 1);
        sViewsWithIds.put(ViewIds.price_break_strike, 2);
        sViewsWithIds.put(ViewIds.price_break, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PriceBreakBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
        // Always false because no observable field is registered; the local field count passed to
        // the base is 0.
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

    private PriceBreakBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (com.obretia.netmeds.base.font.LatoTextView) bindings[3], (com.obretia.netmeds.base.font.LatoTextView) bindings[1], (com.obretia.netmeds.base.font.LatoTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
