/*
 * Binds a dialog layout of four text views under a FrameLayout root, with no binding expressions.
 * The views are found once by id and handed to FourTextBinding, and each binding pass only clears
 * a single dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ConfirmDialogBinding extends FourTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four ids fill slots 1 to 4 of the five that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_message, 1);
        sViewsWithIds.put(ViewIds.txt_note, 2);
        sViewsWithIds.put(ViewIds.btnCancel, 3);
        sViewsWithIds.put(ViewIds.btnContinue, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 (btnCancel, btnContinue) come first because the FourTextBinding
        // constructor takes its arguments in its own order. A view of another type at any slot
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[1]
            , (LatoTextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // Clearing the flag is the whole pass, and hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
