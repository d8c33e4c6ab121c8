/*
 * Drives a dynamic page built from server-defined sections. loadSortedSections fetches the page's
 * section list, stores it in sectionData, publishes the header and starts content calls for the
 * first ten sections. callEndPoints attaches each content result to its matching section object.
 * It publishes the batch through sortedSectionsLiveData when the flow ends. Partial updates go
 * through updatedSectionsLiveData instead: ad banners, pin-code-dependent sections and re-sorted
 * stories. loadSortedSections must run first, because refresh needs pageId and loadMore
 * dereferences sectionData with !!.
 */
package jalrefen.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.api.JioAdsHelper
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.coupon.model.DynamicSection
import app.coupon.model.DynamicSectionDetailsResponse
import app.coupon.model.PageHeader
import app.stories2.StoriesHelper
import jalrefen.repository.DynamicRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class DynamicPageBaseViewModel(
    private val dynamicRepository: DynamicRepository,
    private val basePreference: NetmedsPreferences,
    private val storiesHelper: StoriesHelper
) : BaseViewModel() {
    /**
     * Set from outside the class; while it is unset, loadJioAdsBanners skips ad fetching and
     * reports null.
     */
    lateinit var jioAdsHelper: JioAdsHelper

    /**
     * Assigned only in loadSortedSections; calling refresh before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageId: String
    /**
     * Taken from the server's sectionListCount, not from the list size, and only read by loadMore.
     */
    private var sectionCount: Int = 0
    val sortedSectionsLiveData = MutableLiveData<List<DynamicSection>>()
    /**
     * Carries partial lists: one ad section, the pin-code refresh set or the single stories
     * section.
     */
    val updatedSectionsLiveData = MutableLiveData<List<DynamicSection>>()
    val pageHeaderLiveData = MutableLiveData<PageHeader?>()
    private val sectionData = MutableLiveData<DynamicSectionDetailsResponse?>()
    /**
     * typeIds whose content must be refetched when the pin code changes.
     */
    private var onPinCodeChangeTriggerSections: List<String> = emptyList()
    /**
     * Stays empty until refresh copies the stored pin code.
     */
    var apiCalledForPinCode: String = ""

    val currentSectionData: DynamicSectionDetailsResponse?
        get() = sectionData.value

    /**
     * The lastApiCallIsDone flag is local and shared by both lambdas, so an ad result that arrives
     * before the flow completes is dropped. A null callback is always ignored.
     */
    private fun callEndPoints(sections: List<DynamicSection>) {
        // Ad banners are only pushed on their own once the section calls have completed
        var lastApiCallIsDone = false
        loadJioAdsBanners(sections) {
            if (lastApiCallIsDone && it != null) {
                updatedSectionsLiveData.value = listOf(it)
            }
        }
        viewModelScope.launch {
            dynamicRepository.callDynamicSectionsEndPoints(sections)
                .onStart { }
                .onCompletion {
                    // onCompletion also runs after an exception or cancellation, so the batch is
                    // published however many calls succeeded.
                    sortedSectionsLiveData.value = sections
                    lastApiCallIsDone = true
                }
                .buffer(10)
                .collect { result ->
                    when (result) {
                        is ApiResult.SuccessResult -> {
                            run {
                                val sectionData = result.result.result
                                // Results are matched by comparing the numeric id with typeId as a
                                // string; a result with no matching section is discarded.
                                val section = sections.firstOrNull { it.typeId == result.id.toString() }
                                if (sectionData != null && sectionData.template == "Template_18") {
                                    sectionData.templateDataList =
                                        storiesHelper.markAndSortTemplates(sectionData.templateDataList.orEmpty())
                                }
                                section?.data = result.result.result
                            }
                        }
                        is ApiResult.ErrorResult -> {
                            // On error the section keeps whatever data it already had.
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException(
                                    "callEndPoints/$pageId/${result.id}",
                                    result.exception.toString(),
                                    result.exception
                                )
                        }
                        is ApiResult.FailedResult -> {
                            Log.e("callEndPoints${result.id}", result.result.toString())
                        }
                        is ApiResult.IdleResult -> onIdle()
                    }
                }
        }
    }

    /**
     * onLoaded fires once per matching ad section as each SDK fetch finishes, or once with null
     * when the helper is unset or no section matches. The template data is read at call time,
     * before any content call in callEndPoints has started.
     */
    private fun loadJioAdsBanners(
        sections: List<DynamicSection>,
        onLoaded: (DynamicSection?) -> Unit
    ) {
        if (!::jioAdsHelper.isInitialized) {
            onLoaded(null)
            return
        }
        val jioAdsSections = sections.filter { it.identifier == "home_jio_ads_banner" || it.identifier == "home_jio_ads_banner_new_arrivals" || it.identifier == "home_jio_ads_banner_trending_today" }
        if (jioAdsSections.isNotEmpty()) {
            for (section in jioAdsSections) {
                jioAdsHelper.fetchJioAdsFromSdk(section.data?.templateDataList.orEmpty()) {
                    onLoaded(section)
                }
            }
        } else {
            onLoaded(null)
        }
    }

    /**
     * Re-reads the pin code so apiCalledForPinCode records which pin code this load used.
     */
    override fun refresh() {
        apiCalledForPinCode = basePreference.morningStarPincodePincodeBanner
        loadSortedSections(pageId)
    }

    /**
     * The success branch does not hide the loader; only the idle, error and failed branches do.
     */
    open fun loadSortedSections(pageId: String) {
        this.pageId = pageId
        viewModelScope.launch {
            dynamicRepository.getDynamicSortedSections(pageId)
                .onStart { showLoader() }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            it.result.result?.let { sectionDataDetails ->
                                this@DynamicPageBaseViewModel.sectionData.value = sectionDataDetails
                                sectionCount = sectionDataDetails.sectionListCount
                                // A missing header is replaced by a default PageHeader so
                                // observers never receive null from a successful load.
                                pageHeaderLiveData.value = sectionDataDetails.pageHeader ?: PageHeader()
                                onPinCodeChangeTriggerSections = sectionDataDetails.dynamicSections?.changeOnPincode ?: emptyList()
                                // Example: with 25 sections, the first 10 load here and the other
                                // 15 wait for loadMore.
                                callEndPoints(sectionDataDetails.sectionList.take(10))
                            } ?: clearSections()
                        }
                        is ApiResult.IdleResult -> {
                            hideLoader()
                            onIdle()
                        }
                        is ApiResult.ErrorResult -> {
                            hideLoader()
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException(
                                    "getSortedSections/$pageId",
                                    it.exception.toString(),
                                    it.exception
                                )
                        }
                        is ApiResult.FailedResult -> {
                            clearSections()
                            hideLoader()
                        }
                    }
                }
        }
    }

    fun loadMore() {
        // Example: a sectionListCount of 12 passes this check, and drop(10) sends sections 11 and
        // 12. Because callEndPoints publishes only the list it receives, sortedSectionsLiveData
        // then holds just those two.
        if (sectionCount > 10) {
            viewModelScope.launch {
                callEndPoints(sectionData.value!!.sectionList.drop(10))
            }
        } else {
            hideLoader()
        }
    }

    /**
     * Picks pin-code trigger sections plus the three ad banner identifiers from the stored list.
     */
    open fun refreshDataOnPinCodeUpdate() {
        val sections = sectionData.value?.sectionList?.filter {
            it.typeId in onPinCodeChangeTriggerSections || it.identifier == "home_jio_ads_banner" || it.identifier == "home_jio_ads_banner_new_arrivals" || it.identifier == "home_jio_ads_banner_trending_today"
        }.orEmpty()
        // Republishes the whole selection after each ad fetch. When the selection is empty, this
        // publishes an empty list once.
        loadJioAdsBanners(sections) {
            updatedSectionsLiveData.value = sections
        }
        // Shows the loader but never hides it here.
        if (sections.isNotEmpty()) {
            viewModelScope.launch {
                dynamicRepository.callDynamicSectionsEndPoints(sections)
                    .onStart { showLoader() }
                    .onCompletion {
                        updatedSectionsLiveData.value = sections
                    }
                    .buffer(10)
                    .collect { result ->
                        when (result) {
                            is ApiResult.SuccessResult -> {
                                // Unlike callEndPoints, this does not re-sort Template_18 stories.
                                val section = sections.firstOrNull { it.typeId == result.id.toString() }
                                section?.data = result.result.result
                            }
                            is ApiResult.ErrorResult -> {
                                FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException(
                                        "callEndPoints/$pageId/${result.id}",
                                        result.exception.toString(),
                                        result.exception
                                    )
                            }
                            is ApiResult.FailedResult -> {
                                Log.e("callEndPoints${result.id}", result.result.toString())
                            }
                            is ApiResult.IdleResult -> onIdle()
                        }
                    }
            }
        }
    }

    /**
     * Runs in its own scope on Dispatchers.Default, not in viewModelScope, so it is not cancelled
     * with the ViewModel.
     */
    fun updateStories() {
        CoroutineScope(Dispatchers.Default).launch {
            // Only the first section whose loaded data uses Template_18 is re-sorted; if none has
            // been loaded, nothing is posted.
            val storiesSection = currentSectionData?.sectionList?.firstOrNull { it.data?.template == "Template_18" }
            if (storiesSection != null) {
                storiesSection.data?.let {
                    it.templateDataList =
                        storiesHelper.markAndSortTemplates(it.templateDataList.orEmpty())
                }
                withContext(Dispatchers.Main) {
                    this@DynamicPageBaseViewModel.updatedSectionsLiveData.postValue(
                        listOf(
                            storiesSection
                        )
                    )
                }
            }
        }
    }
}
