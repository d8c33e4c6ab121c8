/*
 * onCreate sets the title and the observers, and loadPageData, which the base calls on each
 * resume, starts or refreshes the load. The first section batch builds the DynamicSectionsAdapter
 * and asks for more, and later batches are appended. Updated sections go to the adapter, and the
 * page header can replace the title and show a logo. Taps go to the base onNavigate, so this page
 * opens the same screens as the other dynamic pages.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.marketingOfferLandingPage

import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.JioAdsHelper
import app.category.DynamicSectionsAdapter
import app.common.UiExtensionsKt.setVisibleOrGone
import app.coupon.model.DynamicSection
import app.coupon.model.PageHeader
import app.databinding3.ScrollListBinding
import app.res.LayoutRes
import com.bumptech.glide.Glide
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseActivity
import jalrefen.base.DynamicPageBaseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Landing page of a marketing offer: the server-driven sections of the page named by the PAGE_ID
 * extra (an int from a tapped section, text from a link through the router), titled by
 * PAGE_TITLE_KEY until the page header brings its own title and logo. It is laid out like the
 * category landing page.
 */
class MarketingOffersLandingPage : DynamicPageBaseActivity() {

    private lateinit var binding: ScrollListBinding
    private val viewModel: DynamicPageBaseViewModel by viewModel()
    /**
     * The activity itself is the parameter of the ads helper.
     */
    private val jioAdsHelper: JioAdsHelper by inject { parametersOf(this) }
    private var adapter: DynamicSectionsAdapter? = null
    /**
     * Used as the adapter's page name; PAGE_TITLE_KEY replaces it, but the page header's title
     * does not.
     */
    private var pageName = "Marketing Offers"

    /**
     * Returning the view model lets a closed story sheet re-sort this page's stories.
     */
    override fun getActivityViewModel(): DynamicPageBaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_category_page)
        setSupportActionBar(binding.contentState.toolbar)
        // No up arrow is shown; the layout's own back button finishes the activity instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        intent?.getStringExtra("PAGE_TITLE_KEY")?.let {
            pageName = it
            binding.contentState.titleText.text = it
        }
        viewModel.jioAdsHelper = jioAdsHelper
        viewModel.sortedSectionsLiveData.observe(this) { onIndividualSectionAvailable(it) }
        viewModel.updatedSectionsLiveData.observe(this) { onUpdatedSectionAvailable(it) }
        // A null header is ignored, so the intent's title stays.
        viewModel.pageHeaderLiveData.observe(this) { it?.let { header -> onPageHeaderAvailable(header) } }
        binding.contentState.backButton.setOnClickListener { finish() }
    }

    override fun loadPageData() {
        // Re-run on each resume with the shared cart helper's loader and network-error events.
        setApiStateObservers(viewModel, binding.contentState.progressBar, errorHandler.loaderLiveData, errorHandler.showNetworkError)
        if (viewModel.sortedSectionsLiveData.value == null) {
            // Reading the extra through get and toString accepts an int or a text id. Without the
            // extra, page "0" is loaded.
            viewModel.loadSortedSections(intent?.extras?.get("PAGE_ID")?.toString() ?: "0")
        } else if (viewModel.apiCalledForPinCode != basePreference.pinCode) {
            viewModel.refreshDataOnPinCodeUpdate()
        }
        // Reassigned on each resume so the helper's messages show in this activity's snackbar.
        errorHandler.onError = { showSnackbar(it) }
    }

    private fun onIndividualSectionAvailable(sections: List<DynamicSection>) {
        // There is no identity check here, so every list delivered after the adapter exists is
        // appended.
        val current = adapter
        if (current != null) {
            current.addSections(sections)
            viewModel.hideProgress()
            return
        }
        // The slide-in animation runs only when the list is not already visible.
        if (binding.listView.visibility != View.VISIBLE) {
            val slide = Slide()
            slide.duration = 200L
            slide.addTarget(binding.listView)
            TransitionManager.beginDelayedTransition(binding.scrollView, slide)
            setVisibleOrGone(binding.listView, true)
        }
        val sectionsAdapter = DynamicSectionsAdapter(sections.toMutableList()) { type, callBack -> onNavigate(type, callBack) }
        adapter = sectionsAdapter
        sectionsAdapter.setFragmentManager(supportFragmentManager)
        binding.listView.adapter = sectionsAdapter
        binding.listView.layoutManager = LinearLayoutManager(this)
        sectionsAdapter.eventsHandler.setPageName(pageName)
        // Called only for the first batch; later batches return early above.
        viewModel.loadMore()
    }

    private fun onUpdatedSectionAvailable(sections: List<DynamicSection>) {
        adapter?.updateSections(sections)
        viewModel.hideProgress()
    }

    private fun onPageHeaderAvailable(pageHeader: PageHeader) {
        // An empty header title keeps the current title.
        if (!pageHeader.title.isNullOrEmpty()) binding.contentState.titleText.text = pageHeader.title
        setVisibleOrGone(binding.contentState.brandLogo, !pageHeader.logoUrl.isNullOrEmpty())
        // Without a logo, an empty string is loaded into a view that the line above has just
        // hidden.
        Glide.with(this).load(pageHeader.logoUrl ?: "").into(binding.contentState.brandLogo)
    }

    override fun showNoNetworkView(show: Boolean) {
        // No network shows the footer view, and an API error shows the header view; both hide the
        // scroll content.
        setVisibleOrGone(binding.scrollView, !show)
        setVisibleOrGone(binding.footerView, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisibleOrGone(binding.scrollView, !show)
        setVisibleOrGone(binding.headerView, show)
    }
}
