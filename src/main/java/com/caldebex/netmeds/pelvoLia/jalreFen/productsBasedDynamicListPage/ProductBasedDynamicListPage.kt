/*
 * onCreate observes the product list and the cart, then asks the view model for the section's
 * first page. setAdapter builds a ProductSearchAdapter from the first non-empty section and adds
 * the view model's scroll listener for later pages. After that, each new section object has its
 * products appended. An empty or missing result shows the empty state only while nothing has been
 * shown; later it is ignored. onDestroy cancels the adapter's countdowns.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.productsBasedDynamicListPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.MedicineCartHelper
import app.category.ProductSearchAdapter
import app.common.UiExtensionsKt.setVisibleOrGone
import app.coupon.model.SectionDetails
import app.databinding3.ContentLayoutBinding
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.ui.MStarCartActivity
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pelvolia.dynamic.productlist.ProductDynamicListViewModel
import resources.R

/**
 * The products of one server-driven section (a limited-time deal), named by the PAGE_ID and
 * SECTION_ID extras, one row a product with the deal's countdown, the next page loaded on scroll.
 * Laid out like the offer list page; a tapped product opens its details, and the checkout button
 * opens the cart while the cart has lines.
 */
class ProductBasedDynamicListPage : KBaseViewModelActivity() {

    private lateinit var binding: ContentLayoutBinding
    private val viewModel: ProductDynamicListViewModel by viewModel()
    /**
     * Its cart decides whether the checkout bar shows, and its loader and network-error events
     * feed the API state views.
     */
    private val cartHelper: MedicineCartHelper by inject()
    private var adapter: ProductSearchAdapter? = null
    /**
     * Set from the first non-empty section and not changed afterwards.
     */
    private var shownSection: SectionDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.limited_deal_product_activity)
        setupToolbar(binding.statusView.toolbar)
        setupCollapsingToolbar(binding.statusView.collapsingToolbar, getString(R.string.text_offer))
        viewModel.productListLiveData.observe(this) { setAdapter(it) }
        cartHelper.cartLiveData.observe(this) { cart ->
            setVisibleOrGone(binding.bottomBar, !cart?.lines.isNullOrEmpty())
        }
        binding.bottomBar.setOnClickListener { startActivity(Intent(this, MStarCartActivity::class.java)) }
        // PAGE_ID is an int from a tapped section and text from a link through the router.
        viewModel.loadProductList(intent.extras?.get("PAGE_ID")?.toString() ?: "0", intent.getStringExtra("SECTION_ID") ?: "")
    }

    override fun refreshOnResume() {
        // Observers are attached again on each resume.
        setApiStateObservers(viewModel, binding.statusView.progressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError)
    }

    private fun setAdapter(section: SectionDetails?) {
        val templates = section?.templateDataList
        // A null section and a section without templates are treated the same way.
        if (section == null || templates.isNullOrEmpty()) {
            if (shownSection == null) {
                // This empty state applies only before the first products appear; a later empty
                // page leaves the list as it is.
                setVisibleOrGone(binding.root, true)
                setVisibleOrGone(binding.content, false)
            }
            return
        }
        val current = adapter
        val shown = shownSection
        if (current == null || shown == null) {
            // Later pages are appended to the adapter's list.
            shownSection = section
            // Templates are converted to template details, and a tapped product's code opens its
            // details page.
            val searchAdapter = ProductSearchAdapter(section, templates.map { it.toTemplateDetails() }.toMutableList(), supportFragmentManager) { code ->
                val intent = Intent(this, ProductDetailsPage::class.java)
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", code)
                startActivity(intent)
            }
            adapter = searchAdapter
            binding.list.layoutManager = LinearLayoutManager(this)
            binding.list.adapter = searchAdapter
            // When the view model returns no listener, none is added.
            viewModel.createScrollListener()?.let { binding.list.addOnScrollListener(it) }
        } else if (shown !== section) {
            current.addProducts(templates.map { it.toTemplateDetails() })
        }
        // Reached only with products present, so the content replaces the empty state.
        setVisibleOrGone(binding.root, false)
        setVisibleOrGone(binding.content, true)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the deal timers stop with the activity.
        adapter?.cancelCountdowns()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored: home finishes the activity and returns true, and any
        // other item returns false.
        super.onOptionsItemSelected(item)
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else false
    }

    override fun showNoNetworkView(show: Boolean) {
        // No network shows the bottom divider, and an API error shows the top divider; both hide
        // the content.
        setVisibleOrGone(binding.content, !show)
        setVisibleOrGone(binding.bottomDivider, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisibleOrGone(binding.content, !show)
        setVisibleOrGone(binding.topDivider, show)
    }
}
