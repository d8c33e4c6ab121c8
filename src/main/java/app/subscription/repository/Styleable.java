/*
 * Pairs two int arrays with index constants that name each position in them.
 */
package app.subscription.repository;

public final class Styleable {
    public static int[] RecyclerViewPager = {
            2130969669,
            2130969670,
            2130969671,
            2130969672,
            2130969673
    };
    public static int RecyclerViewPager_rvp_flingFactor = 0;
    public static int RecyclerViewPager_rvp_inertia = 1;
    public static int RecyclerViewPager_rvp_millisecondsPerInch = 2;
    public static int RecyclerViewPager_rvp_singlePageFling = 3;
    /**
     * Indices run from 0 to the array length minus one; RecyclerViewPager_rvp_triggerOffset is 4,
     * selecting 2130969673, the fifth of five entries.
     */
    public static int RecyclerViewPager_rvp_triggerOffset = 4;
    public static int[] ScaleRecyclerViewPager = {
            2130969781,
            2130969782,
            2130969783
    };
    public static int ScaleRecyclerViewPager_srp_coverWidth = 0;
    public static int ScaleRecyclerViewPager_srp_maxScale = 1;
    /**
     * ScaleRecyclerViewPager has three entries, so its indices stop at 2.
     */
    public static int ScaleRecyclerViewPager_srp_minScale = 2;
}
