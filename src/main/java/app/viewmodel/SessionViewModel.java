/*
 * Runs a chain of health-record requests. setup sends the session request (99991), and a
 * successful session stores the header values and fires the members (99992) and config (100001)
 * requests. The members reply records the self member's id, publishes gender and relationship
 * lists to FnfMembersHelper and shows the members. The config reply merges vital configs into the
 * stored configuration. onEvent remembers the id of a failed request, and cleanup sends it again.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.res.FnfMembersHelper;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarSession;

import java.util.ArrayList;
import java.util.List;

public class SessionViewModel extends CountdownViewModel {
    /**
     * Stays 0 until onEvent records a failure; cleanup dispatches whatever it holds.
     */
    private int failedAPICallId = 0;// API which has failed to call

    public interface ViewCallback {
        boolean isOnline();

        void setLoading(boolean isVisible);

        void showFnfMembers(List<FNFMembersDetails> fnfDetailsList, boolean isTakeActionRequired);

        void showError();

        void showProgress();

        void setProgressVisible(boolean isVisible);

        void showFnfEmpty();

        void showAddUserScreen();

        void onUserAdded();

        void onHealthConfigUpdated();
    }

    private ViewCallback callBack;
    private NetmedsPreferences basePreference;
    private boolean isEHRAddUserFromConsultation;

    public SessionViewModel(Application application) {
        super(application);
    }

    private void handleSessionResponse(String string) {
        if (!TextUtils.isEmpty(string)) {
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);
            if (mStarBasicResponseTemplateModel != null && "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) && mStarBasicResponseTemplateModel.getResult() != null && mStarBasicResponseTemplateModel.getResult().getSession() != null) {

                MStarSession session = mStarBasicResponseTemplateModel.getResult().getSession();
                // The header must be stored before the next two requests, because both read
                // getMorningStarEhrHeaderMap.
                basePreference.setEhrHeaderMap(session.getId(), String.valueOf(session.getCustomerId()));

                // EHR members
                dispatchApi(99992);

                // EHR config
                dispatchApi(100001);
            } else {
                callBack.showError();
            }
        } else {
            callBack.showError();
        }
    }

    /**
     * A null or empty reply only shows the error; a failed reply or an empty member list also
     * shows the empty state. The loop stops at the first member flagged as self.
     */
    private void handleFnfResponse(String string) {
        if (!TextUtils.isEmpty(string)) {
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);
            if (mStarBasicResponseTemplateModel != null && "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) && mStarBasicResponseTemplateModel.getResult() != null && mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList() != null && !mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList().isEmpty()) {
                for (FNFMembersDetails fnfMembersDetails : mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList()) {
                    if (fnfMembersDetails.getFnfMember() != null && fnfMembersDetails.getFnfMember().isSelf()) {
                        basePreference.setMstarEhrMemberId(fnfMembersDetails.getFnfMember().getId());
                        break;
                    }
                }

                List<String> gender = new ArrayList<>();
                String[] genderList = getApplication().getResources().getStringArray(com.caldebex.netmeds.R.array.text_gender_type);
                for (String genderName : genderList) {
                    // Names are lowercased before CommonUtils.toTitleCase is applied.
                    gender.add(CommonUtils.toTitleCase(genderName.toLowerCase()));
                }
                FnfMembersHelper.setGenderList(gender);
                FnfMembersHelper.setRelationShipList(mStarBasicResponseTemplateModel.getResult().getRelationShipsList());

                callBack.showFnfMembers(mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList(), mStarBasicResponseTemplateModel.getResult().isTakeActionRequried());

                // The add-user screen opens after the members are shown, and only when the
                // consultation flag is set.
                if (isEHRAddUserFromConsultation()) {
                    openAddUserScreen();
                }
            } else {
                callBack.showError();
                callBack.showFnfEmpty();
            }
        } else {
            callBack.showError();
        }
    }

    /**
     * Progress visibility follows the online state before the offline early return. Any id outside
     * the three cases sends nothing.
     */
    private void dispatchApi(int apiCallId) {
        boolean isOnline = callBack.isOnline();
        callBack.setProgressVisible(isOnline);

        if (isOnline) {
            callBack.showProgress();
        } else {
            return;
        }

        switch (apiCallId) {
            // session request
            case 99991:
                MStarRequests.getInstance().createEhrAuthToken(this, basePreference.getMorningStarCustomerId(), basePreference.getLoganSession());
                break;
            // EHR members
            case 99992:
                MStarRequests.getInstance().getEhrHealthRecords(this, basePreference.getMorningStarEhrHeaderMap());
                break;
            // EHR config
            case 100001: {
                MStarRequests.getInstance().getEhrConfigDetails(this, basePreference.getMorningStarEhrHeaderMap());
            }
            break;
        }
    }

    /**
     * Requires a stored configuration. Only the vital configs are replaced; every other part of
     * the stored configuration is written back unchanged.
     */
    private void handleEhrConfigResponse(String string) {
        if (!TextUtils.isEmpty(string) && basePreference.getConfiguration() != null) {
            ConfigurationResponse configuration = new Gson().fromJson(string, ConfigurationResponse.class);
            ConfigurationResponse oldConfiguration = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);

            if (configuration != null && configuration.getResult() != null && configuration.getResult().getEhrVitalConfigs() != null) {
                oldConfiguration.getResult().setEhrVitalConfigs(configuration.getResult().getEhrVitalConfigs());
                basePreference.setConfiguration(new Gson().toJson(oldConfiguration));
            }
        }
    }

    @Override
    public void handleResult(String string, int apiCallId) {
        super.handleResult(string, apiCallId);

        switch (apiCallId) {
            case 99991:
                handleSessionResponse(string);
                break;
            case 99992:
                handleFnfResponse(string);
                break;
            case 100001:
                handleEhrConfigResponse(string);
                break;
            // EHR config added or updated
            case 100002:
                ConfigurationResponse configurationResponse = new Gson().fromJson(string, ConfigurationResponse.class);
                // The status is compared ignoring case.
                if (configurationResponse.getStatus().equalsIgnoreCase("success")) {
                    callBack.onHealthConfigUpdated();
                }
                break;
        }
    }

    /**
     * Pass the values to View Model
     */
    public void setup(ViewCallback viewCallback, NetmedsPreferences prefs) {
        callBack = viewCallback;
        basePreference = prefs;

        dispatchApi(99991);
    }

    public boolean isEHRAddUserFromConsultation() {
        return isEHRAddUserFromConsultation;
    }

    public void openAddUserScreen() {
        callBack.showAddUserScreen();
    }

    public void notifyUserAdded() {
        callBack.onUserAdded();
    }

    public void setEHRAddUserFromConsultation(boolean EHRAddUserFromConsultation) {
        isEHRAddUserFromConsultation = EHRAddUserFromConsultation;
    }

    @Override
    public void cleanup() {
        // Hides loading and re-sends the last failed request id.
        super.cleanup();
        callBack.setLoading(false);
        dispatchApi(failedAPICallId);
    }

    @Override
    public void onEvent(int errorId, String errorMessage) {
        super.onEvent(errorId, errorMessage);
        this.failedAPICallId = errorId;
        callBack.showError();

        switch (errorId) {
            case 99991:
            case 99992:
            // For the three chain requests, loading is shown and handleFnfResponse(null) runs,
            // which calls showError a second time.
            case 100001: {
                callBack.setLoading(true);
                handleFnfResponse(null);
                break;
            }
        }
    }
}
