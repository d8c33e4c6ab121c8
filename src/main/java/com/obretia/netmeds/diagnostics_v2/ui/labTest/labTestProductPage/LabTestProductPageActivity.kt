package com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.DashboardBinding
import app.diagnostics.adapters.PopularTestsAdapter as PopularPackagesListAdapter
import app.diagnostics.cart.DiagnosticsCartHelper
import app.diagnostics.popular.PopularTestsAdapter
import app.resources3.AppExtensionsKt.setVisible
import app.resources3.LayoutIds
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment
import diagnostics.home.DiagnosticsLoginViewModel
import labtest.productpage.LabTestProductPageViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The page of one lab test, named by the intent's "TEST_NAME" (or the first path parameter of a
 * deep link): what the test is, and the popular tests and packages beside it, with the cart bar.
 */
class LabTestProductPageActivity : KBaseViewModelActivity() {

    private val viewModel: LabTestProductPageViewModel by viewModel()
    private val loginViewModel: DiagnosticsLoginViewModel by viewModel()
    private val cartHelper: DiagnosticsCartHelper by inject()
    private lateinit var binding: DashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_lab_test_product_page)
        setupToolbar(binding.toolbar)
        viewModel.testName = intent.getStringExtra("TEST_NAME")
            ?: intent.getStringArrayListExtra("extraPathParams")?.firstOrNull().orEmpty()
        supportFragmentManager.beginTransaction().add(binding.frameLayout.id, CartSheetFragment()).commit()
        binding.popularTestList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        viewModel.response.observe(this) { response ->
            val test = response?.tests?.firstOrNull()
            binding.titleText.text = test?.itemName
            binding.subtitleText.text = test?.description
        }
        viewModel.popularTestList.observe(this) { popular ->
            binding.popularTestList.adapter =
                PopularTestsAdapter(popular?.popularHealthTests?.tests.orEmpty(), cartHelper, "Lab Test Page")
        }
        viewModel.popularPackageList.observe(this) { popular ->
            binding.topRecyclerView.adapter =
                PopularPackagesListAdapter(popular?.products.orEmpty(), cartHelper, supportFragmentManager)
        }
    }

    override fun refreshOnResume() {
        setApiStateObservers(viewModel, binding.progressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError)
        loginViewModel.startLogin(viewModel) { viewModel.refresh() }
    }

    override fun showNoNetworkView(show: Boolean) {
        setVisible(binding.scrollView, !show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisible(binding.scrollView, !show)
    }
}
