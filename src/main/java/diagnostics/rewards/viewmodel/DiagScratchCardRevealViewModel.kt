/*
 * Asks the gateway to reveal the reward for the coupon held in dealsBanner and publishes the
 * response through scratchCardMutableLivData. Like the detail view model, it sends the coupon code
 * and collects a flow of ApiResult in viewModelScope. Loading is shown on start and hidden in
 * catch. Errors and failures are only logged, and idle results are ignored.
 */
package diagnostics.rewards.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.reward.Coupon
import app.reward.RewardsResponse
import app.rewardinfo.InfoServiceGateway
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DiagScratchCardRevealViewModel (val repository: InfoServiceGateway) :BaseViewModel(){
    val scratchCardMutableLivData=MutableLiveData<RewardsResponse>()
    var callApiForOnce:Boolean=false
    var dealsBanner: Coupon?=null

    override fun refresh() {
        scratchCardDetails()
    }
    fun scratchCardDetails(){
        val payload= JsonObject ()
        // A null dealsBanner sends code as a JSON null, so assign the coupon before refresh.
        payload.addProperty("code",dealsBanner?.code)
        viewModelScope.launch {
            repository.submitRequest(payload)
                .onStart { showLoading() }
                .catch {
                    hideLoading() }
                .collectLatest{
                    when(it){
                        is ApiResult.ErrorResult->{
                            // Error results are reported to Crashlytics and to logcat, and nothing
                            // is posted to the LiveData.
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(this@DiagScratchCardRevealViewModel.javaClass.name+ it.exception.message.toString() ,it.exception.message.toString(),it.exception)
                            Log.e("scratchCard",it.exception.message.toString())
                        }
                        is ApiResult.IdleResult -> {
                        }
                        is ApiResult.FailedResult -> {
                            Log.e("scratchCard",it.result.toString())
                        }
                        is ApiResult.SuccessResult -> {
                            // The cast throws if the success payload is not a RewardsResponse. The
                            // catch above does not handle it, because catch only intercepts
                            // exceptions thrown upstream of it.
                            scratchCardMutableLivData.value=it.result as RewardsResponse
                        }
                    }
                }
        }
    }
}
