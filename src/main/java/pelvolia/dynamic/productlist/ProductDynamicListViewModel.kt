/*
 * Loads one page of a dynamic product section from the repository, adds inventory and hyper-local
 * tag data to its items, then publishes the section through productListLiveData. A successful page
 * load computes the page count, builds two queries from the items and starts the tag fetch, and
 * applyHyperLocalTagResponse finally posts sectionDetails. The scroll listener moves to the next
 * page and calls loadProductList again, but only while isInventoryResponse is true; the tag step,
 * or an empty later page, sets it back to true. Each new page replaces sectionDetails rather than
 * adding to it.
 */
package pelvolia.dynamic.productlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseCrashlyticsHelper
import app.base.BaseViewModel
import app.cart.MedicineCartHelper
import app.commerce.dto.ApiResult
import app.common.CommonUtils
import app.coupon.model.SectionDetails
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.InventoryResponse
import jalrefen.repository.DynamicRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProductDynamicListViewModel(
    private val dynamicRepository: DynamicRepository,
    private val cartHelper: MedicineCartHelper,
    private var commonUtils: CommonUtils
) : BaseViewModel() {

    /**
     * Holds the latest page whose item list was non-empty; this object is what gets tagged and
     * posted to productListLiveData.
     */
    var sectionDetails: SectionDetails? = null
    val productListLiveData = MutableLiveData<SectionDetails?>()
    /**
     * pageNumber starts at 1 and only the scroll listener advances it; totalPageCount stays 0
     * until the first good page, so no paging can happen before that.
     */
    private var pageNumber = 1
    private var totalPageCount = 0
    /**
     * Starts false, so scrolling cannot request a page until the first tag step has finished or
     * failed.
     */
    private var isInventoryResponse: Boolean = false

    /**
     * Both ids are set only by loadProductList, so calling refresh or scrolling before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageId: String
    private lateinit var sectionId: String

    /**
     * Reloads the current pageNumber, not page 1.
     */
    override fun refresh() {
        loadProductList(pageId, sectionId)
    }

     fun loadProductList(pageId: String, sectionId: String) {
        this.pageId = pageId
        this.sectionId = sectionId
        viewModelScope.launch {
            dynamicRepository.getDynamicProductList(pageId, sectionId, pageNumber)
                .onStart {
                    showLoader()
                }.collect {
                    // An ErrorResult is logged and the loader hidden, but nothing is posted and
                    // isInventoryResponse is left unchanged.
                    when (it) {
                        is ApiResult.ErrorResult -> {
                            hideLoader()
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException(
                                    "getDynamicProductList",
                                    it.exception.toString(),
                                    it.exception
                                )
                        }
                        is ApiResult.FailedResult -> {
                            showNetworkError()
                            hideLoader()
                        }
                        is ApiResult.IdleResult -> {
                            showError()
                            hideLoader()
                        }
                        is ApiResult.SuccessResult -> {
                            val result = it.result.result
                            if (result?.templateDataList != null && result.templateDataList!!.isNotEmpty()) {
                                sectionDetails = result
                                // 20 products are loaded per page
                                totalPageCount = (sectionDetails!!.totalRecords + 19) / 20

                                // Both lists are built the same way; one feeds the product id
                                // query, the other the object id query with the flag false.
                                val skuIds = result.templateDataList!!.map { s -> s.toTemplateDetails() }
                                val productQuery = app.resources2.CommonUtils.buildProductIdQuery(skuIds)

                                val objectIds = result.templateDataList!!.map { s -> s.toTemplateDetails() }
                                val inventoryQuery = app.resources2.CommonUtils.buildObjectIdQuery(objectIds, false)
                                fetchHyperLocalTagList(productQuery, inventoryQuery, result.templateDataList!!.size)
                            } else if (productListLiveData.value == null) {
                                showNetworkError()
                                hideLoader()
                            } else {
                                hideLoader()
                                isInventoryResponse = true
                            }

                        }
                    }
                }
        }
    }

    /**
     * ErrorResult and FailedResult post the untagged sectionDetails and reopen paging.
     * SuccessResult goes through applyHyperLocalTagResponse, and a thrown exception reopens paging
     * without posting. IdleResult only shows an error and leaves the gate as it was.
     */
    private fun fetchHyperLocalTagList(hyperLocalTagQuery: String, inventoryTagQuery: String, offerItemCount: Int) {
        viewModelScope.launch {
            dynamicRepository.fetchHyperLocalTags(hyperLocalTagQuery, inventoryTagQuery, offerItemCount)
                .onStart { showLoader() }
                .catch {
                    hideLoader()
                    isInventoryResponse = true
                }
                .collect {
                    hideLoader()
                    when (it) {
                        is ApiResult.ErrorResult -> {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getHyperLocalTagList", it.exception.toString(), it.exception
                            )
                            isInventoryResponse = true
                            productListLiveData.value = sectionDetails
                        }
                        is ApiResult.FailedResult -> {
                            isInventoryResponse = true
                            productListLiveData.value = sectionDetails
                        }
                        is ApiResult.SuccessResult -> {
                            applyHyperLocalTagResponse(it.result)
                        }
                        is ApiResult.IdleResult -> {
                            showError()
                        }
                    }
                }
        }
    }

    /**
     * Runs in two passes: first it copies inventory values onto matching items, then it sets
     * hyper-local tags. It posts sectionDetails in every case that gets past the null assertion on
     * templateDataList.
     */
    private fun applyHyperLocalTagResponse(response: HyperLocalTagResponse?) {
        isInventoryResponse = true
        val keyQtyMap = HashMap<Any?, Any>()
        val pinCode = response?.inventory_fcs
        pinCode?.let {
            try {
                // The inventory_fcs string is parsed as a JSON array of InventoryResponse.
                val inventoryList = Gson().fromJson(
                    if (pinCode.isNotEmpty()) pinCode else "", Array<InventoryResponse>::class.java
                )
                if (inventoryList.isNotEmpty()) {
                    sectionDetails?.templateDataList!!.forEach { itemResponse ->
                        inventoryList.forEach { inventoryResponse ->
                            if (inventoryResponse.productCode?.content!!.contains(itemResponse.productCode.toString())) {
                                itemResponse.setInventoryFcs(inventoryResponse.inventory_fcs)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Other exception types are swallowed without logging, and the tag pass still
                // runs.
                if (ex is IllegalStateException || ex is JsonSyntaxException) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getInventoryPinCode", ex.toString(), ex)
                }
            }
        }
        // Tagging runs only when nbHits is positive and the tag list is non-empty; both branches
        // post the same sectionDetails object.
        if (response != null && response.nbHits > 0 && response.hyperLocalTagList?.isNotEmpty() == true) {
            response.hyperLocalTagList?.forEach {
                // If two tags share a productId, the later entry's maxQty overwrites the earlier
                // one.
                keyQtyMap[it.productId] = it.maxQty
            }
            sectionDetails?.templateDataList?.forEach {
                val key = it.productCode
                // The lookup key is productCode.toString(), so an item is found only when a stored
                // productId equals that string.
                if (keyQtyMap.containsKey(key.toString())) {
                    val userSelectedQuantity = cartHelper.getItemQuantity(key)
                    val hyperLocalMaxQuantity = (keyQtyMap[it.productCode.toString()] as Number).toInt()
                    // For example, with a cart quantity of 2 and a max of 5 the item is tagged
                    // with max 5; with a cart quantity of 6 it is not tagged, and any earlier tag
                    // values on it are left as they were.
                    if (userSelectedQuantity <= hyperLocalMaxQuantity) {
                        it.setHyperLocalTag(true)
                        it.setHyperLocalTagMaxQty(hyperLocalMaxQuantity)

                    }

                }
            }
            productListLiveData.value = sectionDetails
        } else {
            productListLiveData.value = sectionDetails
        }
    }

    /**
     * Always returns a listener, even though the return type allows null.
     */
    fun createScrollListener(): RecyclerView.OnScrollListener? {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    // Despite its name, this holds the last visible position.
                    val firstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Fires when the child count plus the last visible position reaches the item
                    // count, e.g. 10 children, last position 30, 40 items. It also waits for the
                    // previous page's tag step to finish.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && totalItemCount != 0 && pageNumber < totalPageCount && isInventoryResponse) {
                        pageNumber += 1
                        // The gate closes before the load, so further scroll events cannot request
                        // the same page again until the tag step reopens it.
                        isInventoryResponse = false
                        loadProductList(pageId, sectionId)
                    }
                }
            }
        }
    }
}
