/*
 * Binds a layout whose root is itself a single AppCompatImageView, so there are no included
 * layouts and no ID map, and mapBindings returns one slot. With no variables, the binding work
 * reduces to setting and clearing one dirty bit. invalidateAll schedules the rebind through
 * requestRebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class AdapterNetmedsTemplate14BindingImpl extends TemplateFourteenBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null tells mapBindings there are no views to find by ID, only the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;


    public AdapterNetmedsTemplate14BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterNetmedsTemplate14BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, cast to AppCompatImageView, so if the layout root were another
        // type the cast would throw ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        this.iconView.setTag(null);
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
