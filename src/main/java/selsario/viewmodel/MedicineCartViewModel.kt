package selsario.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseCrashlyticsHelper
import app.cart4.CheckoutStateHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import app.commerce.dto.PrimeBannerResponse
import app.commerce.dto.ProductDetailsResponse
import app.coupon.model.NfmBanners
import app.storage.SearchHistory
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.MemberShip
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class MedicineCartViewModel {
    val mostSellingResponse = MutableLiveData<ProductDetailsResponse>()

    val nfmBannersResponse = MutableLiveData<NfmBanners>()
    val primeBannerResponse = MutableLiveData<PrimeBannerResponse>()
    val primeMemberShipResponse = MutableLiveData<MemberShip>()
    val recentlyViewedProducts = MutableLiveData<ArrayList<MstarAlgoliaResult>>()

    private var webEngageTrackEventValue: String? = ""

    private suspend fun collectResult(result: ApiResult<BaseResponse2<ProductDetailsResponse>>) {
        // Failed results and successes without data leave the LiveData holding its previous value.
        when (result) {
            is ApiResult.SuccessResult -> {
                // postValue can be called from any thread. If several posts arrive before the main
                // thread runs, observers see only the last one.
                result.result.data?.let { productDetails -> mostSellingResponse.postValue(productDetails) }
            }
            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {
                result.exception.printStackTrace()
                // The result id is appended to the tag so the failing request can be told apart in
                // the crash logs.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMostSellingProducts:" + result.id,result.exception.toString(),result.exception)

            }
            else -> {}
        }
    }

    // Shows the progress indicator when the banner flow starts.
    private suspend fun collectNfmBannersStart(
        collector: FlowCollector<ApiResult<BaseResponse2<NfmBanners>>>
    ) {
        showProgress()
    }

    private suspend fun trackNfmBannersCollect(result: ApiResult<BaseResponse2<NfmBanners>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                // Assigning value directly means this must run on the main thread, unlike the
                // postValue calls elsewhere.
                result.result.data?.let { productDetails -> nfmBannersResponse.value = productDetails }
            }

            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCustomerDetails:" + result.id,result.exception.toString(),result.exception)}
            else -> {}
        }
    }

    // Hides the progress indicator once the banner flow completes.
    private suspend fun collectNfmBannersError(
        collector: FlowCollector<ApiResult<BaseResponse2<NfmBanners>>>,
        error: Throwable?
    ) {
        // Runs whether error is null or not, so the progress shown at start is always hidden.
        hideProgress()
    }

    private suspend fun collectPrimeBannersStart(
        collector: FlowCollector<ApiResult<BaseResponse2<PrimeBannerResponse>>>
    ) {
        showProgress()
    }

    private suspend fun collectPrimeBannersCompletion(
        collector: FlowCollector<ApiResult<BaseResponse2<PrimeBannerResponse>>>,
        error: Throwable?
    ) {
        // Hides the progress on both normal and failed completion, pairing with the start handler.
        hideProgress()
    }

    private suspend fun collectPrimeBanners(result: ApiResult<BaseResponse2<PrimeBannerResponse>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                result.result.data?.let { PrimeBanner -> primeBannerResponse.postValue(PrimeBanner) }
            }

            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {result.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getPrimeBanners:" + result.id,result.exception.toString(),result.exception)}
            else -> {}
        }
    }

    private suspend fun collectPrimeMembershipStart(
        collector: FlowCollector<ApiResult<BaseResponse2<MemberShip>>>
    ) {
        showProgress()
    }

    private suspend fun collectPrimeMembershipCompletion(
        collector: FlowCollector<ApiResult<BaseResponse2<MemberShip>>>,
        error: Throwable?
    ) {
        hideProgress()
    }

    private suspend fun collectPrimeMembership(
        result: ApiResult<BaseResponse2<MemberShip>>
    ) {
        when (result) {
            is ApiResult.SuccessResult -> {
                // Direct value assignment, so this too must run on the main thread.
                result.result.data?.let { memberShip -> primeMemberShipResponse.value = memberShip }
            }

            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCustomerDetails:" + result.id,result.exception.toString(),result.exception) }
            else -> {}
        }
    }

    private suspend fun collectProductDetailsForIdList(result: ApiResult<BaseResponse2<ProductDetailsResponse>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                // A null payload or null list becomes an empty list, so the cart and the tracking
                // list are still set, but to empty.
                val productDetails = result.result.data?.productDetailsList ?: emptyList()
                // Launched on the main thread so cart updates and tracking run there. The
                // collector returns without waiting for this work to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    val productsList = ArrayList<MStarProductDetails>()
                    for (productDetail in productDetails) {
                        productsList.add(productDetail.toProductDetails())
                    }

                    setCartProductFullDetails(productsList)

                    CheckoutStateHolder.setAnalyticalTrackingProductList(productsList)

                    // Tracking fires only for these three event names. The initial empty value
                    // matches none of them, so nothing is sent until it is set.
                    if (webEngageTrackEventValue == "Cart Viewed" || webEngageTrackEventValue == "Cart Updated"
                        || webEngageTrackEventValue == "Removed from Cart"
                    ) {
                        trackWebEngageStatic(productsList)
                    }
                }

            }
            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {
                result.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getProductDetailsForIdList:" + result.id,result.exception.toString(),result.exception)
            }
            else -> {}
        }
    }

    fun setCartProductFullDetails(productsList: ArrayList<MStarProductDetails>) {

    }

    private fun trackWebEngageStatic(productsList: ArrayList<MStarProductDetails>) {

    }

    fun showProgress()
    {

    }
    fun hideProgress()
    {

    }

    companion object

    // Orders search history with the newest entries first.
    class AlgoliaResultComparator : Comparator<SearchHistory> {
        override fun compare(o1: SearchHistory, o2: SearchHistory): Int {
            // The arguments are swapped to sort in descending order. For example, timestamps 5 and
            // 9 order as 9 then 5.
            return compareValues(o2.currentTimestamp, o1.currentTimestamp)
        }
    }

    private suspend fun updateSearchHistory(searchHistoryList: ArrayList<MstarAlgoliaResult>) {
          // postValue lets this suspend function deliver the list from any dispatcher.
          recentlyViewedProducts.postValue(searchHistoryList)
    }
}
