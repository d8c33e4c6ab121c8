/*
 * Supplies WishListHelper lazily by resolving it from the Koin scope of the given component with
 * the stored qualifier and parameters.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import wishlist.WishListHelper

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class WishListHelperProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?
) : Lambda<WishListHelper>(0), Function0<WishListHelper> { 

    /**
     * Every call performs a new lookup with nothing stored here, so whether the instance is shared
     * depends on the scope's definition.
     */
    public override fun invoke(): WishListHelper {
        return component.getKoinScope().get(
            Reflection.getOrCreateKotlinClass(WishListHelper::class.java),
            qualifier,
            params
        )
    }
}
