package com.obretia.netmeds.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.chip.Chip;

import ob.j_2;

import app.resources2.CommonUtils;

import xa.q_2;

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

    /**
     * Loads the resource into the chip icon asynchronously when the context is alive, and returns
     * this for chaining either way. The icon is shown on success and hidden on failure. Returning
     * false from both callbacks leaves Glide's normal handling of the target in place.
     */
    public VariantChip loadIcon(final int resource) {
        if (CommonUtils.isContextAlive(getContext())) {
            Glide.with(this)
                    .u(resource)
                    .apply(new RequestOptions().d())
                    .Q0(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, j_2<Drawable> target, va.a_2 dataSource, boolean isFirstResource) {
                            setChipIcon(drawable);
                            setChipIconVisible(true);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(q_2 e, Object model, j_2<Drawable> target, boolean isFirstResource) {
                            setChipIconVisible(false);
                            return false;
                        }
                    })
                    .X0();
        }
        return this;
    }
}
