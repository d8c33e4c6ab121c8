/*
 * Empty class whose name tags booking-parse errors logged to Crashlytics.
 */
package com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation;

final class BookingErrorTag {
    BookingErrorTag() {
    }
}
