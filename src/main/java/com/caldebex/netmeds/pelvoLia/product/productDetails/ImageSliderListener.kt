package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.annotation.SuppressLint
import app.analytics.SnapPageListener
import app.alternate.search.BannerAdapter
import app.coupon.model.NfmBanners
import app.databinding3.ActivityProductDetailBinding
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView

/**
 * Page change listener for the product image slider.
 * Keeps the thumbnail list, the position counter and the caption in sync with the current page.
 */
class ImageSliderListener(
    private val binding: ActivityProductDetailBinding,
    private val adapter: BannerAdapter,
    private val recyclerView: AutoScrollableRecyclerView,
    private val slides: List<NfmBanners.Slide>
) : SnapPageListener() {

    /**
     * The adapter position may be a looped index; getRealPosition maps it to the thumbnail index.
     */
    override fun onPageSelected(position: Int) {
        binding.footerSection.bannerIndicator.animatePageSelected(adapter.getRealPosition(position))
    }

    @SuppressLint("SetTextI18n")
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Runs only once the page has settled with zero pixel offset.
        if (positionOffsetPixels == 0) recyclerView.scrollToPosition(adapter.getLoopPosition(position))
        // Position 2 with 5 items shows as 3/5 (tv_slide_count); the slide's text in tv_membership_txt.
        binding.footerSection.subtitleText.text = "${position + 1}/${adapter.itemCount}"
        binding.footerSection.titleText.text = slides[adapter.getRealPosition(position)].membershipText
    }
}
