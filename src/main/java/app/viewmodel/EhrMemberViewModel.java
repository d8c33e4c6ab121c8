/*
 * Drives the screen for adding or editing a member's health details. initialize stores the intent,
 * callback and preferences, parses the cached configuration and reads the intent extras; those
 * extras decide whether a save adds a new member, updates an existing one or updates vitals.
 * onSaveClick and onUpdateClick fill fnfMemberAndMeasureDetails and go through dispatchRequest,
 * which sends one add-or-update request tagged 99994, 99995 or 99996. handleResult routes those
 * tags to handleSaveResponse, which may then send a second, multipart image request. initialize
 * must run before any other call, because almost every method uses the callback without a null
 * check.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import java.io.File;
import java.util.Map;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class EhrMemberViewModel extends CountdownViewModel {
    /**
     * Set in loadIntentExtras. It is true unless the intent asks for a new user, and also true
     * when the intent is null.
     */
    public boolean isExistingUser = false;
    public boolean isUpdatingVitals = false;
    /**
     * The only request code that dispatchRequest acts on; it never goes to the server as a tag
     * itself.
     */
    private final int EHR_ADD_UPDATE_DETAILS = 100001;
    private ConfigurationResponse configurationResponse;
    private FNFMemberAndMeasureDetails fnfMemberAndMeasureDetails;
    private EhrMemberCallback callback;
    private Intent intent;
    private Uri mProfileImage;
    private NetmedsPreferences basePreference;
    /**
     * Holds the last code passed to onEvent, and stays 0 until the first event. cleanup reads it
     * to decide whether to resend the save.
     */
    private int failedAPICallId = 0;
    /**
     * Loaded only in existing-user or vitals mode and null otherwise, which is why onSaveClick and
     * onUpdateClick check it before using the member's id.
     */
    private FNFMembersDetails fnfMembersDetails;

    public EhrMemberViewModel(Application application) {
        super(application);
    }

    /**
     * Creates a new request body to upload image
     *
     * @param mImageUri Member profile image to upload, Uri
     * @return new multipart request body to upload profile image
     */
    private MultipartBody buildImageRequest(Uri mImageUri) {
        // The file is read from the Uri's path, so only local file Uris resolve. A part named
        // image01 is added only when that file exists.
        MultipartBody.Builder imageRequestBuilder = new MultipartBody.Builder();
        imageRequestBuilder.setType(MultipartBody.FORM);
        File imageFile = new File(mImageUri.getPath());
        if (imageFile.exists()) {
            imageRequestBuilder.addFormDataPart("image01",
                    imageFile.getName(), RequestBody.create(MultipartBody.FORM, imageFile));
        }
        return imageRequestBuilder.build();
    }

    /**
     * Must run after the callback is assigned, because in the edit modes it calls
     * showMemberDetails right away.
     */
    private void loadIntentExtras() {
        // The extra defaults to true, so a missing extra means a new user (isExistingUser false),
        // while a null intent counts as an existing user.
        isExistingUser =
                intent == null || !intent.getBooleanExtra("EHR_IS_ADD_NEW_USER", true);
        isUpdatingVitals =
                intent != null && intent.getBooleanExtra("EHR_IS_FOR_UPDATE_VITALS", false);
        // A missing or empty JSON extra gives an empty object, so later setters in onSaveClick
        // never see a null field.
        fnfMemberAndMeasureDetails =
                intent != null && intent.hasExtra("EHR_USER_AND_MEASURE_DETAILS")
                        && !TextUtils.isEmpty(intent.getStringExtra("EHR_USER_AND_MEASURE_DETAILS")) ?
                        new Gson().fromJson(
                                intent.getStringExtra("EHR_USER_AND_MEASURE_DETAILS"),
                                FNFMemberAndMeasureDetails.class) : new FNFMemberAndMeasureDetails();
        // Only existing-user or vitals modes load and display member details; in add mode
        // fnfMembersDetails stays null.
        if (isExistingUser || isUpdatingVitals) {
            fnfMembersDetails =
                    intent != null && intent.hasExtra("EHR_USER_DETAILS")
                            && !TextUtils.isEmpty(intent.getStringExtra("EHR_USER_DETAILS")) ?
                            new Gson().fromJson(
                                    intent.getStringExtra("EHR_USER_DETAILS"),
                                    FNFMembersDetails.class) : new FNFMembersDetails();

            callback.showMemberDetails(fnfMembersDetails);
        }
        if (intent != null && intent.hasExtra("EHR_USER_PROFILE")) {
            mProfileImage = Uri.parse(intent.getStringExtra("EHR_USER_PROFILE"));
        }
    }

    /**
     * Guards the three-level chain that every range getter walks, so the getters return "" instead
     * of failing when the configuration is absent.
     */
    private boolean hasVitalConfigs() {
        return configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getEhrVitalConfigs() != null;
    }

    /**
     * Outcomes: on success it either reports updated vitals, starts the image upload, or reports
     * save success. On fail with a reason it prefers the additional_info map over the English
     * reason. Any other status, or null or empty input, gives showError("") after hiding the
     * loader.
     */
    private void handleSaveResponse(String ideograms) {
        if (!TextUtils.isEmpty(ideograms)) {
            MStarBasicResponseTemplateModel userResponse = new Gson().fromJson(ideograms,
                    MStarBasicResponseTemplateModel.class);
            if (userResponse != null && "Success".equalsIgnoreCase(userResponse.getStatus())) {
                if (isUpdatingVitals) {
                    callback.hideLoader();
                    callback.showVitalsUpdated(fnfMemberAndMeasureDetails);
                } else {
                    // The loader is left showing here because the image request continues the
                    // save; a later result under 100003 reports success.
                    if (mProfileImage != null) {
                        MStarRequests.getInstance()
                                .fetchEhrConfiguration(EhrMemberViewModel.this,
                                        basePreference.getMorningStarEhrHeaderMap(),
                                        fnfMemberAndMeasureDetails.getId(),
                                        buildImageRequest(mProfileImage));
                    } else {
                        callback.hideLoader();
                        callback.onSaveSuccess();
                    }
                }
            } else if (userResponse != null && "fail".equalsIgnoreCase(userResponse.getStatus())
                    && userResponse.getReason() != null) {
                callback.hideLoader();
                if (userResponse.getReason().getAdditional_info() != null) {
                    callback.showAdditionalInfoErrors(userResponse.getReason().getAdditional_info());
                } else {
                    callback.showError(!TextUtils.isEmpty(userResponse.getReason().getReason_eng()) ?
                            userResponse.getReason().getReason_eng() : "");
                }
            } else {
                callback.hideLoader();
                callback.showError("");
            }
        } else {
            callback.hideLoader();
            callback.showError("");
        }
    }

    /**
     * The network state is pushed to the callback before anything is sent. When offline nothing is
     * sent and the loader is not touched. Codes other than EHR_ADD_UPDATE_DETAILS, such as 0, send
     * nothing.
     */
    private void dispatchRequest(int code) {
        boolean connected = callback.isNetworkAvailable();
        callback.setConnected(connected);
        if (connected) {
            if (code == EHR_ADD_UPDATE_DETAILS) {
                callback.showLoader();
                // 99996: update vitals, 99994: update existing member, 99995: add new member
                MStarRequests.getInstance()
                        .addOrUpdateFnfDetails(EhrMemberViewModel.this,
                                isUpdatingVitals, isExistingUser, fnfMemberAndMeasureDetails,
                                basePreference.getMorningStarEhrHeaderMap(),
                                isUpdatingVitals ? 99996 :
                                        (isExistingUser ? 99994 : 99995));
            }
        }
    }

    @Override
    public void handleResult(String ideograms, int pageNo) {
        super.handleResult(ideograms, pageNo);
        // Codes not listed here are ignored after the base class handles them.
        switch (pageNo) {
            case 99996:
            case 99994:
            case 99995:
                handleSaveResponse(ideograms);
                break;
            case 100003:
                callback.onSaveSuccess();
                break;
        }
    }

    /**
     * Example: a diastolic minimum of 60 and maximum of 90 give "(60-90 mmHg)". If either bound is
     * null, or the vital configs are missing, the result is "". The other range getters follow the
     * same pattern with their own units.
     */
    public String getBpDiasRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMax() != null ?
                "(" + configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMin() +
                        "-" + configurationResponse.getResult().getEhrVitalConfigs().getBpDiasMax()
                        + " mmHg)" : "";
    }

    public String getHeightRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getHeightMax() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getHeightMin() != null ?
                "(" + configurationResponse.getResult().getEhrVitalConfigs().getHeightMin() +
                        "-" + configurationResponse.getResult().getEhrVitalConfigs().getHeightMax()
                        + " cms)" : "";
    }

    public String getPulseRange() {
        // The pulse range uses getPulseMin with getPulseMaz as its upper bound.
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getPulseMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getPulseMaz() != null ?
                "(" + configurationResponse.getResult().getEhrVitalConfigs().getPulseMin() +
                        "-" + configurationResponse.getResult().getEhrVitalConfigs().getPulseMaz()
                        + " beats per minute)" : "";
    }

    public String getBpSysRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getBpSysMin() != null &&
                configurationResponse.getResult().getEhrVitalConfigs().getBpSysMax() != null ?
                "(" + configurationResponse.getResult().getEhrVitalConfigs().getBpSysMin() +
                        "-" + configurationResponse.getResult().getEhrVitalConfigs().getBpSysMax()
                        + " mmHg)" : "";
    }

    public String getTempRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getTempMin() != null
                && configurationResponse.getResult().getEhrVitalConfigs().getTempMax() != null ?
                "(" + configurationResponse.getResult().getEhrVitalConfigs().getTempMin() +
                        "-" + configurationResponse.getResult().getEhrVitalConfigs().getTempMax()
                        + " F)" : "";
    }

    public String getWeightRange() {
        return hasVitalConfigs() && configurationResponse.getResult().getEhrVitalConfigs().getWeightMin() != null &&
                configurationResponse.getResult().getEhrVitalConfigs().getWeightMax() != null ?
                "(" + configurationResponse.getResult().getEhrVitalConfigs().getWeightMin() +
                        "-" + configurationResponse.getResult().getEhrVitalConfigs().getWeightMax()
                        + " Kgs)" : "";
    }

    /**
     * The callback is assigned before loadIntentExtras, which calls it. If the stored
     * configuration string is null, Gson returns null and every range getter yields "".
     */
    public void initialize(final Intent intent, final EhrMemberCallback callback,
                           final NetmedsPreferences basePreference) {
        this.intent = intent;
        this.callback = callback;
        this.basePreference = basePreference;
        configurationResponse = new Gson().fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        loadIntentExtras();
    }

    /**
     * Nothing happens if the input is invalid or a save is already running. In the edit modes, the
     * id and customer id come from the loaded member; new members take the customer id from
     * preferences through Integer.valueOf, which throws on a non-numeric value.
     */
    public void onSaveClick() {
        if (callback.isInputValid() && !callback.isSaving()) {
            if (fnfMembersDetails != null && (isUpdatingVitals || isExistingUser)) {
                fnfMemberAndMeasureDetails.setId(fnfMembersDetails.getFnfMember().getId());
                fnfMemberAndMeasureDetails.setCustomerId(fnfMembersDetails.getFnfMember().getCustomerId());
            } else {
                fnfMemberAndMeasureDetails.setCustomerId(Integer.valueOf(basePreference.getMorningStarCustomerId()));
            }
            // The callback may return a different object, which replaces the field and becomes the
            // request body.
            fnfMemberAndMeasureDetails = callback.collectMeasureDetails(fnfMemberAndMeasureDetails);
            dispatchRequest(EHR_ADD_UPDATE_DETAILS);
        }
    }

    /**
     * Unlike onSaveClick, this does not consult isInputValid or isSaving. In the edit modes it
     * sends a fresh object that carries only identity and profile fields, with no measurements.
     */
    public void onUpdateClick() {
        if (fnfMemberAndMeasureDetails != null && fnfMembersDetails != null
                && (isUpdatingVitals || isExistingUser)) {
            FNFMemberAndMeasureDetails request = new FNFMemberAndMeasureDetails();
            request.setId(fnfMembersDetails.getFnfMember().getId());
            request.setCustomerId(fnfMembersDetails.getFnfMember().getCustomerId());
            request.setName(fnfMemberAndMeasureDetails.getName());
            // Email is copied only when non-empty, so the request keeps its default otherwise.
            if (!TextUtils.isEmpty(fnfMemberAndMeasureDetails.getEmail())) {
                request.setEmail(fnfMemberAndMeasureDetails.getEmail());
            }
            request.setGender(fnfMemberAndMeasureDetails.getGender());
            request.setRelationship(fnfMemberAndMeasureDetails.getRelationship());
            request.setDateOfBirth(fnfMemberAndMeasureDetails.getDateOfBirth());
            request.setAge(fnfMemberAndMeasureDetails.getAge());
            request.setMobileNo(fnfMemberAndMeasureDetails.getMobileNo());
            fnfMemberAndMeasureDetails = request;
        }
        dispatchRequest(EHR_ADD_UPDATE_DETAILS);
    }

    /**
     * Clears loading, then resends the save when failedAPICallId holds one of its response codes.
     * failedAPICallId starts at 0.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        callback.setLoading(false);
        // Any other stored code, including the initial 0, still passes through dispatchRequest,
        // which refreshes setConnected but sends nothing.
        dispatchRequest(failedAPICallId == 99994 || failedAPICallId == 99995 || failedAPICallId == 99996
                ? EHR_ADD_UPDATE_DETAILS : failedAPICallId);
    }

    @Override
    public void onEvent(int code, String ideograms) {
        super.onEvent(code, ideograms);
        // Every code is recorded, not only save codes, so cleanup later sees the most recent one.
        failedAPICallId = code;
        switch (code) {
            case 99996:
            case 99994:
            case 99995:
                callback.setLoading(true);
                // A failed save is handled as an empty response, which hides the loader and shows
                // an empty error.
                handleSaveResponse(null);
                break;
            case 100003:
                callback.onSaveSuccess();
                break;
        }
    }


    /**
     * Implemented by the screen. collectMeasureDetails returns the object that becomes the
     * request, and isSaving blocks repeated saves.
     */
    public interface EhrMemberCallback {
        boolean isInputValid();

        boolean isSaving();

        void showAdditionalInfoErrors(Map<String, String> additionalInfo);

        void setConnected(boolean isNetworkAvailable);

        void showMemberDetails(FNFMembersDetails fnfMembersDetails);

        void showError(String message);

        void showLoader();

        void showVitalsUpdated(FNFMemberAndMeasureDetails
                                       fnfMemberAndMeasureDetails);

        void onSaveSuccess();

        void hideLoader();

        FNFMemberAndMeasureDetails collectMeasureDetails(FNFMemberAndMeasureDetails
                                                                 fnfMemberAndMeasureDetails);

        void setLoading(boolean isLoading);

        boolean isNetworkAvailable();
    }
}
