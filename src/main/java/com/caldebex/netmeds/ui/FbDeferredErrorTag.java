/*
 * Marker type whose class name tags Crashlytics errors from the Facebook deferred-link check.
 */
package com.caldebex.netmeds.ui;

public final class FbDeferredErrorTag {
    FbDeferredErrorTag() {}
}
