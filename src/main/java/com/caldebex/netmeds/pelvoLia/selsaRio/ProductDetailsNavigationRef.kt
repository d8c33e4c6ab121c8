/*
 * Bound reference taking one Int: invoke casts the receiver to MStarCartFragment and passes the
 * value to navigateToProductDetails.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailsNavigationRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "navigateToProductDetails", "navigateToProductDetails(I)V", 0),
    Function1<Int, Any?> {

    override fun invoke(p0: Int) = (receiver as MStarCartFragment).navigateToProductDetails(p0)
}
