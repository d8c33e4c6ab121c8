/*
 * Hosts the orders screen: it sets the layout and places a new OrdersFragment in its frame layout
 * each time it is created.
 */
package com.caldebex.netmeds.ui;

import android.os.Bundle;

import com.obretia.netmeds.base.kotlinbase.KBaseActivity;

import app.res.LayoutRes;
import app.res.ViewIds;

public final class OrdersActivity extends KBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_orders);
        getSupportFragmentManager().beginTransaction().replace(ViewIds.frame_layout, new OrdersFragment()).commit();
    }
}
