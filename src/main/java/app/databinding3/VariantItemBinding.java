/*
 * Gives the parent type typed references to an image view and a text view inside a linear-layout
 * root. The binding has no variables. invalidateAll sets bit 0x2 and requests a rebind,
 * executeBindings only clears the flags, and hasPendingBindings becomes false after that pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class VariantItemBinding extends AdapterProductVariantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root container, so these two ids fill slots 1 and 2, giving the array size
        // of 3 passed to mapBindings.
        sViewsWithIds.put(ViewIds.img_variant, 1);
        sViewsWithIds.put(ViewIds.tv_variant_name, 2);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public VariantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VariantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared once the view has been located, so it carries nothing left
        // over from the layout.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so this single bit is enough to schedule
                // one more pass.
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
