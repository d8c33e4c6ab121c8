/*
 * Runs a lab-test and health-package search screen: text typed into the search box becomes the
 * query of diagnosticsAlgoliaViewModel, which loads and paginates results, while
 * HealthPackageSearchViewModel supplies popular tests, popular packages and search history. All of
 * these reach one SearchResultsAdapter through LiveData observers registered in refreshOnResume.
 * The adapter gets saveInHistory as a callback, which writes a product to a local history database
 * and reloads the history list. Intent extras set the lab id, the order-review flag and an initial
 * query, and the initial query is applied only after the text watcher is attached so that it
 * starts a search.
 */
package com.obretia.netmeds.diagnostics_v2.ui.search

import diagnostics.search.SearchResultsAdapter
import app.diagnostics.algolia.DiagnosticsAlgoliaViewModel
import app.analytics.FirebaseCrashlyticsHelper
import android.annotation.SuppressLint
import android.database.sqlite.SQLiteException
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources2.CommonUtils
import app.databinding2.AbstractScreenBinding
import app.diagnostics.cart.DiagnosticsCartHelper
import com.google.gson.Gson
import com.obretia.netmeds.diagnostics_v2.base.DiagnosticsKBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment
import diagnostics.R
import app.common.UiExtensionsKt.setVisibleOrGone
import history.SearchHistoryDatabaseHelper
import app.history.SearchHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import diagnostics.home.DiagnosticsLoginViewModel
import app.booking.model.LabTestProduct
import app.booking.model.PopularPackageResponse
import app.booking.model.PopularTestResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import diagnostics.search2.HealthPackageSearchViewModel
import app.cart3.DiagnosticsHelper
import base.R as BaseR

class HealthPackageSearchActivity : DiagnosticsKBaseViewModelActivity() {
    private lateinit var binding: AbstractScreenBinding
    private lateinit var diagnosticsSearchAdapter: SearchResultsAdapter
    private val diagnosticsCartHelper: DiagnosticsCartHelper by inject()
    private val viewModel by viewModel<HealthPackageSearchViewModel>()
    private val diagnosticsAlgoliaViewModel by viewModel<DiagnosticsAlgoliaViewModel>()
    private val diagnosticsCommonUtil: DiagnosticsHelper by inject()
    private val diagnosticsLoginViewModel by viewModel<DiagnosticsLoginViewModel>()

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_package_search)
        setupToolbar(binding.toolbar, getString(R.string.txt_search), BaseR.drawable.ic_arrow_back_new)
        // The fragment manager restores its fragments after recreation, so the cart sheet is added
        // only on a fresh start; adding it again would stack a second copy in frame_layout.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, CartSheetFragment()).commit()
        }
        // A missing LAB_ID extra leaves labId at 0.
        diagnosticsAlgoliaViewModel.labId = intent.getIntExtra("LAB_ID", 0)
        diagnosticsAlgoliaViewModel.isFromOrderReview = intent.getBooleanExtra("FROM_ORDER_REVIEW", false)
        // Popular tests and packages are fetched only inside the login callback, and not at all
        // when the screen was opened from order review.
        diagnosticsLoginViewModel.startLogin(viewModel) {
            if (!diagnosticsAlgoliaViewModel.isFromOrderReview) {
                viewModel.fetchPopularTestAndPackages()
            }
        }
        // The adapter starts with no results and takes searchParam and pinCodeLabsIdString as they
        // are now; updateSearchItems later replaces both through setSearchTerm and setLabIds.
        diagnosticsSearchAdapter = SearchResultsAdapter(
            emptyList(),
            diagnosticsAlgoliaViewModel.searchParam,
            diagnosticsCartHelper,
            null,
            null,
            emptyList(),
            supportFragmentManager,
            ::saveInHistory,
            diagnosticsAlgoliaViewModel.pinCodeLabsIdString
        )
        binding.itemList.adapter = diagnosticsSearchAdapter
        // The cast expects the layout to give itemList a LinearLayoutManager; the pagination
        // listener uses it to follow the scroll position.
        val linearLayoutManager = binding.itemList.layoutManager as LinearLayoutManager
        binding.itemList.addOnScrollListener(diagnosticsAlgoliaViewModel.createPaginationListener(linearLayoutManager))
        // setupListeners also applies any query from the intent, so the first search can start
        // here, before history loads.
        setupListeners()
        viewModel.loadSearchHistory(this)
    }

    /**
     * Only the first matching extra is used: the first entry of extraPathParams wins, then
     * SEARCH_QUERY_TEXT, then the universal-search flag. Moving the cursor to the end lets the
     * user keep typing after the prefilled text.
     */
    private fun applyIntentQuery() {
        intent?.apply {
            if (hasExtra("extraPathParams")) {
                getStringArrayListExtra("extraPathParams")?.get(0)?.let {
                    binding.searchInput.setText(it)
                    binding.searchInput.setSelection(binding.searchInput.length())
                }
            } else if (intent.hasExtra("SEARCH_QUERY_TEXT")) {
                getIntent().getStringExtra("SEARCH_QUERY_TEXT")?.let {
                    binding.searchInput.setText(it)
                    binding.searchInput.setSelection(binding.searchInput.length())
                }
            } else if (intent.hasExtra("IS_FROM_UNIVERSAL_SEARCH")) {
                applyUniversalSearchQuery()
            }
        }
    }

    private fun applyUniversalSearchQuery() {
        // extras can be null, so both values are nullable, and the == true check treats a null
        // flag as false.
        val isFromUniversalSearch = intent.extras?.getBoolean("IS_FROM_UNIVERSAL_SEARCH", false)
        val query = intent.extras?.getString("SEARCH_QUERY_TEXT", "")

        // The text is set when the flag is true even if query is empty or null, so the box can be
        // reset to blank here.
        if (isFromUniversalSearch == true || !query.isNullOrEmpty()) {
            binding.searchInput.setText(query)
            binding.searchInput.setSelection(binding.searchInput.length())
        }
    }

    /**
     * Runs on the IO dispatcher so the database write stays off the main thread. The row holds the
     * product id, the whole product as Gson JSON and the save time in epoch milliseconds. Only
     * SQLiteException is caught and logged.
     */
    private fun saveInHistory(item: LabTestProduct) {
        CoroutineScope(Dispatchers.IO).launch {
            val entity = SearchHistoryEntity()
            try {
                entity.id = item.id
                entity.productJson = Gson().toJson(item)
                entity.timestamp = System.currentTimeMillis()
                // A new database helper is built on every save.
                val dbHelper = SearchHistoryDatabaseHelper(this@HealthPackageSearchActivity)
                // When searchHistoryDao is null the insert is skipped, but the history is still
                // reloaded.
                dbHelper.getDatabase().searchHistoryDao?.insert(entity)
                viewModel.loadSearchHistory(this@HealthPackageSearchActivity)
            } catch (e: SQLiteException) {
                e.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "DiagnosticsSearchActivity_searchHistory",
                        e.message,
                        e
                    )
            }
        }
    }

    private fun setupListeners() {
        binding.logoImage.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty string, which already calls
            // clearSearch; the explicit clearSearch below runs again after that.
            binding.searchInput.text?.clear()
            CommonUtils.postTapEvent(binding.searchInput)
            diagnosticsAlgoliaViewModel.clearSearch()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, so typing "cbc" calls loadData three times, with "c", "cb"
            // and "cbc". An empty box hides the clear icon and resets the search without tracking
            // or loading.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()
                if (query.isNullOrEmpty()) {
                    binding.logoImage.visibility = View.GONE
                } else {
                    binding.logoImage.visibility = View.VISIBLE
                }
                val searchText = binding.searchInput.text.toString()
                diagnosticsAlgoliaViewModel.searchParam = searchText
                if (searchText.isEmpty()) {
                    diagnosticsAlgoliaViewModel.clearSearch()
                } else {
                    // A failure in keyword tracking is caught and logged, so it never stops
                    // loadData from running.
                    try {
                        webEngageHelper.trackSearchKeyword(
                            "hp_LabTests_UniversalSearch",
                            "Search Page",
                            diagnosticsAlgoliaViewModel.searchParam,
                            diagnosticsCommonUtil.getSelectedPincode()
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "commonDiagnosticsRevampClickEvent_dia_Page Back Button",
                            e.message, e
                        )
                    }
                    diagnosticsAlgoliaViewModel.loadData()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Runs after the watcher is attached, so setting text from the intent starts a search
        // straight away.
        applyIntentQuery()
        if (diagnosticsAlgoliaViewModel.isFromOrderReview) {
            CommonUtils.postTapEvent(binding.searchInput)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updatePopularPackages(data: PopularPackageResponse) {
        diagnosticsSearchAdapter.setPopularPackageResponse(data)
        if (binding.searchInput.text.isNullOrEmpty()) {
            diagnosticsSearchAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updatePopularTests(data: PopularTestResponse) {
        diagnosticsSearchAdapter.setPopularTestResponse(data)
        if (binding.searchInput.text.isNullOrEmpty()) {
            diagnosticsSearchAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateRecentSearch(data: List<SearchHistoryEntity>) {
        diagnosticsSearchAdapter.setRecentSearchItems(data)
        if (binding.searchInput.text.isNullOrEmpty()) {
            diagnosticsSearchAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSearchItems(data: List<LabTestProduct>) {
        if (diagnosticsAlgoliaViewModel.searchParam.isEmpty() && data.isNotEmpty()) {
            diagnosticsAlgoliaViewModel.clearSearch()
            return
        }
        if (data.isEmpty()) {
            // With no results the "showing all variants" subtitle is hidden.
            setVisibleOrGone(binding.subtitleText, false)
        } else {
            setVisibleOrGone(binding.subtitleText, true)
            val queryText = binding.root.context.getString(R.string.showing_all_variants_for)
            val formattedText = String.format(queryText, diagnosticsAlgoliaViewModel.searchParam)
            val spannableStr = SpannableString(formattedText)
            // Both spans start two characters before the end of the unformatted template and run
            // to the end of the formatted text. For example, a 10-character template ending in a
            // two-character placeholder, formatted with "lipid", gives 13 characters, so the
            // colour and bold cover positions 8 to 13.
            val colorSpan =
                ForegroundColorSpan(ContextCompat.getColor(binding.root.context, BaseR.color.colour_text_black))
            // The search term starts where the trailing format placeholder stood
            spannableStr.setSpan(
                colorSpan,
                binding.root.context.getString(R.string.showing_all_variants_for).length - 2,
                spannableStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val styleSpan = StyleSpan(Typeface.BOLD)
            spannableStr.setSpan(
                styleSpan,
                binding.root.context.getString(R.string.showing_all_variants_for).length - 2,
                spannableStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.subtitleText.text = spannableStr
        }
        // The term, the results and the lab ids are set together, then one full redraw shows them.
        diagnosticsSearchAdapter.setSearchTerm(diagnosticsAlgoliaViewModel.searchParam)
        diagnosticsSearchAdapter.setSearchResults(data)
        diagnosticsSearchAdapter.setLabIds(diagnosticsAlgoliaViewModel.pinCodeLabsIdString)
        diagnosticsSearchAdapter.notifyDataSetChanged()
    }

    override fun showErrorMessage(message: String) {
        // Errors appear as a snackbar anchored to the toolbar layout, with a "GOT IT" action.
        diagnosticsCommonUtil.showSnackbar(binding.toolbarLayout, message, "GOT IT", true)
    }

    override fun refreshOnResume() {
        // The progress bar shows only while the search loader emits true; null or false hides it.
        diagnosticsAlgoliaViewModel.algoliaLoaderLiveData.observe(this) {
            setVisibleOrGone(binding.progressBar, it == true)
        }
        setApiStateObservers(
            viewModel,
            binding.progressBar,
            diagnosticsCartHelper.loaderLiveData,
            diagnosticsCartHelper.showNetworkError
        )
        // All three feeds share the adapter, and each update method decides whether to redraw.
        viewModel.apply {
            popularPackages.observe(this@HealthPackageSearchActivity, ::updatePopularPackages)
            popularTests.observe(this@HealthPackageSearchActivity, ::updatePopularTests)
            searchHistory.observe(this@HealthPackageSearchActivity, ::updateRecentSearch)
        }
        // Every result list, including empty ones from clearSearch, goes through
        // updateSearchItems.
        diagnosticsAlgoliaViewModel.algoliaProductTestList.observe(this@HealthPackageSearchActivity) {
            updateSearchItems(
                it
            )
        }
    }

    override fun showNoNetworkView(show: Boolean) {
        // The bottom bar is hidden while the no-network view is shown, and the bottom divider is
        // shown with it.
        setVisibleOrGone(binding.bottomBarLayout, !show)
        setVisibleOrGone(binding.dividerBottom, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        // This mirrors showNoNetworkView but toggles the top divider instead of the bottom one.
        setVisibleOrGone(binding.bottomBarLayout, !show)
        setVisibleOrGone(binding.dividerTop, show)
    }
}
