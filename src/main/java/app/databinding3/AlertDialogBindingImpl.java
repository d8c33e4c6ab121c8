/*
 * Binds an alert dialog layout whose title, message and OK button are found by id and handed to
 * the superclass as fields, while no data is bound to any view. The public constructor maps the
 * view tree into a four-slot array, the private one assigns the slots and clears the root's tag,
 * and invalidateAll schedules one executeBindings pass that only clears the dirty flag.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class AlertDialogBindingImpl extends InsuranceAlertDialogueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are filled from this id table; slot 0 is left for the root
        // LinearLayoutCompat.
        sViewsWithIds.put(ViewIds.titleTextView, 1);
        sViewsWithIds.put(ViewIds.messageTextView, 2);
        sViewsWithIds.put(ViewIds.okButton, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AlertDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
            // it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and changes nothing.
        return false;
    }
}
