/*
 * Supplies an AnalyticsLogger on demand: every invoke() fetches it from the Koin scope behind the
 * held ComponentCallbacks, passing the optional qualifier and optional parameter supplier straight
 * through.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.AnalyticsLogger
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class ConfigServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<AnalyticsLogger>(0), Function0<AnalyticsLogger> {
    override fun invoke(): AnalyticsLogger {
        // The lookup runs per call and nothing is stored, so reuse depends on the Koin definition.
        return this.callbacks.getKoinScope().get<AnalyticsLogger>(
            AnalyticsLogger::class,
            this.qualifier,
            this.parameters
        )
    }
}
