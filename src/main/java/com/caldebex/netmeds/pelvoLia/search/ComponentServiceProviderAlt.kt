/*
 * Supplies MedicineCartHelper on demand. Each invoke looks up the component's Koin scope again and
 * asks it for that type, using the stored qualifier and parameters. No instance is kept here.
 */
package com.caldebex.netmeds.pelvoLia.search

import android.content.ComponentCallbacks
import app.cart.MedicineCartHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MedicineCartHelper] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class) class ComponentServiceProviderAlt(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MedicineCartHelper {
    override operator fun invoke(): MedicineCartHelper {
        // Whether repeated calls return the same object depends on how the Koin definition is
        // declared, not on this class.
        return callbacks.getKoinScope().get<MedicineCartHelper>(
            MedicineCartHelper::class,
            qualifier,
            parameters
        )
    }
}
