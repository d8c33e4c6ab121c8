/*
 * Builds Firebase Analytics event payloads and sends them. The events cover product views, cart
 * changes, checkout steps, purchases, refunds, promotions, diagnostics and doctor bookings, and
 * many screen-level clicks. Every event ends in the private logEvent, which hands a name and a
 * Bundle to FirebaseAnalytics. Product-shaped inputs are flattened into item bundles by shared
 * helpers: categoryPathForLevel and resolveCategoryPath pick a category path, variantText joins
 * selected variant values, and emptyIfNull turns blank text into "". Session ids, the user id
 * header and stored customer JSON come from basePreference, and checkout flags come from
 * CheckoutStateHolder. Some methods build a local Bundle, while others reuse the mutable params
 * field and must reassign it before writing through putStringParam or putDoubleParam.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.cart4.CheckoutStateHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obretia.netmeds.base.model.ConcernSlides
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarCategory
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.MstarBanner
import com.obretia.netmeds.base.model.MstarItems
import com.obretia.netmeds.base.model.MstarNetmedsOffer
import com.obretia.netmeds.base.model.MstarOrderDetailsResult
import com.obretia.netmeds.base.model.MstarOrders
import com.obretia.netmeds.base.model.ReviewedProductResult
import com.obretia.netmeds.base.model.Variant
import com.obretia.netmeds.base.model.VariantFacet
import app.commerce.dto.ProductDetails
import app.resources2.CommonUtils
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Holds an Android Context and basePreference. The Context is used to reach the analytics instance
 * and the app version name. basePreference supplies session ids, the "userid" header value and the
 * stored customer JSON. Besides these, the only state kept between calls is the params field and
 * the formatter df.
 */
class AnalyticsLogger(private val context: Context, private val basePreference: NetmedsPreferences) {

    /**
     * Shared payload for the methods that write through putStringParam and putDoubleParam or
     * assign to it directly. Each such method first replaces it with a new Bundle, so keys from an
     * earlier event are not sent again. A new method that skipped the reset would inherit the
     * previous event's keys. logEcommercePurchase relies on it holding one complete payload, which
     * it sends under two event names.
     */
    private var params = Bundle()

    /**
     * Keys for the generic-purchase and buy-again events. These are plain instance vals rather
     * than companion constants, but they are used the same way as the keys below.
     */
    private val EVENT_PARAM_BRAND_TOTAL_PRICE = "brand_total_price"
    private val EVENT_PARAM_GENERIC_TOTAL_PRICE = "generic_total_price"
    private val EVENT_PARAM_GENERIC_PRODUCT_NAME = "generic_product_name"
    private val EVENT_PARAM_BRAND_PRODUCT_NAME = "brand_product_name"
    private val EVENT_PARAM_COMPOLSITION = "composition"
    private val EVENT_NAME_GENERIC_PURCHASE = "generic_purchase"
    private val EVENT_NAME_BUY_AGAIN = "buy_again"
    private val EVENT_NAME_PRODUCT_NAME = "product_name"
    private val EVENT_NAME_GENRIC_TOTAL_PRICE = "total_price"

    /**
     * Event names and parameter keys. Some entries share a string: EVENT_PARAM_ORDER_ID and
     * EVENT_PARAM_IS_ORDER_ID are both "order_id", and EVENT_NAME_SHIPPING_TYPE equals
     * EVENT_PARAM_SHIPPING_TYPE. Writing two such keys into one Bundle would leave only the last
     * value. CURRENCY is the ISO 4217 code attached to every priced item bundle.
     */
    companion object {
        private const val FIRST_STRING = "FIRST"
        private const val RESULTS = "Results "
        private const val EVENT_PARAM_APP_OPEN = "app_open"
        private const val EVENT_PARAM_LOGIN = "login"
        private const val EVENT_PARAM_SIGNUP = "signup"
        private const val EVENT_PARAM_UPLOAD_DOCTOR_CONSULT = "upload_doctor_consult_done"
        private const val EVENT_PARAM_ORDER_ID = "order_id"
        private const val EVENT_PARAM_ADDRESS_SELECTED = "address_selected"
        private const val EVENT_PARAM_NEW_ADDRESS_ADDED = "new_address_added"
        private const val EVENT_PARAM_IS_FIRST_USER = "isfirst_user"
        private const val EVENT_PARAM_CHECKOUT_UPLOAD = "checkout_upload"
        private const val EVENT_PARAM_CHECKOUT_ADDRESS_SELECTED = "checkout_address"
        private const val EVENT_PARAM_CHECKOUT_ADD_ADDRESS = "checkout_address_add"
        private const val EVENT_PARAM_CHECKOUT_ORDER_REVIEW = "checkout_order_review"
        private const val EVENT_PARAM_CHECKOUT_ORDER_REVIEW_DONE = "order_review_done"
        private const val EVENT_PARAM_NMS_CASH = "nms_cash"
        private const val EVENT_PARAM_NMS_SUPERCASH = "nms_superCash"
        private const val EVENT_PARAM_VOUCHER = "voucher"
        private const val EVENT_PARAM_IS_ORDER_ID = "order_id"
        private const val EVENT_PARAM_COUPON_DISCOUNT = "coupon_discount"
        private const val EVENT_PARAM_DEFAULT_DISCOUNT = "default_discount"
        private const val EVENT_PARAM_NET_PAYABLE = "net_payable"
        private const val TRUE = "true"
        private const val FALSE = "false"
        private const val EVENT_NAME_SELECT_SHIP = "Select_ship"
        private const val EVENT_NAME_SHIPPING_TYPE = "shipping_type"
        private const val EVENT_PARAM_SHIPPING_TYPE = "shipping_type"
        private const val EVENT_PARAM_SINGLE_SHIP = "single_ship"
        private const val EVENT_PARAM_MULTI_SHIP = "multi_ship"
        private const val EVENT_PARAM_MULTI_DEL_SHIP = "multi_del_ship"
        private const val EVENT_PARAM_DATE = "date"
        private const val EVENT_PARAM_CATEGORY = "Category"
        private const val EVENT_PARAM_PAGE = "PAGE"
        private const val EVENT_PARAM_ITEMS = "items"
        private const val EVENT_PARAM_PROMOTIONS = "promotions"
        private const val EVENT_PARAM_DISCOUNT = "Discount"
        private const val EVENT_PARAM_PRODUCT_ID = "Product Id"
        private const val EVENT_PARAM_PRODUCT_NAME = "Product Name"
        private const val EVENT_PARAM_GENERIC_NAME = "Generic Name"
        private const val EVENT_PARAM_HOME_CARD_BANNER_NUMBER = "Banner_No"
        private const val EVENT_PARAM_DOCTOR_DETAILS = "Doctor_Details"
        private const val EVENT_PARAM_STATUS = "Status"
        private const val EVENT_PARAM_APPOINTMENT_DATE_TIME = "Appointment_Date_Time"
        private const val EVENT_PARAM_APPOINTMENT_ID = "Appointment_Id"
        private const val EVENT_PARAM_BOOKING_DETAILS = "Booking_Details"
        private const val EVENT_PARAM_PATIENT_DETAILS = "Patient_Details"
        private const val EVENT_PARAM_TOTAL_AMOUNT = "Total_Amount"
        private const val EVENT_PARAM_PAYMENT_MODE = "Payment_Mode"
        private const val EVENT_PARAM_MODE_OF_CONSULTAION = "Mode_of_Consultation"
        private const val EVENT_PARAM_SYMPTOM = "Symptom"
        private const val EVENT_PARAM_SPECIALITY = "Speciality"
        private const val EVENT_PARAM_SELECTED_DATE = "Selected_Date"
        private const val EVENT_PARAM_SELECTED_TIME = "Selected_Time"
        private const val EVENT_PARAM_QTY = "qty"
        private const val EVENT_PARAM_INTERNAL_PROMOTIONS = "Internal Promotions"
        private const val EVENT_PARAM_HEALTH_PROBLEM = "Health_Problem"
        private const val EVENT_PARAM_CART_VALUE = "cart_value"
        private const val EVENT_PARAM_CART_BRAND = "brand"
        private const val EVENT_PARAM_CART_CATEGORY = "category"
        private const val EVENT_PARAM_CART_PRODUCT_ID = "product_id"
        private const val EVENT_PARAM_CART_PRODUCT_AMOUNT = "prod_amount"
        private const val EVENT_PARAM_CART_PRODUCT_QUANTITY = "prod_qty"
        private const val EVENT_PARAM_CART_QUANTITY = "cart_qty"
        private const val EVENT_PARAM_CART_SHIPPING_CHARGE = "shipping_charge"
        private const val EVENT_PARAM_CART_ITEMS = "cart_items"
        private const val EVENT_PARAM_OLD_PRICE = "old_price"
        private const val EVENT_PARAM_NEW_PRICE = "new_price"
        private const val EVENT_PARAM_ORIGINAL_PRODUCT_NAME = "original_product_name"
        private const val EVENT_PARAM_ORIGINAL_PRODUCT_SKU_ID = "original_product_sku_id"
        private const val EVENT_PARAM_ORIGINAL_PRODUCT_QUANTITY = "original_product_quantity"
        private const val EVENT_PARAM_ORIGINAL_PRODUCT_PRICE = "original_product_price"
        private const val EVENT_PARAM_ALTERNATE_PRODUCT_NAME = "alternate_product_name"
        private const val EVENT_PARAM_ALTERNATE_PRODUCT_PRICE = "alternate_product_price"
        /**
         * Fixed step number that logBeginCheckout always sends. logCheckoutProgress takes its step
         * from the caller instead.
         */
        private const val CHECKOUT_STEP_1 = 1L
        private const val CURRENCY = "INR"
        private const val TRANSACTION_AFFILIATION = "Netmeds Mobile"
        private const val EVENT_NAME_ALTERNATE_CART = "alternate_cart"
        private const val EVENT_NAME_ECOMMERCE_PURCHASE_FIRST = "ecommerce_purchase_first"
        private const val EVENT_PARAM_SEARCH_TERM = "search_term"
        private const val EVENT_NAME_RECENT_SEARCH = "recent_search"
        private const val EVENT_NAME_GENERIC_PDP_CK = "generic_pdp_ck"
    }

    /**
     * Single exit point for every event in this class. It fetches the analytics instance and
     * forwards the name and bundle unchanged. Names and keys are not checked or trimmed here, so
     * any limits on event names or parameter counts are applied only by FirebaseAnalytics itself.
     */
    private fun logEvent(eventName: String, bundle: Bundle) {
        getFirebaseAnalytics().logEvent(eventName, bundle)
    }

    /**
     * Writes into the shared params field, not into a caller's local bundle. A caller must
     * therefore have reset params before its first put, or keys from the previous event stay in
     * the payload.
     */
    private fun putDoubleParam(key: String, value: Double) {
        params.putDouble(key, value)
    }


    /**
     * Same contract as putDoubleParam. A null value is stored as a key with a null string, not
     * skipped, so the key still appears in the bundle.
     */
    private fun putStringParam(key: String, value: String?) {
        params.putString(key, value)
    }


    /**
     * Builds one bundle per cart line whose isAlternateSwitched flag is set. Each bundle pairs the
     * alternate product's name and line value with the original line's name, product code,
     * quantity and line value. Lines without the flag are skipped, so a cart with no switched
     * lines yields an empty list. logAlternateCart attaches the list as cart_items.
     */
    private fun buildAlternateProductBundles(cartDetails: MStarCartDetails): ArrayList<Bundle> {
        val itemsBundle = ArrayList<Bundle>()
        for (details in cartDetails.lines) {
            if (details.isAlternateSwitched) {
                val bundle = Bundle()
                // Blank alternate and original names become "" so the bundle always holds text for
                // these keys.
                bundle.putString(
                    EVENT_PARAM_ALTERNATE_PRODUCT_NAME,
                    if (TextUtils.isEmpty(details.getAlternateProductName())) "" else details.getAlternateProductName()
                )
                bundle.putDouble(
                    EVENT_PARAM_ALTERNATE_PRODUCT_PRICE,
                    details.getAlternateProductLineValue().toDouble()
                )
                bundle.putString(
                    EVENT_PARAM_ORIGINAL_PRODUCT_NAME,
                    if (TextUtils.isEmpty(details.getDisplayName())) "" else details.getDisplayName()
                )
                // The product code is sent as decimal text: code 12345 gives "12345".
                bundle.putString(
                    EVENT_PARAM_ORIGINAL_PRODUCT_SKU_ID,
                    java.lang.String.valueOf(details.getProductCode())
                )
                bundle.putInt(EVENT_PARAM_ORIGINAL_PRODUCT_QUANTITY, details.getCartQuantity())
                bundle.putDouble(EVENT_PARAM_ORIGINAL_PRODUCT_PRICE, details.getLineValue().toDouble())
                bundle.putString("currency", CURRENCY)
                itemsBundle.add(bundle)
            }
        }
        return itemsBundle
    }

    /**
     * Returns the cart quantity of the first line whose product code matches, or 0. It also
     * returns 0 when the cart is null, its lines are null or empty, or no line matches. Example:
     * lines with codes 11 (qty 2) and 42 (qty 3) and productCode 42 give 3, while code 99 gives 0.
     * logBeginCheckout and logOrderPlaced use this, so a product missing from the cart is reported
     * with quantity 0.
     */
    private fun getCartQuantityForProduct(cartDetails: MStarCartDetails?, productCode: Int): Int {
        var qty = 0
        if (cartDetails != null && cartDetails.getLines() != null && cartDetails.getLines().size > 0) {
            for (details in cartDetails.getLines()) {
                if (details.getProductCode() == productCode) {
                    qty = details.getCartQuantity()
                    break
                }
            }
        }
        return qty
    }

    /**
     * Looks up the category path of a search-result item in its category tree map. categoryType is
     * normally the "level1" or "level2" text from productTypeLevel. It returns the first matching
     * non-blank path, or "" when the tree is null or empty, no key matches, or every matching list
     * is empty or blank.
     */
    private fun resolveCategoryPath(algoliaResult: MstarAlgoliaResult?, categoryType: String): String {
        var categoryPath = ""
        if (algoliaResult?.categoryTreeList != null && !algoliaResult.categoryTreeList!!.isEmpty()) {
            for ((key, value) in algoliaResult.categoryTreeList!!) {
                // Keys are compared ignoring case, and a null or empty key is compared as "". An
                // empty categoryType, from a product type other than P or O, therefore matches
                // only an entry whose key is itself empty.
                if ((if (!TextUtils.isEmpty(key)) key else "").equals(categoryType, true)) {
                    val categoryList = if (value.size > 0) value else ArrayList<Any>()
                    if (categoryList.size > 0) {
                        // Only the first value of a matching list is used, and only when its
                        // trimmed text is non-empty; otherwise the loop moves on to later keys.
                        // Triple slashes are collapsed: "Wellness///Vitamins" becomes
                        // "Wellness/Vitamins".
                        if (!TextUtils.isEmpty(categoryList[0].toString().trim { it <= ' ' })) {
                            categoryPath = if (!TextUtils.isEmpty(categoryList[0].toString()))
                                categoryList[0].toString().replace("///", "/")
                            else ""
                            break
                        }
                    }
                }
            }
        }

        return categoryPath
    }

    /**
     * Looked up on every call rather than kept in a field. FirebaseAnalytics.getInstance returns
     * the instance shared by the whole application, so each event goes to the same logger.
     */
    private fun getFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Maps product type "P" to "level1" and "O" to "level2", ignoring case. Any other or empty
     * type gives "", which resolveCategoryPath then compares against the category tree keys. This
     * is the text form of the numeric levels that productTypeCodeForProduct returns.
     */
    private fun productTypeLevel(algoliaResult: MstarAlgoliaResult): String {
        var level = ""
        if (!TextUtils.isEmpty(algoliaResult.productType)) {
            if (algoliaResult.productType.equals("P", true)) {
                level = "level1"
            } else if (algoliaResult.productType.equals("O", true)) {
                level = "level2"
            }
        }

        return level
    }

    /**
     * Walks every variant's facets and joins the values of the facets flagged as currently
     * selected with "/", in list order. Example: selected facets "100 ml" then "Mint" give "100
     * ml/Mint". Null or empty variants, null facet lists, or no selected facet give "". The "/" is
     * added only once a first value exists, so the result never starts with a slash.
     */
    private fun variantText(variants: List<Variant>?): String {
        var variantName = ""
        if (variants != null && !variants.isEmpty()) {
            for (variant in variants)
                if (variant.getVariantFacetList() != null && variant.getVariantFacetList().size > 0)
                    for (facet: VariantFacet in variant.getVariantFacetList())
                        // Several variants may each have a selected facet. All of them are
                        // collected, not just the first.
                        if (facet.isCurrentSelectedVariant) {
                            if (!TextUtils.isEmpty(variantName)) {
                                variantName += "/" + facet.getValue()
                            } else {
                                variantName = facet.getValue()
                            }
                        }


        }

        return variantName
    }

    private fun roundToTwoDecimals(value: Double): Double {
        return df.format(value).replace(",", ".").toDouble()
    }

    /**
     * Same mapping as productTypeCodeForProduct but for ProductDetails: "P" gives 1, "O" gives 2,
     * anything else gives -1, ignoring case. The result is a breadcrumb level for
     * categoryPathForLevel. A -1 matches only a breadcrumb whose level is -1, so an unknown type
     * usually yields an empty category.
     */
    private fun productTypeCodeForDetails(details: ProductDetails): Int {
        var level = -1
        if (!TextUtils.isEmpty(details.productType)) {
            if (details.productType.equals("P", true)) {
                level = 1
            } else if (details.productType.equals("O", true)) {
                level = 2
            }
        }
        return level
    }

    /**
     * Null and "" both give "". Any other text is returned unchanged, including text that is only
     * whitespace.
     */
    private fun emptyIfNull(s: String?): String {
        return if (TextUtils.isEmpty(s)) "" else s.toString()
    }


    /**
     * Declared after the methods that use it, but as a property it is initialised while the logger
     * is constructed, before any method can run. Its pattern and US symbols fix the format
     * roundToTwoDecimals parses back.
     */
    private val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    /**
     * Logs the standard VIEW_ITEM event with one item bundle nested under ITEMS. The category is
     * the breadcrumb path at the level taken from the product type, so a product whose type is
     * neither P nor O usually gets an empty category. Price is the selling price converted to
     * Double.
     */
    fun emitViewItem(productDetails: MStarProductDetails) {
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, productDetails.getProductCode().toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(productDetails.getDisplayName()))
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(productDetails.getCategories(), productTypeCodeForProduct(productDetails)))
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(productDetails.getProductVariant()))
            putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(productDetails.getBrandName()))
            putDouble(FirebaseAnalytics.Param.PRICE, productDetails.getSellingPrice().toDouble())
            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
        }
        // This local params shadows the shared field, so this event does not touch the field or
        // whatever another method left in it.
        val params = Bundle().apply {
            putBundle(FirebaseAnalytics.Param.ITEMS, item)
        }
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    /**
     * quantityDifference is sent as the item quantity exactly as given, so the caller decides
     * whether it means the change or the new total. A null firebaseEventName logs ADD_TO_CART; any
     * other name sends the same payload under that name. A null product logs nothing.
     */
    fun logAddToCart(details: MStarProductDetails?, quantityDifference: Int, firebaseEventName: String? = null) {
        if (details != null) {
            val item = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, details.getProductCode().toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(details.getDisplayName()))
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(details.getCategories(), productTypeCodeForProduct(details)))
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(details.getProductVariant()))
                putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(details.getBrandName()))
                putDouble(FirebaseAnalytics.Param.PRICE, details.getSellingPrice().toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                putLong(FirebaseAnalytics.Param.QUANTITY, quantityDifference.toLong())
            }
            val params = Bundle().apply {
                putBundle(FirebaseAnalytics.Param.ITEMS, item)
            }
            // The name check is the only branching. The payload is identical whichever event name
            // is used.
            logEvent(if (firebaseEventName == null) FirebaseAnalytics.Event.ADD_TO_CART else firebaseEventName, params)
        }
    }

    /**
     * Same item payload as logAddToCart, logged as REMOVE_FROM_CART. A null product logs nothing.
     */
    fun logRemoveFromCart(details: MStarProductDetails?, quantityDifference: Int, orderCode: String?) {
        if (details != null) {
            val item = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, if  (TextUtils.isEmpty(details.getProductCode().toString())) "" else details.getProductCode().toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(details.getDisplayName()))
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(details.getCategories(), productTypeCodeForProduct(details)))
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(details.getProductVariant()))
                putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(details.getBrandName()))
                putDouble(FirebaseAnalytics.Param.PRICE, details.getSellingPrice().toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                putLong(FirebaseAnalytics.Param.QUANTITY, quantityDifference.toLong())
            }
            val params = Bundle().apply {
                putBundle(FirebaseAnalytics.Param.ITEMS, item)
            }
            logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)
        }
    }

    /**
     * Converts the product type to a breadcrumb level: "P" in any case gives 1, "O" gives 2, empty
     * or other gives -1. Every item bundle built from MStarProductDetails uses this to choose
     * which breadcrumb's urlPath becomes the category. It is public, and the same logic exists
     * privately for ProductDetails in productTypeCodeForDetails.
     */
    fun productTypeCodeForProduct(productDetails: MStarProductDetails): Int {
        var level = -1
        if (!TextUtils.isEmpty(productDetails.getProductType())) {
            if (productDetails.getProductType().equals("P", true)) {
                level = 1
            } else if (productDetails.getProductType().equals("O", true)) {
                level = 2
            }
        }
        return level
    }

    /**
     * Builds one item bundle from either a search-result item or an MStarProductDetails and logs
     * SELECT_CONTENT with listName as item_list. A null item logs nothing. An item of any other
     * type still logs the event, with an empty item bundle. originalPosition becomes the item
     * INDEX as given, with no offset added.
     */
    fun <T> logSelectContent(item: T?, originalPosition: Int, listName: String?) {
        if (item == null) return
        val productBundle = Bundle()
        when (item) {
            is MstarAlgoliaResult -> {
                productBundle.apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.productCode.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.displayName))
                    // Search-result items carry no variant data here, so ITEM_VARIANT is always
                    // "". Their category comes from the item's own category tree rather than from
                    // breadcrumbs.
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, resolveCategoryPath(item, productTypeLevel(item)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, "")
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(item.brand))
                    putDouble(FirebaseAnalytics.Param.PRICE, item.sellingPrice.toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    putLong(FirebaseAnalytics.Param.INDEX, originalPosition.toLong())
                }
            }

            is MStarProductDetails -> {
                productBundle.apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, item.getProductCode().toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getDisplayName()))
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(item.getCategories(), productTypeCodeForProduct(item)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(item.getProductVariant()))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(item.getBrandName()))
                    putDouble(FirebaseAnalytics.Param.PRICE, item.getSellingPrice().toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    putLong(FirebaseAnalytics.Param.INDEX, originalPosition.toLong())
                }
            }
        }
        // The single item is nested with putBundle, not as a list as in the checkout events.
        val bundle = Bundle().apply {
            putBundle(FirebaseAnalytics.Param.ITEMS, productBundle)
            putString("item_list", listName)
        }
        logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * Looks only at the first category and returns the urlPath of its first breadcrumb whose level
     * equals level. A null or empty list, a null first category, null breadcrumbs or no matching
     * level give "". Example: breadcrumbs at levels 0, 1 and 2 with level 1 return the level-1
     * urlPath, while level -1 returns "". The featured and recently viewed card methods always
     * pass level 0.
     */
    fun categoryPathForLevel(categories: List<MStarCategory?>?, level: Int): String {
        if (!categories.isNullOrEmpty()) {
            val category = categories[0]
            category?.breadCrumbs?.let { breadCrumbs ->
                if (breadCrumbs.size > 0) {
                    for (breadCrumb in breadCrumbs) {
                        // Null breadcrumbs in the list are skipped by the safe call, since null
                        // never equals an Int level.
                        if (breadCrumb?.level == level) {
                            return breadCrumb.urlPath
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Logs BEGIN_CHECKOUT with one bundle per product. Each quantity is looked up in cartDetails
     * by product code through getCartQuantityForProduct, so a product missing from the cart is
     * sent with quantity 0. Step is always CHECKOUT_STEP_1 and the option "Cart Page". A null or
     * empty product list still logs the event, with an empty items list.
     */
    fun logBeginCheckout(cartDetails: MStarCartDetails?, products: List<MStarProductDetails>?) {
        val itemsList = ArrayList<Bundle>()
        if (!products.isNullOrEmpty()) {
            for (details in products) {
                val item = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, details.getProductCode().toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(details.getDisplayName()))
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(details.getCategories(), productTypeCodeForProduct(details)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(details.getProductVariant()))
                    // Brand is passed without emptyIfNull, so a null brand is stored as a null
                    // value here, while the other item builders turn it into "".
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, details.getBrandName())
                    putDouble(FirebaseAnalytics.Param.PRICE, details.getSellingPrice().toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    // Quantity comes from the cart, not from the product object, so both arguments
                    // must describe the same checkout for the numbers to agree.
                    putLong(FirebaseAnalytics.Param.QUANTITY, getCartQuantityForProduct(cartDetails, details.getProductCode()).toLong())
                }
                itemsList.add(item)
            }
        }

        val params = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
            putLong("checkout_step", CHECKOUT_STEP_1)
            putString("checkout_option", "Cart Page")
        }
        logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)
    }



     /**
      * Logs the custom checkout_progress event. scenario and scenarioName become checkout_step and
      * checkout_option as given. Unlike logBeginCheckout, each quantity is the product's own cart
      * quantity, so no cart lookup is done. Null or empty products still send the event with an
      * empty list.
      */
     fun logCheckoutProgress(products: List<MStarProductDetails>?, scenario: Long, scenarioName: String?) {
        val itemsBundle = ArrayList<Bundle>()
        if (!products.isNullOrEmpty()) {
            for (product in products) {
                itemsBundle.add(Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, product.getProductCode().toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(product.getDisplayName()))
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(product.getCategories(), productTypeCodeForProduct(product)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(product.getProductVariant()))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(product.getBrandName()))
                    putDouble(FirebaseAnalytics.Param.PRICE, product.getSellingPrice().toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    putLong(FirebaseAnalytics.Param.QUANTITY, product.getCartQuantity().toLong())
                })
            }
        }

        val params = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsBundle)
            // The caller's scenario number is sent as the step. For step 1 from the cart page,
            // logBeginCheckout is the method that sends CHECKOUT_STEP_1.
            putLong("checkout_step", scenario)
            putString("checkout_option", scenarioName)
        }
        logEvent("checkout_progress", params)
    }

    /**
     * Logs ecommerce_purchase with per-item quantities looked up in cartDetails and totals read
     * from the same cart. VALUE is the cart subtotal, shipping comes from the caller and tax is
     * always 0. COUPON holds the cart's applied coupons while voucher holds the couponCode
     * argument, so the two can differ. city is sent under location.
     */
    fun logOrderPlaced(orderId: String?, cartDetails: MStarCartDetails?, products: List<MStarProductDetails>?, shippingCharge: Double, couponCode: String?, city: String?) {
        val itemsList = ArrayList<Bundle>()
        if (!products.isNullOrEmpty()) {
            for (product in products) {
                itemsList.add(Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, product.getProductCode().toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(product.getDisplayName()))
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(product.getCategories(), productTypeCodeForProduct(product)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(product.getProductVariant()))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(product.getBrandName()))
                    putDouble(FirebaseAnalytics.Param.PRICE, product.getSellingPrice().toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    putLong(FirebaseAnalytics.Param.QUANTITY, getCartQuantityForProduct(cartDetails, product.getProductCode()).toLong())
                })
            }
        }

        // With a null cart every amount falls back to 0.0 and the coupon to "", and the event is
        // still sent. Example: a subtotal of 500, a coupon discount of 50 and a product discount
        // of 20 are sent as three separate values; nothing is subtracted here.
        val finalCouponCode = if (cartDetails != null && !TextUtils.isEmpty(cartDetails.appliedCoupons)) cartDetails.appliedCoupons else ""
        val subTotalAmount = cartDetails?.subTotalAmount?.toDouble() ?: 0.0
        val couponDiscountTotal = cartDetails?.coupon_discount_total?.toDouble() ?: 0.0
        val productDiscountTotal = cartDetails?.product_discount_total?.toDouble() ?: 0.0
        // Both wallet amounts come from usedWalletAmount: walletCash for nms_cash and nmsSuperCash
        // for nms_superCash. When usedWalletAmount is null, both are 0.0.
        val netmdosCashBalance = if (cartDetails != null && cartDetails.usedWalletAmount != null) cartDetails.usedWalletAmount.walletCash.toDouble() else 0.0
        val netmdosSuperCashBalance = if (cartDetails != null && cartDetails.usedWalletAmount != null) cartDetails.usedWalletAmount.nmsSuperCash.toDouble() else 0.0

        val params = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
            putString(FirebaseAnalytics.Param.AFFILIATION, TRANSACTION_AFFILIATION)
            // VALUE is the subtotal before discounts, so reports that need the amount paid must
            // combine it with the discount and wallet fields.
            putDouble(FirebaseAnalytics.Param.VALUE, subTotalAmount)
            putDouble(FirebaseAnalytics.Param.TAX, 0.0)
            putDouble(FirebaseAnalytics.Param.SHIPPING, shippingCharge)
            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
            putString(FirebaseAnalytics.Param.COUPON, finalCouponCode)
            putString("location", city)
            putDouble(EVENT_PARAM_COUPON_DISCOUNT, couponDiscountTotal)
            putDouble(EVENT_PARAM_DEFAULT_DISCOUNT, productDiscountTotal)
            // isfirst_user carries CheckoutStateHolder.isPrime() as the text "true" or "false",
            // not as a Boolean parameter.
            putString(EVENT_PARAM_IS_FIRST_USER, if (CheckoutStateHolder.isPrime()) TRUE else FALSE)
            putDouble(EVENT_PARAM_NMS_CASH, netmdosCashBalance)
            putDouble(EVENT_PARAM_NMS_SUPERCASH, netmdosSuperCashBalance)
            putString(EVENT_PARAM_VOUCHER, couponCode)
            // del_select_type is read from CheckoutStateHolder when this method runs, so it
            // reflects the shipment option stored at that moment.
            putString("del_select_type", CheckoutStateHolder.getShipmentSelectedOption())
            putString("medium", "Android")
        }
        logEvent("ecommerce_purchase", params)
    }

    /**
     * Logs purchase_refund for either an order detail result or an order summary. A null entity
     * logs nothing. Any other type logs the event with an empty bundle, and so does a summary with
     * no items.
     */
    fun <T> logPurchaseRefund(entity: T?) {
        if (entity == null) return
        val productList = ArrayList<Bundle>()

        val params = Bundle()
        // Order details add one item per drug across every order-detail group, with the drug code
        // as ITEM_ID and the purchase quantity. Example: two groups holding 2 and 1 drugs give
        // three items. Groups with null or empty drug lists add nothing.
        if (entity is MstarOrderDetailsResult) {
            if (entity.orderdetail != null && entity.orderdetail.size > 0) {
                for (orderDetail in entity.orderdetail) {
                    if (orderDetail.drugDetails != null && orderDetail.drugDetails.size > 0) {
                        for (mStarDrugDetail in orderDetail.drugDetails) {
                            val itemBundle = Bundle()
                            itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, mStarDrugDetail.drugCode.toString())
                            itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, mStarDrugDetail.purchaseQuantity.toLong())
                            productList.add(itemBundle)
                        }
                    }
                }
            }
            // Transaction id and value are set even when no drug items were found, so the refund
            // total is still reported.
            params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, emptyIfNull(entity.orderId))
            params.putDouble(FirebaseAnalytics.Param.VALUE, entity.totalAmount.toDouble())
            params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productList)
        } else if (entity is MstarOrders) {
            // Order summaries carry SKUs only. Each item is sent with quantity 0, and the
            // transaction id, amount and item list are added only when the summary has at least
            // one item.
            if (entity.itemsList != null && entity.itemsList.size > 0) {
                for (orderItem in entity.itemsList) {
                    val itemBundle = Bundle()
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, orderItem.getSku())
                    // A quantity of 0 is always sent here, so refund quantities come only from the
                    // order-detail branch.
                    itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 0L)
                    productList.add(itemBundle)
                }
                params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, emptyIfNull(entity.orderId))
                params.putDouble(FirebaseAnalytics.Param.VALUE, entity.orderAmount.toDouble())
                params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productList)
            }
        }
        logEvent("purchase_refund", params)
    }

    /**
     * Builds one promotion bundle per item of a supported type and sends them all under the
     * VIEW_ITEM event name. Items of other types are skipped but still advance the slot, because
     * slot is startIndex plus the list position. Example: creativeName "home" with startIndex 4
     * gives slots "home4", "home5" and so on. A null or empty list logs an empty items list.
     */
    fun <T> logPromotionView(products: List<T>?, creativeName: String, startIndex: Int) {
        val itemsList = ArrayList<Bundle>()

        if (!products.isNullOrEmpty()) {
            for (i in products.indices) {
                val item = products[i]
                // The slot is computed from the list index, so a skipped item leaves a gap in the
                // slot numbers.
                val slot = startIndex + i
                when (item) {
                    is MStarProductDetails -> itemsList.add(Bundle().apply {
                        // Product promotions use the product id, slides and offers use the slot
                        // number as ITEM_ID, and banners use their own id.
                        putString(FirebaseAnalytics.Param.ITEM_ID, item.getId().toString())
                        putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getName()))
                        putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
                        putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeName + slot)
                    })
                    is ConcernSlides -> itemsList.add(Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, slot.toString())
                        putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getTitle()))
                        putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
                        putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeName + slot)
                    })
                    is MstarNetmedsOffer -> itemsList.add(Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, slot.toString())
                        putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getTitle()))
                        putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
                        putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeName + slot)
                    })
                    is MstarBanner -> itemsList.add(Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, item.id)
                        // The banner name prefers a non-empty bannerTitle, then a non-empty name,
                        // then "".
                        putString(FirebaseAnalytics.Param.ITEM_NAME, when {
                            !TextUtils.isEmpty(item.bannerTitle) -> item.bannerTitle
                            !TextUtils.isEmpty(item.name) -> item.name
                            else -> ""
                        })
                        putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
                        putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeName + slot)
                    })
                }
            }
        }

        val params = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
        }
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
    }

    /**
     * Logs SELECT_CONTENT with content type "Internal Promotions" and a single promotion bundle
     * under the promotions key. The same promo id is written inside that bundle and at the top
     * level. An unsupported type sends "" as the id but still sends the creative fields. A null
     * item logs nothing.
     */
    fun <T> logPromotionSelect(item: T?, creativeName: String, position: Int) {
        if (item == null) return

        val content = Bundle()
        val promoId: String?

        when (item) {
            is MStarProductDetails -> {
                promoId = item.getId().toString()
                content.putString(FirebaseAnalytics.Param.ITEM_ID, promoId)
                content.putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getName()))
            }
            is ConcernSlides -> {
                // Slides and offers have no id of their own here, so the caller's position stands
                // in as ITEM_ID, as in logPromotionView.
                promoId = position.toString()
                content.putString(FirebaseAnalytics.Param.ITEM_ID, promoId)
                content.putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getTitle()))
            }
            is MstarNetmedsOffer -> {
                promoId = position.toString()
                content.putString(FirebaseAnalytics.Param.ITEM_ID, promoId)
                content.putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(item.getTitle()))
            }
            is MstarBanner -> {
                promoId = item.id
                content.putString(FirebaseAnalytics.Param.ITEM_ID, promoId)
                content.putString(FirebaseAnalytics.Param.ITEM_NAME, when {
                    !TextUtils.isEmpty(item.bannerTitle) -> item.bannerTitle ?: ""
                    !TextUtils.isEmpty(item.name) -> item.name ?: ""
                    else -> ""
                })
            }
            else -> promoId = ""
        }
        // position is used as given for the slot: creativeName "offers" with position 2 gives
        // "offers2".
        content.putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
        content.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeName + position)

        val promotionItems = ArrayList<Bundle>()
        promotionItems.add(content)
        // The promotion is wrapped in a one-element list, matching the list form that
        // logPromotionView sends under ITEMS.
        val promotionItem = Bundle().apply {
            putParcelableArrayList(EVENT_PARAM_PROMOTIONS, promotionItems)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_PARAM_INTERNAL_PROMOTIONS)
            putString(FirebaseAnalytics.Param.ITEM_ID, promoId)
        }

        logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, promotionItem)
    }

    /**
     * listName is the event name itself, not only a label. Search-result items and product details
     * each become an item with INDEX set to startIndex plus the list position. Items of other
     * types are skipped, but later items keep their list position in INDEX. Null or empty input
     * still logs the event with an empty list.
     */
    fun <T> logItemListView(products: List<T>?, startIndex: Int, listName: String, page: String) {
        val itemsList = ArrayList<Bundle>()

        if (products != null && !products.isEmpty()) {
            for (i in products.indices) {
                val item = products[i]
                when (item) {
                    is MstarAlgoliaResult -> {
                        val product = item as MstarAlgoliaResult
                        itemsList.add(Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, product.productCode.toString())
                            putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(product.displayName))
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, resolveCategoryPath(product, productTypeLevel(product)))
                            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "")
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(product.brand))
                            putDouble(FirebaseAnalytics.Param.PRICE, product.sellingPrice.toDouble())
                            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                            // With startIndex 20, the third element of the page gets INDEX 22, so
                            // paging callers pass the count of items already shown.
                            putLong(FirebaseAnalytics.Param.INDEX, (startIndex + i).toLong())
                        })
                    }
                    is MStarProductDetails -> {
                        val product = item as MStarProductDetails
                        itemsList.add(Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, product.getProductCode().toString())
                            putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(product.getDisplayName()))
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(product.getCategories(), productTypeCodeForProduct(product)))
                            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(product.getProductVariant()))
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(product.getBrandName()))
                            putDouble(FirebaseAnalytics.Param.PRICE, product.getSellingPrice().toDouble())
                            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                            putLong(FirebaseAnalytics.Param.INDEX, (startIndex + i).toLong())
                        })
                    }
                }
            }
        }

        val params = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
            // For any event other than VIEW_SEARCH_RESULTS, the page is added under PAGE and
            // item_list becomes the page plus RESULTS, which ends with a space: page "Category"
            // gives "Category Results ". The search event always uses "Search Results" and sends
            // no PAGE key.
            if (listName != "VIEW_SEARCH_RESULTS") {
                putString(EVENT_PARAM_PAGE, page)
                putString("item_list", "$page $RESULTS")
            } else {
                putString("item_list", "Search Results")
            }
        }

        logEvent(listName, params)
    }

    /**
     * A null query logs nothing. An empty query is still sent as the search term under the event
     * name SEARCH_KEYWORD.
     */
    fun logSearchKeyword(query: String?) {
        query?.let {
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.SEARCH_TERM, it)
            }
            logEvent("SEARCH_KEYWORD", params)
        }
    }

    /**
     * The event name and the parameter key are the same string, app_open. A null label is stored
     * as a null value.
     */
    fun logAppOpen(notificationLabel: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_APP_OPEN, notificationLabel)
        }
        logEvent(EVENT_PARAM_APP_OPEN, bundle)
    }

    /**
     * Standard LOGIN event, with the method stored under the custom key login rather than
     * FirebaseAnalytics.Param.METHOD.
     */
    fun logLogin(loginMethod: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_LOGIN, loginMethod)
        }
        logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * Standard SIGN_UP event. As in logLogin, the method goes under a custom key, here signup.
     */
    fun logSignUp(signUpMethod: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_SIGNUP, signUpMethod)
        }
        logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    /**
     * Sent under the checkout_upload event name, with the caller's text under
     * upload_doctor_consult_done.
     */
    fun emitUploadDoctorConsult(isUploadDoctorConsult: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_UPLOAD_DOCTOR_CONSULT, isUploadDoctorConsult)
        }
        logEvent(EVENT_PARAM_CHECKOUT_UPLOAD, bundle)
    }

    /**
     * Fills the shared params field and sends it as ecommerce_purchase1. When isPrime is "Y" in
     * any case, the same bundle is sent again as ecommerce_purchase_first. Unlike logOrderPlaced
     * there is no item list; all amounts come from the caller and only the coupon is read from
     * cartDetails. subTotalAfterDiscount is sent as net_payable.
     */
    fun logEcommercePurchase(transactionId: String?, isPrime: String?, value: Double, shippingCost: Double,
                              cartDetails: MStarCartDetails?, nmsSuperCash: Double, nmsCash: Double,
                              voucher: String, city: String, subTotal: Double,
                              subTotalAfterDiscount: Double, couponDiscount: Double,
                              productDiscount: Double) {
        // The reset is required because every put below goes through the helpers that write into
        // the shared field.
        params = Bundle()
        // Example: isPrime "y" gives FIRST and a second event; null, "" or "N" give "" and only
        // one event.
        val firstOrder = if (!TextUtils.isEmpty(isPrime) && isPrime.equals("Y", true)) FIRST_STRING else ""
        putStringParam(FirebaseAnalytics.Param.COUPON, if (cartDetails != null && !TextUtils.isEmpty(cartDetails.appliedCoupons)) cartDetails.appliedCoupons else "")
        putStringParam(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
        putDoubleParam(FirebaseAnalytics.Param.VALUE, value)
        putDoubleParam(FirebaseAnalytics.Param.SHIPPING, shippingCost)
        putStringParam(EVENT_PARAM_ORDER_ID, transactionId)
        putStringParam("medium", "Android")
        putStringParam("location", city)
        putDoubleParam(FirebaseAnalytics.Param.VALUE, subTotal)
        putDoubleParam(EVENT_PARAM_NET_PAYABLE, subTotalAfterDiscount)
        putDoubleParam(EVENT_PARAM_COUPON_DISCOUNT, couponDiscount)
        putDoubleParam(EVENT_PARAM_DEFAULT_DISCOUNT, productDiscount)
        putDoubleParam(EVENT_PARAM_NMS_SUPERCASH, nmsSuperCash)
        putDoubleParam(EVENT_PARAM_NMS_CASH, nmsCash)
        putStringParam(EVENT_PARAM_VOUCHER, voucher)
        putStringParam("del_select_type", CheckoutStateHolder.getShipmentSelectedOption())
        putStringParam(EVENT_PARAM_IS_FIRST_USER, if (CheckoutStateHolder.isPrime()) TRUE else FALSE)
        logEvent("ecommerce_purchase1", params)

        // Orders flagged "Y" are also logged as a first purchase
        if (firstOrder == FIRST_STRING) {
            logEvent(EVENT_NAME_ECOMMERCE_PURCHASE_FIRST, params)
        }
    }

    /**
     * A null cart logs nothing. old_price comes from CheckoutStateHolder.getOriginalCartAmount and
     * new_price from the cart's net payable amount, so CheckoutStateHolder must already hold that
     * amount when this runs. cart_items lists only the switched lines, built by
     * buildAlternateProductBundles.
     */
    fun logAlternateCart(cartDetails: MStarCartDetails?) {
        cartDetails?.let { details ->
            params = Bundle()
            // Inside apply, the helper calls still write to the params field, which is the same
            // object as the receiver here, so every key ends up in one bundle.
            params.apply {
                putStringParam(EVENT_PARAM_ORDER_ID, details.order_id)
                putDoubleParam(EVENT_PARAM_OLD_PRICE, CheckoutStateHolder.getOriginalCartAmount().toDouble())
                putDoubleParam(EVENT_PARAM_NEW_PRICE, details.netPayableAmount.toDouble())
                putStringParam("currency", CURRENCY)
                // The date is the current time as text in year-month-day hours:minutes:seconds
                // form, produced by DateTimeUtils.formatNow with that pattern.
                putStringParam(EVENT_PARAM_DATE, DateTimeUtils.getInstance().formatNow("yyyy-MM-dd HH:mm:ss"))
                putParcelableArrayList(EVENT_PARAM_CART_ITEMS, buildAlternateProductBundles(details))
            }
            logEvent(EVENT_NAME_ALTERNATE_CART, params)
        }
    }

    /**
     * Checkout flag event: the event name checkout_address differs from the parameter key
     * address_selected that carries the caller's text.
     */
    fun logAddressSelected(isAddressSelected: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_ADDRESS_SELECTED, isAddressSelected)
        }
        logEvent(EVENT_PARAM_CHECKOUT_ADDRESS_SELECTED, bundle)
    }

    /**
     * Same shape as logAddressSelected: the event is checkout_address_add and the key is
     * new_address_added.
     */
    fun logAddressAdded(isAddressAdded: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_NEW_ADDRESS_ADDED, isAddressAdded)
        }
        logEvent(EVENT_PARAM_CHECKOUT_ADD_ADDRESS, bundle)
    }

    /**
     * Same shape again: the event is checkout_order_review and the key is order_review_done.
     */
    fun emitOrderReviewDone(isOrderReviewDone: String?) {
        val bundle = Bundle().apply {
            putString(EVENT_PARAM_CHECKOUT_ORDER_REVIEW_DONE, isOrderReviewDone)
        }
        logEvent(EVENT_PARAM_CHECKOUT_ORDER_REVIEW, bundle)
    }

    /**
     * Adds page, session and version keys from buildPageBundle before the health problem. Any
     * exception while building or sending is caught and reported with the event name as tag, so it
     * never reaches the caller. A null problem is sent as "".
     */
    fun logHealthProblem(pageName: String, eventName: String, healthProblem: String?) {
        try {
            val params = Bundle().apply {
                putAll(buildPageBundle(pageName))
                putString(EVENT_PARAM_HEALTH_PROBLEM, emptyIfNull(healthProblem))
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Same flow as logHealthProblem, with the speciality under Speciality and a null speciality
     * sent as "".
     */
    fun logSpecialityEvent(pageName: String, eventName: String, speciality: String?) {
        try {
            val params = Bundle().apply {
                putAll(buildPageBundle(pageName))
                putString(EVENT_PARAM_SPECIALITY, emptyIfNull(speciality))
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Common keys for consultation events: Page_Name, Session_ID and App_Version. Session_ID here
     * is basePreference.loganSessionId, while buildSessionBundle and buildUserBundle use
     * morningStarSessionId. Events built on different helpers can therefore carry different
     * session ids.
     */
    private fun buildPageBundle(pageName: String?): Bundle {
        return Bundle().apply {
            putString("Page_Name", pageName)
            putString("Session_ID", basePreference.loganSessionId)
            putString("App_Version", CommonUtils.getAppVersionName(context))
        }
    }

    /**
     * Sends only the page keys under the given event name. Failures are reported with the tag
     * "commonGA4ConsultationEvent_" plus the event name.
     */
    fun logConsultationEvent(pageName: String, eventName: String) {
        try {
            val params = Bundle().apply {
                putAll(buildPageBundle(pageName))
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonGA4ConsultationEvent_" + eventName, e.message, e)
        }
    }

    /**
     * This is the only caller of buildUserBundle, so among the page-based events it alone also
     * carries User_ID. logHomeTopBannerClick routes every known category through here.
     */
    fun logPromotionalBannerEvent(pageName: String, eventName: String, bannerNumber: Int, section: String?, redirectionUrl: String?) {
        try {
            val params = Bundle().apply {
                putAll(buildUserBundle(pageName))
                putInt("Banner_Number", bannerNumber)
                putString("Section", section)
                putString("Redirection_URL", redirectionUrl)
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonGA4PromotionalBannersEvent_" + eventName, e.message, e)
        }
    }

    /**
     * Page, session and version keys using morningStarSessionId. logReviewCompleted, the home
     * events and logMapEvent merge it in.
     */
    private fun buildSessionBundle(pageName: String?): Bundle {
        return Bundle().apply {
            putString("Page_Name", pageName)
            putString("Session_ID", basePreference.morningStarSessionId)
            putString("App_Version", CommonUtils.getAppVersionName(context))
        }
    }

    /**
     * Same as buildSessionBundle plus User_ID, read from the header map key "userid" and cast to
     * String. A missing key gives null; a non-String value throws a ClassCastException, which the
     * calling method catches.
     */
    private fun buildUserBundle(pageName: String?): Bundle {
        return Bundle().apply {
            putString("Page_Name", pageName)
            putString("Session_ID", basePreference.morningStarSessionId)
            putString("App_Version", CommonUtils.getAppVersionName(context))
            putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
    }

    /**
     * Parses the stored customer JSON with Gson and returns app version, platform, patient name
     * and mobile number. The name is the first and last name joined by one space even when either
     * is missing: only a first name leaves a trailing space, and no names give " ". Nothing here
     * catches a parse failure, so malformed JSON throws to the caller.
     */
    fun getUserProperties(): Map<String, Any> {
        val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
        // A null details object, from absent or empty JSON, falls through to "" for each part
        // rather than failing.
        val name = (if (details != null && !TextUtils.isEmpty(details.firstName)) details.firstName else "") +
                " " +
                (if (details != null && !TextUtils.isEmpty(details.lastName)) details.lastName else "")
        val mobile = if (details != null && !TextUtils.isEmpty(details.mobileNo)) details.mobileNo else ""
        val appVersion = CommonUtils.getAppVersionName(context)
        return HashMap<String, Any>().apply {
            put("App_Version", appVersion)
            put("Platform", "Android")
            put("Patient Name", name)
            put("Patient Mobile Number", mobile)
            put("Platform", "Android")
        }
    }

    /**
     * Same flow as logHealthProblem, with the symptom under Symptom and a null symptom sent as "".
     */
    fun logSymptomEvent(pageName: String, eventName: String, symptom: String?) {
        try {
            val params = Bundle().apply {
                putAll(buildPageBundle(pageName))
                putString(EVENT_PARAM_SYMPTOM, emptyIfNull(symptom))
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Standard SCREEN_VIEW event with the given name and class. Null values are stored as null
     * entries, not left out.
     */
    fun logScreenView(screenName: String?, screenClass: String?) {
        val firebaseAnalytics = getFirebaseAnalytics()
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Sends the search term with the session id and the parsed customer id, both "" when missing.
     * A parse failure is caught and reported under this method's own name, taken by reflection
     * from an anonymous object's enclosing method.
     */
    fun logRecentSearch(searchQuery: String) {
        try {
            val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            params = Bundle()
            params.apply {
                putString("session_id", basePreference.morningStarSessionId ?: "")
                putString(EVENT_PARAM_SEARCH_TERM, searchQuery)
                // id is read through a safe call, so no stored customer gives "" instead of a
                // NullPointerException.
                putString("user_id", details?.id?.toString() ?: "")
            }
            logEvent(EVENT_NAME_RECENT_SEARCH, params)
        } catch (e: Exception) {
            // enclosingMethod on an anonymous object's class returns the method the object was
            // created in, here logRecentSearch. If that lookup returned null, the tag would be "".
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    object {}.javaClass.enclosingMethod?.name ?: "",
                    e.message,
                    e
            )
        }
    }

    /**
     * Same flow as logHealthProblem. The date is passed as given, so a null date is stored as null
     * rather than "".
     */
    fun triggerSelectedDateEvent(pageName: String, eventName: String, date: String?) {
        try {
            val params = Bundle().apply {
                putAll(buildPageBundle(pageName))
                putString(EVENT_PARAM_SELECTED_DATE, date)
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Same as triggerSelectedDateEvent, with the time under Selected_Time.
     */
    fun triggerSelectedTimeEvent(pageName: String, eventName: String, time: String?) {
        try {
            val params = Bundle().apply {
                putAll(buildPageBundle(pageName))
                putString(EVENT_PARAM_SELECTED_TIME, time)
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Sends the product id, product name, generic name, app version and the "userid" header value
     * under generic_pdp_ck. Failures are caught and reported.
     */
    fun triggerGenericPdpClickEvent(productID: String, productName: String, genericName: String) {
        try {
            val params = Bundle().apply {
                putString("App_Version", CommonUtils.getAppVersionName(context))
                putString(EVENT_PARAM_PRODUCT_ID, if (productID.isEmpty()) "" else productID)
                putString(EVENT_PARAM_PRODUCT_NAME, productName)
                putString(EVENT_PARAM_GENERIC_NAME, genericName)
                putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            }
            logEvent(EVENT_NAME_GENERIC_PDP_CK, params)
        } catch (e: Exception) {
            // The crash tag is the event name written twice: "generic_pdp_ckgeneric_pdp_ck".
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("$EVENT_NAME_GENERIC_PDP_CK$EVENT_NAME_GENERIC_PDP_CK", e.message, e)
        }
    }

    /**
     * price is truncated to Int, so 149.99 becomes 149, and prod_amount is left out entirely when
     * price is null. Category goes under "Category" with a capital C, unlike the lowercase
     * "category" used by the cart events.
     */
    fun triggerExploreMoreCtaEvent(brand: String, category: String, price: Number?, productID: String, productName: String) {
        try {
            val params = Bundle().apply {
                putString("App_Version", CommonUtils.getAppVersionName(context))
                putString(EVENT_PARAM_CATEGORY, category)
                putString(EVENT_PARAM_CART_BRAND, brand)
                // Truncation, not rounding: 99.99 is sent as 99.
                if (price != null) {
                    putInt(EVENT_PARAM_CART_PRODUCT_AMOUNT, price.toInt())
                }
                putString(EVENT_PARAM_PRODUCT_ID, if (productID.isEmpty()) "" else productID)
                putString(EVENT_PARAM_PRODUCT_NAME, productName)
                putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            }
            logEvent("ck_explore_more", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ck_explore_moreck_explore_more", e.message, e)
        }
    }

    /**
     * Sends the story's position, count and durations as given, with click_url.
     * logStoryCtaClick sends action in that key's place.
     */
    fun logStoryEvent(brandName: String, sequence: Int, totalStories: Int,
                                    title: String, description: String, storyDuration: Double,
                                    viewDuration: Double, clickUrl: String) {
        // Story events are sent under the review_completed event name, the same name
        // logReviewCompleted uses. A failure is reported with the anonymous object's class name
        // plus "review_completed" as tag.
        try {
            val params = Bundle().apply {
                putString("brand_name", brandName)
                putInt("sequence", sequence)
                putInt("total_brand_stories", totalStories)
                putString("title", title)
                putString("description", description)
                putDouble("story_duration", storyDuration)
                putDouble("view_duration", viewDuration)
                putString("click_url", clickUrl)
            }
            logEvent("review_completed", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name + "review_completed", e.message, e)
        }
    }

    fun logStoryCtaClick(brandName: String, sequence: Int, totalStories: Int,
                                      title: String, description: String, storyDuration: Double,
                                      viewDuration: Double, action: String) {
        try {
            val params = Bundle().apply {
                putString("brand_name", brandName)
                putInt("sequence", sequence)
                putInt("total_brand_stories", totalStories)
                putString("title", title)
                putString("description", description)
                putDouble("story_duration", storyDuration)
                putDouble("view_duration", viewDuration)
                putString("action", action)
            }
            logEvent("review_completed", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name + "review_completed", e.message, e)
        }
    }

    /**
     * Resets the shared params and sends member type, screen and section with the user, session
     * and version keys as cart_nm_nfm_card_clk.
     */
    fun logNfmCarouselClick(fireScreen: String?, fireSection: String?, memberType: String) {
        try {
            params = Bundle()
            params.apply {
                putString("member_type", memberType)
                putString("fire_screen", fireScreen)
                putString("fire_section", fireSection)
                putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
                putString("Session_ID", basePreference.morningStarSessionId)
                putString("App_Version", CommonUtils.getAppVersionName(context))
            }
            logEvent("cart_nm_nfm_card_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsNFMCardClick_cart_nm_nfm_card_clk", e.message, e)
        }
    }

    /**
     * The default event name is NFM_click_pdp. A null membership flag is sent as false, so the key
     * is always a Boolean.
     */
    fun triggerNfmBannerClickInPdp(eventName: String = "NFM_click_pdp", isNfmMember: Boolean?) {
        try {
            params = Bundle()
            params.apply {
                putString("Session_ID", basePreference.morningStarSessionId)
                putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
                // Membership unknown and not a member both end up as false in the event.
                putBoolean("nfm_member", isNfmMember ?: false)
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onNFMBannerClickInPDP$eventName", e.message, e)
        }
    }

    /**
     * The basePreference parameter shadows the field, so customer details come from the argument
     * while buildSessionBundle still reads the field. pageName.toString() turns a null page into
     * the text "null". A null selling price throws at the !! and is caught, so nothing is logged
     * in that case.
     */
    fun triggerPdpRecommendedQuantityEvent(basePreference: NetmedsPreferences, pageName: String?, screenName: String?,
                                           eventName: String, productDetails: ProductDetails, recommendedQuantity: String?, status: String?) {
        try {
            val customerDetails = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            val phoneNumber = customerDetails?.mobileNo ?: ""
            val params = Bundle().apply {
                // Session keys go in first; the product keys below use different names, so none of
                // them overwrite the session keys.
                putAll(buildSessionBundle(pageName.toString()))
                putString("phone_number", phoneNumber)
                putString("fire_screen", screenName)
                putString(EVENT_PARAM_CART_PRODUCT_ID, productDetails.productCode.toString())
                putString("product_name", emptyIfNull(productDetails.displayName))
                putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(productDetails.categories, productTypeCodeForDetails(productDetails)))
                putString(EVENT_PARAM_CART_BRAND, emptyIfNull(productDetails.brandName))
                // Must stay inside the try, because the !! fails when the product has no selling
                // price.
                putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, productDetails.sellingPrice!!.toDouble())
                putString("recom_qty", recommendedQuantity)
                putString("Status", status)
            }
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("pdpRecommendedQuantityEvent$eventName", e.message, e)
        }
    }

    /**
     * Logs the given name with an empty bundle, for events that need no parameters.
     */
    fun triggerSimpleEvent(eventInsurance: String) {
        logEvent(eventInsurance, Bundle())
    }

    /**
     * session_id and user_id are added only when non-empty, so consumers must allow them to be
     * absent. scratched_date is the current date formatted as two-digit day, full month name and
     * four-digit year. There is no try/catch, so failures reach the caller.
     */
    fun logRewardScratch(eventName: String, fireSection: String, rewardCode: String) {
        val bundle = Bundle().apply {
            putString("fire_section", fireSection)
            // The diagnostics session id is used here, not the session id that the shopping events
            // use.
            if (!TextUtils.isEmpty(basePreference.diagnosticsSessionId)) {
                putString("session_id", basePreference.diagnosticsSessionId)
            }
            val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
            if (!userId.isNullOrEmpty()) {
                putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            }
            putString("reward_code", rewardCode)
            // The full month name comes from the default locale of the date formatter, so its
            // language can vary by device.
            putString("scratched_date", DateTimeUtils.getInstance().formatNow("dd-MMMM-yyyy"))
        }
        logEvent(eventName, bundle)
    }

    /**
     * Same rules as logRewardScratch, with copy_date in place of scratched_date.
     */
    fun triggerRewardCopy(eventName: String, fireSection: String, rewardCode: String) {
        val bundle = Bundle().apply {
            putString("fire_section", fireSection)
            if (!TextUtils.isEmpty(basePreference.diagnosticsSessionId)) {
                putString("session_id", basePreference.diagnosticsSessionId)
            }
            val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
            if (!userId.isNullOrEmpty()) {
                putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            }
            putString("reward_code", rewardCode)
            putString("copy_date", DateTimeUtils.getInstance().formatNow("dd-MMMM-yyyy"))
        }
        logEvent(eventName, bundle)
    }

    /**
     * An empty map logs nothing. Text fields are copied from the map by fixed keys, and a missing
     * key is stored as null. session_id and user_id become "" when absent instead of being left
     * out. Amounts are parsed from the payment_details JSON, and the event is sent as dia_purchase
     * through the shared params.
     */
    fun logBookingConfirmation(bookingDetails: Map<String, String>) {
        try {
            if (bookingDetails.isNotEmpty()) {
                params = Bundle()
                val sessionId: CharSequence? = basePreference.diagnosticsSessionId
                // The "" fallback keeps the key present, unlike logRewardScratch, which omits it.
                putStringParam("session_id", if (!sessionId.isNullOrEmpty()) basePreference.diagnosticsSessionId else "")
                val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
                putStringParam("user_id", if (!userId.isNullOrEmpty()) basePreference.getMorningStarHeaderMap()["userid"] as String? else "")
                // Keys are copied one to one from the caller's map. Extra map keys are ignored and
                // missing ones become null values.
                putStringParam("payment_mode", bookingDetails["payment_mode"])
                putStringParam("lab_name", bookingDetails["lab_name"])
                putStringParam("test_name", bookingDetails["test_name"])
                putStringParam("slot_date", bookingDetails["slot_date"])
                putStringParam("slot_time", bookingDetails["slot_time"])
                putStringParam("pincode", bookingDetails["pincode"])
                putStringParam("member_name", bookingDetails["member_name"])
                putStringParam("order_id", bookingDetails["order_id"])

                // Parse payment_details JSON to extract numeric values
                val paymentDetailsJson: CharSequence? = bookingDetails["payment_details"]
                if (!paymentDetailsJson.isNullOrEmpty()) {
                    // TypeToken keeps the HashMap<String, Any> type available at runtime so Gson
                    // can build the map. With Any values, Gson turns JSON numbers into Double,
                    // which the Number branches below handle.
                    val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                    val paymentDetailsMap = Gson().fromJson<HashMap<String, Any>>(bookingDetails["payment_details"], type)

                    // Each amount is accepted either as a number or as numeric text. Text that
                    // does not parse, such as "NA", is skipped rather than failing, and a missing
                    // key adds nothing. Example: hc "49.5" is sent as 49.5.
                    paymentDetailsMap["hc"]?.let { hc ->
                        when (hc) {
                            is Number -> putDoubleParam("hc", hc.toDouble())
                            is String -> hc.toDoubleOrNull()?.let { putDoubleParam("hc", it) }
                        }
                    }
                    paymentDetailsMap["final_price"]?.let { finalPrice ->
                        when (finalPrice) {
                            is Number -> putDoubleParam("final_price", finalPrice.toDouble())
                            is String -> finalPrice.toDoubleOrNull()?.let { putDoubleParam("final_price", it) }
                        }
                    }
                    paymentDetailsMap["offered_price"]?.let { offeredPrice ->
                        when (offeredPrice) {
                            is Number -> putDoubleParam("offered_price", offeredPrice.toDouble())
                            is String -> offeredPrice.toDoubleOrNull()?.let { putDoubleParam("offered_price", it) }
                        }
                    }
                    paymentDetailsMap["discount_amount"]?.let { discountAmount ->
                        when (discountAmount) {
                            is Number -> putDoubleParam("discount_amount", discountAmount.toDouble())
                            is String -> discountAmount.toDoubleOrNull()?.let { putDoubleParam("discount_amount", it) }
                        }
                    }
                    paymentDetailsMap["coupon_discount"]?.let { couponDiscount ->
                        when (couponDiscount) {
                            is Number -> putDoubleParam("coupon_discount", couponDiscount.toDouble())
                            is String -> couponDiscount.toDoubleOrNull()?.let { putDoubleParam("coupon_discount", it) }
                        }
                    }
                    paymentDetailsMap["nfm_discount_amount"]?.let { nfmDiscount ->
                        when (nfmDiscount) {
                            is Number -> putDoubleParam("nfm_discount_amount", nfmDiscount.toDouble())
                            is String -> nfmDiscount.toDoubleOrNull()?.let { putDoubleParam("nfm_discount_amount", it) }
                        }
                    }
                    paymentDetailsMap["total_savings"]?.let { totalSavings ->
                        when (totalSavings) {
                            is Number -> putDoubleParam("total_savings", totalSavings.toDouble())
                            is String -> totalSavings.toDoubleOrNull()?.let { putDoubleParam("total_savings", it) }
                        }
                    }
                    // amount is renamed on the way out and sent as revenue. Example: {"amount":
                    // 1200} gives revenue 1200.0.
                    paymentDetailsMap["amount"]?.let { amount ->
                        when (amount) {
                            is Number -> putDoubleParam("revenue", amount.toDouble())
                            is String -> amount.toDoubleOrNull()?.let { putDoubleParam("revenue", it) }
                        }
                    }
                }
                // Lowercasing with the root locale always gives "source", whatever the device
                // locale.
                putStringParam("Source".lowercase(Locale.ROOT), "Android")
                putStringParam("App_Version", CommonUtils.getAppVersionName(context))
                logEvent("dia_purchase", params)
            }
        } catch (e: Exception) {
            // Malformed payment JSON or a non-String userid throws inside the try. The event is
            // then not sent and the error is reported with the anonymous object's class name as
            // tag.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name,
                    e.message, e)
        }
    }

    /**
     * Sends the three shipping flags as separate Booleans under Select_ship, with version, session
     * and user keys. The crash tag names shipping_type even though the event is Select_ship.
     */
    fun trackDeliveryOptions(isSingleShip: Boolean, isMultiShip: Boolean, isMultiDelShip: Boolean) {
        try {
            val params = Bundle().apply {
                putBoolean(EVENT_PARAM_SINGLE_SHIP, isSingleShip)
                putBoolean(EVENT_PARAM_MULTI_SHIP, isMultiShip)
                putBoolean(EVENT_PARAM_MULTI_DEL_SHIP, isMultiDelShip)
                putString("App_Version", CommonUtils.getAppVersionName(context))
                putString("Session_ID", basePreference.morningStarSessionId)
                putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            }
            logEvent(EVENT_NAME_SELECT_SHIP, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("orderReviewSelectShipEvent_shipping_type", e.message, e)
        }
    }

    /**
     * Sends the address text and mobile number with fire_section. user_id is added only when the
     * "userid" header is non-empty.
     */
    fun logAddressDetails(eventName: String, fireSection: String, addressDetails: String, mobileNo: String) {
        val bundle = Bundle().apply {
            putString("fire_section", fireSection)
            putString("addr_details", addressDetails)
            putString("mobile_number", mobileNo)
            val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
            if (!userId.isNullOrEmpty()) {
                putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            }
        }
        logEvent(eventName, bundle)
    }

    /**
     * Runs only when CheckoutStateHolder holds product details and cartDetails is non-null;
     * otherwise nothing is logged. Each cart line is matched to the held products by display name,
     * ignoring case. Matches are joined with commas in cart order into product_name, qty and
     * total_price, all sent as text.
     */
    fun logBuyAgain(orderId: String?, cartDetails: MStarCartDetails?) {
        val bundle = Bundle()
        if (CheckoutStateHolder.getMStarProductDetails() != null && cartDetails != null) {
            var total: BigDecimal? = null
            var productName = ""
            var quantity = ""
            var totalPrice = ""

            // Example: lines A (qty 2) and B (qty 1) with selling prices 50.00 and 30.00 give
            // product_name "A,B", qty "2,1" and total_price "100.00,30.00". Each line total keeps
            // the BigDecimal scale of the price.
            for (details in cartDetails.lines) {
                for (mStarProductDetails in CheckoutStateHolder.getMStarProductDetails()) {
                    if (mStarProductDetails.displayName.equals(details.displayName, true)) {
                        if (!TextUtils.isEmpty(productName)) {
                            productName += "," + details.displayName
                            // A held product with no selling price throws at the !!. This method
                            // has no try/catch, so the exception reaches the caller.
                            val prodAmount = mStarProductDetails.sellingPrice!!.multiply(BigDecimal.valueOf(details.cartQuantity.toLong()))
                            totalPrice += ",${prodAmount.toString()}"
                            quantity += "," + details.cartQuantity
                        } else {
                            total = mStarProductDetails.sellingPrice!!.multiply(BigDecimal.valueOf(details.cartQuantity.toLong()))
                            totalPrice = total.toString()
                            productName = details.displayName
                            quantity = details.cartQuantity.toString()
                        }
                    }
                }
            }

            bundle.putString(EVENT_NAME_PRODUCT_NAME, productName)
            // order_id is written through EVENT_PARAM_IS_ORDER_ID, which is "order_id". An empty
            // or null id becomes "".
            bundle.putString(EVENT_PARAM_IS_ORDER_ID, if (TextUtils.isEmpty(orderId)) "" else orderId)
            bundle.putString(EVENT_PARAM_QTY, quantity)
            bundle.putString(EVENT_NAME_GENRIC_TOTAL_PRICE, totalPrice)
            logEvent(EVENT_NAME_BUY_AGAIN, bundle)
        }
    }

    /**
     * Sums and joins the generic and brand product data for each cart line that has a generic
     * substitute stored in basePreference. It sends generic_purchase only when at least one
     * generic name was collected. Names and compositions are joined with ", " in cart order.
     */
    fun logGenericPurchase(orderId: String?, cartDetails: MStarCartDetails?) {
        var genericProductName: String = ""
        var brandProductName: String = ""
        var genericTotalPrice = 0.0
        var brandTotalPrice = 0.0
        var composition: String = ""
        if (cartDetails != null && cartDetails.lines != null) {
            for (details in cartDetails.lines) {
                // A line counts only when both maps exist and the generic map has the line's
                // product code, as a String key. The brand map is read with the same key and cast
                // to MStarProductDetails, so a missing brand entry throws at the cast.
                if (basePreference.getGenericProductMap() != null && basePreference.getGenericBrandProductMap() != null && basePreference.getGenericProductMap().containsKey(details.productCode.toString())
                ) {

                    val mStarProductDetails = basePreference.getGenericProductMap().get(details.productCode.toString()) as MStarProductDetails
                    val mStarProductDetails1 = basePreference.getGenericBrandProductMap().get(details.productCode.toString()) as MStarProductDetails

                    // The brand total adds the brand product's selling price once per line, while
                    // the generic total adds the generic product's line value. Example: brand
                    // prices 120 and 80 with generic line values 60 and 35 give brand_total_price
                    // 200.0 and generic_total_price 95.0.
                    brandTotalPrice += mStarProductDetails1.sellingPrice!!.toDouble()
                    genericTotalPrice += mStarProductDetails.lineValue!!.toDouble()

                    if (!TextUtils.isEmpty(genericProductName)) {
                        genericProductName += ", ${mStarProductDetails.displayName}"
                        brandProductName += ", ${mStarProductDetails1.displayName}"
                        composition += ", ${mStarProductDetails.genericDosage}"
                    } else {
                        genericProductName = mStarProductDetails.displayName
                        brandProductName = mStarProductDetails1.displayName
                        composition = mStarProductDetails.genericDosage
                    }
                }
            }
        }

        // When nothing was collected, the shared params is left as it was and no event is sent.
        if (!TextUtils.isEmpty(genericProductName)) {
            params = Bundle()
            putStringParam(EVENT_PARAM_IS_ORDER_ID, orderId)
            putDoubleParam(EVENT_PARAM_BRAND_TOTAL_PRICE, brandTotalPrice)
            putDoubleParam(EVENT_PARAM_GENERIC_TOTAL_PRICE, genericTotalPrice)
            putStringParam(EVENT_PARAM_GENERIC_PRODUCT_NAME, genericProductName)
            putStringParam(EVENT_PARAM_BRAND_PRODUCT_NAME, brandProductName)
            putStringParam(EVENT_PARAM_COMPOLSITION, composition)
            logEvent(EVENT_NAME_GENERIC_PURCHASE, params)
        }
    }

    /**
     * Maps known home category labels to fixed event names and logs through
     * logPromotionalBannerEvent, with the label as page name. A null or unlisted category logs
     * nothing. Matching is exact, so any difference in case or spacing falls through silently.
     */
    fun logHomeTopBannerClick(category: String?, bannerNumber: Int, section: String?, redirectionUrl: String?) {
        if (category != null) {
            try {
                // To track a new category, add a label and event-name pair here; no other code
                // maps labels to events.
                when (category) {
                    "Cough And Cold" -> logPromotionalBannerEvent("Cough And Cold", "coughandcold_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Devices" -> logPromotionalBannerEvent("Devices", "devices_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Mom & Baby" -> logPromotionalBannerEvent("Mom & Baby", "momandbaby_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Skin Care" -> logPromotionalBannerEvent("Skin Care", "skin_care_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Diabetes Support" -> logPromotionalBannerEvent("Diabetes Support", "diabetes_support_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Vitamins & Supplements" -> logPromotionalBannerEvent("Vitamins & Supplements", "vitsandsups_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Fitness" -> logPromotionalBannerEvent("Fitness", "fitness_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Covid Essentials" -> logPromotionalBannerEvent("Covid Essentials", "covid_essentials_top_banr_clk", bannerNumber, section, redirectionUrl)
                    "Personal Care" -> logPromotionalBannerEvent("Personal Care", "pc_top_banr_clk", bannerNumber, section, redirectionUrl)
                }
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonHomeTopBannerClickEvent", e.message, e)
            }
        }
    }

    /**
     * Page keys come first, then the booking fields. User_ID comes from the caller rather than
     * from the "userid" header, so a null argument is stored as null. The doctor details become ""
     * when null; the other fields are stored as given.
     */
    fun logDoctorBookingEvent(pageName: String, eventName: String, doctorDetails: String?, userId: String?,
                                status: String?, appointmentDateTime: String?, appointmentId: String?,
                                bookingDetails: String?, patientDetails: String?, totalAmount: String?,
                                paymentMode: String?) {
        try {
            params = Bundle()
            params.putAll(buildPageBundle(pageName))
            params.putString(EVENT_PARAM_DOCTOR_DETAILS, emptyIfNull(doctorDetails))
            // The User_ID key is the same one buildUserBundle would write, but here it always
            // holds the caller's value.
            params.putString("User_ID", userId)
            params.putString(EVENT_PARAM_STATUS, status)
            params.putString(EVENT_PARAM_APPOINTMENT_DATE_TIME, appointmentDateTime)
            params.putString(EVENT_PARAM_APPOINTMENT_ID, appointmentId)
            params.putString(EVENT_PARAM_BOOKING_DETAILS, bookingDetails)
            params.putString(EVENT_PARAM_PATIENT_DETAILS, patientDetails)
            params.putString(EVENT_PARAM_TOTAL_AMOUNT, totalAmount)
            params.putString(EVENT_PARAM_PAYMENT_MODE, paymentMode)
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Same rules as logDoctorBookingEvent, with the consultation mode in place of status and
     * date.
     */
    fun triggerConsultationBookingEvent(pageName: String, eventName: String, doctorDetails: String?, userId: String?,
                                        modeOfConsultation: String?, appointmentId: String?, bookingDetails: String?,
                                        patientDetails: String?, totalAmount: String?, paymentMode: String?) {
        try {
            params = Bundle()
            params.putAll(buildPageBundle(pageName))
            params.putString(EVENT_PARAM_DOCTOR_DETAILS, emptyIfNull(doctorDetails))
            params.putString("User_ID", userId)
            params.putString(EVENT_PARAM_MODE_OF_CONSULTAION, modeOfConsultation)
            params.putString(EVENT_PARAM_APPOINTMENT_ID, appointmentId)
            params.putString(EVENT_PARAM_BOOKING_DETAILS, bookingDetails)
            params.putString(EVENT_PARAM_PATIENT_DETAILS, patientDetails)
            params.putString(EVENT_PARAM_TOTAL_AMOUNT, totalAmount)
            params.putString(EVENT_PARAM_PAYMENT_MODE, paymentMode)
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(eventName, e.message, e)
        }
    }

    /**
     * Sends shipping type, line count, net payable, version, session and user keys under
     * shipping_type. cart_qty counts lines, not units: three lines with quantities 2, 1 and 4 give
     * 3. Any failure, including a null lines list in the item loop, is caught and reported.
     */
    fun deliverySelectionPageShippingTypeEvent(cartDetails: MStarCartDetails, shippingType: String) {
        try {
            params = Bundle()
            params.putString(EVENT_PARAM_SHIPPING_TYPE, shippingType)
            // A null lines list gives 0 rather than failing here.
            params.putInt(EVENT_PARAM_CART_QUANTITY, if (cartDetails.lines != null) cartDetails.lines.size else 0)
            params.putDouble(EVENT_PARAM_CART_VALUE, cartDetails.netPayableAmount.toDouble())
            // Item bundles are collected but not attached to the event
            val itemsList = ArrayList<Bundle>()
            if (!cartDetails.lines.isNullOrEmpty()) {
                for (details in cartDetails.lines) {
                    itemsList.add(Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, details.productCode.toString())
                        putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(details.displayName))
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(details.categories, productTypeCodeForProduct(details)))
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(details.brandName))
                        putString(FirebaseAnalytics.Param.PRICE, details.sellingPrice.toString())
                        putString(FirebaseAnalytics.Param.QUANTITY, details.cartQuantity.toString())
                    })
                }
            }
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            logEvent(EVENT_NAME_SHIPPING_TYPE, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("deliverySelectionPageShippingTypeEvent_shipping_type", e.message, e)
        }
    }

    /**
     * user_id is added only when the "userid" header is non-empty, and there is no session key.
     * The pin code is sent as text.
     */
    fun triggerUserPincodeEvent(eventName: String, fireSection: String, pinCode: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("pincode", pinCode)
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Same shape as triggerUserPincodeEvent, with the coupon code under coupon_code.
     */
    fun logCouponEvent(eventName: String, fireSection: String, couponCode: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("coupon_code", couponCode)
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Resets the shared params and sends the active plan, redirection URL, screen, section, user,
     * session and version keys under the caller's event name.
     */
    fun logNfmMemberSectionClick(eventName: String, fireScreen: String?, fireSection: String?, activeNfmPlan: String, redirectionUrl: String?) {
        try {
            params = Bundle()
            params.putString("active_nfm_plan", activeNfmPlan)
            params.putString("Redirection_URL", redirectionUrl)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("nfmMemberSectionClickEvent_" + eventName, e.message, e)
        }
    }

    /**
     * The amount is sent as text, not as a number, so it cannot be summed as a numeric parameter
     * without conversion.
     */
    fun logAmountEvent(eventName: String, fireSection: String, amount: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("amount", amount)
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Same keys as logNfmMemberSectionClick, with product name and member type in place of the
     * plan and URL.
     */
    fun logNfmNonMemberAddToCart(eventName: String, fireScreen: String?, fireSection: String?, productName: String, memberType: String) {
        try {
            params = Bundle()
            params.putString("product_name", productName)
            params.putString("member_type", memberType)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("nfmNonMemberAddToCartClickEvent_" + eventName, e.message, e)
        }
    }

    /**
     * Sends the caller's name under obreVel_name with fire_section and an optional user_id,
     * following the same pattern as logCouponEvent.
     */
    fun triggerObreVelEvent(eventName: String, fireSection: String, obreVelName: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("obreVel_name", obreVelName)
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Phone number and user id come from the parsed customer JSON; with no stored customer both
     * are "". prod_amount is sent as text, and the version key here is app_ver rather than
     * App_Version. Failures are caught and reported.
     */
    fun logNfmCartEvent(eventName: String, fireScreen: String?, fireSection: String?, productName: String, prodAmount: String, productId: String) {
        try {
            val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            var phoneNumber = ""
            val userId: String
            if (details != null) {
                val mobileNo = details.mobileNo
                if (mobileNo != null) {
                    phoneNumber = mobileNo
                }
                userId = details.id.toString()
            } else {
                userId = ""
            }
            params = Bundle()
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("phone_number", phoneNumber)
            params.putString("user_id", userId)
            params.putString(EVENT_NAME_PRODUCT_NAME, productName)
            // EVENT_PARAM_CART_PRODUCT_AMOUNT is written as a String here, while the featured-card
            // methods write a Double under the same key.
            params.putString(EVENT_PARAM_CART_PRODUCT_AMOUNT, prodAmount)
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, productId)
            params.putString("app_ver", CommonUtils.getAppVersionName(context))
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("logNfmCartEvent" + eventName, e.message, e)
        }
    }

    /**
     * Same shape as logCouponEvent, with the payment details text under payment_details.
     */
    fun triggerPaymentDetailsEvent(eventName: String, fireSection: String, paymentDetails: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("payment_details", paymentDetails)
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Same shape as logCouponEvent, with the bank name under bank_name.
     */
    fun triggerBankNameEvent(eventName: String, fireSection: String, bankName: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("bank_name", bankName)
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Unlike triggerUserPincodeEvent, it sends no user_id, only the section and the pin code.
     */
    fun logPincodeEvent(eventName: String, fireSection: String, pinCode: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("pincode", pinCode)
        logEvent(eventName, bundle)
    }

    /**
     * Adds the parsed customer id only when the stored customer JSON is non-null, and user_id and
     * session_id only when non-empty. Package, category, price and lab are sent as text. There is
     * no try/catch, so failures reach the caller.
     */
    fun logHealthPackageEvent(eventName: String, fireSection: String, packageName: String, healthCategory: String,
                            bestPrice: String, labName: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        // The check is on the stored JSON string, not on the parsed result, so the customer id key
        // is added for any non-null stored value.
        if (basePreference.customerDetails != null) {
            bundle.putString("netmeds_id", Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java).id.toString())
        }
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        if (!TextUtils.isEmpty(basePreference.diagnosticsSessionId)) {
            bundle.putString("session_id", basePreference.diagnosticsSessionId)
        }
        bundle.putString("package_name", packageName)
        bundle.putString("health_category", healthCategory)
        bundle.putString("best_price", bestPrice)
        bundle.putString("lab_name", labName)
        logEvent(eventName, bundle)
    }

    /**
     * Same identity keys as logHealthPackageEvent, without package and lab names.
     */
    fun logHealthTestEvent(eventName: String, fireSection: String, healthCategory: String, bestPrice: String, testName: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        if (basePreference.customerDetails != null) {
            bundle.putString("netmeds_id", Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java).id.toString())
        }
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        if (!TextUtils.isEmpty(basePreference.diagnosticsSessionId)) {
            bundle.putString("session_id", basePreference.diagnosticsSessionId)
        }
        bundle.putString("health_category", healthCategory)
        bundle.putString("best_price", bestPrice)
        bundle.putString("test_name", testName)
        logEvent(eventName, bundle)
    }

    /**
     * A null result logs nothing. Missing customer details give "" for the phone and 0 for
     * user_id, and a null product code gives 0. image is "Y" when the result has at least one
     * image and "N" otherwise. no_products is always 1, because one reviewed product is sent.
     * Session keys are added last from buildSessionBundle, with the screen name as page.
     */
    fun logReviewCompleted(result: ReviewedProductResult?, orderId: String, screenName: String) {
        if (result != null) {
            try {
                val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
                params = Bundle()
                params.putString("order_id", orderId)
                params.putString("phone_number", details?.mobileNo ?: "")
                // product_id and user_id are Int parameters here, while the cart events send
                // product ids as text.
                params.putInt("product_id", result.productCode ?: 0)
                params.putString("product_name", result.displayName ?: "")
                params.putInt("user_id", details?.id ?: 0)
                params.putString("screen", screenName)
                params.putString("rating", result.ratingValue ?: "")
                params.putString("review", result.detail ?: "")
                // A null image list and an empty one both give "N".
                params.putString("image", if (result.imageList != null && !result.imageList.isEmpty()) "Y" else "N")
                params.putInt("no_products", 1)
                params.putAll(buildSessionBundle(screenName))
                logEvent("review_completed", params)
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name + "review_completed", e.message, e)
            }
        }
    }

    /**
     * Sends the order id, date, time and member name exactly as given, with no user or session
     * keys.
     */
    fun logOrderDetails(eventName: String, fireSection: String, orderID: String, date: String, time: String, memberName: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("order_id", orderID)
        bundle.putString(EVENT_PARAM_DATE, date)
        bundle.putString("time", time)
        bundle.putString("member_name", memberName)
        logEvent(eventName, bundle)
    }

    /**
     * Each field becomes a list of one-key bundles, with one entry per item that has a value. The
     * lists can therefore differ in length and no longer line up by index. Example: two
     * ProductDetails where only the first has a brand give one brand bundle and two product_id
     * bundles. Failures are caught, and then the event is not sent.
     */
    fun <T> triggerReviewStartedEvent(orderId: String, screenName: String, list: List<T>?) {
        try {
            val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            val brandList = ArrayList<Bundle>()
            val productIdList = ArrayList<Bundle>()
            val productNameList = ArrayList<Bundle>()
            val productAmountList = ArrayList<Bundle>()
            val categoryList = ArrayList<Bundle>()
            if (list != null) {
                for (item in list) {
                    // ProductDetails and MstarItems are handled; items of any other type add
                    // nothing to the lists.
                    if (item is ProductDetails) {
                        if (!item.brandName.isNullOrEmpty()) {
                            brandList.add(Bundle().apply { putString("brand", item.brandName ?: "") })
                        }
                        if (item.productCode != 0) {
                            productIdList.add(Bundle().apply { putInt("product_id", item.productCode) })
                        }
                        if (!item.displayName.isNullOrEmpty()) {
                            productNameList.add(Bundle().apply { putString("product_name", item.displayName ?: "") })
                        }
                        val sellingPrice = item.sellingPrice
                        if (sellingPrice != null) {
                            productAmountList.add(Bundle().apply { putDouble("prod_amount", sellingPrice.toDouble()) })
                        }
                        if (!item.categories.isNullOrEmpty()) {
                            if (!item.categories?.firstOrNull()?.name.isNullOrEmpty()) {
                                item.categories?.firstOrNull()?.name?.let { categoryName ->
                                    categoryList.add(Bundle().apply { putString("category", categoryName) })
                                }
                            }
                        }
                    } else if (item is MstarItems) {
                        if (!item.sku.isNullOrEmpty()) {
                            // An MstarItems SKU must be numeric: toInt on text such as "A12"
                            // throws, which is caught and stops the whole event. Its brandName is
                            // sent under product_name.
                            productIdList.add(Bundle().apply { putInt("product_id", item.sku.toInt()) })
                        }
                        if (!item.brandName.isNullOrEmpty()) {
                            productNameList.add(Bundle().apply { putString("product_name", item.brandName ?: "") })
                        }
                    }
                }
            }
            // The shared params is reset only after every list is built, so a failure above leaves
            // the field unchanged.
            params = Bundle()
            params.putParcelableArrayList("brand", brandList)
            params.putParcelableArrayList("category", categoryList)
            params.putString("order_id", orderId)
            params.putString("phone_number", details?.mobileNo ?: "")
            params.putParcelableArrayList("prod_amount", productAmountList)
            params.putParcelableArrayList("product_id", productIdList)
            params.putParcelableArrayList("product_name", productNameList)
            params.putInt("user_id", details?.id ?: 0)
            params.putString("screen", screenName)
            // no_products counts every list entry, including entries that added nothing to the
            // lists.
            params.putInt("no_products", list?.size ?: 0)
            params.putAll(buildSessionBundle(screenName))
            logEvent("review_started", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(object {}.javaClass.name + "review_started", e.message, e)
        }
    }

    /**
     * Same as logAddressDetails but without user_id.
     */
    fun logAddressSubmit(eventName: String, fireSection: String, addressDetails: String, mobileNumber: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString("addr_details", addressDetails)
        bundle.putString("mobile_number", mobileNumber)
        logEvent(eventName, bundle)
    }

    /**
     * Standard SHARE event with content type, item id and method. Null values are stored as null
     * entries.
     */
    fun logShare(contentType: String?, itemId: String?, method: String?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.METHOD, method)
        }
        logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * Same identity rules as logHealthPackageEvent, with only best price and lab name added.
     */
    fun trackClickEventWithValues(eventName: String, fireSection: String, bestPrice: String, labName: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        if (basePreference.customerDetails != null) {
            bundle.putString("netmeds_id", Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java).id.toString())
        }
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        if (!TextUtils.isEmpty(basePreference.diagnosticsSessionId)) {
            bundle.putString("session_id", basePreference.diagnosticsSessionId)
        }
        bundle.putString("best_price", bestPrice)
        bundle.putString("lab_name", labName)
        logEvent(eventName, bundle)
    }

    /**
     * Sends the chosen date and time as given, under date and time, with fire_section.
     */
    fun triggerSlotSelectionEvent(eventName: String, fireSection: String, selectedDate: String, selectedTime: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        bundle.putString(EVENT_PARAM_DATE, selectedDate)
        bundle.putString("time", selectedTime)
        logEvent(eventName, bundle)
    }

    /**
     * Same identity rules as logHealthPackageEvent, with the URL under url.
     */
    fun logUrlEvent(eventName: String, fireSection: String, url: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        if (basePreference.customerDetails != null) {
            bundle.putString("netmeds_id", Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java).id.toString())
        }
        val userId = basePreference.getMorningStarHeaderMap()["userid"] as CharSequence?
        if (!userId.isNullOrEmpty()) {
            bundle.putString("user_id", basePreference.getMorningStarHeaderMap()["userid"] as String?)
        }
        if (!TextUtils.isEmpty(basePreference.diagnosticsSessionId)) {
            bundle.putString("session_id", basePreference.diagnosticsSessionId)
        }
        bundle.putString("url", url)
        logEvent(eventName, bundle)
    }

    /**
     * Resets the shared params and sends screen, section, user, session and version keys as
     * cart_lt_explore_clk.
     */
    fun logCartLabExplore(fireScreen: String?, fireSection: String?, redirectionURL: String) {
        try {
            params = Bundle()
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_lt_explore_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartLabEmptyExploreClick_cart_lt_explore_clk", e.message, e)
        }
    }

    /**
     * The default event name is profile_save. Details are used without a null check, so with no
     * stored customer the NullPointerException is caught and nothing is logged.
     */
    fun editProfileSaveEvent(eventName: String = "profile_save", status: Boolean) {
        try {
            val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            params = Bundle()
            params.putString("Session_ID", basePreference.morningStarSessionId)
            // User_ID here is the parsed customer id, not the "userid" header that the other cart
            // and home events read.
            params.putString("User_ID", details.id.toString())
            params.putBoolean("email_verified", details.isEmailVerified)
            params.putBoolean("Status", status)
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("editProfileSaveEvent" + eventName, e.message, e)
        }
    }

    /**
     * Same keys as logCartLabExplore, sent as cart_lt_remove_clk.
     */
    fun logCartLabRemove(fireScreen: String?, fireSection: String?) {
        try {
            params = Bundle()
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_lt_remove_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartLabRemoveClick_cart_lt_remove_clk", e.message, e)
        }
    }

    /**
     * Same keys as logCartLabExplore, sent as cart_lt_select_lab_clk.
     */
    fun logCartLabSelect(fireScreen: String?, fireSection: String?) {
        try {
            params = Bundle()
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_lt_select_lab_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartLabZenriVioClick_cart_lt_select_lab_clk", e.message, e)
        }
    }

    /**
     * Both prices are rounded to two decimals before they are compared, so a difference below
     * 0.005 counts as no discount: 100.001 and 100.0 both become 100.0. Example: mrp 120.0 and
     * selling price 99.5 give Discount 20.5 and prod_amount 99.5. A null mrp or selling price
     * throws at the !! and is caught. Category uses breadcrumb level 0, and brand is the
     * manufacturer name.
     */
    fun logFeaturedAddToCart(fireScreen: String?, fireSection: String?, product: MStarProductDetails, quantity: Int) {
        try {
            params = Bundle()
            // Rounding must happen before the comparison on the next line; comparing the raw
            // Doubles would report fractions of a cent as a discount.
            val mrp = roundToTwoDecimals(product.mrp!!.toDouble())
            val sellingPrice = roundToTwoDecimals(product.sellingPrice!!.toDouble())
            // Only the two inputs are rounded; the difference itself is not rounded again.
            params.putDouble(EVENT_PARAM_DISCOUNT, if (mrp == sellingPrice) 0.0 else mrp - sellingPrice)
            params.putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, sellingPrice)
            params.putString("product_name", emptyIfNull(product.displayName))
            params.putString(EVENT_PARAM_CART_BRAND, emptyIfNull(product.manufacturerName))
            params.putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(product.categories, 0))
            params.putInt(EVENT_PARAM_CART_PRODUCT_QUANTITY, quantity)
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, product.productCode.toString())
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_featured_addtocart_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsFeaturedAddToCartClick_cart_nm_featured_addtocart_clk", e.message, e)
        }
    }

    /**
     * Same price, brand and category fields as logFeaturedAddToCart, with a
     * shipping-charge flag in place of a quantity.
     */
    fun logFeaturedCardClick(fireScreen: String?, fireSection: String?, product: MStarProductDetails, shippingCharge: Boolean) {
        try {
            params = Bundle()
            val mrp = roundToTwoDecimals(product.mrp!!.toDouble())
            val sellingPrice = roundToTwoDecimals(product.sellingPrice!!.toDouble())
            params.putDouble(EVENT_PARAM_DISCOUNT, if (mrp == sellingPrice) 0.0 else mrp - sellingPrice)
            params.putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, sellingPrice)
            params.putString("product_name", emptyIfNull(product.displayName))
            params.putString(EVENT_PARAM_CART_BRAND, emptyIfNull(product.manufacturerName))
            params.putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(product.categories, 0))
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, product.productCode.toString())
            params.putBoolean(EVENT_PARAM_CART_SHIPPING_CHARGE, shippingCharge)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_featured_card_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsFeaturedCardClick_cart_nm_featured_card_clk", e.message, e)
        }
    }

    /**
     * Resets the shared params and sends member type, screen, section, user, session and version
     * keys under cart_nm_nfm_addtocart_clk.
     */
    fun logNfmCarouselView(fireScreen: String?, fireSection: String?, productName: String, memberType: String) {
        try {
            params = Bundle()
            params.putString("member_type", memberType)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_nfm_addtocart_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("nfmNonMemberAddToCartClickEvent_cart_nm_nfm_addtocart_clk", e.message, e)
        }
    }

    /**
     * Same payload rules as logFeaturedAddToCart, logged as the recently viewed
     * add-to-cart click.
     */
    fun logRecentlyViewedAddToCart(fireScreen: String?, fireSection: String?, product: MStarProductDetails, quantity: Int) {
        try {
            params = Bundle()
            val mrp = roundToTwoDecimals(product.mrp!!.toDouble())
            val sellingPrice = roundToTwoDecimals(product.sellingPrice!!.toDouble())
            params.putDouble(EVENT_PARAM_DISCOUNT, if (mrp == sellingPrice) 0.0 else mrp - sellingPrice)
            params.putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, sellingPrice)
            params.putString("product_name", emptyIfNull(product.displayName))
            params.putString(EVENT_PARAM_CART_BRAND, emptyIfNull(product.manufacturerName))
            params.putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(product.categories, 0))
            params.putInt(EVENT_PARAM_CART_PRODUCT_QUANTITY, quantity)
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, product.productCode.toString())
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_recentview_atc_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRecentlyViewedAddToCardClick_cart_nm_recentview_atc_clk", e.message, e)
        }
    }

    /**
     * Same payload rules as logFeaturedCardClick, logged as the recently viewed card
     * click.
     */
    fun cartNetmedsRecentlyViewedCardClick(fireScreen: String?, fireSection: String?, product: MStarProductDetails, shippingCharge: Boolean) {
        try {
            params = Bundle()
            val mrp = roundToTwoDecimals(product.mrp!!.toDouble())
            val sellingPrice = roundToTwoDecimals(product.sellingPrice!!.toDouble())
            params.putDouble(EVENT_PARAM_DISCOUNT, if (mrp == sellingPrice) 0.0 else mrp - sellingPrice)
            params.putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, sellingPrice)
            params.putString("product_name", emptyIfNull(product.displayName))
            params.putString(EVENT_PARAM_CART_BRAND, emptyIfNull(product.manufacturerName))
            params.putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(product.categories, 0))
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, product.productCode.toString())
            params.putBoolean(EVENT_PARAM_CART_SHIPPING_CHARGE, shippingCharge)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_recentview_card_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRecentlyViewedCardClick_cart_nm_recentview_card_clk", e.message, e)
        }
    }

    /**
     * Same keys as logCartLabExplore, sent as cart_nm_remove_clk.
     */
    fun cartNetmedsRemoveClick(fireScreen: String?, fireSection: String?) {
        try {
            params = Bundle()
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_remove_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRemoveClick_cart_nm_remove_clk", e.message, e)
        }
    }

    /**
     * Same keys as logCartLabExplore, sent as cart_nm_saveforlater_clk.
     */
    fun cartNetmedsSaveForLaterClick(fireScreen: String?, fireSection: String?) {
        try {
            params = Bundle()
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_saveforlater_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsSaveForLaterClick_cart_nm_saveforlater_clk", e.message, e)
        }
    }

    /**
     * Same payload rules as logFeaturedAddToCart, logged as the saved-item
     * move-to-cart click.
     */
    fun cartNetmedsSavedMoveToCartClick(fireScreen: String?, fireSection: String?, product: MStarProductDetails, quantity: Int) {
        try {
            params = Bundle()
            val mrp = roundToTwoDecimals(product.mrp!!.toDouble())
            val sellingPrice = roundToTwoDecimals(product.sellingPrice!!.toDouble())
            params.putDouble(EVENT_PARAM_DISCOUNT, if (mrp == sellingPrice) 0.0 else mrp - sellingPrice)
            params.putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, sellingPrice)
            params.putString("product_name", emptyIfNull(product.displayName))
            params.putString(EVENT_PARAM_CART_BRAND, emptyIfNull(product.manufacturerName))
            params.putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(product.categories, 0))
            params.putInt(EVENT_PARAM_CART_PRODUCT_QUANTITY, quantity)
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, product.productCode.toString())
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString("User_ID", basePreference.getMorningStarHeaderMap()["userid"] as String?)
            params.putString("Session_ID", basePreference.morningStarSessionId)
            params.putString("App_Version", CommonUtils.getAppVersionName(context))
            logEvent("cart_nm_saved_movetocart_clk", params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsSavedMoveToCartClick_cart_nm_saved_movetocart_clk", e.message, e)
        }
    }

    /**
     * Session keys with the page name, plus the menu item under Menu_Item. Failures are reported
     * with a "homeBottomNavigationClickEvent_" tag.
     */
    fun logBottomNavClick(pageName: String, eventName: String, menuItem: String?) {
        try {
            params = Bundle()
            params.putAll(buildSessionBundle(pageName))
            params.putString("Menu_Item", menuItem)
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("homeBottomNavigationClickEvent_" + eventName, e.message, e)
        }
    }

    /**
     * The event is always VIEW_ITEM_LIST; eventName appears only in the crash tag. The phone
     * number is "" when no customer or mobile is stored. The item list is empty for null or empty
     * products.
     */
    fun logContinueShopping(pageName: String, fireScreen: String?, eventName: String, fireSection: String?,
                                       products: List<MStarProductDetails>?) {
        try {
            var phoneNumber = ""
            val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            if (details != null && details.mobileNo != null) {
                phoneNumber = details.mobileNo
            }
            val itemsList = ArrayList<Bundle>()
            if (products != null && products.size > 0) {
                for (product in products) {
                    itemsList.add(Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, product.productCode.toString())
                        putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(product.displayName))
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(product.categories, productTypeCodeForProduct(product)))
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(product.brandName))
                        // Item price and quantity are stored as text here, unlike the numeric
                        // values in the checkout item bundles.
                        putString(FirebaseAnalytics.Param.PRICE, product.sellingPrice.toString())
                        putString(FirebaseAnalytics.Param.QUANTITY, product.cartQuantity.toString())
                    })
                }
            }
            params = Bundle()
            params.putAll(buildSessionBundle(pageName))
            params.putString("phone_number", phoneNumber)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
            // The shared params is reset only after the items are built, so a failure while
            // building them leaves the field unchanged.
            logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("homeContinueShoppingClickEvent_" + eventName, e.message, e)
        }
    }

    /**
     * Session keys, phone number, screen, section and product fields under the caller's event
     * name. product_count is the product's cart quantity, and the category uses the level from the
     * product type.
     */
    fun logPreviouslyBoughtAddToCart(pageName: String, fireScreen: String?, eventName: String, fireSection: String?,
                                                productDetails: MStarProductDetails) {
        try {
            var phoneNumber = ""
            val details = Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
            if (details != null && details.mobileNo != null) {
                phoneNumber = details.mobileNo
            }
            params = Bundle()
            params.putAll(buildSessionBundle(pageName))
            params.putString("phone_number", phoneNumber)
            params.putString("fire_screen", fireScreen)
            params.putString("fire_section", fireSection)
            params.putString(EVENT_PARAM_CART_PRODUCT_ID, productDetails.productCode.toString())
            params.putString("product_name", emptyIfNull(productDetails.displayName))
            params.putString(EVENT_PARAM_CART_CATEGORY, categoryPathForLevel(productDetails.categories, productTypeCodeForProduct(productDetails)))
            params.putString(EVENT_PARAM_CART_BRAND, emptyIfNull(productDetails.brandName))
            params.putDouble(EVENT_PARAM_CART_PRODUCT_AMOUNT, productDetails.sellingPrice.toDouble())
            // Sent as a Long, not as text, unlike the quantities in logContinueShopping.
            params.putLong("product_count", productDetails.cartQuantity.toLong())
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("homePreviouslyBoughtAddToCartClickEvent_" + eventName, e.message, e)
        }
    }

    /**
     * Session keys go in first, so a map entry with the same key, such as Page_Name, overwrites
     * them. Int and Double values keep their type; anything else is sent as its text, so 5L
     * becomes "5" and true becomes "true". There is no try/catch, so failures reach the caller.
     */
    fun logMapEvent(eventName: String, map: Map<String, Any>, pageName: String) {
        params = Bundle()
        params.putAll(buildSessionBundle(pageName))
        for (entry in map.entries) {
            // Only Int and Double are kept as numbers. A Long or Float is stored as a string by
            // the else branch.
            if (entry.value is Int) {
                params.putInt(entry.key, entry.value as Int)
            } else if (entry.value is Double) {
                params.putDouble(entry.key, entry.value as Double)
            } else {
                params.putString(entry.key, entry.value.toString())
            }
        }
        logEvent(eventName, params)
    }

    /**
     * Sends only fire_section under the given event name.
     */
    fun logFireSectionEvent(eventName: String, fireSection: String) {
        val bundle = Bundle()
        bundle.putString("fire_section", fireSection)
        logEvent(eventName, bundle)
    }

    /**
     * Standard PURCHASE event. value and shipping come from the caller. Quantities come from each
     * product's own cart quantity, not from a cart lookup as in logOrderPlaced.
     */
    fun emitPurchaseEvent(transactionId: String?, products: List<MStarProductDetails>?, shipping: Double, value: Double) {
        val itemsList = ArrayList<Bundle>()
        if (!products.isNullOrEmpty()) {
            for (product in products) {
                itemsList.add(Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, product.getProductCode().toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(product.getDisplayName()))
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(product.getCategories(), productTypeCodeForProduct(product)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(product.getProductVariant()))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(product.getBrandName()))
                    putDouble(FirebaseAnalytics.Param.PRICE, product.getSellingPrice().toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    putLong(FirebaseAnalytics.Param.QUANTITY, product.getCartQuantity().toLong())
                })
            }
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            putString(FirebaseAnalytics.Param.AFFILIATION, TRANSACTION_AFFILIATION)
            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putDouble(FirebaseAnalytics.Param.TAX, 0.0)
            putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
            putString("del_select_type", CheckoutStateHolder.getShipmentSelectedOption())
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
        }
        logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Logs ADD_TO_CART with one nested item, page session keys for "Add To Cart - PDP" and any
     * extra flags from isFromAdapter. The quantity is sent as given. A null product logs nothing.
     */
    fun logAddToCartPdp(details: MStarProductDetails?, quantity: Int, isFromAdapter: Map<String, Any> = emptyMap()) {
        if (details != null) {
            try {
                val item = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, details.getProductCode().toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, emptyIfNull(details.getDisplayName()))
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryPathForLevel(details.getCategories(), productTypeCodeForProduct(details)))
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantText(details.getProductVariant()))
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, emptyIfNull(details.getBrandName()))
                    putDouble(FirebaseAnalytics.Param.PRICE, details.getSellingPrice().toDouble())
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY)
                    putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
                }
                val bundle = Bundle().apply {
                    putBundle(FirebaseAnalytics.Param.ITEMS, item)
                    // The page name is fixed here, so callers cannot change it.
                    putAll(buildSessionBundle("Add To Cart - PDP"))
                }
                // Each map value is cast to Boolean and added at the top level. A non-Boolean
                // value throws, is caught, and the event is not sent.
                if (!isFromAdapter.isEmpty()) {
                    for (entry in isFromAdapter.entries) {
                        bundle.putBoolean(entry.key, entry.value as Boolean)
                    }
                }
                logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("logFireBaseAddToCartPDPEvent", e.message, e)
            }
        }
    }

    /**
     * Sends only the session keys under the given event name. Failures are reported with a
     * "commonGA4HomeEvent" tag.
     */
    fun logHomeEvent(pageName: String, eventName: String) {
        try {
            params = Bundle()
            params.putAll(buildSessionBundle(pageName))
            logEvent(eventName, params)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonGA4HomeEvent" + eventName, e.message, e)
        }
    }
}
