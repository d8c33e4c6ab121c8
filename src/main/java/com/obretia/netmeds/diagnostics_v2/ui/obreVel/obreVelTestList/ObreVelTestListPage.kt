/*
 * Shows a list of lab tests and packages filtered by an obreVel value read from the launching
 * intent, with data loaded through DiagnosticsAlgoliaViewModel. onCreate builds the layout,
 * adapter, pagination and cart sheet, wires the tab listeners and reads the intent, then starts
 * login and loads data only once login completes. refreshOnResume subscribes to the view model's
 * loader and product LiveData, and each product emission passes through updateItems into the
 * adapter. The three tabs set the view model's type and reload, while highlightTab and
 * unhighlightTab keep exactly one tab styled as selected.
 */
package com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelTestList

import app.diagnostics.algolia.DiagnosticsAlgoliaViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ProgressToolbarBinding
import app.diagnostics.cart.DiagnosticsCartHelper
import com.obretia.netmeds.diagnostics_v2.base.DiagnosticsKBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment
import app.analytics.FirebaseCrashlyticsHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.resources3.AppExtensionsKt.setVisible
import diagnostics.home.DiagnosticsLoginViewModel
import app.booking.model.LabTestProduct
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.ColorResources
import app.resources2.DrawableResources
import app.resources2.ResourceIds as StringResources
import routing.RouteLauncher
import app.diagnostics.popular.DiagnosticsSearchAdapter
import app.cart3.DiagnosticsHelper
import java.util.Locale

/**
 * Hooks inherited from DiagnosticsKBaseViewModelActivity route API, network and error states into
 * views of this layout.
 */
class ObreVelTestListPage : DiagnosticsKBaseViewModelActivity() {

    /**
     * Both view models come from Koin's viewModel delegate, so they are created lazily and survive
     * configuration changes with this activity.
     */
    private val diagnosticsAlgoliaViewModel: DiagnosticsAlgoliaViewModel by viewModel()
    private val diagnosticsLoginViewModel: DiagnosticsLoginViewModel by viewModel()

    /**
     * Assigned in onCreate; any override below that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProgressToolbarBinding

    private val diagnosticsCommonUtil: DiagnosticsHelper by inject()

    override fun showWebApiErrorView(isVisible: Boolean) {
        setVisible(binding.apiErrorView, isVisible)
    }

    override fun showNoNetworkView(isVisible: Boolean) {
        setVisible(binding.networkErrorView, isVisible)
    }

    private val diagnosticsCartHelper: DiagnosticsCartHelper by inject()
    private lateinit var algoliaPackageTestAdapter: DiagnosticsSearchAdapter

    /**
     * Errors appear as a snackbar anchored to pincodeLayout with a "GOT IT" action rather than a
     * dialog.
     */
    override fun showErrorMessage(message: String) {
        diagnosticsCommonUtil.showSnackbar(
            binding.pincodeLayout,
            message, "GOT IT", true
        )
    }

    /**
     * Observers registered with this activity as lifecycle owner only receive values while it is
     * at least started and are removed when it is destroyed.
     */
    override fun refreshOnResume() {
        // Comparing with true treats a null loader value as not loading, so the progress bar is
        // hidden.
        diagnosticsAlgoliaViewModel.algoliaLoaderLiveData.observe(this@ObreVelTestListPage) { isLoading ->
            setVisible(binding.selectProgressBar, isLoading == true)
        }
        // The same progress bar is handed to the shared API-state observers together with the cart
        // helper's loader and network-error LiveData.
        setApiStateObservers(
            diagnosticsAlgoliaViewModel,
            binding.selectProgressBar,
            diagnosticsCartHelper.loaderLiveData,
            diagnosticsCartHelper.showNetworkError
        )
        // Each new product list replaces the adapter contents through updateItems.
        diagnosticsAlgoliaViewModel.algoliaProductTestList.observe(this, ::updateItems)
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setupToolbar and everything after it, since they all read
        // views from it.
        binding = DataBindingUtil.setContentView(
            this@ObreVelTestListPage,
            LayoutIds.activity_health_concern_test_list
        )
        setupToolbar(binding.toolbar, iconRes = DrawableResources.ic_arrow_back_new)
        // The adapter starts empty and receives rows only from updateItems; the labs id string
        // captured here is refreshed with setLabIds on every update.
        algoliaPackageTestAdapter = DiagnosticsSearchAdapter(
            emptyList(),
            diagnosticsCartHelper,
            0,
            supportFragmentManager,
            "Health Concern View All Page",
            diagnosticsAlgoliaViewModel.pinCodeLabsIdString
        )
        binding.labList.adapter = algoliaPackageTestAdapter
        // The cast fails with ClassCastException if the layout gives labList any layout manager
        // other than LinearLayoutManager.
        binding.labList.addOnScrollListener(
            diagnosticsAlgoliaViewModel.createPaginationListener(
                binding.labList.layoutManager as LinearLayoutManager
            )
        )
        // After recreation the FragmentManager restores the earlier CartSheetFragment, so adding
        // it only on a fresh start keeps a single cart sheet in frame_layout.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(ViewIds.frame_layout, CartSheetFragment())
                .commit()
        }
        setupListeners()
        // The HEALTH_CONCERN extra wins over extraPathParams; for example "Diabetes" is shown as
        // is in pincodeChange and stored lowercased as "diabetes" in obreVel.
        intent?.let {
            if (it.hasExtra("HEALTH_CONCERN")) {
                val categoryName = it.getStringExtra("HEALTH_CONCERN")
                categoryName?.let { name ->
                    binding.pincodeChange.text = name
                    diagnosticsAlgoliaViewModel.obreVel = name.lowercase(Locale.getDefault())
                }
            } else if (it.hasExtra("extraPathParams")) {
                val extraPathParams = it.getStringArrayListExtra("extraPathParams")
                // Only the first path parameter is used, lowercased with the device's default
                // locale.
                extraPathParams?.get(0)?.let { obreVelType ->
                    binding.pincodeChange.text = obreVelType
                    diagnosticsAlgoliaViewModel.obreVel = obreVelType.lowercase(Locale.getDefault())
                }
            }
        }
        // loadData runs only in the completion callback, after obreVel has been set from the
        // intent above, so the first request already carries the filter.
        diagnosticsLoginViewModel.startLogin(
            diagnosticsAlgoliaViewModel
        ) {
            diagnosticsAlgoliaViewModel.loadData()
        }
    }

    /**
     * Each of the three tabs styles itself as selected, clears the other two, sets the view
     * model's type and reloads from scratch.
     */
    private fun setupListeners() {
        binding.titleHeader.setOnClickListener {
            highlightTab(binding.titleHeader)
            unhighlightTab(binding.pincodeText)
            unhighlightTab(binding.pincode)
            // An empty type shows tests and packages together
            diagnosticsAlgoliaViewModel.type = ""
            diagnosticsAlgoliaViewModel.loadData()
            // Firebase and WebEngage calls are wrapped separately, so a failure in one is logged
            // to Crashlytics without skipping the other or crashing the click.
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_QuickFilter_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_QuickFilter_HCplp",
                    e.message,
                    e
                )
            }
            try {
                webEngageHelper.trackSectionEvent("dia_QuickFilter_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_QuickFilter_HCplp",
                    e.message,
                    e
                )
            }
        }

        binding.pincodeText.setOnClickListener {
            unhighlightTab(binding.titleHeader)
            highlightTab(binding.pincodeText)
            unhighlightTab(binding.pincode)
            // "Test" limits results to tests; the pincode tab below uses "Package" instead.
            diagnosticsAlgoliaViewModel.type = "Test"
            diagnosticsAlgoliaViewModel.loadData()
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_QuickFilter_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_QuickFilter_HCplp",
                    e.message,
                    e
                )
            }
            try {
                webEngageHelper.trackSectionEvent("dia_QuickFilter_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_QuickFilter_HCplp",
                    e.message,
                    e
                )
            }
        }

        binding.pincode.setOnClickListener {
            unhighlightTab(binding.titleHeader)
            unhighlightTab(binding.pincodeText)
            highlightTab(binding.pincode)
            diagnosticsAlgoliaViewModel.type = "Package"
            diagnosticsAlgoliaViewModel.loadData()
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_QuickFilter_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_QuickFilter_HCplp",
                    e.message,
                    e
                )
            }
            try {
                webEngageHelper.trackSectionEvent("dia_QuickFilter_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_QuickFilter_HCplp",
                    e.message,
                    e
                )
            }
        }
        // Clearing first removes the listener added in onCreate, leaving one pagination listener
        // so a scroll does not trigger two page loads.
        binding.labList.clearOnScrollListeners()
        binding.labList.addOnScrollListener(diagnosticsAlgoliaViewModel.createPaginationListener(binding.labList.layoutManager as LinearLayoutManager))


        binding.labList.setOnClickListener {
            startActivity(Intent(this, ObreVelTestListPage::class.java))
        }

        // This view opens the diagnostics search route resolved from a string resource, then logs
        // the search event to both analytics helpers.
        binding.imageBackArrow.setOnClickListener {
            RouteLauncher.navigate(resources.getString(StringResources.route_diagnostic_search_package), this)
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_Search_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_Search_HCplp",
                    e.message,
                    e
                )
            }
            try {
                webEngageHelper.trackSectionEvent("dia_Search_HCplp", "Specific Health Concern PLP")
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_Search_HCplp",
                    e.message,
                    e
                )
            }
        }
    }

    /**
     * Replaces the whole result set and redraws every row; notifyDataSetChanged is used because no
     * item-level diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateItems(labTestList: List<LabTestProduct>) {
        // toolbarFrame is visible only when the list is empty, so for example zero results show it
        // and one or more hide it.
        setVisible(binding.toolbarFrame, labTestList.isEmpty())
        algoliaPackageTestAdapter.setSearchResults(labTestList)
        algoliaPackageTestAdapter.setLabIds(diagnosticsAlgoliaViewModel.pinCodeLabsIdString)
        algoliaPackageTestAdapter.notifyDataSetChanged()
    }

    /**
     * Selected style is the selected tab drawable with white text; unhighlightTab applies the
     * unselected drawable and colorEbony80 text.
     */
    private fun highlightTab(textView: TextView) {
        textView.background =
            ContextCompat.getDrawable(textView.context, DrawableIds.diagnostics_category_tab_selected)
        textView.setTextColor(ContextCompat.getColor(textView.context, ColorResources.white))
    }

    private fun unhighlightTab(textView: TextView) {
        textView.background =
            ContextCompat.getDrawable(textView.context, DrawableIds.diagnostics_category_tab_unselected)
        textView.setTextColor(ContextCompat.getColor(textView.context, ColorResources.colorEbony80))
    }
}
