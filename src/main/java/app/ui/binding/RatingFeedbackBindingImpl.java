/*
 * Binds a ReviewPromptViewModel and an AppRatingViewModel to the rating card. The view model is
 * registered as an observable, so its property callbacks set bits in mDirtyFlags, and both setters
 * also set bits and request a rebind. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose mask matches: texts and visibilities come from the view model,
 * while the reason watcher and click handlers send user input to the presenter. Bit 0x1 is the
 * view model, 0x2 the presenter, 0x4 to 0x40 single view model properties, and 0x80 full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.textwatch.ClickCallback;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AppRatingBar;

import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.review.ReviewPromptViewModel;
import app.viewmodel3.AppRatingViewModel;

public class RatingFeedbackBindingImpl extends RatingFeedbackBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views at indices 6 and 7 are found by id, and index 6 (id textHeader) is passed
        // as footerText. Indices 0 to 5 are the root card plus the image, progress bar, reason
        // input, header text and submit button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textHeader, 6);
        sViewsWithIds.put(ViewIds.ratingBar, 7);
    }
    // views
    private final CardView mboundView0;
    /**
     * The click listeners are built once with ids 1 to 3 and route back to onClick, so the
     * presenter is looked up at click time rather than when the listener is attached.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // listeners
    private reasonTextWatcher mReasonTextWatcher;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public RatingFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RatingFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, which setViewModel uses as local field
        // 0.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (LatoEditText) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (AppRatingBar) bindings[7]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.reasonEditText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is contained in every mask used in executeBindings, so a full
                // invalidation refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(ReviewPromptViewModel viewModel) {
        // Registers the new view model in slot 0, replacing any earlier registration there, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingBR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(AppRatingViewModel presenter) {
        // The presenter is only stored, not observed, so changes inside it cause no rebind, and
        // only calling this setter again does.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingBR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviewPromptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReviewPromptViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // _all means the whole object changed, so bit 0x1 is set, and that bit is in every
            // view model mask.
            case BindingBR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each named property sets its own bit so only its view is refreshed. For example, a
            // buttonVisibility change sets 0x40, which only the masks 0xfd and 0xc1 contain, so
            // only the submit button's visibility is reapplied.
            case BindingBR.progressVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BindingBR.editTextVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BindingBR.textAskThanks: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BindingBR.textButton: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BindingBR.buttonVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: texts stay null and visibilities stay
        // 0, which is View.VISIBLE.
        String viewModelTextAskThanks = null;
        int viewModelProgressVisibility = 0;
        String viewModelTextButton = null;
        int viewModelEditTextVisibility = 0;
        AppRatingViewModel presenter = this.mPresenter;
        int viewModelButtonVisibility = 0;
        ReviewPromptViewModel viewModel = this.mViewModel;
        reasonTextWatcher presenterReasonTextWatcher = null;

        // 0xfd is every bit except the presenter bit 0x2, so the view model getters run only when
        // a view model input or a full invalidation is dirty.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getProgressBarVisibility();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    viewModelTextButton = viewModel.getButtonText();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    viewModelTextAskThanks = viewModel.getTextAskThanks();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    viewModelEditTextVisibility = viewModel.getEditTextVisibility();
                }
            }
        }
        // 0x82 covers a presenter change and a full invalidation, and with a null presenter the
        // watcher variable stays null.
        if ((dirtyFlags & 0x82L) != 0) {
            if (presenter != null) {
                if (mReasonTextWatcher == null) {
                    mReasonTextWatcher = new reasonTextWatcher();
                }
                presenterReasonTextWatcher = mReasonTextWatcher.withPresenter(presenter);
            }
        }
        // The click listeners depend on no variable, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(mCallback3);
            this.imageView.setOnClickListener(mCallback1);
            this.headerText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelTextButton);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.submitButton.setVisibility(viewModelButtonVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.reasonEditText.setVisibility(viewModelEditTextVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Only the on-text-changed slot is used, and when no presenter is set the argument is
            // null, so no forwarding watcher is attached.
            TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, presenterReasonTextWatcher, null, null);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.progressBar.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTextAskThanks);
        }
    }
    // Forwards text changes of the reason field to the presenter
    public static class reasonTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private AppRatingViewModel value;
        /**
         * Returns null for a null presenter so the result can go straight to the adapter;
         * otherwise it returns this same reused instance, now pointing at the new presenter.
         */
        public reasonTextWatcher withPresenter(AppRatingViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count){
            // This relies on value being non-null, and here the watcher is only attached after
            // withPresenter has received a non-null presenter.
            this.value.onReasonTextChanged(text, start, before, count);        }
    }
    // callbacks
    @Override
    public final void onClick(int callbackId, View view) {
            // Ids match the listeners built in the constructor: 1 is the image and 2 the header
            // text, which both request closing with true and false respectively, and 3 is the
            // submit button.
            if (callbackId == 1) {
                AppRatingViewModel presenter = this.mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // The presenter is read at click time, and clicks do nothing while no presenter is
                // set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.handleCloseRequest(true);
                }
            }
            else if (callbackId == 2) {
                AppRatingViewModel presenter = this.mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.handleCloseRequest(false);
                }
            }
            else if (callbackId == 3) {
                AppRatingViewModel presenter = this.mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submitRating();
                }
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends each variable id to its typed setter, and returning true tells the caller this
        // layout owns the variable.
        if (BindingBR.viewModel == variableId) {
            setViewModel((ReviewPromptViewModel) variable);
            return true;
        }
        if (BindingBR.presenter == variableId) {
            setPresenter((AppRatingViewModel) variable);
            return true;
        }
        return false;
    }
}
