// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// a set of points drawn as one line.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
