/*
 * Draws a small chart by hand on a Canvas. Both constructors build the paints and fill two fixed
 * lists. Each onDraw pass then works out the plotting area from the view's current size, draws
 * axes and ticks from the label list, and plots the data list as circles with coordinate text. The
 * last label entry sets the scale for both lists.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obretia.netmeds.base.model.CustomGraphDataPoints;

import java.util.ArrayList;
import java.util.List;

public class CustomGraphView extends View {

    private final Context context;

    /**
     * Inset in pixels, applied twice: once from the view edges to the outer rectangle, then again
     * inward from that rectangle to place the axes.
     */
    private final int parentMargin10 = 50;

    /**
     * Rewritten at the start of every onDraw, so a resize never draws with values from an older
     * size.
     */
    private float iViewLeft = 0, iViewTop = 0, iViewRight = 0, iViewBottom = 0,
            iViewLeftWithMargin = 0, iVieTopWithMargin = 0, iViewRightWithMargin = 0, iViewBottomWithMargin = 0;

    private List<CustomGraphDataPoints> dataPointsList, labelDataPointList;

    private Paint linePaint, rectPaint, rectFPaint;

    public CustomGraphView(Context context) {
        super(context);
        this.context = context;
        initPaints();
        initDataPoints();
    }

    public CustomGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
        initDataPoints();
    }

    private CustomGraphDataPoints createDataPoint(float xValue, float yValue) {
        CustomGraphDataPoints dataPoint = new CustomGraphDataPoints();
        dataPoint.setXValue(xValue);
        dataPoint.setYValue(yValue);
        return dataPoint;
    }

    private void initDataPoints() {
        dataPointsList = new ArrayList<>();
        labelDataPointList = new ArrayList<>();
        // Each of the ten passes appends the same seven x positions at y 0. dataPointsList ends
        // with 70 entries, so each position is drawn ten times at one spot, while the labels get 0
        // through 9 once each.
        for (int i = 0; i < 10; i++) {
            dataPointsList.add(createDataPoint(0.3f, 0f));
            dataPointsList.add(createDataPoint(2.6f, 0f));
            dataPointsList.add(createDataPoint(3.3f, 0f));
            dataPointsList.add(createDataPoint(4.9f, 0f));
            dataPointsList.add(createDataPoint(5.4f, 0f));
            dataPointsList.add(createDataPoint(6.7f, 0f));
            dataPointsList.add(createDataPoint(7.2f, 0f));

            CustomGraphDataPoints labelDataPoint = new CustomGraphDataPoints();
            labelDataPoint.setXValue(i);
            labelDataPoint.setYValue(i);
            labelDataPointList.add(labelDataPoint);
        }
    }

    private void initPaints() {
        rectPaint = new Paint();
        rectPaint.setColor(Color.BLUE);

        rectFPaint = new Paint();
        rectFPaint.setColor(Color.GREEN);

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 1000 by 800 view the outer rectangle spans 50 to 950 across and 50 to 750 down.
        // The inner margins below then give 100, 100, 900 and 700.
        RectF iView = new RectF(parentMargin10, parentMargin10, getWidth() - parentMargin10, getHeight() - parentMargin10);
        iViewLeft = iView.left;
        iViewTop = iView.top;
        iViewRight = iView.right;
        iViewBottom = iView.bottom;

        iViewLeftWithMargin = iViewLeft + parentMargin10;
        iVieTopWithMargin = iViewTop + parentMargin10;
        iViewRightWithMargin = iViewRight - parentMargin10;
        iViewBottomWithMargin = iViewBottom - parentMargin10;

        //draw X-Axis
        canvas.drawLine(iViewLeft, iViewBottomWithMargin, iViewRight, iViewBottomWithMargin, linePaint);
        //draw Y-Axis
        canvas.drawLine(iViewLeftWithMargin, iViewBottom, iViewLeftWithMargin, iViewTop, linePaint);

        Paint paint = new Paint();
        // B's left edge lies on the Y axis and its bottom on the X axis, while its top and right
        // reach the outer rectangle. In the example above it spans 100 to 950 across and 50 to 700
        // down.
        RectF B = new RectF(iViewLeftWithMargin, iViewTop, iViewRight, iViewBottomWithMargin);
        paint.setColor(Color.RED);

        // The last label sets the scale, so labels must be in ascending order. Here x_max = y_max
        // = 9, and a value of 9 lands on B's right or top edge.
        CustomGraphDataPoints lastDataPoint = labelDataPointList.get(labelDataPointList.size() - 1);
        CustomGraphDataPoints firstDataPoint = labelDataPointList.get(0);
        float x_max = lastDataPoint.getXValue();
        float y_max = lastDataPoint.getYValue();
        float x_min = firstDataPoint.getXValue();
        float y_min = firstDataPoint.getYValue();
        // Y ticks are measured up from B.bottom, so label 0 sits at the bottom of the Y axis.
        for (CustomGraphDataPoints point : labelDataPointList) {
            // With x_max 9 and B 850 wide, label 3 lands at 100 + 3/9 × 850 ≈ 383.3. Its tick runs
            // 10 pixels either side of the X axis, and its text, a float such as "3.0", sits 20
            // pixels below.
            float x = point.getXValue();
            // With B 650 tall, label 3 sits at 700 − 3/9 × 650 ≈ 483.3. Its tick spans 10 pixels
            // either side of B.left, and its text starts 20 pixels left of it.
            float y = point.getYValue();
            //Rect x-label
            canvas.drawLine(B.left + (x / x_max) * (B.right - B.left), B.bottom + 10, B.left + (x / x_max) * (B.right - B.left), B.bottom - 10, rectPaint);
            //Rect x-label value
            canvas.drawText("" + x, B.left + (x / x_max) * (B.right - B.left), B.bottom + 20, rectFPaint);
            //Rect y-label
            canvas.drawLine(B.left - 10, B.bottom - (float) (y) / y_max * (B.bottom - B.top), B.left + 10, B.bottom - (float) (y) / y_max * (B.bottom - B.top), rectPaint);
            //Rect y-label value
            canvas.drawText("" + y, B.left - 20, B.bottom - (float) (y) / y_max * (B.bottom - B.top), rectFPaint);
        }

        lastDataPoint = dataPointsList.get(dataPointsList.size() - 1);
        firstDataPoint = dataPointsList.get(0);

        // data points are scaled by the label axis maxima
        for (CustomGraphDataPoints point : dataPointsList) {
            float x = point.getXValue();
            float y = point.getYValue();
            // The value 4.9 maps to 100 + 4.9/9 × 850 ≈ 562.8. A y of 0 maps to B.bottom, so every
            // seeded point sits on the X axis.
            float x_position = B.left + ((float) (x) / x_max) * (B.right - B.left);
            float y_position = B.bottom - (y / y_max) * (B.bottom - B.top);
            // Draws a circle of radius 7, with the "(x, y )" text starting 10 pixels right of and
            // 10 below its center.
            canvas.drawCircle(x_position, y_position, 7, rectPaint);
            canvas.drawText("(" + x + ", " + y + " )", x_position + 10, y_position + 10, rectFPaint);
        }
    }
}
