/*
 * Deferred lookup of the imported preferences type, resolved from the component's Koin scope only
 * when invoke runs, using the stored qualifier and parameter producer.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.NetmedsPreferences
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves [NetmedsPreferences] from the Koin scope of [callbacks]. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class) class ResolveNetmedsPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every call asks Koin again, with no caching here; a missing definition in that scope makes
     * Koin throw.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get<NetmedsPreferences>(qualifier, parameters)
}
