/*
 * A Chip whose icon is loaded with Glide from a drawable resource id. The request listener sets
 * and shows the icon when loading succeeds and hides it when loading fails, so the CustomTarget's
 * onResourceReady has nothing left to do. When Glide clears the request, the target puts the
 * placeholder it is given in as the icon. loadIcon returns the chip so calls can be chained.
 */
package com.obretia.netmeds.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.chip.Chip;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.resources2.CommonUtils;

import com.bumptech.glide.load.engine.GlideException;

public class VariantChip extends Chip {
    public VariantChip(Context context) {
        super(context);
    }

    public VariantChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VariantChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VariantChip loadIcon(final int resource) {
        // When the context is no longer alive, no request starts and the chip is returned
        // unchanged.
        if (CommonUtils.isContextAlive(getContext())) {
            // Binding the request to this view ties it to the view's lifecycle.
            Glide.with(this)
                    .load(resource)
                    .apply(new RequestOptions().centerInside())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            setChipIcon(drawable);
                            setChipIconVisible(true);
                            // Returning false lets Glide go on to deliver the resource to the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            setChipIconVisible(false);
                            // Returning false lets Glide still pass the failure on to the target.
                            return false;
                        }
                    })
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            setChipIcon(placeholder);
                        }
                    });
        }
        return this;
    }
}
