// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// the points of one line and how it is drawn: line colour, line width (dp), circle colour, circle
// radius (dp), circle hole colour, fill alpha (0-255).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 2.5f;
    private int circleColor = 0xFF8CEAFF;
    private float circleRadius = 8f;
    private int circleHoleColor = 0xFFFFFFFF;
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Any width is kept as given; MPAndroidChart clamps it to 0-10 dp.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /**
     * Any radius is kept; MPAndroidChart ignores radii below 1 dp.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setCircleHoleColor(int color) {
        this.circleHoleColor = color;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }
}
