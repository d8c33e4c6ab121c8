/*
 * Drives a profile edit form: it fills the fields from the customer profile that the view model
 * exposes as LiveData, checks them locally, sends changed fields through the view model, and sends
 * every outcome through one confirmation dialog whose result lands in onDialogResult. Changing the
 * email takes a separate OTP path: requestEmailVerification asks for a code, OtpListener forwards
 * submit and resend back here, and verifyOtp sets the view model's emailVerified to TRUE. Save,
 * back press and dialog answers all compare collectFormData with the loaded profile via
 * ProfileFieldValidator.changedFields. The binding, the shown dialog and the chosen birth date are
 * state shared with the callback classes.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.kotlinbase.KBaseActivity;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;

import kotlin.collections.CollectionsKt;

import app.resources3.AppExtensionsKt;


import app.commerce.dto.CustomerProfile;

import app.databinding3.OtpFormBinding;

import app.common.UiExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.res.StringIds;

import app.result.ProfileUpdateResult;

import kotlin.text.StringsKt;

import app.analytics.AnalyticsLogger;
import app.analytics.InputValidators;
import app.analytics.WebEngageHelper;

public final class EditProfileActivity extends KBaseViewModelActivity {
    /**
     * Set in onCreate before setupViews runs; every method and callback class reaches the views
     * through it, so none of them may run before onCreate has assigned it.
     */
    private OtpFormBinding binding;
    /**
     * The dialog from the latest showActionDialog call; each call replaces it, and both the dialog
     * callback and onDialogResult dismiss whichever instance is stored here.
     */
    private EditProfileActionDialog profileConfirmationDialog;
    /**
     * Birth date sent with the form as its own value, apart from the displayed text:
     * observeProfile seeds it from the profile (an empty string when the profile has none) and a
     * confirmed date picker choice overwrites it.
     */
    private String userSelectedDob;
    /**
     * Resolved on the first getViewModel call; LazyThreadSafetyMode.NONE does no locking, so the
     * view model must only be reached from one thread, here the main thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, null));
    /**
     * Built on the first getDatePicker call, which happens in setupViews.
     */
    private final Lazy datePicker$delegate;
    private final Lazy otpViewListener$delegate;

    public EditProfileActivity() {
        final class DatePickerInitializer extends Lambda<MaterialDatePicker<Long>> implements Function0<MaterialDatePicker<Long>> {
            @Override
            public final MaterialDatePicker<Long> invoke() {
                // The picker is seeded once, from whatever profile the view model holds when it is
                // first built; if none has arrived yet the builder gets null, and later profile
                // updates do not rebuild it.
                CustomerProfile profile = (CustomerProfile) EditProfileActivity.access$getViewModel(EditProfileActivity.this).getCustomerDetails().getValue();
                return ProfileFieldValidator.buildDatePicker(profile != null ? profile.getDateOfBirth() : null);
            }

            DatePickerInitializer() {
                super(0);
            }
        }
        datePicker$delegate = LazyKt.lazy(new DatePickerInitializer());
        final class OtpListenerInitializer extends Lambda<OtpListener> implements Function0<OtpListener> {
            @Override
            public final OtpListener invoke() {
                return new OtpListener(EditProfileActivity.this);
            }

            OtpListenerInitializer() {
                super(0);
            }
        }
        otpViewListener$delegate = LazyKt.lazy(new OtpListenerInitializer());
    }

    /**
     * This and the other static access$ methods give the local callback classes and the separate
     * helper classes (OtpSubmitAction, OtpResendAction, SaveButtonDisabler) a way into private
     * members; each only forwards to the member it names.
     */
    public static final EditProfileViewModel access$getViewModel(EditProfileActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$onDialogResult(EditProfileActivity activity, ProfileUpdateResult type, int dialogResult) {
        activity.onDialogResult(type, dialogResult);
    }

    public static final void access$resendEmailOtp(EditProfileActivity activity) {
        activity.resendEmailOtp();
    }

    public static final void access$setUserSelectedDob$p(EditProfileActivity activity, String userSelectedDob) {
        activity.userSelectedDob = userSelectedDob;
    }

    public static final void access$showActionDialog(EditProfileActivity activity, ProfileUpdateResult type) {
        activity.showActionDialog(type);
    }

    public static final void access$showServerErrors(EditProfileActivity activity, Map fieldErrors) {
        activity.showServerErrors(fieldErrors);
    }

    public static final void access$updateSaveButton(EditProfileActivity activity) {
        activity.updateSaveButton();
    }

    public static final void access$updateCustomerDetails(EditProfileActivity activity, boolean emailUpdated) {
        activity.updateCustomerDetails(emailUpdated);
    }

    public static final void access$verifyOtp(EditProfileActivity activity, String otp) {
        activity.verifyOtp(otp);
    }

    /**
     * Returns false and opens the EMAIL_NOT_VERIFIED dialog when the email differs from the loaded
     * profile and the view model's emailVerified is still null; with no loaded profile it returns
     * true, leaving the decision to the caller's other checks.
     */
    private final boolean validateEmailVerified() {
        CustomerProfile profile = (CustomerProfile) getViewModel().getCustomerDetails().getValue();
        if (profile != null) {
            List<String> changedFields = ProfileFieldValidator.changedFields(collectFormData(), profile);
            if (!changedFields.isEmpty() && changedFields.contains("email") && getViewModel().getEmailVerified() == null) {
                showActionDialog(ProfileUpdateResult.EMAIL_NOT_VERIFIED);
                return false;
            }
        }
        return true;
    }

    // Email verification

    private final void requestEmailVerification() {
        // Starts verification of the address currently typed: nothing is sent unless
        // InputValidators.validateEmail accepts the field (it also gets the layout), and the
        // answer comes back later through EmailOtpSentCallback.
        String email = String.valueOf(binding.phoneField.getText());
        if (InputValidators.validateEmail(binding.phoneField, binding.fifthInputLayout, this)) {
            final class EmailOtpSentCallback extends Lambda implements Function2 {
                /**
                 * On success the OTP entry appears with its timer, the verify link hides, the end
                 * icon becomes a gray close icon and the email field is locked, so the address
                 * cannot change while its code is pending; onMailEndIconClick undoes the lock. On
                 * failure the message becomes the email layout's error.
                 */
                public final void onResult(boolean success, String errorMessage) {
                    OtpFormBinding currentBinding = EditProfileActivity.access$getBinding$p(EditProfileActivity.this);
                    if (success) {
                        UiExtensionsKt.setVisibleOrGone(currentBinding.otpView, true);
                        currentBinding.otpView.startTimer();
                        UiExtensionsKt.setVisibleOrGone(currentBinding.subtitleText, false);
                        currentBinding.fifthInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.GRAY));
                        currentBinding.fifthInputLayout.setEndIconDrawable(ContextCompat.getDrawable(EditProfileActivity.this, com.caldebex.netmeds.R.drawable.ic_close));
                        currentBinding.fifthInputLayout.setEndIconVisible(true);
                        currentBinding.phoneField.setEnabled(false);
                    } else {
                        currentBinding.fifthInputLayout.setError(errorMessage);
                    }
                }

                @Override
                public Object invoke(Object success, Object errorMessage) {
                    onResult((Boolean) success, (String) errorMessage);
                    return Unit.INSTANCE;
                }

                EmailOtpSentCallback() {
                    super(2);
                }
            }
            getViewModel().generateOTP(email, new EmailOtpSentCallback());
        }
    }

    private final MaterialDatePicker<Long> getDatePicker() {
        return (MaterialDatePicker) datePicker$delegate.getValue();
    }

    /**
     * Reads the current field values in the order EditProfileData expects: first name from
     * lastNameField, last name from emailField, email from phoneField, birth date text from
     * firstNameField and mobile from passwordField, the same fields observeProfile fills with
     * those values.
     */
    private final EditProfileViewModel.EditProfileData collectFormData() {
        OtpFormBinding binding = this.binding;
        String firstName = String.valueOf(binding.lastNameField.getText());
        String lastName = String.valueOf(binding.emailField.getText());
        String email = String.valueOf(binding.phoneField.getText());
        String dobDisplay = String.valueOf(binding.firstNameField.getText());
        String mobile = String.valueOf(binding.passwordField.getText());
        // The gender value is the dropdown's displayed label, not a position in the gender array.
        String genderName = binding.autoCompleteInput.getText().toString();
        return new EditProfileViewModel.EditProfileData(firstName, lastName, email, dobDisplay, userSelectedDob, mobile, genderName);
    }

    private final OtpListener getOtpListener() {
        return (OtpListener) otpViewListener$delegate.getValue();
    }

    private final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) viewModel$delegate.getValue();
    }

    /**
     * Handles the button result of the confirmation dialog for the given dialog type; the stored
     * dialog is dismissed first, then only -1 or 1 leads to the per-type handling below.
     */
    private final void onDialogResult(ProfileUpdateResult type, int dialogResult) {
        DialogFragment profileConfirmationDialog = this.profileConfirmationDialog;
        profileConfirmationDialog.dismiss();
        // Only the dialog's two buttons (-1 and 1) lead to an action; anything else closes the screen
        if (dialogResult != -1 && dialogResult != 1) {
            finish();
        } else {
            switch (type) {
                case EMAIL_NOT_VERIFIED:
                    // Answering 1 to EMAIL_NOT_VERIFIED starts verification, but only while the
                    // email is still unverified and no OTP timer is running, so a second code is
                    // not requested while the first one is still live.
                    if (dialogResult == 1 && getViewModel().getEmailVerified() == null) {
                        if (!binding.otpView.isTimerRunning()) {
                            requestEmailVerification();
                        }
                    }
                    break;
                case CHANGES_NOT_SAVED:
                    // Answering 1 to CHANGES_NOT_SAVED runs the same two checks as the save
                    // button, in the same order, before saving.
                    if (dialogResult == 1 && validateEmailVerified() && validateInput()) {
                        saveProfile(collectFormData());
                    }
                    break;
                case CHANGES_SAVED:
                    // For CHANGES_SAVED only -1 acts: the profile is fetched again and, once
                    // fetchCustomerDetails calls back, the new values go to WebEngage and the
                    // stored details are handed back to the caller.
                    if (dialogResult == -1) {
                        final class ChangesSavedAction extends Lambda implements Function0 {
                            public final void onConfirmed() {
                                EditProfileActivity.access$updateCustomerDetails(EditProfileActivity.this, false);
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("CUSTOMER_DETAILS",
                                        EditProfileActivity.access$getViewModel(EditProfileActivity.this).getBasePreference().getCustomerDetails());
                                // The caller gets the details with RESULT_CANCELED.
                                EditProfileActivity.this.setResult(Activity.RESULT_CANCELED, resultIntent);
                                EditProfileActivity.this.finish();
                            }

                            @Override
                            public Object invoke() {
                                onConfirmed();
                                return Unit.INSTANCE;
                            }

                            ChangesSavedAction() {
                                super(0);
                            }
                        }
                        getViewModel().fetchCustomerDetails(new ChangesSavedAction());
                    }
                    break;
                case EMAIL_SUCCESS:
                    {
                        EditProfileViewModel.EditProfileData form = collectFormData();
                        Object profile = getViewModel().getCustomerDetails().getValue();
                        // Needs a loaded profile; checkNotNull throws NullPointerException when
                        // the LiveData holds none.
                        Intrinsics.checkNotNull(profile);
                        List<String> changedFields = ProfileFieldValidator.changedFields(form, (CustomerProfile) profile);
                        // Acts only on -1 when the form differs from the profile in nothing but
                        // the email, or in nothing at all; if any other field also changed,
                        // nothing happens and the dialog just stays closed.
                        if (dialogResult == -1 && (changedFields.size() == 1 && Intrinsics.areEqual(changedFields.get(0), "email") || changedFields.isEmpty())) {
                            final class EmailSavedAction extends Lambda implements Function0 {
                                public final void onConfirmed() {
                                    EditProfileActivity.access$updateCustomerDetails(EditProfileActivity.this, true);
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    EditProfileActivity activity = EditProfileActivity.this;
                                    // After the refreshed email goes to WebEngage, the save button
                                    // is disabled again 275 ms later on the main thread through
                                    // SaveButtonDisabler.
                                    handler.postDelayed(new SaveButtonDisabler(activity), 275L);
                                }

                                @Override
                                public Object invoke() {
                                    onConfirmed();
                                    return Unit.INSTANCE;
                                }

                                EmailSavedAction() {
                                    super(0);
                                }
                            }
                            getViewModel().fetchCustomerDetails(new EmailSavedAction());
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Registers an observer on the view model's profile LiveData, tied to this activity's
     * lifecycle, that copies each non-null profile into the form, sets up the per-field validators
     * and updates the three email verification cues.
     */
    private final void observeProfile() {
        LiveData customerProfile = getViewModel().getCustomerDetails();
        final class ProfileObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object profile) {
                onProfileChanged((CustomerProfile) profile);
                return Unit.INSTANCE;
            }

            public final void onProfileChanged(CustomerProfile profile) {
                if (profile != null) {
                    EditProfileActivity activity = EditProfileActivity.this;
                    OtpFormBinding currentBinding = EditProfileActivity.access$getBinding$p(activity);
                    String dob = profile.getDateOfBirth();
                    // The chosen birth date is reset from the profile on every update, so a
                    // refreshed profile discards a date picked earlier.
                    EditProfileActivity.access$setUserSelectedDob$p(activity, dob == null ? "" : dob);
                    TextView firstNameView = currentBinding.lastNameField;
                    String firstName = profile.getFirstName();
                    firstNameView.setText(firstName == null ? "" : firstName);
                    // Validator thresholds are first name 3 characters, last name 2 and age 18;
                    // the name minimums match the lengths validateInput checks.
                    ProfileFieldValidator.setupMinLengthValidation(currentBinding.secondInputLayout, 3,
                            activity.getString(StringIds.text_error_enter_first_name), com.caldebex.netmeds.R.drawable.alert_red);
                    TextView lastNameView = currentBinding.emailField;
                    String lastName = profile.getLastName();
                    lastNameView.setText(lastName == null ? "" : lastName);
                    ProfileFieldValidator.setupMinLengthValidation(currentBinding.fourthInputLayout, 2,
                            activity.getString(StringIds.text_error_enter_last_name), com.caldebex.netmeds.R.drawable.alert_red);
                    AppCompatAutoCompleteTextView genderView = currentBinding.autoCompleteInput;
                    // The gender text is the adapter item at the view model's genderCode position,
                    // so the adapter attached by setupGenderDropdown must already be in place.
                    genderView.setText(genderView.getAdapter().getItem(
                            EditProfileActivity.access$getViewModel(activity).genderCode()).toString());
                    ProfileFieldValidator.setupGenderDropdown(currentBinding.thirdInputLayout, 0,
                            activity.getString(StringIds.text_select_gender), com.caldebex.netmeds.R.drawable.alert_red);
                    // The displayed birth date is only overwritten when the profile has one;
                    // otherwise the text already in the field stays.
                    String dobValue = profile.getDateOfBirth();
                    if (dobValue != null) {
                        currentBinding.firstNameField.setText(ProfileFieldValidator.formatDobDisplay(dobValue));
                    }
                    ProfileFieldValidator.setupAgeValidation(currentBinding.firstInputLayout, 18,
                            activity.getString(StringIds.text_error_enter_age), com.caldebex.netmeds.R.drawable.alert_red);
                    TextView mailView = currentBinding.phoneField;
                    String email = profile.getEmail();
                    mailView.setText(email == null ? "" : email);
                    CharSequence emailText = profile.getEmail();
                    Boolean emailVerified;
                    boolean showVerifyEmail;
                    // The verify link shows only when the email is non-empty and the verified flag
                    // is explicitly false; a null flag hides it.
                    if (emailText != null && emailText.length() != 0 && (emailVerified = profile.getIsEmailVerified()) != null && !emailVerified) {
                        showVerifyEmail = true;
                    } else {
                        showVerifyEmail = false;
                    }
                    UiExtensionsKt.setVisibleOrGone(currentBinding.subtitleText, showVerifyEmail);
                    CharSequence verifiedEmailText = profile.getEmail();
                    boolean showEmailVerified;
                    // The verified badge shows only when the email is non-empty and the flag is
                    // true.
                    if (verifiedEmailText != null && verifiedEmailText.length() != 0) {
                        Boolean verified = profile.getIsEmailVerified();
                        showEmailVerified = verified != null ? verified.booleanValue() : false;
                    } else {
                        showEmailVerified = false;
                    }
                    UiExtensionsKt.setVisibleOrGone(currentBinding.titleText, showEmailVerified);
                    boolean showEndIcon = false;
                    CharSequence endIconEmailText = profile.getEmail();
                    // The end icon shows when the email is non-empty and the flag is false or
                    // null. Example: email set and flag null gives badge hidden, link hidden, icon
                    // shown; flag false shows link and icon; flag true shows only the badge.
                    if (endIconEmailText != null && endIconEmailText.length() != 0) {
                        Boolean verified = profile.getIsEmailVerified();
                        if (verified != null ? !verified.booleanValue() : true) {
                            showEndIcon = true;
                        }
                    }
                    currentBinding.fifthInputLayout.setEndIconVisible(showEndIcon);
                    ProfileFieldValidator.setupEmailValidation(currentBinding.fifthInputLayout, 4,
                            activity.getString(com.caldebex.netmeds.R.string.txt_error_email), com.caldebex.netmeds.R.drawable.alert_red,
                            currentBinding.subtitleText, currentBinding.titleText);
                    TextView mobileView = currentBinding.passwordField;
                    String mobile = profile.getMobileNo();
                    mobileView.setText(mobile != null ? mobile : "");
                }
                // Runs even for a null profile, so the save button is reset on every emission.
                EditProfileActivity.access$updateSaveButton(EditProfileActivity.this);
            }

            ProfileObserver() {
                super(1);
            }
        }
        ProfileObserver observer = new ProfileObserver();
        // LiveDataObserver adapts the Kotlin function to the Observer interface LiveData expects.
        customerProfile.observe(this, new LiveDataObserver(observer));
    }

    /**
     * Asks for a new code for the address in the email field; success restarts the OTP timer,
     * failure shows the returned message, or a generic one when none is given, in formContainer.
     */
    private final void resendEmailOtp() {
        EditProfileViewModel viewModel = getViewModel();
        OtpFormBinding binding = this.binding;
        final class OtpResentCallback extends Lambda implements Function2 {
            public final void onResult(boolean success, String errorMessage) {
                OtpFormBinding currentBinding = EditProfileActivity.access$getBinding$p(EditProfileActivity.this);
                if (success) {
                    currentBinding.otpView.startTimer();
                } else {
                    EditProfileActivity activity = EditProfileActivity.this;
                    if (errorMessage == null) {
                        errorMessage = EditProfileActivity.this.getString(com.caldebex.netmeds.R.string.something_went_wrong);
                    }
                    activity.showMessageInView(currentBinding.formContainer, errorMessage);
                }
            }

            @Override
            public Object invoke(Object success, Object errorMessage) {
                onResult((Boolean) success, (String) errorMessage);
                return Unit.INSTANCE;
            }

            OtpResentCallback() {
                super(2);
            }
        }
        viewModel.generateOTP(String.valueOf(binding.phoneField.getText()), new OtpResentCallback());
    }

    /**
     * Fills the gender dropdown from the text_gender_type array; the adapter is attached only when
     * the gender layout's edit text is an AutoCompleteTextView.
     */
    private final void setupGenderDropdown() {
        ArrayAdapter genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(com.caldebex.netmeds.R.array.text_gender_type));
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AutoCompleteTextView genderView = null;
        EditText editText = binding.thirdInputLayout.getEditText();
        if (editText instanceof AutoCompleteTextView) {
            genderView = (AutoCompleteTextView) editText;
        }
        if (genderView != null) {
            genderView.setAdapter(genderAdapter);
            // A threshold no input can reach keeps the list from being filtered
            genderView.setThreshold(Integer.MAX_VALUE);
        }
    }

    /**
     * Wires listeners once from onCreate. The gender adapter is attached before observeProfile
     * registers, because the observer looks the gender label up through that adapter.
     */
    private final void setupViews() {
        binding.otpView.setListener(getOtpListener());
        setupGenderDropdown();
        observeProfile();
        EditProfileActivity activity = this;
        binding.firstNameField.setOnClickListener(view -> onDateFieldClick(activity, view));
        binding.submitButton.setOnClickListener(view -> onSaveChangesClick(activity, view));
        // This is the first access to the date picker, so the picker is built here from the
        // profile value held at this moment.
        MaterialDatePicker<Long> datePicker = getDatePicker();
        final class DateSelectedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object dateInMillis) {
                onDateSelected((Long) dateInMillis);
                return Unit.INSTANCE;
            }

            public final void onDateSelected(Long dateInMillis) {
                OtpFormBinding currentBinding = EditProfileActivity.access$getBinding$p(EditProfileActivity.this);
                TextView dateView = currentBinding.firstNameField;
                EditProfileActivity activity = EditProfileActivity.this;
                // A confirmed pick stores the formatted date in userSelectedDob, which is what the
                // form sends, while the field shows the text from getAgeFromMillis; any error on
                // the field is cleared.
                EditProfileActivity.access$setUserSelectedDob$p(activity, ProfileFieldValidator.formatMillisToDateString(dateInMillis));
                dateView.setText(ProfileFieldValidator.getAgeFromMillis(dateInMillis.longValue()));
                dateView.setError(null);
            }

            DateSelectedCallback() {
                super(1);
            }
        }
        Function1 dateSelectedCallback = new DateSelectedCallback();
        // The positive button passes the selection in milliseconds through onDatePicked to
        // DateSelectedCallback.
        datePicker.addOnPositiveButtonClickListener(selection -> onDatePicked(dateSelectedCallback, selection));
        binding.subtitleText.setOnClickListener(view -> onVerifyEmailClick(activity, view));
        // Tapping the email end icon hides the OTP entry and the verified badge and unlocks the
        // email field, reversing the lock set after a code is sent.
        binding.fifthInputLayout.setEndIconOnClickListener(view -> onMailEndIconClick(activity, view));
    }

    private static final void onDateFieldClick(EditProfileActivity activity, View view) {
        // The picker is a dialog fragment; the isAdded check keeps a tap made while it is open
        // from adding it a second time.
        if (!activity.getDatePicker().isAdded()) {
            activity.getDatePicker().show(activity.getSupportFragmentManager(), "edit_profile_date_picker");
        }
    }

    private static final void onSaveChangesClick(EditProfileActivity activity, View view) {
        // Saves only if any email change is verified and every local field check passes; the
        // checks short-circuit in this order, so an unverified email opens its dialog without
        // showing field errors.
        if (activity.validateEmailVerified() && activity.validateInput()) {
            activity.saveProfile(activity.collectFormData());
        }
    }

    /**
     * Maps each server field key to the error of its input layout; keys other than the five
     * listed, including any for the mobile number, are ignored.
     */
    private final void showServerErrors(Map<String, String> fieldErrors) {
        for (String key : fieldErrors.keySet()) {
            switch (key) {
                case "lastname":
                    binding.fourthInputLayout.setError(fieldErrors.get(key));
                    continue;
                case "gender":
                    binding.thirdInputLayout.setError(fieldErrors.get(key));
                    continue;
                case "date_of_birth":
                    binding.firstInputLayout.setError(fieldErrors.get(key));
                    continue;
                case "email":
                    binding.fifthInputLayout.setError(fieldErrors.get(key));
                    continue;
                case "firstname":
                    binding.secondInputLayout.setError(fieldErrors.get(key));
                    continue;
                default:
                    continue;
            }
        }
    }

    private static final void onDatePicked(Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void onVerifyEmailClick(EditProfileActivity activity, View view) {
        activity.requestEmailVerification();
    }

    private static final void onMailEndIconClick(EditProfileActivity activity, View view) {
        UiExtensionsKt.setVisibleOrGone(activity.binding.otpView, false);
        UiExtensionsKt.setVisibleOrGone(activity.binding.titleText, false);
        activity.binding.phoneField.setEnabled(true);
    }

    // Confirmation dialogs

    private final void showActionDialog(ProfileUpdateResult type) {
        // The dialog reports its type and an integer result through this callback, which dismisses
        // the stored dialog and hands both values to onDialogResult.
        final class DialogActionCallback extends Lambda implements Function2 {
            public final void onAction(ProfileUpdateResult actionType, int dialogResult) {
                DialogFragment dialog = EditProfileActivity.access$getProfileConfirmationDialog$p(EditProfileActivity.this);
                dialog.dismiss();
                EditProfileActivity.access$onDialogResult(EditProfileActivity.this, actionType, dialogResult);
            }

            @Override
            public Object invoke(Object actionType, Object dialogResult) {
                onAction((ProfileUpdateResult) actionType, ((Number) dialogResult).intValue());
                return Unit.INSTANCE;
            }

            DialogActionCallback() {
                super(2);
            }
        }
        EditProfileActionDialog dialog = new EditProfileActionDialog(type, new DialogActionCallback());
        // Back press and outside taps cannot cancel the dialog, so it closes through its own
        // callback.
        dialog.setCancelable(false);
        // Stored before show so that the callback and onDialogResult dismiss this instance.
        profileConfirmationDialog = dialog;
        dialog.show(getSupportFragmentManager(), "edit_profile_dialog");
    }

    /**
     * Disables the save button at once, then hands the six input layouts to
     * ProfileFieldValidator.delayedErrorCheck with SaveButtonToggle, whose callback sets the
     * button's enabled style each time it is invoked.
     */
    private final void updateSaveButton() {
        OtpFormBinding binding = this.binding;
        AppExtensionsKt.setEnabledStyle(binding.submitButton, false);
        ProfileFieldValidator.delayedErrorCheck(CollectionsKt.listOf(new TextInputLayout[]{binding.secondInputLayout, binding.fourthInputLayout,
                binding.firstInputLayout, binding.thirdInputLayout, binding.fifthInputLayout, binding.sixthInputLayout}),
                new SaveButtonToggle(binding));
    }

    /**
     * Sends the form only when it changes more than the email alone. No change shows
     * txt_err_no_changes; an email-only change opens EMAIL_SUCCESS when verified, or shows the
     * same no-changes message when not, without any request; other changes go to the view model. A
     * loaded profile is required, or checkNotNull throws NullPointerException.
     */
    private final void saveProfile(EditProfileViewModel.EditProfileData form) {
        Object originalData = getViewModel().getCustomerDetails().getValue();
        Intrinsics.checkNotNull(originalData);
        List<String> changedFields = ProfileFieldValidator.changedFields(form, (CustomerProfile) originalData);
        if (changedFields.isEmpty()) {
            showMessageInView(binding.formContainer, getString(StringIds.txt_err_no_changes));
            return;
        }
        // Example: only the email changed and emailVerified is TRUE gives the dialog; FALSE or
        // null fails areEqual and falls to the next branch.
        if (changedFields.size() == 1 && Intrinsics.areEqual(changedFields.get(0), "email") && Intrinsics.areEqual(getViewModel().getEmailVerified(), Boolean.TRUE)) {
            showActionDialog(ProfileUpdateResult.EMAIL_SUCCESS);
            return;
        }
        if (changedFields.size() == 1 && Intrinsics.areEqual(changedFields.get(0), "email")) {
            showMessageInView(binding.formContainer, getString(StringIds.txt_err_no_changes));
            return;
        }
        final class UpdateCustomerCallback extends Lambda implements Function2 {
            public final void onResult(boolean success, Map<String, String> fieldErrors) {
                // Each save result is logged as a profile_save event through the AnalyticsLogger
                // from Koin. Success opens CHANGES_SAVED; a field error map goes onto the matching
                // layouts; a failure without one shows text_update_customer_error.
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
                analyticsHelper.editProfileSaveEvent("profile_save", success);
                if (success) {
                    EditProfileActivity.access$showActionDialog(EditProfileActivity.this, ProfileUpdateResult.CHANGES_SAVED);
                } else if (fieldErrors != null) {
                    EditProfileActivity.access$showServerErrors(EditProfileActivity.this, fieldErrors);
                } else {
                    EditProfileActivity activity = EditProfileActivity.this;
                    OtpFormBinding currentBinding = EditProfileActivity.access$getBinding$p(activity);
                    activity.showMessageInView(currentBinding.formContainer, activity.getString(com.caldebex.netmeds.R.string.text_update_customer_error));
                }
            }

            @Override
            public Object invoke(Object success, Object fieldErrors) {
                onResult((Boolean) success, (Map) fieldErrors);
                return Unit.INSTANCE;
            }

            UpdateCustomerCallback() {
                super(2);
            }
        }
        // buildUpdateRequest turns the form into the request the view model sends; the answer
        // arrives in UpdateCustomerCallback.
        getViewModel().updateCustomerDetails(getViewModel().buildUpdateRequest(form), new UpdateCustomerCallback());
    }

    /**
     * Pushes the stored profile to WebEngage: only the email when emailUpdated is true, otherwise
     * names, mobile, birth date and gender code. A null in any of those values throws
     * NullPointerException at checkNotNull; a null profile does nothing.
     */
    private final void updateCustomerDetails(boolean emailUpdated) {
        CustomerProfile profile = (CustomerProfile) getViewModel().getCustomerDetails().getValue();
        if (profile != null) {
            if (emailUpdated) {
                WebEngageHelper webEngageHelper = getWebEngageHelper();
                String email = profile.getEmail();
                Intrinsics.checkNotNull(email);
                webEngageHelper.updateUserEmail(email);
            } else {
                WebEngageHelper webEngageHelper = getWebEngageHelper();
                String firstName = profile.getFirstName();
                Intrinsics.checkNotNull(firstName);
                String lastName = profile.getLastName();
                Intrinsics.checkNotNull(lastName);
                String mobile = profile.getMobileNo();
                Intrinsics.checkNotNull(mobile);
                String dob = profile.getDateOfBirth();
                Intrinsics.checkNotNull(dob);
                webEngageHelper.updateUserProfile(firstName, lastName, mobile, dob, getViewModel().genderCode());
            }
        }
    }

    /**
     * Checks one field at a time and stops at the first failure, setting its message on that
     * layout, so at most one error is set per call. Names are trimmed first: first name "Al "
     * trims to "Al", length 2 is below 3, so text_minimum_char is shown. The last-name checks test
     * length before the double space, the reverse of the first-name order.
     */
    private final boolean validateInput() {
        boolean valid = false;
        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.lastNameField.getText())).toString())) {
            binding.secondInputLayout.setError(getString(StringIds.text_error_enter_first_name));
        } else if (StringsKt.contains(StringsKt.trim(String.valueOf(binding.lastNameField.getText())).toString(), "  ", false)) {
            binding.secondInputLayout.setError(getResources().getString(StringIds.text_continuous_whitespace_error));
        } else if (StringsKt.trim(String.valueOf(binding.lastNameField.getText())).toString().length() < 3) {
            binding.secondInputLayout.setError(getResources().getString(StringIds.text_minimum_char));
        } else if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.emailField.getText())).toString())) {
            binding.fourthInputLayout.setError(getString(StringIds.text_error_enter_last_name));
        } else if (StringsKt.trim(String.valueOf(binding.emailField.getText())).toString().length() < 2) {
            binding.fourthInputLayout.setError(getResources().getString(com.caldebex.netmeds.R.string.text_min_char_error));
        } else if (StringsKt.contains(StringsKt.trim(String.valueOf(binding.emailField.getText())).toString(), "  ", false)) {
            binding.fourthInputLayout.setError(getResources().getString(StringIds.text_continuous_whitespace_error));
        } else if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.firstNameField.getText())).toString())) {
            binding.firstInputLayout.setError(getString(StringIds.text_error_enter_age));
        } else {
            Editable genderText = binding.autoCompleteInput.getText();
            // A gender text containing "Gender" in any letter case counts as no selection.
            if (StringsKt.contains(genderText, "Gender", true)) {
                binding.thirdInputLayout.setError(getString(StringIds.text_select_gender));
            } else {
                // Reached only when every earlier check passes; the mobile length check, with
                // minimum and maximum both 10, is the method's only way to return true.
                valid = InputValidators.validateLengthInLayout(binding.passwordField, true,
                        getString(StringIds.error_mobile), 10, 10, binding.sixthInputLayout);
            }
        }
        return valid;
    }

    private final void verifyOtp(String otp) {
        // Codes shorter than 6 characters are rejected here without calling the view model.
        if (otp.length() < 6) {
            showMessageInView(binding.formContainer, getString(StringIds.text_enter_otp));
            return;
        }
        EditProfileViewModel viewModel = getViewModel();
        OtpFormBinding binding = this.binding;
        final class OtpVerifiedCallback extends Lambda implements Function2 {
            public final void onResult(boolean success, String errorMessage) {
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
                analyticsHelper.editProfileSaveEvent("profile_save", success);
                OtpFormBinding currentBinding = EditProfileActivity.access$getBinding$p(EditProfileActivity.this);
                if (success) {
                    // Success sets the view model's emailVerified, which validateEmailVerified,
                    // onDialogResult and back press all check, then shows the badge, hides the OTP
                    // entry, removes the end icon and opens EMAIL_SUCCESS.
                    EditProfileActivity.access$getViewModel(EditProfileActivity.this).setEmailVerified(Boolean.TRUE);
                    UiExtensionsKt.setVisibleOrGone(currentBinding.titleText, true);
                    UiExtensionsKt.setVisibleOrGone(currentBinding.otpView, false);
                    currentBinding.fifthInputLayout.setEndIconDrawable(null);
                    EditProfileActivity.access$showActionDialog(EditProfileActivity.this, ProfileUpdateResult.EMAIL_SUCCESS);
                } else {
                    EditProfileActivity activity = EditProfileActivity.this;
                    if (errorMessage == null) {
                        errorMessage = EditProfileActivity.this.getString(com.caldebex.netmeds.R.string.something_went_wrong);
                    }
                    activity.showMessageInView(currentBinding.formContainer, errorMessage);
                }
            }

            @Override
            public Object invoke(Object success, Object errorMessage) {
                onResult((Boolean) success, (String) errorMessage);
                return Unit.INSTANCE;
            }

            OtpVerifiedCallback() {
                super(2);
            }
        }
        // The code is checked against the address currently in the email field, which stays locked
        // while the code is pending.
        viewModel.validateOTP(String.valueOf(binding.phoneField.getText()), otp, new OtpVerifiedCallback());
    }

    public static final OtpFormBinding access$getBinding$p(EditProfileActivity activity) {
        return activity.binding;
    }

    public static final EditProfileViewModel.EditProfileData access$collectFormData(EditProfileActivity activity) {
        return activity.collectFormData();
    }

    public static final EditProfileActionDialog access$getProfileConfirmationDialog$p(EditProfileActivity activity) {
        return activity.profileConfirmationDialog;
    }

    @Override
    protected void refreshOnResume() {
        EditProfileViewModel viewModel = getViewModel();
        // Hands the view model and the progress indicator to the base class's setApiStateObservers
        // each time refreshOnResume runs.
        setApiStateObservers(viewModel, binding.progressIndicator, null, null);
    }

    /**
     * Binds the layout and stores the binding before setupViews, which needs it, then registers an
     * enabled back callback so every back press goes through BackPressHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.caldebex.netmeds.R.layout.activity_edit_profile);
        OtpFormBinding formBinding = (OtpFormBinding) viewDataBinding;
        binding = formBinding;
        String title = getString(StringIds.text_edit_profile);
        setupToolbar(formBinding.formToolbar, title, null);
        setupViews();
        // Handle back press
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        final class BackPressHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object callback) {
                handleBackPress((OnBackPressedCallback) callback);
                return Unit.INSTANCE;
            }

            public final void handleBackPress(OnBackPressedCallback callback) {
                // With no loaded profile the back press is taken and nothing happens. No changes
                // hands back the stored details and finishes; an unverified email as first change
                // opens EMAIL_NOT_VERIFIED; any other change opens CHANGES_NOT_SAVED.
                CustomerProfile profile = (CustomerProfile) EditProfileActivity.access$getViewModel(EditProfileActivity.this).getCustomerDetails().getValue();
                if (profile != null) {
                    EditProfileActivity activity = EditProfileActivity.this;
                    List<String> changedFields = ProfileFieldValidator.changedFields(EditProfileActivity.access$collectFormData(activity), profile);
                    if (changedFields.isEmpty()) {
                        Intent resultIntent = new Intent();
                        // Same result as the CHANGES_SAVED path: the caller gets the stored
                        // details with RESULT_CANCELED.
                        resultIntent.putExtra("CUSTOMER_DETAILS", EditProfileActivity.access$getViewModel(activity).getBasePreference().getCustomerDetails());
                        activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                        activity.finish();
                    } else if (Intrinsics.areEqual(changedFields.get(0), "email") && EditProfileActivity.access$getViewModel(activity).getEmailVerified() == null) {
                        EditProfileActivity.access$showActionDialog(activity, ProfileUpdateResult.EMAIL_NOT_VERIFIED);
                    } else {
                        EditProfileActivity.access$showActionDialog(activity, ProfileUpdateResult.CHANGES_NOT_SAVED);
                    }
                }
            }

            BackPressHandler() {
                super(1);
            }
        }
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new BackPressHandler());
    }

    /**
     * In the no-network and web error states the form card hides and the matching divider view
     * shows instead; both flip back when show is false.
     */
    @Override
    public void showNoNetworkView(boolean show) {
        UiExtensionsKt.setVisibleOrGone(binding.formCard, !show);
        UiExtensionsKt.setVisibleOrGone(binding.bottomDivider, show);
    }

    @Override
    public void showWebApiErrorView(boolean show) {
        UiExtensionsKt.setVisibleOrGone(binding.formCard, !show);
        UiExtensionsKt.setVisibleOrGone(binding.topDivider, show);
    }
}
