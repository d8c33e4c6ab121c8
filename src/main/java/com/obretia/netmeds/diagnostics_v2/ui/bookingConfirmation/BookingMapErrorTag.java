/*
 * Empty class whose name tags analytics-map errors logged to Crashlytics.
 */
package com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation;

final class BookingMapErrorTag {
    BookingMapErrorTag() {
    }
}
