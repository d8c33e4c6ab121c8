/*
 * Drives a sign-up form with a six-field code entry from a RegistrationViewModel passed to
 * bindState. executeBindings consumes mDirtyFlags, where bit 1 means a new view model and bit 2 a
 * full rebind. On bit 2 it attaches the twenty prebuilt listeners; on either bit it copies email,
 * names and phone display from the view model into four text views. Each listener carries a
 * numeric id and routes back to onItemClick, onItemLongClick or onItemTextChanged, which switch on
 * that id and forward to the view model read at event time. Events are dropped while no view model
 * is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import app.listener.TextWatcherListener;
import app.res.ViewIds;
import app.viewmodel.RegistrationViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class SignupBinding extends AddressFormBinding implements ItemLongClickListener.LongClickHandler, ItemClickListener.ClickHandler, TextWatcherListener.TextChangeHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views with no field in AddressFormBinding; the binding keeps them itself so it can clear
     * their tags and, for slot 16, attach a click listener.
     */
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LatoTextView mboundView16;
    /**
     * Each callback wraps this binding with an id: click ids 6, 19 and 20, long-click ids 7, 9,
     * 11, 13, 15 and 17, and text-change ids 1 to 5 plus the even ids 8 to 18. The handler methods
     * below switch on these ids, so an id must match a case there to have any effect.
     */
    private final View.OnLongClickListener mCallback59;
    private final View.OnClickListener mCallback67;
    private final View.OnLongClickListener mCallback55;
    private final TextViewBindingAdapter.OnTextChanged mCallback50;
    private final TextViewBindingAdapter.OnTextChanged mCallback62;
    private final TextViewBindingAdapter.OnTextChanged mCallback56;
    private final View.OnClickListener mCallback68;
    private final View.OnLongClickListener mCallback63;
    private final TextViewBindingAdapter.OnTextChanged mCallback51;
    private final TextViewBindingAdapter.OnTextChanged mCallback49;
    private final View.OnLongClickListener mCallback57;
    private final View.OnLongClickListener mCallback65;
    private final TextViewBindingAdapter.OnTextChanged mCallback52;
    private final TextViewBindingAdapter.OnTextChanged mCallback64;
    private final TextViewBindingAdapter.OnTextChanged mCallback60;
    private final TextViewBindingAdapter.OnTextChanged mCallback58;
    private final View.OnClickListener mCallback54;
    private final TextViewBindingAdapter.OnTextChanged mCallback66;
    private final TextViewBindingAdapter.OnTextChanged mCallback53;
    private final View.OnLongClickListener mCallback61;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 17 to 29 are found by view id; slots 0 to 16 come from binding tags, which the
        // constructor clears after lookup.
        sViewsWithIds.put(ViewIds.signup_api_error_view, 17);
        sViewsWithIds.put(ViewIds.signup_network_error_view, 18);
        sViewsWithIds.put(ViewIds.toolbar, 19);
        sViewsWithIds.put(ViewIds.signup_view_content, 20);
        sViewsWithIds.put(ViewIds.input_email, 21);
        sViewsWithIds.put(ViewIds.input_first_name, 22);
        sViewsWithIds.put(ViewIds.input_last_name, 23);
        sViewsWithIds.put(ViewIds.input_password, 24);
        sViewsWithIds.put(ViewIds.confirm_input_password, 25);
        sViewsWithIds.put(ViewIds.view_otp_verify, 26);
        sViewsWithIds.put(ViewIds.verify_number, 27);
        sViewsWithIds.put(ViewIds.send_otp, 28);
        sViewsWithIds.put(ViewIds.waiting_otp, 29);
    }

    public SignupBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty slots, numbered 0 to 29, cover every view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so reordering this
        // list changes which field receives which view.
        super(bindingComponent, root, 0, (LatoTextView) bindings[8], (TextInputLayout) bindings[25], (LatoEditText) bindings[6], (LatoEditText) bindings[2], (LatoEditText) bindings[3], (TextInputLayout) bindings[21], (TextInputLayout) bindings[22], (TextInputLayout) bindings[23], (TextInputLayout) bindings[24], (LatoEditText) bindings[4], (LatoEditText) bindings[5], (LatoTextView) bindings[7], (LatoTextView) bindings[15], (LatoTextView) bindings[28], (View) bindings[17], (View) bindings[18], (ScrollView) bindings[20], (Toolbar) bindings[19], (LatoEditText) bindings[9], (LatoEditText) bindings[10], (LatoEditText) bindings[11], (LatoEditText) bindings[12], (LatoEditText) bindings[13], (LatoEditText) bindings[14], (LatoTextView) bindings[27], (CardView) bindings[26], (LatoTextView) bindings[29]);
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.line1Input.setTag(null);
        this.landmarkInput.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (LatoTextView)bindings[16];
        this.mboundView16.setTag(null);
        this.countryInput.setTag(null);
        this.errorText.setTag(null);
        this.labelText.setTag(null);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        this.fifthEdit.setTag(null);
        this.sixthEdit.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        this.mCallback59 = new ItemLongClickListener(this, 11);
        this.mCallback67 = new ItemClickListener(this, 19);
        this.mCallback55 = new ItemLongClickListener(this, 7);
        this.mCallback50 = new TextWatcherListener(this, 2);
        this.mCallback62 = new TextWatcherListener(this, 14);
        this.mCallback56 = new TextWatcherListener(this, 8);
        this.mCallback68 = new ItemClickListener(this, 20);
        this.mCallback63 = new ItemLongClickListener(this, 15);
        this.mCallback51 = new TextWatcherListener(this, 3);
        this.mCallback49 = new TextWatcherListener(this, 1);
        this.mCallback57 = new ItemLongClickListener(this, 9);
        this.mCallback65 = new ItemLongClickListener(this, 17);
        this.mCallback52 = new TextWatcherListener(this, 4);
        this.mCallback64 = new TextWatcherListener(this, 16);
        this.mCallback60 = new TextWatcherListener(this, 12);
        this.mCallback58 = new TextWatcherListener(this, 10);
        this.mCallback54 = new ItemClickListener(this, 6);
        this.mCallback66 = new TextWatcherListener(this, 18);
        this.mCallback53 = new TextWatcherListener(this, 5);
        this.mCallback61 = new ItemLongClickListener(this, 13);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone: the next executeBindings reattaches every listener and, because the
            // state mask is 3, also refreshes the four text views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void bindState(RegistrationViewModel state) {
        // Stores the new view model before flagging bit 1 so the rebind reads it; listeners need
        // no reattachment because the handlers read formState when an event fires. Passing null
        // makes the next rebind clear the four bound texts.
        this.formState = state;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags as one step;
            // an unlocked update could be wiped by a concurrent clear.
            this.mDirtyFlags |= 1L;
        }

        // Observers hear of the change at once, while the view update waits for the scheduled
        // executeBindings.
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing together means a bindState arriving during this pass sets bit 1
        // again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegistrationViewModel formState = this.formState;
        // bit 1: view model replaced, bit 2: full rebind (listeners)
        long stateDirtyFlags = 3L & dirtyFlags;
        String formStatePhoneDisplay;
        String formStateEmail;
        String formStateLastName;
        String formStateFirstName;
        // With no view model all four values stay null and the texts below are cleared; e.g. after
        // bindState(null) the flags are 1, the mask gives 1, and each setText receives null.
        if (stateDirtyFlags != 0L && formState != null) {
            formStatePhoneDisplay = formState.getPhoneDisplay();
            formStateEmail = formState.getEmail();
            formStateLastName = formState.getLastName();
            formStateFirstName = formState.getFirstName();
        } else {
            formStateFirstName = null;
            formStatePhoneDisplay = null;
            formStateEmail = null;
            formStateLastName = null;
        }

        // Only bit 2 reaches this block, so listeners are attached once per full rebind; a
        // bindState alone, with bit 1, skips it.
        if ((dirtyFlags & 2L) != 0L) {
            this.titleText.setOnClickListener(this.mCallback54);
            // Only the on-text-changed slot of each watcher is filled; the before, after and
            // inverse-binding slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, this.mCallback53, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.mCallback49, null, null);
            TextViewBindingAdapter.setTextWatcher(this.line1Input, null, this.mCallback50, null, null);
            TextViewBindingAdapter.setTextWatcher(this.landmarkInput, null, this.mCallback51, null, null);
            this.mboundView16.setOnClickListener(this.mCallback68);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, this.mCallback52, null, null);
            this.labelText.setOnClickListener(this.mCallback67);
            // The six code fields each get a long-click handler and a text watcher, with ids
            // paired as 7 and 8 for the first field up to 17 and 18 for the sixth.
            this.firstEdit.setOnLongClickListener(this.mCallback55);
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, this.mCallback56, null, null);
            this.secondEdit.setOnLongClickListener(this.mCallback57);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, this.mCallback58, null, null);
            this.thirdEdit.setOnLongClickListener(this.mCallback59);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, null, this.mCallback60, null, null);
            this.fourthEdit.setOnLongClickListener(this.mCallback61);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, null, this.mCallback62, null, null);
            this.fifthEdit.setOnLongClickListener(this.mCallback63);
            TextViewBindingAdapter.setTextWatcher(this.fifthEdit, null, this.mCallback64, null, null);
            this.sixthEdit.setOnLongClickListener(this.mCallback65);
            TextViewBindingAdapter.setTextWatcher(this.sixthEdit, null, this.mCallback66, null, null);
        }

        if (stateDirtyFlags != 0L) {
            // Also runs on bit 2 alone, so a full rebind puts the view model's current values back
            // over whatever differs in these views.
            TextViewBindingAdapter.setText(this.emailInput, formStateEmail);
            TextViewBindingAdapter.setText(this.line1Input, formStateFirstName);
            TextViewBindingAdapter.setText(this.landmarkInput, formStateLastName);
            TextViewBindingAdapter.setText(this.errorText, formStatePhoneDisplay);
        }

    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        RegistrationViewModel formState1;
        boolean result = false;
        switch(position) {
            case 7:
                formState1 = this.formState;
                if (formState1 != null) {
                    result = formState1.onKeyboardAction();
                }
                break;
            case 9:
                formState1 = this.formState;
                if (formState1 != null) {
                    result = formState1.onKeyboardAction();
                }
                break;
            case 11:
                formState1 = this.formState;
                if (formState1 != null) {
                    result = formState1.onKeyboardAction();
                }
                break;
            case 13:
                formState1 = this.formState;
                if (formState1 != null) {
                    result = formState1.onKeyboardAction();
                }
                break;
            case 15:
                formState1 = this.formState;
                if (formState1 != null) {
                    result = formState1.onKeyboardAction();
                }
                break;
            case 17:
                formState1 = this.formState;
                if (formState1 != null) {
                    result = formState1.onKeyboardAction();
                }
        }

        return result;
    }

    @Override
    public final void onItemTextChanged(int position, CharSequence value, int start, int before, int count) {
        RegistrationViewModel formState1;
        switch(position) {
            // Ids 1 to 5 belong to emailInput, line1Input, landmarkInput, countryInput and
            // phoneInput in that order, as the constructor and executeBindings pair them.
            case 1:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onEmailFocused();
                }
                break;
            case 2:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onFirstNameFocused();
                }
                break;
            case 3:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onLastNameFocused();
                }
                break;
            case 4:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onPasswordFocused();
                }
                break;
            case 5:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onConfirmPasswordFocused();
                }
                break;
            // OTP digit fields report their 1-based slot and the changed character count
            case 8:
                formState1 = this.formState;
                if (formState1 != null) {
                    // E.g. typing one character into the first field calls onSizeChanged(1, 1);
                    // deleting it again calls onSizeChanged(1, 0).
                    formState1.onSizeChanged(1, count);
                }
                break;
            case 10:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onSizeChanged(2, count);
                }
                break;
            case 12:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onSizeChanged(3, count);
                }
                break;
            case 14:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onSizeChanged(4, count);
                }
                break;
            case 16:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onSizeChanged(5, count);
                }
                break;
            case 18:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onSizeChanged(6, count);
                }
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        RegistrationViewModel formState1;
        switch(position) {
            case 6:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onBackClicked();
                }
                break;
            case 19:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onNextClicked();
                }
                break;
            case 20:
                formState1 = this.formState;
                if (formState1 != null) {
                    formState1.onSubmitClicked();
                }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
