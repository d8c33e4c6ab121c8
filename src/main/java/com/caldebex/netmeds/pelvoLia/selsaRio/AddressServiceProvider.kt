/*
 * Supplies an AnalyticsTracker on demand: every invoke() looks it up in the Koin scope reached
 * through the held ComponentCallbacks, passing on the stored qualifier and parameter supplier,
 * either of which may be null.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class AddressServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<AnalyticsTracker>(0), Function0<AnalyticsTracker> {
    override fun invoke(): AnalyticsTracker {
        // Nothing is cached here, so whether repeated calls return one instance rests on the Koin
        // definition.
        return this.callbacks.getKoinScope().get<AnalyticsTracker>(
            AnalyticsTracker::class,
            this.qualifier,
            this.parameters
        )
    }
}
