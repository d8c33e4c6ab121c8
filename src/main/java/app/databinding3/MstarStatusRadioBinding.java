/*
 * Binds a radio row to one nullable status item: the button's checked state and the label's text
 * both come from that item. setStatusItem, or setVariable with id 30, stores the item, sets dirty
 * bit 0x1, notifies observers and requests a rebind. executeBindings then copies and zeroes the
 * flags under the lock and pushes the title and checked value into the views. Bit 0x2, set by
 * invalidateAll, forces the same refresh.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MstarStatusRadioBinding extends RadioItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three slots in the array below are filled by
        // mapBindings from the layout itself.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public MstarStatusRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MstarStatusRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so either this full-refresh bit or the item
                // bit 0x1 rewrites both views.
                mDirtyFlags = 0x2L;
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
    public void setStatusItem(@Nullable com.obretia.netmeds.base.model.MstarStatusItem StatusItem) {
        // The field is assigned before the dirty bit is set, so the pass that the rebind schedules
        // reads the new item.
        this.statusItem = StatusItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusItemIsChecked = false;
        com.obretia.netmeds.base.model.MstarStatusItem statusItem = this.statusItem;
        java.lang.String statusItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stand, unchecked and null text, so the row is
                // cleared rather than left showing the previous item.
                if (statusItem != null) {
                    // read statusItem.title
                    statusItemTitle = statusItem.getTitle();
                    // read statusItem.checked
                    statusItemIsChecked = statusItem.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, statusItemIsChecked);
            TextViewBindingAdapter.setText(this.labelText, statusItemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 30 is handled; any other id returns false so the caller knows the variable was
        // not taken. A value of the wrong type under id 30 fails the cast with ClassCastException.
        if (30 == variableId) {
            setStatusItem((com.obretia.netmeds.base.model.MstarStatusItem) variable);
            return true;
        }
        return false;
    }
}
