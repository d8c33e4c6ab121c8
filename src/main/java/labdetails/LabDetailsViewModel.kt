/*
 * Loads the details of one lab through the repository's flow and publishes the results into two
 * LiveData fields that a screen can observe. The flow shows loading when it starts. Thrown errors
 * are logged to Crashlytics and reported as a network error. Each emitted ApiResult is handled by
 * its type and by its request id. refresh() simply starts the fetch again.
 */
package labdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.booking.model.LabDetailsResponse
import app.booking.model.PopularPackageResponse
import app.commerce.dto.ApiResult
import app.labdetails.LabDetailsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.base.BaseViewModel

class LabDetailsViewModel(private val labDetailsRepository: LabDetailsRepository) : BaseViewModel() {

    /**
     * Must be set before refresh(); otherwise the request is made for lab id 0.
     */
    var labId = 0
    val labDetails = MutableLiveData<LabDetailsResponse>()
    val popularPackages = MutableLiveData<PopularPackageResponse>()

    fun fetchLabDetails() = viewModelScope.launch {
        labDetailsRepository.getLabDetails(labId)
            .onStart { showLoading() }
            .catch { e ->
                hideLoading()
                // Throwables that are not Exceptions are wrapped, so the logging helper always
                // receives an Exception.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getLabDetails:$labId",
                    e.toString(),
                    e as? Exception ?: Exception(e)
                )
                showNetworkError()
            }
            .collect() {
                when (it) {
                    is ApiResult.ErrorResult -> {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getLabDetails:${it.id}",
                            it.exception.toString(),
                            it.exception
                        )
                    }
                    is ApiResult.IdleResult -> {
                        // An idle result hands control to the base class's resetState rather than
                        // touching either LiveData here.
                        resetState()
                    }
                    is ApiResult.SuccessResult -> {
                        // Request id 531 is the lab details call; every other id carries popular packages.
                        when (it.id) {
                            // The casts assume each id's payload has the matching type. A mismatch
                            // throws inside collect, and the upstream catch does not intercept it.
                            531 -> labDetails.value = it.result.result as LabDetailsResponse
                            else -> popularPackages.value = it.result.result as PopularPackageResponse
                        }
                    }
                    is ApiResult.FailedResult -> {
                        // Failed results for any other id produce no error, so the screen reacts
                        // only when the lab details call itself fails.
                        if (it.id == 531) {
                            showNetworkError()
                        }
                    }
                }
            }
    }

    override fun refresh() {
        // Each call launches a separate coroutine, and earlier fetches are not cancelled, so
        // results from overlapping calls can each reach the LiveData.
        fetchLabDetails()
    }
}
