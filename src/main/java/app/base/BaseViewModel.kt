package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the coroutine view models. It holds the state that their requests report and that the
 * view-model screens (KBaseViewModelActivity, KBaseViewModelFragment) observe: progress, no
 * network, and a failed web API call. The screens' retry buttons call [refresh], which each view
 * model overrides to repeat its requests.
 *
 * The subclasses report that state under several names; each name below sets the same three
 * live data.
 */
open class BaseViewModel : ViewModel() {

    /** True while a request runs. */
    val progressLiveData = MutableLiveData<Boolean>()

    /** True when a request found no network. */
    val noNetworkLiveData = MutableLiveData<Boolean>()

    /** True when a request failed or came back with an error. */
    val webApiErrorLiveData = MutableLiveData<Boolean>()

    val isLoading: MutableLiveData<Boolean> get() = progressLiveData
    val loadingState: MutableLiveData<Boolean> get() = progressLiveData
    val errorLiveData: MutableLiveData<Boolean> get() = webApiErrorLiveData
    val loadingLiveData: MutableLiveData<Boolean> get() = webApiErrorLiveData

    fun getFailedState(): MutableLiveData<Boolean> = webApiErrorLiveData

    /** Repeats the view model's requests; called by the retry buttons of the screens. */
    open fun refresh() {}

    private fun setProgress(show: Boolean) {
        progressLiveData.value = show
    }

    private fun setNoNetwork() {
        progressLiveData.value = false
        noNetworkLiveData.value = true
    }

    private fun setFailed() {
        progressLiveData.value = false
        webApiErrorLiveData.value = true
    }

    // A request starts.
    fun showLoader() = setProgress(true)
    fun showLoading() = setProgress(true)
    fun showProgress() = setProgress(true)
    fun onFlowStart() = setProgress(true)
    fun onSessionStart() = setProgress(true)
    fun onResponseReceived() = setProgress(true)

    // A request ends.
    fun hideLoader() = setProgress(false)
    fun hideLoading() = setProgress(false)
    fun hideProgress() = setProgress(false)
    fun dismissLoader() = setProgress(false)
    fun stopLoading() = setProgress(false)
    fun resetLoading() = setProgress(false)
    fun showContent() = setProgress(false)

    // A request found no network.
    fun onIdle() = setNoNetwork()
    fun showIdle() = setNoNetwork()
    fun handleIdle() = setNoNetwork()
    fun onIdleResult() = setNoNetwork()
    fun onResultIdle() = setNoNetwork()
    fun handleIdleState() = setNoNetwork()
    fun handleIdleResult() = setNoNetwork()
    fun showNetworkError() = setNoNetwork()

    fun hideNetworkError() {
        noNetworkLiveData.value = false
    }

    // A request failed.
    fun showError() = setFailed()
    fun onError() = setFailed()
    fun showFailure() = setFailed()
    fun onFlowError() = setFailed()
    fun onFetchFailed() = setFailed()
    fun onResultError() = setFailed()
    fun onErrorResult() = setFailed()
    fun onSessionError() = setFailed()
    fun onRequestFailed() = setFailed()
    fun onEmptyResult() = setFailed()
    fun clearSections() = setFailed()
    fun showErrorMessage() = setFailed()
    fun handleFlowError() = setFailed()
    fun handleFailedResult() = setFailed()

    fun hideError() {
        webApiErrorLiveData.value = false
    }

    fun clearError() = hideError()

    /** Back to the plain content state: no progress, no network error, no failure. */
    fun resetState() {
        progressLiveData.value = false
        noNetworkLiveData.value = false
        webApiErrorLiveData.value = false
    }
}
