/*
 * Draws a horizontal progress bar with price milestones: a track in the inactive colour across the
 * padded width, an active segment covering progress percent of that width, and one circle with a
 * rupee label for each price. setProgress replaces both the price list and the percentage and
 * requests a redraw. Each circle sits at its price's share of the largest price. It is drawn in
 * the active style when it lies at or before the end of the active segment, and in the inactive
 * style otherwise.
 */
package com.obretia.netmeds.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.resources2.ColorResources;
import app.resources2.DimenResources;

public final class StepProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint;
    private final Paint progressPaint;
    private final Paint backgroundPaint;
    private final Paint circlePaint;
    private final Paint circleGrayPaint;
    private final Paint circleFillWhitePaint;
    private final Paint circleFillBlackPaint;
    /**
     * A percentage of the track width, starting at 50. It is not clamped, so values above 100 or
     * below 0 push the active line past either end of the track.
     */
    private float progress;

    /**
     * Starts empty, so until setProgress is called onDraw draws only the two lines.
     */
    private ArrayList<Integer> prices;

    public StepProgressView(Context context) {
        this(context, null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, ColorResources.colorProgressText));
        textPaint.setTextSize(context.getResources().getDimension(DimenResources.text_size_12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The font is loaded from assets each time a view is constructed, and createFromAsset
        // throws if that asset path does not exist.
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Lato-Semibold.ttf"));
        prices = new ArrayList<>();

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(context, ColorResources.colorActiveProgress));
        progressPaint.setStrokeWidth(context.getResources().getDimension(DimenResources.density_size_8));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(context, ColorResources.colorInActiveProgress));
        backgroundPaint.setStrokeWidth(context.getResources().getDimension(DimenResources.density_size_8));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(context, ColorResources.colorActiveProgress));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(context.getResources().getDimension(DimenResources.density_size_2));

        circleGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleGrayPaint.setColor(ContextCompat.getColor(context, ColorResources.colorInActiveProgress));
        circleGrayPaint.setStyle(Paint.Style.STROKE);
        circleGrayPaint.setStrokeWidth(context.getResources().getDimension(DimenResources.density_size_2));

        circleFillWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleFillWhitePaint.setColor(Color.WHITE);
        circleFillWhitePaint.setStyle(Paint.Style.FILL);

        circleFillBlackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleFillBlackPaint.setColor(Color.BLACK);
        circleFillBlackPaint.setStyle(Paint.Style.FILL);

        progress = 50;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float marginStart = getPaddingLeft();
        float marginEnd = getPaddingRight();
        float width = getWidth() - marginStart - marginEnd;
        float height = getHeight();
        int steps =  prices.size();

        // Example: with 300 px of usable width and progress 40, progressPx is 120, so the active
        // line ends 120 px after the left padding.
        float progressPx = (progress / 100) * width;
        float startX = marginStart;
        float endX = startX + width;
        float progressEndX = marginStart + progressPx;
        float centerY = height / 2;

        canvas.drawLine(startX, centerY, endX, centerY, backgroundPaint);
        canvas.drawLine(startX, centerY, progressEndX, centerY, progressPaint);

        // The largest price sets the scale. With prices 100, 250 and 500, the circles fall at 20,
        // 50 and 100 percent of the width, and the last one is then pinned near the right end.
        Integer maxValue = CollectionsKt.maxOrNull(prices);
        // When maxOrNull returns null, no circles or labels are drawn.
        if (maxValue != null) {
            for (int index = 0; index < steps; index++) {
                float circleX = startX;
                // When the largest price is 0 or negative, the ratio is skipped and every circle
                // stays at startX.
                if (maxValue > 0) {
                    float ratio = (float) prices.get(index) / (float) maxValue;
                    circleX = startX + (ratio * width);
                }
                if (index == prices.size() - 1) {
                    // The last circle is placed 2 px left of the track's right end regardless of
                    // its ratio.
                    circleX = width + marginStart - 2;
                }

                // textPaint is shared across iterations, so its colour is set on every pass: the
                // progress-text colour for reached steps and black for the rest.
                if (circleX <= progressEndX) {
                    canvas.drawCircle(circleX, centerY, getContext().getResources().getDimension(DimenResources.density_size_3), circleFillWhitePaint);
                    canvas.drawCircle(circleX, centerY, getContext().getResources().getDimension(DimenResources.density_size_3), circlePaint);
                    textPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.colorProgressText));
                } else {
                    canvas.drawCircle(circleX, centerY, getContext().getResources().getDimension(DimenResources.density_size_3), circleFillBlackPaint);
                    canvas.drawCircle(circleX, centerY, getContext().getResources().getDimension(DimenResources.density_size_3), circleGrayPaint);
                    textPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.colorBlack));
                }

                // The first label is left-aligned and the last is right-aligned so both stay
                // inside the track ends. A single price is both first and last and gets LEFT,
                // because the index 0 test comes first.
                if (index == 0){
                    textPaint.setTextAlign(Paint.Align.LEFT);
                }else if (index == prices.size() - 1){
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                }else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                }
                String label = "\u20B9" + prices.get(index);
                Rect bounds = new Rect();
                textPaint.getTextBounds(label, 0, label.length(), bounds);

                // Subtracting exactCenterY centres the text vertically on the line, and adding
                // density_size_15 then moves it below the bar.
                float textY = centerY - bounds.exactCenterY() + getContext().getResources().getDimension(DimenResources.density_size_15);

                // End labels are shifted 4 dp outward to match their alignment. Here the
                // last-index test comes first, so a lone price is shifted right even though its
                // label is left-aligned.
                if (index == prices.size() - 1){
                    circleX = circleX + getContext().getResources().getDimension(DimenResources.density_size_4);
                }else if (index == 0){
                    circleX = circleX - getContext().getResources().getDimension(DimenResources.density_size_4);
                }
                canvas.drawText(label, circleX, textY, textPaint);
            }
        }
    }

    public final void setProgress(ArrayList<Integer> priceList, float progress) {
        this.progress = progress;
        // The list is kept by reference, so later changes by the caller appear on the next draw.
        // It must not be null, because onDraw calls size on it.
        this.prices = priceList;
        invalidate();
    }
}
