/*
 * Loads a paged list of ObreVel items from the subscription repository and exposes the running
 * total through obreVelListLiveData. Each fetch collects the repository flow in viewModelScope,
 * appends a successful page to the list already shown, and marks the end when a page is empty or
 * has no result. The scroll listener advances pageIndex and asks for the next page when the list
 * nears its end. Failed requests roll pageIndex back so that the same page is requested again on a
 * later scroll.
 */
package app.obrevel

import app.commerce.dto.ApiResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import app.analytics.FirebaseCrashlyticsHelper
import data.repository.SubscriptionRepository
import app.booking.model.ObreVel
import app.booking.model.ObreVelResponse

class ObreVelViewModel(private val repo: SubscriptionRepository) : BaseViewModel() {
    val obreVelListLiveData = MutableLiveData<List<ObreVel>>()
    /**
     * Starts at 1. It is both the default page for fetchObreVelList and the counter the scroll
     * listener advances.
     */
    private var pageIndex = 1
    private var allPagesLoaded: Boolean = false

    /**
     * JvmOverloads lets Java callers leave out the arguments. The default page is read when the
     * call is made, so a call without arguments fetches whatever page the counter holds at that
     * moment.
     */
    @JvmOverloads
    fun fetchObreVelList(pageIndex: Int = this.pageIndex, pageSize: Int = 10) {
        viewModelScope.launch {
            repo.getSubscriptions(pageIndex, pageSize).onStart { showLoader() }
                .catch {
                    // An exception in the flow ends collection here. The loader is hidden, the
                    // error is logged, and the page counter is stepped back.
                    hideLoader()
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        this@ObreVelViewModel.javaClass.name,
                        it.toString(),
                        Exception(it)
                    )
                    rollbackPage(pageIndex)
                }.collect { result ->
                    when (result) {
                        is ApiResult.SuccessResult -> {
                            if (result.result.result != null) {
                                val obreVelList =
                                    (result.result.result as ObreVelResponse?)?.run {
                                        this.obreVel
                                    } ?: emptyList()
                                // The existing list is appended to in place and then assigned
                                // again so that observers are notified. When nothing has been
                                // loaded yet, a new mutable list is started.
                                obreVelListLiveData.value =
                                    ((obreVelListLiveData.value as MutableList<ObreVel>?) ?: mutableListOf()).apply {
                                        addAll(obreVelList)
                                    }
                                // An empty page means the server has nothing more, so the scroll
                                // listener stops asking.
                                if(obreVelList.isEmpty()){
                                    allPagesLoaded = true
                                }
                            } else {
                                allPagesLoaded = true
                            }
                        }

                        is ApiResult.FailedResult -> {
                            rollbackPage(pageIndex)
                            loadingLiveData.value = true
                        }

                        is ApiResult.ErrorResult -> {
                            rollbackPage(pageIndex)
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                this@ObreVelViewModel.javaClass.name,
                                result.exception.toString(),
                                result.exception
                            )
                        }

                        is ApiResult.IdleResult -> {
                            this@ObreVelViewModel.onIdle()
                        }
                    }
                }
        }
    }

    // Requests the next page once the list is scrolled close to its end.
    fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val totalItemCount: Int = layoutManager!!.getItemCount()
                    val lastVisibleItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Despite its name, this holds the last visible position.
                    val firstVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // Fetches when the last visible row is within 15 of the end. For example, with
                    // 20 items and row 5 visible, 5+15 >= 20 triggers a fetch. A fetch also needs
                    // items already present, more pages to exist, and loadingState to be exactly
                    // false; null blocks it too.
                    if ((firstVisibleItem + 15) >= totalItemCount &&
                        totalItemCount != 0 &&
                        !allPagesLoaded &&
                        loadingState.value == false
                    ) {
                        pageIndex++
                        fetchObreVelList()
                    }
                }
            }
        }
    }

    private fun rollbackPage(failedPage: Int) {
        // Steps back only when the counter still points at the failed page and that page is above
        // 1. For example, if page 3 fails while the counter is 3, it becomes 2. If the counter has
        // already moved to 4, it is left unchanged.
        if (failedPage > 1 && pageIndex == failedPage) pageIndex = failedPage - 1
    }

    override fun onCleared() {

    }
}
