/*
 * Builds the lab test page from LiveData on its view model and from the shared
 * DiagnosticsCartHelper. onCreate reads the test name, adds the cart bar once and sets up the
 * three lists. It also subscribes to the test response, the labs list, the show-more flag, the
 * cart, and the popular tests and packages. refreshOnResume wires the loading and error state and
 * starts login with refresh as its block, so page data reaches the screen through those
 * subscriptions.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.DashboardBinding
import app.diagnostics.adapters.PopularTestsAdapter as PopularPackagesListAdapter
import app.diagnostics.cart.DiagnosticsCartHelper
import app.diagnostics.popular.PopularTestsAdapter
import app.resources2.ResourceIds
import app.resources3.AppExtensionsKt.setVisible
import app.resources3.LayoutIds
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment
import diagnostics.home.DiagnosticsLoginViewModel
import lab.tests.LabTestsAdapter
import labtest.productpage.LabTestProductPageViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The page of one lab test, named by the intent's "TEST_NAME" (or the first path parameter of a
 * deep link): what the test is, the labs that run it at their prices (the first two, or all with
 * View more), its Book now (the test added to the cart, whose bar goes on to the lab choice and
 * the booking), and the popular tests and packages beside it.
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
        // TEST_NAME is used first, then the first deep-link path parameter. With neither, or with
        // an empty list, the name is the empty string.
        viewModel.testName = intent.getStringExtra("TEST_NAME")
            ?: intent.getStringArrayListExtra("extraPathParams")?.firstOrNull().orEmpty()
        // The sheet is added only on first creation. After recreation the fragment manager
        // restores the sheet it already holds, and adding it again would place a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(binding.frameLayout.id, CartSheetFragment()).commit()
        }
        binding.resultRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topRecyclerView.layoutManager = LinearLayoutManager(this)
        val labsAdapter = LabTestsAdapter()
        binding.topRecyclerView.adapter = labsAdapter

        viewModel.response.observe(this) { response ->
            val test = response?.tests?.firstOrNull()
            binding.lastLabel.text = test?.itemName
            binding.subtitleText.text = test?.description
            // The listener is replaced on each response. If the first test or its itemId is null,
            // a tap does nothing.
            binding.resultText.setOnClickListener { test?.itemId?.let { cartHelper.addToCart(it) } }
            val labs = response?.labs.orEmpty()
            setVisible(binding.filterText, labs.isEmpty())
            // The toggle appears only with more than two labs: three labs show it, two hide it.
            setVisible(binding.noResultText, labs.size > 2)
            // Each new response resets the toggle to true, so its label goes back to View more.
            viewModel.showMore.value = true
        }
        viewModel.labsList.observe(this) { labs ->
            labsAdapter.setLastIndex(labs.size - 1)
            labsAdapter.submitList(labs)
        }
        viewModel.showMore.observe(this) { binding.noResultText.setText(if (it) ResourceIds.text_view_more else app.subscription.repository.Strings.text_view_less) }
        // A value of true becomes false, and false or no value yet becomes true.
        binding.noResultText.setOnClickListener { viewModel.showMore.value = viewModel.showMore.value != true }
        cartHelper.cartLiveData.observe(this) { cart ->
            val added = cart?.products?.tests.orEmpty().any { it.itemId == viewModel.response.value?.tests?.firstOrNull()?.itemId }
            setVisible(binding.resultText, !added)
            setVisible(binding.titleText, added)
        }
        viewModel.popularTestList.observe(this) { popular ->
            binding.resultRecyclerView.adapter =
                PopularTestsAdapter(popular?.popularHealthTests?.tests.orEmpty(), cartHelper, "Lab Test Page")
        }
        viewModel.popularPackageList.observe(this) { popular ->
            binding.filterRecyclerView.adapter =
                PopularPackagesListAdapter(popular?.products.orEmpty(), cartHelper, supportFragmentManager)
        }
    }

    override fun refreshOnResume() {
        setApiStateObservers(viewModel, binding.progressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError)
        // refresh is passed to startLogin as its block rather than called directly here.
        loginViewModel.startLogin(viewModel) { viewModel.refresh() }
    }

    override fun showNoNetworkView(show: Boolean) {
        setVisible(binding.scrollView, !show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        // Both error paths hide the whole scroll view in the same way.
        setVisible(binding.scrollView, !show)
    }
}
