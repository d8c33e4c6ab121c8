/*
 * Supplies Koin parameters: the configured "Mstar_base_url" property, read on each call, followed
 * by false.
 */
package app.api

import app.config.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object BaseUrlSettings : Function0<ParametersHolder> {
    override operator fun invoke() = parametersOf(AppConfig.getInstance().getProperty("Mstar_base_url"), false)
}
