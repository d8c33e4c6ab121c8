/*
 * Binds a password-reset screen to a ResetPasswordPresenter through two listeners built once in
 * the constructor. Typing in the input field calls clearPasswordError, and tapping the action text
 * calls submitIfValid, each on the presenter set at that moment. Bit 0x2 of the dirty flags marks
 * a full invalidation and is the only bit executeBindings acts on; it attaches both listeners. Bit
 * 0x1 records a new presenter but needs no view update, because the callbacks read the presenter
 * field when they fire.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.listener.TextWatcherListener;
import app.res.ViewIds;
import app.viewmodel.ResetPasswordPresenter;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class ResetPasswordBinding extends InputToolbarBinding
        implements TextWatcherListener.TextChangeHandler, ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3–7 come from ids. Slots 0–2 (root, input field and action text) are found by
        // their tags, which the constructor clears.
        sViewsWithIds.put(ViewIds.reset_api_error_view, 3);
        sViewsWithIds.put(ViewIds.reset_network_error_view, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.reset_view_content, 6);
        sViewsWithIds.put(ViewIds.input_password, 7);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Not passed to the superclass; this class alone uses it, as the target of the click listener.
     */
    private final LatoTextView actionText;

    // listeners
    private final TextViewBindingAdapter.OnTextChanged textChangeCallback;
    private final View.OnClickListener clickCallback;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 8, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The arguments match the superclass parameter order, so slot 7 goes first and the input
        // field from slot 1 goes second.
        super(bindingComponent, viewRoot, 0
                , (TextInputLayout) bindings[7]
                , (LatoEditText) bindings[1]
                , (View) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[6]
                , (Toolbar) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (LatoTextView) bindings[2];
        this.actionText.setTag(null);
        this.inputField.setTag(null);
        setRootTag(viewRoot);
        // listeners
        textChangeCallback = new TextWatcherListener(this, 1);
        clickCallback = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 0x2, so the next executeBindings attaches both listeners
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings; the presenter is read at callback time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 50 that setVariable matches.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // viewModel
        final ResetPasswordPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitIfValid();
        }
    }

    // callback impl
    @Override
    public final void onItemTextChanged(int index, CharSequence s, int start, int before, int count) {
        // viewModel
        final ResetPasswordPresenter viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.clearPasswordError();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are attached. After
        // only setViewModel they are 0x1 and this block is skipped, leaving the listeners already
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionText.setOnClickListener(this.clickCallback);
            // Only the on-text-changed slot is filled; the before, after and attribute-changed
            // slots are null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.textChangeCallback, null, null);
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // For id 50 the value must be a ResetPasswordPresenter, or the cast throws. Other ids
        // return false.
        if (50 == variableId) {
            setViewModel((ResetPasswordPresenter) variable);
            return true;
        }
        return false;
    }
}
