/*
 * Binds one checkable filter row: a check box, an option label and a count label under a
 * relative-layout root. The views are found once by mapBindings and handed to the superclass. No
 * variables or listeners are bound, so executeBindings only clears the dirty flags that
 * invalidateAll set during construction.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class FilterOptionBinding extends CheckableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root, which gives the array size of 4
     * used in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.checkbox_filter_option, 1);
        sViewsWithIds.put(ViewIds.txt_filter_option, 2);
        sViewsWithIds.put(ViewIds.txt_filter_count, 3);
    }

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public FilterOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count view at slot 3 is passed before the option label at slot 2, so the superclass
        // parameter order, not slot order, decides which view lands in which field; keep the two
        // in step when editing either side.
        super(bindingComponent, root, 0,
                (android.widget.CheckBox) bindings[1],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[3],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
