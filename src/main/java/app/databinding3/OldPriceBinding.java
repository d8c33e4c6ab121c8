/*
 * Concrete binding for the old-price layout: a root ConstraintLayout, an icon and a text label.
 * mapBindings fills a 3-slot array from the inflated root. Unlike the bindings that keep the root
 * in their own field, this one passes slot 0 to the parent as its container. A single dirty flag
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, each
 * under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binds the old-price icon and label. The root ConstraintLayout is the container field handed to
 * RelianceOldIconAdapterBinding.
 */
public class OldPriceBinding extends RelianceOldIconAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon goes to slot 1 and the text to slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.old_icon_img, 1);
        sViewsWithIds.put(R.id.tv_old_text, 2);
    }

    public OldPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two ids. A larger slot number would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OldPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the cast order matches slot order 0, 1, 2, and the root must be a ConstraintLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LatoTextView) bindings[2]
            );
        // container is the root view from slot 0, so this clears the root's layout tag before
        // setRootTag stores the binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value, including the all-ones initial value,
                // means a pass is pending.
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
            // No expressions exist, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false is returned for every id.
        return false;
    }
}
