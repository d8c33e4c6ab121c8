/*
 * Binds a confirmation dialog layout whose dismiss image, description text and cancel and proceed
 * buttons are found by id and exposed through the superclass fields. It has no variables or
 * observed fields, so the binding lifecycle is just invalidateAll setting one dirty bit in the
 * constructor and executeBindings clearing it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class ConfirmDialogBindingImpl extends ButtonImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.tv_title_description, 2);
        sViewsWithIds.put(ViewIds.btn_cancel, 3);
        sViewsWithIds.put(ViewIds.btn_proceed, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ConfirmDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: cancel button (slot 3), dismiss image
        // (slot 1), proceed button (slot 4), then the description text (slot 2).
        super(bindingComponent, root, 0
            ,(android.widget.Button) bindings[3]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.Button) bindings[4]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; it has no entry in the id table and only this class
        // holds it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // initialize invalidate flag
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since there are no variables to set.
        return false;
    }
}
