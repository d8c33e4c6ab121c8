/*
 * A ConstraintLayout that shows an icon, a circular progress ring and a percentage label, where
 * the ring colour and the label tint follow the percentage. The constructor inflates the bound
 * layout into itself and applies the XML attributes once. The XML path and setProfilePercent both
 * use colorForPercent for colour and animateProgress for the ring.
 */
package com.caldebex.netmeds.customviews;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.UiExtensionsKt;
import app.databinding3.ProgressIndicatorBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.resources2.StyleableIds;
import app.consult.ColorRes;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CustomProfileProgressView extends ConstraintLayout {
    private ProgressIndicatorBinding binding;
    private TypedArray attributes;

    public CustomProfileProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.custom_profile_progress_view, this, true);
        this.binding = (ProgressIndicatorBinding) inflate;
        // The styled attributes are kept in a field only for applyAttributes and are recycled
        // straight after, so they must not be read later.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.CustomProfileProgressView);
        this.attributes = obtainStyledAttributes;
        applyAttributes();
        this.attributes.recycle();
    }

    /**
     * Gives red for 0 to 49, orange light for 50 to 99, and tealish for negatives or 100 and
     * above. For example, 75 fails the first test, then 50 > 75 and 75 >= 100 are both false, so
     * orange light is returned.
     */
    private final int colorForPercent(int percent) {
        if (percent >= 0 && percent < 50) {
            return ColorResources.colorRed;
        }
        return 50 > percent || percent >= 100 ? ColorRes.tealish : ColorResources.colorOrangeLight;
    }

    @SuppressLint({"SetTextI18n"})
    private final void applyAttributes() {
        Drawable drawable = this.attributes.getDrawable(StyleableIds.CustomProfileProgressView_image);
        String string = this.attributes.getString(StyleableIds.CustomProfileProgressView_percent);
        // A missing percent attribute becomes 0. A value that is not an integer makes parseInt
        // throw NumberFormatException during construction.
        int parseInt = string != null ? Integer.parseInt(string) : 0;
        this.binding.iconImage.setImageDrawable(drawable);
        CircularProgressIndicator progressIndicator = this.binding.progressIndicator;
        progressIndicator.setIndicatorColor(ContextCompat.getColor(progressIndicator.getContext(), colorForPercent(parseInt)));
        animateProgress(progressIndicator, parseInt);
        TextView textView = this.binding.messageText;
        UiExtensionsKt.setBackgroundTintColor(textView, colorForPercent(parseInt));
        textView.setText(parseInt + "%");
    }

    private final void animateProgress(ProgressBar progressIndicator, int percent) {
        // The animator drives setProgress from the bar's current progress up to percent over 1.5
        // seconds, slowing as it ends.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(progressIndicator, "progress", percent);
        ofInt.setDuration(1500L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.start();
    }

    /**
     * image is a drawable resource id.
     */
    public final void setProfileImage(int image) {
        this.binding.iconImage.setImageResource(image);
    }

    /**
     * Repeats the colour, animation and label steps of applyAttributes but leaves the icon
     * unchanged; each call starts a new animator from the current progress.
     */
    @SuppressLint({"SetTextI18n"})
    public final void setProfilePercent(int percent) {
        CircularProgressIndicator progressIndicator = this.binding.progressIndicator;
        progressIndicator.setIndicatorColor(ContextCompat.getColor(progressIndicator.getContext(), colorForPercent(percent)));
        animateProgress(progressIndicator, percent);
        TextView textView = this.binding.messageText;
        UiExtensionsKt.setBackgroundTintColor(textView, colorForPercent(percent));
        textView.setText(percent + "%");
    }
}
