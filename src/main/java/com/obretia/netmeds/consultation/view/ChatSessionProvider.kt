/*
 * Zero-argument function that resolves an AnalyticsLogger from the Koin scope of the given
 * ComponentCallbacks, using the stored qualifier and parameters.
 */
package com.obretia.netmeds.consultation.view

import app.analytics.AnalyticsLogger
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Suppress("SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class ChatSessionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<AnalyticsLogger>(0), Function0<AnalyticsLogger> {
    /**
     * Repeats the lookup on each call with no caching here; instance reuse is decided by the Koin
     * definition.
     */
    override fun invoke() : AnalyticsLogger {
        return callbacks.getKoinScope().get<AnalyticsLogger>(qualifier = qualifier, parameters = parameters)
    }
}
