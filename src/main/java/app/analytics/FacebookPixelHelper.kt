/*
 * Builds Facebook app-event parameter bundles for add-to-cart, product view, purchase and
 * registration, and hands them to the Facebook AppEventsLogger only when
 * CommonUtils.isProdRelease() is true. Every public method first assigns a new Bundle to the
 * shared params field, then fills it through the put*Param helpers, then logs it. The helpers
 * write into whatever Bundle params currently holds, so that assignment must come first. Cart data
 * is turned into JSON strings with Gson. A purchase also splits the cart lines by schedule into a
 * beauty event and a non-beauty event.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.resources2.CommonUtils
import com.google.gson.Gson
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import java.math.BigDecimal
import java.util.Currency

/**
 * Log events to Facebook for marketing ad tracking.
 */
object FacebookPixelHelper {

    /**
     * Parameter keys and fixed values. The keys are sent as event parameter names, and
     * EVENT_PARAM_INR is also the currency value.
     */
    private val EVENT_PARAM_APP_VERSION = "App Version"
    private val EVENT_PARAM_CUSTOMER_TYPE = "Customer Type"
    private val EVENT_PARAM_CHECKOUT_INCOMPLETE_STAGE = "Checkout incomplete stage"
    private val EVENT_PARAM_INR = "INR"
    private val EVENT_PARAM_PRODUCT_GROUP = "product_group"
    private val EVENT_PARAM_PRODUCT = "product"
    private val EVENT_NON_BEAUTY_PURCHASE = "NonBeautyPurchase"
    private val EVENT_BEAUTY_PURCHASE = "BeautyPurchase"
    /**
     * This Bundle is shared by every log method and replaced at the start of each one. The put
     * helpers dereference it with !!, so calling them before it is assigned throws
     * NullPointerException.
     */
    private var params: Bundle? = null

    /**
     * Gson serializes each instance as {"id":...,"quantity":...}, giving the fb_content format
     * shown on cartItemsJson.
     */
    class ItemQuantity {
        var id: Int = 0
        var quantity: Int = 0
    }

    /**
     * Sorts the cart lines into two groups: schedule "M", matched case-insensitively, goes to
     * beauty and every other schedule goes to pharma. Line values are summed as BigDecimal, and
     * each total becomes a Double only at the end. For example, lines (A, "M", qty 2, value 200)
     * and (B, "H", qty 1, value 50) give beautyIds [A×2], beautyTotal 200.0, pharmaIds [B×1] and
     * pharmaTotal 50.0. A null or empty cart gives both id lists as null and both totals as 0.0.
     */
    private fun buildPurchaseSplit(cart: MStarCartDetails?): Map<String, Any?> {
        val beautyIds = ArrayList<ItemQuantity>()
        val pharmaIds = ArrayList<ItemQuantity>()
        var beautyTotal = BigDecimal.ZERO
        var pharmaTotal = BigDecimal.ZERO

        if (cart != null && cart.lines != null && cart.lines.size > 0) {
            for (line in cart.lines!!) {
                if (line.schedule.equals("M", true)) {
                    val iq = ItemQuantity()
                    iq.id = line.productCode
                    iq.quantity = line.cartQuantity
                    beautyIds.add(iq)
                    beautyTotal = beautyTotal.add(line.lineValue)
                } else {
                    val iq = ItemQuantity()
                    iq.id = line.productCode
                    iq.quantity = line.cartQuantity
                    pharmaIds.add(iq)
                    pharmaTotal = pharmaTotal.add(line.lineValue)
                }
            }
        }

        // logPurchase reads these values back by these exact keys and casts them to ArrayList and
        // Double. Renaming a key or changing a value type breaks those reads at run time.
        val eventParams = LinkedHashMap<String,Any?>()
        // An empty group is stored as null rather than as an empty list, and that null is how
        // logPurchase knows to skip that group's event.
        eventParams["beautyIds"] = if (beautyIds.size>0) beautyIds else null
        eventParams["beautyTotal"] = beautyTotal.toDouble()
        eventParams["pharmaIds"] = if (pharmaIds.size>0) pharmaIds else null
        eventParams["pharmaTotal"] = pharmaTotal.toDouble()
        return eventParams
    }

    /**
     * Returns true only for two or more lines. A null cart, null lines or a single line gives
     * false, which selects "product" over "product_group".
     */
    private fun hasMultipleLines(cart: MStarCartDetails?): Boolean {
        return !(cart == null || cart.lines == null) && cart.lines!!.size > 1
    }

    // eg. [23893,611930,722791]
    private fun cartProductIdsJson(cart: MStarCartDetails?): String {
        val productIds = ArrayList<Int>()
        if (cart != null && cart.lines != null && cart.lines!!.size > 0) {
            for (line in cart.lines!!) {
                productIds.add(line.productCode)
            }
        }
        // A null or empty cart serializes to "[]".
        return Gson().toJson(productIds)
    }

    /**
     * Uses List.toString instead of Gson, and for one Int this yields the same shape, e.g. 23893 →
     * "[23893]".
     */
    private fun singleProductIdJson(productId: Int): String {
        val productIds = ArrayList<Int>()
        productIds.add(productId)
        return productIds.toString()
    }

    // eg. [{"id":23893,"quantity":2},{"id":611930,"quantity":1},{"id":722791,"quantity":1}]
    private fun cartItemsJson(cart: MStarCartDetails?): String {
        val cartItems = ArrayList<ItemQuantity>()
        if (cart != null && cart.lines != null && cart.lines!!.size > 0) {
            for(line in cart.lines!!) {
                val iq = ItemQuantity()
                iq.id = line.productCode
                iq.quantity = line.cartQuantity
                cartItems.add(iq)
            }
        }
        // A null or empty cart gives "[]".
        return Gson().toJson(cartItems)
    }

    /**
     * A new logger is created for each call. No logger is kept between events.
     */
    private fun getEventLogger(context: Context): com.facebook.appevents.AppEventsLogger {
        return com.facebook.appevents.AppEventsLogger.newLogger(context)
    }

    /**
     * Does nothing if either argument is null. The value sent is the product's sellingPrice.
     */
    @JvmStatic
    fun logAddToCart(context: Context?, product: MStarProductDetails?) {
        if (context != null && product != null) {
            params = Bundle()
            putStringParam("fb_content_type", EVENT_PARAM_PRODUCT)
            putStringParam("fb_content_id", singleProductIdJson(product.productCode))
            putStringParam("fb_currency", EVENT_PARAM_INR)
            putDoubleParam("_valueToSum", product.sellingPrice.toDouble())

            logEvent(context, "fb_mobile_add_to_cart", params!!)
        }
    }

    /**
     * Outside a production release the Bundle is still built, but it is dropped here without being
     * sent.
     */
    private fun logEvent(context: Context, eventName: String, eventParameters: Bundle) {
        if (CommonUtils.isProdRelease()) {
            getEventLogger(context).logEvent(eventName, eventParameters)
        }
    }

    /*
    productID = Json arrays
     */
    @JvmStatic
    fun logProductView(context: Context?, product: MStarProductDetails?) {
        if (context != null && product != null) {
            params = Bundle()
            // A missing bestPrice is reported as 0.0.
            val estimatedPrice = if (product.bestPrice != null) product.bestPrice.toDouble() else 0.0

            putStringParam("fb_content_type", EVENT_PARAM_PRODUCT)// * Fixed value
            putStringParam("fb_content_id", singleProductIdJson(product.productCode))// * Json array
            putStringParam("fb_currency", EVENT_PARAM_INR)
            putDoubleParam("_valueToSum", estimatedPrice)//	financial value

            logEvent(context, "fb_mobile_content_view", params!!)
        }
    }

    /**
     * A null cart logs nothing. A cart with lines sends up to three events: the overall purchase,
     * then BeautyPurchase and NonBeautyPurchase for each group that has lines. For example, a
     * 3-line cart with two "M" lines sends a product_group purchase with 3 items, a product_group
     * beauty event with 2 items and a product non-beauty event with 1 item.
     */
    @JvmStatic
    fun logPurchase(context: Context, cart: MStarCartDetails?) {
        cart?.let {

            params = Bundle()
            // A null netPayableAmount makes the reported purchase value 0.0.
            val total = if (cart.netPayableAmount != null) cart.netPayableAmount.toDouble() else 0.0

            putStringParam("fb_content_type", if (hasMultipleLines(cart)) EVENT_PARAM_PRODUCT_GROUP else EVENT_PARAM_PRODUCT)// * Fixed value
            putStringParam("fb_content", cartItemsJson(cart))
            putStringParam("fb_content_id", cartProductIdsJson(cart))// * Json array
            putStringParam("fb_currency", EVENT_PARAM_INR)
            putDoubleParam("_valueToSum", total)//	financial value
            // Counts cart lines, not the units within them, so one line with quantity 5 counts as
            // 1.
            putIntParam("fb_num_items", if (cart.lines!=null) cart.lines!!.size else 0)

            // This path calls the logger's logPurchase directly instead of going through logEvent,
            // so it repeats the production-release check itself.
            if (CommonUtils.isProdRelease()) {
                val currency = Currency.getInstance("INR")
                getEventLogger(context).logPurchase(BigDecimal.valueOf(total),currency, params!!)
            }

            // Split the purchase into beauty and non-beauty (pharma) events
            val split = buildPurchaseSplit(cart)
            // Log beauty items
            if(split["beautyIds"]!=null) {
                // A new Bundle is created so the group event is built apart from the Bundle
                // already passed to the logger for the overall purchase.
                params = Bundle()

                // These casts rely on buildPurchaseSplit storing an ArrayList<ItemQuantity> under
                // "beautyIds".
                putStringParam("fb_content_type", if ((split["beautyIds"] as ArrayList<*>).size > 1) EVENT_PARAM_PRODUCT_GROUP else EVENT_PARAM_PRODUCT)
                putStringParam("fb_content", Gson().toJson(split["beautyIds"]))
                // Only the ids are kept for fb_content_id, so this matches cartProductIdsJson's
                // plain-array format.
                putStringParam("fb_content_id", Gson().toJson((split["beautyIds"] as ArrayList<ItemQuantity>).map { it.id }))// * Json array
                putStringParam("fb_currency", EVENT_PARAM_INR)
                // The group total comes from the split, not from netPayableAmount, so the two
                // group values need not add up to the overall purchase value.
                putDoubleParam("_valueToSum", split["beautyTotal"] as Double)//	financial value
                putIntParam("fb_num_items", (split["beautyIds"] as List<*>).size)

                logEvent(context, EVENT_BEAUTY_PURCHASE, params!!)
            }

            // Log non-beauty (pharma) items
            if(split["pharmaIds"]!=null) {
                    // A new Bundle is created so nothing set for the beauty event carries over
                    // into this one.
                    params = Bundle()

                // This mirrors the beauty block, using the pharma keys from buildPurchaseSplit.
                putStringParam("fb_content_type", if ((split["pharmaIds"] as ArrayList<*>).size > 1) EVENT_PARAM_PRODUCT_GROUP else EVENT_PARAM_PRODUCT)
                putStringParam("fb_content", Gson().toJson(split["pharmaIds"]))
                putStringParam("fb_content_id", Gson().toJson((split["pharmaIds"] as ArrayList<ItemQuantity>).map { it.id }))// * Json array
                putStringParam("fb_currency", EVENT_PARAM_INR)
                putDoubleParam("_valueToSum", split["pharmaTotal"] as Double)//	financial value
                putIntParam("fb_num_items", (split["pharmaIds"] as List<*>).size)

                logEvent(context, EVENT_NON_BEAUTY_PURCHASE, params!!)
            }
        }
    }

    /**
     * Sends the registration method as an empty string, along with the app version name.
     */
    @JvmStatic
    fun logRegistration(context: Context) {
        params = Bundle()
        putStringParam("fb_registration_method", "")//(fb, direct)
        val appVersion = CommonUtils.getAppVersionName(context)
        putStringParam(EVENT_PARAM_APP_VERSION, appVersion)

        logEvent(context, "fb_mobile_complete_registration", params!!)
    }

    /**
     * Like the other put helpers, this writes into the current params Bundle and needs it to be
     * assigned first.
     */
    private fun putDoubleParam(key: String, value: Double) {
        params!!.putDouble(key, value)
    }

    private fun putIntParam(key: String, value: Int) {
        params!!.putInt(key, value)
    }

    private fun putStringParam(key: String, value: String) {
        params!!.putString(key, value)
    }
}
