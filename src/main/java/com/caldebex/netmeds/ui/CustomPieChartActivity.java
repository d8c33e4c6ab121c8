/*
 * Activity whose entire content is a PieChartView built in code, with no layout resource.
 */
package com.caldebex.netmeds.ui;

import android.app.Activity;
import android.os.Bundle;

import com.obretia.netmeds.base.view.PieChartView;

public class CustomPieChartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PieChartView pieChartView = new PieChartView(this);
        setContentView(pieChartView);
    }
}
