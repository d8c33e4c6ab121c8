/*
 * Builds the product detail ViewModel on demand by resolving it through Koin against the
 * activity's own ViewModelStore, creation extras and Koin scope. Nothing is looked up until invoke
 * runs, so the activity must be able to supply its store and scope at that moment.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.productdetail.coroutines.ProductDetailViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class) class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> { 

    public override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // A missing producer, or one that returns null, falls back to the activity's default
        // creation extras.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            vmClass = ProductDetailViewModel::class,
            viewModelStore = store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
