/*
 * An empty class; JioPaymentActivity uses its class name as a log tag.
 */
package com.obretia.netmeds.payment.ui;

public final class LogTag {
    LogTag() {}
}
