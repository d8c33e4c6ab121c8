/*
 * Wires a change-password form's three text fields and submit view to a view model: edits clear a
 * field error and the submit click starts the submission. Construction maps twelve views, builds
 * four numbered callbacks and marks a full rebind, and the first executeBindings then attaches
 * them. setViewModel only stores the model and flags 0x1, which executeBindings ignores, because
 * each handler reads the current viewModel field when an event arrives. Events that come while no
 * model is set are dropped.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.ItemClickListener;
import app.listener.TextWatcherListener;
import app.res.ViewIds;
import app.viewmodel.ChangePasswordViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class ChangePasswordBinding extends LoginFormBinding implements TextWatcherListener.TextChangeHandler, ItemClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final TextViewBindingAdapter.OnTextChanged mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final TextViewBindingAdapter.OnTextChanged mCallback23;
    private final TextViewBindingAdapter.OnTextChanged mCallback24;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.api_error_view, 5);
        viewsWithIds.put(ViewIds.network_error_view, 6);
        viewsWithIds.put(ViewIds.social_view_content, 7);
        viewsWithIds.put(ViewIds.toolbar, 8);
        viewsWithIds.put(ViewIds.input_current_password, 9);
        viewsWithIds.put(ViewIds.input_new_password, 10);
        viewsWithIds.put(ViewIds.input_confirm_password, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: root at 0, the four listener views at 1 to 4, which are not in the id
        // table and are located by mapBindings from their layout tags, and the seven id-table
        // views at 5 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks only the model bit; no view reads the model during binding, so the rebind this
            // requests writes nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (LatoEditText) bindings[3]
            , (LatoEditText) bindings[1]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[10]
            , (View) bindings[6]
            , (LatoEditText) bindings[2]
            , (RelativeLayout) bindings[7]
            , (Toolbar) bindings[8]
            , (LatoTextView) bindings[4]
            );
        // Removes the tags mapBindings read from these views; setRootTag then ties the root view
        // to this binding.
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Each callback reports its id to this binding: 1 for passwordInput, 2 for phoneInput, 3
        // for emailInput and 4 for the submit click, matching the cases handled below.
        this.mCallback25 = new TextWatcherListener(this, 3);
        this.mCallback26 = new ItemClickListener(this, 4);
        this.mCallback23 = new TextWatcherListener(this, 1);
        this.mCallback24 = new TextWatcherListener(this, 2);
        // Must run after the callbacks exist, since the full rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change marked while views are updated
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 marks a full rebind: listeners are attached only then
        if ((dirtyFlags & 0x2L) != 0) {
                    TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.mCallback25, null, null);
                    TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.mCallback23, null, null);
                    TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, this.mCallback24, null, null);
                    this.submit.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void onItemTextChanged(int id, CharSequence s, int a, int beforeLength, int afterLength) {
        ChangePasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 (passwordInput) clears the new-password error, 2 (phoneInput) the confirm-password
        // error and 3 (emailInput) the old-password error; any other id does nothing.
        switch(id) {
            case 1: 
                viewModel.clearNewPasswordError();
                break;
            case 2: 
                viewModel.clearConfirmPasswordError();
                break;
            case 3: 
                viewModel.clearOldPasswordError();
                break;
        }
    }
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        ChangePasswordViewModel viewModel = this.viewModel;
        // The id is not checked, as the submit view holds the only click callback.
        if (viewModel != null) {
            viewModel.onSubmitClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // The cast throws ClassCastException if a value of another type is bound under id 50;
            // any other id returns false.
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
