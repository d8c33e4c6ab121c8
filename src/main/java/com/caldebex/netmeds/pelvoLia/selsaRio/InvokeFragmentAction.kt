/*
 * Zero-argument action that asks the held cart fragment to show its revert confirmation dialog
 * whenever it is invoked.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import kotlin.jvm.internal.Lambda

internal class InvokeFragmentAction(private val fragment: MStarCartFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = fragment.showConfirmationDialogForRevert()
}
