/*
 * Fetches a list of coupons from the gateway as a flow and publishes each successful result to
 * LiveData. Loading is shown when collection starts, thrown flow errors go to handleFlowError, and
 * error results are also logged to Crashlytics.
 */
package diagnostics.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.reward.Coupon
import app.rewardinfo.InfoServiceGateway
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class DiagnosticRewardViewModel(val repository: InfoServiceGateway) : BaseViewModel() {
    val diagRewardMutableLiveData = MutableLiveData<List<Coupon>>()

    /**
     * Reloading just reissues the fetch, launching another coroutine with its own flow.
     */
    override fun refresh() {
        getAllRewards()
    }

    fun getAllRewards() {
        viewModelScope.launch {
            repository.fetchInfoList()
                .onStart { showLoading() }
                .catch { handleFlowError() }
                .collectLatest {
                    // Only a success result updates the LiveData; error and failed results hide
                    // loading and leave the previous list in place.
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            diagRewardMutableLiveData.postValue(it.result.result)
                        }
                        is ApiResult.ErrorResult -> {
                            hideLoading()
                            // The tag joins the class name with the message, so a null message
                            // appears as the text null.
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                javaClass.name + it.exception.message.toString(),
                                it.exception.message.toString(),
                                it.exception
                            )
                        }
                        is ApiResult.FailedResult -> {
                            hideLoading()
                        }
                        is ApiResult.IdleResult -> {
                            handleIdle()
                        }
                        else -> {
                        }
                    }
                }
        }
    }
}
