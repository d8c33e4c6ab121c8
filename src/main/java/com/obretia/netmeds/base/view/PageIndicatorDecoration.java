/*
 * Draws a page indicator under a horizontally paged RecyclerView: a row of short line segments,
 * one per adapter item, centred at the bottom of the list, with the current page's segment in the
 * accent colour. getItemOffsets reserves a strip of mIndicatorHeight below every item, and
 * onDrawOver paints into that strip after the items are drawn. First every segment is drawn in the
 * secondary colour, then the highlight is drawn on top. The highlight's position comes from the
 * first visible child's horizontal offset, so it slides from one segment to the next while the
 * user scrolls. Both passes share one Paint and switch its colour before drawing.
 */
package com.obretia.netmeds.base.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once from the system display metrics, so all sizes below are in pixels for the device
     * density; at density 2 a segment is 32px long with 8px gaps.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Serves both as the bottom offset of every item and, halved, to centre the lines vertically
     * in that strip.
     */
    private final int mIndicatorHeight = (int) (DP * 16);

    private final float mIndicatorItemLength = 16 * DP;

    private final float mIndicatorItemPadding = 4 * DP;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Shared by both drawing passes; each pass sets its colour before drawing, so the selected
     * pass must run last to appear on top.
     */
    private final Paint mPaint = new Paint();

    private final int colorAccent;

    private final int colorSecondary;

    public PageIndicatorDecoration(int colorAccent, int colorSecondary) {
        this.colorAccent = colorAccent;
        this.colorSecondary = colorSecondary;
        // Round caps extend each line by half the stroke width at both ends, so segments look
        // slightly longer than mIndicatorItemLength.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(DP * 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    /**
     * With progress p in (0,1), the highlight is split in two: the tail of the current segment
     * shrinks from its left while the head of the next segment grows. With a 32px segment and p =
     * 0.5, the current segment is drawn from +16 to +32 and the next from +0 to +16.
     */
    private void drawSelectedIndicator(Canvas canvas, float indicatorStartX, float indicatorPosY,
                                       int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorAccent);
        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        if (progress == 0F) {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            canvas.drawLine(highlightStart, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            float partialLength = mIndicatorItemLength * progress;
            canvas.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
            // On the last page there is no next segment, so only the shrinking part is drawn.
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth;
                canvas.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, mPaint);
            }
        }
    }

    /**
     * Steps right by segment length plus padding for each item, starting at the centred left edge.
     */
    private void drawUnselectedIndicators(Canvas canvas, float indicatorStartX, float indicatorPosY,
                                          int itemCount) {
        mPaint.setColor(colorSecondary);
        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawLine(indicatorStartX, indicatorPosY, indicatorStartX + mIndicatorItemLength, indicatorPosY, mPaint);
            indicatorStartX += itemWidth;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom inset, which leaves the empty strip the indicator is drawn
        // into.
        outRect.bottom = mIndicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Needs an adapter to be set when drawing happens.
        int itemCount = parent.getAdapter().getItemCount();
        float totalLength = mIndicatorItemLength * itemCount;
        // The max keeps the padding at zero when the adapter is empty instead of going negative.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with 3 items: 96px of segments plus 16px of gaps gives 112px; on a
        // 400px wide list the row starts at 144px.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        float indicatorPosY = parent.getHeight() - (float) mIndicatorHeight / 2F;

        drawUnselectedIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // The cast requires a LinearLayoutManager, or a subclass, to be installed.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // No visible item means no highlight, but the grey segments were already drawn.
        if (activePosition == RecyclerView.NO_POSITION) return;
        View activeChild = layoutManager.findViewByPosition(activePosition);
        float start = activeChild.getLeft();
        float width = activeChild.getWidth();
        // Scroll offset of the active page, used to animate the highlight between pages
        float progress = mInterpolator.getInterpolation((start * -1) / width);
        // Example: a child at left -100 with width 400 gives 0.25, which the accelerate-decelerate
        // curve turns into about 0.146.
        drawSelectedIndicator(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }
}
