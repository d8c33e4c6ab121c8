// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// the legend; the stand-in draws none, it only keeps whether it is on.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
