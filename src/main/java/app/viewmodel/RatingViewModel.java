/*
 * Collects a one to five star rating and posts it as a multipart form. Star taps set ratingCount
 * and report it to the callback; submitRating sends the form only when the callback allows rating
 * and a star was chosen. The reply, routed through handleResult, shows low or high thanks
 * depending on the rating, or the server's English reason. initialize must run before any tap or
 * submit, as both use the stored callback and preferences.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import okhttp3.MultipartBody;
import app.resources2.CountdownViewModel;
import app.res.ViewIds;

public class RatingViewModel extends CountdownViewModel {

    // Request id of the rating submission
    private static final int RATE_ORDER = 50132;

    public interface RatingCallback {
        void showLowRatingThanks();
        void showHighRatingThanks();
        void setButtonEnabled(boolean enabled);
        boolean isRatingAllowed();
        void showProgress();

        void hideProgress();

        void onRatingError(String message);

        String getRatingDescription();

        void onRatingChanged(int rateCnt);

        void setRatingInteractive(boolean enabled);
    }

    private NetmedsPreferences basePreference;
    /**
     * 0 means no star has been chosen; submitRating and cleanup send nothing until a tap sets a
     * value from 1 to 5.
     */
    private int ratingCount = 0;
    private RatingCallback callback;

    public RatingViewModel(Application application) {
        super(application);
    }

    public void initialize(NetmedsPreferences preference, RatingCallback callback) {
        this.basePreference = preference;
        this.callback = callback;
    }

    /**
     * Maps the tapped star's view id to 1 through 5. Any other view keeps the previous count,
     * which is still reported to the callback.
     */
    public void onRatingStarClicked(View view) {
        int id = view.getId();
        if (id == ViewIds.img_rating_1)
            ratingCount = 1;
        else if (id == ViewIds.img_rating_2)
            ratingCount = 2;
        else if (id == ViewIds.img_rating_3)
            ratingCount = 3;
        else if (id == ViewIds.img_rating_4)
            ratingCount = 4;
        else if (id == ViewIds.img_rating_5)
            ratingCount = 5;
        callback.onRatingChanged(ratingCount);
    }

    public void submitRating() {
        // The button state follows isRatingAllowed before the check, so it is updated even when
        // nothing is sent.
        callback.setButtonEnabled(callback.isRatingAllowed());

        if (callback.isRatingAllowed() && ratingCount > 0) {
            callback.showProgress();
            MStarRequests.getInstance().
                    rateOrders(this,
                            basePreference.getMorningStarHeaderMap(), buildRatingParams());
        }
    }

    /**
     * Form fields: rateCnt is the count as a decimal string, rateDesc comes from the callback, and
     * channel and ratingEvent are fixed values.
     */
    private MultipartBody buildRatingParams() {
        return new MultipartBody.Builder().
                setType(MultipartBody.FORM)
                .addFormDataPart("rateCnt", String.valueOf(ratingCount))
                .addFormDataPart("rateDesc", callback.getRatingDescription())
                .addFormDataPart("channel", "app-android")
                .addFormDataPart("ratingEvent", "myaccount").build();
    }

    /**
     * Success needs status "success" and the message "Rating Successfully Submitted", both
     * compared ignoring case. Counts up to 3 then get the low rating thanks, so 3 gives low and 4
     * gives high. Otherwise a non-empty English reason goes to onRatingError. An empty reply, or a
     * failure with no reason, shows nothing.
     */
    private void handleRatingResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel basicResponseTemplateModel =
                    new Gson().
                            fromJson(response, MStarBasicResponseTemplateModel.class);
            if (basicResponseTemplateModel != null && basicResponseTemplateModel.getStatus() != null &&
                    "success".equalsIgnoreCase(basicResponseTemplateModel.getStatus()) &&
                    basicResponseTemplateModel.getResult() != null &&
                    basicResponseTemplateModel.getResult().getMessage() != null &&
                    "Rating Successfully Submitted".equalsIgnoreCase(basicResponseTemplateModel.getResult().
                            getMessage())) {
                if (ratingCount <= 3) {
                    callback.showLowRatingThanks();
                } else {
                    callback.showHighRatingThanks();
                }
            } else if (basicResponseTemplateModel != null && basicResponseTemplateModel.getStatus() != null &&
                     basicResponseTemplateModel.getReason() != null &&
                    !TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_eng())) {
                callback.onRatingError(basicResponseTemplateModel.getReason().getReason_eng());
            }
        }
    }

    @Override
    public void handleResult(String response, int actionId) {
        // Progress is hidden for every reply after the base handling; only RATE_ORDER replies are
        // parsed.
        super.handleResult(response, actionId);
        callback.hideProgress();
        if (actionId == RATE_ORDER) {
            handleRatingResponse(response);
        }
    }

    @Override
    public void cleanup() {
        // Re-enables the button when rating is allowed, locks the stars, and resends the rating if
        // one was chosen.
        if (callback.isRatingAllowed())
            callback.setButtonEnabled(true);
        callback.setRatingInteractive(false);
        if (ratingCount > 0) {
            submitRating();
        }
    }

    @Override
    public void onEvent(int actionId, String message) {
        // Unlocks the stars after any event, so the user can rate again.
        super.onEvent(actionId, message);
        callback.hideProgress();
        callback.setRatingInteractive(true);
    }
}
