package com.caldebex.netmeds.pelvoLia.selsaRio

import app.analytics.WebEngageHelper
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

/**
 * Each invoke does a fresh lookup of WebEngageHelper for these callbacks; a null qualifier or
 * parameters is passed through unchanged.
 */
class CartRepositoryProvider(private val callbacks: ComponentCallbacks, private val qualifier: n30.a_2?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<WebEngageHelper>(0), Function0<WebEngageHelper> {
    override fun invoke(): WebEngageHelper {
        return y20.a_2.a(this.callbacks).g<WebEngageHelper>(
            WebEngageHelper::class,
            this.qualifier,
            this.parameters
        )
    }
}
