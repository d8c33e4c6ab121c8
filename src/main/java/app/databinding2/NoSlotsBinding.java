/*
 * Concrete binding for the no-slots message layout. The root LinearLayout lands in slot 0 and the
 * icon, error and description views in slots 1 to 3. The constructor passes all four to
 * AbstractNoSlotsBinding, clears the root's tag and marks the binding dirty. With no variables or
 * observed fields, a rebind only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked,deprecation")
public class NoSlotsBinding extends AbstractNoSlotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_no_slots, 1);
        sViewsWithIds.put(ViewIds.tv_no_slot_error, 2);
        sViewsWithIds.put(ViewIds.tv_no_slot_error_description, 3);
    }

    public NoSlotsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoSlotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the root position, third in the parent's argument list, and slots 2 and 3
        // keep the error before the description.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (LatoTextView) bindings[2], (LatoTextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings instead of running it immediately.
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
        // Returns false for any field because localFieldCount is 0, so no observable is ever
        // registered.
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
