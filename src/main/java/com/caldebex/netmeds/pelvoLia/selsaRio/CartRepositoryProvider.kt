/*
 * Supplies a WebEngageHelper exactly as AnalyticsServiceProvider does, resolving it from the Koin
 * scope of the held ComponentCallbacks with the stored qualifier and parameter supplier on every
 * invoke().
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.WebEngageHelper
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class CartRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<WebEngageHelper>(0), Function0<WebEngageHelper> {
    override fun invoke(): WebEngageHelper {
        // Each call performs a fresh lookup; whether the same helper comes back is up to Koin.
        return this.callbacks.getKoinScope().get<WebEngageHelper>(
            WebEngageHelper::class,
            this.qualifier,
            this.parameters
        )
    }
}
