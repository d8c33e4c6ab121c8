/*
 * Finds the filter option row's views in an inflated root, hands three of them to
 * FilterOptionBindingBase and keeps the RelativeLayout root in a private field. A dirty-flag word,
 * guarded by the instance lock, records whether executeBindings still has to run. Running it just
 * clears the word, since no variables or expressions are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class FilterOptionBindingImpl extends FilterOptionBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 follow this order; slot 0 is the root, which is why mapBindings is given a
        // size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.checkbox_filter_option, 1);
        sViewsWithIds.put(ViewIds.txt_filter_option, 2);
        sViewsWithIds.put(ViewIds.txt_filter_count, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FilterOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (txt_filter_count) goes to filterCount and slot 2 (txt_filter_option) goes to
        // filterOption, the reverse of their ID order.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's view tag, then setRootTag stores this binding on the root so it can be
        // looked up from that view.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
