// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// a line chart view. It draws each data set as a line through its points, with a circle at each
// point, and the x-axis labels from the axis formatter; with no data it draws its "no data" text.
// clear() clears the data, getPaint(7) gives the paint of the "no data" text.
// Zoom and scale gestures are not handled, whatever they are set to.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    /** Which paint getPaint(int) returns: the "no data" text. */
    public static final int PAINT_INFO = 7;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleEnabled = true;
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String noDataText = "No chart data available.";

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12f));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(dp(10f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Kept but never drawn, unlike MPAndroidChart, which draws the description text on the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Pinch zoom, double-tap zoom and scale flags are only stored: this stub handles no touch,
     * unlike MPAndroidChart, where they switch those gestures on or off.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    /** Clears the data, so the chart shows its "no data" text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** The paint for {@code which}: PAINT_INFO gives the "no data" text paint; others none. */
    public Paint getPaint(int which) {
        // Every other code gives null here, whereas MPAndroidChart also returns paints such as the
        // description paint.
        return which == PAINT_INFO ? infoPaint : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineDataSet) set).getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        // A fixed minimum only widens the range here; MPAndroidChart uses it as the exact axis
        // start and cuts off lower values.
        if (axisLeft.getAxisMinimum() != null) {
            minY = Math.min(minY, axisLeft.getAxisMinimum());
        }
        if (xAxis.getAxisMinimum() != null) {
            minX = Math.min(minX, xAxis.getAxisMinimum());
        }
        float pad = dp(12f);
        float labelSpace = xAxis.isEnabled() ? dp(16f) : 0f;
        boolean labelsAtBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP
                && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad + (labelsAtBottom ? 0f : labelSpace);
        float bottom = getHeight() - getPaddingBottom() - pad - (labelsAtBottom ? labelSpace : 0f);
        float spanX = maxX - minX == 0f ? 1f : maxX - minX;
        float spanY = maxY - minY == 0f ? 1f : maxY - minY;

        // Only x labels are drawn: no grid lines, legend or y-axis labels, all of which
        // MPAndroidChart draws by default.
        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            float y = labelsAtBottom ? getHeight() - getPaddingBottom() - pad : getPaddingTop() + pad;
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                float px = left + (x - minX) / spanX * (right - left);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, y, labelPaint);
            }
        }
        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - minX) / spanX * (right - left);
                float py = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (first) {
                    path.moveTo(px, py);
                    first = false;
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - minX) / spanX * (right - left);
                float py = bottom - (e.getY() - minY) / spanY * (bottom - top);
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), linePaint);
                linePaint.setColor(set.getCircleHoleColor());
                // The hole is always half the circle radius here; MPAndroidChart keeps a separate
                // hole radius, 4 dp by default.
                canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, linePaint);
            }
        }
    }
}
