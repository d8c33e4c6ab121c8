/*
 * Loads refer-and-earn texts from the stored configuration and requests the user's referral
 * details. setup stores the listener and preferences, parses the config, then asks for details
 * only when the listener reports a referral as requested. Every non-null response is posted to one
 * LiveData. handleReferralDetails then copies the referral strings into fields, and shareReferral
 * and getReferralCode read from them. cleanup asks for the details again, and onEvent updates the
 * loading state when a request fails.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.MstarReferAndEarn;
import com.obretia.netmeds.base.model.ReferEarn;

public class ReferEarnViewModel extends CountdownViewModel {


    private final androidx.lifecycle.MutableLiveData<MStarBasicResponseTemplateModel> referralCodeResponseMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set in setup. Nearly every method calls it with no null check, so setup must run first.
     */
    private ReferEarnListener referEarnListener;
    private NetmedsPreferences basePreference;
    /**
     * Refer-and-earn section of the configuration. It stays null if the configuration is empty or
     * lacks that section, and then the content getters return "".
     */
    private ReferEarn referEarnContent;
    private MstarReferAndEarn referralDetails;
    /**
     * Stays null until a successful details response arrives. After that it holds the title, or ""
     * when the server sent none.
     */
    public String referralTitle;
    private String mail_content, mail_message, url;

    public ReferEarnViewModel(Application application) {
        super(application);
    }

    private void checkAndFetchReferral(int requestCode) {
        boolean referralRequested = referEarnListener.isReferralRequested();
        // The flag read just above is written straight back, so this call does not change the
        // listener's value.
        referEarnListener.setReferralRequested(referralRequested);
        // 50102 is the refer and earn details request
        boolean shouldFetchReferralDetails = referralRequested && requestCode == 50102;
        // requestReferralCode always passes 50102, so in practice the listener's flag alone
        // decides whether the network call is made.
        if (shouldFetchReferralDetails) {
            referEarnListener.showLoading();
            MStarRequests.getInstance().referAndEarn(this, basePreference.getMorningStarHeaderMap());
        }
    }

    private void requestReferralCode() {
        checkAndFetchReferral(50102);
    }

    private void parseReferEarnConfig() {
        if (!TextUtils.isEmpty(basePreference.getConfiguration())) {
            ConfigurationResponse configurationResponse = new com.google.gson.Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
            if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getReferEarn() != null) {
                referEarnContent = configurationResponse.getResult().getConfigDetails().getReferEarn();
            }
        }
    }

    @Override
    public void handleResult(String result, int tag) {
        super.handleResult(result, tag);
        // Results of every tag go to the same LiveData, and a null result posts nothing.
        if (result != null) {
            referralCodeResponseMutableLiveData.setValue(new com.google.gson.Gson().fromJson(result, MStarBasicResponseTemplateModel.class));
        }
    }

    public String getCashBackContent() {
        return referEarnContent != null && referEarnContent.getCashBack() != null && !TextUtils.isEmpty(referEarnContent.getCashBack().getContent()) ? referEarnContent.getCashBack().getContent() : "";
    }

    public String getCashBackTitle() {
        return referEarnContent != null && referEarnContent.getCashBack() != null && !TextUtils.isEmpty(referEarnContent.getCashBack().getTitle()) ? referEarnContent.getCashBack().getTitle() : "";
    }

    public void onContinueClicked() {
        referEarnListener.onContinue();
    }

    public androidx.lifecycle.MutableLiveData<MStarBasicResponseTemplateModel> getReferralCodeResponse() {
        return referralCodeResponseMutableLiveData;
    }

    /**
     * Order matters: the listener and preferences must be set before the config parse and the
     * request, since both read them.
     */
    public void setup(ReferEarnListener referEarnListener, NetmedsPreferences basePreference) {
        this.referEarnListener = referEarnListener;
        this.basePreference = basePreference;
        parseReferEarnConfig();
        requestReferralCode();
    }

    public String getInviteContent() {
        return referEarnContent != null && referEarnContent.getInvite() != null && !TextUtils.isEmpty(referEarnContent.getInvite().getContent()) ? referEarnContent.getInvite().getContent() : "";
    }

    public String getInviteTitle() {
        return referEarnContent != null && referEarnContent.getInvite() != null && !TextUtils.isEmpty(referEarnContent.getInvite().getTitle()) ? referEarnContent.getInvite().getTitle() : "";
    }

    public String getOfferContent() {
        return referEarnContent != null && referEarnContent.getOffer() != null && !TextUtils.isEmpty(referEarnContent.getOffer().getContent()) ? referEarnContent.getOffer().getContent() : "";
    }

    public String getOfferTitle() {
        return referEarnContent != null && referEarnContent.getOffer() != null && !TextUtils.isEmpty(referEarnContent.getOffer().getTitle()) ? referEarnContent.getOffer().getTitle() : "";
    }

    public void handleReferralDetails(MStarBasicResponseTemplateModel result) {
        referEarnListener.hideLoading();
        // Here the status must match "Success" exactly, case included. On any other status,
        // loading is hidden and the fields keep their earlier values.
        if (result != null && "Success".equals(result.getStatus())) {
            MstarBasicResponseResultTemplateModel model = result.getResult();
            if (model != null) {
                referralDetails = model.getReferAndEarn();
                if (referralDetails != null) {
                    // Once details arrive, each of the four share strings becomes non-null, with
                    // "" standing in for missing text.
                    referralTitle = referralDetails.getReferralTitleContent() != null && !TextUtils.isEmpty(referralDetails.getReferralTitleContent()) ? referralDetails.getReferralTitleContent() : "";
                    mail_content = referralDetails.getReferralMailContent() != null && !TextUtils.isEmpty(referralDetails.getReferralMailContent()) ? referralDetails.getReferralMailContent() : "";
                    mail_message = referralDetails.getReferralMessageContent() != null && !TextUtils.isEmpty(referralDetails.getReferralMessageContent()) ? referralDetails.getReferralMessageContent() : "";
                    url = referralDetails.getReferralUrl() != null && !TextUtils.isEmpty(referralDetails.getReferralUrl()) ? referralDetails.getReferralUrl() : "";
                }
            }
        }
    }

    public void shareReferral() {
        // All four values are null until a successful details response has been handled.
        referEarnListener.share(referralTitle, mail_content, mail_message, url);
    }

    public String getReferralCode() {
        return referralDetails != null && !TextUtils.isEmpty(referralDetails.getReferralCode()) ? referralDetails.getReferralCode() : "";
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // After the base cleanup, this requests the details again (still subject to the listener's
        // flag) and then turns the listener's loading flag off.
        requestReferralCode();
        referEarnListener.setLoading(false);
    }

    @Override
    public void onEvent(int address, String error) {
        // On a failed request, the loading flag is set to true and the loading view is hidden,
        // both before the base class handles the event.
        referEarnListener.setLoading(true);
        referEarnListener.hideLoading();
        super.onEvent(address, error);
    }

    public interface ReferEarnListener {
        void setReferralRequested(boolean isRequested);

        boolean isReferralRequested();

        void onContinue();

        void share(String subject, String mail_content, String message, String url);

        void showLoading();

        void hideLoading();

        void setLoading(boolean isLoading);
    }


}
