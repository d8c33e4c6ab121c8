/*
 * Supplies NetmedsPreferences on demand: each invoke() resolves it from the Koin scope tied to the
 * held ComponentCallbacks, using the stored qualifier and parameter supplier, which may each be
 * null.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.NetmedsPreferences
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class BillingServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<NetmedsPreferences>(0), Function0<NetmedsPreferences> {
    override fun invoke(): NetmedsPreferences {
        // No result is kept between calls, so sharing an instance depends on the Koin definition.
        return this.callbacks.getKoinScope().get<NetmedsPreferences>(
            NetmedsPreferences::class,
            this.qualifier,
            this.parameters
        )
    }
}
