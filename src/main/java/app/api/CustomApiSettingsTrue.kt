/*
 * Supplies Koin parameters: the configured "Mstar_custom_api" property, read on each call,
 * followed by true rather than false.
 */
package app.api

import app.config.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object CustomApiSettingsTrue : Function0<ParametersHolder> {
    override operator fun invoke() = parametersOf(AppConfig.getInstance().getProperty("Mstar_custom_api"), true)
}
