package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import app.databinding2.HomeDiagnosticBinding;

import app.diagnostics.labs.ScheduledBookingsAdapter;

import app.analytics.SnapPageListener;

/**
 * Keeps indicatorPromo and recyclerArticle in step with the pager, mapping positions through the
 * adapter.
 */
public final class TabPageChangeListener extends SnapPageListener {
    final HomeDiagnosticBinding binding;
    final ScheduledBookingsAdapter adapter;

    TabPageChangeListener(HomeDiagnosticBinding homeDiagnosticBinding, ScheduledBookingsAdapter scheduledBookingsAdapter) {
        this.binding = homeDiagnosticBinding;
        this.adapter = scheduledBookingsAdapter;
    }

    @Override
    public void onPageSelected(int i) {
        // The raw pager position is mapped with getRealPosition before it drives the indicator.
        binding.scheduleBookingsIndicator.animatePageSelected(adapter.getRealPosition(i));
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Only sync once the page has settled (no remaining offset).
        if (i2 == 0) {
            binding.rvScheduleBookings.scrollToPosition(adapter.getActualItemCount(i));
        }
    }
}
