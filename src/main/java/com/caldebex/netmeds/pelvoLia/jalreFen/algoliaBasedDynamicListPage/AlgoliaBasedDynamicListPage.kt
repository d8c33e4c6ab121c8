package com.caldebex.netmeds.pelvoLia.jalreFen.algoliaBasedDynamicListPage

import app.coupon.model.AlgoliaFilters
import app.analytics.FacebookPixelHelper
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.MedicineCartHelper
import com.google.gson.Gson
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.product.productDetails.adapter.RecommendedQuantityPopUp
import com.caldebex.netmeds.ui.MStarCartActivity
import app.commerce.dto.ProductDetails
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import app.common.UiExtensionsKt.setVisibleOrGone
import app.databinding3.ContentLayoutBinding
import dynamic.list.AlgoliaDynamicListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import app.search.ProductListAdapter

class AlgoliaBasedDynamicListPage : KBaseViewModelActivity() {
    private lateinit var binding: ContentLayoutBinding
    private val viewModel: AlgoliaDynamicListViewModel by viewModel()
    private val cartHelper: MedicineCartHelper by inject()
    private var adapter: ProductListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound through ContentLayoutBinding, so its status view, list, content,
        // bottom bar and dividers are all reached through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.limited_deal_product_activity)
        setupToolbar(binding.statusView.toolbar)
        setupCollapsingToolbar(binding.statusView.collapsingToolbar, getString(R.string.text_offer))
    }

    /**
     * The observers are attached before handleIntentFilters starts the request, so the response
     * the view model publishes reaches setAdapter.
     */
    override fun refreshOnResume() {
        setApiStateObservers(viewModel, binding.statusView.progressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError)
        viewModel.algoliaMutableLiveData.observe(this) { response ->
            setAdapter(response)
        }
        binding.bottomBar.setOnClickListener(this::onCheckoutClick)
        handleIntentFilters()
    }

    private fun onCheckoutClick(it: View) {
        openCart()
    }

    private fun showRecommendedQtyPopUp(product: ProductDetails) {
        // The popup is only built inside the checkStock callback, and it is built on the UI thread
        // so the fragment transaction runs there.
        cartHelper.checkStock(product.productCode) {
            this.runOnUiThread {
                // Both jsonExt and recomQty are asserted non-null, so this path fits only products
                // that carry a recommended quantity.
                RecommendedQuantityPopUp(product.jsonExt!!.recomQty!!, product) { isRecommended ->
                    val qty = cartHelper.getItemQuantity(product.productCode)
                    val toAdd =
                        if (isRecommended) product.jsonExt!!.recomQty!!.toInt() else product.minInOrderQtyOrDefault
                    // Only the difference to the quantity already in the cart is added
                    val quantityCount = toAdd - qty
                    cartHelper.addToCart(product.productCode, quantityCount, false)
                    val productDetails = product.toProductDetails()
                    // Each analytics call gets the same difference, quantityCount, and not the
                    // target quantity.
                    webEngageHelper.trackAddToCart(productDetails, quantityCount, false)
                    FacebookPixelHelper.logAddToCart(this, productDetails)
                    fireBaseAnalyticsHelper.logAddToCart(
                        productDetails,
                        quantityCount
                    )

                }.let { supportFragmentManager.beginTransaction().add(it, "recommendedQuantityPopUp").commit() }
            }
        }
    }

    private fun openCart() {
        startActivity(Intent(this@AlgoliaBasedDynamicListPage, MStarCartActivity::class.java))
    }

    private fun handleIntentFilters() {
        intent.let {
            // Filters are read only when the ALGOLIA_FILTERS extra exists and is non-empty; Gson
            // parses that JSON into AlgoliaFilters.
            if (it.hasExtra("ALGOLIA_FILTERS") && !it.getStringExtra("ALGOLIA_FILTERS").isNullOrEmpty()) {
                Gson().fromJson(it.getStringExtra("ALGOLIA_FILTERS"), AlgoliaFilters::class.java).apply {
                    viewModel.getDynamicProductList(this)
                    // Returning here skips the error view below once the request has been started.
                    return
                }
            }
        }
        // This is reached only when the filter extra is missing or empty.
        showWebApiErrorView(true)
    }

    private fun itemClickListener(item: Any, type: String, position: Int) {
        // The adapter's type string decides the cast: "product" items are MstarAlgoliaResult and
        // open the details page by product code, while "recommendedQtyPopUp" items are
        // ProductDetails. Any other type does nothing.
        if (type == "product") {
            startActivity(Intent(this, ProductDetailsPage::class.java).also { it.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", (item as MstarAlgoliaResult).productCode) })
        } else if (type == "recommendedQtyPopUp") {
            showRecommendedQtyPopUp(item as ProductDetails)
        }
    }

    fun setAdapter(response: MstarAlgoliaResponse?) {
        // A null response or an empty result list shows the root view and hides the content, and
        // no adapter is created or updated.
        if (response == null || response.algoliaResultList.isNullOrEmpty()) {
            setVisibleOrGone(binding.root, true)
            setVisibleOrGone(binding.content, false)
            return
        }
        // Only the first non-empty response builds the adapter, the two-column grid, the paging
        // scroll listener and the cart observer. Later responses only replace the adapter's list.
        if (adapter == null) {
            adapter = ProductListAdapter(this, response.algoliaResultList!!.toList(), arrayListOf(), arrayListOf(), response.userDataList ?: listOf(), getString(R.string.text_offer)) { item, type, position -> itemClickListener(item, type, position) }.also {
                it.setFragmentManager(supportFragmentManager)
                binding.list.layoutManager = GridLayoutManager(this, 2)
                binding.list.adapter = it
                binding.list.addOnScrollListener(viewModel.createScrollListener())
            }
            // The checkout bar is shown only while the cart has at least one line.
            cartHelper.cartLiveData.observe(this) { cartModel ->
                setVisibleOrGone(binding.bottomBar, !cartModel?.lines.isNullOrEmpty())
            }
        } else {
            adapter!!.updateProductList((response.algoliaResultList ?: listOf()), false, response.userDataList ?: listOf())
        }
        setVisibleOrGone(binding.root, false)
        setVisibleOrGone(binding.content, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored, and only the home button is consumed, by closing this
        // screen.
        super.onOptionsItemSelected(item)
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else
            false
    }

    /**
     * This opens the cart exactly as a bottom-bar click does.
     */
    fun proceedCheckout(view: View?) {
        openCart()
    }

    override fun showNoNetworkView(noNetwork: Boolean) {
        // When there is no network, the content is hidden and the bottom divider is shown instead.
        setVisibleOrGone(binding.content, !noNetwork)
        setVisibleOrGone(binding.bottomDivider, noNetwork)
    }

    override fun showWebApiErrorView(apiError: Boolean) {
        // When there is an API error, the content is hidden and the top divider is shown in its
        // place.
        setVisibleOrGone(binding.content, !apiError)
        setVisibleOrGone(binding.topDivider, apiError)
    }
}
