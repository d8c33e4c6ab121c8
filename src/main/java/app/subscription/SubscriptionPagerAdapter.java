/*
 * Feeds a view pager from an ordered list of tabs, each supplying its own title and fragment. The
 * list starts empty and addTab appends without notifying the pager. Pages therefore appear in
 * insertion order and should be added before the pager first reads the count.
 */
package app.subscription;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obretia.netmeds.m3subscription.fragment.SubscriptionTabFragment;

import java.util.ArrayList;
import java.util.List;

import app.subscription.model.SubscriptionTab;

public final class SubscriptionPagerAdapter extends FragmentPagerAdapter {

    private final List<SubscriptionTab> tabs;

    public SubscriptionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.tabs = new ArrayList();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).getTabName();
    }

    @Override
    public Fragment getItem(int position) {
        return this.tabs.get(position).getFragment();
    }

    public final void addTab(SubscriptionTab subscriptionTab) {
        this.tabs.add(subscriptionTab);
    }
}
