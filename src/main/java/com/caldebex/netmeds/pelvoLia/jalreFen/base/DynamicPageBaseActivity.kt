/*
 * Gives the server-driven page activities one shared path for tapped items. onNavigate opens a
 * stories sheet for a stories callback. For a template callback it picks a screen by the parse
 * type. When no type matches but the template has a url or a BAU cta url, it falls back to
 * openUrl. openUrl matches route strings inside that url in a fixed order and ends with the common
 * banner handler. Subclasses supply loadPageData, which refreshOnResume calls. They may also
 * return their view model so a closed story sheet can re-sort its stories.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.base

import android.content.Intent
import android.text.TextUtils
import app.analytics.NetmedsPreferences
import app.cart.MedicineCartHelper
import app.cart3.DiagnosticsHelper
import app.coupon.model.CallBack
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import com.caldebex.netmeds.pelvoLia.category.categoryProductList.CategoryProductListActivity
import com.caldebex.netmeds.pelvoLia.jalreFen.algoliaBasedDynamicListPage.AlgoliaBasedDynamicListPage
import com.caldebex.netmeds.pelvoLia.jalreFen.category.CategoryPage
import com.caldebex.netmeds.pelvoLia.jalreFen.marketingOfferLandingPage.MarketingOffersLandingPage
import com.caldebex.netmeds.pelvoLia.jalreFen.productsBasedDynamicListPage.ProductBasedDynamicListPage
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.product.productList.ProductList
import com.caldebex.netmeds.pelvoLia.stories.StoriesFragment
import com.caldebex.netmeds.ui.MStarCartActivity
import com.caldebex.netmeds.ui.WellnessCategoryViewAllActivity
import com.google.gson.Gson
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.MstarBanner
import jalrefen.base.DynamicPageBaseViewModel
import org.koin.android.ext.android.inject

/**
 * Base of the server-driven page activities (order medicine, category and offer landing pages).
 * It is the activity counterpart of [DynamicPageBaseFragment]: a tapped section item comes to
 * [onNavigate], which opens the screen its parse type or url names. [loadPageData] runs on every
 * resume; the cart helper doubles as the page's error handler (its loader and network-error events
 * drive the progress bar and the error views, its messages the snackbar).
 */
abstract class DynamicPageBaseActivity : KBaseViewModelActivity() {

    /**
     * Public so subclasses can compare its pinCode with the pincode their sections were loaded
     * for.
     */
    val basePreference: NetmedsPreferences by inject()
    /**
     * Public so subclasses can pass its loaderLiveData and showNetworkError to
     * setApiStateObservers and set its onError.
     */
    val errorHandler: MedicineCartHelper by inject()
    /**
     * Used only by openUrl, for relative links that mention diagnostic.
     */
    private val diagnosticsCommonUtil: DiagnosticsHelper by inject()

    /**
     * The page's view model; its stories are re-sorted after a story sheet closes. A page that is
     * no dynamic page (shop by category) has none.
     */
    open fun getActivityViewModel(): DynamicPageBaseViewModel? = null

    /** Loads the page on the first resume, and refreshes it when the pincode has changed. */
    protected abstract fun loadPageData()

    /**
     * Every resume goes through loadPageData, so an implementation must cope with repeated calls;
     * the shown subclasses load only when nothing is loaded yet or the pincode changed.
     */
    override fun refreshOnResume() {
        loadPageData()
    }

    /**
     * For template callbacks parseType selects the target; for a stories callback it is not read
     * at all.
     */
    fun onNavigate(parseType: String, callBack: CallBack) {
        if (callBack is CallBack.StoriesCallBack) {
            // The sheet gets the sections and the tapped position. Its first lambda re-sorts the
            // stories when the sheet closes, and does nothing if getActivityViewModel returns
            // null. Its second lambda sends a template tapped inside a story back through
            // onNavigate.
            StoriesFragment(callBack.dynamicSections, callBack.position, {
                getActivityViewModel()?.updateStories()
            }, { type, templateDetails ->
                onNavigate(type, CallBack.TemplateCallBack(templateDetails))
            }).show(supportFragmentManager, "StoriesFragment")
            // Stories are fully handled here, so the branches below only ever see template
            // callbacks.
            return
        }
        // Any other callback type, or an empty parse type, opens nothing.
        if (callBack !is CallBack.TemplateCallBack || parseType.isEmpty()) return
        val template = callBack.templateDetails
        // Branches are tried top to bottom. The first four compare the type ignoring case, while
        // "cart" must match exactly, so "Cart" falls through to the url check.
        when {
            "category".equals(parseType, true) -> {
                // Level 0 or 1 opens the category product list, and any other level opens the
                // plain product list; for example, level 2 goes to ProductList.
                val intent = Intent(this, if (template.level == 1 || template.level == 0) CategoryProductListActivity::class.java else ProductList::class.java)
                // SINGLE_TOP reuses the target activity when it is already on top instead of
                // stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("CATEGORY_ID", template.id)
                intent.putExtra("CATEGORY_NAME", template.title)
                startActivity(intent)
            }
            "manufacturer".equals(parseType, true) -> {
                val intent = Intent(this, ProductList::class.java)
                intent.putExtra("MANUFACTURER_ID", template.id)
                intent.putExtra("MANUFACTURER_NAME", template.title)
                startActivity(intent)
            }
            "brand".equals(parseType, true) -> {
                val intent = Intent(this, ProductList::class.java)
                // TextUtils.isEmpty is true for null as well, so a missing url or title is sent as
                // an empty string rather than null.
                intent.putExtra("BRAND_URL", if (!TextUtils.isEmpty(template.url)) template.url else "")
                intent.putExtra("BRAND_NAME", if (!TextUtils.isEmpty(template.title)) template.title else "")
                intent.putExtra("IS_FOR_BRAND_URL", "url")
                startActivity(intent)
            }
            "products".equals(parseType, true) -> {
                val intent = Intent(this, ProductDetailsPage::class.java)
                intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", template.productCode)
                startActivity(intent)
            }
            "cart" == parseType -> startActivity(Intent(this, MStarCartActivity::class.java))
            // A non-empty url wins over ctaUrlBau. For example, url "" with ctaUrlBau "x" passes
            // "x". When both are null or empty, the tap opens nothing.
            !template.url.isNullOrEmpty() || !template.ctaUrlBau.isNullOrEmpty() -> openUrl(template.url?.takeIf { it.isNotEmpty() } ?: template.ctaUrlBau ?: "", callBack)
        }
    }

    // Routes are matched by substring in the same order as on the tab pages.
    private fun openUrl(url: String, callBack: CallBack.TemplateCallBack) {
        // The url is never empty here, because onNavigate only calls this when url or ctaUrlBau is
        // non-empty.
        val template = callBack.templateDetails
        when {
            // Routes are read from string resources and matched with contains, so a url holding
            // several routes opens the first matching branch.
            url.contains(getString(ResourceIds.route_category_landing_page)) -> {
                val intent = Intent(this, CategoryPage::class.java)
                intent.putExtra("PAGE_ID", template.pageId)
                intent.putExtra("PAGE_TITLE_KEY", template.title)
                startActivity(intent)
            }
            url.contains(getString(ResourceIds.route_marketing_offers)) -> {
                val intent = Intent(this, MarketingOffersLandingPage::class.java)
                intent.putExtra("PAGE_ID", template.pageId)
                intent.putExtra("PAGE_TITLE_KEY", template.title)
                startActivity(intent)
            }
            url.contains(getString(ResourceIds.route_limited_deal_product)) -> {
                val intent = Intent(this, ProductBasedDynamicListPage::class.java)
                intent.putExtra("PAGE_ID", template.pageId)
                intent.putExtra("SECTION_ID", template.sectionId)
                startActivity(intent)
            }
            url.contains(getString(ResourceIds.route_algolia_list_page)) -> {
                val filters = template.algoliaFilters
                // A template with no filters, or with neither facet filters nor numeric filters,
                // opens nothing.
                if (filters != null && (!filters.facetFilters.isNullOrEmpty() || filters.numericFilters != null)) {
                    val intent = Intent(this, AlgoliaBasedDynamicListPage::class.java)
                    // The filters travel as Gson JSON text inside the extra.
                    intent.putExtra("ALGOLIA_FILTERS", Gson().toJson(filters))
                    startActivity(intent)
                }
            }
            // Only links without "http" go to the diagnostics helper; a full web url containing
            // "diagnostic" falls through to the later branches.
            !url.contains("http") && url.contains("diagnostic") -> diagnosticsCommonUtil.handleDeepLink(url)
            // Commas are removed only for the check. For example, "123,456" passes and opens the
            // view-all page with the url unchanged, commas included.
            TextUtils.isDigitsOnly(url.replace(",", "")) -> {
                val intent = Intent(this, WellnessCategoryViewAllActivity::class.java)
                intent.putExtra("WELLNESS_VIEW_ALL_CODES", url)
                startActivity(intent)
            }
            else -> {
                // Everything else becomes a banner for the common handler. The page id is sent as
                // text, and a missing link type becomes "custom".
                val banner = MstarBanner()
                banner.bannerTitle = template.title
                banner.id = template.pageId.toString()
                banner.url = url
                banner.linktype = template.linktype ?: "custom"
                CommonUtils.handleBannerClick(this, banner, this)
            }
        }
    }
}
