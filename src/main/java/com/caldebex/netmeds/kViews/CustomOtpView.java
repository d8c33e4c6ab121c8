/*
 * Builds a six-field code entry view whose constructor inflates the layout into itself and chains
 * the six edit fields, so typing moves focus forward and deleting moves it back. Two clickable
 * texts in the binding drive submission and resend, and both are reported through OtpViewListener,
 * which must be set with setListener before either is tapped or the countdown ends. startTimer
 * lazily creates one OtpCountdownTimer bound to this view, shows the countdown text and hides the
 * retry text. The timer reads the binding and listener back through the static accessors, and
 * going GONE cancels the timer and empties the fields.
 */
package com.caldebex.netmeds.kViews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.common.UiExtensionsKt;
import app.databinding3.EditAddressBinding;
import app.res.LayoutRes;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Six-digit OTP input with a countdown timer; a retry button is shown once the timer ends.
 */
public final class CustomOtpView extends ConstraintLayout {
    /**
     * Receives submit, resend and timeout events; it stays null until setListener, and the click
     * handlers and the timer's finish read it without a null check.
     */
    private OtpViewListener otpViewListener;
    /**
     * Set once in the constructor; setupListeners uses nameEdit, phoneEdit, line1Edit, line2Edit,
     * cityEdit and zipEdit as digit fields one to six, subtitleText as the retry text and
     * cancelText as the countdown text.
     */
    private EditAddressBinding binding;
    // The countdown timer is created on first use.
    private final Lazy timerDelegate = LazyKt.lazy(new TimerProvider());
    /**
     * Set true by startTimer and false by stopTimer or by the timer's onFinish through
     * setTimerRunning; it only mirrors those calls and never asks the timer itself.
     */
    private boolean isTimerRunning;

    /**
     * Inflation has to come before setupListeners, which reads every field from the binding;
     * passing true attaches the inflated layout to this view as its child.
     */
    public CustomOtpView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.custom_otp_view, this, true);
        setupListeners();
    }

    /**
     * Static accessor that lets OtpCountdownTimer reach this view's binding from outside the
     * class.
     */
    public static final EditAddressBinding getBinding(final CustomOtpView otpView) {
        return otpView.binding;
    }

    /**
     * Static accessor that lets OtpCountdownTimer fire onTimeout; returns null if no listener was
     * set.
     */
    public static final OtpViewListener getOtpViewListener(final CustomOtpView otpView) {
        return otpView.otpViewListener;
    }

    /**
     * Gives one field both the focus-chaining text watcher and the delete-key handler; a null
     * nextView marks the last field and a null previousView the first.
     */
    private void bindOtpField(
            @NonNull final LatoEditText editText,
            @Nullable final View nextView,
            @Nullable final View previousView
    ) {
        editText.addTextChangedListener(new OtpFocusWatcher(nextView, previousView));
        editText.setOnKeyListener((view, keyCode, event) -> handleBackspaceKey(previousView, view, keyCode, event));
    }

    // Moves focus to the previous field when delete is pressed on an empty field.
    private static boolean handleBackspaceKey(
            final View previousView,
            final View view,
            final int keyCode,
            @SuppressWarnings("unused") final KeyEvent event
    ) {
        // Only the delete key-down is handled; every other key or action returns false and passes through.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        // A view that is not an EditText counts as empty, so delete on it still moves focus back.
        final EditText editText = view instanceof EditText ? (EditText) view : null;
        final CharSequence editableText = editText != null ? editText.getText() : null;
        final boolean isEmpty = editableText == null || editableText.length() == 0;

        // A non-empty field handles the delete itself; once the character is removed,
        // OtpFocusWatcher sees count 0 and steps focus back.
        if (!isEmpty || previousView == null) {
            return false;
        }

        previousView.requestFocus();
        // Returning false leaves the key event unconsumed, so the field's own key handling still
        // runs after focus moves.
        return false;
    }

    /**
     * Empties all six fields in order, skipping any null Editable, then focuses the first field so
     * entry restarts from digit one.
     */
    private void clearOtpFields() {
        final EditAddressBinding binding = this.binding;

        final Editable nameText = binding.nameEdit.getText();
        if (nameText != null) {
            nameText.clear();
        }

        final Editable phoneText = binding.phoneEdit.getText();
        if (phoneText != null) {
            phoneText.clear();
        }

        final Editable line1Text = binding.line1Edit.getText();
        if (line1Text != null) {
            line1Text.clear();
        }

        final Editable line2Text = binding.line2Edit.getText();
        if (line2Text != null) {
            line2Text.clear();
        }

        final Editable cityText = binding.cityEdit.getText();
        if (cityText != null) {
            cityText.clear();
        }

        final Editable zipText = binding.zipEdit.getText();
        if (zipText != null) {
            zipText.clear();
        }

        // Clearing a non-empty field fires its watcher with count 0, which can move focus
        // backward; this last request leaves focus on the first field regardless.
        binding.nameEdit.requestFocus();
    }

    /**
     * Chains the six fields, each with its neighbours as next and previous; for example the third
     * field gets line2Edit as next and phoneEdit as previous, while the first has no previous and
     * the sixth no next.
     */
    private void setupListeners() {
        final EditAddressBinding binding = this.binding;

        final LatoEditText otp1 = binding.nameEdit;
        bindOtpField(otp1, binding.phoneEdit, null);

        final LatoEditText otp2 = binding.phoneEdit;
        bindOtpField(otp2, binding.line1Edit, binding.nameEdit);

        final LatoEditText otp3 = binding.line1Edit;
        bindOtpField(otp3, binding.line2Edit, binding.phoneEdit);

        final LatoEditText otp4 = binding.line2Edit;
        bindOtpField(otp4, binding.cityEdit, binding.line1Edit);

        final LatoEditText otp5 = binding.cityEdit;
        bindOtpField(otp5, binding.zipEdit, binding.line2Edit);

        final LatoEditText otp6 = binding.zipEdit;
        bindOtpField(otp6, null, binding.cityEdit);

        final EditAddressBinding binding1 = this.binding;

        final CustomOtpView otpView = this;

        // titleText acts as the submit trigger.
        binding1.titleText.setOnClickListener(view -> onVerifyClick(otpView, view));

        final EditAddressBinding binding2 = this.binding;

        // subtitleText, the retry text, triggers a resend.
        binding2.subtitleText.setOnClickListener(view -> onResendClick(otpView, view));
    }

    @SuppressWarnings("unused")
    private static final void onVerifyClick(final CustomOtpView otpView, final View view) {
        OtpViewListener listener = otpView.otpViewListener;

        listener.onOtpSubmit(otpView.getOtpCode());
    }

    /**
     * Shows the retry text, hides the countdown, notifies the listener and then empties the
     * fields; it does not start the timer, so the countdown only resumes after another startTimer
     * call.
     */
    private static final void onResendClick(final CustomOtpView otpView, final View view) {
        final EditAddressBinding binding = otpView.binding;

        final LatoTextView retryButton = binding.subtitleText;
        UiExtensionsKt.setVisibleOrGone(retryButton, true);

        final EditAddressBinding binding1 = otpView.binding;

        final LatoTextView timerText = binding1.cancelText;
        UiExtensionsKt.setVisibleOrGone(timerText, false);

        OtpViewListener listener = otpView.otpViewListener;

        listener.onResendRequested();
        otpView.clearOtpFields();
    }

    @NonNull
    private String getOtpCode() {
        final AppCompatEditText otp1 = (LatoEditText) findViewById(ViewIds.txt_otp1);
        final AppCompatEditText otp2 = (LatoEditText) findViewById(ViewIds.txt_otp2);
        final AppCompatEditText otp3 = (LatoEditText) findViewById(ViewIds.txt_otp3);
        final AppCompatEditText otp4 = (LatoEditText) findViewById(ViewIds.txt_otp4);
        final AppCompatEditText otp5 = (LatoEditText) findViewById(ViewIds.txt_otp5);
        final AppCompatEditText otp6 = (LatoEditText) findViewById(ViewIds.txt_otp6);

        return "" + otp1.getText() + otp2.getText() + otp3.getText()
                + otp4.getText() + otp5.getText() + otp6.getText();
    }

    /**
     * Callbacks from this view to its host: the joined code on submit, a resend tap, and the
     * countdown reaching zero.
     */
    public interface OtpViewListener {
        void onOtpSubmit(String otp);

        void onResendRequested();

        void onTimeout();
    }

    @NonNull
    private OtpCountdownTimer getTimer() {
        // Forces the lazy delegate; the first call builds the timer through TimerProvider and
        // every later call returns that same instance.
        return (OtpCountdownTimer) timerDelegate.getValue();
    }

    public final boolean isTimerRunning() {
        return isTimerRunning;
    }

    /**
     * Starts the shared timer, shows the countdown, hides the retry text and raises the flag;
     * onFinish later swaps both visibilities back.
     */
    public final void startTimer() {
        getTimer().start();

        final EditAddressBinding binding = this.binding;

        final LatoTextView timerText = binding.cancelText;
        UiExtensionsKt.setVisibleOrGone(timerText, true);

        final EditAddressBinding binding1 = this.binding;

        final LatoTextView retryButton = binding1.subtitleText;
        UiExtensionsKt.setVisibleOrGone(retryButton, false);

        isTimerRunning = true;
    }

    public final void stopTimer() {
        // Cancelling changes no visibility, so the countdown text keeps showing the last tick
        // written.
        getTimer().cancel();
        isTimerRunning = false;
    }

    @Override
    protected void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.GONE) {
            stopTimer();
            clearOtpFields();
        }
    }

    public final void setListener(@NonNull final OtpViewListener listener) {
        otpViewListener = listener;
    }

    /**
     * Lets OtpCountdownTimer.onFinish clear the flag without cancelling anything.
     */
    public final void setTimerRunning(final boolean isTimerRunning) {
        this.isTimerRunning = isTimerRunning;
    }

    /**
     * Function0 that supplies the lazy timer; as an inner class it captures this view, so the
     * timer it builds is tied to this instance.
     */
    final class TimerProvider extends Lambda<OtpCountdownTimer> implements Function0<OtpCountdownTimer> {

        TimerProvider() {
            // The argument is the function's arity, zero, because invoke takes no parameters.
            super(0);
        }

        @Override
        public final OtpCountdownTimer invoke() {
            return new OtpCountdownTimer(CustomOtpView.this);
        }
    }
}
