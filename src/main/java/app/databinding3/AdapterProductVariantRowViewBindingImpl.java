/*
 * Binds a layout whose only slot holds a VariantChip, with no variables. mapBindings fills that
 * single slot and the chip goes to the superclass. A dirty flag tracks pending rebinds, and
 * executeBindings clears it without writing to the view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.widget.VariantChip;

public class AdapterProductVariantRowViewBindingImpl extends VariantChipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child views are looked up by id; the one slot is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public AdapterProductVariantRowViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 1 is the array length: only slot 0 exists.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private AdapterProductVariantRowViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (VariantChip) bindings[0]
        );
        // Clears the chip's plain tag; the binding itself is attached separately by setRootTag.
        this.variantChip.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
