/*
 * Turns taps on dynamic-page content into navigation for the concrete page fragments that extend
 * this class, and also supplies their shared cart/search/offers menu and collapsing-toolbar
 * styling. openTemplateDetails is the central path. A TemplateCallBack is first dispatched on
 * parseType (category, manufacturer, brand, products, cart). If none of those match, it is
 * dispatched on substrings of the resolved url, either to an activity, a dialog, the dialer or a
 * banner handler. A StoriesCallBack opens a StoriesFragment whose callbacks feed back into
 * openTemplateDetails and into the view model that subclasses expose through getStoriesCallback.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.base

import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import app.cart.MedicineCartHelper
import app.resources2.CommonUtils
import app.resources2.DrawableResources
import app.resources2.ResourceIds
import app.resources2.StyleIds
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.caldebex.netmeds.pelvoLia.allOffer.AllOfferActivity
import com.caldebex.netmeds.pelvoLia.category.categoryProductList.CategoryProductListActivity
import com.caldebex.netmeds.pelvoLia.jalreFen.algoliaBasedDynamicListPage.AlgoliaBasedDynamicListPage
import com.caldebex.netmeds.pelvoLia.jalreFen.category.CategoryPage
import com.caldebex.netmeds.pelvoLia.jalreFen.marketingOfferLandingPage.MarketingOffersLandingPage
import com.caldebex.netmeds.pelvoLia.jalreFen.productsBasedDynamicListPage.ProductBasedDynamicListPage
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.product.productList.ProductList
import com.caldebex.netmeds.pelvoLia.search.SearchActivity
import com.caldebex.netmeds.pelvoLia.stories.StoriesFragment
import com.caldebex.netmeds.ui.DontHavePrescriptionDialog
import com.caldebex.netmeds.ui.MStarCartActivity
import com.caldebex.netmeds.ui.WellnessCategoryViewAllActivity
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelFragment
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MstarBanner
import app.cart3.DiagnosticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import app.res.MenuRes
import app.res.StringIds
import app.res.ViewIds
import app.stories2.StoriesHelper
import app.coupon.model.CallBack
import jalrefen.base.DynamicPageBaseViewModel

/**
 * onCreateMenu and onMenuItemSelected only run once a host registers this fragment as a
 * MenuProvider; subclasses must also implement getStoriesCallback.
 */
abstract class DynamicPageBaseFragment: KBaseViewModelFragment(), MenuProvider {

    /**
     * Each dependency is a lazy Koin delegate, resolved on first access rather than at
     * construction.
     */
    val cartHelper: MedicineCartHelper by inject()
    val basePreference: NetmedsPreferences by inject()
    val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val diagnosticsCommonUtil: DiagnosticsHelper by inject()
    private val storiesHelper : StoriesHelper by inject()

    /**
     * Re-parses the stored configuration JSON on every call, so it always dials the current
     * call-to-order number. ACTION_VIEW with a tel: URI opens the dialer prefilled rather than
     * placing the call.
     */
    private fun dialCallToOrder() {
        val configurationResponse: ConfigurationResponse? = Gson().fromJson(basePreference.configuration, ConfigurationResponse::class.java)
        // The safe-call chain treats a null configuration or any missing level as empty, so
        // nothing is started or logged in that case.
        if (configurationResponse?.result?.configDetails?.attachPrescription?.popupContent?.callToOrderNumber.isNullOrEmpty()) {
            return
        }
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("tel:${configurationResponse?.result?.configDetails?.attachPrescription?.popupContent?.callToOrderNumber}")
            )
        )
        fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_attach_pres_freeconsult_calltoorder_clk"
        )
    }

    /**
     * The event is logged under the concrete subclass's simple class name, whereas dialCallToOrder
     * always logs under "Home".
     */
    private fun showDontHavePrescriptionDialog() {
        fireBaseAnalyticsHelper.logHomeEvent(javaClass.simpleName, "hp_attach_pres_freeconsult_clk")
        val dontHavePrescriptionDialog = DontHavePrescriptionDialog()

        // Perform the transaction
        val transaction = childFragmentManager.beginTransaction()
        // The dialog is attached to the child fragment manager under a fixed tag; commit()
        // schedules it rather than showing it immediately.
        transaction.add(dontHavePrescriptionDialog, "DontHavePrescriptionDialog")
        transaction.commit()
    }

    /**
     * Assumes the cart item is at index 2 of the inflated menu. A positive stored cart count picks
     * ic_cart, and zero or less picks ic_shopping_cart.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuRes.beauty_menu, menu)
        // The count is read on an IO dispatcher, then the menu is changed on Main because menu
        // items must be touched on the UI thread. This scope is created per call and is not tied
        // to the fragment's lifecycle, so if the fragment has detached by then, context/activity
        // is null and the icon is set to null.
        CoroutineScope(Dispatchers.IO).launch {
            val count: Int = basePreference.cartCount
            withContext(Dispatchers.Main) {
                if (count > 0) {
                    menu.getItem(2).icon = context?.let { ContextCompat.getDrawable(it, DrawableResources.ic_cart) }
                } else {
                    menu.getItem(2).icon = activity?.let { ContextCompat.getDrawable(it, DrawableResources.ic_shopping_cart) }
                }
            }
        }
    }

    /**
     * Returning true marks the item as handled here; false leaves other ids to other menu
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when {
            menuItem.itemId == ViewIds.cart -> {
                val intent = Intent(activity, MStarCartActivity::class.java)
                startActivity(intent)
                true
            }

            menuItem.itemId == ViewIds.search -> {
                val intent = Intent(activity, SearchActivity::class.java)
                startActivity(intent)
                true
            }

            menuItem.itemId == ViewIds.allOffer -> {
                val intent = Intent(activity, AllOfferActivity::class.java)
                startActivity(intent)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The same bold font asset is loaded separately for the expanded and collapsed title states.
     */
    fun setupCollapsingToolbar(collapsingToolbar: CollapsingToolbarLayout, title: String?) {
        collapsingToolbar.title = title
        collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle)
        collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle)
        collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(activity, "font/Lato-Bold.ttf"))
        collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(activity, "font/Lato-Bold.ttf"))
    }

    /**
     * Only the TemplateCallBack and StoriesCallBack subtypes are handled; any other CallBack does
     * nothing.
     */
    fun openTemplateDetails(parseType: String, callBack: CallBack) {
        if(callBack is CallBack.TemplateCallBack){
            val templateDetails = callBack.templateDetails
            // category, manufacturer, brand and products are matched ignoring case, but "cart"
            // below is matched exactly, so "Cart" falls through to the url-based branch.
            if (parseType.isNotEmpty() && "category".equals(
                    parseType, true
                )
            ) {
                val categoryProListIntent: Intent
                categoryProListIntent = Intent(
                    activity,
                    if (templateDetails.level == 1 || templateDetails.level == 0) {
                        CategoryProductListActivity::class.java
                    } else {
                        ProductList::class.java
                    }
                )
                // SINGLE_TOP reuses the target if it is already at the top of the task instead of
                // stacking a duplicate.
                categoryProListIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                categoryProListIntent.putExtra("CATEGORY_ID", templateDetails.id)
                categoryProListIntent.putExtra("CATEGORY_NAME", templateDetails.title)
                startActivity(categoryProListIntent)
            } else if (parseType.isNotEmpty() && "manufacturer".equals(
                    parseType, true
                )
            ) {
                val manUrlPLIntent = Intent(activity, ProductList::class.java)
                manUrlPLIntent.putExtra(
                    "MANUFACTURER_ID", templateDetails.id
                )
                manUrlPLIntent.putExtra(
                    "MANUFACTURER_NAME",
                    templateDetails.title
                )
                startActivity(manUrlPLIntent)
            } else if (parseType.isNotEmpty() && "brand".equals(
                    parseType, true
                )
            ) {
                val brandUrlPLIntent = Intent(activity, ProductList::class.java)
                // Empty or null url and title are replaced with "" so the brand extras are never
                // null.
                brandUrlPLIntent.putExtra(
                    "BRAND_URL",
                    if (!TextUtils.isEmpty(templateDetails.url)) templateDetails.url else ""
                )

                brandUrlPLIntent.putExtra(
                    "BRAND_NAME",
                    if (!TextUtils.isEmpty(templateDetails.title)) {
                        templateDetails.title
                    } else ""
                )
                brandUrlPLIntent.putExtra("IS_FOR_BRAND_URL", "url")
                startActivity(brandUrlPLIntent)
            } else if (parseType.isNotEmpty() && "products".equals(
                    parseType, true
                )
            ) {
                val intent =
                    Intent(activity, ProductDetailsPage::class.java)
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", templateDetails.productCode)
                startActivity(intent)
            } else if (parseType.isNotEmpty() && "cart" == parseType) {
                val intent = Intent(activity, MStarCartActivity::class.java)
                startActivity(intent)
            } else if(parseType.isNotEmpty() && (!templateDetails.url.isNullOrEmpty() || !templateDetails.ctaUrlBau.isNullOrEmpty()) ){
                // ctaUrlBau is used when url is null or empty.
                val url = templateDetails.url?.takeIf { it.isNotEmpty() } ?: templateDetails.ctaUrlBau ?: ""
                // Substring checks run top to bottom and the first match wins, so a url containing
                // more than one route opens the earliest listed page.
                if (url.contains(
                        getString(ResourceIds.route_category_landing_page)
                    )
                ) {
                    val intent = Intent(activity, CategoryPage::class.java)
                    intent.putExtra("PAGE_ID", templateDetails.pageId)
                    intent.putExtra("PAGE_TITLE_KEY", templateDetails.title)
                    startActivity(intent)
                } else if(url.contains(
                        getString(ResourceIds.route_marketing_offers)
                    )){
                    val intent = Intent(activity, MarketingOffersLandingPage::class.java)
                    intent.putExtra("PAGE_ID",templateDetails.pageId)
                    intent.putExtra("PAGE_TITLE_KEY",templateDetails.title)
                    startActivity(intent)
                }else if(url.contains(
                        getString(ResourceIds.route_limited_deal_product)
                    )){
                    val intent = Intent(activity, ProductBasedDynamicListPage::class.java)
                    intent.putExtra("PAGE_ID",templateDetails.pageId)
                    intent.putExtra("SECTION_ID",templateDetails.sectionId)
                    startActivity(intent)
                }
                else if(url.contains(
                        getString(ResourceIds.route_algolia_list_page)
                    )){
                    val intent = Intent(activity, AlgoliaBasedDynamicListPage::class.java)
                    val gson = Gson()
                    // The filters are serialized even when null, but the activity is started only
                    // if algoliaFilters is non-null and has facet filters or numeric filters;
                    // otherwise the tap does nothing.
                    intent.putExtra("ALGOLIA_FILTERS",gson.toJson(templateDetails.algoliaFilters))
                    templateDetails.algoliaFilters?.let {
                        if(!it.facetFilters.isNullOrEmpty() || it.numericFilters != null ){
                            startActivity(intent)
                        }
                    }
                }
                else if (url.contains(
                        getString(ResourceIds.route_call_to_order)
                    )
                ) {
                    dialCallToOrder()
                } else if (url.contains(
                        getString(StringIds.text_no_prescription_popup)
                    )
                ) {
                    showDontHavePrescriptionDialog()
                } else if(url.contains("health-library")){
                    val mstarBanner = MstarBanner()
                    mstarBanner.bannerTitle = templateDetails.title
                    mstarBanner.linktype = "webview"
                    mstarBanner.url = url
                    CommonUtils.handleBannerClick(activity, mstarBanner, activity)
                }
                else if(!url.contains("http") && url.contains("diagnostic")){
                    diagnosticsCommonUtil.handleDeepLink(url)
                }else {
                    // Commas are stripped before the digit check. For example, "101,202" becomes
                    // "101202" and opens the wellness view-all page. The extra passed is the
                    // resolved url.
                    if(TextUtils.isDigitsOnly(url.replace(",",""))){
                        val wellnessIntent = Intent(activity, WellnessCategoryViewAllActivity::class.java)
                        wellnessIntent.putExtra("WELLNESS_VIEW_ALL_CODES", url)
                        startActivity(wellnessIntent)
                    } else {
                        val mstarBanner = MstarBanner()
                        mstarBanner.bannerTitle = templateDetails.title
                        mstarBanner.id = templateDetails.pageId.toString()
                        mstarBanner.url = url
                        // A template without its own link type is handled as "custom" by the
                        // banner handler.
                        mstarBanner.linktype = templateDetails.linktype ?: "custom"
                        CommonUtils.handleBannerClick(activity, mstarBanner, activity)
                    }
                }
            }
        }else if(callBack is CallBack.StoriesCallBack){
            // The first lambda asks the subclass's view model to refresh stories and does nothing
            // if getStoriesCallback returns null. The second wraps a tapped story template into a
            // TemplateCallBack and re-enters this method, so story taps follow the same routing as
            // page taps.
            val storyIntent = StoriesFragment(
                callBack.dynamicSections,
                callBack.position,
                {
                    getStoriesCallback()?.updateStories()
                },
                { type, templateDetails ->
                    openTemplateDetails(type, CallBack.TemplateCallBack(templateDetails))
                }
            )
            // Shown through the child fragment manager, so the stories dialog belongs to this
            // fragment rather than the activity.
            storyIntent.show(childFragmentManager,"StoriesFragment")
        }
    }
    /**
     * Subclasses return the view model that refreshes stories after the stories dialog calls back;
     * null turns that refresh into a no-op.
     */
    abstract fun getStoriesCallback(): DynamicPageBaseViewModel?
}
