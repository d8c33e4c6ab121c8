/*
 * Bound function reference that passes a list of search results to updateRecentlyViewedProducts on
 * the MStarCartFragment receiver; it declares ArrayList rather than List, so callers must supply
 * that concrete type.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import com.obretia.netmeds.base.model.MstarAlgoliaResult
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RecentlyViewedRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "onRecentlyViewedAvailable", "onRecentlyViewedAvailable(Ljava/util/ArrayList;)V", 0),
    Function1<ArrayList<MstarAlgoliaResult>, Any?> {

    override fun invoke(p0: ArrayList<MstarAlgoliaResult>) = (receiver as MStarCartFragment).updateRecentlyViewedProducts(p0)
}
