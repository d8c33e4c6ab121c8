package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.AnalyticsLogger
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

/**
 * Each invoke does a fresh lookup of AnalyticsLogger for these callbacks; a null qualifier or
 * parameters is passed through unchanged.
 */
class ConfigServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: n30.a_2?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<AnalyticsLogger>(0), Function0<AnalyticsLogger> {
    override fun invoke(): AnalyticsLogger {
        return y20.a_2.a(this.callbacks).g<AnalyticsLogger>(
            AnalyticsLogger::class,
            this.qualifier,
            this.parameters
        )
    }
}
