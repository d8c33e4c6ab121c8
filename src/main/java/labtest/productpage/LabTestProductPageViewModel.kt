/*
 * Loads a lab test's product page and, unless the screen came from the covid flow, popular tests
 * and packages, exposing each as LiveData. Each fetch runs in its own coroutine on viewModelScope.
 * It shows the loader when the flow starts, sends thrown errors to onError, and maps each
 * ApiResult to the base class's UI state calls. The product response feeds labsList through
 * showMore.
 */
package labtest.productpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.booking.model.LabTestProductResponse
import app.booking.model.PopularPackageResponse
import app.booking.model.PopularTestResponse
import app.commerce.dto.ApiResult
import app.labtest.repository.LabTestRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LabTestProductPageViewModel(private val repository: LabTestRepository) : BaseViewModel() {
    /**
     * Must be set before refresh(): when true, refresh() skips the popular tests and packages
     * request.
     */
    var isFromCovidTest = false
    /**
     * Used by fetchTestDetails when it is called without an argument, such as from refresh().
     */
    var testName = ""
    var testId = ""
    private val  _response = MutableLiveData<LabTestProductResponse>()
    val response: LiveData<LabTestProductResponse> = _response
    /**
     * Starts as true, so labsList shows only two labs until this is set to false.
     */
    val showMore: MutableLiveData<Boolean> = MutableLiveData(true)
    // Shows only the first two labs until "show more" is toggled off
    val labsList = showMore.map {
        // Reads response at the moment showMore changes; a new response sets showMore again to
        // refresh it. A missing response or labs list gives an empty list.
        if (it) response.value?.labs?.take(2)?: emptyList()
        else response.value?.labs?: emptyList()
    }

    private val _popularTestList = MutableLiveData<PopularTestResponse>()
    val popularTestList: LiveData<PopularTestResponse> = _popularTestList
    private val _popularPackageList = MutableLiveData<PopularPackageResponse>()
    val popularPackageList: LiveData<PopularPackageResponse> = _popularPackageList

    /**
     * Both fetches are launched without waiting for each other, so their results can arrive in any
     * order.
     */
    override fun refresh() {
        fetchTestDetails()
        if(!isFromCovidTest)
            fetchPopularTestAndPackages()
    }


    fun fetchPopularTestAndPackages() {
        viewModelScope.launch {
            repository.getLabTestProductPageApi().onStart {
                showLoader()
            }.catch {
                onError()
            }.collectLatest {
                // Any result that is neither idle nor success, such as a failure, goes to the else
                // branch.
                when (it) {
                    is ApiResult.IdleResult -> {
                        onIdleResult()
                    }
                    is ApiResult.SuccessResult -> {
                        // The same flow returns both lists, and the id picks the target. For
                        // example, 501 fills popularTestList and 506 fills popularPackageList. Any
                        // other id is ignored.
                        when (it.id) {
                            501 -> {
                                _popularTestList.value = it.result.result as PopularTestResponse
                            }
                            506 -> {
                                _popularPackageList.value = it.result.result as PopularPackageResponse
                            }
                        }
                    }
                    else -> {
                        handleFailedResult()
                    }
                }
            }
        }
    }



    /**
     * The default reads testName at call time, so it uses whatever name was last assigned.
     */
    fun fetchTestDetails(test: String = testName) {
        viewModelScope.launch {
            repository.fetchProductPage(test).onStart {
                showLoader()
            }.catch {
                onError()
            }.collectLatest {
                when (it) {
                    is ApiResult.IdleResult -> {
                        onIdleResult()

                    }
                    is ApiResult.FailedResult -> {
                        handleFailedResult()

                    }
                    is ApiResult.SuccessResult -> {
                        // In this method, only a successful result hides the loader and shows the
                        // content.
                        hideLoader()
                       showContent()
                        // A null result leaves the previous response and labsList unchanged.
                        it.result.result?.let { value ->
                            _response.value = value as LabTestProductResponse?
                            showMore.value = showMore.value
                        }
                    }
                }
            }
        }
    }


}
