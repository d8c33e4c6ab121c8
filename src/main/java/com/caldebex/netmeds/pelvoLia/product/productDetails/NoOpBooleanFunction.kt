/*
 * Provides a single shared Boolean callback that does nothing, for callers that must pass one.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.Lambda

internal object NoOpBooleanFunction : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(flag: Boolean) {
        // The value is ignored
    }
}
