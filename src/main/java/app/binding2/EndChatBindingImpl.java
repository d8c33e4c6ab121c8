/*
 * Maps the end-chat form's ten views, keeps the root RelativeLayout, and hands the other nine to
 * AbstractEndChatBinding. It binds no data and attaches no listeners: setVariable stores nothing,
 * onFieldChange watches nothing, and executeBindings only consumes the dirty bit that
 * invalidateAll sets to 0x1. This binding puts no click or input handling on the buttons, check
 * boxes or edit text it exposes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class EndChatBindingImpl extends AbstractEndChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigned in the static block at the end of the class; all static initializers run when the
     * class loads, so it is filled before any constructor reads it.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EndChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9; slots 1 to 9 come from view ids and slot 0, the root, from
        // its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private EndChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the id table, cancelButton is slot 8, submitButton 9, reasonEditText 7,
        // endChatLayout 6, bottomLayout 1, the three check boxes 2 to 4, and errorReasonText 5.
        super(bindingComponent, root, 0

                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[9]
                , (LatoEditText) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatCheckBox) bindings[3]
                , (AppCompatCheckBox) bindings[4]
                , (LatoTextView) bindings[5]
        );
        // The root is kept only here because the base class has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but never tested, because no view here depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.layoutBottom, 1);
        viewsWithIds.put(ViewIds.radioConsultationComplete, 2);
        viewsWithIds.put(ViewIds.radioNotSatisfied, 3);
        viewsWithIds.put(ViewIds.radioOthers, 4);
        viewsWithIds.put(ViewIds.txt_error_reason, 5);
        viewsWithIds.put(ViewIds.lLayoutEndChat, 6);
        viewsWithIds.put(ViewIds.editEndChatReason, 7);
        viewsWithIds.put(ViewIds.btnCancel, 8);
        viewsWithIds.put(ViewIds.btnSubmit, 9);
    }
}
