/*
 * Drives product search: it runs paged Algolia queries from the query text, filters and sort
 * index, adds hyperlocal tags and per-product inventory to each result page, and then publishes it
 * on algoliaMutableLiveData. With an empty query, refresh loads up to ten stored search-history
 * items, sends them through the same tagging step, and reloads the recent search keywords. Paging
 * state (mPageIndex, mTotalPageCount, isSearchHappening, isClearList) is shared between
 * fetchProductFromAlgolia and the scroll listener. Filter and sort changes reset that state before
 * refetching. DAO calls run in CoroutineScope(Dispatchers.IO), and LiveData is only set after
 * switching to Dispatchers.Main.
 */
package search.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.cart.MedicineCartHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.ProductDetails
import app.common.CommonUtils
import app.resources2.CommonUtils as AlgoliaHelper
import app.resources2.ResourceIds
import app.resources2.ValueChangeListener
import app.res.SearchFilterHelper
import app.res.StringIds
import app.storage.RecentSearch
import app.storage.RecentSearchDao
import app.storage.SearchHistory
import app.storage.SearchHistoryDao
import app.cart4.SubscriptionState
import app.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.InventoryResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.SortOptionLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import productdetails.repository.ProductDetailsRepository
import productlist.ProductListRepository
import java.lang.ref.WeakReference

/**
 * The DAOs store product history rows and recent keyword rows. The two repositories serve search
 * and high-range product requests.
 */
class SearchViewModel(
    private val searchHistoryDAO: SearchHistoryDao,
    private var repository: ProductListRepository,
    private var cartHelper: MedicineCartHelper,
    private var repo: ProductDetailsRepository,
    private var basePreference: NetmedsPreferences,
    private var commonUtils: CommonUtils, private val recentSearchQueryDAO: RecentSearchDao,
) : BaseViewModel() {

    /**
     * Holds the currently shown result set. It is null before the first publish and after
     * clearAll. fetchProductFromAlgolia shows a network error only while it is still null.
     */
    val algoliaMutableLiveData = MutableLiveData<MstarAlgoliaResponse?>()
    val notifyMessageLiveData = MutableLiveData<String?>()
    val mostSellingLiveData = MutableLiveData<List<ProductDetails>?>()
    val recentSearchLiveData = MutableLiveData<List<RecentSearch>?>()
    /**
     * Must be assigned by a successful search or by getSearchHistoryList before loadHyperLocalTags
     * runs. applyHyperLocalTags and the tag-failure branches read it, so publishing earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var algoliaData: MstarAlgoliaResponse




    /** for hyperlocal tag**/
    private var searchAlgoliaJob: Job? = null
    /**
     * Re-read from preferences at the start of every fetchProductFromAlgolia call. It is writable
     * only inside this class.
     */
    var hyperLocalTagPinCode = ""
        private set
    /**
     * Builds a productId to maxQty map, then tags each result whose code is a key, but only when
     * its current cart quantity is at most that max. For example, with maxQty 3 a product with 2
     * in the cart is tagged with max 3, while one with 4 is left untagged. Lookups use
     * productCode.toString(), so a tag matches only when its productId equals that text.
     */
    private fun applyHyperLocalTags(tagListResponse: HyperLocalTagResponse?) {
        val map = HashMap<Any?, Number?>()
        if (tagListResponse != null && tagListResponse.nbHits > 0) {
            if (tagListResponse.hyperLocalTagList != null && tagListResponse.hyperLocalTagList!!
                    .isNotEmpty()
            ) {
                for (itemTag in tagListResponse.hyperLocalTagList!!) {
                    map[itemTag.productId] = itemTag.maxQty
                }
                if (algoliaData.algoliaResultList != null) {
                    for (algoliaResult in algoliaData.algoliaResultList!!) {
                        if (map.containsKey(algoliaResult.productCode.toString())) {
                            if (cartHelper.getItemQuantity(algoliaResult.productCode) <= map[algoliaResult.productCode.toString()]!!.toInt()) {
                                algoliaResult.isHyperLocalTag = true
                                algoliaResult.hyperLocalTagMaxQty = map[algoliaResult.productCode.toString()]!!.toInt()
                            }
                        }
                    }
                }
            }
        }
        // inventory_fcs is a JSON string parsed into InventoryResponse entries. Each result takes
        // inventory_fcs from every entry whose productCode content equals its code, so the last
        // match wins.
        if (tagListResponse?.inventory_fcs != null) {
            try {
                val pinCodeList = Gson().fromJson(
                    if (!tagListResponse.inventory_fcs.isNullOrEmpty()
                    ) tagListResponse.inventory_fcs else "",
                    Array<InventoryResponse>::class.java
                )
                if (pinCodeList.isNotEmpty()) {
                    for (algoliaResult in algoliaData.algoliaResultList!!) {
                        for (productPinCode in pinCodeList) {
                            if (productPinCode.productCode?.content.equals(algoliaResult.productCode.toString())
                            ) algoliaResult.inventory_fcs =
                                productPinCode.inventory_fcs
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Every exception is caught so the results below are still published; only
                // IllegalStateException and JsonSyntaxException are logged.
                if (e is IllegalStateException || e is JsonSyntaxException) FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getInventoryPinCode",
                    e.toString(),
                    e
                )
            }
        }
        // Runs on every path, including a null response or zero hits, so the page is always
        // published, tagged or not.
        algoliaMutableLiveData.setValue(algoliaData)
    }




    /**
     * True from launch until the search flow completes. Both scroll branches refuse to request
     * another page while it is set.
     */
    private var isSearchHappening = false
    /**
     * Zero-based page sent to the repository. The scroll listener increments it; clearFilters,
     * applyCategoryFilter and applySort reset it to 0.
     */
    var mPageIndex = 0
    /**
     * Copied from nbPages on each successful search. The scroll listener advances only while
     * mPageIndex is below it.
     */
    var mTotalPageCount = 0
    var isSortApplied: Boolean = false
    var isFromCategoryFilter: Boolean = false
    /**
     * True when a new result set replaces the list and false when a scrolled page is appended.
     * This class sets it but never reads it.
     */
    var isClearList: Boolean = false
    /**
     * True after search history has been published, and set false again by any search outcome
     * except IdleResult.
     */
    var isFromRecents = false
    var sortOptionList: List<SortOptionLabel>? = null
    var sortOption: SortOptionLabel? = null
    var facetFilters: List<List<String>>? = null
    var genericProductName: String? = null
    /**
     * Used as the filter only when neither isFromCategoryFilter nor isFromGeneric is set.
     */
    var filterQueries = ""
    var filterList: Map<String, Map<String, String>> = emptyMap()
    /**
     * Input to SearchFilterHelper in both category and generic modes.
     */
    val selectedFilterList = ArrayList<Map<String, ArrayList<String>>>()
    /**
     * A successful page is not published here. It goes through loadHyperLocalTags, whose
     * completion hides the loader that onStart showed.
     */
    private fun fetchProductFromAlgolia() {
        hyperLocalTagPinCode = basePreference.getMorningStarPincodePincodeBanner()
        // Kept so onQueryChanged can cancel a search still in flight.
        searchAlgoliaJob = viewModelScope.launch {
            isSearchHappening = true
            // Fetch from Mstar Algolia
            repository.getProductListFromAlgolia(
                    mPageIndex, buildFilterQuery(), facetFilters, resolveSortIndex(), queryText
                )
                .onStart { showLoader() }
                .onCompletion { isSearchHappening = false }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            algoliaData = it.result
                            isFromRecents = false
                            mTotalPageCount = algoliaData.nbPages
                            // Passes false as inStock. The history path passes true.
                            loadHyperLocalTags(algoliaData.algoliaResultList!!, false)
                        }

                        is ApiResult.FailedResult -> {
                            isFromRecents = false
                            // The failed payload is published directly, with no tagging step.
                            algoliaMutableLiveData.setValue(it.result)
                        }

                        is ApiResult.ErrorResult -> {
                            isFromRecents = false
                            // The error view appears only when nothing is showing yet. Later
                            // failures keep the existing results and just hide the loader.
                            if (algoliaMutableLiveData.getValue() == null) showNetworkError()
                            hideLoader()
                        }

                        is ApiResult.IdleResult -> {
                            hideNetworkError()
                            hideLoader()

                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * With no sort option or key, it returns the default index from the stored credentials.
     * Otherwise it returns the algoliaIndex of the first label whose key matches, or "" when the
     * list is empty or nothing matches. Each label is destructured as (key, algoliaIndex) by
     * component order. For example, key "a" against the list [("a","idx_a")] gives "idx_a".
     */
    private fun resolveSortIndex(): String {
        if (sortOption == null || sortOption?.key == null) return AlgoliaHelper.getAlgoliaCredential(
            basePreference, "ALGOLIA_INDEX"
        )
        return if (!sortOptionList.isNullOrEmpty()) {
            if ((sortOptionList?.size ?: -1) > 0) {
                for ((key, algoliaIndex) in sortOptionList ?: emptyList()) {
                    if (!sortOption?.key.isNullOrEmpty()) {
                        if (key == sortOption?.key) {
                            return algoliaIndex ?: ""
                        }
                    }
                }
            }
            ""
        } else ""
    }


    /**
     * Loads the keywords newest first and publishes them on recentSearchLiveData. toSet drops
     * entries that are equal under RecentSearch.equals while keeping the first-seen order. A
     * failed read is logged and an empty list is published.
     */
    private fun loadRecentSearchQueries() {
        CoroutineScope(Dispatchers.IO).launch {
            var recentSearchQueries :MutableList<RecentSearch> = mutableListOf()
            try {
                recentSearchQueries  =
                    recentSearchQueryDAO.getAll() ?: mutableListOf()
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    object {}.javaClass.enclosingMethod?.name ?: "",
                    e.message,
                    e
                )
            }
            if (recentSearchQueries.size > 1) {
                recentSearchQueries.sortWith { s1, s2 ->
                    compareValues(
                        s2.currentTimestamp, s1.currentTimestamp
                    )
                }
            }
            withContext(Dispatchers.Main) {
                recentSearchLiveData.setValue(recentSearchQueries.toSet().toMutableList())
            }
        }

    }

    var categoryNameFilter = ""

    /**
     * Wraps categoryNameFilter without escaping. For example, Vitamins becomes
     * "categories":"Vitamins".
     */
    private fun buildCategoryFilter(): String {

        return "\"categories\":\"$categoryNameFilter\""
    }

    var isFromGeneric = false

    /**
     * Category mode takes precedence over generic mode, and both append the helper's filter with
     * AND when it is non-empty. For example, category X with helper output brand:Y gives
     * "categories":"X" AND brand:Y.
     */
    private fun buildFilterQuery(): String {
        return if (isFromCategoryFilter) {
            if (SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList).isNotEmpty()) {
                "${buildCategoryFilter()} AND ${SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)}"
            } else {
                buildCategoryFilter()
            }
        } else if (isFromGeneric) {
            if (SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList).isNotEmpty()) {
                "${buildGenericFilter()} AND ${SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)}"
            } else {
                buildGenericFilter()
            }
        } else {
            filterQueries
        }
    }

    private fun buildGenericFilter(): String {
        return "\"is_gen_subs_available\":\"1\""
    }


    /**
     * Error and failure results publish algoliaData untagged. Success routes through
     * applyHyperLocalTags, so every path publishes the page. The loader is hidden when the flow
     * completes.
     */
    private fun loadHyperLocalTags(
        localTagDataList: List<MstarAlgoliaResult>, isFromRecentSearch: Boolean
    ) {
        viewModelScope.launch {
            repository.getHyperLocalTags(
                list = localTagDataList, inStock = isFromRecentSearch
            ).onStart { showLoader() }.onCompletion { hideLoader() }.collectLatest {
                when (it) {
                    is ApiResult.ErrorResult -> {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getHyperLocalTagList", it.exception.toString(), it.exception
                        )
                        algoliaMutableLiveData.setValue(algoliaData)
                    }

                    is ApiResult.FailedResult -> {
                        algoliaMutableLiveData.setValue(algoliaData)
                    }

                    is ApiResult.SuccessResult -> {
                        applyHyperLocalTags(it.result)
                    }

                    is ApiResult.IdleResult -> {
                        hideNetworkError()
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Resolved on every read from the current subscription flag.
     */
    val cartButtonText: String?
        get() = commonUtils.getStringResource(
            if (SubscriptionState.getInstance().getSubscriptionFlag()) ResourceIds.text_proceed_to_subscription_cart
            else StringIds.text_proceed_to_cart
        )

    /**
     * A non-empty query triggers a search. An empty one loads the stored search history instead.
     */
    override fun refresh() {
        if (queryText.length > 0) {
            fetchProductFromAlgolia()
        } else {
            getSearchHistoryList()
        }
    }

    /**
     * Only filterQueries is reset, so in category or generic mode the filter still comes from
     * selectedFilterList.
     */
    fun clearFilters() {
        filterQueries = ""
        mPageIndex = 0
        mTotalPageCount = 0
        isClearList = true
        fetchProductFromAlgolia()
    }

    var queryText  = ""

    /**
     * The helper output is stored in filterQueries, which buildFilterQuery uses only outside
     * category and generic modes.
     */
    fun applyCategoryFilter() {
        filterQueries = SearchFilterHelper.INSTANCE.buildFilterQuery(selectedFilterList)
        mPageIndex = 0
        mTotalPageCount = 0
        isClearList = true
        fetchProductFromAlgolia()
    }



    /**
     * With skipFetch true, the listener still advances mPageIndex and clears isClearList but
     * leaves fetching to the caller.
     */
    fun createScrollListener(skipFetch: Boolean): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // GridLayoutManager extends LinearLayoutManager, so it is tested first and the cast
            // below is valid. Otherwise grids would fall into the linear branch.
            if (recyclerView.layoutManager is GridLayoutManager) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                super.onScrolled(recyclerView, dx, dy)
                val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastItem = layoutManager.findLastVisibleItemPosition()
                // The grid branch pages only when the last visible position + 1 equals the item
                // count and needs a non-empty query; the linear branch below uses a 15-item
                // threshold and also accepts genericProductName.
                if (layoutManager.findLastVisibleItemPosition() + 1 == layoutManager.getItemCount()) if (mPageIndex < mTotalPageCount
                    && queryText.length> 0
                    && !isSearchHappening
                ) {
                    mPageIndex++
                    isClearList = false
                    if (!skipFetch) {
                        fetchProductFromAlgolia()
                    }
                }
                // The visible range goes to the shared companion listener on every scroll event,
                // whether or not a page was requested.
                visibleItemListener?.onValuesChanged(firstItem, lastItem)
            } else if (recyclerView.layoutManager is LinearLayoutManager) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastItem = layoutManager.findLastVisibleItemPosition()
                // For example, with 40 items and the last visible position at 25, 25 + 15 ≥ 40, so
                // the next page is requested.
                val listSize = layoutManager.getItemCount()
                // load the next page once the last visible item is within 15 items of the end
                if ((lastItem + 15)
                    >= listSize && listSize > 0
                ) if (mPageIndex < mTotalPageCount) {
                    if (queryText.length > 0 || !genericProductName.isNullOrEmpty()) {
                        if (!isSearchHappening) {
                            mPageIndex++
                            isClearList = false
                            if (!skipFetch) {
                                fetchProductFromAlgolia()
                            }
                            Log.e("fetchProductFromAlgolia", "" + mPageIndex)
                        }
                    }
                }
                visibleItemListener?.onValuesChanged(firstItem, lastItem)
            }
        }
    }

    /**
     * b is stored as isSortApplied. Paging restarts at page 0 with the new sort index from
     * resolveSortIndex.
     */
    fun applySort(option: SortOptionLabel?, b: Boolean) {
        sortOption = option
        isSortApplied = b
        mTotalPageCount = 0
        mPageIndex = 0
        isClearList = true
        fetchProductFromAlgolia()
    }

    companion object {

        /**
         * Held in the companion, so one listener is shared by every instance until it is replaced
         * or set to null.
         */
        private var visibleItemListener: ValueChangeListener? = null

        fun setVisibleItemListener(listener: ValueChangeListener?) {
            visibleItemListener = listener
        }
    }

    /**
     * The arguments reach the repository in the order name, number, medicineName. The result text
     * is published on success, and null on error or failure.
     */
    fun requestProduct(name: String, medicineName: String, number: String) {
        viewModelScope.launch {
            repo.requestHighRangeProduct(name, number, medicineName)
                .onStart { showLoader() }
                .onCompletion { hideLoader() }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            notifyMessageLiveData.setValue(it.result.result)
                        }

                        is ApiResult.ErrorResult -> {
                            notifyMessageLiveData.setValue(null)
                        }

                        is ApiResult.FailedResult -> {
                            notifyMessageLiveData.setValue(null)
                        }

                        is ApiResult.IdleResult -> {
                            hideNetworkError()

                        }

                        else -> {}
                    }
                }
        }

    }

    fun onQueryChanged(query: String) {
        // A query typed while a search is in flight replaces that search.
        queryText = query
        searchAlgoliaJob?.let {
            if (it.isActive) it.cancel()
        }
        // The new query's results replace the list. mPageIndex is left as it is.
        isClearList = true
        fetchProductFromAlgolia()

    }


    /**
     * Publishing null also makes the next search error show the network error view.
     */
    fun clearAll() {
        CoroutineScope(Dispatchers.IO).launch {
            searchHistoryDAO.clear()
            withContext(Dispatchers.Main) {
                isClearList = true
                algoliaMutableLiveData.setValue(null)
            }

        }
    }

    fun deleteAllSearchQueries() {
        CoroutineScope(Dispatchers.IO).launch {
            recentSearchQueryDAO.deleteAll()
            // The list is emptied directly, without re-reading the DAO.
            withContext(Dispatchers.Main) { recentSearchLiveData.setValue(emptyList()) }
        }
    }

    /**
     * Deletes by keyword, then reloads the list, which starts its own IO coroutine.
     */
    fun deleteSearchQuery(recentSearch: RecentSearch?) {
        CoroutineScope(Dispatchers.IO).launch {
            recentSearchQueryDAO.deleteBySearchKeyword(recentSearch?.searchKeyword ?: "")
            withContext(Dispatchers.Main) { loadRecentSearchQueries() }

        }
    }

    /**
     * Lets getSearchHistoryList ignore a call while a previous load is still active.
     */
    var searchHistoryJob: Job? = null
        private set

    /**
     * A failed read is printed and leaves searchList null. That ends the coroutine with nothing
     * published and the recent keywords not reloaded.
     */
    fun getSearchHistoryList() {
        searchHistoryJob?.let {
            if (it.isActive) return
        }
        searchHistoryJob = CoroutineScope(Dispatchers.IO).launch {
            var searchList: MutableList<SearchHistory>? = null
            try {
                searchList = searchHistoryDAO.getAll()?.toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (searchList == null) return@launch
            val searchResult = ArrayList<MstarAlgoliaResult>()
            // The list is sorted newest first and trimmed in memory to ten. With 14 stored rows,
            // the 4 oldest are dropped from what is shown but kept in storage.
            if (searchList.size > 1) searchList.sortWith { s1, s2 ->
                compareValues(
                    s2.currentTimestamp, s1.currentTimestamp
                )
            }
            if (searchList.size > 10) {
                searchList.subList(10, searchList.size).clear()
            }
            for (item: SearchHistory in searchList) {
                val searchItem = Gson().fromJson(
                    item.algoliaResult, MstarAlgoliaResult::class.java
                )
                // Stored tag state is cleared, so the tags come only from the fresh lookup below.
                searchItem.isHyperLocalTag = false
                searchItem.hyperLocalTagMaxQty = -1
                // In generic mode, only items with isGenSubsAvailable equal to 1 are kept.
                if (isFromGeneric) {
                    if (searchItem.isGenSubsAvailable == 1) searchResult.add(searchItem)
                } else searchResult.add(searchItem)
            }
            //  there is no pagination applied as this is from locals also
            withContext(Dispatchers.Main) {
                // mTotalPageCount is not touched here, so paging still follows the last search's
                // page count.
                algoliaData = MstarAlgoliaResponse(
                    searchResult, 0, 0, 0, 0, null, null, null, null, null, null, emptyList()
                )
                isFromRecents = true
                isClearList = true
                // Passes true as inStock, unlike the search path.
                loadHyperLocalTags(searchResult, true)
            }

            // Runs after the Main block, once the tag load has been launched.
            loadRecentSearchQueries()
        }
    }


    /**
     * `are` must be non-null, because both !! calls throw otherwise.
     */
    fun storeSearchHistory(are: MstarAlgoliaResult?) {

        val weakRW = WeakReference(are)
        val noOfQty = weakRW.get()!!.cartQuantity
        // The cart quantity is zeroed so the stored JSON carries 0. It is restored after the
        // insert.
        weakRW.get()!!.cartQuantity = 0

        CoroutineScope(Dispatchers.IO).launch {
            val searchHistory = SearchHistory()

            if (weakRW.get() != null) {
                try {
                    // The row id is the product code, or 0 if the reference has been cleared.
                    searchHistory.id = weakRW.get()?.productCode ?: 0
                    searchHistory.algoliaResult = Gson().toJson(weakRW.get())
                    searchHistory.currentTimestamp = System.currentTimeMillis()
                    searchHistoryDAO.insert(searchHistory)
                    weakRW.get()?.cartQuantity = noOfQty
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "SearchActivity_searchHistory",
                        e.message,
                        e
                    )

                }
            }
            if (queryText.length > 0) {

                // Only queries longer than three characters become recent keywords. For example,
                // "abc" is skipped and "abcd" is recorded.
                if (queryText.length > 3) {
                    try {
                        val result = recentSearchQueryDAO.getBySearchKeyword(queryText)
                        val allRecentList :MutableList<RecentSearch>? = recentSearchQueryDAO.getAll()
                        // A new keyword is inserted while the stored count is not six. An existing
                        // keyword only gets its timestamp refreshed through updateSearchQuery.
                        if (result.isNullOrEmpty() && (allRecentList?.size ?: -1 ) != 6) {
                            val recentPseudoObject = RecentSearch()
                            recentPseudoObject.searchKeyword = queryText
                            recentPseudoObject.currentTimestamp = System.currentTimeMillis()
                            recentSearchQueryDAO.insert(recentPseudoObject)
                        } else {
                            // with six stored queries the oldest one is replaced
                            if (result.isNullOrEmpty() && (allRecentList?.size ?: -1 )== 6) {
                                allRecentList?.let {
                                    if (it.size > 1) it.sortWith { s1, s2 ->
                                        compareValues(
                                            s2.currentTimestamp, s1.currentTimestamp
                                        )
                                    }
                                }

                                // After sorting newest first, index 5 is the oldest of the six,
                                // and that row is overwritten with the new keyword.
                                allRecentList?.get(5)?.searchKeyword?.let {
                                    recentSearchQueryDAO.updateLastRecord(
                                        queryText,
                                        System.currentTimeMillis(),
                                        it
                                    )
                                }
                            } else recentSearchQueryDAO.updateSearchQuery(
                                queryText,
                                System.currentTimeMillis()
                            )
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            object {}.javaClass.enclosingMethod?.name ?: "",
                            e.message,
                            e
                        )
                    }
                }
            }
        }
    }

    /**
     * After the first-page flow completes, whatever the outcome, it continues with onQueryChanged
     * for a non-empty query or with the search history otherwise. The returned Job lets the caller
     * wait on or cancel the whole sequence.
     */
    fun getMostSellingProduct(query: String?): Job {
        return viewModelScope.launch {
            repository.getFirstPage()
                .onStart { showLoader() }
                .onCompletion {
                    hideLoader()
                    if (!query.isNullOrEmpty()) {
                        onQueryChanged(query)
                    } else {
                        getSearchHistoryList()
                    }
                }
                .collectLatest {
                    when (it) {

                        is ApiResult.SuccessResult -> {
                            val productList = it.result.result?.productDetailsList

                            // An empty or missing list leaves mostSellingLiveData unchanged.
                            if (!productList.isNullOrEmpty()) mostSellingLiveData.setValue(productList)
                        }

                        is ApiResult.ErrorResult -> {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "Most Selling My Notification:" + it.id, it.exception.toString(), it.exception
                            )
                        }


                        else -> {}
                    }
                }
        }

    }
}
