/*
 * Connects an OTP login screen's views to a SocialLoginOtpViewModel through Android data binding.
 * The constructor pulls views out of the inflated layout and builds one listener object per event
 * source, each tagged with a numeric source id. It then calls invalidateAll so that the first
 * executeBindings pass attaches every listener. Clicks, long clicks and text changes all return to
 * this object, which switches on the source id and forwards the event to whatever view model is
 * set at that moment. A dirty-flag word, guarded by this object's lock, records what needs
 * rebinding; executeBindings takes a snapshot of it, clears it, then refreshes the waiting-OTP
 * visibility and the phone number text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import app.listener.TextWatcherListener;
import app.res.ViewIds;
import app.viewmodel.SocialLoginOtpViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Implements all three handler interfaces so that a single object receives every event, told apart
 * by the source id the listener was built with.
 */
public class ActivitySocialLoginOtpBindingImpl extends LoginBindingBase implements ItemLongClickListener.LongClickHandler, ItemClickListener.ClickHandler, TextWatcherListener.TextChangeHandler {
    /**
     * Null means the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 14-23 of the bindings array; slots 0-13 are found by their
     * layout binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final LatoTextView dismissText;
    private final LinearLayout waitingOtpLayout;
    private final View.OnLongClickListener otpThreeLongClick;
    private final View.OnLongClickListener otpOneLongClick;
    private final View.OnClickListener resendClick;
    private final View.OnLongClickListener otpFiveLongClick;
    private final TextViewBindingAdapter.OnTextChanged otpThreeTextChange;
    private final TextViewBindingAdapter.OnTextChanged passwordTextChange;
    private final TextViewBindingAdapter.OnTextChanged otpOneTextChange;
    private final TextViewBindingAdapter.OnTextChanged otpFiveTextChange;
    private final View.OnLongClickListener otpTwoLongClick;
    private final TextViewBindingAdapter.OnTextChanged firstFieldTextChange;
    private final View.OnLongClickListener otpSixLongClick;
    private final View.OnClickListener submitClick;
    private final TextViewBindingAdapter.OnTextChanged otpTwoTextChange;
    private final TextViewBindingAdapter.OnTextChanged otpSixTextChange;
    private final View.OnClickListener dismissClick;
    private final TextViewBindingAdapter.OnTextChanged otpFourTextChange;
    private final View.OnLongClickListener otpFourLongClick;
    /**
     * Bit 1 means the view model changed and bit 2 means rebind everything; zero means the views
     * are up to date.
     */
    private long mDirtyFlags;

    public ActivitySocialLoginOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a 24-slot array indexed 0-23, which the private constructor below casts slot by
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is dropped; nothing is lost because
            // executeBindings tests 2 within its mask of 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base receives a count of 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void setViewModel(SocialLoginOtpViewModel viewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Id 50 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        SocialLoginOtpViewModel viewModel;
        // Each case reads this.viewModel at click time, so a model swapped in later needs no
        // listener rewiring; with a null model the click is ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismissView();
                }
                break;
            case 14:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResendClick();
                }
                break;
            case 17:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void onItemTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        SocialLoginOtpViewModel viewModel;
        switch (sourceId) {
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Forwards the OTP box position (1-6) and the TextWatcher count, i.e. how many
                    // characters were inserted by this change: typing one digit gives 1, deleting
                    // a digit gives 0.
                    viewModel.notifyProgress(1, count);
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyProgress(2, count);
                }
                break;
            case 7:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyProgress(3, count);
                }
                break;
            case 9:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyProgress(4, count);
                }
                break;
            case 11:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyProgress(5, count);
                }
                break;
            case 13:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyProgress(6, count);
                }
                break;
            case 15:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Ids 15 and 16 carry no position; any text change clears that field's error,
                    // whatever the count.
                    viewModel.clearPasswordError();
                }
                break;
            case 16:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearFirstFieldError();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final boolean onItemLongClick(int sourceId, View view) {
        SocialLoginOtpViewModel viewModel;
        // Returns the model's handleBackPress result as the long-click "consumed" flag; if the
        // model is null, the case falls out of the switch and the method returns false.
        switch (sourceId) {
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean handled = viewModel.handleBackPress();
                    return handled;
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean handled = viewModel.handleBackPress();
                    return handled;
                }
                break;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean handled = viewModel.handleBackPress();
                    return handled;
                }
                break;
            case 8:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean handled = viewModel.handleBackPress();
                    return handled;
                }
                break;
            case 10:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean handled = viewModel.handleBackPress();
                    return handled;
                }
                break;
            case 12:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean handled = viewModel.handleBackPress();
                    return handled;
                }
        }

        // Unknown ids and a null model both end here, so the long press is not consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setViewModel that runs during this pass
        // leaves bit 1 set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SocialLoginOtpViewModel viewModel = this.viewModel;
        // Defaults to VISIBLE, which also covers passes where the view model is not read.
        int viewModelSocialLoginMDirtyFlags = View.VISIBLE;
        long viewModelDirtyFlags = dirtyFlags & 3L;
        String viewModelPhoneNumber;
        if (viewModelDirtyFlags != 0L) {
            boolean viewModelSocialLogin;
            // A null model is treated as a non-social login with no phone number, giving a visible
            // waiting layout and empty phone text.
            if (viewModel != null) {
                viewModelSocialLogin = viewModel.isSocialLogin();
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            } else {
                viewModelPhoneNumber = null;
                viewModelSocialLogin = false;
            }

            if (viewModelDirtyFlags != 0L) {
                // Records in the local copy which branch was taken: 8 for social login, 4
                // otherwise.
                dirtyFlags |= viewModelSocialLogin ? 8L : 4L;
            }

            if (viewModelSocialLogin) {
                // Social login hides the waiting-OTP layout; for example, isSocialLogin() true
                // gives GONE, false leaves VISIBLE.
                viewModelSocialLoginMDirtyFlags = View.GONE;
            }
        } else {
            viewModelPhoneNumber = null;
        }

        // Listeners are attached only on a full invalidation (bit 2); a plain view-model change
        // (bit 1) skips this because the handlers look up the model at event time.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.f, null, this.firstFieldTextChange, null, null);
            this.dismissText.setOnClickListener(this.dismissClick);
            TextViewBindingAdapter.setTextWatcher(this.i, null, this.passwordTextChange, null, null);
            this.l.setOnClickListener(this.resendClick);
            this.submitButton.setOnClickListener(this.submitClick);
            this.r.setOnLongClickListener(this.otpOneLongClick);
            TextViewBindingAdapter.setTextWatcher(this.r, null, this.otpOneTextChange, null, null);
            this.s.setOnLongClickListener(this.otpTwoLongClick);
            TextViewBindingAdapter.setTextWatcher(this.s, null, this.otpTwoTextChange, null, null);
            this.t.setOnLongClickListener(this.otpThreeLongClick);
            TextViewBindingAdapter.setTextWatcher(this.t, null, this.otpThreeTextChange, null, null);
            this.u.setOnLongClickListener(this.otpFourLongClick);
            TextViewBindingAdapter.setTextWatcher(this.u, null, this.otpFourTextChange, null, null);
            this.v.setOnLongClickListener(this.otpFiveLongClick);
            TextViewBindingAdapter.setTextWatcher(this.v, null, this.otpFiveTextChange, null, null);
            this.w.setOnLongClickListener(this.otpSixLongClick);
            TextViewBindingAdapter.setTextWatcher(this.w, null, this.otpSixTextChange, null, null);
        }

        // Runs on either bit, so the first pass after construction and every later setViewModel
        // refresh visibility and phone text.
        if ((dirtyFlags & 3L) != 0L) {
            this.waitingOtpLayout.setVisibility(viewModelSocialLoginMDirtyFlags);
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelPhoneNumber);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }

    private ActivitySocialLoginOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the base by slot index, with 0 observed fields; the slot order must
        // match the layout's tags and sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[14], (TextInputLayout) bindings[23], (LatoEditText) bindings[12], (TextInputLayout) bindings[22], (View) bindings[15], (LatoEditText) bindings[11], (LatoTextView) bindings[18], (LatoTextView) bindings[1], (LatoTextView) bindings[9], (LatoTextView) bindings[19], (LatoTextView) bindings[20], (LinearLayout) bindings[16], (Toolbar) bindings[17], (LatoTextView) bindings[13], (LatoEditText) bindings[3], (LatoEditText) bindings[4], (LatoEditText) bindings[5], (LatoEditText) bindings[6], (LatoEditText) bindings[7], (LatoEditText) bindings[8], (LatoTextView) bindings[21]);
        // Briefly marks everything dirty, but invalidateAll at the end of the constructor replaces
        // this with 2.
        this.mDirtyFlags = -1L;
        // Clearing the binding tags left by mapBindings lets the views hold ordinary tags from now
        // on.
        this.f.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitingOtpLayout = (LinearLayout) bindings[10];
        this.waitingOtpLayout.setTag(null);
        this.dismissText = (LatoTextView) bindings[2];
        this.dismissText.setTag(null);
        this.i.setTag(null);
        this.phoneNumberText.setTag(null);
        this.l.setTag(null);
        this.submitButton.setTag(null);
        this.r.setTag(null);
        this.s.setTag(null);
        this.t.setTag(null);
        this.u.setTag(null);
        this.v.setTag(null);
        this.w.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Each source id here must match its case in onItemClick, onItemLongClick or
        // onItemTextChanged; a mismatch drops the event without error.
        this.otpThreeLongClick = new ItemLongClickListener(this, 6);
        this.otpOneLongClick = new ItemLongClickListener(this, 2);
        this.resendClick = new ItemClickListener(this, 14);
        this.otpFiveLongClick = new ItemLongClickListener(this, 10);
        this.otpThreeTextChange = new TextWatcherListener(this, 7);
        this.passwordTextChange = new TextWatcherListener(this, 15);
        this.otpOneTextChange = new TextWatcherListener(this, 3);
        this.otpFiveTextChange = new TextWatcherListener(this, 11);
        this.otpTwoLongClick = new ItemLongClickListener(this, 4);
        this.firstFieldTextChange = new TextWatcherListener(this, 16);
        this.otpSixLongClick = new ItemLongClickListener(this, 12);
        this.submitClick = new ItemClickListener(this, 17);
        this.otpTwoTextChange = new TextWatcherListener(this, 5);
        this.otpSixTextChange = new TextWatcherListener(this, 13);
        this.dismissClick = new ItemClickListener(this, 1);
        this.otpFourTextChange = new TextWatcherListener(this, 9);
        this.otpFourLongClick = new ItemLongClickListener(this, 8);
        // Requests the first rebind; listeners are attached only once executeBindings runs, not
        // here in the constructor.
        this.invalidateAll();
    }

    static {
        // Runs once per class load, before any instance's constructor calls mapBindings with these
        // tables.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.api_error_view, 14);
        sViewsWithIds.put(ViewIds.network_error_view, 15);
        sViewsWithIds.put(ViewIds.social_view_content, 16);
        sViewsWithIds.put(ViewIds.toolbar, 17);
        sViewsWithIds.put(ViewIds.phone, 18);
        sViewsWithIds.put(ViewIds.region_number, 19);
        sViewsWithIds.put(ViewIds.send_otp, 20);
        sViewsWithIds.put(ViewIds.waiting_otp, 21);
        sViewsWithIds.put(ViewIds.input_password, 22);
        sViewsWithIds.put(ViewIds.confirm_input_password, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 50 is known; any other id returns false, so the caller can tell that
        // the variable was not applied.
        if (50 == variableId) {
            setViewModel((SocialLoginOtpViewModel) variable);
            return true;
        }
        return false;
    }
}
