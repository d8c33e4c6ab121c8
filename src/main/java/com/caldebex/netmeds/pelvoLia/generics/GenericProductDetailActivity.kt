package com.caldebex.netmeds.pelvoLia.generics

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.CollapsingScreenBinding
import app.res.LayoutRes
import catalog.GenericProductAdapter
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import generics.productdetails.GenericProductDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic alternative of a product (the "PRODUCT_CODE" extra, or the code a generic_product_detail
 * route carries): GenericProductDetailsViewModel loads it, the page's data binding shows it and
 * GenericProductAdapter lists its generic brands; a tapped brand opens its product page.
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
        binding.list.layoutManager = LinearLayoutManager(this)
        // Each loaded result rebinds the view model, so the page reads the new values, and lists its brands.
        viewModel.getGenericsLiveDataValue().observe(this) {
            binding.setViewModel(viewModel)
            binding.list.adapter = GenericProductAdapter(it.genericBrands.orEmpty()) { code ->
                startActivity(Intent(this, ProductDetailsPage::class.java).putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", code))
            }
        }
        val routedCode = intent.getStringArrayListExtra("extraPathParams")?.firstOrNull()?.toIntOrNull()
        viewModel.loadGenerics(routedCode ?: intent.getIntExtra("PRODUCT_CODE", 0))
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
