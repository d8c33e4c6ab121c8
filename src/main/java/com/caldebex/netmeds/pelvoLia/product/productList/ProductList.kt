/*
 * Shows a two-column grid of products returned by Algolia search through the view model, scoped by
 * what the launching intent carries: a category, manufacturer, brand, alternate salt, brand URL or
 * deep-link path parameters. onCreate clears the shared filter and sort state in
 * SearchFilterHelper and starts observing the result LiveData. It then runs initSortOptions, which
 * either reapplies saved filters or sort, or falls through to handleIntent to set the view model's
 * query fields and fetch. Each response goes to onAlgoliaDataAvailable: the first page sets the
 * title, facets, subcategories and analytics, and every page is merged with cart quantities and
 * pushed into the adapter. Sort and filter sheets call back through the callback overrides to
 * re-query, and screens opened from the grid trigger a refresh when they return.
 */
package com.caldebex.netmeds.pelvoLia.product.productList

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.search.ProductListAdapter
import app.databinding3.ToolbarScreenBinding
import app.cart.MedicineCartHelper
import app.common.UiExtensionsKt.setVisibleOrGone
import app.productlist.viewmodel.ProductListViewModel
import app.resources2.CommonUtils
import base.R as BaseR
import app.R
import app.res.SearchFilterHelper
import app.commerce.dto.ProductDetails
import app.commerce.dto.MedicineCartDetails
import com.caldebex.netmeds.fragment.FilterFragment
import com.caldebex.netmeds.fragment.SortFragment
import com.caldebex.netmeds.pelvoLia.category.categoryProductList.CategoryProductListActivity
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.product.productDetails.adapter.RecommendedQuantityPopUp
import com.caldebex.netmeds.pelvoLia.search.SearchActivity
import com.caldebex.netmeds.ui.MStarCartActivity
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.MstarBanner
import com.obretia.netmeds.base.model.SortOptionLabel
import com.obretia.netmeds.base.model.UserData
import java.io.Serializable
import com.google.gson.Gson
import com.bumptech.glide.Glide
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.FacebookPixelHelper
import routing.RouteLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the filter and sort callbacks so the fragments opened from onFilterNavigation and
 * onSortingNavigation report their outcome back into this activity.
 */
class ProductList : KBaseViewModelActivity(), FilterFragment.FilterCallback, SortFragment.SortCallback {
    private lateinit var binding: ToolbarScreenBinding
    private var adapter: ProductListAdapter? = null
    private val viewModel by viewModel<ProductListViewModel>()
    private val cartHelper by inject<MedicineCartHelper>()
    private val basePreference by inject<NetmedsPreferences>()
    /**
     * Parsed once, when the activity is constructed, from the stored configuration JSON; an empty
     * preference yields a blank ConfigurationResponse, so the logo code below sees a null result.
     */
    private val configurationResponse: ConfigurationResponse = if (!basePreference.configuration.isNullOrEmpty()) Gson().fromJson(
        basePreference.configuration,
        ConfigurationResponse::class.java
    ) else ConfigurationResponse()
    private var menu: Menu? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; every screen launched from the grid returns through
     * onActivityResultReceived, whatever its result code.
     */
    private val launchActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResultReceived(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupToolbar, loadNetmedsLogo and the view-model
        // assignment, since all of them read views from it.
        binding = DataBindingUtil.setContentView(this@ProductList, R.layout.activity_product_list)
        setupToolbar(binding.toolbar)
        supportActionBar?.title = ""
        loadNetmedsLogo()
        binding.viewModel = viewModel
        SearchFilterHelper.INSTANCE.clearSelectedFilters(viewModel.selectedFilterList)
        SearchFilterHelper.INSTANCE.resetSortOption()
        // Observed before initSortOptions runs, because each of its branches can start a fetch
        // whose result arrives on this LiveData.
        viewModel.algoliaMutableLiveData.observe(this, ::onAlgoliaDataAvailable)
        initSortOptions()
        // This observer is bound to the activity lifecycle; onCartChanged ignores updates
        // until the options menu exists.
        cartHelper.cartLiveData.observe(this) { cartDetails ->
            onCartChanged(cartDetails)
        }
    }

    /**
     * Keys are checked in a fixed priority, and the first match sets the query fields and returns;
     * for example, an intent carrying both CATEGORY_ID and MANUFACTURER_ID is treated as a
     * category. Missing integer extras default to 0.
     */
    private fun handleIntent() {
        if (intent == null || intent.extras == null) return
        if (intent.hasExtra("CATEGORY_ID")) {
            viewModel.id = intent.getIntExtra("CATEGORY_ID", 0)
            if (intent.hasExtra("CATEGORY_NAME")) viewModel.mTitle = intent.getStringExtra("CATEGORY_NAME").orEmpty()
            viewModel.mIntentFrom = "CATEGORY"
            viewModel.fetchProductFromAlgolia()
            return
        }
        // A category name without an id also becomes subCategoryName and uses the separate
        // CATEGORY_NAME source type.
        if (intent.hasExtra("CATEGORY_NAME")) {
            val categoryName = intent.getStringExtra("CATEGORY_NAME").orEmpty()
            viewModel.mTitle = categoryName
            viewModel.subCategoryName = categoryName
            viewModel.mIntentFrom = "CATEGORY_NAME"
            viewModel.fetchProductFromAlgolia()
            return
        }
        if (intent.hasExtra("MANUFACTURER_ID")) {
            viewModel.id = intent.getIntExtra("MANUFACTURER_ID", 0)
            if (intent.hasExtra("MANUFACTURER_NAME")) viewModel.mTitle =
                intent.getStringExtra("MANUFACTURER_NAME").orEmpty()
            viewModel.mIntentFrom = "MANUFACTURER"
            viewModel.fetchProductFromAlgolia()
            return
        }
        if (intent.hasExtra("BRAND_ID")) {
            viewModel.id = intent.getIntExtra("BRAND_ID", 0)
            viewModel.mTitle = intent.getStringExtra("BRAND_NAME").orEmpty()
            viewModel.mIntentFrom = "BRAND"
            viewModel.fetchProductFromAlgolia()
            return
        }
        // The extra's value becomes mIntentFrom, and parseAlternateSaltIntent takes over fetching;
        // this branch does not call fetchProductFromAlgolia itself.
        if (intent.hasExtra("ALTERNATE_SALT")) {
            viewModel.mIntentFrom = intent.getStringExtra("ALTERNATE_SALT").orEmpty()
            viewModel.mTitle = getString(R.string.text_alternate_salt)
            viewModel.parseAlternateSaltIntent(intent)
            return
        }
        if (intent.hasExtra("IS_FOR_BRAND_URL")) {
            viewModel.mIntentFrom = intent.getStringExtra("IS_FOR_BRAND_URL").orEmpty()
            val brandHref = intent.getStringExtra("BRAND_URL")
            // A URL already containing "brand/" or "brands/" is kept; otherwise it is prefixed.
            // For example, "xyz" becomes "/brands/xyz", and "brand/xyz" becomes "/brand/xyz".
            val resolvedBrandUrl =
                if (brandHref != null && (brandHref.contains("brands/") || brandHref.contains("brand/"))) brandHref else "brands/$brandHref"
            viewModel.brandUrl = "/$resolvedBrandUrl"
            // Without BRAND_NAME, the title is the raw URL with "brands/" removed, so "brands/xyz"
            // gives "xyz".
            viewModel.mTitle = if (intent.hasExtra("BRAND_NAME")) {
                intent.getStringExtra("BRAND_NAME").orEmpty()
            } else if (intent.hasExtra("BRAND_URL")) {
                brandHref.orEmpty().replace("brands/", "")
            } else ""
            viewModel.fetchProductFromAlgolia()
            return
        }
        // Deep-link path parameters are used only when none of the keys above matched.
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("extraPathParams")) {
                handlePathParams(intent)
                return
            }
        }
    }

    /**
     * Ignored until onCreateOptionsMenu has stored a non-empty menu. The new line count is saved
     * as cartCount, and the icon of the second menu item switches to ic_cart when the count is
     * above zero, otherwise to ic_shopping_cart.
     */
    private fun onCartChanged(cartDetails: MedicineCartDetails?) {
        if (menu == null) return
        if (menu?.size() == 0) return
        basePreference.cartCount = if (cartDetails?.lines.isNullOrEmpty()) {
            0
        } else {
            cartDetails?.lines?.size ?: 0
        }
        if (NetmedsPreferences.getInstance(this@ProductList).cartCount > 0) menu?.getItem(1)?.icon =
            ContextCompat.getDrawable(this@ProductList, BaseR.drawable.ic_cart) else menu?.getItem(1)?.icon =
            ContextCompat.getDrawable(this@ProductList, BaseR.drawable.ic_shopping_cart)
    }

    /**
     * The first sort option is the default. With filters selected, a saved sort label that has a
     * key overrides that default and the filters are re-run. Without filters, a saved sort label
     * alone is applied. Only when neither exists is the intent read, so the intent is handled only
     * in that last case.
     */
    private fun initSortOptions() {
        viewModel.sortOptionList = buildSortOptions()
        viewModel.sortOption = getDefaultSortOption()
        if (viewModel.hasSelectedFilters()) {
            SearchFilterHelper.INSTANCE.sortOptionLabel?.let {
                if (it.key != null) viewModel.sortOption = SearchFilterHelper.INSTANCE.sortOptionLabel
            }
            viewModel.applyFilters()
        } else if (SearchFilterHelper.INSTANCE.sortOptionLabel?.key != null) {
            viewModel.applySortOption(SearchFilterHelper.INSTANCE.sortOptionLabel as SortOptionLabel)
        } else handleIntent()
    }

    /**
     * Pairs the sort_label and sort_index arrays by position, so sort_index needs at least as many
     * entries. Each value is the Algolia index name joined to the sort entry, e.g. index "idx"
     * with entry "a" gives "idx_a".
     */
    private fun buildSortOptions(): MutableList<SortOptionLabel> {
        val list = mutableListOf<SortOptionLabel>()
        val sortLabels = application.resources.getStringArray(R.array.sort_label)
        val sortValues = application.resources.getStringArray(R.array.sort_index)
        val algoliaIndex = CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(this@ProductList), "ALGOLIA_INDEX")
        if (sortLabels.isNotEmpty()) {
            for (index in sortLabels.indices) {
                val sortOptionObj = SortOptionLabel().apply {
                    key = sortLabels[index]
                    value = algoliaIndex + "_" + sortValues[index]
                }
                list.add(sortOptionObj)
            }
        }
        return list
    }

    /**
     * Rebuilds the whole list and takes its first entry, returning an empty SortOptionLabel when
     * there are no labels.
     */
    private fun getDefaultSortOption(): SortOptionLabel {
        val options = buildSortOptions()
        return if (options.isNotEmpty()) options[0] else SortOptionLabel()
    }

    /**
     * The result payload is not read; the list is always refreshed, and it is cleared first only
     * when the view model's hyperLocalTagPinCode differs from the stored banner pincode.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        if (viewModel.hyperLocalTagPinCode != basePreference.morningStarPincodePincodeBanner)
            viewModel.isClearList = true
        viewModel.refresh()
    }


    /**
     * Prime customers with the alternate logo enabled and a non-empty URL get the nmsLogoNFM
     * inner-page logo. Everyone else gets nmsLogo's inner-page logo, provided it is non-empty.
     * Both loads fall back to the bundled logo on error, and any exception is logged rather than
     * thrown. The click listener is attached even when loading fails.
     */
    private fun loadNetmedsLogo() {
        try {
            val logoUrl = configurationResponse.result?.configDetails?.nmsLogoNFM?.logoInnerPages
            if (configurationResponse.result != null && configurationResponse.result?.configDetails != null && configurationResponse.result?.configDetails?.nmsLogoNFM != null && !logoUrl.isNullOrEmpty() && isPrimeCustomer() && isNetmedsLogoEnabled()) {
                Glide.with(this@ProductList).load(logoUrl)
                    .error(Glide.with(binding.iconView).load(BaseR.drawable.ic_netmeds_logo_3))
                    .into(binding.iconView)
            } else {
                if (configurationResponse.result != null && configurationResponse.result?.configDetails != null && configurationResponse.result?.configDetails?.nmsLogo != null) {
                    val logoInnerPages = configurationResponse.result?.configDetails?.nmsLogo?.logoInnerPages
                    if (!logoInnerPages.isNullOrEmpty()) {
                        Glide.with(this@ProductList).load(logoInnerPages)
                            .error(Glide.with(binding.iconView).load(BaseR.drawable.ic_netmeds_logo_3))
                            .into(binding.iconView)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("setNetmedsLogoProductList", e.message, e)
        }
        binding.iconView.setOnClickListener { view: View? ->
            openRouteNavigation(
                view
            )
        }
    }

    /**
     * The three flags clear the current task, so the route activity starts as the root of a new
     * task instead of on top of this list.
     */
    private fun openRouteNavigation(view: View?) {
        val intent = Intent()
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        RouteLauncher.navigateWithIntent(
            getString(BaseR.string.route_navigation_activity),
            intent,
            this@ProductList
        )
    }

    /**
     * An empty or null response shows the empty state only for page 0, so a later empty page
     * leaves the loaded items visible.
     */
    private fun onAlgoliaDataAvailable(response: MstarAlgoliaResponse?) {
        if (response == null || response.nbHits <= 0 || response.algoliaResultList.isNullOrEmpty()) {
            showEmptyState(viewModel.mPageIndex == 0)
            return
        }
        // nbPages is a count, so 5 pages gives a last zero-based page index of 4.
        viewModel.mTotalPageCount = response.nbPages - 1L
        if (viewModel.mPageIndex == 0) {
            // A title not supplied by the intent is derived from the first page of results, using
            // the id and source type.
            if (viewModel.mTitle.isEmpty()) {
                viewModel.mTitle = CommonUtils.getAlgoliaFieldValue(response, viewModel.id, viewModel.mIntentFrom)
            }
            showTitle(viewModel.mTitle)
            updateFacets(response)
            buildCategoryFilters(response)
            notifyCategoryResult(response)
        }
        val algoliaResult = response.algoliaResultList
        val userDataList = response.userDataList
        val bannerList = viewModel.mBannersListLiveData.value
        updateProductAdapter(algoliaResult, userDataList.orEmpty(), bannerList)
        binding.viewModel = viewModel
    }

    private fun notifyCategoryResult(response: MstarAlgoliaResponse?) {
        // Analytics fire only for unfiltered loads. Category and category-name sources report a
        // subcategory view, manufacturer sources report a manufacturer view, and any other source
        // reports nothing.
        if (!viewModel.selectedFilterList.isNullOrEmpty()) return
        when (viewModel.mIntentFrom) {
            "CATEGORY", "CATEGORY_NAME" -> webEngageHelper.trackSubCategoryViewed(response)
            "MANUFACTURER" -> webEngageHelper.trackManufacturerViewed(response)
        }
    }

    private fun updateFacets(response: MstarAlgoliaResponse?) {
        if (response?.facetList != null && !response.facetList.isNullOrEmpty()) {
            // Facets are replaced only while no filters are selected, so the filter sheet keeps
            // offering the unfiltered facet set after the user narrows the list.
            if (viewModel.selectedFilterList.isNullOrEmpty())
                viewModel.filterList = response.facetList!!
        }
    }

    private fun showTitle(title: String) {
        setVisibleOrGone(binding.titleText, title.isNotEmpty())
        binding.titleText.text = title
        googleAnalyticsHelper.sendScreen(title, ProductList::class.java.canonicalName)
    }

    /**
     * Passing true hides the grid and shows the header layout; passing false does the reverse.
     */
    private fun showEmptyState(show: Boolean) {
        setVisibleOrGone(binding.listView, !show)
        setVisibleOrGone(binding.headerLayout, show)
    }

    private fun buildCategoryFilters(response: MstarAlgoliaResponse?) {
        if (response != null) {
            if (response.facetList != null && !response.facetList.isNullOrEmpty()) {
                if (viewModel.selectedFilterList.isNullOrEmpty()) {
                    val subCategories = response.facetList!!["category_tree.level3"]
                    if (!subCategories.isNullOrEmpty()) {
                        // Collected in a set, so several level-3 keys ending in the same segment
                        // yield one subcategory.
                        val subList = mutableSetOf<String>()
                        // Level-3 category keys are joined by "///"; keep the last segment of those under the current title
                        val categoryKey = "///" + viewModel.mTitle + "///"

                        for (header in subCategories.keys) {
                            // With title "Skin", the key "A///Skin///Creams" contains "///Skin///"
                            // and adds "Creams"; keys without the title segment are skipped.
                            if (header.contains(categoryKey)) {
                                val splitHeader = header.split("///")
                                subList.add(if (splitHeader.isNotEmpty() && !TextUtils.isEmpty(splitHeader.last())) splitHeader.last() else "")
                            }
                        }
                        // Replaces the previous subcategory list completely, and the brand and
                        // filter screens read it afterwards.
                        viewModel.subcategoryList = subList.toMutableList()
                    }
                }
            }
        }
    }

    private fun updateProductAdapter(
        productList: List<MstarAlgoliaResult>?,
        userDataList: List<UserData>,
        banners: List<MstarBanner>?
    ) {
        // Copy cart quantity and stock from cart lines matched by product code
        val cartLines = cartHelper.cartLiveData.value?.lines
        // Matching uses equality between each cart line and the converted result, so the line
        // found by indexOf is the one whose quantity, stock and order limit are copied.
        if (!cartLines.isNullOrEmpty() && !productList.isNullOrEmpty()) {
            for (result in productList) {
                val cartItem = result.toProductDetails()
                if (cartLines.contains(cartItem)) {
                    result.cartQuantity = cartLines[cartLines.indexOf(cartItem)].cartQuantity
                    result.inStock = cartLines[cartLines.indexOf(cartItem)].stockQty
                    result.maxQtyInOrder = cartLines[cartLines.indexOf(cartItem)].maxQtyInOrder
                }
            }
        }
        // The adapter is created on the first response; later responses, including further pages,
        // go through updateProductList together with the isClearList flag.
        if (adapter != null) {
            adapter!!.updateProductList(
                productList.orEmpty(), viewModel.isClearList, userDataList
            )
        } else {
            val safeProducts = if (productList.isNullOrEmpty()) ArrayList() else productList.toMutableList()
            adapter = ProductListAdapter(
                this@ProductList,
                safeProducts,
                ArrayList(),
                viewModel.mBannersListLiveData.value,
                userDataList,
                viewModel.mTitle,
                ::itemClickListener
            )
            adapter?.setFragmentManager(supportFragmentManager)
            val setLayoutManagerSize = GridLayoutManager(this@ProductList, 2)
            // With banners present, position 0 spans both columns and every other cell spans one.
            // The banner list is captured only when the adapter is first created.
            setLayoutManagerSize.spanSizeLookup = BannerSpanSizeLookup(banners)
            binding.listView.layoutManager = setLayoutManagerSize
            binding.listView.adapter = adapter
            // The view model's scroll listener watches this grid manager to load further pages.
            binding.listView.addOnScrollListener(viewModel.createScrollListener(setLayoutManagerSize))
        }
    }

    /**
     * Dispatches on the type string the adapter passes in; unknown types are ignored.
     */
    private fun itemClickListener(item: Any, type: String, position: Int) {
        when (type) {
            "product" -> {
                val intent = Intent(this@ProductList, ProductDetailsPage::class.java)
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", (item as MstarAlgoliaResult).productCode)
                launchActivityResult.launch(intent)
            }

            "banner" -> CommonUtils.handleBannerClick(this@ProductList, item as MstarBanner, this@ProductList)
            "manufacturer" -> {
                // A manufacturer tap does nothing when this list already shows a manufacturer.
                // Otherwise it opens another ProductList, which takes handleIntent's
                // MANUFACTURER_ID branch.
                if ("MANUFACTURER".equals(viewModel.mIntentFrom, ignoreCase = true)) return
                val algoliaResult = item as MstarAlgoliaResult
                val intent = Intent(this@ProductList, ProductList::class.java)
                intent.putExtra("MANUFACTURER_ID", algoliaResult.manufacturerId)
                intent.putExtra("MANUFACTURER_NAME", algoliaResult.manufacturerName)
                intent.putExtra("PRODUCT_TYPE", algoliaResult.productType)
                launchActivityResult.launch(intent)
            }

            "brand" -> {
                val intent = Intent(this@ProductList, CategoryProductListActivity::class.java)
                intent.putExtra("BRAND_NAME", item as String)
                intent.putExtra("CATEGORY_NAME", viewModel.mTitle)
                // The subcategory list is cast to Serializable so it can travel as an intent
                // extra.
                intent.putExtra("SUB_CATEGORY_LIST", viewModel.subcategoryList as Serializable)
                launchActivityResult.launch(intent)
            }

            "recommendedQtyPopUp" -> showRecommendedQuantityPopUp(item as ProductDetails)
        }
    }

    private fun showRecommendedQuantityPopUp(productDetails: ProductDetails) {
        // The popup is added on the UI thread once the stock check's callback runs, and it offers
        // the product's recommended quantity.
        cartHelper.checkStock(productDetails.productCode) {
            runOnUiThread {
                val recommendedQuantityPopUp = RecommendedQuantityPopUp(
                    productDetails.jsonExt!!.recomQty!!, productDetails,
                    RecommendedQuantityCallback(this@ProductList, productDetails)
                )
                supportFragmentManager.beginTransaction()
                    .add(recommendedQuantityPopUp, "recommendedQuantityPopUp").commit()
            }
        }
    }

    private fun openCart() {
        startActivity(Intent(this, MStarCartActivity::class.java))
    }

    fun onSortingNavigation(view: View?) {
        // The sort sheet opens only when sort options were built from the string arrays.
        if (!viewModel.sortOptionList.isNullOrEmpty()) {
            val sortFragment = SortFragment(
                this@ProductList, viewModel.sortOptionList.orEmpty(), this@ProductList, false
            )
            supportFragmentManager.beginTransaction().add(sortFragment, "sort_fragment").commit()
        }
    }

    fun proceedCheckout(view: View?) {
        openCart()
    }

    fun onFilterNavigation(view: View?) {
        // The filter sheet opens only after a first page has supplied facets.
        if (!viewModel.filterList.isNullOrEmpty()) {
            val filterFragment = FilterFragment(
                viewModel.filterList, viewModel.selectedFilterList,
                this@ProductList, viewModel.mIntentFrom, viewModel.subcategoryList
            )
            supportFragmentManager.beginTransaction().add(filterFragment, "filter_fragment").commit()
        }
    }

    /**
     * Rebinds the progress and error observers on every resume, and hides the sort and filter
     * footer while the no-network flag is set.
     */
    override fun refreshOnResume() {
        setApiStateObservers(
            viewModel, binding.progressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError
        )
        setSortAndFilterVisible(viewModel.noNetworkLiveData.value == true)
    }

    private fun setSortAndFilterVisible(showNetworkError: Boolean) {
        // The layout is visible exactly when showNetworkError is false.
        setVisibleOrGone(binding.footerLayout, !showNetworkError)
    }

    override fun showWebApiErrorView(show: Boolean) {
        // The main content is hidden whenever the error view is shown, and shown again when it is
        // hidden.
        setVisibleOrGone(binding.coordinatorLayout, !show)
        setVisibleOrGone(binding.dividerView, show)
    }

    override fun showNoNetworkView(show: Boolean) {
        setVisibleOrGone(binding.coordinatorLayout, !show)
        setVisibleOrGone(binding.shadowView, show)
    }

    override fun onFilterApplied(errorMessage: String) {
        showSnackbar(errorMessage)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        // Storing the menu is what lets onCartChanged start updating the icon; the initial icon
        // follows the same cartCount rule.
        this.menu = menu
        if (NetmedsPreferences.getInstance(this@ProductList).cartCount > 0) {
            menu.getItem(1).icon = ContextCompat.getDrawable(this@ProductList, BaseR.drawable.ic_cart)
        } else {
            menu.getItem(1).icon = ContextCompat.getDrawable(this@ProductList, BaseR.drawable.ic_shopping_cart)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is ignored. Handled items return true, and anything else returns
        // false so other handlers may process it.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.cart -> {
                val intentCart = Intent(this@ProductList, MStarCartActivity::class.java)
                startActivity(intentCart)
            }

            R.id.search -> {
                val intent = Intent(this@ProductList, SearchActivity::class.java)
                startActivity(intent)
            }

            else -> return false
        }
        return true
    }

    override fun onSortChosen(selectedOption: SortOptionLabel) {
        viewModel.applySortOption(selectedOption)
    }

    override fun onSortCancelled() {
        // Cancelling the sort restores the default option and reloads the list from scratch.
        viewModel.sortOption = getDefaultSortOption()
        refreshProducts()
    }

    override fun onFilterReset() {
        viewModel.applyFilters()
    }

    override fun onFilterCleared() {
        // Clearing filters also drops the subcategory scope before the list is reloaded.
        viewModel.subCategoryName = ""
        refreshProducts()
    }

    private fun refreshProducts() {
        viewModel.isClearList = true
        viewModel.refresh()
    }

    private fun handlePathParams(intent: Intent) {
        val params = intent.getStringArrayListExtra("extraPathParams")
        // Each parameter is applied by position, with entries past index 2 ignored. For example,
        // ["123","otc","Pain"] sets the content id to 123, the type to "otc" and the title to
        // "Pain". A missing title falls back to the content URL.
        if (params != null && params.size > 0) {
            val paramSize = params.size
            for (i in 0 until paramSize) applyPathParam(i, params[i])
            viewModel.mTitle = if (viewModel.mTitle.isEmpty() && viewModel.mContentUrl.isNotEmpty()) viewModel.mContentUrl
            else viewModel.mTitle
            navigateByCategoryType()
        }
    }

    private fun navigateByCategoryType() {
        // Deep-link types map to query sources. "otc" and "prescription" query by category id,
        // "brand" queries by brand URL, and "manufacturer" queries by manufacturer id. Any other
        // type starts no fetch.
        when (viewModel.mDeepLinkIntentFrom) {
            "otc", "prescription" -> {
                viewModel.mIntentFrom = "CATEGORY"
                viewModel.id = viewModel.mContentId
                viewModel.fetchProductFromAlgolia()
            }

            "brand" -> {
                viewModel.mIntentFrom = "url"
                viewModel.brandUrl = "/brands/${viewModel.mContentUrl}"
                viewModel.fetchProductFromAlgolia()
            }

            "manufacturer" -> {
                viewModel.mIntentFrom = "MANUFACTURER"
                viewModel.id = viewModel.mContentId
                viewModel.fetchProductFromAlgolia()
            }
        }
    }

    private fun applyPathParam(index: Int, value: String) {
        when (index) {
            // The first segment is an id when it is all digits and a URL slug otherwise, for
            // example "123" versus "some-brand".
            0 -> if (TextUtils.isDigitsOnly(value)) viewModel.mContentId = value.toInt()
            else viewModel.mContentUrl = value

            1 -> viewModel.mDeepLinkIntentFrom = value
            2 -> viewModel.mTitle = value
        }
    }

    /**
     * Gson returns null for empty input, so missing customer details count as not prime.
     */
    private fun isPrimeCustomer(): Boolean {
        val customerDetails = Gson().fromJson(
            if (!basePreference.customerDetails.isNullOrEmpty()) basePreference.customerDetails else "",
            MStarCustomerDetails::class.java
        )
        return customerDetails?.isPrime ?: false
    }

    /**
     * Reparses the stored configuration and reports true only when every level down to
     * displayStatus is present and enabledAndroid is true.
     */
    private fun isNetmedsLogoEnabled(): Boolean {
        val configurationResponse = Gson().fromJson(
            if (!basePreference.configuration.isNullOrEmpty()) basePreference.configuration else "",
            ConfigurationResponse::class.java
        )
        return !(configurationResponse?.result == null || configurationResponse.result?.configDetails == null
                || configurationResponse.result?.configDetails!!.nmsLogoNFM == null || configurationResponse.result?.configDetails!!.nmsLogoNFM!!.displayStatus == null
                || !configurationResponse.result?.configDetails!!.nmsLogoNFM!!.displayStatus!!.enabledAndroid)
    }

    /**
     * Invoked with the user's answer from the recommended-quantity popup.
     */
    private inner class RecommendedQuantityCallback(private val list: ProductList, private val product: ProductDetails) :
        (Boolean) -> Unit {
        override fun invoke(isPopUpAccept: Boolean) {
            val cartQuantity = list.cartHelper.getItemQuantity(product.productCode)
            // The amount added is the gap between the target and what is already in the cart. For
            // example, accepting a recommended 3 with 1 already in the cart adds 2, while
            // declining targets the minimum order quantity. The same gap is reported to every
            // analytics call below.
            val updatedQuantity = (if (isPopUpAccept) product.jsonExt!!.recomQty!!.toInt() else product.minInOrderQtyOrDefault) - cartQuantity
            list.cartHelper.addToCart(product.productCode, updatedQuantity, false)
            val productDetails = product.toProductDetails()
            list.webEngageHelper.trackAddToCart(productDetails, updatedQuantity, false)
            FacebookPixelHelper.logAddToCart(list, productDetails)
            list.fireBaseAnalyticsHelper.logAddToCart(productDetails, updatedQuantity)
        }
    }

    private class BannerSpanSizeLookup(private val bannerList: List<MstarBanner>?) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) if (!bannerList.isNullOrEmpty()) 2 else 1 else 1
        }
    }
}
