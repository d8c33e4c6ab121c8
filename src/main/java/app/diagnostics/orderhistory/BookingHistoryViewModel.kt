/*
 * Loads a diagnostics user's health-record family members and then pages through that user's
 * booking history. fetchFromMembersOrLogin either goes straight to the member request or first
 * runs a login when no diagnostics user id is stored. When the member response arrives,
 * handleMembersResponse stores the member data and config, resets paging and requests page 1.
 * Every request goes through dispatchRequest, which first clears the failed state. The scroll
 * listener and getOrderHistory share pageIndex, totalPageCount and isPageLoading to request one
 * page at a time.
 */
package app.diagnostics.orderhistory

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.model.LoganSession
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.HistoryInfo
import app.booking.model.OrderHistoryHeader
import app.booking.model.OrderListRequest
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.consult.StringIds
import app.consultation.EhrFamilyResponse
import app.consultation.FamilyMember
import app.consultation.FnfHealthMeasures
import app.diagnostics.DiagnosticsApiServiceManager
import app.base.BaseViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.EHRVitalConfigs
import com.obretia.netmeds.base.model.FNFMember
import com.obretia.netmeds.base.model.JustDocUserResponse
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.DiagnosticsRepository
import retrofit2.Response

class BookingHistoryViewModel(
    private val orderRepo: DiagnosticsRepository,
    private val basePreference: NetmedsPreferences,
    private val commonUtil: DiagnosticsHelper,
    private val serviceManager: DiagnosticsApiServiceManager,
) : BaseViewModel() {

    /**
     * Set only in handleMembersResponse, so reading it before the member list has loaded throws.
     */
    lateinit var ehrHeaderPopupText: String

    /**
     * Each post carries only the orders of the page just fetched; nothing here appends pages
     * together.
     */
    val historyListMutableLiveData = MutableLiveData<ArrayList<HistoryInfo>>()
    /**
     * Lateinit until the first member response; check hasFnfMemberDetails before reading.
     */
    lateinit var fnfMemberDetailsList: List<FnfHealthMeasures>
    var selectedEhrId: Int = 0
    val visibleEHRFamilyLayout = MutableLiveData<Boolean>()

    /**
     * One-based page number sent with the order request, reset to 1 on every member reload and
     * raised by the scroll listener.
     */
    var pageIndex = 1
    /**
     * Starts at 1 so no page past the first is requested before a response reports the real total.
     */
    private var totalPageCount = 1
    private var pageSize = 15
    /**
     * Set by the scroll listener and cleared when the order-history flow completes, so at most one
     * scroll-triggered page load runs at a time.
     */
    private var isPageLoading = false

    /**
     * Set true when paging restarts from page 1 after a member reload; nothing here sets it back
     * to false.
     */
    var isClear = false

    /**
     * Runs only when no diagnostics user id is stored. On success it fetches the members even if
     * the body did not hold a user to save. The loader is dismissed here only on a flow exception.
     */
    private fun diagnosticsLogin() = viewModelScope.launch {
        val flow: Flow<ApiResult<Any?>> = serviceManager.diagnosticsLogin()
        flow
            .onStart { showLoader() }
            .catch { dismissLoader() }
            .collectLatest { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        val response = result.result
                        // The result is typed Any?, so each layer is type-checked; a body of
                        // another shape skips the save silently.
                        if (response is Response<*>) {
                            val body = response.body()
                            if (body is DiagnosticsBaseResponse<*>) {
                                val data = body.result
                                if (data is JustDocUserResponse) {
                                    commonUtil.saveJustDocUser(data)
                                }
                            }
                        }
                        fetchEhrMembers()
                    }

                    is ApiResult.FailedResult -> {
                        handleFailedResult()
                    }

                    is ApiResult.ErrorResult -> {
                        getFailedState().setValue(true)
                        result.exception.toString()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("diagnosticsLogin:" + result.id, result.exception.toString(), result.exception)
                    }

                    is ApiResult.IdleResult -> {
                        handleIdleResult()
                    }
                }
            }
    }

    /**
     * Builds the member request from the session and user id held in preferences.
     */
    private fun buildEhrMembersRequest(): LoganSession {
        val ehrReq = LoganSession()
        ehrReq.mstarLoganSession = basePreference.loganSession
        ehrReq.userID = basePreference.diagnosticsUserId
        return ehrReq
    }

    /**
     * Unlike the login and order calls, this request shows no loader.
     */
    private fun getEHRMembersList(request: LoganSession) = viewModelScope.launch {
        val flow: Flow<ApiResult<EhrFamilyResponse>> = orderRepo.getEHRMembersList(request)
        flow.collect { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    handleMembersResponse(result.result)
                }

                is ApiResult.FailedResult -> {
                    getFailedState().setValue(true)
                }

                is ApiResult.ErrorResult -> {
                    getFailedState().setValue(true)
                    // The log tag is the runtime name of an anonymous object declared here,
                    // followed by the request id.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name + result.id, result.exception.toString(), result.exception)
                }

                is ApiResult.IdleResult -> {
                    handleIdleResult()
                }
            }
        }
    }

    /**
     * Goes through dispatchRequest so the failed state is cleared before the call.
     */
    private fun fetchEhrMembers() {
        dispatchRequest(522, buildEhrMembersRequest())
    }

    /**
     * Stores every member marked as self; if the list has several, the last one wins, and if none,
     * the preference is left as it was.
     */
    private fun saveFnfMemberDetails(response: EhrFamilyResponse) {
        response.result?.memberList.orEmpty().forEach { member ->
            if (member.fnfMember?.isSelf == true && member.fnfMember != null) {
                basePreference.fnfMember = Gson().toJson(member.fnfMember)
            }
        }
    }

    /**
     * The self member must be saved before fetchOrderHistory runs, because the order request reads
     * the stored member to pick its ehrId.
     */
    private fun handleMembersResponse(response: EhrFamilyResponse) {
        fnfMemberDetailsList = response.result?.memberList ?: emptyList()

        val popupHeader = response.result?.homePopupHeader
        // A null or empty header falls back to the empty-string resource.
        ehrHeaderPopupText = if (TextUtils.isEmpty(popupHeader)) {
            commonUtil.getStringResource(StringIds.text_empty_string)
        } else {
            popupHeader ?: commonUtil.getStringResource(StringIds.text_empty_string)
        }

        // An added-member id of 0 means none was chosen. The self member is then saved when
        // nothing is stored, or when the stored id is missing from the list (stored 7, list ids 3
        // and 5 → re-saved).
        val addedMemberId = basePreference.morningStarEhrAddedMemberId
        if (addedMemberId == 0L) {
            val fnfMemberStr = basePreference.fnfMember
            if (fnfMemberStr.isNullOrEmpty()) {
                saveFnfMemberDetails(response)
            } else {
                val fnfMember = Gson().fromJson(fnfMemberStr, FamilyMember::class.java)
                val memberExists = response.result?.memberList.orEmpty().any { member ->
                    member.fnfMember?.id == fnfMember.id
                }
                if (!memberExists) {
                    saveFnfMemberDetails(response)
                }
            }
        } else {
            commonUtil.updatePackageSelection(response)
        }

        val vitalsConfig: EHRVitalConfigs? = response.result?.vitalConfig
        // Rewrites the stored configuration with this response's vital settings, or with empty
        // defaults when the response has none.
        val configResponse = Gson().fromJson(basePreference.configuration, ConfigurationResponse::class.java)
        configResponse.result.ehrVitalConfigs = vitalsConfig ?: EHRVitalConfigs()
        basePreference.configuration = Gson().toJson(configResponse)

        visibleEHRFamilyLayout.setValue(true)
        pageIndex = 1
        isClear = true
        fetchOrderHistory()
    }

    /**
     * onCompletion runs on normal end and on failure alike, so isPageLoading is always released
     * for the next scroll.
     */
    private fun getOrderHistory(request: OrderListRequest, uniqueRequestId: Int) = viewModelScope.launch {
        val flow: Flow<ApiResult<DiagnosticsBaseResponse<OrderHistoryHeader>>> = orderRepo.getOrderHistory(request, uniqueRequestId)
        flow
            .onStart { showLoader() }
            .onCompletion { isPageLoading = false }
            .catch { dismissLoader() }
            .collect { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        val datum = result.result.result
                        if (datum != null) {
                            // Converting pageSize to a double forces floating division: total 40
                            // gives 40 / 15.0 = 2.67, rounded up to 3 pages. A total of 0 gives 0
                            // pages, so the listener never asks for more.
                            totalPageCount = ceil(datum.total / pageSize.toString().toDouble()).toInt()
                            historyListMutableLiveData.postValue(datum.orders)
                        }
                    }

                    is ApiResult.FailedResult -> {
                        getFailedState().setValue(true)
                    }

                    is ApiResult.ErrorResult -> {
                        getFailedState().setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name + result.id, result.exception.toString(), result.exception)
                    }

                    is ApiResult.IdleResult -> {
                        handleIdleResult()
                    }
                }
            }
    }

    /**
     * Re-requests the current pageIndex, not page 1.
     */
    override fun refresh() {
        fetchOrderHistory()
    }

    fun fetchOrderHistory() {
        dispatchRequest(523, buildOrderHistoryRequest())
    }

    /**
     * The ehrId is chosen in this order: a positive added-member id, then the stored self member's
     * id, otherwise "0". For example, an added id of 12 sends "12" whatever member is stored.
     */
    fun buildOrderHistoryRequest(): OrderListRequest {
        val request = OrderListRequest()
        request.setUserId(basePreference.diagnosticsUserId ?: "0")

        var ehrId = "0"
        if (basePreference.morningStarEhrAddedMemberId > 0L) {
            ehrId = basePreference.morningStarEhrAddedMemberId.toString()
        } else {
            val fnfMember = getSelectedFnfMember()
            if (fnfMember != null) {
                ehrId = fnfMember.id.toString()
            }
        }
        request.setEhrId(ehrId)
        request.setRows(pageSize)
        request.setPage(pageIndex)
        return request
    }

    /**
     * Gson returns null for empty input, so with no stored member this yields null and the ehrId
     * stays "0".
     */
    fun getSelectedFnfMember(): FNFMember? {
        return Gson().fromJson(
            if (!TextUtils.isEmpty(basePreference.fnfMember)) basePreference.fnfMember else "",
            FNFMember::class.java,
        )
    }

    /**
     * Lets callers avoid reading the lateinit list before it is set.
     */
    fun hasFnfMemberDetails(): Boolean = this::fnfMemberDetailsList.isInitialized

    // 522 requests the EHR family members, 523 a page of the order history
    fun dispatchRequest(requestType: Int, request: Any) {
        // Clearing first keeps an earlier failure from outliving a new attempt; other request
        // codes only clear it.
        getFailedState().setValue(false)
        when (requestType) {
            522 -> getEHRMembersList(request as LoganSession)
            523 -> getOrderHistory(request as OrderListRequest, requestType)
        }
    }

    /**
     * Entry point: members can be fetched directly only once a diagnostics user id exists.
     */
    fun fetchFromMembersOrLogin() {
        val userId = basePreference.diagnosticsUserId
        if (!userId.isNullOrEmpty()) {
            fetchEhrMembers()
        } else {
            diagnosticsLogin()
        }
    }

    /**
     * Fires when the last item comes into view. For example, with 15 items, the first fully
     * visible item at 9 and 6 children, 9 + 6 = 15; if pageIndex 1 is below totalPageCount 3, page
     * 2 is requested.
     */
    fun createPaginationListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.getChildCount()
                    val totalItemCount = layoutManager.getItemCount()
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (!isPageLoading && firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0 && pageIndex < totalPageCount) {
                        // The flag is set before dispatching so that further scroll callbacks do
                        // not request the same page again.
                        isPageLoading = true
                        pageIndex++
                        dispatchRequest(523, buildOrderHistoryRequest())
                    }
                }
            }
        }
    }
}
