// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// an axis, under the names the app calls: D(boolean) draws grid lines or not, C(float) fixes the
// axis minimum, G(formatter) sets the label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean drawGridLines = true;
    protected Float axisMinimum;
    protected ValueFormatter valueFormatter;

    public void D(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void C(float minimum) {
        this.axisMinimum = minimum;
    }

    public void G(ValueFormatter formatter) {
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
