/*
 * Holds a one-to-five star rating for a rating dialog: tapping one of five image views sets the
 * count, and the five icons in the binding are redrawn so each position up to the count shows the
 * active drawable. Submit passes the count, with an empty feedback string, to the listener, and
 * skip just dismisses. init must run first to supply the context, binding, listener and starting
 * count.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding3.CouponEntryBinding;
import app.res.DrawableResources;
import app.res.ViewIds;
import app.resources2.BaseViewModel;

public class RatingViewModel2 extends BaseViewModel {

    /**
     * A Context is kept in a field of the view model, which the lint annotation silences.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private int ratingCount;
    private CouponEntryBinding binding;
    private RatingListener listener;

    public RatingViewModel2(Application application) {
        super(application);
    }

    /**
     * Icon n is active when ratingCount is at least n; for example a count of 3 lights leftIcon,
     * rightIcon and clearIcon and leaves searchIcon and micIcon inactive.
     */
    private void updateRatingImages() {
        binding.leftIcon.setImageDrawable(ContextCompat.getDrawable(context,
                ratingCount >= 1 ? DrawableResources.ic_rating_big_active : DrawableResources.ic_rating_big_inactive));
        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context,
                ratingCount >= 2 ? DrawableResources.ic_rating_big_active : DrawableResources.ic_rating_big_inactive));
        binding.clearIcon.setImageDrawable(ContextCompat.getDrawable(context,
                ratingCount >= 3 ? DrawableResources.ic_rating_big_active : DrawableResources.ic_rating_big_inactive));
        binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(context,
                ratingCount >= 4 ? DrawableResources.ic_rating_big_active : DrawableResources.ic_rating_big_inactive));
        binding.micIcon.setImageDrawable(ContextCompat.getDrawable(context,
                ratingCount >= 5 ? DrawableResources.ic_rating_big_active : DrawableResources.ic_rating_big_inactive));
    }

    /**
     * Maps the five rating view ids to counts 1 to 5; any other id keeps the current count but
     * still redraws the icons.
     */
    public void onRatingClicked(View view) {
        int ratingOne = ViewIds.img_rating_1;
        int ratingTwo = ViewIds.img_rating_2;
        int ratingThree = ViewIds.img_rating_3;
        int ratingFour = ViewIds.img_rating_4;
        int ratingFive = ViewIds.img_rating_5;

        if (view.getId() == ratingOne) {
            ratingCount = 1;
        } else if (view.getId() == ratingTwo) {
            ratingCount = 2;
        } else if (view.getId() == ratingThree) {
            ratingCount = 3;
        } else if (view.getId() == ratingFour) {
            ratingCount = 4;
        } else if (view.getId() == ratingFive) {
            ratingCount = 5;
        }
        updateRatingImages();
    }

    /**
     * A starting count of 0 or less shows all five icons inactive, and a count above 5 shows all
     * five active.
     */
    public void init(Context context, CouponEntryBinding binding, RatingListener listener, int ratingCount) {
        this.context = context;
        this.listener = listener;
        this.binding = binding;
        this.ratingCount = ratingCount;
        updateRatingImages();
    }

    public void onSkipClicked() {
        listener.onDismiss();
    }

    /**
     * Sends an empty feedback string with the current count, which is whatever init or the last
     * tap set.
     */
    public void onSubmitClicked() {
        listener.onRatingSubmitted("", ratingCount);
    }

    public interface RatingListener {
        void onRatingSubmitted(String feedback, int rating);

        void onDismiss();
    }
}
