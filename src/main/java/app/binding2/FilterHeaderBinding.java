/*
 * Binds a filter header layout whose LinearLayout root and LatoTextView are passed to
 * SimpleTextBinding. No variables or expressions are bound, so the dirty flag only records whether
 * the first binding pass is still pending: 1 after construction, 0 after executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class FilterHeaderBinding extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.text_filter_header, 1);
    }

    public FilterHeaderBinding(DataBindingComponent binder, View view) {
        // Two slots: the root at 0 and the header text at 1 from the id table.
        this(binder, view, mapBindings(binder, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FilterHeaderBinding(DataBindingComponent binder, View view, Object[] bindings) {
        super(binder, view, 0, (LinearLayout) bindings[0], (LatoTextView) bindings[1]);

        // The root reaches this class only through the parent's container field, so its tag is
        // cleared there.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids and returns false for each.
        return false;
    }
}
