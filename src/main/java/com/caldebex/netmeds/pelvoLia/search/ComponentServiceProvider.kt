package com.caldebex.netmeds.pelvoLia.search

import android.content.ComponentCallbacks
import analytics.AppPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AppPreferences] from the Koin scope of the given component.
 */
class ComponentServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppPreferences {
    /**
     * Each call asks the component's scope again. A null qualifier selects the unqualified
     * definition, and null parameters pass none.
     */
    override operator fun invoke(): AppPreferences {
        return callbacks.getKoinScope().get<AppPreferences>(
            AppPreferences::class,
            qualifier,
            parameters
        )
    }
}
