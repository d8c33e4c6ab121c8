/*
 * Binds a TableRow layout to TwoTextBinding: mapBindings fills three slots, keeping the root row
 * at 0 here and passing the two id-mapped text views at 1 and 2 up in slot order. With no
 * variables or observed fields, executeBindings only clears the flags that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class MedicineItemBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tv_bullet, 1);
        sViewsWithIds.put(ViewIds.tv_medicine_item, 2);
    }
    // views
    @NonNull
    private final TableRow rootRow;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MedicineItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the two mapped ids plus the root at 0. A smaller count would make the
        // array too short for slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The value 1 is the only bit this binding uses. Each executeBindings resets it to 0, which is
     * the state hasPendingBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private MedicineItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]

                , (LatoTextView) bindings[2]

        );
        // init the objects collected from bindings[]
        this.rootRow = (TableRow) bindings[0];

        // Clears the root row's layout tag and registers this binding as the root's tag.
        this.rootRow.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
