/*
 * Zero-argument function that obtains an EhrViewModel through Koin's resolveViewModel, keyed to
 * the activity's ViewModelStore, so the model is held by that activity's store.
 */
package com.obretia.netmeds.consultation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import ehr.viewmodel.EhrViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Suppress("SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class ChatViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?,
) : Lambda<EhrViewModel>(0), Function0<EhrViewModel> {
    /**
     * Passes a null key, so the store's default key for the class applies. Creation extras come
     * from extrasProducer when it is given and otherwise from the activity's defaults. Resolution
     * uses the activity's Koin scope, qualifier and parameters.
     */
    override fun invoke() : EhrViewModel = resolveViewModel(
        EhrViewModel::class, activity.viewModelStore, null, extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier, activity.getKoinScope(), parameters
    )
}
