/*
 * Binds a filter title row to AbstractFilterBinding. The static id table tells
 * ViewDataBinding.mapBindings where to place each view, and the private constructor casts the
 * resulting array into the parent's fields. A dirty flag tracks whether a rebind is pending. The
 * layout has no variables or observed fields, so executeBindings only clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked,deprecation")
public class AdapterPackageFilterTitleBindingImpl extends AbstractFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to a slot in the bindings array. Slot 0 is left for the root view,
        // which mapBindings finds by its tag rather than by id.
        sViewsWithIds.put(ViewIds.txt_filter_type, 1);
        sViewsWithIds.put(ViewIds.txt_filter_count, 2);
        sViewsWithIds.put(ViewIds.filter_horizontal_view, 3);
    }

    public AdapterPackageFilterTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterPackageFilterTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent: 3 becomes the horizontal view, 0 the root, 2 the
        // count label and 1 the type label.
        super(bindingComponent, root, 0, (View) bindings[3], (RelativeLayout) bindings[0], (LatoTextView) bindings[2], (LatoTextView) bindings[1]);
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
