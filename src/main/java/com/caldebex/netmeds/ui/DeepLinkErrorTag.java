/*
 * Marker type whose class name serves as the Crashlytics tag for failed deep links.
 */
package com.caldebex.netmeds.ui;

public final class DeepLinkErrorTag {
    DeepLinkErrorTag() {}
}
