/*
 * Loads a paged product list for a category, brand or manufacturer screen and publishes it through
 * algoliaMutableLiveData, with catalog banners published separately. getBannersAndProducts fetches
 * banners only for CATEGORY and MANUFACTURER, then always asks for products unless the banner
 * result is idle. fetchProductsFromAlgolia builds its query from the current page, filters and
 * sort. On success it passes the items to fetchHyperLocalTags, which flags them and adds inventory
 * data to the stored response before publishing it. mIntentFrom, id and brandName must be set
 * before the first load, because the filters and banner request read them.
 */
package qp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.cart.MedicineCartHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.HyperLocalTagResult
import com.obretia.netmeds.base.model.InventoryResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.MstarBanner
import com.obretia.netmeds.base.model.SortOptionLabel
import app.commerce.dto.ApiResult
import app.res.SearchFilterHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.resources2.ValueChangeListener
import productlist.ProductListRepository
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper

/**
 * Category Product List ViewModel
 */
class CategoryProductListViewModel (
    private val repository: ProductListRepository,
    private val cartHelper: MedicineCartHelper,
    private val basePreference: NetmedsPreferences
) : BaseViewModel() {

    // Companion object for listeners
    companion object {
        /**
         * This listener lives in the companion object, so it is shared by every instance. The last
         * one registered receives the positions from all scroll listeners, and registering null
         * stops the reports.
         */
        private var visibleItemListener: ValueChangeListener? = null

        fun registerVisibleItemListener(listener: ValueChangeListener?) {
            visibleItemListener = listener
        }
    }

    // State
    var id = 0
    /**
     * Read only for the BRAND intent filter; null becomes an empty brand value.
     */
    var brandName: String? = null
    /**
     * Refreshed from preferences each time hyper-local tags are requested.
     */
    var hyperLocalTagPinCode: String? = null
        private set
    var brandList: List<String?> = ArrayList()
    var subcategoryList: List<String?> = ArrayList()

    /**
     * Starts at 0 and goes back to 0 on filter or sort. The scroll listener raises it only while
     * it is below mTotalPageCount, so with the default count of 0 no further page is requested.
     */
    var mPageIndex = 0
    var mTotalPageCount: Long = 0
    /**
     * True when the next result follows a filter or sort change, and false when it is a further
     * page.
     */
    var isClearList = false

    var filterQueries = ""
    var filterList: Map<String, Map<String, String>> = emptyMap()
    /**
     * Each entry maps a filter name to its chosen values. The fetch turns the list into a query
     * string on every call.
     */
    val selectedFilterList = ArrayList<Map<String, ArrayList<String>>>()

    var sortOption: SortOptionLabel? = null
    var sortOptionList: List<SortOptionLabel>? = null

    var mIntentFrom = ""
    var mTitle = ""

    // Algolia Data
    val algoliaMutableLiveData = MutableLiveData<MstarAlgoliaResponse>()
    /**
     * Holds only the latest successful page. Hyper-local flags and inventory data are written onto
     * its items before it is published.
     */
    private var algoliaData: MstarAlgoliaResponse? = null
    /**
     * Set by the scroll listener so that only one page request runs at a time. It is cleared on
     * failure, or once the hyper-local tag flow ends.
     */
    private var isPageLoading = false

    // Banners
    var mBannersListLiveData = MutableLiveData<List<MstarBanner>?>()
        private set

    override fun refresh() {
        getBannersAndProducts()
    }

    // ==================== Helper Methods ====================

    private fun findSortLabel(): String {
        // Returns the label of the option whose key equals sortOption's key. For example, key "a"
        // against the option ("a", "Lowest") gives "Lowest". It returns "" when there is no
        // option, the list is empty, the key is empty, nothing matches or the label is null.
        var sortLabel = ""
        if (!sortOptionList.isNullOrEmpty()) {
            for ((optionKey, optionLabel) in sortOptionList ?: emptyList()) {
                if (!sortOption?.key.isNullOrEmpty() && optionKey == sortOption?.key)
                    return optionLabel ?: ""
            }
        }
        return sortLabel
    }

    private fun buildIntentFilters(): List<List<String>> {
        // Matching is case-sensitive. With id 42 and CATEGORY the result is [["category_ids:42"]].
        // Any other intent, MANUFACTURER included, adds no entry.
        val filterQueries = ArrayList<List<String>>()
        when (mIntentFrom) {
            "CATEGORY" -> {
                filterQueries.add(listOf("category_ids:$id"))
            }
            "BRAND" -> {
                filterQueries.add(listOf("brand:${brandName ?: ""}"))
            }
        }
        return filterQueries
    }

    private fun getSelectedFilterQuery(): String {
        return SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)
    }

    private fun fetchHyperLocalTags(list: List<MstarAlgoliaResult>) {
        // Read before the request, so the stored pincode matches the tags being fetched.
        hyperLocalTagPinCode = basePreference.getMorningStarPincodePincodeBanner()
        viewModelScope.launch {
            repository.getHyperLocalTags(list, false)
                .onStart { showLoader() }
                .catch {
                    hideLoader()
                    isPageLoading = false
                }
                .collectLatest { result ->
                    hideLoader()
                    isPageLoading = false
                    // A failure publishes the untagged data, an error is logged and then
                    // published, and a success applies the tags. An idle result shows an error and
                    // publishes nothing.
                    when (result) {
                        is ApiResult.FailedResult -> algoliaMutableLiveData.setValue(algoliaData)
                        is ApiResult.ErrorResult -> {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getHyperLocalTagList", result.exception.toString(), result.exception)
                            algoliaMutableLiveData.setValue(algoliaData)
                        }
                        is ApiResult.SuccessResult -> applyHyperLocalTags(result.result)
                        is ApiResult.IdleResult -> showError()
                    }
                }
        }
    }

    // Flags products whose cart quantity fits the hyper-local limit and copies inventory data onto them
    private fun applyHyperLocalTags(hyperLocalTagResponse: HyperLocalTagResponse?) {
        // Maps product id to maximum quantity; if an id repeats, the later entry wins.
        val itemHyperLocalTagInfo = HashMap<String?, Int?>()
        if (hyperLocalTagResponse != null && hyperLocalTagResponse.nbHits > 0 && hyperLocalTagResponse.hyperLocalTagList != null) {
            val hyperLocalTagList: List<HyperLocalTagResult?>? = hyperLocalTagResponse.hyperLocalTagList
            if (!hyperLocalTagList.isNullOrEmpty()) {
                for (hyperLocalTagResult in hyperLocalTagList) {
                    itemHyperLocalTagInfo[hyperLocalTagResult!!.productId] = hyperLocalTagResult.maxQty
                }
                algoliaData?.algoliaResultList?.let {
                    for (algoliaResultList in it) {
                        // Product codes are compared as strings, so a numeric code 123 matches the
                        // id "123".
                        val productCode = algoliaResultList.productCode.toString()
                        if (itemHyperLocalTagInfo.containsKey(productCode)) {
                            val cartQuantity = cartHelper.getItemQuantity(algoliaResultList.productCode)
                            // With maxQty 5, a cart quantity of 3 marks the item and stores 5. A
                            // quantity of 6 leaves the item unchanged.
                            if (cartQuantity <= itemHyperLocalTagInfo[productCode]!!) {
                                algoliaResultList.isHyperLocalTag = true
                                algoliaResultList.hyperLocalTagMaxQty = itemHyperLocalTagInfo[productCode]!!
                            }
                        }
                    }
                }
            }
        }

        if (hyperLocalTagResponse?.inventory_fcs != null) {
            try {
                // inventory_fcs is a JSON array of InventoryResponse. Each product takes the
                // inventory_fcs of the matching entry whose productCode content equals its code,
                // and the last match wins.
                val inventoryResponseArray = Gson().fromJson(
                    if (!hyperLocalTagResponse.inventory_fcs.isNullOrEmpty()) hyperLocalTagResponse.inventory_fcs else "",
                    Array<InventoryResponse?>::class.java
                )
                if (inventoryResponseArray.isNotEmpty()) {
                    for (algoliaResult in algoliaData!!.algoliaResultList!!) {
                        for (inventoryResponse in inventoryResponseArray) {
                            if (inventoryResponse!!.productCode?.content.equals(algoliaResult!!.productCode.toString())) {
                                algoliaResult.inventory_fcs = inventoryResponse.inventory_fcs
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Only IllegalStateException and JsonSyntaxException are logged. Other exceptions here are dropped
                // without logging, and the list is still published below.
                if (e is IllegalStateException || e is JsonSyntaxException) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getInventoryPinCode", e.toString(), e)
                }
            }
        }
        // Runs whatever the tag data held, so each successful page is published once.
        algoliaMutableLiveData.setValue(algoliaData)
    }

    /**
     * The loader shown here is hidden on failure, or on success by fetchHyperLocalTags.
     */
    fun fetchProductsFromAlgolia() {
        viewModelScope.launch {
            repository.getProductListFromAlgolia(
                mPageIndex,
                getSelectedFilterQuery(),
                buildIntentFilters(),
                findSortLabel()
            )
                .onStart { showLoader() }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.SuccessResult -> {
                            // Replaces the stored response rather than appending the new page to
                            // it.
                            algoliaData = result.result
                            fetchHyperLocalTags(algoliaData?.algoliaResultList ?: listOf())
                        }
                        is ApiResult.FailedResult, is ApiResult.ErrorResult -> {
                            // A network error is shown only when nothing has been published yet;
                            // otherwise the current list stays visible.
                            if (algoliaMutableLiveData.value == null) showNetworkError()
                            hideLoader()
                            isPageLoading = false
                        }
                        is ApiResult.IdleResult -> {
                            showError()
                            hideLoader()
                            isPageLoading = false
                        }
                    }
                }
        }
    }

    fun getBannersAndProducts() {
        viewModelScope.launch {
            if (mIntentFrom == "CATEGORY" || mIntentFrom == "MANUFACTURER") {
                // The id is sent as a string. Failed and error results still load products, and
                // only an idle result stops them.
                repository.getCatalogBanners(mIntentFrom, id.toString())
                    .onStart { showLoader() }
                    .collectLatest { result ->
                        when (result) {
                            is ApiResult.SuccessResult -> {
                                // The banners are published before products are requested, so they
                                // can appear before the list.
                                mBannersListLiveData.setValue(result.result.result?.banners)
                                fetchProductsFromAlgolia()
                            }
                            is ApiResult.IdleResult -> showError()
                            else -> fetchProductsFromAlgolia()
                        }
                    }
            } else {
                fetchProductsFromAlgolia()
            }
        }
    }

    fun isCategoryIntent(): Boolean {
        // Case-insensitive, and it accepts more intents (CATEGORY_NAME, url) than
        // buildIntentFilters turns into filters.
        return ("CATEGORY".equals(mIntentFrom, true)
                || "CATEGORY_NAME".equals(mIntentFrom, true)
                || "MANUFACTURER".equals(mIntentFrom, true)
                || "BRAND".equals(mIntentFrom, true)
                || "url".equals(mIntentFrom, true))
    }

    fun hasSelectedFilters(): Boolean {
        return selectedFilterList.size > 0
    }

    fun applyFilters() {
        // Stored for callers; the fetch itself rebuilds the same query from selectedFilterList.
        filterQueries = SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)
        mPageIndex = 0
        isClearList = true
        fetchProductsFromAlgolia()
    }

    fun applySort(option: SortOptionLabel?) {
        // A null option clears the sort, so findSortLabel returns "".
        sortOption = option
        mPageIndex = 0
        isClearList = true
        fetchProductsFromAlgolia()
    }

    // ==================== Scroll Listener ====================

    // Loads the next page once the last item is fully visible
    fun createScrollListener(linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)

                val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // findLastCompletelyVisibleItemPosition returns -1 when no item is fully shown,
                // giving 0. With 20 items and position 19 fully visible, this gives 20, which
                // equals the total and triggers a load.
                val visibleItemCount = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                val totalItemCount = linearLayoutManager.getItemCount()

                // The isPageLoading check stops the repeated scroll callbacks at the list end from
                // requesting the same next page more than once.
                if (!isPageLoading && visibleItemCount == totalItemCount && mPageIndex < mTotalPageCount) {
                    isPageLoading = true
                    mPageIndex++
                    isClearList = false
                    fetchProductsFromAlgolia()
                }

                // Reported on every scroll callback, whether or not a page is loading. The first
                // position is the first completely visible item, and the last may be only partly
                // visible.
                visibleItemListener?.onValuesChanged(firstVisibleItemPosition, lastVisibleItemPosition)
            }
        }
    }
}
