/*
 * Holds a dialog layout with a title, a description and two buttons, each inside a card. It binds
 * no variables, so executeBindings only clears the dirty flag and the class serves to locate
 * views. The static block maps each view id to its array slot, and the private constructor hands
 * those slots to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class CancelProceedDialogBinding extends CardSummaryBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout in slot 0; it is not passed to the superclass.
     */
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public CancelProceedDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Seven slots: the root plus the six ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The single bit only marks that a pass is pending; executeBindings has no view to
            // update.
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
            // Nothing is bound, so clearing the flag is the whole pass and hasPendingBindings then
            // reports false.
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

    private CancelProceedDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array)
    {
        // Arguments follow the superclass order, not slot order: cancel button (4), proceed button
        // (6), cancel card (3), proceed card (5), description (2), title (1).
        super(bindingComponent, root, 0, (LatoTextView) array[4], (LatoTextView) array[6], (CardView) array[3], (CardView) array[5], (LatoTextView)
                array[2], (LatoTextView) array[1]);
        this.mboundView0 = (FrameLayout) array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static
    {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.title, 1);
        CancelProceedDialogBinding.sViewsWithIds.put(ViewIds.card_cancel, 3);
        CancelProceedDialogBinding.sViewsWithIds.put(ViewIds.card_proceed, 5);
        sIncludes = null;
        // A local alias for the same static map, so the puts below extend it.
        final SparseIntArray sViewsWithIds = CancelProceedDialogBinding.sViewsWithIds;
        sViewsWithIds.put(ViewIds.description, 2);
        sViewsWithIds.put(ViewIds.btn_cancel, 4);
        sViewsWithIds.put(ViewIds.btn_proceed, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
