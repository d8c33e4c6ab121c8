/*
 * Pairs a tab title with an AllOrdersFragment instance. The constructor sets both, and the setters
 * can swap either later.
 */
package com.caldebex.netmeds.model;

import com.caldebex.netmeds.ui.AllOrdersFragment;

public class OrderTab {
    private String tabName;
    /**
     * Holds the fragment reference itself with no copy, so the tab and its caller share one
     * fragment object.
     */
    private AllOrdersFragment allOrdersFragment;

    public OrderTab(String tabName, AllOrdersFragment allOrdersFragment) {
        this.tabName = tabName;
        this.allOrdersFragment = allOrdersFragment;
    }

    public AllOrdersFragment getAllOrdersFragment() {
        return allOrdersFragment;
    }

    public String getTabName() {
        return tabName;
    }

    public void setAllOrdersFragment(AllOrdersFragment allOrdersFragment) {
        this.allOrdersFragment = allOrdersFragment;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
