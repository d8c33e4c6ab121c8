/*
 * Lazily resolves a MedicineCartViewModel: the store comes from storeOwner, the extras from the
 * producer or the fragment, and the fragment's Koin scope supplies the definition resolveViewModel
 * uses.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import selsario.viewmodel.MedicineCartViewModel

/** Resolves [MedicineCartViewModel] in the store of [storeOwner]; falls back to the fragment's default creation extras. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class) class ResolveMedicineCartViewModelAlt(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner returned here picks the store, and with it whether the instance is private to
        // this fragment or shared.
        val viewModelStore = storeOwner.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Later calls against the same store and qualifier get the existing instance back;
        // parameters matter only when the first one is created.
        return resolveViewModel(
            MedicineCartViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
