/*
 * Drives a one-time-password entry layout from a SignInWithOtpViewModel. It wires click,
 * long-click and text-change listeners onto the title, help text, resend button, focus view and
 * six digit fields, and puts the model's phone number into headerText. Each listener is built with
 * this binding and a numeric source id, so events return to onItemClick, onItemLongClick or
 * onItemTextChanged, which switch on the id and call the model only when one is set. setModel
 * raises dirty bit 0x1 and invalidateAll sets 0x2; executeBindings clears them, reattaches
 * listeners only for 0x2 and refreshes the header for either bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import app.listener.TextWatcherListener;
import app.res.ViewIds;
import app.viewmodel.SignInWithOtpViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Implementing the three handler interfaces lets every listener created in the constructor call
 * back into this object.
 */
public class SignOtpBinding extends OtpLoginBinding implements ItemLongClickListener.LongClickHandler, ItemClickListener.ClickHandler, TextWatcherListener.TextChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.api_error_view, 12);
        sViewsWithIds.put(ViewIds.network_error_view, 13);
        sViewsWithIds.put(ViewIds.sign_otp_view_content, 14);
        sViewsWithIds.put(ViewIds.toolbar, 15);
        sViewsWithIds.put(ViewIds.phone, 16);
        sViewsWithIds.put(ViewIds.region_number, 17);
        sViewsWithIds.put(ViewIds.send_otp, 18);
        sViewsWithIds.put(ViewIds.waiting_otp, 19);
        sViewsWithIds.put(ViewIds.or, 20);
    }
    // views
    @NonNull
    private final LatoTextView helpText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LatoTextView titleText;
    // listeners
    @Nullable
    private final View.OnLongClickListener otpDigit5LongClickListener;
    @Nullable
    private final View.OnLongClickListener otpDigit4LongClickListener;
    @Nullable
    private final View.OnClickListener helpTextClickListener;
    @Nullable
    private final View.OnLongClickListener otpDigit3LongClickListener;
    @Nullable
    private final View.OnClickListener resendTextClickListener;
    @Nullable
    private final View.OnLongClickListener otpDigit2LongClickListener;
    @Nullable
    private final View.OnLongClickListener otpDigit6LongClickListener;
    @Nullable
    private final View.OnLongClickListener otpDigit1LongClickListener;
    /**
     * The text watchers are fixed for the binding's lifetime, and executeBindings installs them on
     * the digit fields on every 0x2 pass.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged otpDigit4TextWatcher;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged otpDigit3TextWatcher;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged otpDigit2TextWatcher;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged otpDigit1TextWatcher;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener titleClickListener;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged otpDigit6TextWatcher;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged otpDigit5TextWatcher;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SignOtpBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 by replacing the whole value. The phone-number block tests 0x3, so it
            // still runs and a pending 0x1 is still served.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable SignInWithOtpViewModel ViewModel) {
        // viewModel is the superclass field that every handler and executeBindings read. Null is
        // accepted; it turns every handler into a no-op and makes the header receive null text.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed, so the next pass refreshes the header text
            // but does not reattach listeners.
            mDirtyFlags |= 1;
        }
        // 50 is the same id that setVariable accepts. Property-change callbacks registered on this
        // binding hear of the new model before the scheduled rebind runs.
        notifyPropertyChanged(50);
        super.requestRebind();
    }



    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 15: {

                // A true value means a model is present; every case checks it before calling the
                // model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).submitIfComplete();
                }
                break;
            }
            case 14: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).resendOtp();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showKeyboard();
                }
                break;
            }
            case 16: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).onOtpTimeout();
                }
                break;
            }
        }
    }

    @Override
    public final void onItemTextChanged(int sourceId, CharSequence arg1, int arg2, int arg3, int arg4) {
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showCountdown(1, arg4);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showCountdown(2, arg4);
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showCountdown(3, arg4);
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showCountdown(4, arg4);
                }
                break;
            }
            case 11: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showCountdown(5, arg4);
                }
                break;
            }
            case 13: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    (viewModel).showCountdown(6, arg4);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View localFieldId) {
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 12: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    return (viewModel).handleBackPress();
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    return (viewModel).handleBackPress();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    return (viewModel).handleBackPress();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    return (viewModel).handleBackPress();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    return (viewModel).handleBackPress();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    return (viewModel).handleBackPress();
                }
                break;
            }
        }
        // Returns false when there is no model or the id matches no case.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumber = null;

        // Reads the model field once, so the null check and getPhoneNumber use the same object
        // even if setModel runs meanwhile.
        app.viewmodel.SignInWithOtpViewModel viewModel = this.viewModel;

        if (((dirtyFlags & 0x3L) != 0)) {



            if (((dirtyFlags & 0x3L) != 0)) {
                if (viewModel != null) {
                    viewModelPhoneNumber = (viewModel).getPhoneNumber();
                }
            }



        }
        // Only a full invalidation reattaches listeners and watchers: flags 2 or 3 enter here, but
        // flags 1 from setModel alone do not. The constructor's invalidateAll sets 2, so the first
        // pass installs them.
        if ((dirtyFlags & 0x2L) != 0) {


            this.digit1.setOnLongClickListener(this.otpDigit1LongClickListener);

            // The watcher goes in the on-text-changed slot. The before-change slot, the
            // after-change slot and the InverseBindingListener all get null.
            TextViewBindingAdapter.setTextWatcher(this.digit1, (null),

                    (this.otpDigit1TextWatcher), (null), (null));
            this.digit2.setOnLongClickListener(this.otpDigit2LongClickListener);

            TextViewBindingAdapter.setTextWatcher(this.digit2, (null),

                    (this.otpDigit2TextWatcher), (null), (null));
            this.digit3.setOnLongClickListener(this.otpDigit3LongClickListener);

            TextViewBindingAdapter.setTextWatcher(this.digit3, (null),

                    (this.otpDigit3TextWatcher), (null), (null));
            this.digit4.setOnLongClickListener(this.otpDigit4LongClickListener);

            TextViewBindingAdapter.setTextWatcher(this.digit4, (null),

                    (this.otpDigit4TextWatcher), (null), (null));
            this.digit5.setOnLongClickListener(this.otpDigit5LongClickListener);

            TextViewBindingAdapter.setTextWatcher(this.digit5, (null),

                    (this.otpDigit5TextWatcher), (null), (null));

            this.digit6.setOnLongClickListener(this.otpDigit6LongClickListener);

            TextViewBindingAdapter.setTextWatcher(this.digit6, (null),

                    (this.otpDigit6TextWatcher), (null), (null));

            this.helpText.setOnClickListener(this.helpTextClickListener);

            this.resendButton.setOnClickListener(this.resendTextClickListener);

            // The otpFocusView click is the one routed to submitIfComplete through source id 15.
            this.otpFocusView.setOnClickListener(this.submitClickListener);

            this.titleText.setOnClickListener(this.titleClickListener);

        }
        // Runs for either bit; for example, flags 1 gives 1 & 3 = 1. With no model,
        // viewModelPhoneNumber stays null and null is passed as the header text.
        if ((dirtyFlags & 0x3L) != 0) {




            TextViewBindingAdapter.setText(this.headerText, viewModelPhoneNumber);
        }
    }

    /**
     * The superclass arguments mix slots from both halves of the table, and the six LatoEditText
     * digit fields are slots 3 to 8 in order. helpText (slot 11), titleText (slot 2) and the root
     * (slot 0) are kept here, and the binding-tagged views get their tags cleared below.
     */
    private SignOtpBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[12]

                , (View) bindings[13]

                , (LatoTextView) bindings[20]

                , (LatoTextView) bindings[16]

                , (LatoTextView) bindings[1]

                , (LatoTextView) bindings[9]

                , (LatoTextView) bindings[17]

                , (LatoTextView) bindings[18]

                , (ScrollView) bindings[14]

                , (Toolbar) bindings[15]

                , (LatoTextView) bindings[10]

                , (LatoEditText) bindings[3]

                , (LatoEditText) bindings[4]

                , (LatoEditText) bindings[5]

                , (LatoEditText) bindings[6]

                , (LatoEditText) bindings[7]

                , (LatoEditText) bindings[8]

                , (LatoTextView) bindings[19]

        );
        // init the objects collected from bindings[]
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.helpText = (LatoTextView) bindings[11];

        this.helpText.setTag(null);
        this.titleText = (LatoTextView) bindings[2];

        this.titleText.setTag(null);
        this.headerText.setTag(null);

        this.resendButton.setTag(null);

        this.otpFocusView.setTag(null);

        this.digit1.setTag(null);

        this.digit2.setTag(null);

        this.digit3.setTag(null);

        this.digit4.setTag(null);

        this.digit5.setTag(null);

        this.digit6.setTag(null);

        // The listeners are built after setRootTag. Digit N uses long-click id 2N and text-watcher
        // id 2N+1, so digit1 gets 2 and 3 and digit6 gets 12 and 13. Click ids 1, 14, 15 and 16
        // cover the title, the resend button, the focus view and the help text.
        setRootTag(root);
        // listeners; the numbers are the source ids handed back to the handler methods
        this.otpDigit5LongClickListener = new ItemLongClickListener(this, 10);
        this.otpDigit4LongClickListener = new ItemLongClickListener(this, 8);
        this.helpTextClickListener = new ItemClickListener(this, 16);
        this.otpDigit3LongClickListener = new ItemLongClickListener(this, 6);
        this.resendTextClickListener = new ItemClickListener(this, 14);
        this.otpDigit2LongClickListener = new ItemLongClickListener(this, 4);
        this.otpDigit6LongClickListener = new ItemLongClickListener(this, 12);
        this.otpDigit1LongClickListener = new ItemLongClickListener(this, 2);
        this.otpDigit4TextWatcher = new TextWatcherListener(this, 9);
        this.otpDigit3TextWatcher = new TextWatcherListener(this, 7);
        this.otpDigit2TextWatcher = new TextWatcherListener(this, 5);
        this.otpDigit1TextWatcher = new TextWatcherListener(this, 3);
        this.submitClickListener = new ItemClickListener(this, 15);
        this.titleClickListener = new ItemClickListener(this, 1);
        this.otpDigit6TextWatcher = new TextWatcherListener(this, 13);
        this.otpDigit5TextWatcher = new TextWatcherListener(this, 11);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 50 is accepted, and the value is cast to SignInWithOtpViewModel, so any
        // other type throws ClassCastException. Null passes the cast and clears the model, and
        // other ids return false.
        if (50 == variableId) {
            setModel((SignInWithOtpViewModel) variable);
            return true;
        }
        return false;
    }
}
