/*
 * Runs a product search screen. Text typed into the search field is debounced, handed to
 * SearchViewModel, and returned through LiveData to handleSearchResponse, which shows counts,
 * stores facets and fills or updates one SearchResultsAdapter. The launching intent sets the mode:
 * plain query, category, generic dosage, or generic opened from product details. That mode,
 * together with the shared OrderStateHolder, SubscriptionState and OrderMedicineFlow singletons,
 * decides which RecyclerView, footer and buttons are visible. Filter and sort sheets, recent
 * searches and adapter clicks (a tag plus a value in onItemAction) feed back into the view model,
 * and cart data from MedicineCartHelper is merged into result rows and stored cart counts.
 * setupObservers must run before setupTabButtons, because it applies the intent flags that the tab
 * setup reads.
 */
package com.caldebex.netmeds.pelvoLia.search

import app.adapter3.RecentSearchAdapter
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.MedicineCartHelper
import com.google.gson.Gson
import com.caldebex.netmeds.R
import com.caldebex.netmeds.fragment.FilterFragment
import com.caldebex.netmeds.fragment.SortFragment
import com.caldebex.netmeds.pelvoLia.generics.GenericProductDetailActivity
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.product.productDetails.adapter.RecommendedQuantityPopUp
import com.caldebex.netmeds.ui.M1ProductRequestPopupDialogue
import com.caldebex.netmeds.ui.MStarCartActivity
import com.caldebex.netmeds.ui.MostSellingProductActivity
import com.caldebex.netmeds.ui.SignInActivity
import com.obretia.netmeds.base.ActivityResultHelper
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.SortOptionLabel
import com.obretia.netmeds.base.model.UserData
import app.res.SearchFilterHelper
import app.res.WebAppInterface
import app.config.AppConfig
import app.databinding3.ScreenContentBinding
import app.common.UiExtensionsKt.addDebouncedTextListener
import app.common.UiExtensionsKt
import app.analytics.NetmedsPreferences
import app.analytics.FacebookPixelHelper
import app.analytics.FirebaseCrashlyticsHelper as CrashReporter
import app.analytics.AlgoliaInsights
import app.commerce.dto.MedicineCartDetails
import app.commerce.dto.ProductDetails
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search2.SearchResultsAdapter
import routing.RouteLauncher
import app.cart4.CheckoutStateHolder
import app.cart4.OrderMedicineFlow
import app.cart4.OrderStateHolder
import app.cart4.SubscriptionState
import app.storage.RecentSearch
import app.resources2.CommonUtils
import search.viewmodel.SearchViewModel

class SearchActivity : KBaseViewModelActivity(), FilterFragment.FilterCallback, SortFragment.SortCallback {

    //region Variables
    private var searchQuery: String? = ""
    /**
     * Assigned in onCreate; every view access in this class goes through it, so nothing that
     * touches views may run before that assignment.
     */
    private lateinit var searchBinding: ScreenContentBinding

    /**
     * Injected through Koin; it holds the Algolia query id and the cart counts that this screen
     * both writes and reads.
     */
    private val basePreference: NetmedsPreferences by inject()
    /**
     * Holds the query text, paging indexes, facets, selected filters and sort state that the
     * listeners, callbacks and result handling share.
     */
    private val searchViewModel: SearchViewModel by viewModel()

    /**
     * Built lazily on the first non-empty recent-search list and checked with isInitialized before
     * use; later lists go through updateSearchQueries.
     */
    private lateinit var recentSearchQueryAdapter: RecentSearchAdapter
    /**
     * Built on the first result page and rebuilt for every fresh query in showSearchResults; the
     * grid span lookup reads its itemCount, so it must exist before the grid lays out.
     */
    private lateinit var adapter: SearchResultsAdapter
    /**
     * Its cartLiveData value is copied into result rows in showSearchResults, and refreshOnResume
     * observes it to keep the cart counts current.
     */
    private val cartHelper: MedicineCartHelper by inject()
    //endregion

    //region activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates activity_search through data binding; every later setup step depends on
        // searchBinding being set here first.
        searchBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        setupToolbar(searchBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Runs first because it applies the intent, setting isFromGeneric and the category flags
        // that setupTabButtons and the listeners read.
        setupObservers(intent)
        setupTabButtons()
        setupListeners()
        // Loads the cart so later result pages can copy cart quantities into their rows; any cart
        // error is shown as a snackbar through onError.
        cartHelper.getCart()
        cartHelper.onError = {
            showSnackbar(it)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is only inflated outside M2 orders and subscription flows, so in those modes
        // the toolbar has no cart action.
        if (!OrderStateHolder.getInstance().isM2Order && !SubscriptionState.getInstance().subscriptionFlag) {
            val inflater = menuInflater
            inflater.inflate(R.menu.search_menu, menu)
            if (NetmedsPreferences.getInstance(this).cartCount > 0) {
                // Assumes the cart action is the first item of search_menu. The icon follows the
                // stored count: a count of 3 gives ic_cart and 0 gives ic_shopping_cart.
                // updateCartCount writes that count and then invalidates the menu, so this method
                // runs again.
                menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_cart))
            } else {
                menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_shopping_cart))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The value returned by super is ignored; only the home and cart items are reported as
        // handled.
        super.onOptionsItemSelected(item)
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            item.itemId == R.id.cart -> {
                googleAnalyticsHelper.sendEvent("Navigation",
                    "View Cart - Search Page", "Search Page")
                openCart()
                true
            }
            else -> false
        }
    }
    //endregion

    //region UI initialization
    private fun setupObservers(intent: Intent?) {
        // Binds the view model to the layout and clears filters and sort left in the shared
        // SearchFilterHelper singleton, so each new screen starts unfiltered even though the
        // helper outlives it.
        searchBinding.viewModel = searchViewModel
        SearchFilterHelper.INSTANCE.clearSelectedFilters(searchViewModel.selectedFilterList)
        SearchFilterHelper.INSTANCE.resetSortOption()
        SubscriptionState.getInstance().setSubscriptionIssueOrderProductDetailFlag(true)
        // isFromGeneric is read here before handleSearchIntent assigns it from the intent, so this
        // uses the view model's value at that moment.
        searchBinding.footerCard.setVisibility(if (!OrderStateHolder.getInstance().isM2Order && !SubscriptionState.getInstance().subscriptionEdit && !searchViewModel.isFromGeneric && !SubscriptionState.getInstance().subscriptionFlag) View.VISIBLE else View.GONE)
        // Observers are attached before handleSearchIntent starts any request, so the first
        // response and the history list reach this screen.
        searchViewModel.algoliaMutableLiveData.observe(this, ::handleSearchResponse)
        searchViewModel.recentSearchLiveData.observe(this, ::showRecentSearches)
        searchViewModel.notifyMessageLiveData.observe(this) { message -> message?.let { showSnackbar(it) } }
        // Starts with an empty sort label and with the options from buildSortOptions, which the
        // sort sheet offers later.
        searchViewModel.sortOption = SortOptionLabel()
        searchViewModel.sortOptionList = buildSortOptions()
        handleSearchIntent(intent)
    }

    /**
     * Works out the starting query. SEARCH_QUERY_TEXT wins over extraPathParams, whose first
     * element is used; an empty list gives an empty query. An intent without extras skips all of
     * this and only loads the most-selling list for an empty query.
     */
    private fun handleSearchIntent(intent: Intent?) {
        when {
            intent != null && intent.extras != null -> {
                when {
                    intent.hasExtra("SEARCH_QUERY_TEXT") -> searchQuery = intent.getStringExtra("SEARCH_QUERY_TEXT")
                    intent.hasExtra("extraPathParams") -> {
                        // A value under this key that is not an ArrayList throws
                        // ClassCastException at this cast.
                        val extras = intent.extras!!.get("extraPathParams") as ArrayList<String>?
                        searchQuery = if (extras != null && extras.size > 0) extras[0] else ""
                    }
                }
                // Category flags are applied before the field is filled, so a category search
                // shows its query in a disabled field.
                applyIntentFilters(intent)
                // A null or empty query leaves the field as it is.
                if (!TextUtils.isEmpty(searchQuery)) searchBinding.searchField.setText(searchQuery)
                if (intent.hasExtra("IS_FROM_GENERIC"))
                    searchViewModel.isFromGeneric = intent.getBooleanExtra("IS_FROM_GENERIC", false)
                if (intent.hasExtra("GENERIC_SEARCH_TEXT") && !TextUtils.isEmpty(intent.getStringExtra("GENERIC_SEARCH_TEXT")))
                    searchViewModel.genericProductName = intent.getStringExtra("GENERIC_SEARCH_TEXT")
                // A generic dosage id switches the screen to a facet search. An id above zero
                // becomes the single facet generic_with_dosage_id:<id>, so 42 gives
                // generic_with_dosage_id:42. Zero or a negative id clears facetFilters.
                // onQueryChanged then runs with empty text instead of loading most-selling
                // products.
                if (intent.hasExtra("GENERIC_DOSAGE_ID")) {
                    val genericDosageId = intent.getIntExtra("GENERIC_DOSAGE_ID", 0)
                    searchViewModel.facetFilters = (if (genericDosageId > 0) listOf(listOf("generic_with_dosage_id:$genericDosageId")) else null)
                    UiExtensionsKt.setVisibleOrGone(searchBinding.rowTwo, false)
                    searchViewModel.onQueryChanged("")
                } else if (!intent.hasExtra("GENERIC_DOSAGE_ID")) {
                    // Without a dosage id, the most-selling list is fetched for the current query,
                    // which may be empty or null.
                    searchViewModel.getMostSellingProduct(searchQuery)
                }
            }
            else -> searchViewModel.getMostSellingProduct("")
        }
    }

    // Category search disables editing of the search field.
    private fun applyIntentFilters(intent: Intent) {
        // CATEGORY_NAME falls back to an empty string when the extra holds null. FROM_CATEGORY
        // only overrides the flag when present, so an intent without it keeps the view model's
        // current value.
        if (intent.hasExtra("CATEGORY_NAME")) {
            searchViewModel.categoryNameFilter = intent.getStringExtra("CATEGORY_NAME") ?: ""
        }
        if (intent.hasExtra("FROM_CATEGORY")) {
            searchViewModel.isFromCategoryFilter = intent.getBooleanExtra("FROM_CATEGORY", false)
        }
        searchBinding.searchField.setClickable(!searchViewModel.isFromCategoryFilter)
        searchBinding.searchField.setFocusable(!searchViewModel.isFromCategoryFilter)
        searchBinding.searchField.setEnabled(!searchViewModel.isFromCategoryFilter)
        // The clear/search icon is hidden in category mode, since the field cannot be edited
        // there.
        searchBinding.extraImage.setVisibility(if (searchViewModel.isFromCategoryFilter) View.GONE else View.VISIBLE)
    }

    /**
     * Exposes a WebAppInterface to scripts in webView under the name from java_script_interface;
     * loadGenericUrl calls this right after loading the page.
     */
    private fun addJavascriptBridge() {
        val webAppInterface = WebAppInterface(this, null, null)
        searchBinding.webView.addJavascriptInterface(webAppInterface, getString(R.string.java_script_interface))
    }

    private fun setupTabButtons() {
        // Row three is hidden in the order-medicine flow and in generic search. Because
        // setupObservers has already applied the intent, isFromGeneric reflects IS_FROM_GENERIC at
        // this point.
        UiExtensionsKt.setVisibleOrGone(searchBinding.rowThree, !OrderMedicineFlow.instance.isInOrderMedicineFlow && !searchViewModel.isFromGeneric)
        // labelTwo is shown only to non-guest users. It and actionLabelOne both route elsewhere
        // with IS_FROM_UNIVERSAL_SEARCH set and the current field text as SEARCH_QUERY_TEXT.
        UiExtensionsKt.setVisibleOrGone(searchBinding.labelTwo, !basePreference.isGuestUser)
        searchBinding.labelTwo.setOnClickListener {
            val extras = Intent()
            extras.putExtra("IS_FROM_UNIVERSAL_SEARCH", true)
            extras.putExtra("SEARCH_QUERY_TEXT", searchBinding.searchField.text.toString())
            RouteLauncher.navigateWithIntent(
                getString(R.string.route_consultation_search),
                extras,
                this
            )
        }
        searchBinding.actionLabelOne.setOnClickListener { view ->
            val extras = Intent()
            extras.putExtra("IS_FROM_UNIVERSAL_SEARCH", true)
            extras.putExtra("SEARCH_QUERY_TEXT", searchBinding.searchField.text.toString())
            RouteLauncher.navigateWithIntent(
                getString(R.string.route_diagnostic_search_package), extras, this)
        }
    }
    //endregion

    //region Algolia Data Handling.
    internal fun handleSearchResponse(response: MstarAlgoliaResponse?) {
        // Stores the response's queryID in preferences, or an empty string when there is no
        // response or no id, so trackProductViewed always uses the id of the latest response.
        var queryId: String? = ""
        if (response?.queryID != null) queryId = response.queryID
        basePreference.algoliaQueryId = queryId
        if (response != null) {
            // A non-empty page logs analytics and then runs showResultCount, updateFacets and
            // showSearchResults in that order. showResultCount hides footerCard and
            // showSearchResults may show it again, so the later call decides.
            if (!response.algoliaResultList.isNullOrEmpty()) {
                googleAnalyticsHelper.sendEvent("Other Actions", "Product Searched", "Search Page")
                fireBaseAnalyticsHelper.logSearchKeyword(searchQuery)
                showResultCount(response)
                updateFacets(response)
                showSearchResults(response.algoliaResultList, response.userDataList, searchViewModel.isClearList)
            } else {
                // An empty or missing result clears the list when results come from recents.
                // Otherwise the no-product state appears only when isClearList marks a fresh
                // query; with isClearList false the current list is left untouched.
                if (searchViewModel.isFromRecents) showSearchResults(emptyList(), emptyList(), true)
                else if (searchViewModel.isClearList) {
                    updateResultViews()
                    showNoProductState()
                }
            }
        } else {
            if (searchViewModel.isFromRecents) showSearchResults(emptyList(), emptyList(), true)
            else if (searchViewModel.isClearList) {
                updateResultViews()
                showNoProductState()
            }
        }
    }

    /**
     * Lays out the footer for an empty result. Generic search shows footerRowOne; other searches
     * show footerRowTwo and hide footerCard when isNotGuestUser is true. The bottom layout is
     * hidden and footerLayout follows hasCartItems.
     */
    private fun updateResultViews() {
        if (!searchViewModel.isFromGeneric) {
            searchBinding.footerRowOne.setVisibility(View.GONE)
            searchBinding.footerRowTwo.setVisibility(View.VISIBLE)
            if (isNotGuestUser) searchBinding.footerCard.setVisibility(View.GONE)
        } else {
            searchBinding.footerRowTwo.setVisibility(View.GONE)
            searchBinding.footerRowOne.setVisibility(View.VISIBLE)
            searchBinding.footerCard.setVisibility(View.GONE)
        }
        searchBinding.bottomLayout.setVisibility(View.GONE)
        searchBinding.footerLayout.setVisibility(if (hasCartItems()) View.VISIBLE else View.GONE)
    }

    /**
     * Shows the recent-search area only for a non-empty list; null or empty hides contentLayout.
     * The three-column grid and its adapter are built once, and later lists are passed to
     * updateSearchQueries as mutable copies.
     */
    internal fun showRecentSearches(searchQueries: List<RecentSearch>?) {
        when {
            searchQueries != null && searchQueries.isNotEmpty() -> {
                setSearchQueryVisible(true)
                if (!::recentSearchQueryAdapter.isInitialized) {
                    val gridLayoutManager = GridLayoutManager(this, 3)
                    searchBinding.gridList.layoutManager = gridLayoutManager
                    // Taps on an entry go to onItemAction with the searchQuery tag, and the delete
                    // callback passes the entry to deleteSearchQuery.
                    recentSearchQueryAdapter = RecentSearchAdapter(searchQueries.toMutableList(), ::onItemAction) {
                        searchViewModel.deleteSearchQuery(it)
                    }
                    searchBinding.gridList.adapter = recentSearchQueryAdapter
                } else recentSearchQueryAdapter.updateSearchQueries(searchQueries.toMutableList())
            }
            else -> setSearchQueryVisible(false)
        }
    }

    private fun updateFacets(response: MstarAlgoliaResponse?) {
        // Facets are taken only from the first page (mPageIndex 0) and only while no filter is
        // selected. Paging or choosing a filter therefore never replaces the option list the
        // filter sheet works from.
        if (response?.facetList != null && !response.facetList!!.isEmpty() && searchViewModel.mPageIndex == 0 && searchViewModel.selectedFilterList.isEmpty()) {
            searchViewModel.filterList = response.facetList!!
        }
    }

    /**
     * Copies cart state into each result that matches a cart line. contains and indexOf use equals
     * on the ProductDetails built by toProductDetails, so matching follows that type's equality. A
     * product held in the cart with quantity 2 gets cartQuantity 2, plus the line's stock and
     * maximum order quantity.
     */
    private fun showSearchResults(searchResults: List<MstarAlgoliaResult>?, customizeResult: List<UserData>?, isNewList: Boolean) {
        val cartLines = cartHelper.cartLiveData.value?.lines
        if (cartLines != null && !cartLines.isEmpty() && searchResults != null && !searchResults.isEmpty()) {
            for (i in searchResults.indices) {
                val productDetails = searchResults[i].toProductDetails()
                if (cartLines.contains(productDetails)) {
                    searchResults[i].cartQuantity = cartLines[cartLines.indexOf(productDetails)].cartQuantity
                    searchResults[i].inStock = cartLines[cartLines.indexOf(productDetails)].stockQty
                    searchResults[i].maxQtyInOrder = cartLines[cartLines.indexOf(productDetails)].maxQtyInOrder
                }
            }
        }

        // A new adapter is built on the first page or whenever isClearList marks a fresh query;
        // otherwise the rows go to updateList with isNewList. When opened with
        // IS_FROM_PRODUCT_DETAILS_GENERIC, only results accepted by isAvailable are kept on both
        // paths.
        if (!::adapter.isInitialized || searchViewModel.isClearList) {
            val availableProducts: MutableList<MstarAlgoliaResult> = ArrayList()
            if (intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) {
                for (result in searchResults ?: emptyList()) {
                    if (isAvailable(result)) availableProducts.add(result)
                }
            } else availableProducts.addAll(searchResults ?: emptyList())
            // Only the value mostSellingLiveData holds at this moment is passed to the new
            // adapter.
            val mostSellingProductsList = searchViewModel.mostSellingLiveData.value
            adapter = SearchResultsAdapter(if (!availableProducts.isEmpty()) availableProducts.toMutableList() else ArrayList(), searchViewModel.isFromGeneric, isMostSellingEnabled(),
                    mostSellingProductsList ?: emptyList(), searchViewModel.isFromRecents, customizeResult ?: emptyList(), true, ::onItemAction,
                intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)).apply { setFragmentManager(supportFragmentManager) }
            // Results from recents show actionLayout and reset the sort label through
            // setResultsVisible. footerCard is then shown only when neither a new fill nor generic
            // search is active.
            if (searchViewModel.isFromRecents) {
                setResultsVisible(true)
                setSortButtonVisible(SubscriptionState.getInstance().createNewFillFlag || searchViewModel.isFromGeneric)
            }

            when {
                // Recents use a vertical list inside footerScroll. Other results use extraList, or
                // sectionList when opened from generic product details. Nested scrolling is turned
                // off on whichever list is used.
                searchViewModel.isFromRecents -> {
                    searchBinding.footerScroll.setVisibility(View.VISIBLE)
                    searchBinding.extraList.setVisibility( View.GONE)
                    val linearLayoutManager = LinearLayoutManager(this)

                    searchBinding.footerList.setLayoutManager(linearLayoutManager)
                    searchBinding.footerList.setAdapter(adapter)
                    searchBinding.footerList.setNestedScrollingEnabled(false)
                    searchBinding.footerList.addOnScrollListener(searchViewModel.createScrollListener(intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)))
                    // footerCard appears only for fewer than two results (0 or 1) and only outside
                    // M2 orders, subscription edit or fill, and generic search. actionLayout is
                    // hidden only for an empty list; a null list leaves it visible.
                    searchBinding.footerCard.setVisibility(if (searchResults != null && searchResults.size < 2 && !OrderStateHolder.getInstance().isM2Order && !SubscriptionState.getInstance().subscriptionEdit && !searchViewModel.isFromGeneric && !SubscriptionState.getInstance().subscriptionFlag) View.VISIBLE else View.GONE)
                    searchBinding.actionLayout.setVisibility(if (searchResults != null && searchResults.size == 0) View.GONE else View.VISIBLE)
                }
                else -> {
                    searchBinding.footerScroll.setVisibility(View.GONE)
                    searchBinding.extraList.setVisibility(if (intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) View.GONE else View.VISIBLE)
                    searchBinding.sectionScroll.setVisibility(if (intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) View.VISIBLE else View.GONE)
                    // Generic search uses a single-column list; all other searches use a
                    // two-column grid.
                    var layoutManager: RecyclerView.LayoutManager? = null
                    when {
                        searchViewModel.isFromGeneric -> layoutManager = LinearLayoutManager(this)
                        else -> {
                            val gridLayoutManager = GridLayoutManager(this, 2)
                            // The last item (footer) spans both columns.
                            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // With 7 items, positions 0 to 5 take one column each and position
                                // 6 fills the whole last row.
                                override fun getSpanSize(position: Int): Int {
                                    return (if (position == adapter.itemCount - 1) 2 else 1)
                                }
                            }
                            layoutManager = gridLayoutManager
                        }
                    }
                    if (intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) {
                        searchBinding.sectionList.setLayoutManager(layoutManager)
                        searchBinding.sectionList.setAdapter(adapter)
                        searchBinding.sectionList.setNestedScrollingEnabled(false)
                        searchBinding.sectionList.addOnScrollListener(searchViewModel.createScrollListener(intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)))
                        // This mode also loads a page into webView whose address is the
                        // Mstar_custom_api property followed by the GENERIC_URL extra.
                        loadGenericUrl(AppConfig.getInstance().getProperty("Mstar_custom_api") + intent.getStringExtra("GENERIC_URL"))
                    } else {
                        searchBinding.extraList.setLayoutManager(layoutManager)
                        searchBinding.extraList.setAdapter(adapter)
                        searchBinding.extraList.setNestedScrollingEnabled(false)
                        searchBinding.extraList.addOnScrollListener(searchViewModel.createScrollListener(intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)))
                    }
                    // Unlike the recents branch, this visibility check does not look at
                    // subscriptionFlag.
                    searchBinding.footerCard.setVisibility(if (searchResults != null && searchResults.size < 2 && !OrderStateHolder.getInstance().isM2Order && !SubscriptionState.getInstance().subscriptionEdit && !searchViewModel.isFromGeneric) View.VISIBLE else View.GONE)
                    searchBinding.actionLayout.setVisibility(if (searchResults != null && searchResults.size == 0) View.GONE else View.VISIBLE)
                }
            }
        } else adapter.updateList((if (intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) searchResults?.filter { isAvailable(it) } else searchResults) ?: emptyList(), isNewList, customizeResult ?: emptyList())
    }

    /**
     * Loads the page before configuring webView and adding the script bridge. Any exception from
     * these steps is sent to the crash reporter under the tag loadProductContentWithUrl, and the
     * screen carries on without the page.
     */
    private fun loadGenericUrl(webUrl: String) {
        try {
            searchBinding.webView.loadUrl(webUrl)
            initWebView(searchBinding.webView)
            addJavascriptBridge()
        } catch (e: Exception) {
            CrashReporter.getInstance().logErrorWithException("loadProductContentWithUrl", e.message, e)
        }
    }
    //endregion

    //region Algolia results show based in page.

    private fun showResultCount(response: MstarAlgoliaResponse?) {
        // Switches from the empty-result footer to the result header before writing the count
        // line.
        searchBinding.footerRowTwo.setVisibility(View.GONE)
        searchBinding.footerCard.setVisibility(View.GONE)
        searchBinding.bottomLayout.setVisibility(View.VISIBLE)
        searchBinding.extraTextOne.setVisibility(View.VISIBLE)
        // Category mode uses text_showing_all_items with the category name. Otherwise
        // text_showing_result is used with the trimmed field text, or with genericProductName when
        // the field is empty (an empty string if that name is null).
        val resultCount = String.format(getString(if (searchViewModel.isFromCategoryFilter) R.string.text_showing_all_items else R.string.text_showing_result),
            if (searchViewModel.isFromCategoryFilter) searchViewModel.categoryNameFilter else if (searchBinding.searchField.text.toString()
                    .length == 0
            ) searchViewModel.genericProductName ?: "" else searchBinding.searchField.text.toString().trim())
        val content = SpannableString(resultCount)
        val color = ContextCompat.getColor(this, R.color.colour_text_black)
        // Both spans start two characters before the unformatted template's length, which lines up
        // with the inserted text when the template ends in a two-character placeholder such as %s.
        // A 10-character template with query abc gives an 11-character string, and the span covers
        // positions 8 to 11, exactly abc.
        content.setSpan(ForegroundColorSpan(color),
            getString(if (searchViewModel.isFromCategoryFilter) R.string.text_showing_all_items else R.string.text_showing_result).length - 2,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(StyleSpan(Typeface.BOLD),
            getString(if (searchViewModel.isFromCategoryFilter) R.string.text_showing_all_items else R.string.text_showing_result).length - 2,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        searchBinding.extraTextOne.setText(content)
        searchBinding.actionLayout.setVisibility(View.GONE)
        // The filter captions show only when the response carries facets; setFilterBarVisible
        // additionally needs at least one selected filter before it shows the divider.
        searchBinding.captionThree.setVisibility(if (response?.facetList != null && !response.facetList!!.isEmpty()) View.VISIBLE else View.GONE)
        searchBinding.captionFour.setVisibility(if (response?.facetList != null && !response.facetList!!.isEmpty()) View.VISIBLE else View.GONE)
        setFilterBarVisible(response?.facetList != null && !response.facetList!!.isEmpty())
    }



    /**
     * Replaces the count line with a no-product message formatted with the field text, which may
     * be empty, and hides every filter control.
     */
    private fun showNoProductState() {
        searchBinding.extraTextOne.setVisibility(View.GONE)
        searchBinding.actionLabelThree.setVisibility(View.VISIBLE)
        val description = applicationContext.getString(R.string.text_no_product_description)
        val query = if (searchBinding.searchField.text != null) java.lang.String.valueOf(searchBinding.searchField.text) else ""
        val finalString = java.lang.String.format(description, query)
        searchBinding.actionLabelThree.setText(finalString)
        searchBinding.footerLayout.setVisibility(if (hasCartItems()) View.VISIBLE else View.GONE)
        searchBinding.captionThree.setVisibility(View.GONE)
        searchBinding.captionFour.setVisibility(View.GONE)
        setFilterBarVisible(false)
    }
    /**
     * Wires the footer and search controls. sectionTitle reopens this activity with
     * FLAG_ACTIVITY_CLEAR_TOP and passes the current query text as GENERIC_SEARCH_TEXT.
     */
    private fun setupListeners() {
        searchBinding.captionFive.setOnClickListener { view -> openPrescriptionOrSignIn() }
        searchBinding.sectionTitle.setOnClickListener { view ->
            val searchIntent = Intent(this, SearchActivity::class.java)
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            searchIntent.putExtra("GENERIC_SEARCH_TEXT", if (searchViewModel.queryText.length == 0) "" else searchViewModel.queryText)
            startActivity(searchIntent)
        }
        searchBinding.footerTitle.setOnClickListener { view -> openCart() }
        searchBinding.footerText.setOnClickListener { view -> showPrescriptionRequest() }
        searchBinding.labelOne.setOnClickListener { view -> searchViewModel.clearAll() }
        // Each change of the field, after the 500 ms debounce, first drops applied filters and
        // sort, so a new query never inherits them.
        addDebouncedTextListener(searchBinding.searchField, 500L) { text ->
            resetSearchQuery()
            resetSortSelection()

            // A field that is empty, or holds only characters up to and including the space
            // character, counts as blank.
            if (searchBinding.searchField.text != null
                && !TextUtils.isEmpty(searchBinding.searchField.text.toString())
                && !TextUtils.isEmpty(searchBinding.searchField.text.toString().trim { it <= ' ' })
            ) {
                // A pending history load is cancelled before the query runs.
                if (searchViewModel.searchHistoryJob != null) {
                    searchViewModel.searchHistoryJob?.cancel()
                }
                searchBinding.extraImage.setImageResource(R.drawable.ic_clear_search)
                // Paging restarts from page 0, and the recent-search layout is hidden before the
                // query is sent.
                searchViewModel.mPageIndex = 0
                searchViewModel.mTotalPageCount = 0
                searchBinding.footerCard.setVisibility(View.GONE)
                searchBinding.contentLayout.setVisibility(View.GONE)
                searchViewModel.onQueryChanged(searchBinding.searchField.text.toString())
                setFilterBarVisible(false)
            } else {
                // A blank field shows the search icon, clears the query text, reloads search
                // history and clears the stored query id, so later clicks are not tied to the old
                // query.
                searchBinding.extraImage.setImageResource(R.drawable.ic_search_icon)
                searchViewModel.queryText = ""
                searchViewModel.getSearchHistoryList()
                searchBinding.footerCard.setVisibility(if (!OrderStateHolder.getInstance().isM2Order && !SubscriptionState.getInstance().subscriptionEdit && !searchViewModel.isFromGeneric) View.VISIBLE else View.GONE)
                basePreference.setAlgoliaQueryId("")
                setFilterBarVisible(false)
            }
        }
        // The keyboard search action sends the trimmed text at once, without the filter, sort and
        // paging resets the text listener performs. Returning false for any other action leaves
        // that action to the system.
        searchBinding.searchField.setOnEditorActionListener { v, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_SEARCH -> {
                    searchViewModel.onQueryChanged(searchBinding.searchField.text.toString().trim())
                    true
                }
                else -> false
            }
        }
    }
    //endregion

    //region Helpers
    private fun resetSearchQuery() {
        // Acts only when filters are applied, clearing both the query string and the selections
        // held in SearchFilterHelper.
        if (searchViewModel.filterQueries.length > 0) {
            searchViewModel.filterQueries = ""
            SearchFilterHelper.INSTANCE.clearSelectedFilters(searchViewModel.selectedFilterList)
        }
    }

    private fun resetSortSelection() {
        // Resets the sort only when one was applied, returning the view model and the shared
        // helper to an empty label.
        if (searchViewModel.isSortApplied) {
            searchViewModel.sortOption = SortOptionLabel()
            searchViewModel.isSortApplied = false
            SearchFilterHelper.INSTANCE.resetSortOption()
        }
    }

    /**
     * Pairs each sort_label entry with the sort_index entry at the same index, prefixed by the
     * configured index name: index products with entry price_asc gives products_price_asc.
     * sort_index needs at least as many entries as sort_label, or indexing throws. An empty
     * sort_label gives an empty list.
     */
    private fun buildSortOptions(): List<SortOptionLabel> {
        val sortOptions: MutableList<SortOptionLabel> = ArrayList()
        val sortingOption = application.resources.getStringArray(R.array.sort_label)
        val sortingOptionValue = application.resources.getStringArray(R.array.sort_index)
        val indexName = CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(this), "ALGOLIA_INDEX")
        if (sortingOption.size != 0) {
            for (i in sortingOption.indices) {
                val option = sortingOption[i]
                val value = SortOptionLabel()
                value.key = option
                value.value = "${indexName}_${sortingOptionValue[i]}"
                sortOptions.add(value)
            }
        }
        return sortOptions
    }

    private val isNotGuestUser: Boolean
        get() = !OrderStateHolder.getInstance().isM2Order

    private fun setFilterBarVisible(visible: Boolean) {
        // The divider shows only when the bar is asked to be visible and at least one filter is
        // selected.
        searchBinding.headerDivider.setVisibility(if (visible && searchViewModel.selectedFilterList.size > 0) View.VISIBLE else View.GONE)
    }

    /**
     * Swaps the action layout with the count and filter header, and resets the view model's sort
     * label on every call.
     */
    private fun setResultsVisible(isVisible: Boolean) {
        searchBinding.actionLayout.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        searchBinding.extraTextOne.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        searchBinding.captionThree.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
        searchBinding.captionFour.setVisibility(if (!isVisible) View.VISIBLE else View.GONE)
        setFilterBarVisible(!isVisible)
        searchViewModel.sortOption = SortOptionLabel()
    }

    private fun setSearchQueryVisible(visible: Boolean) {
        UiExtensionsKt.setVisibleOrGone(searchBinding.contentLayout, visible)
    }
    private fun setSortButtonVisible(visible: Boolean) {
        // footerCard is hidden while a subscription is being edited or filled, and whenever the
        // caller passes true.
        searchBinding.footerCard.setVisibility(if (!SubscriptionState.getInstance().subscriptionEdit && !visible && !SubscriptionState.getInstance().subscriptionFlag) View.VISIBLE else View.GONE)
    }

    private fun setBottomBarVisible(visible: Boolean) {
        searchBinding.footerLayout.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
    /**
     * A product counts as available only when availabilityStatus equals A, ignoring case; null or
     * empty counts as unavailable.
     */
    private fun isAvailable(product: MstarAlgoliaResult): Boolean {
        var isAvailable = false
        if (!TextUtils.isEmpty(product.availabilityStatus) && "A".equals(product.availabilityStatus, true)) isAvailable =
            true
        return isAvailable
    }

    private fun isMostSellingEnabled(): Boolean {
        // Parses the stored configuration JSON on every call. A null string makes Gson return
        // null, and a missing result or configDetails level yields false.
        val response = Gson().fromJson(NetmedsPreferences.getInstance(this).configuration, ConfigurationResponse::class.java)
        return response != null && response.result != null && response.result.configDetails != null
                && response.result.configDetails.isMostSellingAndroidFlag
    }


    /**
     * Null products and null codes both map to 0.
     */
    private fun getProductCodeOf(product: MstarAlgoliaResult?): Int {
        return product?.productCode ?: 0
    }

    override fun refreshOnResume() {
        googleAnalyticsHelper.sendScreen("Search Page", SearchActivity::class.java.simpleName)
        if (searchViewModel.isFromGeneric) googleAnalyticsHelper.sendScreen("Generic Search", SearchActivity::class.java.simpleName)
        // Observers tied to this screen are removed before re-adding, so repeated resumes do not
        // stack updateCartCount calls on cartLiveData.
        cartHelper.cartLiveData.removeObservers(this)
        cartHelper.cartLiveData.observe(this, ::updateCartCount)
        // In the generic product-details mode, every resume hides the header and shows the
        // GENERIC_NAME extra as the title text.
        if (intent.getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) {
            searchBinding.headerLayout.setVisibility(View.GONE)
            searchBinding.bottomText.setVisibility(View.VISIBLE)
            searchBinding.bottomText.setText(intent.getStringExtra("GENERIC_NAME"))
            searchBinding.subtitleText.setVisibility(View.VISIBLE)
        }
    }

    /**
     * frameContainer and actionDivider are always in opposite states.
     */
    override fun showNoNetworkView(visible: Boolean) {
        UiExtensionsKt.setVisibleOrGone(searchBinding.frameContainer, !visible)
        UiExtensionsKt.setVisibleOrGone(searchBinding.actionDivider, visible)
    }

    override fun showWebApiErrorView(visible: Boolean) {
        UiExtensionsKt.setVisibleOrGone(searchBinding.frameContainer, !visible)
        UiExtensionsKt.setVisibleOrGone(searchBinding.extraDivider, visible)
        // footerLayout shows only while the error view is visible and hasCartItems is true.
        searchBinding.footerLayout.setVisibility(if (visible && hasCartItems()) View.VISIBLE else View.GONE)
    }

    //endregion

    private fun hasCartItems(): Boolean {
        // Evaluates as (subscriptionFlag and subscriptionCartAdded) or (M2 order and stored M2
        // count above zero), because && binds tighter than ||. An M2 order with count 0 and no
        // subscription gives false.
        return ((SubscriptionState.getInstance().subscriptionFlag
                        && SubscriptionState.getInstance().subscriptionCartAdded) ||
                        (OrderStateHolder.getInstance().isM2Order)
                        && basePreference.msarM2CartCount > 0)
    }

    //region Filters.
    fun onFilterNavigation(view: View?) {
        // Opens only after updateFacets has stored facets from a first page. The sheet gets the
        // current selections and this activity for its callbacks. commitAllowingStateLoss lets the
        // commit go ahead after state is saved, but the sheet is then not restored.
        if (searchViewModel.filterList.isNotEmpty()) {
            val filterFragment = FilterFragment(searchViewModel.filterList, searchViewModel.selectedFilterList, this, "IS_FROM_SEARCH", ArrayList())
            supportFragmentManager.beginTransaction().add(filterFragment, "filter_fragment").commitAllowingStateLoss()
        }
    }

    override fun onFilterReset() {
        // A reset from the filter sheet asks the view model to re-apply the category filter.
        searchViewModel.applyCategoryFilter()
    }

    override fun onFilterApplied(message: String) {
        showSnackbar(message)
    }

    override fun onFilterCleared() {
        searchViewModel.clearFilters()
    }
    //endregion

    //region Sort options handling.
    override fun onSortChosen(sortOption: SortOptionLabel?) {
        // A chosen option is applied with true; a cancel applies an empty label with false and
        // also resets the shared helper's sort.
        searchViewModel.applySort(sortOption, true)
    }

    override fun onSortCancelled() {
        searchViewModel.applySort(SortOptionLabel(), false)
        SearchFilterHelper.INSTANCE.resetSortOption()
    }

    fun onSortingNavigation(view: View?) {
        // A null list counts as size -1, so the sheet opens only when there is at least one
        // option.
        if (searchViewModel.sortOptionList != null && searchViewModel.sortOptionList?.size ?: -1 > 0) {
            val sortFragment = SortFragment(this, searchViewModel.sortOptionList ?: emptyList(), this, false)
            supportFragmentManager.beginTransaction().add(sortFragment, "sort_fragment").commitAllowingStateLoss()
        }
    }
    //endregion

    //region  User Actions Handling.

    fun clearSearch(view: View?) {
        // Only a non-empty field is cleared. The keyboard is then requested for the field, and the
        // view-model text and stored query id are cleared.
        if (!TextUtils.isEmpty(searchBinding.searchField.text.toString())) {
            searchBinding.searchField.setText("")
            searchBinding.extraImage.setImageResource(R.drawable.ic_search_icon)
            val inputMethodManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(searchBinding.searchField, 0)
            searchViewModel.queryText = ""
            basePreference.setAlgoliaQueryId("")
        }
    }

    /**
     * Writes the number of cart lines to the M2 count or the regular count, depending on the order
     * mode, and records in SubscriptionState whether a subscription cart holds anything. Three
     * lines in a normal order set cartCount to 3, and the menu refresh then picks ic_cart.
     */
    internal fun updateCartCount(cartDetailsDTO: MedicineCartDetails?) {
        if (cartDetailsDTO?.lines != null && !cartDetailsDTO.lines!!.isEmpty()) {
            if (OrderStateHolder.getInstance().isM2Order) {
                basePreference.setMstarMethod2CartCount(cartDetailsDTO.lines!!.size)
            }
            if (!OrderStateHolder.getInstance().isM2Order) {
                basePreference.cartCount = cartDetailsDTO.lines!!.size
            }
            if (SubscriptionState.getInstance().subscriptionFlag) {
                SubscriptionState.getInstance().subscriptionCartAdded = true
            }
            // In subscription or M2 mode the bottom bar is shown; the menu is invalidated in both
            // branches.
            if (!SubscriptionState.getInstance().subscriptionFlag && !OrderStateHolder.getInstance().isM2Order) {
                invalidateOptionsMenu()
            } else {
                setBottomBarVisible(true)
                invalidateOptionsMenu()
            }
        } else {
            // A null or empty cart resets the current mode's count to 0. The bottom bar is hidden
            // only in subscription or M2 mode.
            if (OrderStateHolder.getInstance().isM2Order) {
                basePreference.setMstarMethod2CartCount(0)
            }
            if (!OrderStateHolder.getInstance().isM2Order) {
                basePreference.cartCount = 0
            }
            if (SubscriptionState.getInstance().subscriptionFlag) {
                SubscriptionState.getInstance().subscriptionCartAdded = false
            }
            if (SubscriptionState.getInstance().subscriptionFlag || OrderStateHolder.getInstance().isM2Order) {
                setBottomBarVisible(false)
            }
            invalidateOptionsMenu()
        }
    }

    private fun openCart() {
        // Opening from the home screen clears the checkout-initiated flag in CheckoutStateHolder
        // before the cart opens.
        if (intent != null && intent.hasExtra("IS_FROM_HOME_SCREEN") && intent.getBooleanExtra("IS_FROM_HOME_SCREEN", false)) CheckoutStateHolder.setInitiateCheckoutCalled(false)
        launchForResult(Intent(this, MStarCartActivity::class.java))
    }

    /**
     * Dispatches adapter callbacks by tag. value is cast to the type each tag expects (String,
     * MstarAlgoliaResult, Int or ProductDetails), so a mismatched value throws ClassCastException.
     * Unknown tags are ignored.
     */
    internal fun onItemAction(value: Any?, tag: String, position: Int) {
        when (tag) {
            "searchQuery" -> {
                searchBinding.searchField.setText(value as String)
                // The cursor is placed after the inserted query so further typing extends it.
                searchBinding.searchField.setSelection(value.length)
                fireBaseAnalyticsHelper.logRecentSearch(value)
            }
            "category" -> {
                // Opens a new screen for that category only when the query is non-empty and this
                // screen is not already a category search, so category screens do not nest.
                if (!searchViewModel.isFromCategoryFilter && !TextUtils.isEmpty(searchViewModel.queryText)) {
                    CommonUtils.hideKeyboard(this, searchBinding.coordinatorLayout)
                    val intent = Intent(this, SearchActivity::class.java)
                    intent.putExtra("SEARCH_QUERY_TEXT", searchViewModel.queryText)
                    intent.putExtra("CATEGORY_NAME", value as String)
                    intent.putExtra("FROM_CATEGORY", true)
                    launchForResult(intent)
                }
            }
            "product" -> {
                val product = value as MstarAlgoliaResult
                // The chosen product is saved to history and reported to analytics, with its list
                // position sent to the click tracking.
                searchViewModel.storeSearchHistory(product)
                recordProductSearch(product)
                trackProductViewed(position, product)
                trackResultClick(product, position)
                var intent: Intent? = null
                // Generic search opens the generic detail screen, except when this screen was
                // opened from generic product details; that case uses the regular product page
                // like other searches.
                if (searchViewModel.isFromGeneric && !getIntent().getBooleanExtra("IS_FROM_PRODUCT_DETAILS_GENERIC", false)) {
                    intent = Intent(this, GenericProductDetailActivity::class.java)
                    intent.putExtra("PRODUCT_CODE", product.productCode)
                } else {
                    intent = Intent(this, ProductDetailsPage::class.java)
                    intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", getProductCodeOf(product))
                    intent.putExtra("IS_FROM_SEARCH", true)
                }
                launchForResult(intent)
            }
            "mostSelling" -> {
                val intent = Intent(this, ProductDetailsPage::class.java)
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", value as Int)
                intent.putExtra("PAGE_TITLE_KEY", getString(R.string.text_products_ordered))
                launchForResult(intent)
            }
            "mostSellingViewAll" -> {
                val productsCartIntent = Intent(this, MostSellingProductActivity::class.java)
                launchForResult(productsCartIntent)
            }
            "recommendedQtyPopUp" -> {
                showRecommendedQuantityPopup(value as ProductDetails)
            }
        }
    }

    private fun showRecommendedQuantityPopup(productDetail: ProductDetails) {
        // The !! on jsonExt and recomQty mean a product without a recommended quantity throws
        // NullPointerException here.
        val recommendedQuantityPopUp = RecommendedQuantityPopUp(productDetail.jsonExt!!.recomQty!!, productDetail) { hasUpdate: Boolean ->
            val currentCartQuantity = cartHelper.getItemQuantity(productDetail.productCode)
            // Adds the gap to the target quantity. Accepting with recomQty 10 and 3 already in the
            // cart adds 7. Declining uses the minimum order quantity, so a minimum of 1 with 3 in
            // the cart passes -2.
            val updatedCartQuantity = if (hasUpdate) productDetail.jsonExt!!.recomQty!!.toInt() - currentCartQuantity else productDetail.minInOrderQtyOrDefault - currentCartQuantity
            cartHelper.addToCart(productDetail.productCode, updatedCartQuantity, true)
            val mStarProductDetails = productDetail.toProductDetails()
            webEngageHelper.trackAddToCart(mStarProductDetails, updatedCartQuantity, false)
            FacebookPixelHelper.logAddToCart(this, mStarProductDetails)
            fireBaseAnalyticsHelper.logAddToCart(mStarProductDetails, updatedCartQuantity)
        }
        // Posted with runOnUiThread, so the fragment transaction runs on the main thread whichever
        // thread calls this.
        runOnUiThread { supportFragmentManager.beginTransaction().add(recommendedQuantityPopUp, "recommendedQuantityPopUp").commitAllowingStateLoss() }
    }

    private fun showPrescriptionRequest() {
        // footerText is disabled as soon as it is tapped, which blocks repeated taps.
        searchBinding.footerText.setEnabled(false)
        // Non-guest users get the product request dialog, whose submit calls requestProduct.
        // Guests go to sign-in with NEW_TASK and CLEAR_TASK, which removes this screen from the
        // back stack.
        if (!NetmedsPreferences.getInstance(this).isGuestUser) {
            val product = M1ProductRequestPopupDialogue("", false
            ) { buyerName: String, buyerNumber: String, productName: String ->
                searchViewModel.requestProduct(buyerName, productName, buyerNumber)
            }

            val args = Bundle()
            args.putBoolean("HIGH_TICKET_FLAG", false)
            product.setArguments(args)
            // Uses commit rather than commitAllowingStateLoss, so calling this after state is
            // saved throws IllegalStateException.
            supportFragmentManager.beginTransaction().add(product, "RequestDialog").commit()
        } else {
            val signInActivity = Intent(this@SearchActivity, SignInActivity::class.java)
            signInActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(signInActivity)
        }
    }


    /**
     * Null products are skipped; the current query text is sent together with the product.
     */
    private fun recordProductSearch(product: MstarAlgoliaResult?) {
        product?.let { webEngageHelper.trackSearchAutocomplete(it, searchViewModel.queryText) }
    }


    private fun trackResultClick(product: MstarAlgoliaResult, position: Int) {
            fireBaseAnalyticsHelper.logSelectContent(product, position, "Search Results")
    }

    private fun trackProductViewed(position: Int, product: MstarAlgoliaResult) {
            // Uses the queryID stored by handleSearchResponse, tying each click to the latest
            // response.
            AlgoliaInsights.instance.trackObjectClick(this, getProductCodeOf(product).toString(), position, basePreference.algoliaQueryId, "Product Viewed")
    }
    //endregion

    // Re-runs the current search when the pincode changed while the launched screen was open.
    private fun launchForResult(intent: Intent) {
        activityResultLauncher.launch(intent, ActivityResultHelper.ActivityResultListener<ActivityResult> {
            // The callback ignores the result code and compares the pincode held by the view model
            // with the stored one. When the field is empty, nothing is re-run.
            if (searchViewModel.hyperLocalTagPinCode != NetmedsPreferences.getInstance(this).morningStarPincodePincodeBanner) {
                if (searchBinding.searchField.text.toString().length > 0)
                    searchViewModel.onQueryChanged(searchBinding.searchField.text.toString().trim())
            }
        })
    }

    fun openPrescriptionOrSignIn() {
        val activity: AppCompatActivity = this
        // Non-guest users go to the attach-prescription route; guests go to the sign-in route with
        // an empty intent.
        if (!NetmedsPreferences.getInstance(this).isGuestUser) {
            RouteLauncher.navigate(activity.resources.getString(R.string.route_m2_attach_prescription), activity)
        } else {
            val extras = Intent()
            RouteLauncher.navigateWithIntent(activity.resources.getString(R.string.route_sign_in_activity), extras, activity)
        }
    }
}
