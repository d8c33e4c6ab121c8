/*
 * Reports ViewPager page selections to the fragment together with the PrimeBannerResponse fixed at
 * construction.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import androidx.viewpager.widget.ViewPager
import app.commerce.dto.PrimeBannerResponse

class TabPageChangeListener(
    private val primeBannerResponse: PrimeBannerResponse,
    private val fragment: MStarCartFragment
) : ViewPager.OnPageChangeListener {

    /**
     * Scroll progress and scroll state changes are ignored; only selection is forwarded.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        fragment.onBannerPageSelected(primeBannerResponse,position)
    }
}
