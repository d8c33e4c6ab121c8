package com.caldebex.netmeds.pelvoLia.selsaRio

import kotlin.jvm.internal.AdaptedFunctionReference

// Adapted reference: the second parameter of addNfmPlanAndProceed takes its default value
internal class NfmPlanAddCallback(receiver: Any) : AdaptedFunctionReference(1, receiver, MStarCartFragment::class.java, "addNfmPlanAndProceed", "addNfmPlanAndProceed(IZ)V", 0),
    Function1<Int, Any?> {
    /**
     * Only the plan value is forwarded; a receiver other than MStarCartFragment throws
     * ClassCastException here.
     */
    override fun invoke(p1: Int) {
        (this.receiver as MStarCartFragment).addToCart(p1)
    }
}
