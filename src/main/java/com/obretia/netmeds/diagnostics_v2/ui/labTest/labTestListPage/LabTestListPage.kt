/*
 * Shows a paged list of lab tests for one lab, backed by DiagnosticsAlgoliaViewModel. onCreate
 * copies intent extras (lab name, lab id, order-review flag) into the view model and activity
 * state, then sets the search type. It then starts login with loadData as the follow-up and wires
 * the adapter, pagination, filter sheet and back handling. refreshOnResume observes the loader and
 * product-list LiveData, and each emitted list flows into updateItems, which refreshes the lab
 * header, the empty state and the adapter. The lab id must be resolved before the adapter is
 * built, because the adapter receives it at construction.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestListPage

import app.diagnostics.popular.DiagnosticsSearchAdapter
import app.analytics.FirebaseCrashlyticsHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources2.DrawableResources
import app.resources2.ResourceIds
import app.databinding2.LabHomeLayoutBase
import app.diagnostics.cart.DiagnosticsCartHelper
import com.obretia.netmeds.diagnostics_v2.base.DiagnosticsKBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage.PackageFilterFragment
import com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelTestList.ObreVelTestListPage
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.AppExtensionsKt.setVisible
import diagnostics.home.DiagnosticsLoginViewModel
import app.booking.model.LabTestProduct
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.RouteLauncher
import app.diagnostics.algolia.DiagnosticsAlgoliaViewModel
import app.cart3.DiagnosticsHelper

class LabTestListPage : DiagnosticsKBaseViewModelActivity()
{
    private lateinit var binding: LabHomeLayoutBase
    private val diagnosticsAlgoliaViewModel: DiagnosticsAlgoliaViewModel by viewModel()
    private lateinit var algoliaPackageTestAdapter: DiagnosticsSearchAdapter

    private val diagnosticsLoginViewModel: DiagnosticsLoginViewModel by viewModel()
    private val diagnosticsCartHelper: DiagnosticsCartHelper by inject()
    private val diagnosticsCommonUtil: DiagnosticsHelper by inject()
    private var isFromOrderReview: Boolean = false

    /**
     * Called for every emitted product list. The lab name is derived here only when a lab id is
     * set and no name came from the intent. If no product lists the current lab, labName stays
     * empty and the lookup runs again on the next emission. For example, with labId 12 and a first
     * product available at labs 5 and 12, the header uses the name on the lab-12 entry.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateItems(data: List<LabTestProduct>)
    {
        if (diagnosticsAlgoliaViewModel.labId != 0)
        {
            if (diagnosticsAlgoliaViewModel.labName.isEmpty())
            {
                // Take the lab name from the first product's entry for the current lab
                val filtered =
                    data.firstOrNull()?.availableAt?.firstOrNull { it.labId == diagnosticsAlgoliaViewModel.labId }
                // Once this is non-empty, later emissions skip the lookup, so the header is
                // written at most once from data.
                diagnosticsAlgoliaViewModel.labName = filtered?.labName ?: ""
                if (diagnosticsAlgoliaViewModel.labName.isNotEmpty())
                    binding.txtLabName.text = "${getString(StringIds.txt_showing_all_lab_tests)} ${
                        getString(StringIds.txt_by)
                    } ${diagnosticsAlgoliaViewModel.labName}"
            }
        }
        if (data.isEmpty())
        {
            setVisible(binding.emptyLayout, true)
            // A non-empty facet map means filters narrowed the results, so the message points at
            // the filters. Otherwise the pincode row is hidden and a generic no-results message is
            // shown.
            if (diagnosticsAlgoliaViewModel.facets.value?.isNotEmpty() == true)
            {
                binding.txtPackageOfferedTitle.text = getString(StringIds.txt_no_tests_packages_are_available_under_the_applied_filter_s)
            } else
            {
                setVisible(binding.pinCodeLayout, false)
                binding.txtPackageOfferedTitle.text = getString(StringIds.txt_no_tests_packages_are_available_for_the_selection_made)

            }
        } else
        {
            setVisible(binding.emptyLayout, false)
        }
        algoliaPackageTestAdapter.setSearchResults(data)
        // The lab ids are passed again on every update because the value given to the constructor
        // in onCreate may have changed since.
        algoliaPackageTestAdapter.setLabIds(diagnosticsAlgoliaViewModel.pinCodeLabsIdString)
        algoliaPackageTestAdapter.notifyDataSetChanged()
    }

    override fun showNoNetworkView(visibility: Boolean) {
        setVisible(binding.networkErrorView, visibility)
    }

    override fun showWebApiErrorView(isError: Boolean) {
        setVisible(binding.apiErrorView, isError)
    }

    override fun showErrorMessage(message: String) {
        // The snackbar is anchored to the bottom layout so it appears above that view.
        diagnosticsCommonUtil.showSnackbar(
            binding.bottomLayout,
            message, "GOT IT", true
        )
    }

    override fun refreshOnResume() {

        // The progress bar is shown only for an explicit true, so a null emission hides it.
        diagnosticsAlgoliaViewModel.algoliaLoaderLiveData.observe(this) { visibility: Boolean? ->
            setVisible(binding.progressBar, visibility == true)
        }

        setApiStateObservers(diagnosticsAlgoliaViewModel,
            binding.progressBar,
            diagnosticsCartHelper.loaderLiveData,
            diagnosticsCartHelper.showNetworkError )


        // Every list from the view model, including later pages loaded by the pagination listener,
        // goes through updateItems.
        diagnosticsAlgoliaViewModel.algoliaProductTestList.observe(this)
        { data ->
            updateItems(data)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_lab_test_list)
        setupToolbar(binding.toolbar, iconRes = DrawableResources.ic_arrow_back_new)

        binding.recyclerCertificateImages.setOnClickListener {
            startActivity(Intent(this, ObreVelTestListPage::class.java))
        }
        binding.emptyLabImage.setOnClickListener {
            val intent = Intent()
            val route = resources.getString(ResourceIds.route_diagnostic_search_package)
            intent.putExtra("LAB_ID", diagnosticsAlgoliaViewModel.labId)
            intent.putExtra("FROM_ORDER_REVIEW", isFromOrderReview)
            RouteLauncher.navigateWithIntent(route, intent, this)
            // Navigation has already been triggered before this point, so an analytics failure is
            // only logged and does not stop the search screen from opening.
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_Search_testPLP", "Lab Tests View All Page")
            } catch (ex: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent" + "dia_Search_packPLP", ex.message, ex)
            }
        }
        // After recreation the fragment manager restores the cart sheet itself, so adding it only
        // on first creation avoids a second copy in the frame.
        if (savedInstanceState == null) {
            val frag = CartSheetFragment()
            supportFragmentManager.beginTransaction().add(ViewIds.frame_layout,frag).commit()
        }

        // labName is assigned even when the extra is empty, which leaves it empty so updateItems
        // will try to fill it from the data.
        val stringExtra=intent.getStringExtra("LAB_NAME")
        if (stringExtra != null)
        {
            if (stringExtra.isNotEmpty())
            binding.txtLabName.text = "${getString(StringIds.txt_showing_all_lab_tests)} ${getString(StringIds.txt_by)} $stringExtra"
            diagnosticsAlgoliaViewModel.labName=stringExtra
        }

        isFromOrderReview = intent?.getBooleanExtra("FROM_ORDER_REVIEW", false) ?: false

        // LAB_ID wins over extraPathParams when both are present. A missing LAB_ID int defaults to
        // 0, and a non-numeric first path param leaves labId unchanged.
        intent?.also {
            when {
               it.hasExtra("LAB_ID") -> {
                        diagnosticsAlgoliaViewModel.labId= it.getIntExtra("LAB_ID", 0)
               }

                it.hasExtra("extraPathParams") -> {
                    it.getStringArrayListExtra("extraPathParams")?.get(0)?.toIntOrNull()?.let { id -> diagnosticsAlgoliaViewModel.labId=id }
                }
             }
        }

        // The type and lab id must be set before loadData runs, since loading happens inside the
        // login callback.
        diagnosticsAlgoliaViewModel.type = "Test"
        diagnosticsLoginViewModel.startLogin(diagnosticsAlgoliaViewModel) { diagnosticsAlgoliaViewModel.loadData() }

        // The adapter starts with an empty list and is filled by updateItems once results arrive.
        algoliaPackageTestAdapter = DiagnosticsSearchAdapter(
            emptyList(),
            diagnosticsCartHelper,
            diagnosticsAlgoliaViewModel.labId,
            supportFragmentManager,
            "Lab Tests View All Page",
            diagnosticsAlgoliaViewModel.pinCodeLabsIdString
        )


        binding.recyclerCertificateImages.adapter = algoliaPackageTestAdapter

        // The cast requires the layout to give this RecyclerView a LinearLayoutManager; any other
        // manager throws here.
        val layoutManager = binding.recyclerCertificateImages.layoutManager as LinearLayoutManager
        binding.recyclerCertificateImages.addOnScrollListener(
            diagnosticsAlgoliaViewModel.createPaginationListener(
                layoutManager
            )
        )

        // The filter sheet opens with the current selection. Applying filters stores them, shows
        // the app bar only when at least one filter is active, and reloads from the view model.
        binding.txtTestsOfferedTitle.setOnClickListener {
            PackageFilterFragment(diagnosticsAlgoliaViewModel.getFilterableFacets(), diagnosticsAlgoliaViewModel.selectedFilters) { filters ->
                diagnosticsAlgoliaViewModel.selectedFilters = filters
                setVisible(binding.appBarView, filters.isNotEmpty())
                diagnosticsAlgoliaViewModel.loadData()

            }.show(supportFragmentManager, "diagnostics")
        }
        binding.txtPackageOfferedViewAll.text = diagnosticsCommonUtil.getDefaultPincode()

        // When opened from order review, back goes to the navigation route with NEW_TASK and
        // CLEAR_TASK, which clears the existing task instead of returning to the previous screen.
        this.onBackPressedDispatcher.addCallback {
            if (isFromOrderReview) {
                val intent = Intent()
                intent.putExtra("FROM", "diagnostic_home")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                RouteLauncher.navigateWithIntent(getString(ResourceIds.route_navigation_activity), intent, this@LabTestListPage)
            } else {
                // The callback disables itself and re-dispatches, so the next handler or the
                // default finish runs instead of this callback catching the press again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through the dispatcher so it follows the same order-review
        // rule as the system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
