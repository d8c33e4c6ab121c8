/*
 * Empty final class whose name tags exceptions logged to Crashlytics.
 */
package com.obretia.netmeds.consultation.view;

public final class ErrorLogTag {
    ErrorLogTag() {
    }
}
