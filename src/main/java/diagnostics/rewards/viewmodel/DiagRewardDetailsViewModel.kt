/*
 * Loads the reward detail for the coupon held in dealsBanner and publishes it through
 * rewardDetailMutableLivData. A refresh call goes to fetchRewardDetails, which sends the coupon
 * code to the gateway and collects the returned flow of ApiResult in viewModelScope. Loading is
 * shown when collection starts and hidden in the catch block.
 */
package diagnostics.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.reward.Coupon
import app.reward.RewardsDetailResponse
import app.rewardinfo.InfoServiceGateway
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DiagRewardDetailsViewModel (val repository: InfoServiceGateway): BaseViewModel() {
    val rewardDetailMutableLivData=MutableLiveData<RewardsDetailResponse>()
    var dealsBanner: Coupon?=null
    override fun refresh() {
        fetchRewardDetails()
    }

    fun fetchRewardDetails(){
        val payload= JsonObject ()
        // Set dealsBanner before refresh; when it is null, Gson stores the code property as a JSON
        // null.
        payload.addProperty("code",dealsBanner?.code)
        viewModelScope.launch {
            repository.fetchOrderDetail(payload)
                .onStart { showLoading() }
                .catch {
                    hideLoading()
                }.collectLatest{
                    when(it){
                        is ApiResult.ErrorResult->{
                            onRequestFailed()
                            // The first argument joins the class name directly to the exception
                            // message, with no separator.
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(this@DiagRewardDetailsViewModel.javaClass.name+ it.exception.message.toString() ,it.exception.message.toString(),it.exception)

                        }
                        is ApiResult.IdleResult -> {
                            onIdle()
                        }
                        is ApiResult.FailedResult -> {
                            onRequestFailed()
                        }
                        is ApiResult.SuccessResult -> {
                            // This unwraps two levels: it.result is the wrapper and its result is
                            // the RewardsDetailResponse. Setting value is only allowed on the main
                            // thread, which viewModelScope uses by default.
                            rewardDetailMutableLivData.value=it.result.result
                        }
                    }

                }

        }
    }
}
