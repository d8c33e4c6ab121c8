/*
 * Bound function reference that delivers a saved-for-later response to updateSaveForLater on the
 * receiver, cast to MStarCartFragment at each call.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.commerce.dto.SavedForLaterResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SavedForLaterRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "onSavedForLaterAvailable", "onSavedForLaterAvailable(Lcom/obretia/netmeds/base/kModel/SavedForLaterResponse;)V", 0),
    Function1<SavedForLaterResponse, Any?> {

    override fun invoke(p0: SavedForLaterResponse) = (receiver as MStarCartFragment).updateSaveForLater(p0)
}
