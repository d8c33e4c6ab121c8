/*
 * Concrete binding for one label-and-value row: a root LinearLayout with two LatoTextViews.
 * mapBindings fills a 3-slot array, and slot 0 becomes the parent's container field instead of a
 * private root field. A single dirty flag is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderDetailsRowBinding extends InflaterViewOrderDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The label takes slot 1 and the value slot 2. The root has no id entry and sits in slot
        // 0.
        sViewsWithIds.put(R.id.text_view_order_details_label, 1);
        sViewsWithIds.put(R.id.text_view_order_details_value, 2);
    }

    public OrderDetailsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root and both text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order. The root must be a LinearLayout, or this cast fails.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LatoTextView) bindings[1]
            , (LatoTextView) bindings[2]
            );
        // container holds the root, so its layout tag is cleared before setRootTag links the
        // binding to it.
        this.container.setTag(null);
        setRootTag(root);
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
                // Any nonzero flag, including the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass has nothing to set, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
