/*
 * Binds a TableRow item with an image frame, a drug name, a selection checkbox and a divider,
 * passing them to CheckboxRowBinding. No variables or observed fields exist, so rebinding only
 * clears mDirtyFlags and sets nothing on the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class DrugSelectionBinding extends CheckboxRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_item_image, 1);
        sViewsWithIds.put(ViewIds.tv_drug_name, 2);
        sViewsWithIds.put(ViewIds.cb_drug_selected, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
    }

    private long mDirtyFlags = -1L;

    public DrugSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 for the TableRow root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrugSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TableRow root from slot 0 goes to the parent, which exposes it as row, so its tag is
        // cleared through that field rather than a local one.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[3], (View) bindings[4], (FrameLayout) bindings[1], (TableRow) bindings[0], (LatoTextView) bindings[2]);
        row.setTag(null);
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
        // Returns false for every id, so any attempt to set a layout variable is reported as
        // unhandled.
        return false;
    }
}
