// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// an axis: setDrawGridLines(boolean) draws grid lines or not, setAxisMinimum(float) fixes the
// axis minimum, setValueFormatter(formatter) sets the label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean drawGridLines = true;
    protected Float axisMinimum;
    protected ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setAxisMinimum(float minimum) {
        this.axisMinimum = minimum;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
