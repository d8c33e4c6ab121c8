/*
 * Loads offer data for a page from the repository and publishes it through allOfferLiveData.
 * Loading and idle state are driven by the BaseViewModel helpers. refresh always reloads page 0.
 * Each getAllOffer call starts a new coroutine in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package app.alloffers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.repository.ProductRepository
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AllOfferViewModel(private val allOfferRepository:ProductRepository):BaseViewModel() {
    val allOfferLiveData = MutableLiveData<MstarBasicResponseResultTemplateModel>()

    override fun refresh() {
        getAllOffer(0)
    }

    fun getAllOffer(page:Int) = viewModelScope.launch {
        // The page number is sent as a string, and loading is shown before the first emission.
        allOfferRepository.fetchCustomerDetails(page.toString()).onStart {
            showLoading()
        }.catch {
            // Exceptions thrown by the upstream flow end up here instead of in collect.
            onFetchFailed()
        }.collect{
            when(it) {
                is ApiResult.SuccessResult->{
                    // A null result leaves the previous value in allOfferLiveData unchanged.
                    it.result.result?.let { allOfferModel->
                        allOfferLiveData.value = allOfferModel
                    }
                }
                is ApiResult.FailedResult->{
                    hideLoading()
                }
                is ApiResult.ErrorResult->{
                    hideLoading()
                    // The message combines a fixed prefix with the result id.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("All Offer Page:"+it.id,it.exception.toString(),it.exception)
                }
                is ApiResult.IdleResult->{
                    showIdle()
                }
            }
        }
    }
}
