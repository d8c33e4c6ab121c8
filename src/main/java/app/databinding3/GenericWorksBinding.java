/*
 * Binds a card layout holding two images inside a linear layout, but binds no data or listeners.
 * The constructor maps views into TwoIconCardBinding's fields, and the rebind cycle only clears a
 * dirty flag. It still follows the pending-binding protocol, so the framework can schedule and
 * flush it like any other binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class GenericWorksBinding extends TwoIconCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the card layout, found by its tag, which gives
        // the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.parent_lyt, 1);
        sViewsWithIds.put(ViewIds.generic_works, 2);
        sViewsWithIds.put(ViewIds.img_dismiss, 3);
    }

    private long mDirtyFlags = -1L;

    public GenericWorksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GenericWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
        );
        // Clears the tag used to locate the card, so the view's tag is free again after mapping.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value makes hasPendingBindings true until
                // executeBindings next runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
}
