/*
 * Drives a subscription screen. Each request starts through initApiCall with a numeric transaction
 * ID, which is stored in transactionID. Its raw JSON reply comes back through handleResult, which
 * routes it by that ID to a parser. The parser updates SubscriptionState, a LiveData or the
 * SubscriptionListener. Several handlers chain further requests; for example, a successful cart
 * creation resumes the action chosen by the isAddToCart/isViewAll/isCartNavigate/isOnclickProduct
 * flags. The listener, preferences and analytics helpers are lateinit, so init must supply them
 * before any request, and cleanup reissues the request whose ID was stored last.
 */
package app.reschedule

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.analytics.FacebookPixelHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.cart4.SubscriptionState
import app.mstar.MStarRequests
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import app.subscription.model.SubscriptionCache
import app.subscription.model.SubscriptionHeaderResponse
import app.subscription.model.SubscriptionMonth
import app.subscription.repository.SubscriptionServiceManager
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.SubscriptionDeliver
import com.obretia.netmeds.base.model.Subscriptiondetails
import com.obretia.netmeds.base.model.SusbcriptionSlide
import kotlinx.coroutines.launch

/**
 * Extends CountdownViewModel and overrides its handleResult, cleanup and onEvent. Each override
 * calls super first, then adds its own listener updates.
 */
class SubscriptionViewModel(application: Application) : CountdownViewModel(application) {

    /**
     * These four flags tell handleCartResponse what to do once a cart exists. Most public entry
     * points set one flag and clear the rest; proceedToCart clears only isAddToCart and
     * isOnclickProduct.
     */
    private var isCartNavigate = false
    private var isAddToCart = false
    private var isViewAll = false

    /**
     * Code passed to listener.openProduct after the cart is created for a product tap.
     */
    private var productCode = 0

    private var isOnclickProduct = false

    /**
     * Quantity sent with add and remove requests. The handlers show at least 1 to the listener, so
     * 0 is displayed as 1.
     */
    private var productQty = 0
    /**
     * SKU requested by transaction 50019 to load product details before adding to cart.
     */
    private var skuId = 0
    /**
     * Product that add (50003) and remove (50004) act on. Both requests dereference it with !!, so
     * handleProductDetailsResponse or updateProductQuantity must have set it first.
     */
    private var productDetails: MStarProductDetails? = null

    private lateinit var webEngageHelper: WebEngageHelper
    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger
    private lateinit var basePreference: NetmedsPreferences

    /**
     * Set by updateSubscriptionConfig. The text getters return an empty string while it is null,
     * but handleProductListResponse dereferences it with !!.
     */
    private var subscriptionConfig: Subscriptiondetails? = null
    /**
     * Last ID passed to initApiCall, even when offline, so that cleanup can reissue that request.
     */
    private var transactionID = 0

    private val _subscriptionDetailResponseMutableLiveData = MutableLiveData<SubscriptionHeaderResponse>()
    private lateinit var listener: SubscriptionListener


    private val _configMutableLiveData = MutableLiveData<ConfigurationResponse>()

    private val _getCartMutableLiveData = MutableLiveData<String>()
    /**
     * Header cached by setSubscriptionHeaderResponse and shown by notifySubscriptionHeader once
     * the config or product list has been handled.
     */
    private var subscriptionHeaderResponse: SubscriptionHeaderResponse? = null
    /**
     * Cart lines from handleCartLinesResponse. They are used to copy cart quantities onto the
     * most-subscribed product list.
     */
    private var cartProducts: List<MStarProductDetails>? = null


    /**
     * Only a "Success" status (any case) has an effect: the new cart_id is stored and subscription
     * flags are reset. The pending action then continues in flag priority order: add, view all,
     * cart, product, else onCartSuccess. For example, addSkuToCart with no cart sets isAddToCart.
     * Here that triggers 50019, and its handler then issues 50003 because the cart ID is now
     * positive.
     */
    private fun handleCartResponse(response: String) {
        val model = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
        if (model != null && "Success".equals(model.status, true)) {
            SubscriptionState.getInstance().setSubscriptionCartId(model.result.cart_id)
            basePreference?.setSubDeliveryInterval(0)
            SubscriptionState.getInstance().setCreateNewFillFlag(true)
            SubscriptionState.getInstance().setPayNowSubscription(false)
            SubscriptionState.getInstance().setSubscriptionEdit(false)
            // continue with the action that needed the cart
            if (isAddToCart)
                initApiCall(50019)
            else if (isViewAll)
                listener.openViewAll()
            else if (isCartNavigate) {
                listener.openCart()
            } else if (isOnclickProduct) {
                listener.openProduct(productCode)
            } else listener.onCartSuccess()

            SubscriptionState.getInstance().setCreateNewFillFlag(true)
        }
    }

    /**
     * Does nothing until a header is cached. A null result list is sent as an empty list, so
     * showHeaderItems never receives null.
     */
    private fun notifySubscriptionHeader() {
        if (subscriptionHeaderResponse != null) {
            listener.showSubscriptionHeader(subscriptionHeaderResponse!!)
            val headerItems = if (subscriptionHeaderResponse!!.result != null)
                subscriptionHeaderResponse!!.result
            else
                mutableListOf<SubscriptionMonth>()

            listener.showHeaderItems(headerItems)
        }
    }

    /**
     * The header is shown first on every call, even when the response is empty or failed. Product
     * matching uses MStarProductDetails equality through contains and indexOf. Each matched
     * product takes the cartQuantity of its cart line, so existing cart counts appear on the list.
     */
    private fun handleProductListResponse(response: String?) {
        notifySubscriptionHeader()
        if (!TextUtils.isEmpty(response)) {
            val model = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (model != null && model.status.equals("Success", true) && model.result != null && model.result.productDetailsList != null && model.result.productDetailsList.size > 0) {
                if (cartProducts != null) {
                    if (cartProducts!!.isNotEmpty()) {
                        for (productDetail in model.result.productDetailsList) {
                            if (cartProducts!!.contains(productDetail)) {
                                val productDetails = cartProducts!![cartProducts!!.indexOf(productDetail)]
                                productDetail.cartQuantity = productDetails.cartQuantity
                            }
                        }
                    }
                }
                // Requires updateSubscriptionConfig to have run. The list is stored and shown only
                // while the most-subscribed flag is enabled.
                if (subscriptionConfig!!.getmostsubsproductsenableFlag()) {
                    SubscriptionState.getInstance().setProductDetailsList(model.result.productDetailsList)
                    listener?.showMostSubscribedProducts(model.result.productDetailsList)
                }
            }
        }
    }

    /**
     * On success, analytics record a quantity of 1 and the listener shows at least 1. For example,
     * productQty 3 shows 3 and productQty 0 shows 1. On failure, MAX_LIMIT_BREACH and OUT_OF_STOCK
     * (matched in any case) map to local strings. Any other reason shows the server's reason_eng,
     * and no reason shows a generic message. All failures then reset the shown quantity to 0.
     */
    private fun handleAddProductResponse(response: String?) {
        val model = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
        if (model != null && "Success".equals(model.status, true)) {
            productDetails!!.setPageSource("Most Subscribed")
            webEngageHelper.trackAddToCart(productDetails, 1, false)
            FacebookPixelHelper.logAddToCart(getApplication<Application>(), productDetails)
            fireBaseAnalyticsHelper!!.logAddToCart(productDetails, 1)
            listener.setProductCartQuantity(productDetails!!.productCode, productQty.coerceAtLeast(1))
            listener.onSubscriptionUpdated()
            listener.setCartAvailable(true)
            return
        } else if (model?.reason != null) {
            if ("MAX_LIMIT_BREACH".equals(model.reason.reason_code, true))
                listener?.showErrorMessage(listener.context.getResources().getString(ResourceIds.text_medicine_max_limit))
            else if ("OUT_OF_STOCK".equals(model.reason.reason_code, true))
                listener?.showErrorMessage(getApplication<Application>().resources.getString(ResourceIds.text_medicine_out_of_stock))
            else listener?.showErrorMessage(model.reason.reason_eng)
        } else listener?.showErrorMessage(getApplication<Application>().resources.getString(ResourceIds.text_unable_to_add_to_cart))
        listener?.setProductCartQuantity(productDetails!!.productCode, 0)
    }

    /**
     * A successful removal reports a negative delta to updateCartItem; productQty 2 gives -2 and 0
     * gives -1. An empty response, a failed status, or a failure without a reason resets the shown
     * quantity to 0; only a failure with a reason also shows an error.
     */
    private fun handleRemoveProductResponse(response: String?) {
        var canSetCount = false
        if (!TextUtils.isEmpty(response)) {
            val model = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (model != null && model.status.equals("Success", true)) {
                listener.onSubscriptionUpdated()
                listener?.updateCartItem(productDetails!!, (productQty.coerceAtLeast(1) * -1))
                canSetCount = true
            } else if (model != null && model.reason != null) {
                listener.showErrorMessage(model.reason.reason_eng)
            }
        }
        if (!canSetCount) listener?.setProductCartQuantity(productDetails!!.productCode, 0)
    }

    /**
     * With an existing cart (ID above 0), a purchasable product is added through 50003, otherwise
     * an out-of-stock message is shown. Without a cart, 80006 creates one, and handleCartResponse
     * then reissues 50019 if isAddToCart is still set.
     */
    private fun handleProductDetailsResponse(response: String?) {
        val model = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
        if (model != null && "Success".equals(model.status, true) && model.result != null && model.result.productDetails != null){
            productDetails = model.result.productDetails
            if (SubscriptionState.getInstance().subscriptionCartId.toInt() > 0) {
                if (CommonUtils.isProductPurchasable(productDetails)) initApiCall(50003) else listener?.showErrorMessage(listener.context.getResources().getString(ResourceIds.text_medicine_out_of_stock))
            }else{
                initApiCall(80006)
            }
        }
    }

    /**
     * Only a "success" status (any case) is published. The config goes both to the LiveData
     * observers and to SubscriptionState.
     */
    private fun handleConfigResponse(response: String?) {
        if (!TextUtils.isEmpty(response)) {
            val configurationResponse = Gson().fromJson(response, ConfigurationResponse::class.java)
            if (configurationResponse != null && configurationResponse.status!=null && "success".equals(configurationResponse.status, true)) {
                _configMutableLiveData.value = configurationResponse
                SubscriptionState.getInstance().setSubscriptionConfig(configurationResponse)
            }
        }
    }

    /**
     * A non-empty reason_eng takes priority over the status: the error is shown and the
     * configuration is still fetched through 80009. A success status without a reason is published
     * to observers. Any other response is ignored.
     */
    private fun handleSubscriptionDetailResponse(response: String?) {
        val subscriptionHeaderResponse = Gson().fromJson(response, SubscriptionHeaderResponse::class.java)
        if (subscriptionHeaderResponse != null && subscriptionHeaderResponse.reason != null && !TextUtils.isEmpty(subscriptionHeaderResponse.reason?.reason_eng)) {
            listener.showSubscriptionError()
            initApiCall(80009)
        } else if (subscriptionHeaderResponse != null && subscriptionHeaderResponse.status!=null && "success".equals(subscriptionHeaderResponse.status, true)) {
            _subscriptionDetailResponseMutableLiveData.value = subscriptionHeaderResponse
        }
    }

    /**
     * Unknown IDs are ignored, but the loader is still hidden for every reply. The 50005 cart
     * reply is passed on unparsed as a string.
     */
    override fun handleResult(data: String, transactionId: Int) {
        super.handleResult(data, transactionId)
        when(transactionId){
            80006 -> handleCartResponse(data)
            50005 -> _getCartMutableLiveData.value=data
            80000 -> handleSubscriptionDetailResponse(data)
            80009 -> handleConfigResponse(data)
            50003 -> handleAddProductResponse(data)
            50004 -> handleRemoveProductResponse(data)
            80007 -> handleProductListResponse(data)
            50019 -> handleProductDetailsResponse(data)
        }
        listener.hideLoader()
    }

    /**
     * Nothing happens unless subscriptiondetails is present. The header appears exactly once
     * either way: handleProductListResponse shows it after 80007 returns, or
     * notifySubscriptionHeader shows it directly. Slides are sent only when the list is non-empty,
     * delivers whenever non-null, and savings visibility is set on every successful call.
     */
    fun updateSubscriptionConfig(response: ConfigurationResponse?) {
        if (response != null && response.result != null && response.result.subscriptiondetails != null) {
            subscriptionConfig = response.result.subscriptiondetails
            if (subscriptionConfig!!.getmostsubsproductsenableFlag()) initApiCall(80007) else notifySubscriptionHeader()
            if (response.result.subscriptiondetails.benefits != null && response.result.subscriptiondetails.benefits.slides != null && response.result.subscriptiondetails.benefits.slides.size > 0) {
                val subscriptionSlides = response.result.subscriptiondetails.benefits.slides
                listener.showBenefitSlides(subscriptionSlides, subscriptionConfig!!.benefitsenableFlag)
            }
            if (response.result.subscriptiondetails.savings != null && response.result.subscriptiondetails.savings.delivers != null) {
                val subscriptionDeliverList = response.result.subscriptiondetails.savings.delivers
                listener.showSavingsDelivers(subscriptionDeliverList)
            }
            listener.setSavingsVisible(subscriptionConfig!!.savingsenableFlag)
        }
    }

    /**
     * Like the other text getters below, this returns an empty string when the config or the field
     * is missing, so callers never get null.
     */
    fun getButtonText2(): String {
        return if (subscriptionConfig != null && !TextUtils.isEmpty(subscriptionConfig!!.buttonText)) subscriptionConfig!!.buttonText else ""
    }

    /**
     * A null details keeps the previous product. The quantity is stored in every case, but a
     * remove request is sent only for quantities above 0.
     */
    fun updateProductQuantity(details: MStarProductDetails?, quantity: Int) {
        if (details != null) productDetails = details
        productQty = quantity
        if (quantity > 0)
            initApiCall(50004)
    }

    fun getBenefitsHeader(): String {
        return if (subscriptionConfig != null && subscriptionConfig!!.benefits != null && !TextUtils.isEmpty(subscriptionConfig!!.benefits.header)) subscriptionConfig!!.benefits.header else ""
    }

    fun getConfigLiveData(): MutableLiveData<ConfigurationResponse> {
        return _configMutableLiveData
    }

    /**
     * Stores the SKU and quantity, then marks adding as the pending action. A positive cart ID
     * means a cart already exists and details are fetched directly; otherwise a cart is created
     * first and handleCartResponse resumes the add.
     */
    fun addSkuToCart(skuId: Int, productQty: Int) {
        this.skuId = skuId
        this.productQty = productQty
        isAddToCart = true
        isViewAll = false
        isCartNavigate = false
        isOnclickProduct = false
        if (SubscriptionState.getInstance().subscriptionCartId.toInt() > 0)
            initApiCall(50019)
        else
            initApiCall(80006)
    }


    fun getCartLiveData(): MutableLiveData<String> {
        return _getCartMutableLiveData
    }

    fun getBenefitsButtonText(): String {
        return if (subscriptionConfig != null && subscriptionConfig!!.benefits != null && !TextUtils.isEmpty(subscriptionConfig!!.benefits.buttonText)) subscriptionConfig!!.benefits.buttonText else ""
    }

    fun getSavingsDescription(): String {
        return if (subscriptionConfig != null && subscriptionConfig!!.savings != null && !TextUtils.isEmpty(subscriptionConfig!!.savings.description)) subscriptionConfig!!.savings.description else ""
    }

    fun getSavingsHeader(): String {
        return if (subscriptionConfig != null && subscriptionConfig!!.savings != null && !TextUtils.isEmpty(subscriptionConfig!!.savings.header)) subscriptionConfig!!.savings.header else ""
    }

    fun getSavingsSubheader(): String {
        return if (subscriptionConfig != null && subscriptionConfig!!.savings != null && !TextUtils.isEmpty(subscriptionConfig!!.savings.subheader)) subscriptionConfig!!.savings.subheader else ""
    }

    fun getSubscriptionDetailLiveData(): MutableLiveData<SubscriptionHeaderResponse> {
        return _subscriptionDetailResponseMutableLiveData
    }

    /**
     * A null listener or preference leaves the lateinit field unassigned. Every call then requests
     * subscription details (80000), whose reply reaches handleSubscriptionDetailResponse.
     */
    fun init(listener: SubscriptionListener?, basePreference: NetmedsPreferences?, fireBaseAnalyticsHelper: AnalyticsLogger, webEngageHelper: WebEngageHelper) {
        if (listener != null) this.listener = listener
        if (basePreference != null) this.basePreference = basePreference
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper
        this.webEngageHelper = webEngageHelper
        initApiCall(80000)
    }


    /**
     * The ID is recorded before the connectivity check. When offline, the listener is told, no
     * loader is shown and no request is sent. Cart requests 50003, 50004 and 50005 pass the
     * subscription cart ID only when subscriptionFlag is set, and null otherwise.
     */
    fun initApiCall(transactionID: Int) {
        val connected = NetworkUtils.isNetworkConnected(getApplication<Application>())
        this.transactionID = transactionID
        listener.setConnected(connected)
        if (connected) {
            listener.showLoader()
            when(transactionID) {
                50003 -> MStarRequests.getInstance().addProductToCart(this, basePreference.morningStarHeaderMap, productDetails!!.productCode, productQty, if (SubscriptionState.getInstance().subscriptionFlag) SubscriptionState.getInstance().subscriptionCartId else null)
                50004 -> MStarRequests.getInstance().removeProductFromCart(this, basePreference.morningStarHeaderMap, productDetails!!.productCode, productQty, if (SubscriptionState.getInstance().subscriptionFlag) SubscriptionState.getInstance().subscriptionCartId else null)
                50005 -> MStarRequests.getInstance().fetchCartDetails(this, basePreference.morningStarHeaderMap, if (SubscriptionState.getInstance().subscriptionFlag) SubscriptionState.getInstance().subscriptionCartId else null, 50005)
                50019 -> MStarRequests.getInstance().getProductDetails(this, skuId, 50019)
                // Requests 80000 and 80007 run in viewModelScope, so they are cancelled when this
                // ViewModel is cleared.
                80000 -> {
                    viewModelScope.launch {
                        var header = basePreference.morningStarHeaderMap
                        SubscriptionServiceManager.subscriptionDetails(this@SubscriptionViewModel, header)
                    }
                }
                80007 -> {
                    viewModelScope.launch {
                        // Requests the most-selling list with the fixed arguments 1 and 20.
                        SubscriptionServiceManager.getSubscriptionMostSellingProduct(this@SubscriptionViewModel, 1, 20)
                    }
                }
                80006 -> MStarRequests.getInstance().createSubscriptionCart(this, basePreference.morningStarHeaderMap)
                80009 -> MStarRequests.getInstance().fetchSubscriptionConfiguration(this)
            }
        }
    }

    /**
     * Creates a cart (80006) every time, even when a cart ID already exists. handleCartResponse
     * then opens the product only if isOnclick was true, and otherwise falls through to
     * onCartSuccess.
     */
    fun onProductSelected(isOnclick: Boolean, productCode: Int) {
        isOnclickProduct = isOnclick
        isAddToCart = false
        isViewAll = false
        isCartNavigate = false
        this.productCode = productCode
        initApiCall(80006)
    }

    fun hasSubscriptionButton(): Boolean {
        return subscriptionConfig != null && !TextUtils.isEmpty(subscriptionConfig!!.buttonText)
    }

    fun hasBenefitsButton(): Boolean {
        return subscriptionConfig != null && subscriptionConfig!!.benefits != null && !TextUtils.isEmpty(subscriptionConfig!!.benefits.buttonText)
    }

    /**
     * Opens the cart at once when one exists. Otherwise it creates one, and handleCartResponse
     * opens the cart afterwards through isCartNavigate.
     */
    fun navigateToCart() {
        isCartNavigate = true
        isViewAll = false
        isAddToCart = false
        isOnclickProduct = false
        if (SubscriptionState.getInstance().subscriptionCartId.toInt() > 0) {
            listener.openCart()
        } else
            initApiCall(80006)
    }

    /**
     * Non-empty lines are cached and the cart is marked available. A success with no lines marks
     * it unavailable, and a failed or unparsable reply changes neither. Every path then requests
     * the most-subscribed list (80007), so the cached quantities are merged into it.
     */
    fun handleCartLinesResponse(response: String?) {
        val model = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
        if (model != null && model.status != null && "Success".equals(model.status, true)) {
            if (model.result != null && model.result.cartDetails != null && model.result.cartDetails.lines != null && model.result.cartDetails.lines.isNotEmpty()) {
                cartProducts = model.result.cartDetails.lines
                SubscriptionState.getInstance().setSubscriptionCartAdded(true)
                listener.setCartAvailable(true)
                initApiCall(80007)
                return
            }
            SubscriptionState.getInstance().setSubscriptionCartAdded(false)
            listener.setCartAvailable(false)
        }
        initApiCall(80007)
    }

    /**
     * Leaves isViewAll and isCartNavigate as they were. After cart creation, handleCartResponse
     * follows whichever of them is still set before falling back to onCartSuccess.
     */
    fun proceedToCart() {
        isAddToCart = false
        isOnclickProduct = false
        if (SubscriptionState.getInstance().subscriptionCartId.toInt() > 0) {
            SubscriptionState.getInstance().setCreateNewFillFlag(true)
            listener.onCartSuccess()
        } else {
            initApiCall(80006)
        }
    }

    fun showLoginPrompt() {
        listener.showLogin();
    }

    /**
     * Opens the list at once when a cart exists. Otherwise a cart is created and
     * handleCartResponse calls openViewAll through isViewAll.
     */
    fun viewAllSubscriptions() {
        isViewAll = true
        isAddToCart = false
        isCartNavigate = false
        isOnclickProduct = false
        if (SubscriptionState.getInstance().subscriptionCartId.toInt() > 0) {
            listener.openViewAll()
        } else
            initApiCall(80006)
    }



    /**
     * A null header is ignored. A non-null one is cached in SubscriptionCache and kept here for
     * notifySubscriptionHeader, and the configuration request it triggers leads, through the
     * config observers, to the header being displayed.
     */
    fun setSubscriptionHeaderResponse(headerResponse: SubscriptionHeaderResponse?) {
        if (headerResponse != null) {
            SubscriptionCache.getInstance().setSubscriptionHeaderResponse(headerResponse)
            initApiCall(80009)
            subscriptionHeaderResponse = headerResponse
        }
    }

    /**
     * Stops the refresh indicator and reissues the request stored in transactionID. IDs outside
     * the listed ones are not retried.
     */
    override fun cleanup() {
        super.cleanup()
        listener.setRefreshing(false)
        // retry the last request
        when (transactionID) {
            50003 -> initApiCall(50003)
            50004->initApiCall(50004)
            50005-> initApiCall(50005)
            50019-> initApiCall(50019)
            80000-> initApiCall(80000)
            80006-> initApiCall(80006)
            80007-> initApiCall(80007)
            80009-> initApiCall(80009)

        }
    }

    /**
     * Hides the loader and turns refreshing on, whatever the event code, after the base class has
     * handled the event.
     */
    override fun onEvent(code: Int, data: String) {
        super.onEvent(code, data)
        listener.hideLoader()
        listener.setRefreshing(true)
    }

    /**
     * Callbacks the screen implements. Its context is used to load some error strings, and
     * hideLoader runs after every reply routed through handleResult.
     */
    interface SubscriptionListener {
        fun hideLoader()
        fun showSubscriptionError()
        fun showBenefitSlides(subscriptionSlides: List<SusbcriptionSlide>, productEnabled: Boolean)
        fun updateCartItem(productDetails: MStarProductDetails?, value: Int)
        fun setSavingsVisible(header: Boolean)
        fun showSavingsDelivers(subscriptionDeliverList: List<SubscriptionDeliver>)
        fun onSubscriptionUpdated()
        fun showMostSubscribedProducts(productDetailsList: List<MStarProductDetails>)
        fun showLoader()
        fun setProductCartQuantity(productCode: Int, value: Int)
        fun setRefreshing(b: Boolean)
        fun onCartSuccess()
        fun openCart()
        fun openViewAll()
        fun openProduct(productCode: Int)
        fun showLogin()
        val context: Context
        fun setConnected(connected: Boolean)
        fun showErrorMessage(errorMessage: String)
        fun setCartAvailable(b: Boolean)
        fun showHeaderItems(items: List<SubscriptionMonth>)
        fun showSubscriptionHeader(headerResponse: SubscriptionHeaderResponse)
    }
}
