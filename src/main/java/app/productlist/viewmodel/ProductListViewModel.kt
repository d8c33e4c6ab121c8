/*
 * Drives a product listing screen: it fetches banners for category and manufacturer pages, then a
 * page of products, then hyper-local and inventory tags for those products, and publishes the
 * results through LiveData. getBannersAndProducts leads into fetchProductFromAlgolia, which on
 * success hands the product list to getHyperLocalTagList, whose success path merges the tags in
 * applyHyperLocalTags. The public fields hold the page type, paging, sort and filter state that
 * each request is built from. Filter, sort and scroll actions change that state and start a new
 * fetch. An alternate-salt intent can instead supply a ready-made list that only gets tagged.
 */
package app.productlist.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.base.BaseViewModel
import app.cart.MedicineCartHelper
import app.commerce.dto.ApiResult
import com.google.gson.reflect.TypeToken as GsonTypeToken
import app.res.SearchFilterHelper
import app.resources2.ValueChangeListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.InventoryResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.MstarBanner
import com.obretia.netmeds.base.model.SortOptionLabel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import productlist.ProductListRepository

/**
 * The repository supplies the flows, cartHelper supplies quantities already in the cart for the
 * hyper-local check, and basePreference supplies the stored pincode.
 */
class ProductListViewModel(
    private val repository: ProductListRepository,
    private val cartHelper: MedicineCartHelper,
    private val basePreference: NetmedsPreferences,
) : BaseViewModel() {

    var id = 0                                                        // Category / brand / manufacturer id
    var isClearList = false                                            // true when replacing list (vs appending)
    var mContentId = 0
    var mPageIndex = 0                                                // 0-based page counter
    /**
     * Paging continues only while mPageIndex is below this value, and nothing in this class
     * assigns it.
     */
    var mTotalPageCount = 0L
    var sortOption: SortOptionLabel? = null                           // null = no sorting
    var sortOptionList: List<SortOptionLabel>? = null                 // Available sort options
    var filterQueries = ""                                            // Filter query string
    var filterList: Map<String, Map<String, String>> = emptyMap()     // Filter metadata
    /**
     * Holds the user's filter selections, which buildFilterQuery turns into a query string on
     * every fetch.
     */
    val selectedFilterList = ArrayList<Map<String, ArrayList<String>>>()  // Currently selected filters
    var mDeepLinkIntentFrom = ""
    var mContentUrl = ""
    var brandUrl = ""                                                  // Brand URL path
    var subCategoryName = ""                                           // Subcategory name
    var mTitle = ""
    private var mGenericName = ""                                      // Alternate salt generic name
    /**
     * Kept so the tag step, and its error paths, can publish the same response object that the
     * products were fetched into.
     */
    private var algoliaData: MstarAlgoliaResponse? = null              // Last fetched algolia results
    /**
     * fetchJob and tagJob are kept so that a newer request can cancel the one still running.
     */
    private var fetchJob: Job? = null
    private var tagJob: Job? = null
    val algoliaMutableLiveData = MutableLiveData<MstarAlgoliaResponse>()
    val mBannersListLiveData = MutableLiveData<List<MstarBanner>>()
    /**
     * Read once at construction and again at the start of every product fetch. Only this class can
     * change it.
     */
    var hyperLocalTagPinCode: String = basePreference.morningStarPincodePincodeBanner
        private set
    var subcategoryList: List<String> = ArrayList()
    companion object {
        // Lives in the companion object, so one listener is shared by every instance and every
        // InfiniteScrollListener.
        private var visibleItemListener: ValueChangeListener? = null
        fun setListener(listener: ValueChangeListener?) { visibleItemListener = listener }
    }
    var mIntentFrom = ""

    /**
     * A refresh repeats the whole chain, including banners where the page type has them.
     */
    override fun refresh() {
        getBannersAndProducts()
    }

    // ─── Sort helpers ────────────────────────────────────────────────

    // Returns the value of the sort option whose key matches the key stored in sortOption
    private fun getSelectedSortValue(): String {
        // Returns an empty string when there are no options, when no key is selected, or when no
        // option key matches. For example, with the option (price_asc, "v1") and sortOption.key
        // "price_asc", the result is "v1".
        if (sortOptionList.isNullOrEmpty() || (sortOptionList?.size ?: -1) <= 0) return ""
        for ((sortKey, sortValue) in sortOptionList ?: emptyList()) {
            if (!sortOption?.key.isNullOrEmpty() && sortKey == sortOption?.key) {
                return sortValue ?: ""
            }
        }
        return ""
    }

    // ─── Facet filters ──────────────────────────────────────────────

    // Builds the facet filters for the page type given by mIntentFrom.
    private fun buildFacetFilters(): List<List<String>> {
        val filters = ArrayList<List<String>>()
        // The match is exact and case-sensitive, and an unlisted page type gives an empty list.
        // For example, "BRAND" with id 42 gives [["brand_id:42"]].
        when (mIntentFrom) {
            "CATEGORY_NAME" -> filters.add(listOf("categories:$subCategoryName"))
            "url" -> filters.add(listOf("brand_url_path:$brandUrl"))
            "BRAND" -> filters.add(listOf("brand_id:$id"))
            "MANUFACTURER" -> filters.add(listOf("manufacturer_id:$id"))
            "CATEGORY" -> filters.add(listOf("category_ids:$id"))
            "ALTERNATE_SALT" -> filters.add(listOf("generic_with_dosage_id:$mGenericName"))
        }
        return filters
    }

    // ─── Filter query ───────────────────────────────────────────────

    // Builds the filter query from the user-selected filters
    private fun buildFilterQuery(): String = SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)

    // ─── Hyper-local / Inventory tags ───────────────────────────────

    // Launches coroutine to fetch hyper-local and inventory tags for the given products,
    // then applies the results to the product list and updates algoliaMutableLiveData.
    private fun getHyperLocalTagList(algoliaResultList: List<MstarAlgoliaResult>) {
        // Cancelling first keeps a slower earlier tag lookup from publishing over a newer list.
        tagJob?.cancel()
        tagJob = viewModelScope.launch {
            // The loader shown in onStart is hidden on every emission and also by catch. A thrown
            // error publishes nothing.
            repository.getHyperLocalTags(algoliaResultList, false)
                .onStart { showLoader() }
                .catch { hideLoader() }.collectLatest { result ->
                    hideLoader()
                    // Error and failed results still publish the untagged algoliaData, so the
                    // products appear without tags. Only errors are logged.
                    if (result is ApiResult.ErrorResult) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getHyperLocalTagList", result.exception.toString(), result.exception)
                        algoliaMutableLiveData.setValue(algoliaData)
                    } else if (result is ApiResult.FailedResult) {
                        algoliaMutableLiveData.setValue(algoliaData)
                    } else if (result is ApiResult.SuccessResult) {
                        applyHyperLocalTags(result.result)
                    } else if (result is ApiResult.IdleResult) {
                        // An idle result shows the network error, and no list is published.
                        showNetworkError()
                    }
                }
        }
    }

    // Comparator to sort the product list by availability status, then price low to high
    private object AlgoliaResultComparator : Comparator<MstarAlgoliaResult> {
        override fun compare(o1: MstarAlgoliaResult, o2: MstarAlgoliaResult): Int {
            // Orders products by ascending availabilityStatus. If either status is null, they
            // count as equal here and the comparison falls through to price.
            var res = o2.availabilityStatus?.let { o1.availabilityStatus?.compareTo(it) ?: 0 } ?: 0
            // Ties are broken by ascending selling price compared as doubles. For example, prices
            // 120 and 80 with equal status put 80 first.
            if (res == 0) res = o1.sellingPrice.toDouble().compareTo(o2.sellingPrice.toDouble())
            return res
        }
    }

    // Sorts the algolia results by availability and price
    private fun sortAlgoliaResults(list: MutableList<MstarAlgoliaResult>): MutableList<MstarAlgoliaResult> {
        // Sorts in place and returns the same list instance.
        if (list.isNotEmpty()) list.sortWith(AlgoliaResultComparator)
        return list
    }

    // Applies hyper-local tag and inventory data from the response onto each product in algoliaData
    private fun applyHyperLocalTags(response: HyperLocalTagResponse?) {
        // Hyper-local tags
        val hashMapList = HashMap<String?, Number?>()
        // Builds a map from productId to maxQty. A later entry with the same productId overwrites
        // an earlier one.
        if (response != null && response.nbHits > 0 && response.hyperLocalTagList != null && response.hyperLocalTagList!!.isNotEmpty()) {
            response.hyperLocalTagList!!.forEach { hashMapList[it.productId] = it.maxQty }
            algoliaData?.algoliaResultList?.forEach { algoliaResult ->
                val productId = algoliaResult.productCode.toString()
                // A product is tagged only when its cart quantity does not exceed maxQty. With
                // maxQty 5, a cart quantity of 3 tags it with 5, while 6 leaves it untouched.
                if (hashMapList.containsKey(productId) && cartHelper.getItemQuantity(algoliaResult.productCode) <= hashMapList[productId]!!.toInt()) {
                    algoliaResult.isHyperLocalTag = true
                    algoliaResult.hyperLocalTagMaxQty = hashMapList[productId]!!.toInt()
                }
            }
        }
        // Inventory
        if (response?.inventory_fcs != null) {
            try {
                val gson = Gson()
                // Parses inventory_fcs as a JSON array of InventoryResponse.
                val inventoryObj: Array<InventoryResponse> = gson.fromJson(
                    if (!response.inventory_fcs.isNullOrEmpty()) response.inventory_fcs else "",
                    Array<InventoryResponse>::class.java
                )
                if (inventoryObj.isNotEmpty()) {
                    // Each product takes inventory_fcs from every inventory entry whose
                    // productCode content equals its own code as a string, so the last match wins.
                    algoliaData?.algoliaResultList!!.forEach { mstarAlgoliaData ->
                        inventoryObj.forEach { invData ->
                            if (invData.productCode?.content.equals(mstarAlgoliaData.productCode.toString())) {
                                mstarAlgoliaData.inventory_fcs = invData.inventory_fcs
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Only these two exception types are logged. Any other exception is dropped, and
                // the list is still published below.
                if (e is IllegalStateException || e is JsonSyntaxException) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getInventoryPinCode", e.toString(), e)
                }
            }
        }
        // Publishes even when the response is null or has no tags, so the fetched products always
        // reach observers on this path.
        algoliaMutableLiveData.setValue(algoliaData)
    }

    // ─── Algolia fetch ──────────────────────────────────────────────
    fun fetchProductFromAlgolia() {
        // Refreshes the pincode from preferences on each fetch.
        hyperLocalTagPinCode = basePreference.morningStarPincodePincodeBanner
        // Both jobs are cancelled, so tags from an older page cannot overwrite this page's
        // results.
        fetchJob?.cancel()
        tagJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The filter query, facets and sort value are rebuilt from current state at launch, so
            // callers set paging, sort and filter fields before calling.
            repository.getProductListFromAlgolia(mPageIndex, buildFilterQuery(), buildFacetFilters(), getSelectedSortValue()).onStart {
                showLoader()
            }.collectLatest { result ->
                if (result is ApiResult.SuccessResult) {
                    // On success the loader stays visible, because getHyperLocalTagList hides it
                    // when the tag step finishes.
                    algoliaData = result.result
                    val algoliaMstarList = algoliaData?.algoliaResultList ?: emptyList()
                    getHyperLocalTagList(algoliaMstarList)
                } else if (result is ApiResult.FailedResult || result is ApiResult.ErrorResult) {
                    // The error view appears only if nothing has been published yet, so a failed
                    // next page keeps the existing list on screen.
                    if (algoliaMutableLiveData.value == null) showError()
                    hideLoader()
                } else if (result is ApiResult.IdleResult) {
                    showNetworkError()
                    hideLoader()
                }
            }
        }
    }

    // ─── Banners ────────────────────────────────────────────────────

    // Launches coroutine to fetch banners (for category/manufacturer pages) and then fetch products
    fun getBannersAndProducts() {
        // This coroutine is not stored in fetchJob, so it is not cancelled by later fetches.
        viewModelScope.launch {
            // Only fetch banners for category and manufacturer pages
            if (mIntentFrom != "CATEGORY" && mIntentFrom != "MANUFACTURER") {
                // Other page types skip banners and go straight to products.
                fetchProductFromAlgolia()
                return@launch
            }
            repository.getCatalogBanners(mIntentFrom, id.toString()).onStart { showLoader() }.collectLatest { bannerResult ->
                when (bannerResult) {
                    is ApiResult.SuccessResult -> {
                        // A successful banner response publishes the banners and then fetches
                        // products. Failed or error results still fetch products, but an idle
                        // result shows the network error and fetches nothing.
                        mBannersListLiveData.setValue(bannerResult.result.result?.banners)
                        fetchProductFromAlgolia()
                    }
                    is ApiResult.IdleResult -> showNetworkError()
                    else -> fetchProductFromAlgolia()
                }
            }
        }
    }

    // ─── Utility helpers ────────────────────────────────────────────
    fun isCategoryOrBrandPage(): Boolean = "CATEGORY".equals(mIntentFrom, true) ||
            "CATEGORY_NAME".equals(mIntentFrom, true) ||
            "MANUFACTURER".equals(mIntentFrom, true) ||
            "BRAND".equals(mIntentFrom, true) ||
            "url".equals(mIntentFrom, true)

    fun hasSelectedFilters(): Boolean = selectedFilterList.size > 0

    // Creates a RecyclerView scroll listener for infinite scroll pagination
    fun createScrollListener(linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return InfiniteScrollListener(linearLayoutManager, this)
    }

    /**
     * Loads the next page when the last item becomes visible, and reports positions to the shared
     * listener on every scroll.
     */
    class InfiniteScrollListener(private val linearLayoutManager: LinearLayoutManager, private val viewModel: ProductListViewModel) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val visibleItemCount = linearLayoutManager.findLastVisibleItemPosition()
            val totalItemCount = linearLayoutManager.getItemCount()
            // For example, with 20 items loaded and the last visible position at 19, 19 + 1 equals
            // 20. If page 0 is below a total of 3, the page becomes 1 and is appended.
            if (linearLayoutManager.findLastVisibleItemPosition() + 1 == totalItemCount && viewModel.mPageIndex < viewModel.mTotalPageCount) {
                viewModel.mPageIndex++
                viewModel.isClearList = false
                viewModel.fetchProductFromAlgolia()
            }
            // Passes the first completely visible position and the last visible position, reported
            // under the name visibleItemCount.
            visibleItemListener?.onValuesChanged(firstVisibleItem, visibleItemCount)
        }
    }

    // Parses the activity intent to get alternate-salt filter data, sorts the products and fetches their tags
    fun parseAlternateSaltIntent(intent: Intent?) {
        if (intent != null && intent.extras != null) {
            // Reads the generic name used by the ALTERNATE_SALT facet and the filter query string
            // from the intent extras.
            mGenericName = intent.getStringExtra("ALTERNATE_SALT_FACET_FILTER_QUERY").toString()
            filterQueries = intent.getStringExtra("ALTERNATE_SALT_FILTER_QUERY") ?: ""
            // The list arrives as a JSON string in the extras. An absent or empty extra gives an
            // empty list.
            val convertedList: MutableList<MstarAlgoliaResult> = if (intent.getStringExtra("ALTERNATE_SALT_LIST").isNullOrEmpty()) java.util.ArrayList<MstarAlgoliaResult>()
            else Gson().fromJson(intent.getStringExtra("ALTERNATE_SALT_LIST"), AlgoliaResultListType().type)
            // Resets to a first-page replace with no sort, so later paging starts from the
            // beginning.
            isClearList = true
            mPageIndex = 0
            sortOption = null
            // Only a non-empty list is sorted locally and sent for tagging. An empty list
            // publishes nothing.
            if (convertedList.isNotEmpty()) {
                val listSize = convertedList.size
                val sortedList = sortAlgoliaResults(convertedList)
                algoliaData = MstarAlgoliaResponse(sortedList, listSize)
                getHyperLocalTagList(algoliaData?.algoliaResultList ?: emptyList())
            }
        }
    }

    /**
     * A TypeToken subclass keeps the generic element type that Gson needs at runtime, because a
     * plain class literal would lose it to erasure.
     */
    private class AlgoliaResultListType : GsonTypeToken<MutableList<MstarAlgoliaResult>>()

    // ─── Filter / Sort ──────────────────────────────────────────────

    // Rebuilds the filter query and refetches from the first page
    fun applyFilters() {
        /**
         * filterQueries is stored here, but the fetch rebuilds its own query from
         * selectedFilterList.
         */
        filterQueries = SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)
        mPageIndex = 0
        isClearList = true
        fetchProductFromAlgolia()
    }

    // Applies the given sort option and refetches from the first page
    fun applySortOption(option: SortOptionLabel?) {
        // As with filters, a new sort restarts at page 0 and marks the list for replacement
        // instead of appending. A null option means no sort value is sent.
        sortOption = option
        mPageIndex = 0
        isClearList = true
        fetchProductFromAlgolia()
    }
}
