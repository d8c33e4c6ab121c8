/*
 * Shows a screen's list of past consultations for one stored family member, loaded newest first
 * and twenty rows per page. init stores the callback and asks for family relations (3005).
 * handleEhrResponse keeps the member list, may store a self member in preferences, reloads the
 * member and then asks for history (3006). handleResult parses raw JSON into two LiveData objects,
 * and handleEhrResponse and handleHistoryResponse take those parsed objects. The scroll listener
 * and handleHistoryResponse share currentPage, noOfPages, loadMore and arrayData to page forward
 * and to roll back, while failedTransactionId lets cleanup repeat the last request.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.cart4.CheckoutStateHolder
import app.consult.ConsultationApiService
import app.consult2.ConsultationStore
import app.consultation.ConsultationRequest
import app.consultation.EhrFamilyResponse
import app.consultation.FnfHealthMeasures
import app.consultation.HistoryConsultation
import app.consultation.PaginatedResponse
import app.consultation.SortOrder
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.FNFMember
import api.model.LoganSession
import api.model.UserIdentity
import kotlinx.coroutines.launch

/**
 * Overrides the handleResult, onEvent and cleanup hooks of CountdownViewModel; every method that
 * touches callback needs init to have run first, because callback is lateinit.
 */
class FnfHistoryViewModel(application: Application) :
    CountdownViewModel(application) {

    /**
     * The view model reaches the screen only through these calls, and getContext supplies the
     * Context used for preferences and network checks.
     */
    interface Callback {
        fun loadHistory()
        fun showHistory(items: List<HistoryConsultation>)
        fun appendHistory(items: List<HistoryConsultation>)
        fun showEmptyView()
        fun showNoData()
        fun showEhrPopup(message: String)
        fun onHistoryError()
        fun setRefreshing(enabled: Boolean)
        fun setEhrEnabled(enabled: Boolean)
        fun showLoading()
        fun hideLoading()
        fun showMessage(message: String)
        fun getContext(): Context
    }

    private lateinit var callback: Callback
    private lateinit var webEngageHelper: WebEngageHelper

    private val historyMutableLiveData = MutableLiveData<PaginatedResponse>()
    private val loginEHRMutableLiveData = MutableLiveData<EhrFamilyResponse>()

    /**
     * One-based page number; it is raised before a next-page request and lowered again if that
     * request fails or cannot be sent.
     */
    private var currentPage = 1
    /**
     * Stays 0 until a successful history response, so the scroll listener asks for no further
     * pages before then.
     */
    private var noOfPages = 0
    /**
     * True while a next-page request is pending; it blocks repeat requests from scrolling and
     * makes the history handler append instead of replace.
     */
    private var loadMore = false
    /**
     * Holds every row loaded so far across pages; it is cleared only when a first-page response
     * succeeds.
     */
    private var arrayData = ArrayList<HistoryConsultation>()

    /**
     * Set to each id that fetchData sends and to the id that onEvent reports; 0 means cleanup has
     * nothing to repeat.
     */
    private var failedTransactionId = 0
    private var ehrMyConsultationPopupText: String? = null

    /**
     * Null until loadFnfMember parses the stored JSON; until then history requests send ehrId 0
     * and isSelf false.
     */
    private var fnfMember: FNFMember? = null
    /**
     * Set only by a successful family response; call isMemberDetailsLoaded before
     * getMemberDetailsList, which throws while this is uninitialised.
     */
    private lateinit var memberDetails: List<FnfHealthMeasures>

    /**
     * The family request starts first, and loadFnfMember then runs at once with whatever member is
     * already stored.
     */
    fun init(callback: Callback, webEngageHelper: WebEngageHelper) {
        this.callback = callback
        this.webEngageHelper = webEngageHelper

        fetchData(3005)
        loadFnfMember()
    }

    // 3005: EHR family relations, 3006: consultation history
    fun fetchData(transactionId: Int) {
        callback.showLoading()
        // Recorded before the network check so that cleanup can repeat this request even if it
        // never went out.
        failedTransactionId = transactionId
        val isNetworkConnected = NetworkUtils.isNetworkConnected(callback.getContext())
        if (isNetworkConnected) {
            // Both calls are given this view model, and handleResult below dispatches on these
            // same ids.
            viewModelScope.launch {
                when (transactionId) {
                    3005 -> {
                        ConsultationApiService.getEHRFamilyRelations(
                            this@FnfHistoryViewModel,
                            NetmedsPreferences.getInstance(callback.getContext()),
                            getRequestParams()
                        )
                    }
                    3006 -> {
                        // Asks for the page in currentPage with 20 rows, for the member built by
                        // getHistoryRequest.
                        ConsultationApiService.consultationV3History(
                            this@FnfHistoryViewModel,
                            getHistoryRequest(),
                            UserIdentity(),
                            false,
                            NetmedsPreferences.getInstance(callback.getContext()),
                            getCurrentPage(),
                            20
                        )
                    }
                }
            }
        } else {
            callback.hideLoading()
            // An offline next-page attempt is undone: a scroll that raised the page from 2 to 3
            // drops it back to 2 and clears loadMore, so scrolling can try again.
            if (transactionId == 3006 && loadMore) {
                loadMore = false
                currentPage -= 1
            }
        }
        // Runs in both branches, so the family control follows the connection state.
        callback.setEhrEnabled(isNetworkConnected)
    }

    /**
     * The session and user id are read from preferences on each call.
     */
    private fun getRequestParams(): LoganSession {
        val requestParam = LoganSession()
        requestParam.mstarLoganSession =
            NetmedsPreferences.getInstance(callback.getContext()).loganSession
        requestParam.userID = NetmedsPreferences.getInstance(callback.getContext()).userId
        return requestParam
    }

    private fun getHistoryRequest(): ConsultationRequest {
        val consultationRequest = ConsultationRequest()

        val sortOrder = SortOrder()
        sortOrder.field = "creationDate"
        sortOrder.order = "DESC"
        consultationRequest.orderBy = sortOrder
        consultationRequest.userId = NetmedsPreferences.getInstance(callback.getContext()).userId
        consultationRequest.ehrId = fnfMember?.id ?: 0
        consultationRequest.isSelf = fnfMember?.isSelf ?: false
        return consultationRequest
    }

    /**
     * Hides loading for either id, then parses the JSON into the matching LiveData; other ids pass
     * only through the base class.
     */
    override fun handleResult(result: String, id: Int) {
        super.handleResult(result, id)

        callback.hideLoading()

        when (id) {
            3005 -> {
                loginEHRMutableLiveData.value = Gson().fromJson(
                    result,
                    EhrFamilyResponse::class.java
                )
            }
            3006 -> {
                historyMutableLiveData.value = Gson().fromJson(
                    result,
                    PaginatedResponse::class.java
                ) as PaginatedResponse?
            }
        }
    }

    /**
     * result carries the failed request id, which is stored for cleanup; a failed history call
     * also marks history as absent in ConsultationStore.
     */
    override fun onEvent(result: Int, message: String) {
        super.onEvent(result, message)
        failedTransactionId = result

        callback.hideLoading()
        callback.setRefreshing(true)

        if (result == 3006) {
            ConsultationStore.INSTANCE.setConsultationHistoryExist(false)
        }
    }

    /**
     * Turns refreshing off and repeats the last recorded request; ids other than 3005 and 3006,
     * such as the initial 0, do nothing.
     */
    override fun cleanup() {
        callback.setRefreshing(false)
        retry(failedTransactionId)
    }

    private fun retry(transactionId: Int) {
        when (transactionId) {
            3005 -> fetchData(3005)
            3006 -> fetchData(3006)
        }
    }

    fun showEhrPopup() {
        // Passes an empty string until a successful family response has set the text.
        callback.showEhrPopup(ehrMyConsultationPopupText ?: "")
    }

    fun getCurrentPage() = currentPage

    /**
     * Worked example: with 20 rows, 5 visible and the first at position 15, 5 + 15 equals 20, so
     * if loadMore is false and page 1 of 3 is shown, page 2 is requested.
     */
    fun createScrollListener(linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    linearLayoutManager.findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItemPosition == totalItemCount
                    && totalItemCount != 0 && !loadMore
                ) {
                    // The page is raised before the request, which reads it through
                    // getCurrentPage.
                    if (currentPage < noOfPages) {
                        currentPage += 1
                        loadMore = true
                        fetchData(3006)
                    }
                }
            }
        }
    }

    fun getHistoryLiveData() = historyMutableLiveData

    fun getLoginEhrLiveData() = loginEHRMutableLiveData

    fun isMemberDetailsLoaded() = ::memberDetails.isInitialized

    fun getMemberDetailsList() = memberDetails

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun getArrayData() = arrayData

    fun setMemberDetailsList(memberDetailsList: List<FnfHealthMeasures>) {
        this.memberDetails = memberDetailsList
    }

    /**
     * With no stored member, the screen gets the empty and no-data views and no history is
     * requested; otherwise the stored JSON is parsed and the screen is told to load history.
     */
    fun loadFnfMember() {
        if (!TextUtils.isEmpty(
                NetmedsPreferences.getInstance(callback.getContext()).fnfMember
            )
        ) {
            val member = if (!TextUtils.isEmpty(
                    NetmedsPreferences.getInstance(callback.getContext()).fnfMember
                )
            ) {
                NetmedsPreferences.getInstance(callback.getContext()).fnfMember
            } else {
                ""
            }
            fnfMember = Gson().fromJson(member, FNFMember::class.java)
            callback.loadHistory()
        } else {
            callback.showEmptyView()
            callback.showNoData()
        }
    }

    /**
     * Returns an empty string when no member is loaded or its relationship is empty.
     */
    fun getRelationship(): String {
        return if (fnfMember != null) {
            if (!TextUtils.isEmpty(fnfMember?.relationship)) {
                fnfMember!!.relationship
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Returns an empty string when no member is loaded or its name is empty.
     */
    fun getMemberName(): String {
        return if (fnfMember != null) {
            if (!TextUtils.isEmpty(fnfMember?.name)) {
                fnfMember!!.name
            } else {
                ""
            }
        } else {
            ""
        }
    }

    fun handleEhrResponse(requestEhrLoginResponseResponse: EhrFamilyResponse?) {
        // Success needs status "success" and a non-empty member list; any other response,
        // including null, takes the message branch.
        if (requestEhrLoginResponseResponse != null
            && requestEhrLoginResponseResponse.serviceStatus != null
            && requestEhrLoginResponseResponse.serviceStatus.status != null
            && requestEhrLoginResponseResponse.serviceStatus.status == "success"
            && requestEhrLoginResponseResponse.result != null && requestEhrLoginResponseResponse.result?.memberList != null
            && (requestEhrLoginResponseResponse.result?.memberList?.size ?: 0) > 0
        ) {

            setMemberDetailsList(
                requestEhrLoginResponseResponse.result?.memberList ?: ArrayList()
            )

            ehrMyConsultationPopupText =
                if (TextUtils.isEmpty(
                        requestEhrLoginResponseResponse.result?.myConsultationPopupHeader)
                ) "" else requestEhrLoginResponseResponse.result?.myConsultationPopupHeader ?: ""


            // The popup shows only while the add-new-user flag is set, and the flag is then
            // cleared, so it shows once per setting.
            if (CheckoutStateHolder.isConsultationAddNewUser()) {
                callback.showEhrPopup(
                    ehrMyConsultationPopupText ?: ""
                )
            }

            CheckoutStateHolder.setConsultationAddNewUser(false)

            // With no member stored yet, store the members marked as self
            if (TextUtils.isEmpty(
                    NetmedsPreferences.getInstance(callback.getContext()).fnfMember
                ) && isMemberDetailsLoaded()
            ) {
                // Each member marked self overwrites the stored value, so when several are marked,
                // the last one in the list is kept.
                if(getMemberDetailsList().isNotEmpty()) {
                    for (fnfHealthMeasures in getMemberDetailsList()) {
                        if (fnfHealthMeasures.fnfMember?.isSelf == true) {
                            val self = fnfHealthMeasures.fnfMember
                            NetmedsPreferences.getInstance(callback.getContext()).fnfMember =
                                Gson().toJson(self)
                        }
                    }
                }
            }
            // loadFnfMember must parse the member just stored before fetchData(3006) builds its
            // request from fnfMember.
            loadFnfMember()
            fetchData(3006)
        } else {
            // Falls back to an empty message when there is no status or its message is empty.
            val message = if (requestEhrLoginResponseResponse != null && requestEhrLoginResponseResponse.serviceStatus != null
                && !TextUtils.isEmpty(requestEhrLoginResponseResponse.serviceStatus.message)
            ) requestEhrLoginResponseResponse.serviceStatus.message else ""

            callback.showMessage(message)

            if (requestEhrLoginResponseResponse != null
                && requestEhrLoginResponseResponse.serviceStatus != null
            ) {
                // A failure is tracked only when the response has a service status.
                webEngageHelper.trackConsultationApiFailure(
                    "ehr/family/get",
                    requestEhrLoginResponseResponse.serviceStatus.message ?: ""
                )
            }
        }
    }

    fun handleNoMember() {
        callback.showEmptyView()
    }

    fun handleHistoryResponse(paginatedResponse: PaginatedResponse?) {
        // Success needs status "success" and a non-empty result; an empty page counts as an error.
        if (paginatedResponse != null
            && paginatedResponse.serviceStatus != null
            && paginatedResponse.serviceStatus.status != null
            && !paginatedResponse.result.isNullOrEmpty()
            && paginatedResponse.serviceStatus.status == "success"
            && paginatedResponse.result != null) {

            // A first-page load replaces the rows, and a next-page load adds to them.
            if (!loadMore) {
                arrayData.clear()
            }
            arrayData.addAll(paginatedResponse.result ?: emptyList())

            if (loadMore) {
                loadMore = false
                // The full accumulated list is passed, not just the new page.
                callback.appendHistory(arrayData)
            } else {
                callback.showHistory(arrayData)
            }
            // Paging state comes from the server: currentPage 2 with pages 5 lets the listener ask
            // for page 3, while a missing page count becomes 0 and stops further paging.
            currentPage = paginatedResponse.currentPage ?: 0
            noOfPages = paginatedResponse.pages ?: 0
            ConsultationStore.INSTANCE.setConsultationHistoryExist(true)

        } else {
            callback.onHistoryError()
            // A failed next-page request lowers currentPage, so the next scroll asks for the same
            // page again.
            if (loadMore) {
                loadMore = false
                currentPage -= 1
            }

            if (paginatedResponse != null
                && paginatedResponse.serviceStatus != null) {
                webEngageHelper.trackConsultationApiFailure(
                    "newApi/v3/consult/history",
                    paginatedResponse.serviceStatus.message ?: ""
                )
            }
            ConsultationStore.INSTANCE.setConsultationHistoryExist(false)
        }
    }
}
