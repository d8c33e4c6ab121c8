/*
 * Supplies NetmedsPreferences lazily by resolving it from the Koin scope of the given component
 * with the stored qualifier and parameters.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.analytics.NetmedsPreferences

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class NetmedsPreferencesProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?
) : Lambda<NetmedsPreferences>(0), Function0<NetmedsPreferences> { 

    /**
     * Each invocation resolves again and keeps nothing, so whether repeated calls share one
     * instance depends on the scope's definition.
     */
    public override fun invoke(): NetmedsPreferences {
        return component.getKoinScope().get(
            Reflection.getOrCreateKotlinClass(NetmedsPreferences::class.java),
            qualifier,
            params
        )
    }
}
