/*
 * Keeps the cart's banner carousel in step with paging: it realigns the recycler once a page
 * settles, reports scrolling to the fragment, and moves the indicator to the real index on
 * selection.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.SnapPageListener
import android.annotation.SuppressLint
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView
import app.databinding3.MstarCartBinding
import app.alternate.search.BannerAdapter

class ScrollSyncPageListener(
    private val binding: MstarCartBinding,
    private val bannerAdapter: BannerAdapter,
    private val recyclerView: AutoScrollableRecyclerView,
    private val fragment: MStarCartFragment
) : SnapPageListener() {
    @SuppressLint("SetTextI18n")
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A zero pixel offset means the page sits exactly on position, so only then does the
        // recycler jump to the loop position.
        if (positionOffsetPixels == 0) {
            recyclerView.scrollToPosition(bannerAdapter.getLoopPosition(position))
        }
        // These run on every scroll callback, so they fire many times during one swipe.
        fragment.onPagePositionChanged(position)
        fragment.showRecentlyViewed()
    }

    override fun onPageSelected(position: Int) {
        // The indicator gets the real index, not the raw looped position.
        binding.pageIndicator.animatePageSelected(bannerAdapter.getRealPosition(position))
    }
}
