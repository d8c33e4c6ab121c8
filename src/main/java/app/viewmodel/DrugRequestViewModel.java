/*
 * Runs a product request form that collects a name, phone number and email from a bound dialog,
 * checks them and posts a multipart form through MStarRequests.notifyMe. init must run first,
 * because it supplies the listener, product fields and preferences that the other methods read.
 * The getters build prefill text from the customer details stored as JSON in preferences. submit
 * sends only when the device is online and every field passes. Both handleResult and onEvent tell
 * the listener that the request has finished.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MstarRequestPopupResponse;

import app.analytics.InputValidators;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.NotifyDialogueBinding;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import okhttp3.MultipartBody;

public class DrugRequestViewModel extends CountdownViewModel {
    private DrugRequestListener listener;
    private NetmedsPreferences preference;
    private String drugType;
    private String productName;
    private String drugCode;
    private DialogListener fragmentDialogueListener;

    public DrugRequestViewModel(Application application) {
        super(application);
    }

    public void hideLoader() {
        listener.hideLoader();
    }

    /**
     * Each call parses the saved JSON up to three times through getCustomerDetails. Returns ""
     * when there are no saved details or no email.
     */
    public String getEmail4() {
        return getCustomerDetails() != null && getCustomerDetails().getEmail() != null ? getCustomerDetails().getEmail() : "";
    }

    public String getMobileNo2() {
        return getCustomerDetails() != null && getCustomerDetails().getMobileNo() != null ? getCustomerDetails().getMobileNo() : "";
    }

    /**
     * Joins first and last name with one space; a missing part becomes "". Only a first name gives
     * "first " with a trailing space, and no details at all gives " ".
     */
    public String getFullName() {
        return String.format("%s %s", getCustomerDetails() != null && !TextUtils.isEmpty(getCustomerDetails().getFirstName()) ? getCustomerDetails().getFirstName() : "", getCustomerDetails() != null && !TextUtils.isEmpty(getCustomerDetails().getLastName()) ? getCustomerDetails().getLastName() : "");
    }

    public void init(DrugRequestListener listener, String productName, String drugType, String productCode, DialogListener fragmentDialogueListener, NetmedsPreferences basePreference) {
        this.listener = listener;
        this.drugType = drugType;
        this.productName = productName;
        this.drugCode = productCode;
        this.preference = basePreference;
    }

    /**
     * Offline or invalid input sends nothing and shows no loader. Validation has already written
     * any errors into the form's text views.
     */
    public void submit() {
        if (NetworkUtils.isNetworkConnected(getAppContext()) && validateForm()) {
            listener.showLoader();
            MStarRequests.getInstance().notifyMe(this, buildRequestBody());
        }
    }

    private boolean validateForm() {
        // The checks run in order: name, 3 to 30 characters, error in textFour; mobile, exactly
        // 10, error in textFive; then email, error in textThree. The && chain stops at the first
        // failure, so later fields are not checked and keep their old error text.
        return InputValidators.validateLengthRange(listener.getBinding().secondInput, true, getAppContext().getString(StringIds.text_enter_name), 3, 30, listener.getBinding().textFour) && InputValidators.validateLengthRange(listener.getBinding().thirdInput, true, getAppContext().getString(StringIds.error_mobile), 10, 10, listener.getBinding().textFive) && validateEmail(listener.getBinding().firstInput, listener.getBinding().textThree, getAppContext());
    }

    private static boolean validateEmail(EditText emailEditText, TextView errorTextView, Context context) {
        String emailString = emailEditText.getText().toString();
        String[] emailSplit = null;
        // The split happens only when '@' is present; text without '@' has already failed the
        // pattern check.
        if (emailString.contains("@")) {
            emailSplit = emailString.split("@");
        }

        boolean isValid = true;
        if (TextUtils.isEmpty(emailString)) {
            errorTextView.setText(context.getResources().getString(ResourceIds.txt_error_email));
            isValid = false;
        } else if (!isValidEmail(emailString)) {
            errorTextView.setText(context.getResources().getString(ResourceIds.txt_error_valid_email));
            isValid = false;
        } else if (emailString.startsWith(".") || emailString.contains("+") || (emailSplit != null && emailSplit[0].endsWith(".")) || emailString.contains("..")) {
            errorTextView.setText(context.getResources().getString(ResourceIds.txt_error_valid_email));
            isValid = false;
        } else {
            errorTextView.setText(null);
        }
        return isValid;
    }

    /**
     * EMail Validation
     *
     * @param emailString e-mail address to check
     * @return true if proper email id is entered.
     */
    private static boolean isValidEmail(String emailString) {
        return (emailString != null && Patterns.EMAIL_ADDRESS.matcher(emailString).matches());
    }

    /**
     * Parses the stored JSON afresh on each call; the result can be null, which every caller
     * checks.
     */
    private MStarCustomerDetails getCustomerDetails() {
        return new Gson().fromJson((preference.getCustomerDetails()), MStarCustomerDetails.class);
    }

    /**
     * Only the email comes from the saved details; the name and phone are read from the form
     * inputs. Returns null when no details are saved.
     */
    private MultipartBody buildRequestBody() {
        MStarCustomerDetails details = new Gson().fromJson(NetmedsPreferences.getInstance(getAppContext()).getCustomerDetails(), MStarCustomerDetails.class);
        if (details != null) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("fullName", listener.getBinding().secondInput.getText().toString());
            builder.addFormDataPart("accountEmail", !TextUtils.isEmpty(details.getEmail()) ? details.getEmail() : "");
            builder.addFormDataPart("drugCode", drugCode);
            builder.addFormDataPart("productName", productName);
            builder.addFormDataPart("drugType", drugType);
            builder.addFormDataPart("phone", listener.getBinding().thirdInput.getText().toString());
            return builder.build();
        }
        return null;
    }

    private void handleRequestResponse(String response) {
        MstarRequestPopupResponse model = new Gson().fromJson(response, MstarRequestPopupResponse.class);
        if (model != null && model.getStatus().equalsIgnoreCase("Success") && model.getResult() != null) {
            model.getResult();
        }
    }

    @Override
    public void handleResult(String data, int requestId) {
        // The listener is told the request is complete, and the loader is hidden, before the
        // response is parsed, whatever its status.
        super.handleResult(data, requestId);
        listener.onRequestComplete();
        listener.hideLoader();
        handleRequestResponse(data);
    }

    /**
     * Clears the error label that validateEmail writes.
     */
    public void clearEmailError() {
        listener.getBinding().textThree.setText(null);
    }

    public void clearNameError() {
        listener.getBinding().textFour.setText(null);
    }

    public void clearPhoneError() {
        listener.getBinding().textFive.setText(null);
    }

    @Override
    public void onEvent(int requestId, String eventData) {
        super.onEvent(requestId, eventData);
        listener.onRequestComplete();
    }

    public interface DrugRequestListener {
        NotifyDialogueBinding getBinding();

        void showLoader();

        void hideLoader();

        void onRequestComplete();
    }

    public interface DialogListener {
    }
}
