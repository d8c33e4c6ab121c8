/*
 * Keeps scheduleBookingsIndicator and rvScheduleBookings in step with page changes reported
 * through the SnapPageListener callbacks, using ScheduledBookingsAdapter to translate positions.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import app.databinding2.HomeDiagnosticBinding;

import app.diagnostics.labs.ScheduledBookingsAdapter;

import app.analytics.SnapPageListener;

public final class TabPageChangeListener extends SnapPageListener {
    final HomeDiagnosticBinding binding;
    final ScheduledBookingsAdapter adapter;

    TabPageChangeListener(HomeDiagnosticBinding homeDiagnosticBinding, ScheduledBookingsAdapter scheduledBookingsAdapter) {
        this.binding = homeDiagnosticBinding;
        this.adapter = scheduledBookingsAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        // The raw position goes through getRealPosition before the indicator animates, so the
        // indicator works in the adapter's converted positions.
        binding.scheduleBookingsIndicator.animatePageSelected(adapter.getRealPosition(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only sync once the page has settled (no remaining offset).
        if (positionOffsetPixels == 0) {
            // getActualItemCount(position) supplies the scroll target, not the raw position.
            binding.rvScheduleBookings.scrollToPosition(adapter.getActualItemCount(position));
        }
    }
}
