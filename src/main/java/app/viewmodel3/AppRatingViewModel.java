/*
 * Drives an order-rating prompt: the view sets the order id, star rating and reason text,
 * submitRating posts them as a multipart form, and handleResult processes the reply. The rating
 * chooses the prompt state on ReviewPromptViewModel, and it also decides whether the store page
 * opens after a successful submit. Closing is signalled through a Boolean LiveData the view
 * observes. The progress bar is shown on submit and hidden on any result or error event.
 */
package app.viewmodel3;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.review.ReviewPromptViewModel;

import okhttp3.MultipartBody;

public class AppRatingViewModel extends CountdownViewModel {
    private final ReviewPromptViewModel mAppRatingObservable;
    private String mReasonText = "";
    private String mOrderId;
    private int mRating;
    /**
     * True for ratings 0–3 and before any rating, false for 4–5; it decides both whether a plain
     * close is honoured and what follows a successful submit.
     */
    private boolean isAskMeLaterClick = true;
    private final MutableLiveData<Boolean> mutableLiveDataClose = new MutableLiveData<>();

    public AppRatingViewModel(Application application) {
        super(application);
        mAppRatingObservable = new ReviewPromptViewModel(application.getApplicationContext());
    }

    @Override
    public void handleResult(String jsonResponse, int id) {
        super.handleResult(jsonResponse, id);
        mAppRatingObservable.setProgressBarVisibility(View.GONE);
        // Only the rating request id is handled; other ids just hide the progress bar.
        if (id == 50132) {
            handleRatingResponse(jsonResponse);
        }
    }

    @Override
    public void onEvent(int id, String errorMsg) {
        super.onEvent(id, errorMsg);
        mAppRatingObservable.setProgressBarVisibility(View.GONE);
    }

    /**
     * An ask-later close always fires; any other close fires only while isAskMeLaterClick is true,
     * so after a rating of 4 or 5 it is ignored.
     */
    public void handleCloseRequest(boolean askMeLater) {
        if (askMeLater) {
            mutableLiveDataClose.setValue(true);
        } else {
            if (isAskMeLaterClick) {
                mutableLiveDataClose.setValue(true);
            }
        }
    }

    public void submitRating() {
        mAppRatingObservable.setProgressBarVisibility(View.VISIBLE);
        // The reply arrives through handleResult or onEvent, with this view model as the callback.
        MStarRequests.getInstance().rateOrders(AppRatingViewModel.this, NetmedsPreferences.getInstance(getApplication().getApplicationContext()).getMorningStarHeaderMap(), buildRatingRequest());
    }

    private MultipartBody buildRatingRequest() {
        // Fields take the values current at call time; the reason is an empty string when nothing
        // was typed.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("orderId", mOrderId)
                .addFormDataPart("rateCnt", String.valueOf(mRating))
                .addFormDataPart("ratingDescription", mReasonText)
                .addFormDataPart("channel", "app-android")
                .addFormDataPart("ratingEvent", "ordersuccess")
                .build();
    }

    private void handleRatingResponse(String jsonResult) {
        if (!TextUtils.isEmpty(jsonResult)) {
            Gson gson = new Gson();
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = gson.fromJson(jsonResult, MStarBasicResponseTemplateModel.class);
            if (mStarBasicResponseTemplateModel != null) {
                // Success needs both a success status and the fixed message text, each compared
                // case-insensitively.
                if (mStarBasicResponseTemplateModel.getStatus() != null && "success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) && mStarBasicResponseTemplateModel.getResult() != null && mStarBasicResponseTemplateModel.getResult().getMessage() != null && "Rating Successfully Submitted".equalsIgnoreCase(mStarBasicResponseTemplateModel.getResult().getMessage())) {
                    if (!isAskMeLaterClick) {
                        // High rating: stores false in the checkout rating preference, then opens
                        // this app's store page.
                        saveAskMeLaterPreference(false);

                        final String appPackageName = getApplication().getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        // The activity is started from the application context, which needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().startActivity(intent);

                    } else {
                        // Lower rating: stores true and shows the thanks toast instead.
                        saveAskMeLaterPreference(true);
                        Toast.makeText(getApplication(), getApplication().getString(ResourceIds.string_thanks_note), Toast.LENGTH_LONG).show();
                    }
                    // The prompt closes only after a success; a failure with a reason shows it in
                    // a toast and leaves the prompt open, and a failure without a reason does
                    // nothing.
                    mutableLiveDataClose.setValue(true);
                } else if (mStarBasicResponseTemplateModel.getReason() != null) {
                    Toast.makeText(getApplication(), mStarBasicResponseTemplateModel.getReason().getReason_eng(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void saveAskMeLaterPreference(boolean value) {
        NetmedsPreferences.getInstance(getApplication()).setCheckoutRating(value);
    }

    public MutableLiveData<Boolean> getCloseLiveData() {
        return mutableLiveDataClose;
    }

    public ReviewPromptViewModel getAppRatingObservable() {
        return mAppRatingObservable;
    }

    /**
     * Matches the TextWatcher onTextChanged signature; the whole current text replaces the stored
     * reason.
     */
    public void onReasonTextChanged(CharSequence charSequence, int start, int before, int count) {
        mReasonText = String.valueOf(charSequence);
    }

    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
    }

    public void setRating(int rating) {
        this.mRating = rating;

        // Values outside 0–5 match no case and leave both prompt and flag unchanged; for example,
        // 3 shows the submit-review state and keeps ask-later true, while 5 shows the thank-you
        // state and clears it.
        switch (Math.round(rating)) {
            case 0:
                mAppRatingObservable.resetToAskLater();
                isAskMeLaterClick = true;
                break;

            case 1:
            case 2:
            case 3:
                mAppRatingObservable.showSubmitReview();
                isAskMeLaterClick = true;
                break;

            case 4:
            case 5:
                mAppRatingObservable.showThankYou();
                isAskMeLaterClick = false;
                break;
        }
    }
}
