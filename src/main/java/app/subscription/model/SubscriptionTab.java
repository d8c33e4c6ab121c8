/*
 * Pairs a tab label with the SubscriptionTabFragment shown under it. Both are set in the
 * constructor, and the class has no setters.
 */
package app.subscription.model;

import com.obretia.netmeds.m3subscription.fragment.SubscriptionTabFragment;

public class SubscriptionTab {
    private SubscriptionTabFragment mFragment;
    private String mTabName;

    public SubscriptionTab(String tabName, SubscriptionTabFragment fragment) {
        mTabName = tabName;
        mFragment = fragment;
    }

    public SubscriptionTabFragment getFragment() {
        return mFragment;
    }

    public String getTabName() {
        return mTabName;
    }
}
