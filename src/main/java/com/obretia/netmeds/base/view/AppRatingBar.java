/*
 * Shows five star images in a frame and turns a tap on one of them into a rating from 1 to 5. Each
 * star's click arrives in onClick, which maps the tapped view's id to its position and passes it
 * to updateRating. That method first reports the number to the listener, if one is set, then fills
 * every star up to that number and empties the rest. The view itself stores no rating value.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * A basic ratingbar to be displayed on Rate Us dialog.
 */
public class AppRatingBar extends FrameLayout implements View.OnClickListener {

    private ImageView mImageViewRating1;
    private ImageView mImageViewRating2;
    private ImageView mImageViewRating3;
    private ImageView mImageViewRating4;
    private ImageView mImageViewRating5;

    /**
     * Optional; while null, taps still redraw the stars but nobody is notified.
     */
    private OnRatingBarChangeListener mOnRatingBarChangeListener;

    public AppRatingBar(Context context) {
        super(context);
        initViews();
    }

    public AppRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this, so the five star fields are set before any click can arrive.
     */
    private void initViews() {
        inflate(getContext(), LayoutIds.view_app_ratingbar, this);
        // Sizes the bar to wrap its row of stars in both directions.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The inflated layout must contain all five ids; a missing one leaves its field null and
        // the matching setOnClickListener call below throws.
        mImageViewRating1 = findViewById(ViewIds.img_rating_1);
        mImageViewRating2 = findViewById(ViewIds.img_rating_2);
        mImageViewRating3 = findViewById(ViewIds.img_rating_3);
        mImageViewRating4 = findViewById(ViewIds.img_rating_4);
        mImageViewRating5 = findViewById(ViewIds.img_rating_5);

        mImageViewRating1.setOnClickListener(this);
        mImageViewRating2.setOnClickListener(this);
        mImageViewRating3.setOnClickListener(this);
        mImageViewRating4.setOnClickListener(this);
        mImageViewRating5.setOnClickListener(this);
    }

    /**
     * Example: rating 3 gives stars 1 to 3 filled and 4 to 5 unfilled; 0 or less empties all, 5 or
     * more fills all.
     */
    private void updateRating(int rating) {
        // The listener hears the new value before the stars are redrawn.
        if (null != mOnRatingBarChangeListener) {
            mOnRatingBarChangeListener.onRatingChanged(rating);
        }
        mImageViewRating1.setImageDrawable(ContextCompat.getDrawable(getContext(), rating >= 1 ? DrawableResources.ic_star_filled_svg : DrawableResources.ic_star_unfilled_svg));
        mImageViewRating2.setImageDrawable(ContextCompat.getDrawable(getContext(), rating >= 2 ? DrawableResources.ic_star_filled_svg : DrawableResources.ic_star_unfilled_svg));
        mImageViewRating3.setImageDrawable(ContextCompat.getDrawable(getContext(), rating >= 3 ? DrawableResources.ic_star_filled_svg : DrawableResources.ic_star_unfilled_svg));
        mImageViewRating4.setImageDrawable(ContextCompat.getDrawable(getContext(), rating >= 4 ? DrawableResources.ic_star_filled_svg : DrawableResources.ic_star_unfilled_svg));
        mImageViewRating5.setImageDrawable(ContextCompat.getDrawable(getContext(), rating >= 5 ? DrawableResources.ic_star_filled_svg : DrawableResources.ic_star_unfilled_svg));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each star's id maps to its position, and any other id does nothing.
        if (id == ViewIds.img_rating_5) {
            updateRating(5);
        } else if (id == ViewIds.img_rating_4) {
            updateRating(4);
        } else if (id == ViewIds.img_rating_3) {
            updateRating(3);
        } else if (id == ViewIds.img_rating_2) {
            updateRating(2);
        } else if (id == ViewIds.img_rating_1) {
            updateRating(1);
        }
    }

    public void setOnAppRatingBarChangeListener(OnRatingBarChangeListener onRatingBarChangeListener) {
        mOnRatingBarChangeListener = onRatingBarChangeListener;
    }

    /**
     * Receives the tapped rating, always 1 to 5, because updateRating is only called from onClick.
     */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(int rating);
    }
}
