/*
 * Shows a paged list of diagnostic health packages from DiagnosticsAlgoliaViewModel, optionally
 * narrowed to one lab or to a popular-package category named in the launch intent. onCreate copies
 * the intent extras into the view model, starts login, and calls loadData once login completes; it
 * also wires the list adapter, the filter sheet and the search bar. refreshOnResume re-registers
 * LiveData observers: product lists go to updateItems, and facets build the popular-category
 * strip, whose selections go through applyCategory. Each filter or category change writes
 * view-model state and calls loadData again, so new results return through the same observers.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.diagnostics.popular.DiagnosticsSearchAdapter
import app.diagnostics.popular.PopularPackagesAdapter
import app.diagnostics.algolia.DiagnosticsAlgoliaViewModel
import app.analytics.FirebaseCrashlyticsHelper
import app.diagnostics.cart.DiagnosticsCartHelper
import com.obretia.netmeds.diagnostics_v2.base.DiagnosticsKBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment
import app.databinding2.ActivityPackagesListBinding
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.AppExtensionsKt.setVisible
import diagnostics.home.DiagnosticsLoginViewModel
import app.booking.model.LabTestProduct
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.DrawableResources
import app.resources2.ResourceIds
import routing.RouteLauncher
import app.cart3.DiagnosticsHelper

class PackagesListActivity : DiagnosticsKBaseViewModelActivity() {

    private lateinit var binding: ActivityPackagesListBinding
    private val algoliaViewModel: DiagnosticsAlgoliaViewModel by viewModel()
    private val loginViewModel: DiagnosticsLoginViewModel by viewModel()
    private val cartHelper: DiagnosticsCartHelper by inject()
    private val commonUtil: DiagnosticsHelper by inject()
    /**
     * Filled from the "package_category" extra or from a non-numeric first path parameter. While
     * it is non-empty and no section has been applied yet, updateItems withholds results from the
     * list.
     */
    private var selectedCategory: String = ""
    private lateinit var algoliaPackageTestAdapter: DiagnosticsSearchAdapter

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_health_packages)

        setupToolbar(binding.toolbar, iconRes = DrawableResources.ic_arrow_back_new)

        binding.toolbarTitle.text = getString(StringIds.txt_health_packages)

        // The cast requires the layout to give packageList a LinearLayoutManager; any other
        // manager, or none, makes the cast throw here.
        binding.packageList.addOnScrollListener(algoliaViewModel.createPaginationListener(binding.packageList.layoutManager as LinearLayoutManager))

        // On recreation the fragment manager restores the existing CartSheetFragment, so adding it
        // only on first creation keeps a single copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.frame_layout, CartSheetFragment())
                .commit()
        }

        // An empty lab name is still stored, which lets updateItems later take the name from the
        // loaded products.
        intent.getStringExtra("LAB_NAME")?.let {
            if (it.isNotEmpty()) {
                binding.resultText.text = getString(StringIds.txt_showing_all_health_packages) + " " + getString(StringIds.txt_by) + " " + it
            }

            algoliaViewModel.labName = it
        }
        selectedCategory = intent.getStringExtra("package_category") ?: ""
        // LAB_ID wins over extraPathParams. For paths ["42"] labId becomes 42, and for
        // ["diabetes"] selectedCategory becomes "diabetes", replacing any package_category value.
        // An empty id or one too large for an Int passes isDigitsOnly but yields null from
        // toIntOrNull, so it is ignored.
        intent?.let { launchIntent ->
            if (launchIntent.hasExtra("LAB_ID")) {
                algoliaViewModel.labId = intent.getIntExtra("LAB_ID", 0)
            } else if (launchIntent.hasExtra("extraPathParams")) {
                launchIntent.getStringArrayListExtra("extraPathParams")?.let { paths ->
                    paths.firstOrNull()?.let { id ->
                        if (TextUtils.isDigitsOnly(id)) id.toIntOrNull()?.let { algoliaViewModel.labId = it }
                        else selectedCategory = id
                    }
                }
            }
        }

        algoliaViewModel.type = "Package"

        // Data loading waits for the login flow to finish, so the first query runs with whatever
        // state login leaves in the view model.
        loginViewModel.startLogin(algoliaViewModel, onCompleted = {
            algoliaViewModel.loadData()
        })

        val list: List<LabTestProduct> = emptyList()
        // The adapter starts empty and captures labId and the pincode lab ids as they are now,
        // after the intent has been parsed. Later results replace the list through updateItems.
        algoliaPackageTestAdapter = DiagnosticsSearchAdapter(
            list,
            cartHelper,
            algoliaViewModel.labId,
            supportFragmentManager,
            "Package View All Page",
            algoliaViewModel.pinCodeLabsIdString
        )
        binding.packageList.adapter = algoliaPackageTestAdapter

        binding.filterButton.setOnClickListener {
            // The sheet receives the current facets and filters. Its callback replaces the
            // filters, shows the dot only when at least one filter is set, and reloads.
            PackageFilterFragment(
                algoliaViewModel.getFilterableFacets(),
                algoliaViewModel.selectedFilters,
                { filters ->
                    setVisible(binding.filterDot, filters.isNotEmpty())
                    algoliaViewModel.selectedFilters = filters
                    algoliaViewModel.loadData()
                }
            ).show(this@PackagesListActivity.supportFragmentManager, "diagnostics")
        }

        binding.pincodeText.text = commonUtil.getDefaultPincode()
        binding.searchBar.setOnClickListener {
            // The lab id is forwarded to the search route, or 0 when no lab was given. An
            // analytics failure is only logged to Crashlytics, so navigation is not affected.
            val activityIntent = Intent()
            activityIntent.putExtra("LAB_ID", algoliaViewModel.labId)
            RouteLauncher.navigateWithIntent(resources.getString(ResourceIds.route_diagnostic_search_package), activityIntent, this)
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_Search_packPLP", "Package View All Page")
            }catch (e: Exception){
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("commonDiagnosticsRevampClickEvent" + "dia_Search_packPLP", e.message, e)
            }
        }

    }

    override fun showNoNetworkView(showView: Boolean) {
        // While an error view is visible, the app bar is hidden, and it comes back when the view
        // is dismissed.
        setVisible(binding.appBar, showView.not())
        setVisible(binding.confirmationNetworkErrorView, showView)
    }

    override fun showWebApiErrorView(showView: Boolean) {
        setVisible(binding.appBar, showView.not())
        setVisible(binding.confirmationApiErrorView, showView)
    }

    override fun showErrorMessage(message: String) {
        commonUtil.showSnackbar(binding.parentLayout, message, "GOT IT", true)
    }

    override fun refreshOnResume() {

        // Each call removes earlier observers before adding new ones, so repeated refreshes do not
        // stack duplicate callbacks.
        setApiStateObservers(
            algoliaViewModel, binding.progressBar as ProgressBar, cartHelper.loaderLiveData, cartHelper.showNetworkError
        )

        algoliaViewModel.algoliaLoaderLiveData.removeObservers(this)
        algoliaViewModel.algoliaProductTestList.removeObservers(this)
        algoliaViewModel.facets.removeObservers(this)
        algoliaViewModel.algoliaLoaderLiveData.observe(this) {
            setVisible(binding.progressBar, it == true)
        }

        algoliaViewModel.algoliaProductTestList.observe(this) { updateItems(it) }

        // The category strip is built only when a category was requested or no lab is set.
        if (selectedCategory.isNotEmpty() || algoliaViewModel.labId == 0) {
            // Builds the popular package categories and selects the one matching the requested category
            algoliaViewModel.facets.observe(this, Observer { facets ->
                var arePopularPackagesEmpty = true
                facets.entries.forEach { entry ->
                    if (entry.key.raw == "popularPackageSection") {
                        val category = entry.value.mapTo(ArrayList()) { it.value }
                        // Picks the last category whose text contains selectedCategory, ignoring
                        // case, and falls back to 0. For ["Full Body", "Diabetes Care", "Diabetes
                        // Advanced"] with "diabetes", the index is 2.
                        val categoryIndex = selectedCategory.let {
                            var index = 0
                            if (it.isNotEmpty()) {
                                category.forEachIndexed { i: Int, item: String ->
                                    if (item.contains(
                                            selectedCategory, true
                                        )
                                    ) {
                                        index = i
                                    }
                                }
                            }
                            index
                        }

                        arePopularPackagesEmpty = category.isEmpty()

                        // A tap maps the adapter position back to its category name and applies
                        // it.
                        PopularPackagesAdapter(
                            category,
                            false,
                            { cartLabTest: Int ->
                                applyCategory(category[cartLabTest])
                            },
                        ).apply {
                            setSelectedPosition(categoryIndex)
                        }.also {
                            binding.popularPackagesList.adapter = it
                        }

                        binding.popularPackagesList.scrollToPosition(categoryIndex)
                        // A category is auto-applied only while no section is set. applyCategory
                        // reloads the data, so later facet emissions find the section already set
                        // and do not apply it again. An empty category list yields null here, so
                        // nothing is applied.
                        category.getOrNull(categoryIndex)?.let {
                            if (algoliaViewModel.popularPackageSection.isEmpty()) applyCategory(it)
                        }
                    }
                }

                // If the facets contain no popularPackageSection key, or it has no values, the
                // flag stays true and the empty layout replaces the filter row.
                setVisible(binding.layoutEmptyResult, arePopularPackagesEmpty)
                setVisible(binding.layoutResultFilter, arePopularPackagesEmpty.not())

                binding.emptyResultText.text = getString(StringIds.txt_no_tests_packages_are_available_for_the_selection_made)
            })
        }
    }

    /**
     * Changing category clears the filters and hides their dot, so filters picked under the
     * previous category are not carried over.
     */
    private fun applyCategory(category: String) {
        algoliaViewModel.popularPackageSection = category
        algoliaViewModel.selectedFilters = hashMapOf()
        setVisible(binding.filterDot, false)
        algoliaViewModel.loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateItems(it: List<LabTestProduct>) {
        // When a lab id is set but no name came with the intent, the name is read from the first
        // product's availableAt entry for that lab. If no entry matches, the header is left
        // unchanged.
        if (algoliaViewModel.labId != 0 && algoliaViewModel.labName.isEmpty()) {
            val productLabName = it.firstOrNull()
                ?.availableAt
                ?.find { lab -> lab.labId == algoliaViewModel.labId }?.labName
                ?: ""
            algoliaViewModel.labName = productLabName
            if (algoliaViewModel.labName.isNotEmpty()) {
                binding.resultText.text =
                    getString(StringIds.txt_showing_all_health_packages) + " " + getString(StringIds.txt_by) + " " + algoliaViewModel.labName
            }
        }

        // With no pincode labs and no lab, an empty result shows the empty layout and hides both
        // the result text and the filter row.
        if ((algoliaViewModel.pinCodeLabsId.isNullOrEmpty() && algoliaViewModel.labId == 0) && it.isEmpty()) {
            setVisible(binding.layoutEmptyResult, it.isEmpty())
            binding.emptyResultText.text =
                getString(StringIds.txt_no_tests_packages_are_available_for_the_selection_made)
            setVisible(binding.resultText, false)
            setVisible(binding.layoutFilter, false)
        } else {
            // A requested category that has not been applied yet means these results are
            // unfiltered, so they are skipped until the category's own load arrives.
            if (selectedCategory.isNotEmpty() && algoliaViewModel.popularPackageSection.isEmpty()) {
                // Do nothing
            } else {
                setVisible(binding.layoutEmptyResult, it.isEmpty())
                if (it.isEmpty()) {
                    binding.emptyResultText.text =
                        getString(StringIds.txt_no_tests_packages_are_available_under_the_applied_filter_s)
                }
                // The adapter gets both the results and the current pincode lab ids, then does a
                // full redraw.
                algoliaPackageTestAdapter.setSearchResults(it)
                algoliaPackageTestAdapter.setLabIds(algoliaViewModel.pinCodeLabsIdString)
                algoliaPackageTestAdapter.notifyDataSetChanged()
            }
        }
    }


}
