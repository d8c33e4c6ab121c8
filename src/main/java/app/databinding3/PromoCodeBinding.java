/*
 * Construction maps six views, builds three numbered callbacks and flags a full rebind (0x2). Each
 * executeBindings pass writes the model's promo code into input whenever the model or the whole
 * binding is dirty, and attaches the listeners only on a full rebind. Click and text events look
 * up the current viewModel field when they fire, so replacing the model redirects them at once,
 * and they do nothing while it is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.listener.ItemClickListener;
import app.listener.TextWatcherListener;
import app.res.ViewIds;
import app.viewmodel.PromoCodeViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Promo code entry. A label click applies the code, an icon click resets it, and edits of
 * input update the apply button state. The field text comes from the view model.
 */
public class PromoCodeBinding extends SearchInputBinding implements ItemClickListener.ClickHandler, TextWatcherListener.TextChangeHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;
    private final TextViewBindingAdapter.OnTextChanged mCallback62;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.error_text, 4);
        viewsWithIds.put(ViewIds.promo_code_list, 5);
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

    public PromoCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, icon at 1, input at 2, label at 3, then the id-table views at 4
        // and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(PromoCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flags only the model bit; the next pass rewrites the input text from the new model
            // without reattaching listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    private PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[4]
            , (LatoEditText) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.label.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        // Ids handed back: 3 for the label click, 1 for the icon click and 2 for the
        // watcher on input.
        this.mCallback63 = new ItemClickListener(this, 3);
        this.mCallback61 = new ItemClickListener(this, 1);
        this.mCallback62 = new TextWatcherListener(this, 2);
        // Must follow the callbacks, since the full rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelPromoCode = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock lets a change flagged during this pass schedule another pass
            // rather than be dropped.
            this.dirtyFlags = 0;
        }
        PromoCodeViewModel viewModel = this.viewModel;
        // 0x1 marks a new view model, 0x2 a full rebind
        final boolean viewModelDirty = (dirtyFlags & 0x3L) != 0;
        if (viewModelDirty && viewModel != null) {
            // A null model leaves the code null, and that null is still written to input when the
            // flags say so.
            viewModelPromoCode = viewModel.getPromoCode();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    this.label.setOnClickListener(this.mCallback63);
                    this.icon.setOnClickListener(this.mCallback61);
                    TextViewBindingAdapter.setTextWatcher(this.input, null, this.mCallback62, null, null);
        }
        // The watcher is attached before the text is written, so on a full rebind a write that
        // changes input's text already reaches onItemTextChanged and updates the apply button
        // state.
        if (viewModelDirty) {
            TextViewBindingAdapter.setText(this.input, viewModelPromoCode);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        PromoCodeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Only 1 and 3 are click ids; id 2 belongs to the text watcher and is routed to
        // onItemTextChanged instead.
        switch(id) {
            case 1: {
                viewModel.resetPromoState();
                break;
            }
            case 3: {
                viewModel.applyPromoCode();
                break;
            }
        }
    }
    @Override
    public final void onItemTextChanged(int id, CharSequence s, int a, int beforeLength, int afterLength) {
        PromoCodeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The id is ignored since input has the only watcher; the model gets the new length,
            // e.g. 0 after the field is cleared or 6 for a six-character code.
            viewModel.updateApplyButtonState(s.length());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // A value of another type under id 50 throws ClassCastException; other ids return
            // false.
            setViewModel((PromoCodeViewModel) variable);
            return true;
        }
        return false;
    }
}
