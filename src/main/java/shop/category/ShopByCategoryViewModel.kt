/*
 * Loads the shop-by-category section from MedicineServiceManager's flow and publishes it in
 * shopByCategoryPageLiveData. refresh reruns the same fetch, each ApiResult case goes to a
 * BaseViewModel hook, and a success without a section is handled as an error.
 */
package shop.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MedicineServiceManager
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.SectionDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShopByCategoryViewModel(private val medicineApiServiceManager: MedicineServiceManager) : BaseViewModel() {

    val shopByCategoryPageLiveData: MutableLiveData<SectionDetails> = MutableLiveData()

    override fun refresh() { fetchShopByCategoryList() }

    fun fetchShopByCategoryList(){
        // viewModelScope cancels this collection when the ViewModel is cleared; each call starts
        // another collection.
        viewModelScope.launch {
            medicineApiServiceManager.getShopByCategoryList()
                .onStart {
                    onResponseReceived()
                }
                .catch {
                    // catch only handles exceptions thrown upstream of it, not ones raised inside
                    // the collect block below.
                    onFlowError()
                }
                .collect {
                    when (it) {
                        is ApiResult.ErrorResult -> { onResultError() }
                        is ApiResult.FailedResult ->  onResultError()
                        is ApiResult.IdleResult -> onResultIdle()
                        is ApiResult.SuccessResult<*> -> {
                            // The cast is unchecked; a null response or a null result both yield a
                            // null section.
                            val section = (it.result as MedicineBaseResponse<SectionDetails?>?)?.result
                            // Setting value needs the main thread, which viewModelScope's default
                            // dispatcher provides.
                            if (section != null) shopByCategoryPageLiveData.value = section else onResultError() }
                    }
                }
        }
    }
}
