/*
 * Zero-argument bound reference that calls showMinQtyKnowMore on the MStarCartFragment receiver
 * each time it is invoked, ignoring the name string given to the base.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenMinQtyFragmentRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, MStarCartFragment::class.java, "openMinQtyFragment", "openMinQtyFragment()V", 0),
    Function0<Any?> {

    override fun invoke() = (receiver as MStarCartFragment).showMinQtyKnowMore()
}
