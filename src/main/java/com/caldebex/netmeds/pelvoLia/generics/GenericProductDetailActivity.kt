package com.caldebex.netmeds.pelvoLia.generics

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding3.CollapsingScreenBinding
import app.res.LayoutRes
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import generics.productdetails.GenericProductDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic alternative of a product (the "PRODUCT_CODE" extra): GenericProductDetailsViewModel
 * loads it, and the page's data binding shows it.
 */
class GenericProductDetailActivity : KBaseViewModelActivity() {

    private lateinit var binding: CollapsingScreenBinding
    private val viewModel: GenericProductDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_generic_product_details)
        binding.lifecycleOwner = this
        setupToolbar(binding.toolbar)
        binding.setViewModel(viewModel)
        // Each loaded result rebinds the view model, so the page reads the new values.
        viewModel.getGenericsLiveDataValue().observe(this) { binding.setViewModel(viewModel) }
        viewModel.loadGenerics(intent.getIntExtra("PRODUCT_CODE", 0))
    }

    override fun showNoNetworkView(show: Boolean) {
        if (show) showSnackbar(getString(com.caldebex.netmeds.R.string.text_no_network_error_message))
    }

    override fun showWebApiErrorView(show: Boolean) {
        if (show) showSnackbar(getString(com.caldebex.netmeds.R.string.text_something_went_wrong))
    }

    override fun refreshOnResume() {
    }
}
