package moremodules

import app.ordersuccess.JpgStatusViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models that screens ask Koin for and that the base, app and diagnostics modules do not
 * define. Their dependencies come from those modules, so load this list with them.
 */
object MoreModules {

    private val viewModels = module {
        viewModel { JpgStatusViewModel(androidApplication(), get(), get()) }
    }

    private val modules = listOf(viewModels)

    @JvmStatic
    fun getModules(): List<Module> = modules
}
