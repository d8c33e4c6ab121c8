/*
 * Supplies a SearchViewModel through Koin on each invoke. It reads the activity's view model
 * store, picks the creation extras and takes the activity's Koin scope. It then hands these, with
 * the stored qualifier and parameters, to resolveViewModel.
 */
package com.caldebex.netmeds.pelvoLia.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import search.viewmodel.SearchViewModel

/**
 * Creates [SearchViewModel] through Koin, using the activity's view model store and
 * either the supplied creation extras or the activity's default ones.
 */
class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SearchViewModel {
    /**
     * The opt-in lets this code call Koin functions marked as internal API, such as getKoinScope
     * and resolveViewModel.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): SearchViewModel {
        val _viewModelStore = activity.viewModelStore
        // The producer runs again on every invoke; a null producer falls back to the activity's
        // default extras.
        val _extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val _scope = activity.getKoinScope()
        return resolveViewModel(
            SearchViewModel::class,
            _viewModelStore,
            null,
            _extras,
            qualifier,
            _scope,
            parameters
        )
    }
}
