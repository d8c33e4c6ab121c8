/*
 * Runs a form screen that adds a family member record or edits an existing one. It keeps the form
 * state here and talks to the screen only through AddEhrUserCallback. init stores the intent,
 * callback and preferences, fills the gender and relationship lists, decides edit mode from the
 * intent, and then requests agent details. On save the input is validated. In add mode the member
 * is posted, after first creating a session when no EHR header map is stored, and a picked profile
 * image is uploaded afterwards; in edit mode the built details go to callback.saveMember. Replies
 * arrive in handleResult and failures in onEvent, both keyed by integer request ids.
 */
package app.viewmodel;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart4.CheckoutStateHolder;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.model.UserFormModel;
import app.res.ResourceIds;
import app.res.FnfMembersHelper;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.CustomSpinnerModel;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class AddEhrUserViewModel extends CountdownViewModel {

    /**
     * True when the intent is null or its add-new extra is false; onSaveClicked reads it to choose
     * between handing the save to the screen and posting to the server.
     */
    public boolean isEditMode = false;
    /**
     * Always the opposite of isEditMode once initForm has run.
     */
    public boolean isExistingUserFlow = false;
    /**
     * Request id of the last failure, recorded by onEvent and re-run by cleanup; it stays 0 until
     * a failure occurs, and 0 matches no request case in executeRequest.
     */
    private int failedAPICallId = 0;
    /**
     * Set to the current time in init, replaced by the parsed stored birth date in edit mode, and
     * overwritten by the date listener; buildMemberDetails formats it as the member's date of
     * birth.
     */
    public Calendar dobCalendar;
    public Uri profileImage = null;
    /**
     * Backing value for isSaveUserEnabled: true from the start in edit mode, false while an add
     * request runs, and true again after a failed add or an edit save.
     */
    private final MutableLiveData<Boolean> _isSaveUserEnabled = new MutableLiveData<>();
    public LiveData<Boolean> isSaveUserEnabled = _isSaveUserEnabled;
    /**
     * Filled by loadDropdownData; the callback's gender and relation positions are used as indices
     * into these two lists.
     */
    public List<String> genders;
    public List<CustomSpinnerModel> relationships;
    /**
     * Set from the agent response; when true, validateInput demands a valid email even if the
     * field is blank.
     */
    public boolean isAgent = false;
    private Intent intent;
    private NetmedsPreferences basePreference;
    private AddEhrUserCallback callback;
    private String buildConfig = "release";
    /**
     * Created in init; updateAge writes the computed age text into it.
     */
    private UserFormModel mEHRUserAgeObservable;
    /**
     * Image picked through setProfileUri; when it is non-null after a successful add, it is
     * uploaded for the new member.
     */
    private Uri mProfile;
    /**
     * Parsed from the stored configuration in init; it supplies the vital range strings and the
     * agent auth token.
     */
    private ConfigurationResponse configurationResponse;
    /**
     * Member being edited, parsed from the intent's JSON extra, or an empty object when the extra
     * is missing.
     */
    private FNFMembersDetails fnfMembersDetails;
    private final AnalyticsLogger fireBaseAnalyticsHelper = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);

    /**
     * Receives the picked date, stores it at midnight, shows the age and date text through the
     * callback, and saves the age through updateAge.
     */
    private final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            dobCalendar.set(Calendar.YEAR, year);
            dobCalendar.set(Calendar.MONTH, month);
            dobCalendar.set(Calendar.DAY_OF_MONTH, day);
            // Zeroing the time fields keeps the stored birth date at midnight; picking 5 March
            // 1990 (month 2, since Calendar months start at 0) later formats as "1990-03-05
            // 00:00:00".
            dobCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dobCalendar.set(Calendar.MINUTE, 0);
            dobCalendar.set(Calendar.SECOND, 0);
            dobCalendar.set(Calendar.MILLISECOND, 0);
            // The month passed to yearsSince and formatDayMonthYear is the 0-based Calendar month,
            // exactly as the picker supplies it.
            final String age = DateTimeUtils.getInstance().yearsSince(
                    dobCalendar.get(Calendar.YEAR),
                    dobCalendar.get(Calendar.MONTH),
                    dobCalendar.get(Calendar.DAY_OF_MONTH));
            callback.setAgeText(DateTimeUtils.getInstance().formatDayMonthYear(age
                    , dobCalendar.get(Calendar.YEAR)
                    , dobCalendar.get(Calendar.MONTH)
                    , dobCalendar.get(Calendar.DAY_OF_MONTH)));
            updateAge(age);
        }
    };

    public AddEhrUserViewModel(Application application) {
        super(application);
    }

    /**
     * On a "Success" status with a session, stores the session id and customer id as the EHR
     * header map and then sends the add request 99995. An empty reply, a parse to null or any
     * other status only hides the progress.
     */
    private void handleSessionResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mStarCreateSessionResponse = new Gson().fromJson(response,
                    MStarBasicResponseTemplateModel.class);
            if (mStarCreateSessionResponse != null && "Success".equalsIgnoreCase(mStarCreateSessionResponse.getStatus())
                    && mStarCreateSessionResponse.getResult() != null && mStarCreateSessionResponse.getResult().getSession() != null) {
                MStarSession session = mStarCreateSessionResponse.getResult().getSession();
                basePreference.setEhrHeaderMap(session.getId(), String.valueOf(session.getCustomerId()));
                executeRequest(99995);
            } else {
                callback.hideProgress();
            }
        } else {
            callback.hideProgress();
        }
    }

    /**
     * Reads every field from the callback. The email is set only when it is non-empty, and the
     * date of birth only when the date field has text, taking it from dobCalendar. Gender and
     * relationship are looked up by spinner position, so the positions must be valid indices.
     * applyVitals gets the last word on the returned object.
     */
    private FNFMemberAndMeasureDetails buildMemberDetails() {
        FNFMemberAndMeasureDetails fnfMemberAndMeasureDetails = new FNFMemberAndMeasureDetails();
        if (!TextUtils.isEmpty(callback.getEmail2()))
            fnfMemberAndMeasureDetails.setEmail(callback.getEmail2());
        fnfMemberAndMeasureDetails.setName(callback.getMemberName());
        fnfMemberAndMeasureDetails.setGender(genders.get(callback.getGenderPosition()));
        fnfMemberAndMeasureDetails.setRelationship(relationships.get(callback.getRelationPosition())
                .getId());
        if (!TextUtils.isEmpty(callback.getDateOfBirth2())) {
            fnfMemberAndMeasureDetails.setDateOfBirth(DateTimeUtils.getInstance().formatCalendar(dobCalendar, "yyyy-MM-dd HH:mm:ss"));
        }
        fnfMemberAndMeasureDetails.setMobileNo(callback.getPhoneNumber());
        fnfMemberAndMeasureDetails.setAge(callback.getAge2());
        return callback.applyVitals(fnfMemberAndMeasureDetails);
    }

    /**
     * Treats the uri's path as a local file path; the file is attached as the form field "image01"
     * under its own name only if that file exists.
     */
    private MultipartBody buildProfileImagePart(Uri uri) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        File file = new File(uri.getPath());
        if (file.exists()) {
            builder.addFormDataPart("image01", file.getName(),
                    RequestBody.create(MultipartBody.FORM, file));
        }
        return builder.build();
    }

    /**
     * Pushes the dropdown lists to the spinners before deciding the mode. The add-new extra
     * defaults to true, so an intent without it means add mode. In edit mode saving is enabled at
     * once, the member JSON is parsed, a stored birth date replaces dobCalendar, and the details
     * are shown.
     */
    private void initForm() {
        loadDropdownData();
        callback.setSpinnerData(genders, relationships);
        isEditMode = intent == null || !intent.getBooleanExtra("EHR_IS_ADD_NEW_USER", true);
        // A new member is added for the signed-in customer from this page (onSaveClicked).
        isExistingUserFlow = !isEditMode;
        callback.setEditMode(isEditMode);
        if (isEditMode) {
            _isSaveUserEnabled.setValue(true);
            fnfMembersDetails = (intent != null && intent.hasExtra("EHR_USER_DETAILS")
                    && !TextUtils.isEmpty(intent.getStringExtra("EHR_USER_DETAILS"))) ?
                    new Gson().fromJson(intent.getStringExtra("EHR_USER_DETAILS"),
                            FNFMembersDetails.class) : new FNFMembersDetails();
            if (fnfMembersDetails.getFnfMember() != null && !TextUtils.isEmpty(fnfMembersDetails.getFnfMember().getDateOfBirth()))
                dobCalendar = DateTimeUtils.getInstance().parseCalendar(fnfMembersDetails.getFnfMember().getDateOfBirth());
            callback.showMemberDetails(fnfMembersDetails);
        }
    }

    /**
     * Prefers the lists from FnfMembersHelper and falls back to string array resources when they
     * are null or empty. Each map entry in the helper's relationship list becomes one spinner item
     * built from its key and value.
     */
    private void loadDropdownData() {
        final List<String> fnfGender = FnfMembersHelper.getGenderList();
        genders = fnfGender == null || fnfGender.isEmpty() ? Arrays.asList(getAppContext().getResources()
                .getStringArray(ResourceIds.text_gender_type)) : fnfGender;
        relationships = new ArrayList<>();
        if (FnfMembersHelper.getRelationShipList() != null && !FnfMembersHelper.getRelationShipList().isEmpty()) {
            for (Map<String, String> relationshipMap : FnfMembersHelper.getRelationShipList()) {
                for (Map.Entry<String, String> relationshipEntry : relationshipMap.entrySet())
                    relationships.add(new CustomSpinnerModel(relationshipEntry.getKey(),
                            relationshipEntry.getValue()));
            }
        } else {
            for (String relation : getAppContext().getResources()
                    .getStringArray(ResourceIds.text_relation_type)) {
                // In the fallback each resource value is passed as-is first and with underscores
                // turned into spaces second, so "step_son" is also shown as "step son".
                relationships.add(new CustomSpinnerModel(relation, replaceUnderscores(relation)));
            }
        }
    }

    private String replaceUnderscores(String name) {
        return name.contains("_") ? name.replace("_", " ") : name;
    }

    /**
     * Routes replies by request id: 99991 to the session handler, 100004 to the agent handler
     * after hiding progress, 99995 to the save handler, and 100003 straight to onSaveComplete.
     * Other ids are ignored.
     */
    @Override
    public void handleResult(String result, int callType) {
        super.handleResult(result, callType);
        switch (callType) {
            case 99991:
                handleSessionResponse(result);
                break;
            case 100004:
                callback.hideProgress();
                handleAgentResponse(result);
                break;
            case 99995:
                handleSaveResponse(result);
                break;
            case 100003:
                callback.onSaveComplete();
                break;
        }
    }

    public void showDatePicker() {
        callback.showDatePicker(date, dobCalendar);
    }

    /**
     * Returns 0 when there is no member or no gender. Otherwise it finds the first entry equal to
     * the stored gender, ignoring case, and returns the index of CommonUtils.toTitleCase of that
     * entry lower-cased, so the result depends on the list holding the entry in that form.
     */
    public int getGenderIndex(FNFMembersDetails fnfMembersDetails) {
        if (fnfMembersDetails.getFnfMember() == null
                || TextUtils.isEmpty(fnfMembersDetails.getFnfMember().getGender())) {
            return 0;
        }

        for (String gender : genders) {
            if (gender.equalsIgnoreCase(fnfMembersDetails.getFnfMember().getGender())) {
                return genders.indexOf(CommonUtils.toTitleCase(gender.toLowerCase()));
            }
        }
        return 0;
    }

    public UserFormModel getAgeObservable() {
        return mEHRUserAgeObservable;
    }

    public Uri getProfileUri() {
        return mProfile;
    }

    /**
     * Hides progress first in every case. On success it flags both checkout holders, records the
     * new member id (0 when the result is missing) in CheckoutStateHolder and as a long in
     * preferences, and then either uploads the profile image or completes. On "fail" with a reason
     * it re-enables saving and prefers the field error map over the English reason text. An empty
     * reply shows an empty error message.
     */
    private void handleSaveResponse(String response) {
        callback.hideProgress();
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mStarAddMemberResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (mStarAddMemberResponse != null) {
                if ("Success".equalsIgnoreCase(mStarAddMemberResponse.getStatus())) {
                    CheckoutStateHolder.setConsultationAddNewUser(true);
                    CheckoutStateHolder.setDiagnosticsSelectPatientAddNewUser(true);
                    CheckoutStateHolder.setEhrUserId(mStarAddMemberResponse.getResult() != null ?
                            mStarAddMemberResponse.getResult().getFnfMemberId() : 0);
                    basePreference.setMorningStarEhrAddedMemberId(mStarAddMemberResponse.getResult() != null ?
                            (long) mStarAddMemberResponse.getResult().getFnfMemberId() : 0L);
                    if (mProfile != null && mStarAddMemberResponse.getResult() != null) {
                        MStarRequests.getInstance().fetchEhrConfiguration(this,
                                basePreference.getMorningStarEhrHeaderMap(),
                                mStarAddMemberResponse.getResult().getFnfMemberId(),
                                buildProfileImagePart(mProfile));
                    } else {
                        callback.onSaveComplete();
                    }
                } else if ("fail".equalsIgnoreCase(mStarAddMemberResponse.getStatus())
                        && mStarAddMemberResponse.getReason() != null) {
                    _isSaveUserEnabled.setValue(true);
                    if (mStarAddMemberResponse.getReason().getAdditional_info() != null)
                        callback.showServerErrors(mStarAddMemberResponse.getReason().getAdditional_info());
                    else
                        callback.showError(!TextUtils.isEmpty(mStarAddMemberResponse.getReason().getReason_eng())
                                ? mStarAddMemberResponse.getReason().getReason_eng() : "");
                }
            }
        } else {
            callback.showError("");
        }
    }

    /**
     * Acts only when the reply has a result: it sets isAgent and the screen's agent mode, then
     * pushes the spinner data again.
     */
    private void handleAgentResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel agentResponse = new Gson().fromJson(response,
                    MStarBasicResponseTemplateModel.class);
            if (agentResponse.getResult() != null) {
                isAgent = agentResponse.getResult() != null && agentResponse.getResult().isAgent();
                callback.setAgentMode(agentResponse.getResult() != null && agentResponse.getResult().isAgent());
                callback.setSpinnerData(genders, relationships);
            }
        }
    }

    /**
     * Shared guard for the range getters below: true only when the configuration, its result and
     * its vital configs are all present.
     */
    private boolean hasVitalConfigs() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getEhrVitalConfigs() != null;
    }

    /**
     * Gives "(min-max Kgs)", for example "(1-300 Kgs)" for a min of 1 and a max of 300, or an
     * empty string when either bound or the configs are missing.
     */
    public String getWeightRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getWeightMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getWeightMax() != null
                ? "(" + configurationResponse.getResult().getEhrVitalConfigs().getWeightMin()
                + "-" + configurationResponse.getResult().getEhrVitalConfigs().getWeightMax() + " "
                + "Kgs)" : "";
    }

    /**
     * Same pattern as the weight range with the unit "F", for example "(95-110 F)".
     */
    public String getTempRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getTempMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getTempMax() != null
                ? "(" + configurationResponse.getResult().getEhrVitalConfigs().getTempMin()
                + "-" + configurationResponse.getResult().getEhrVitalConfigs().getTempMax() + " "
                + "F)" : "";
    }

    /**
     * Same pattern with " beats per minute )", taking the upper bound from getPulseMaz.
     */
    public String getPulseRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getPulseMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getPulseMaz() != null
                ? "(" + configurationResponse.getResult().getEhrVitalConfigs().getPulseMin() +
                "-" + configurationResponse.getResult().getEhrVitalConfigs().getPulseMaz()
                + " beats per minute )" : "";
    }

    /**
     * Same pattern with " mmHg)" for the systolic bounds.
     */
    public String getBpSystolicRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getBpSysMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getBpSysMax() != null
                ? "(" + configurationResponse.getResult().getEhrVitalConfigs().getBpSysMin() +
                "-" + configurationResponse.getResult().getEhrVitalConfigs().getBpSysMax()
                + " mmHg)" : "";
    }

    /**
     * Same pattern with " mmHg)" for the diastolic bounds.
     */
    public String getBpDiastolicRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMax() != null
                ? "(" + configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMin() +
                "-" + configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMax()
                + " mmHg)" : "";
    }

    /**
     * Checks the max before the min, but the text is still "(min-max cms)", for example "(30-250
     * cms)".
     */
    public String getHeightRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getHeightMax() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getHeightMin() != null
                ? "(" + configurationResponse.getResult().getEhrVitalConfigs().getHeightMin()
                + "-" + configurationResponse.getResult().getEhrVitalConfigs().getHeightMax() + ""
                + " cms)" : "";
    }

    /**
     * Sets Authorization to the configured agent auth token, or to an empty string when any part
     * of the configuration chain is missing or the token is empty.
     */
    private Map<String, String> buildAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                (configurationResponse != null && configurationResponse.getResult()
                        != null &&
                        configurationResponse.getResult()
                                .getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse
                        .getResult().getConfigDetails().getAgentAuthToken())) ?
                        configurationResponse.getResult().getConfigDetails()
                                .getAgentAuthToken() : "");
        return headers;
    }

    // Request ids: 99991 creates the session, 99995 adds the member, 100004 loads the agent details
    private void executeRequest(int requestType) {
        boolean isNetworkAvailable = callback.isNetworkAvailable();
        callback.setNetworkAvailable(isNetworkAvailable);
        if (isNetworkAvailable) {
            callback.showProgress();
            switch (requestType) {
                case 99991:
                    MStarRequests.getInstance().createEhrAuthToken(this,
                            basePreference.getMorningStarCustomerId(), basePreference.getLoganSession());
                    break;
                case 99995:
                    MStarRequests.getInstance().addOrUpdateFnfDetails(this,
                            false, false,
                            buildMemberDetails(),
                            basePreference.getMorningStarEhrHeaderMap(), 99995);
                    break;
                case 100004:
                    // An empty stored value makes Gson return null, so the mobile number sent
                    // falls back to an empty string.
                    MStarCustomerDetails customerDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getCustomerDetails())
                            ? basePreference.getCustomerDetails() : "", MStarCustomerDetails.class);
                    MStarRequests.getInstance().fetchUserAgent(this, buildAuthHeaders(),
                            customerDetails != null && customerDetails.getMobileNo() != null ? customerDetails.getMobileNo() : "");

                    break;
            }
        }
    }

    /**
     * Must run before any other method, since callback, preferences and dobCalendar are set only
     * here. The configuration is parsed before request 100004 because buildAuthHeaders reads it.
     */
    public void init(Intent intent, AddEhrUserCallback addEhrUserCallback,
                     NetmedsPreferences basePreference) {
        this.intent = intent;
        this.callback = addEhrUserCallback;
        this.basePreference = basePreference;
        this.dobCalendar = Calendar.getInstance();
        mEHRUserAgeObservable = new UserFormModel();
        initForm();
        configurationResponse = new Gson().fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        executeRequest(100004);
    }

    public void onNavigateBack() {
        callback.closeScreen();
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure. The trimmed name
     * needs at least 3 characters ("Al" fails, "Ali" passes), and the trimmed phone exactly 10
     * characters not flagged by isRepeatedChar. Spinner position 0 counts as no choice, and the
     * age must lie in 0 to 120 inclusive.
     */
    private boolean validateInput() {
        if (callback.getMemberName().trim().length() <= 2) {
            callback.showValidationError(ValidationField.NAME,
                    "Name should be more than 2 letter");
            return false;
        }
        if (CommonUtils.isRepeatedChar(callback.getPhoneNumber().trim()) ||
                callback.getPhoneNumber().trim().length() != 10) {
            callback.showValidationError(ValidationField.CONTACT,
                    "Please enter valid Phone Number");
            return false;
        }
        if ((isAgent && !callback.isValidEmail()) || ((callback.getEmail2().length() != 0) &&
                !callback.isValidEmail())) {
            callback.showValidationError(ValidationField.EMAIL,
                    "Please enter valid Email");
            return false;
        }
        if (callback.getGenderPosition() <= 0) {
            callback.showValidationError(ValidationField.GENDER,
                    "Please select Gender");
            return false;
        }
        if (callback.getRelationPosition() <= 0) {
            callback.showValidationError(ValidationField.RELATION,
                    "Please select relationship");
            return false;
        }
        if (callback.getAge2() < 0 || callback.getAge2() > 120) {
            callback.showValidationError(ValidationField.DOB,
                    "Please enter valid DOB");
            return false;
        }
        return true;
    }

    public void updateAge(String age2) {
        mEHRUserAgeObservable.setAge(age2);
    }

    public void setProfileUri(Uri uri) {
        mProfile = uri;
    }


    /**
     * Clears the loading flag and re-sends the request recorded by the last onEvent.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        callback.setLoading(false);
        executeRequest(failedAPICallId);
    }

    /**
     * Records the failed id for cleanup. For 99995 it sets loading and runs the save handler with
     * null, which hides progress and shows an empty error. A failed 100003 still completes the
     * flow.
     */
    @Override
    public void onEvent(int event, String errorMessage) {
        super.onEvent(event, errorMessage);
        failedAPICallId = event;
        switch (event) {
            case 100004:
                callback.hideProgress();
                break;
            case 99995:
                callback.setLoading(true);
                handleSaveResponse(null);
                break;
            case 100003:
                callback.onSaveComplete();
                break;
        }
    }

    /**
     * Logs the click, then validates and disables the save button. In add mode the member is
     * posted directly only when the screen is not busy and a non-empty EHR header map is stored;
     * otherwise a session is created first and the add follows from handleSessionResponse. In edit
     * mode, when the screen is not busy, saving is re-enabled and the work is handed to
     * saveMember.
     */
    public void onSaveClicked() {
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation Home","ch_slctmember_dd_add_save_clk");
        if (validateInput()) {
            _isSaveUserEnabled.setValue(false);
            if (isExistingUserFlow) {
                if (!callback.isBusy() && basePreference.getMorningStarEhrHeaderMap() != null &&
                        basePreference.getMorningStarEhrHeaderMap().size() > 0) {
                    executeRequest(99995);
                } else {
                    executeRequest(99991);
                }
            } else if (isEditMode) {
                if (!callback.isBusy()) {
                    _isSaveUserEnabled.setValue(true);
                    callback.saveMember(buildMemberDetails(), fnfMembersDetails != null
                            ? fnfMembersDetails : new FNFMembersDetails());
                }
            }
        }
    }

    /**
     * Keys for showValidationError; validateInput uses NAME, CONTACT, EMAIL, GENDER, RELATION and
     * DOB.
     */
    public enum ValidationField {
        DOB, NAME, CONTACT, EMAIL, GENDER, AGE, RELATION, HEIGHT, WEIGHT, SYSTOLIC, PULSERATE,
        TEMPERATURE, DIASTOLIC
    }

    /**
     * Screen-side contract: the getters return the current form values, and the positions are
     * spinner indices into genders and relationships.
     */
    public interface AddEhrUserCallback {
        void setLoading(boolean isLoading);

        void setEditMode(boolean editMode);

        void setAgeText(String ageText);

        void showProgress();

        void hideProgress();

        boolean isBusy();

        boolean isNetworkAvailable();

        void setNetworkAvailable(boolean isNetworkAvailable);

        void setAgentMode(boolean agentMode);

        void showServerErrors(Map<String, String> errors);

        void showError(String message);

        void showDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar calendar);

        void onSaveComplete();

        void closeScreen();

        void showMemberDetails(FNFMembersDetails memberDetails);

        FNFMemberAndMeasureDetails applyVitals(FNFMemberAndMeasureDetails memberDetails);

        void saveMember(FNFMemberAndMeasureDetails details, FNFMembersDetails oldDetails);

        void setSpinnerData(List<String> genders, List<CustomSpinnerModel> relationships);

        boolean isValidEmail();

        String getEmail2();

        String getMemberName();

        int getGenderPosition();

        int getRelationPosition();

        String getDateOfBirth2();

        String getPhoneNumber();

        int getAge2();

        void showValidationError(ValidationField field, String message);
    }
}
