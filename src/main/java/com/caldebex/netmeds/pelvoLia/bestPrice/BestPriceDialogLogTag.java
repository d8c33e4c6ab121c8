/*
 * Empty class whose class name serves as the Crashlytics tag for dialog errors.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

public final class BestPriceDialogLogTag {
    BestPriceDialogLogTag() {
    }
}
