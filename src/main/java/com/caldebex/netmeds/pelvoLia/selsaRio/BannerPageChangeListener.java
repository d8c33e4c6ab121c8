/*
 * Listens to the banner ViewPager. On each page selection it redraws the fragment's indicator dots
 * with that page highlighted, using the banner response captured at construction. Scroll and
 * scroll-state callbacks are ignored.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import androidx.viewpager.widget.ViewPager;

import app.commerce.dto.PrimeBannerResponse;

/**
 * Updates the banner indicator dots when another page is selected.
 */
public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Response passed back on every selection; dots are drawn only when it holds at least one
     * prime banner.
     */
    final PrimeBannerResponse response;
    final DiagnosticsCartFragment fragment;

    BannerPageChangeListener(PrimeBannerResponse response, DiagnosticsCartFragment fragment) {
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        DiagnosticsCartFragment.forwardBannerDots(this.response, this.fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
