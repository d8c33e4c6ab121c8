/*
 * Loads popular diagnostic tests and packages and the recent search history, and publishes each
 * through LiveData for observers. refresh re-runs the popular fetch, which collects a repository
 * flow in viewModelScope. Each ApiResult variant becomes a LiveData post, a failure state, a crash
 * log or a state reset. History is read from a local database on an IO coroutine, and a stored job
 * keeps two loads from overlapping.
 */
package diagnostics.search2

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.booking.model.PopularPackageResponse
import app.booking.model.PopularTestResponse
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.diagnostics.DiagnosticsApiServiceManager
import app.diagnostics2.PopularTestsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.base.BaseViewModel
import history.SearchHistoryDatabaseHelper
import app.history.SearchHistoryEntity

class HealthPackageSearchViewModel(
        private val searchRepository: PopularTestsRepository,
        private val preference: NetmedsPreferences,
        private val serviceManager: DiagnosticsApiServiceManager,
        private val commonUtil: DiagnosticsHelper
) : BaseViewModel() {

    /**
     * Holds the latest history load so loadSearchHistory can tell whether one is still running. It
     * is launched in its own scope rather than viewModelScope.
     */
    private var searchHistoryJob: Job? = null

    val popularPackages = MutableLiveData<PopularPackageResponse>()
    val popularTests = MutableLiveData<PopularTestResponse>()
    val searchHistory = MutableLiveData<List<SearchHistoryEntity>>()

    override fun refresh() {
        fetchPopularTestAndPackages()

    }



    /**
     * Returns the launched job so callers can cancel or join it. onStart shows loading before
     * collection. catch and onCompletion both hide it, so the indicator clears whether the flow
     * ends normally or throws upstream.
     */
    fun fetchPopularTestAndPackages(): Job{
       return viewModelScope.launch {
            searchRepository.getPopularTestAndAPackages()
                    .onStart {
                        showLoading()
                    }.catch {
                        hideLoading()
                    }.onCompletion {
                        hideLoading()
                    }.collect {

                        when (it) {
                            is ApiResult.SuccessResult -> {
                                // id 501 marks the popular tests response, anything else is packages
                                if(it.id == 501){
                                  // The casts expect the result payload type to match the id
                                  // branch chosen above.
                                  popularTests.postValue(it.result.result as PopularTestResponse)
                                }else{
                                   popularPackages.postValue(it.result.result as PopularPackageResponse)
                                }
                            }

                            is ApiResult.FailedResult -> {
                                showFailure()

                            }

                            is ApiResult.ErrorResult -> {
                                // Logged with the request id in the location string, so id 7 gives
                                // "getPopularTestAndAPackages:7". No LiveData is updated.
                                val message = it.exception.toString()
                                val where = "getPopularTestAndAPackages:"+it.id
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(where, message, it.exception)

                            }
                            is ApiResult.IdleResult -> {
                                resetState()
                            }
                        }

                    }
        }


    }


    fun loadSearchHistory(context: Context) {
        // Returns early only while a previous load is active. A finished or never-started job lets
        // a new load begin.
        if (searchHistoryJob?.isActive == true) return
        searchHistoryJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Any other failure opening or reading the database yields an empty history
                // instead of propagating; SQLite errors go to the outer handler.
                val historyList = try {
                    val dbHelper = SearchHistoryDatabaseHelper(context)
                    dbHelper.getDatabase().searchHistoryDao?.getAll() ?: emptyList<SearchHistoryEntity>()
                } catch (e: Exception) {
                    // Rethrowing bypasses the empty-list fallback, so the outer catch logs the
                    // error and nothing is posted.
                    if (e is SQLiteException) throw e
                    e.printStackTrace()
                    emptyList()
                }
                // newest entries first, at most five
                val finalList = historyList.sortedByDescending { it?.timestamp ?: 0L }.take(5)
                // postValue is required because this runs on an IO thread, not the main thread.
                searchHistory.postValue(finalList)
            } catch (e: SQLiteException) {
                FirebaseCrashlyticsHelper.getInstance().logException(SearchHistoryLogTag::class.java.name, e)
            }
        }
    }
    /**
     * Only its class name is used, as the tag for logged SQLite exceptions.
     */
    private class SearchHistoryLogTag

}
