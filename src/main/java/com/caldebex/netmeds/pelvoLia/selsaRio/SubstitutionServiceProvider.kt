/*
 * Supplies a MedicineCartHelper on demand: each invoke() resolves it through the Koin scope of the
 * held ComponentCallbacks, passing along the stored qualifier and parameter supplier, either of
 * which may be null.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import android.content.ComponentCallbacks
import app.cart.MedicineCartHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class SubstitutionServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<MedicineCartHelper>(0), Function0<MedicineCartHelper> {
    override fun invoke(): MedicineCartHelper {
        // Nothing is cached, so one shared helper comes back only if Koin defines it that way.
        return this.callbacks.getKoinScope().get<MedicineCartHelper>(
            MedicineCartHelper::class,
            this.qualifier,
            this.parameters
        )
    }
}
