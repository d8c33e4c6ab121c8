/*
 * Supplies fragment pages and their titles to a ViewPager from a list of OrderTab entries. Pages
 * come in the order they were added through addTab.
 */
package app.adapter3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caldebex.netmeds.model.OrderTab;

import java.util.ArrayList;
import java.util.List;

public class OrderTabAdapter extends FragmentPagerAdapter {

    List<OrderTab> tabs = new ArrayList<>();

    public OrderTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabName();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getAllOrdersFragment();
    }

    /**
     * Appends to the list that getCount, getPageTitle and getItem all read, so pages follow
     * insertion order.
     */
    public void addTab(OrderTab tab) {
        tabs.add(tab);
    }
}
