/*
 * Keeps the user-review list and its page indicator in step with a snapping pager: settled scrolls
 * move rvUserReviews, and selections animate the indicator, both using positions mapped by the
 * ReviewsAdapter.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import app.analytics.SnapPageListener;

import app.databinding2.HomeDiagnosticBinding;

import app.diagnostics.labs.ReviewsAdapter;

public final class PageChangeSync extends SnapPageListener {
    final HomeDiagnosticBinding binding;
    final ReviewsAdapter adapter;

    PageChangeSync(HomeDiagnosticBinding homeDiagnosticBinding, ReviewsAdapter reviewsAdapter) {
        this.binding = homeDiagnosticBinding;
        this.adapter = reviewsAdapter;
    }

    @Override
    public void onPageScrolled(int i11, float f11, int i12) {
        // Only jump once the page has settled (no pixel offset left).
        if (i12 == 0) {
            binding.rvUserReviews.scrollToPosition(adapter.getLoopedItemCount(i11));
        }
    }

    @Override
    public void onPageSelected(int i11) {
        // The indicator is given getRealPosition of the selected position, not the raw position.
        this.binding.userReviewsIndicator.animatePageSelected(adapter.getRealPosition(i11));
    }
}
