/*
 * Supplies CommonUtils lazily by looking it up in the Koin scope of the given component, using the
 * stored qualifier and parameters.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.common.CommonUtils

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class CommonUtilsProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?
) : Lambda<CommonUtils>(0), Function0<CommonUtils> { 

    /**
     * Each call runs a new lookup and this object keeps no result, so what comes back is whatever
     * the scope's definition yields.
     */
    public override fun invoke(): CommonUtils {
        return component.getKoinScope().get(
            Reflection.getOrCreateKotlinClass(CommonUtils::class.java),
            qualifier,
            params
        )
    }
}
