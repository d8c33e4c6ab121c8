/*
 * Reads three styled attributes once in the constructor: the cover width becomes the left and
 * right padding, and a PagerSnapHelper settles each fling on one page. After every scroll and
 * layout, scalePages rescales each attached child by how far its centre lies from the view's
 * centre. With both scales at their default of 1, nothing shrinks.
 */
package com.obretia.netmeds.m3subscription.onboardingrecyclerviewwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.repository.Styleable;

/**
 * Pager built on RecyclerView: one page snaps to the centre, and pages shrink from srp_maxScale at
 * the centre to srp_minScale one page width away. srp_coverWidth is the side padding through which
 * the neighbouring pages show.
 */
public class ScaleRecyclerViewPager extends RecyclerView {
    private final float maxScale;
    private final float minScale;

    public ScaleRecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScaleRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ScaleRecyclerViewPager);
        int coverWidth = a.getDimensionPixelSize(Styleable.ScaleRecyclerViewPager_srp_coverWidth, 0);
        maxScale = a.getFloat(Styleable.ScaleRecyclerViewPager_srp_maxScale, 1f);
        minScale = a.getFloat(Styleable.ScaleRecyclerViewPager_srp_minScale, 1f);
        a.recycle();
        setPadding(coverWidth, getPaddingTop(), coverWidth, getPaddingBottom());
        // Without this, pages entering the padding would be cut off at its edge instead of peeking
        // in.
        setClipToPadding(false);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scalePages();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Scaling here as well covers the first display, before any scroll has happened.
        scalePages();
    }

    private void scalePages() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            float distance = Math.abs(centre - (page.getLeft() + page.getRight()) / 2f);
            // Example: the view is 1080 wide, so its centre is 540. A page 800 wide at 140..940
            // has centre 540, fraction 0 and scale maxScale. The next page, at 940..1740, has
            // centre 1340, distance 800, fraction 1 and scale minScale. Max(1, width) keeps a
            // zero-width child from dividing by zero, and the cap at 1 keeps farther pages at
            // minScale.
            float fraction = Math.min(1f, distance / Math.max(1, page.getWidth()));
            float scale = maxScale - (maxScale - minScale) * fraction;
            // Equal scales on both axes keep each page's proportions; no pivot is set here.
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
