/*
 * Zero-argument bound reference whose invoke calls showConfirmationDialogForRevert on the
 * MStarCartFragment receiver, the same target InvokeFragmentAction reaches.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RevertCartDialogRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, MStarCartFragment::class.java, "showConfirmationDialogForRevertToOriginalCart", "showConfirmationDialogForRevertToOriginalCart()V", 0),
    Function0<Any?> {

    override fun invoke() = (receiver as MStarCartFragment).showConfirmationDialogForRevert()
}
