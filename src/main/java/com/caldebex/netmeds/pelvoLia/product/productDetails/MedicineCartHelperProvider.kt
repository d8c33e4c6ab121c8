/*
 * Supplies MedicineCartHelper lazily from the Koin scope of the given component, using the stored
 * qualifier and parameters for the lookup.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.content.ComponentCallbacks
import app.cart.MedicineCartHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class MedicineCartHelperProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?
) : Lambda<MedicineCartHelper>(0), Function0<MedicineCartHelper> { 

    /**
     * A new lookup runs on every call, because nothing is cached in this object. Whether the same
     * helper comes back depends on how the scope defines it.
     */
    public override fun invoke(): MedicineCartHelper {
        return component.getKoinScope().get(
            Reflection.getOrCreateKotlinClass(MedicineCartHelper::class.java),
            qualifier,
            params
        )
    }
}
