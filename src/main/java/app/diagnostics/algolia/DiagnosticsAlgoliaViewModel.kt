/*
 * Loads lab-test products from an Algolia search for the user's location, page by page, and
 * publishes them through LiveData. loadData is the entry point: it first makes sure a diagnostics
 * config exists, read from preferences as JSON or fetched by getConfig, and that the active labs
 * for the location are known. Each of those fetches calls loadData again on success, and only then
 * does getAlgoliaResults run. Search results are merged with earlier pages and their facets are
 * stored; when labs and a city id are known, prices are replaced by getCityLevelPriceList before
 * the list is published. The paging state (page, totalPages) is shared between getAlgoliaResults
 * and the scroll listener from createPaginationListener, which asks for the next page at the end
 * of the list while no search is loading.
 */
package app.diagnostics.algolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.booking.model.DiagnosticsConfigResponse
import app.booking.model.LabTestProduct
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.order.DiagnosticsGetPriceRequest
import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.google.gson.Gson
import repository.SearchRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.base.BaseViewModel

class DiagnosticsAlgoliaViewModel constructor(
    private val  searchRepository: SearchRepository,
    private val preference: NetmedsPreferences,
    private val commonUtil: DiagnosticsHelper
) :
    BaseViewModel() {

    /**
     * Builds the price request. With no lab chosen (labId 0) it sends every lab at the pin code;
     * otherwise it sends only the chosen lab, if it is among them. For example, labs [3,7] with
     * labId 7 give [7], and with labId 9 give an empty list. The request also carries the selected
     * pin code and the city id from the last active-labs call.
     */
    private fun buildSearchRequest(productIds: List<String>): DiagnosticsGetPriceRequest {
        val request =
            DiagnosticsGetPriceRequest(
                if (labId == 0) pinCodeLabsId else pinCodeLabsId?.filter { it == labId },
                commonUtil.getSelectedPincode(),
                cityId,
                productIds
            )
        return request
    }

    /**
     * 0 means no single lab is selected, so searches and prices cover every lab in pinCodeLabsId.
     */
    var labId: Int = 0
    var isFromOrderReview: Boolean = false
    /**
     * page is the zero-based page last requested. totalPages holds the last page index (nbPages -
     * 1), so paging stops once page reaches it.
     */
    var page = 0
    var totalPages = 0
    var searchParam: String = ""
    val algoliaProductTestList = MutableLiveData<List<LabTestProduct>>()
    val facets = MutableLiveData<Map<Attribute, List<Facet>>>()
    /**
     * Facets for the popular-package view, kept apart from facets and captured only from an
     * unfiltered first page.
     */
    private val popularSectionFacets = MutableLiveData<Map<Attribute, List<Facet>>>()
    val algoliaLoaderLiveData = MutableLiveData<Boolean>()
    var labName: String = ""
    /**
     * null means active labs have not been fetched yet, which makes loadData fetch them first; an
     * empty list means no lab serves the location.
     */
    var pinCodeLabsId: List<Int>? = null
    var pinCodeLabsIdString: String = ""
    var obreVel: String = ""
    private var category: String = ""
    var type: String = ""
    var popularPackageSection: String = ""
    private var diagnosticsConfigResponse: DiagnosticsConfigResponse? = null

    /**
     * Refinements passed to the search as defRefinementList, keyed by facet name.
     */
    var selectedFilters: HashMap<String, ArrayList<String>> = HashMap()
    private var cityId:String = ""

    /**
     * Fetches the diagnostics config. On success it is cached in preferences as JSON and loadData
     * runs again, which can now read it back. Idle results show loading; failures and errors hide
     * it, and errors are also logged to Crashlytics.
     */
    private fun getConfig() = viewModelScope.launch {
        searchRepository.getDiagnosticsConfig()
            .onEach {
                showProgress()
            }
            .catch {
                hideProgress()
            }
            .collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        val configResponse = it.result.result
                        if (configResponse != null) {
                            preference.setDiagnosticsConfiguration(Gson().toJson(configResponse))
                            loadData()
                        } else {
                            hideLoading()
                        }
                    }
                    is ApiResult.FailedResult -> {
                        hideLoading()
                    }
                    is ApiResult.ErrorResult -> {
                        hideLoading()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getDiagnosticsConfig:" + it.id,
                            it.exception.toString(),
                            it.exception
                        )
                    }
                    is ApiResult.IdleResult -> {
                        showLoading()
                    }
                }
            }

    }

    /**
     * Loads the labs, Algolia search string and city id for the current location. Setting
     * pinCodeLabsId to a non-null value (empty when missing) keeps loadData from calling this
     * again. If labs were found, loadData goes on to the search; otherwise the product list is
     * emptied.
     */
    private fun fetchActiveLabsAtCurrentLocation() {
        viewModelScope.launch {
            searchRepository.fetchActiveLabs()
                .onEach {
                    showProgress()
                }
                .catch {
                    hideProgress()
                }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            pinCodeLabsId = it.result.result?.availableLabs ?: emptyList()
                            pinCodeLabsIdString = it.result.result?.algoliaSearchString ?: ""
                            cityId = it.result.result?.cityId ?: ""
                            if (pinCodeLabsId?.isNotEmpty() == true)
                                loadData()
                            else
                                algoliaProductTestList.value = emptyList()
                        }
                        is ApiResult.FailedResult -> {
                            hideLoading()
                        }
                        is ApiResult.ErrorResult -> {
                            hideLoading()
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "fetchActiveLabsAtCurrentLocation:" + it.id,
                                it.exception.toString(),
                                it.exception
                            )
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Picks the facets offered as filters, from popularSectionFacets in the popular-package view
     * and from facets otherwise. Health category is always included, lab name only when no lab
     * name is set, and type only outside packages.
     */
    fun getFilterableFacets(): ArrayList<Pair<Attribute, List<Facet>>> {
        val tempList = ArrayList<Pair<Attribute, List<Facet>>>()
        (if (type == "Package" && popularPackageSection.isNotEmpty()) popularSectionFacets else facets)
            .value?.forEach { map ->
                if (map.key.raw.equals("healthCategory")) {

                    tempList.add(Pair(map.key, map.value))
                }
                if (labName.isEmpty() && map.key.raw.equals("availableAt.labName")) {
                    tempList.add(Pair(map.key, map.value))
                }
                if (!type.equals("Package") && map.key.raw.equals("type")) {
                    tempList.add(Pair(map.key, map.value))
                }
            }
        return tempList
    }

    private fun resetPaging() {
        page = 0
        totalPages = 0
    }

    fun clearSearch() {
        searchParam = ""
        algoliaProductTestList.value = emptyList()
        resetPaging()
    }

    override fun refresh() {
        loadData()
    }

    /**
     * Each call moves through the first missing prerequisite: config, then API key, then active
     * labs, then the search. For example, on a first launch with an empty preference cache it
     * calls getConfig and returns; that call's success caches the config and calls back here.
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (this.diagnosticsConfigResponse == null) {
            if (preference.getDiagnosticsConfiguration().isNullOrEmpty()) {
                getConfig()
                return
            } else {
                diagnosticsConfigResponse = Gson().fromJson(
                    preference.getDiagnosticsConfiguration(),
                    DiagnosticsConfigResponse::class.java
                )
            }
        }
        // Without an Algolia API key in the config, no search is attempted and loading is hidden.
        if (diagnosticsConfigResponse?.algolia?.apiKey.isNullOrEmpty()) {
            hideLoading()
            return
        }
        when {
            pinCodeLabsId == null -> {
                fetchActiveLabsAtCurrentLocation()
            }
            // Searches when no lab is chosen, or when the chosen lab is among the labs at the
            // location. A chosen lab outside them yields an empty list.
            labId != 0 && pinCodeLabsId?.contains(labId) == true || labId == 0 -> {
                getAlgoliaResults(isLoadMore)
            }
            else -> {
                algoliaProductTestList.value = emptyList()
            }
        }

    }

    /**
     * Runs one page of the search. A load-more call advances page; any other call restarts at page
     * 0, so the results replace the list instead of extending it.
     */
    private fun getAlgoliaResults(
        isLoadMore: Boolean
    ) = viewModelScope.launch {
        if (isLoadMore) {
            page += 1
        } else
            resetPaging()
        searchRepository.search(
            query = searchParam,
            pincode = obreVel,
            labs = if (labId == 0) {
                pinCodeLabsId ?: emptyList()
            } else {
                listOf(labId)
            },
            type = popularPackageSection,
            testType = type,
            page = page,
            defRefinementList = selectedFilters
        )
            .onEach {
                // The loader flag is true while the flow emits. The scroll listener reads it to
                // avoid starting overlapping page loads.
                algoliaLoaderLiveData.value = true
            }
            .catch {
                algoliaLoaderLiveData.value = false
            }
            .collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        algoliaLoaderLiveData.value = false
                        val result = it.result as ResponseSearch
                        // Algolia pages are zero-based, so 3 pages give totalPages 2, and loading
                        // more stops after page 2.
                        totalPages = result.nbPages - 1
                        val tempList: ArrayList<LabTestProduct> = ArrayList()
                        // Later pages append to the products already shown; page 0 starts from an
                        // empty list.
                        if (page != 0) {
                            algoliaProductTestList.value?.let { it1 -> tempList.addAll(it1) }

                        }
                        var productIds: ArrayList<String> = ArrayList()
                        // Each hit is parsed on its own, so a hit that fails to parse is skipped
                        // without dropping the rest of the page.
                        result.hitsOrNull?.forEach { productResponse ->
                            try {
                                val product =
                                    Gson().fromJson(
                                        productResponse.json.toString(),
                                        LabTestProduct::class.java
                                    )
                                productResponse.json.toString()
                                tempList.add(product)
                                if (product.id.length > 0) {
                                    productIds.add(product.id)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Popular-package facets are taken only from an unfiltered first page, so
                        // the filter options do not shrink as filters are applied. Ordinary facets
                        // are kept from the first response that gives a non-empty map.
                        if (type.equals("Package", true) && popularPackageSection.isNotEmpty()) {
                            if (selectedFilters.isEmpty() && page == 0) {
                                popularSectionFacets.value = result.facetsOrNull ?: mapOf()
                            }
                        } else if (facets.value.isNullOrEmpty())
                            facets.value = result.facetsOrNull ?: mapOf()

                        // City prices are fetched only when labs, a city id and at least one
                        // product id are all known. Otherwise the list is published with the
                        // prices from the search.
                        if (pinCodeLabsId?.isNotEmpty() == true){
                            if (cityId.isNotEmpty() && productIds.isNotEmpty()){
                                getCityLevelPriceList(tempList, productIds)
                            }else
                                algoliaProductTestList.value = tempList
                        }
                        else {
                            algoliaProductTestList.value = tempList
                        }
                    }
                    is ApiResult.FailedResult -> {
                        hideLoading()
                    }
                    is ApiResult.ErrorResult -> {
                        hideLoading()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "algoliaSearch:" + it.id,
                            it.exception.toString(),
                            it.exception
                        )
                    }
                    is ApiResult.IdleResult -> {
                        showLoading()
                    }
                }
            }
    }

    // Replaces the prices of the found products with the prices of the current city
    private fun getCityLevelPriceList(tempList: ArrayList<LabTestProduct>, productIds: List<String>) {
        // Matches each price entry to products by test id, changing the product objects in place;
        // a missing test id is treated as empty. Missing numbers become 0 and missing texts become
        // empty. On any result other than success, the list is published unchanged.
        viewModelScope.launch {
            searchRepository.getPriceList(buildSearchRequest(productIds))
                .onEach {

                }
                .catch {

                }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            val priceList = it.result.result ?: emptyList()
                            tempList.forEach { labTestProduct ->
                                priceList.forEach { price ->
                                    if ((price.testId ?: "") == labTestProduct.id) {
                                        labTestProduct.minPrice = price.minPrice?.toInt() ?: 0
                                        labTestProduct.mrp = price.mrp?.toInt() ?: 0
                                        labTestProduct.report = price.tat ?: ""
                                        labTestProduct.savings = price.savings ?: ""
                                    }
                                }
                            }
                            algoliaProductTestList.value = tempList
                        }
                        else -> {
                            algoliaProductTestList.value = tempList
                        }
                    }
                }
        }
    }

    /**
     * Returns a listener that loads the next page when the last item is on screen, the list is not
     * empty, more pages remain and no search is loading. For example, with 20 items, first visible
     * position 14 and 6 visible, 14 + 6 = 20 triggers loadData(true).
     */
    fun createPaginationListener(linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                if ((firstVisibleItemPosition + visibleItemCount == totalItemCount) && totalItemCount != 0) {
                    if (page < totalPages && algoliaLoaderLiveData.value != true) {
                        loadData(true)
                    }
                }
            }
        }
    }

}
