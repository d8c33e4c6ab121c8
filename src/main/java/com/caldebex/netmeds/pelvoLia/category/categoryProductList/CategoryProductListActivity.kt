/*
 * onCreate sets things up in a fixed order: sort options and the default sort, then the results
 * observer, then the intent, then the toolbar title, and finally the first load. Every page of
 * results arrives through algoliaMutableLiveData. The first page builds the adapter and scroll
 * listener, and later pages are passed into that adapter. A sort choice or cancel goes to
 * applySort, and a filter reset or clear goes to applyFilters. Web errors and lost connectivity
 * swap the list for one of two dividers.
 */
package com.caldebex.netmeds.pelvoLia.category.categoryProductList

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.cart.MedicineCartHelper
import app.commerce.dto.ProductDetails
import app.databinding3.CategoryBinding
import app.res.LayoutRes
import app.resources2.CommonUtils
import com.caldebex.netmeds.fragment.FilterFragment
import com.caldebex.netmeds.fragment.SortFragment
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.product.productDetails.adapter.RecommendedQuantityPopUp
import com.caldebex.netmeds.pelvoLia.product.productList.ProductList
import com.caldebex.netmeds.pelvoLia.search.SearchActivity
import com.caldebex.netmeds.ui.MStarCartActivity
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.MstarBanner
import com.obretia.netmeds.base.model.SortOptionLabel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import plp.ProductListAdapter
import qp.CategoryProductListViewModel
import java.io.Serializable

/**
 * A category's (or a brand's within a category) product list: reads "CATEGORY_ID",
 * "CATEGORY_NAME", "BRAND_NAME", "SUB_CATEGORY_LIST" or a route's "extraPathParams" (id, type,
 * name) into CategoryProductListViewModel, which loads the banners and the products, and shows
 * them through ProductListAdapter. The product rows add to the cart themselves.
 */
class CategoryProductListActivity : KBaseViewModelActivity(), FilterFragment.FilterCallback, SortFragment.SortCallback {

    private lateinit var binding: CategoryBinding
    private val viewModel by viewModel<CategoryProductListViewModel>()
    private val cartHelper by inject<MedicineCartHelper>()
    private var adapter: ProductListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_category)
        binding.setListPresenter(viewModel)
        binding.headerText.setOnClickListener { onFilterNavigation() }
        binding.footerText.setOnClickListener { onSortingNavigation() }
        // An empty sort_label array leaves sortOption null, because firstOrNull finds no default.
        viewModel.sortOptionList = buildSortOptions()
        viewModel.sortOption = viewModel.sortOptionList?.firstOrNull()
        // The observer is attached before the first request, so the first page reaches
        // onAlgoliaDataAvailable.
        viewModel.algoliaMutableLiveData.observe(this) { onAlgoliaDataAvailable(it) }
        // handleIntent must run before setupToolbar, since it sets mTitle, which becomes the
        // toolbar title.
        handleIntent()
        setupToolbar(binding.listAdapter.toolbar, viewModel.mTitle)
        viewModel.getBannersAndProducts()
    }

    private fun handleIntent() {
        val intent = intent ?: return
        // The checks run in this order, so BRAND_NAME wins when both it and CATEGORY_ID are
        // present, and only one branch applies.
        if (intent.hasExtra("BRAND_NAME")) {
            viewModel.mIntentFrom = "BRAND"
            viewModel.brandName = intent.getStringExtra("BRAND_NAME")
            viewModel.mTitle = intent.getStringExtra("CATEGORY_NAME").orEmpty()
            // The list is replaced only when the extra casts to a List. A missing extra or any
            // other type keeps the current subcategoryList.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (intent.getSerializableExtra("SUB_CATEGORY_LIST") as? List<String?>)?.let { viewModel.subcategoryList = it }
        } else if (intent.hasExtra("CATEGORY_ID")) {
            viewModel.mIntentFrom = "CATEGORY"
            // The id falls back to 0 when the extra is present but not an int.
            viewModel.id = intent.getIntExtra("CATEGORY_ID", 0)
            viewModel.mTitle = intent.getStringExtra("CATEGORY_NAME").orEmpty()
        } else if (intent.hasExtra("extraPathParams")) {
            // Index 0 sets the id only when it is all digits, and index 2 sets the title. For
            // ["12", "x", "Pain Relief"] the id becomes 12 and the title "Pain Relief".
            val params = intent.getStringArrayListExtra("extraPathParams").orEmpty()
            viewModel.mIntentFrom = "CATEGORY"
            if (params.isNotEmpty() && TextUtils.isDigitsOnly(params[0])) viewModel.id = params[0].toInt()
            if (params.size > 2) viewModel.mTitle = params[2]
        }
    }

    /**
     * Labels and values are paired by position, so sort_index must have at least as many entries
     * as sort_label. Each value is the stored index name, then "_", then the suffix. For example,
     * "products" and "price_asc" give "products_price_asc".
     */
    private fun buildSortOptions(): List<SortOptionLabel> {
        val sortLabels = resources.getStringArray(R.array.sort_label)
        val sortValues = resources.getStringArray(R.array.sort_index)
        val algoliaIndex = CommonUtils.getAlgoliaCredential(basePreference(), "ALGOLIA_INDEX")
        return sortLabels.indices.map { index ->
            SortOptionLabel().apply {
                key = sortLabels[index]
                value = algoliaIndex + "_" + sortValues[index]
            }
        }
    }

    private fun basePreference() = app.analytics.NetmedsPreferences.getInstance(this)

    private fun onAlgoliaDataAvailable(response: MstarAlgoliaResponse?) {
        val products = response?.algoliaResultList.orEmpty()
        // This runs before the null check, so a null response on page 0 also shows the empty
        // header. An empty later page hides it.
        binding.headerLayout.visibility = if (products.isEmpty() && viewModel.mPageIndex == 0) View.VISIBLE else View.GONE
        if (response == null) return
        // This stores the last zero-based page index, so 5 pages give 4.
        viewModel.mTotalPageCount = response.nbPages - 1L
        // Facets are read only from the first page with no filters selected. A filtered or later
        // page never replaces the filter, brand or subcategory lists.
        if (viewModel.mPageIndex == 0 && viewModel.selectedFilterList.isEmpty()) readFacets(response)
        // Each row starts with the quantity already in the cart for its product code.
        for (product in products) product.cartQuantity = cartHelper.getItemQuantity(product.productCode)
        val current = adapter
        // The adapter is built once, from the first response, and takes the brand, banner and
        // subcategory lists as they stand at that moment.
        if (current == null) {
            val created = ProductListAdapter(
                this, products.toMutableList(), viewModel.brandList.filterNotNull(),
                viewModel.mBannersListLiveData.value.orEmpty(), viewModel.subcategoryList.filterNotNull(),
                response.userDataList.orEmpty().toMutableList(), fireBaseAnalyticsHelper, viewModel.mTitle,
                viewModel.mIntentFrom, ::itemClickListener
            )
            created.setFragmentManager(supportFragmentManager)
            adapter = created
            val layoutManager = LinearLayoutManager(this)
            binding.itemList.layoutManager = layoutManager
            binding.itemList.adapter = created
            // The scroll listener is added only in this branch, so later pages never add a second
            // one.
            binding.itemList.addOnScrollListener(viewModel.createScrollListener(layoutManager))
        } else {
            // Later pages go to the existing adapter, and the view model's isClearList decides
            // whether the old rows are dropped.
            current.updateProducts(products, viewModel.isClearList, response.userDataList.orEmpty())
        }
        // Setting the presenter again makes the layout re-read the view model after each page.
        binding.setListPresenter(viewModel)
    }

    // Brands and the level-3 subcategories under this category, from the first unfiltered page.
    private fun readFacets(response: MstarAlgoliaResponse) {
        val facets = response.facetList ?: return
        // An empty facet map leaves filterList as it was, and the lookups below then find nothing.
        if (!facets.isEmpty()) viewModel.filterList = facets
        // Brands come from the brand facet's keys, and only in category mode. A brand page keeps
        // the brandList it had.
        facets["brand"]?.keys?.let { if (viewModel.mIntentFrom == "CATEGORY") viewModel.brandList = it.toList() }
        // Level-3 values join their levels with "///". With title "Pain Relief", "Health///Pain
        // Relief///Balms" matches and yields "Balms". subcategoryList changes only if at least one
        // non-empty name remains.
        val categoryKey = "///" + viewModel.mTitle + "///"
        facets["category_tree.level3"]?.keys?.filter { it.contains(categoryKey) }?.map { it.split("///").last() }
            ?.filter { it.isNotEmpty() }?.distinct()?.let { if (it.isNotEmpty()) viewModel.subcategoryList = it }
    }

    /**
     * The type string decides how item is cast, so an item of the wrong class throws
     * ClassCastException. Unknown types are ignored.
     */
    private fun itemClickListener(item: Any, type: String, position: Int) {
        when (type) {
            "product" -> {
                val intent = Intent(this, ProductDetailsPage::class.java)
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", (item as MstarAlgoliaResult).productCode)
                startActivity(intent)
            }
            "banner" -> CommonUtils.handleBannerClick(this, item as MstarBanner, this)
            "manufacturer" -> {
                val result = item as MstarAlgoliaResult
                val intent = Intent(this, ProductList::class.java)
                intent.putExtra("MANUFACTURER_ID", result.manufacturerId)
                intent.putExtra("MANUFACTURER_NAME", result.manufacturerName)
                startActivity(intent)
            }
            "category" -> {
                val intent = Intent(this, ProductList::class.java)
                intent.putExtra("CATEGORY_NAME", item as String)
                startActivity(intent)
            }
            "brand" -> {
                val intent = Intent(this, CategoryProductListActivity::class.java)
                intent.putExtra("BRAND_NAME", item as String)
                intent.putExtra("CATEGORY_NAME", viewModel.mTitle)
                // The list is copied into an ArrayList so it can be put as a Serializable extra.
                // The brand page then opens with this category's title and subcategories.
                intent.putExtra("SUB_CATEGORY_LIST", ArrayList(viewModel.subcategoryList) as Serializable)
                startActivity(intent)
            }
            "recommendedQtyPopUp" -> showRecommendedQuantityPopUp(item as ProductDetails)
        }
    }

    // Accepting adds what the cart lacks of the recommended quantity.
    private fun showRecommendedQuantityPopUp(product: ProductDetails) {
        // A product with no recommended quantity opens no popup.
        val recomQty = product.jsonExt?.recomQty ?: return
        RecommendedQuantityPopUp(recomQty, product) { accepted ->
            val missing = (recomQty.toIntOrNull() ?: 0) - cartHelper.getItemQuantity(product.productCode)
            if (accepted && missing > 0) cartHelper.addToCart(product.productCode, missing, false, null)
        }.show(supportFragmentManager, "recommendedQuantityPopUp")
    }

    private fun onSortingNavigation() {
        val options = viewModel.sortOptionList
        // With no sort options the tap does nothing.
        if (!options.isNullOrEmpty()) {
            SortFragment(this, options, this, false).show(supportFragmentManager, "sort_fragment")
        }
    }

    private fun onFilterNavigation() {
        // filterList is filled only by readFacets, so the filter dialog cannot open before a first
        // unfiltered page with facets.
        if (viewModel.filterList.isNotEmpty()) {
            FilterFragment(
                viewModel.filterList, viewModel.selectedFilterList, this, viewModel.mIntentFrom,
                viewModel.subcategoryList.filterNotNull()
            ).show(supportFragmentManager, "filter_fragment")
        }
    }

    override fun onSortChosen(sortOptionLabel: SortOptionLabel) {
        viewModel.applySort(sortOptionLabel)
    }

    override fun onSortCancelled() {
        // Cancelling falls back to the first option, the same default chosen in onCreate.
        viewModel.applySort(viewModel.sortOptionList?.firstOrNull())
    }

    override fun onFilterApplied(filterName: String) {
        // Here an applied filter only shows a snackbar, and no view model call follows.
        showSnackbar(filterName)
    }

    override fun onFilterReset() {
        // Reset and clear both call applyFilters with no arguments.
        viewModel.applyFilters()
    }

    override fun onFilterCleared() {
        viewModel.applyFilters()
    }

    override fun refreshOnResume() {
        // This passes this screen's progress bar and the cart helper's loader state to the base
        // class observers.
        setApiStateObservers(viewModel, binding.listAdapter.progressBar, cartHelper.loaderLiveData, null)
    }

    override fun showWebApiErrorView(show: Boolean) {
        // The error state and the offline state each use their own divider, but both set the same
        // list's visibility.
        binding.topDivider.visibility = if (show) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showNoNetworkView(show: Boolean) {
        binding.bottomDivider.visibility = if (show) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.cart -> startActivity(Intent(this, MStarCartActivity::class.java))
            R.id.search -> startActivity(Intent(this, SearchActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the home, cart and search items as handled, so the base class is
        // not called for them.
        return true
    }
}
