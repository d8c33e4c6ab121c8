/*
 * Locates the title, description and single positive button of a dialog inside a root FrameLayout.
 * No variables are bound, so executeBindings only clears the pending flag. The static block maps
 * three ids to slots 1 to 3, and the private constructor passes them to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SingleButtonDialogBinding extends SingleButtonDialogBindingBase
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view in slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public SingleButtonDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.mDirtyFlags != 0;
        }
    }

    private SingleButtonDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array)
    {
        // Slot 2 (description) comes first, then 3 (positive button), then 1 (title), matching the
        // superclass parameter order.
        super(bindingComponent, root, 0, (LatoTextView) array[2], (LatoTextView) array[3], (LatoTextView) array[1]);
        this.mboundView0 = (FrameLayout) array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static
    {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.title, 1);
        SingleButtonDialogBinding.sViewsWithIds.put(ViewIds.positiveButton, 3);
        sIncludes = null;
        SingleButtonDialogBinding.sViewsWithIds.put(ViewIds.description, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
