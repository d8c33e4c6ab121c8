/*
 * Backs a profile edit dialog: it loads the stored customer details JSON from preferences, fills
 * the gender spinner and the date of birth, and reads the edited values back through the listener.
 * On update it compares the edited values with the stored ones and sends an update-customer
 * request only when the form is valid and name, gender or date of birth differ. Responses come
 * back through handleResult by request id, and failures through onEvent. The calendar field is
 * shared by the date picker callback, the comparison and the request body, so the date the user
 * picks is the date that gets sent.
 */
package app.viewmodel;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.UpdateMobileNoResponse;
import com.caldebex.netmeds.model.UpdateMobileNoStatusResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest;

import java.util.Calendar;
import java.util.Map;

import app.analytics.DateTimeUtils;
import app.analytics.NetmedsPreferences;
import app.databinding3.DialogEditProfileBinding;
import app.mstar.MStarRequests;
import app.res.ResourceIds;
import app.resources2.CountdownViewModel;

public class ProfileEditViewModel extends CountdownViewModel {

    /**
     * Request ids that handleResult matches to pick a response handler.
     */
    private static final int MORNING_STAR_UPDATE_CUSTOMER = 50056;
    private static final int UPDATE_MOBILENO = 133;

    /**
     * Parsed from the preference JSON in loadInitialData; null when that JSON is empty, which the
     * getters below guard against.
     */
    private MStarCustomerDetails customerDetails;
    private String[] genderArray;
    private ProfileEditListener listener;
    private NetmedsPreferences basePreference;
    /**
     * Holds the date of birth being edited: it starts as today, populateGender replaces it with
     * the stored date, and the date picker listener updates it.
     */
    private Calendar calendar;
    /**
     * Assigned in init after loadInitialData; only handleUpdateResponse reads it.
     */
    private Context context;

    /**
     * DatePicker and Calendar both use 0-based months, so the picked month is stored as is, and
     * yearsSince receives the same 0-based month.
     */
    private final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            listener.showDobText(DateTimeUtils.getInstance().yearsSince
                    (calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        }
    };
    /**
     * Failure bookkeeping written by onEvent.
     */
    private int failedTransactionId = 0;
    private boolean isNetworkFailure = false;
    private boolean isAPIFailure = false;

    public ProfileEditViewModel(Application application) {
        super(application);
    }

    private String formatDobString() {
        return DateTimeUtils.getInstance().formatCalendar(calendar, "yyyy-MM-dd");
    }

    /**
     * Names, gender and email come from the listener's fields; the two payment fields are copied
     * from the stored details so the update carries them over, and the date of birth is the shared
     * calendar formatted as yyyy-MM-dd. customerDetails must be non-null here.
     */
    private MstarUpdateCustomerRequest buildUpdateRequest() {
        MstarUpdateCustomerRequest updateRequest = new MstarUpdateCustomerRequest();
        updateRequest.setFirstName(listener.getFirstNameText());
        updateRequest.setLastName(listener.getLastNameText());
        updateRequest.setGender(listener.getGenderText());
        updateRequest.setEmail(listener.getEmailText());
        updateRequest.setJuspayId(customerDetails.getJuspayId());
        updateRequest.setPaytmCustomerToken(customerDetails.getPaytmCustomerToken());
        updateRequest.setDob(formatDobString());
        return updateRequest;
    }

    /**
     * The calendar is created before setupView because populateGender may replace it with the
     * stored date, and genderArray is loaded before setGenderOptions needs it.
     */
    private void loadInitialData() {
        customerDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
        calendar = Calendar.getInstance();
        genderArray = getAppContext().getResources().getStringArray(ResourceIds.text_gender_type);
        setupView();
    }

    /**
     * Compares the stored first and last names (null taken as ""), gender index and date of birth
     * with the current form values; email and mobile number are not compared here. With no stored
     * date, today is used, so an untouched calendar, which also starts as today, counts as
     * unchanged.
     */
    private boolean hasProfileChanged() {
        Calendar prevdob = customerDetails.getDateOfBirth() != null ?
                DateTimeUtils.getInstance().parseCalendar(customerDetails.getDateOfBirth()) : Calendar.getInstance();

        int gender = -1;
        // The full words male, female and others (any case) map to 1 to 3 here, as in
        // populateGender. Any other stored value gives -1.
        if (customerDetails.getGender() != null) {
            if (customerDetails.getGender().equalsIgnoreCase("male"))
                gender = 1;
            else if (customerDetails.getGender().equalsIgnoreCase("female"))
                gender = 2;
            else if (customerDetails.getGender().equalsIgnoreCase("others"))
                gender = 3;
        }

        String firstname = !TextUtils.isEmpty(customerDetails.getFirstName()) ? customerDetails.getFirstName() : "";
        String lastname = !TextUtils.isEmpty(customerDetails.getLastName()) ? customerDetails.getLastName() : "";

        return !(firstname.equals(listener.getFirstNameText()) && lastname.equals(listener.getLastNameText()) &&
                gender == listener.getGenderIndex() &&
                prevdob.get(Calendar.DATE) == calendar.get(Calendar.DATE) &&
                prevdob.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                prevdob.get(Calendar.YEAR) == calendar.get(Calendar.YEAR));
    }

    /**
     * An exact string comparison with the entered number, so even a trailing space counts as a
     * change.
     */
    private boolean isMobileNoChanged() {
        return !customerDetails.getMobileNo().equals(listener.getMobileNoText());
    }

    /**
     * Success is matched case-insensitively. The failure branch needs the status to be a substring
     * of lowercase "failure", so "failure" or "fail" match but "Failure" does not, and it also
     * needs field errors in additional info, which go to showErrors. Any other response shows the
     * generic error message with retry enabled.
     */
    private void handleUpdateResponse(MStarBasicResponseTemplateModel responseTemplateModel) {

        if (responseTemplateModel != null && responseTemplateModel.getStatus() != null && "Success".equalsIgnoreCase(responseTemplateModel.getStatus())) {

            listener.hideProgress();
            listener.showMessage(context.getString(app.resources2.ResourceIds.text_update_customer_success), false);

        } else if (responseTemplateModel != null && responseTemplateModel.getStatus() != null &&
                "failure".contains(responseTemplateModel.getStatus()) && (responseTemplateModel.getReason() != null && responseTemplateModel.getReason().getAdditional_info() != null)) {

            listener.showErrors(responseTemplateModel.getReason().getAdditional_info());

        } else {

            listener.showMessage(context.getString(app.resources2.ResourceIds.text_update_customer_error), true);

        }
    }

    private void setupView() {
        listener.showLoader();
        listener.setGenderOptions(genderArray);
        populateGender();
    }

    /**
     * Sends the built request with the stored header map; its response comes back through
     * handleResult.
     */
    private void submitUpdate() {
        MStarRequests.getInstance().updateCustomer(this, basePreference.getMorningStarHeaderMap(), buildUpdateRequest());
    }

    /**
     * Maps male, female and others to spinner positions 1 to 3, and anything else to -1, then
     * replaces the calendar with the stored date of birth when there is one. With no stored
     * details nothing changes.
     */
    private void populateGender() {
        if (customerDetails != null) {
            int gender = -1;
            if (customerDetails.getGender() != null) {
                if (customerDetails.getGender().equalsIgnoreCase("male")) {
                    gender = 1;
                } else if (customerDetails.getGender().equalsIgnoreCase("female")) {
                    gender = 2;
                } else if (customerDetails.getGender().equalsIgnoreCase("others")) {
                    gender = 3;
                }
            }

            listener.getBinding().citySpinner.setSelection(gender);

            if (customerDetails.getDateOfBirth() != null)
                calendar = DateTimeUtils.getInstance().parseCalendar(customerDetails.getDateOfBirth());
        }

    }

    /**
     * Only the first status entry is read: when its customer status is true its message is shown
     * as an error on pincodeLayout; otherwise the listener is told the entered number.
     */
    private void handleMobileUpdateResponse(String result) {
        listener.showMobileProgress();
        UpdateMobileNoResponse responseTemplateModel = new Gson().fromJson(result, UpdateMobileNoResponse.class);
        if (((UpdateMobileNoStatusResponse) responseTemplateModel.getUpdateMobileNoStatusResponse().get(0)).isCustomerStatus()) {
            listener.getBinding().pincodeLayout.setError(((UpdateMobileNoStatusResponse) responseTemplateModel.getUpdateMobileNoStatusResponse().get(0)).getMessage());
        } else
            listener.showMobileUpdateStatus(listener.getMobileNoText());

    }

    /**
     * An empty update-customer result is skipped, so no message is shown and progress is left as
     * it was.
     */
    @Override
    public void handleResult(String result, int method) {

        switch (method) {
            case MORNING_STAR_UPDATE_CUSTOMER:
                if (!TextUtils.isEmpty(result)) {
                    MStarBasicResponseTemplateModel responseTemplateModel =
                            new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
                    handleUpdateResponse(responseTemplateModel);
                }
                break;
            case UPDATE_MOBILENO:
                handleMobileUpdateResponse(result);
                break;
        }
    }

    /**
     * Every failure, whatever its eventId, is handled as a mobile-number failure: the flags are
     * set and showErrorMessage gets UPDATE_MOBILENO with no close button and the invalid-failure
     * flag set.
     */
    @Override
    public void onEvent(int eventId, String errorMessage) {
        isNetworkFailure = false;
        isAPIFailure = true;
        failedTransactionId = UPDATE_MOBILENO;
        listener.showErrorMessage(UPDATE_MOBILENO, false, true);
    }

    public void showDatePicker() {
        listener.showDatePickerDialog(date, calendar);
    }

    public void hideLoader() {
        listener.hideProgress();
    }

    /**
     * Returns "" when no details were loaded; otherwise yearsSince is computed from the shared
     * calendar.
     */
    public String getDobText() {

        return customerDetails != null ? DateTimeUtils.getInstance()
                .yearsSince(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)) : "";
    }

    public String getFirstName() {
        return customerDetails != null && !TextUtils.isEmpty(customerDetails.getFirstName()) ? customerDetails.getFirstName() : "";
    }

    public String getLastName() {
        return customerDetails != null && !TextUtils.isEmpty(customerDetails.getLastName()) ? customerDetails.getLastName() : "";
    }

    /**
     * Unlike the name getters, these can return null when the stored details hold no value.
     */
    public String getEmail() {

        return customerDetails != null ? customerDetails.getEmail() : "";
    }

    public String getMobileNo() {

        return customerDetails != null ? customerDetails.getMobileNo() : "";
    }

    /**
     * Must run before any other method; the listener and preferences are needed by
     * loadInitialData, which also drives the first screen updates.
     */
    public void init(ProfileEditListener listener, NetmedsPreferences preferences) {
        this.listener = listener;
        this.basePreference = preferences;
        loadInitialData();
        context = getAppContext();
    }

    /**
     * Does nothing when the form is invalid. When only the mobile number changed, no request is
     * sent here and progress is not hidden; when nothing changed, progress is hidden.
     * hasProfileChanged runs twice on the update path.
     */
    public void onUpdateClicked() {
        if (listener.isFormValid()) {
            if (hasProfileChanged() || isMobileNoChanged()) {
                if (hasProfileChanged()) {
                    submitUpdate();

                }
            } else {
                listener.hideProgress();
            }
        }

    }


    /**
     * Callbacks the dialog supplies: form values, the binding, and the ways of showing progress
     * and errors.
     */
    public interface ProfileEditListener {

        void showLoader();

        void showMobileUpdateStatus(String mobileNo);

        void showDatePickerDialog(DatePickerDialog.OnDateSetListener date, Calendar calendar);

        void showDobText(String s);

        String getFirstNameText();

        void hideProgress();

        DialogEditProfileBinding getBinding();

        String getMobileNoText();

        void showErrors(Map<String, String> additionalInfo);

        boolean isFormValid();

        void showErrorMessage(int method, boolean isCloseButtonRequired, boolean isInvalidFailure);

        String getLastNameText();

        void showMessage(String message, boolean showRetry);

        String getGenderText();

        String getEmailText();

        void showMobileProgress();

        int getGenderIndex();

        void setGenderOptions(String[] genders);
    }
}
