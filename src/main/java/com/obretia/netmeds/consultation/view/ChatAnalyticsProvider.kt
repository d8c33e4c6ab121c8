/*
 * Zero-argument function that looks up a MedicineCartHelper in the Koin scope of the given
 * ComponentCallbacks, forwarding the stored qualifier and parameters unchanged; a null qualifier
 * or parameters is passed through as null.
 */
package com.obretia.netmeds.consultation.view

import android.content.ComponentCallbacks
import app.cart.MedicineCartHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Suppress("SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class ChatAnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<MedicineCartHelper>(0), Function0<MedicineCartHelper> {
    /**
     * Does a fresh lookup on every call and caches nothing, so whether callers share one instance
     * depends on the Koin binding.
     */
    override fun invoke() : MedicineCartHelper {
        return callbacks.getKoinScope().get<MedicineCartHelper>(qualifier = qualifier, parameters = parameters)
    }
}
