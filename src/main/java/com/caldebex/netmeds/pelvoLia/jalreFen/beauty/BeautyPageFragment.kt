/*
 * Shows the beauty page's sections through a DynamicSectionsAdapter fed by the shared dynamic page
 * view model. refreshOnResume starts the load with the page id from the stored configuration, or
 * refreshes the page when the stored pincode differs from the one it was loaded for. The first
 * sorted batch builds the adapter and asks for more, and later batches are appended. Updated
 * sections go to the adapter's updateSections. Both paths hide the progress. The adapter outlives
 * the view and is reattached in onCreateView.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.beauty

import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.R as AppR
import app.api.JioAdsHelper
import app.category.DynamicSectionsAdapter
import app.common.UiExtensionsKt.setVisibleOrGone
import app.coupon.model.DynamicSection
import app.databinding3.BeautyPageBinding
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseFragment
import com.caldebex.netmeds.ui.NavigationActivity
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.view.SnackbarHelper
import jalrefen.base.DynamicPageBaseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Beauty tab of the bottom navigation: the server-driven sections of the beauty page, built the
 * same way as the wellness tab. The first batch of sorted sections creates the list, later batches
 * are appended, and a changed pincode reloads the pincode-dependent sections on resume.
 */
class BeautyPageFragment : DynamicPageBaseFragment() {

    private lateinit var binding: BeautyPageBinding
    private val viewModel: DynamicPageBaseViewModel by viewModel()
    /**
     * Resolved with the hosting activity as its parameter, so it is only usable while the fragment
     * is attached.
     */
    private val jioAdsHelper: JioAdsHelper by inject { parametersOf(requireActivity()) }
    /**
     * Null until the first batch arrives; it is kept when the view is recreated.
     */
    private var adapter: DynamicSectionsAdapter? = null
    /**
     * Holds the last list handled, so a list that LiveData delivers again, for example to the
     * observer of a new view, is not appended twice.
     */
    private var lastSections: List<DynamicSection>? = null

    // The beauty page id from the stored configuration, "0" when it is missing or empty.
    private fun getBeautyPageId(): String {
        // The configuration is stored as JSON text. A null at any level of the path, or an empty
        // id, ends as "0".
        val configuration = Gson().fromJson(basePreference.configuration, ConfigurationResponse::class.java)
        val pageId = configuration?.result?.configDetails?.dynamicApiPageID?.beauty
        return if (pageId.isNullOrEmpty()) "0" else pageId
    }

    private fun onIndividualSectionAvailable(sections: List<DynamicSection>) {
        // This is an identity check: the same list instance is skipped, while an equal but new
        // list is still handled.
        if (sections === lastSections) return
        lastSections = sections
        val current = adapter
        if (current == null) {
            // The slide-in animation runs only when the list is not yet visible.
            if (binding.itemList.visibility != View.VISIBLE) {
                val slide = Slide()
                slide.duration = 200
                slide.addTarget(binding.itemList)
                TransitionManager.beginDelayedTransition(binding.scrollView, slide)
                setVisibleOrGone(binding.itemList, true)
            }
            val sectionsAdapter = DynamicSectionsAdapter(sections.toMutableList()) { type, callBack ->
                openTemplateDetails(type, callBack)
            }
            adapter = sectionsAdapter
            sectionsAdapter.setFragmentManager(childFragmentManager)
            binding.itemList.adapter = sectionsAdapter
            binding.itemList.layoutManager = LinearLayoutManager(context)
            sectionsAdapter.eventsHandler.setPageName("Beauty Page")
            // Requested only once, right after the adapter is built; later batches take the else
            // branch.
            viewModel.loadMore()
        } else {
            current.addSections(sections)
            viewModel.hideProgress()
        }
    }

    private fun onUpdatedSectionAvailable(sections: List<DynamicSection>) {
        adapter?.updateSections(sections)
        viewModel.hideProgress()
    }

    fun showSnackBar(message: String) {
        SnackbarHelper.show(binding.scrollView, context, message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BeautyPageBinding.inflate(inflater, container, false)
        // On a recreated view, the existing adapter goes onto the new list and the list is shown
        // without waiting for a batch.
        adapter?.let {
            it.setFragmentManager(childFragmentManager)
            binding.itemList.adapter = it
            binding.itemList.layoutManager = LinearLayoutManager(context)
            setVisibleOrGone(binding.itemList, true)
        }
        (activity as NavigationActivity?)?.setSupportActionBar(binding.scrollHelper.toolbar)
        setupCollapsingToolbar(binding.scrollHelper.collapsingToolbar, getString(AppR.string.string_beauty))
        // The menu provider is bound to the view's lifecycle, so it is active from STARTED and
        // removed together with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.jioAdsHelper = jioAdsHelper
        viewModel.sortedSectionsLiveData.observe(viewLifecycleOwner) { onIndividualSectionAvailable(it) }
        viewModel.updatedSectionsLiveData.observe(viewLifecycleOwner) { onUpdatedSectionAvailable(it) }
        return binding.root
    }

    override fun refreshOnResume() {
        // Observers are set again on each resume, using the cart helper's loader and network-error
        // events.
        setApiStateObservers(viewModel, binding.scrollHelper.progressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError, binding.root)
        // No sections means this is the first load. Otherwise only a pincode change refreshes; for
        // example, sections loaded for one pincode while the stored pincode is now another.
        if (viewModel.sortedSectionsLiveData.value == null) {
            viewModel.loadSortedSections(getBeautyPageId())
        } else if (viewModel.apiCalledForPinCode != basePreference.pinCode) {
            viewModel.refreshDataOnPinCodeUpdate()
        }
        // Reassigned on each resume, so the cart helper's messages go to this fragment's snackbar.
        cartHelper.onError = { showSnackBar(it) }
    }

    override fun showNoNetworkView(show: Boolean) {
        // Passing false restores the scroll content and hides the no-network view.
        setVisibleOrGone(binding.scrollView, !show)
        setVisibleOrGone(binding.bottomView, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisibleOrGone(binding.scrollView, !show)
        // The API error uses the top view, while the no-network state uses the bottom view.
        setVisibleOrGone(binding.topView, show)
    }

    /**
     * Hands the view model to the base fragment as the target for re-sorting stories.
     */
    override fun getStoriesCallback(): DynamicPageBaseViewModel = viewModel
}
