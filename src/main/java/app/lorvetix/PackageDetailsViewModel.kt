/*
 * Exposes one diagnostic package's details and its popular packages and tests to the UI as
 * LiveData, filled from repository flows. loadPackage stores the name and collects a page flow
 * whose successful results go to one of three fields according to API id. refresh and
 * reloadPackageDetails fetch only the details again, for the name loadPackage stored. Both paths
 * show loading when collection starts, hide it on failed or error results, and call onError if the
 * flow throws.
 */
package app.lorvetix

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.booking.model.LorveTixResponse
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.PopularPackageResponse
import app.booking.model.PopularTestResponse
import app.commerce.dto.ApiResult
import app.diagnostics.packagedetails.PackageDetailsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PackageDetailsViewModel(
    private val repository: PackageDetailsRepository
) : BaseViewModel() {
    val popularTests = MutableLiveData<PopularTestResponse>()
    val popularPackages = MutableLiveData<PopularPackageResponse>()
    val packageDetailsLiveData = MutableLiveData<LorveTixResponse>()

    /**
     * Only loadPackage writes this, and reloadPackageDetails reads it, so a reload before any load
     * passes the initial empty value.
     */
    var packageName: String = ""
        private set

    /**
     * Delegating to reloadPackageDetails means a refresh updates packageDetailsLiveData only;
     * popularTests and popularPackages keep their last values.
     */
    override fun refresh() {
        reloadPackageDetails()
    }

    fun loadPackage(name: String) {
        this.packageName = name
        viewModelScope.launch {
            repository.getPageDetails(name)
                .onStart { showLoading() }
                .catch { onError() }
                .collect { state ->
                    handleState(state)
                }
        }
    }

    // Success results are routed by API id: 510 package details, 506 popular packages, 501 popular tests.
    private fun handleState(state: ApiResult<DiagnosticsBaseResponse<*>>) {
        when (state) {
            is ApiResult.SuccessResult -> {
                // A success with any other id matches no branch and is dropped without notice.
                when (state.id) {
                    510 -> {
                        // The cast relies on id 510 always carrying a LorveTixResponse.
                        // The upstream catch does not cover exceptions thrown inside collect.
                        packageDetailsLiveData.postValue(state.result.result as LorveTixResponse)
                    }

                    506 -> {
                        popularPackages.postValue(state.result.result as PopularPackageResponse)
                    }

                    501 -> {
                        popularTests.postValue(state.result.result as PopularTestResponse)
                    }
                }
            }

            is ApiResult.FailedResult -> {
                // Only a failure for id 510 hides loading; failures for 506 or 501 leave the
                // loading state as it is.
                when (state.id) {
                    510 -> {
                        hideLoading()
                    }
                }
            }

            is ApiResult.ErrorResult -> {
                // Unlike a failed result, an error result hides loading whatever its id.
                hideLoading()
                Log.e("ApiState.Error", state.exception.toString())
            }

            is ApiResult.IdleResult -> {
                onIdle()
            }
        }
    }

    fun reloadPackageDetails() {
        viewModelScope.launch {
            repository.fetchPackageDetails(packageName)
                .onStart {
                    showLoading()
                }
                .catch {
                    onError()
                }
                .collect { state ->
                    when (state) {
                        is ApiResult.SuccessResult -> {
                            // This flow's successes are not checked by id, so every one is cast to
                            // LorveTixResponse.
                            packageDetailsLiveData.postValue(state.result.result as LorveTixResponse)
                        }
                        is ApiResult.ErrorResult -> {
                            hideLoading()
                            Log.e("ApiState.Error", state.exception.toString())
                        }
                        is ApiResult.FailedResult -> {
                            hideLoading()
                        }
                        is ApiResult.IdleResult -> {
                            onIdle()
                        }
                    }
                }
        }
    }
}
