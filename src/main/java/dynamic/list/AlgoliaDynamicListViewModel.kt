/*
 * Loads a filtered product list one page at a time and publishes it through LiveData, adding
 * hyper-local tag and inventory data to each page first. getDynamicProductList fetches a page and
 * stores it in algoliaData. It then calls getHyperLocalTagList, and mergeHyperLocalTags writes
 * that result onto the same items before republishing them. refresh and the scroll listener reuse
 * the filters stored by getDynamicProductList, so that method must run first.
 */
package dynamic.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseCrashlyticsHelper
import app.base.BaseViewModel
import app.cart.MedicineCartHelper
import app.commerce.dto.ApiResult
import app.coupon.model.AlgoliaFilters
import app.resources2.CommonUtils
import com.google.gson.Gson
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.InventoryResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import jalrefen.repository.DynamicRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AlgoliaDynamicListViewModel(private val dynamicRepository: DynamicRepository, private val cartHelper: MedicineCartHelper) : BaseViewModel() {
    /**
     * Holds only the latest page response; each successful fetch replaces it rather than
     * appending, and the tag merge changes its items in place.
     */
    lateinit var algoliaData: MstarAlgoliaResponse

    val algoliaMutableLiveData = androidx.lifecycle.MutableLiveData<MstarAlgoliaResponse>()
    private lateinit var algoliaFilters: AlgoliaFilters
    /**
     * Zero-based page index sent with each fetch; the scroll listener advances it and refresh
     * resets it.
     */
    private var pageNumber = 0
    private var totalPageCount = 0

    /**
     * Does nothing until a first getDynamicProductList call has stored filters, so the lateinit
     * field is never read unset.
     */
    override fun refresh() {
        pageNumber = 0
        if (::algoliaFilters.isInitialized) {
            getDynamicProductList(algoliaFilters)
        }
    }

    /**
     * Called only from the success branch of the product fetch, so algoliaData is already set when
     * the error and failure branches republish it unchanged.
     */
    private fun getHyperLocalTagList(hyperLocalTagQuery: String, inventoryTagQuery: String, hits: Int) {
        viewModelScope.launch {
            dynamicRepository.fetchHyperLocalTags(hyperLocalTagQuery, inventoryTagQuery, hits)
                .onStart { showLoader() }
                .catch { hideLoader() }
                .collect {
                    when (it) {
                        is ApiResult.ErrorResult -> {
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException("getHyperLocalTagList", it.exception.toString(), it.exception)
                            // Publishing the untagged page keeps the list visible even when the
                            // tag lookup fails.
                            algoliaMutableLiveData.value = algoliaData
                            hideLoader()
                        }
                        is ApiResult.FailedResult -> {
                            algoliaMutableLiveData.value = algoliaData
                            hideLoader()
                        }
                        is ApiResult.SuccessResult -> {
                            mergeHyperLocalTags(it.result)
                            hideLoader()
                        }
                        is ApiResult.IdleResult -> onIdle()
                    }
                }
        }
    }

    /**
     * Builds a productId to maxQty map, then flags each listed item whose code matches a key and
     * whose current cart quantity does not exceed that limit. For example, maxQty 5 with 3 in the
     * cart tags the item with limit 5, while 6 in the cart leaves it untagged. Null ids are stored
     * under an empty key.
     */
    private fun mergeHyperLocalTags(tagResponse: HyperLocalTagResponse?) {
        val hyperLocalTag = HashMap<String, Number>()
        if (tagResponse != null && tagResponse.nbHits > 0 && tagResponse.hyperLocalTagList != null && tagResponse.hyperLocalTagList!!.isNotEmpty()) {
            for (tagItems in tagResponse.hyperLocalTagList!!) hyperLocalTag[tagItems.productId.orEmpty()] =
                tagItems.maxQty

            if (algoliaData.algoliaResultList != null) {
                for (item2 in algoliaData.algoliaResultList!!) {
                    if (hyperLocalTag.containsKey(item2.productCode.toString())) {
                        if (cartHelper.getItemQuantity(item2.productCode) <= hyperLocalTag[item2.productCode.toString()]!!.toInt()) {
                            item2.isHyperLocalTag = true
                            item2.hyperLocalTagMaxQty = hyperLocalTag[item2.productCode.toString()]!!.toInt()
                        }
                    }
                }
            }
        }

        // Inventory data arrives as a JSON string of InventoryResponse entries. Each entry whose
        // product code content equals an item's code copies its inventory_fcs onto that item, and
        // a later duplicate overwrites an earlier one.
        if (tagResponse?.inventory_fcs != null) {
            try {
                val fcList =
                    Gson().fromJson(if (!tagResponse.inventory_fcs.isNullOrEmpty()) tagResponse.inventory_fcs else "", Array<InventoryResponse>::class.java)
                if (fcList.isNotEmpty()) {
                    for (dynamicData in algoliaData.algoliaResultList!!) {
                        for (innerDynamic in fcList) {
                            if (innerDynamic.productCode?.content.equals(dynamicData.productCode.toString())) {
                                dynamicData.inventory_fcs = innerDynamic.inventory_fcs
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Only state and parse errors are logged; any other exception is swallowed, and
                // the page is still published below.
                if (e is java.lang.IllegalStateException || e is com.google.gson.JsonParseException) FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("getInventoryPinCode", e.toString(), e)
            }
        }
        // Reached whether or not tags or inventory matched, so each successful tag response
        // republishes the page.
        algoliaMutableLiveData.value = algoliaData
    }

    fun getDynamicProductList(filters: AlgoliaFilters) {
        this.algoliaFilters = filters
        viewModelScope.launch {
            dynamicRepository.getAlgoliaBasedDynamicProductList(filters, pageNumber)
                .onStart { showLoader() }
                .collect {
                    when (it) {
                        is ApiResult.ErrorResult -> {
                            hideLoader()
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException("getDynamicProductList", it.exception.toString(), it.exception)
                        }
                        is ApiResult.FailedResult -> {
                            // Posts an empty response only when nothing has been shown yet, so a
                            // failure on a later page keeps the earlier page on screen.
                            if (algoliaMutableLiveData.value == null)
                                algoliaMutableLiveData.value = MstarAlgoliaResponse()
                            hideLoader()
                        }
                        is ApiResult.SuccessResult -> {
                            algoliaData = it.result
                            totalPageCount = it.result.nbPages
                            // Both queries and the hit count come from the current page's result
                            // list, which must be non-null here.
                            val productIds = CommonUtils.buildProductIdQuery(it.result.algoliaResultList!!)
                            val objectIds = CommonUtils.buildObjectIdQuery(it.result.algoliaResultList!!, false)
                            hideLoader()
                            getHyperLocalTagList(productIds, objectIds, it.result.algoliaResultList!!.size)
                        }
                        is ApiResult.IdleResult -> {
                            onIdle()
                            hideLoader()
                        }
                    }
                }
        }
    }

    fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Fires when the last adapter item is visible and the page index is within the
                    // page count from the last response. The index is advanced before fetching, so
                    // the request asks for the following page.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 && pageNumber <= totalPageCount) {
                        pageNumber++
                        getDynamicProductList(algoliaFilters)
                    }
                }
            }
        }
    }
}
