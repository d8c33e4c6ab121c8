/*
 * Drives the rating row under a finished consultation. bind chooses one of three states: a rating
 * already on the message is shown read-only, a rating saved on the device for this consultation id
 * is shown read-only, and otherwise the bar is editable and a tap on valueText submits. Submitting
 * saves the rating under the consultation id in preferences, which sends a later bind down the
 * read-only path. It then posts the feedback through ConsultationRepository and notifies the
 * adapter listener. rating and isChanged are shared between the bar's change listener and the
 * submit tap.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.consult.ColorRes;
import app.consult.ConsultationRepository;
import app.consult.DimenRes;
import app.consult.StringIds;

import app.binding2.BaseRatingBinding;

import app.analytics.NetmedsPreferences;

import app.consultation.ConsultationChat;

import api.model.ConsultationReview;

import app.resources2.CountdownViewModel;
import app.resources2.DimenResources;

import app.listener.MessageAdapterListener;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RatingViewModel extends CountdownViewModel {
    /**
     * Weight 1 lets valueText take the width left over in its LinearLayout row.
     */
    private static final float LAYOUT_WEIGHT = 1.0f;

    private final MessageAdapterListener messageAdapterListener;

    protected ConsultationChat message;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private ConsultationReview ratingSubmitRequest;
    private ConsultationReview availableRating;

    /**
     * The last value picked on the bar, or the value shown in a read-only state.
     */
    private float rating;
    /**
     * True only while the bar holds a value above zero; it gates submission.
     */
    private boolean isChanged;
    private NetmedsPreferences basePreference;
    private BaseRatingBinding inflateRatingViewBinding;

    private final Application application;

    public RatingViewModel(Application application, MessageAdapterListener messageAdapterListener) {
        super(application);
        this.application = application;
        this.messageAdapterListener = messageAdapterListener;
    }

    /**
     * Gives "Rate" followed by the doctor name when one is present, otherwise the generic
     * rate-your-experience text. It reads the context that bind sets, so it must be called after
     * bind.
     */
    public String getRatingTitle() {
        return message != null && message.getDoctorName() != null &&
                !message.getDoctorName().equals("") ? MessageFormat.format("{0} {1}",
                context.getResources().getString(StringIds.rate), message.getDoctorName()) :
                context.getString(StringIds.rate_your_experience);
    }

    public void bind(Context context, ConsultationChat message, final BaseRatingBinding inflateRatingViewBinding) {
        this.context = context;
        this.message = message;
        this.inflateRatingViewBinding = inflateRatingViewBinding;
        this.basePreference = NetmedsPreferences.getInstance(context);
        if (message.isRatingAvailable()) {
            showExistingRating(true);
        } else {
            // Hides the row when the request or any of its ids is empty. Setup below still runs
            // unless the request is null.
            if (message.getRatingSubmitRequest() == null || message.getRatingSubmitRequest().getUserId()
                    .equals("") || message.getRatingSubmitRequest().getConsultationId().equals("") ||
                    message.getRatingSubmitRequest().getDoctorId().equals("")) {
                inflateRatingViewBinding.ratingContainer.setVisibility(View.GONE);
                if (message.getRatingSubmitRequest() == null) {
                    return;
                }
            }
            // Preferences hold the string "null" for a consultation with no saved rating; any
            // other value is parsed as a float in showExistingRating.
            if (basePreference.getConsultationRating(message.getRatingSubmitRequest().
                    getConsultationId()).equals("null")) {
                isChanged = false;
                inflateRatingViewBinding.ratingBar.setOnRatingBarChangeListener(
                        new RatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                                // Reads the bar's current value. A positive value arms submission
                                // and turns the text pink; zero disarms it and turns the text
                                // grey.
                                if (inflateRatingViewBinding.ratingBar.getRating() > 0.0) {
                                    rating = v;
                                    isChanged = true;
                                    inflateRatingViewBinding.valueText.setTextColor(
                                            ContextCompat.getColor(context, ColorRes.colorMediumPink));
                                } else if (inflateRatingViewBinding.ratingBar.getRating() == 0.0) {
                                    isChanged = false;
                                    inflateRatingViewBinding.valueText.setTextColor(
                                            ContextCompat.getColor(context, ColorRes.colorLightPaleBlueGrey));
                                }
                            }
                        });

                inflateRatingViewBinding.valueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap with no chosen rating shows a short snackbar prompt instead of
                        // submitting.
                        if (isChanged) {
                            submitRating();
                        } else {
                            Snackbar snackBar = Snackbar.make(
                                    inflateRatingViewBinding.getRoot(),
                                    application.getString(StringIds.provide_a_rating_to_submit),
                                    Snackbar.LENGTH_SHORT);
                            snackBar.getView().setBackgroundColor(ContextCompat.getColor(context, ColorRes.colorDarkBlueGrey));
                            snackBar.show();
                        }
                    }
                });
            } else {
                showExistingRating(false);
            }
        }
    }

    /**
     * When isSubmitted is true the value comes from the message's available rating; when false,
     * the saved string is parsed, so "4.0" becomes 4.0f. Either way the bar is locked with
     * setIsIndicator and the thanks text is shown.
     */
    private void showExistingRating(boolean isSubmitted) {
        availableRating = message.getAvailableRating();

        if (isSubmitted) {
            rating = availableRating.getRating();
        } else {
            rating = Float.parseFloat(basePreference.
                    getConsultationRating(message.getRatingSubmitRequest().getConsultationId()));
        }

        inflateRatingViewBinding.ratingBar.setRating(rating);
        inflateRatingViewBinding.valueText.setText(context.getString(StringIds.text_thanks_for_feedback));

        // Wrap-content width, full height, weight 1, a 12-unit top margin and centred gravity.
        // submitRating builds the same block, so both read-only paths look alike.
        LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        valueLayoutParams.weight = LAYOUT_WEIGHT;
        valueLayoutParams.setMargins(context.getResources().
                        getDimensionPixelSize(DimenResources.density_size_0),
                context.getResources().getDimensionPixelSize(DimenRes.density_size_12),
                context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                context.getResources().getDimensionPixelSize(DimenResources.density_size_0));
        valueLayoutParams.gravity = Gravity.CENTER;
        inflateRatingViewBinding.valueText.setLayoutParams(valueLayoutParams);
        inflateRatingViewBinding.ratingBar.setIsIndicator(true);
        inflateRatingViewBinding.valueText.setTextColor(
                ContextCompat.getColor(context, ColorRes.colorMediumPink));
        inflateRatingViewBinding.valueText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Locks the bar, removes the click listener and clears isChanged first, so a second tap cannot
     * submit again.
     */
    private void submitRating() {
        inflateRatingViewBinding.valueText.setText(context.getString(StringIds.text_thanks_for_feedback));
        inflateRatingViewBinding.ratingBar.setIsIndicator(true);
        inflateRatingViewBinding.valueText.setOnClickListener(null);
        isChanged = false;

        LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        valueLayoutParams.weight = LAYOUT_WEIGHT;
        valueLayoutParams.setMargins(context.getResources().
                        getDimensionPixelSize(DimenResources.density_size_0),
                context.getResources().getDimensionPixelSize(DimenRes.density_size_12),
                context.getResources().getDimensionPixelSize(DimenResources.density_size_0),
                context.getResources().getDimensionPixelSize(DimenResources.density_size_0));
        valueLayoutParams.gravity = Gravity.CENTER;
        inflateRatingViewBinding.valueText.setLayoutParams(valueLayoutParams);
        inflateRatingViewBinding.valueText.setGravity(Gravity.CENTER_HORIZONTAL);
        ratingSubmitRequest = message.getRatingSubmitRequest();

        ratingSubmitRequest.setRating(rating);
        // The rating is saved on the device before the post, so a rebind shows it read-only
        // without waiting for the network.
        basePreference.saveConsultationRating(message.getRatingSubmitRequest().
                getConsultationId(), String.valueOf(rating));
        Date currentDate = new Date();
        // The timestamp uses the device's local time zone in the same "yyyy-MM-dd'T'HH:mm:ss"
        // pattern that chat times are parsed with.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String submittedTime = simpleDateFormat.format(currentDate);
        ratingSubmitRequest.setRatedOn(submittedTime);

        saveRating();
        // The listener is notified right after the post is issued; whether the post succeeds is
        // not checked here.
        messageAdapterListener.onRatingSubmitted(rating);
    }

    private void saveRating() {
        ConsultationRepository.getInstance().postFeedback(ratingSubmitRequest, NetmedsPreferences.getInstance(context));
    }
}
