/*
 * Shows one product's cart state as an add-to-cart button, a quantity picker with plus and minus
 * buttons, or a stock-status label, and sends cart changes to the injected cart helper. A Builder
 * collects the product, quantity limits, styling and analytics parameters. setupFromBuilder, which
 * build calls, inflates the layout and copies those settings into the view. While the view is
 * attached to a window it observes the cart LiveData; each cart update resets value, minValue and
 * maxValue from the matching cart line and redraws through refreshViewState. Clicks change the
 * cart through the helper, not the view, so what is shown follows the next cart update. Each
 * change is reported to analytics through trackCartChange.
 */
package com.caldebex.netmeds.kViews

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics.AlgoliaInsights
import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import app.analytics.FacebookPixelHelper
import app.analytics.WebEngageHelper
import app.cart.MedicineCartHelper
import app.cart4.CheckoutStateHolder
import app.common.CommonUtils
import app.common.UiExtensionsKt.dpToPixels
import app.common.UiExtensionsKt.setBackgroundTintColor
import app.common.UiExtensionsKt.setTextColorHex
import app.common.UiExtensionsKt.setVisibleOrGone
import app.commerce.dto.MedicineCartDetails
import app.commerce.dto.ProductDetails
import app.res.ColorResources
import app.res.StringIds
import app.ui.binding.NumberPickerBinding
import app.resources2.DrawableResources
import app.resources2.LayoutIds
import app.resources2.ColorResources as ThemeColors
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import style.BackgroundStyle
import style.ColorStyle
import style.SizeStyle

/**
 * Custom number picker for product increase and decrease quantity of product
 *
 */
class CustomNumberPickerWithLiveData : LinearLayout, KoinComponent {

    /**
     * The three constructors only forward to LinearLayout so the view can be created from code or
     * XML; it stays empty until setupFromBuilder runs.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Extra analytics parameters from the Builder; empty means the add-to-cart event is logged
     * without them, and the keys "is_featured" and "IS_RECENTLY_VIEWD" trigger extra events in
     * trackCartChange.
     */
    private var eventParams: Map<String, Any> = HashMap<String, Any>()
    private var background: ColorStyle = ColorStyle.WHITE
    private var size: SizeStyle? = SizeStyle.MEDIUM
    private var buttonType: BackgroundStyle = BackgroundStyle.WITH_BACKGROUND


    /**
     * Quantity bounds and current cart quantity. inflateAndBind seeds them from the Builder, then
     * updateFromCart overwrites them from the cart line.
     */
    private var maxValue: Int = 0
    private var minValue: Int = 0
    /**
     * Quantity of this product in the cart; 0 means it is not in the cart, and refreshViewState
     * then shows the add button.
     */
    private var value: Int = 0
    private var stepSize: Int = 1
    private var source: String? = null
    private var isFromAlgolia: Boolean = false
    private var addTocCartPosition: Int = 0
    private var isFromSearch: Boolean = false

    /**
     * Must be set by inflateAndBind before the view is attached, because the cart observer and
     * refreshViewState read it and a lateinit read before assignment throws.
     */
    lateinit var productDetails: ProductDetails
    /**
     * Forced to false in inflateAndBind, so the zero-padded format in refreshViewState is never
     * used.
     */
    private var showLeadingZeros = false
    var screenName: String? = null
    /**
     * Time of the last accepted add-to-cart click, from SystemClock.elapsedRealtime, used for the
     * click debounce.
     */
    private var mLastClickTime: Long = 0

    /**
     * Colour resource ids, resolved through ContextCompat.getColor or the tint helper. The
     * drawable is a resource id for the left compound drawable of the no-background button.
     * setButtonsEnabled(true) restores these after a disabled state.
     */
    private var addToCartBackGroundColor: Int = ColorResources.colorPrimary
    private var pickerBackGroundColor: Int = ColorResources.colorPrimary
    private var pickerTextColor: Int = ColorResources.colorDarkBlueGrey
    private var addToCartTextColor: Int = ColorResources.colorPrimary
    private var addToCartNoBackGroundTextColor: Int = ColorResources.colorBlueLight
    private var addToCarNoBackGroundDrawable: Int = DrawableResources.add_to_cart

    /**
     * Assigned only in inflateAndBind, which returns early in edit mode, so every UI method here
     * needs setupFromBuilder to have run first.
     */
    private lateinit var mbinding: NumberPickerBinding

    /**
     * When set and the feature flag allows it, the first add-to-cart click for a product with a
     * usable recommended quantity calls this instead of adding to the cart.
     */
    var onShowRecommendedQtyPopUp: ((ProductDetails) -> Unit)? = null
    /**
     * Called after each increment click, whichever branch increaseQuantity took, and after a
     * successful add-to-cart.
     */
    var onProductAdded: (() -> Unit)? = null

    /**
     * Koin resolves these lazily on first access, so construction does not touch them.
     */
    private val cartHelper: MedicineCartHelper by inject()
    private val commonUtils: CommonUtils by inject()
    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()
    private val basePreference: NetmedsPreferences by inject()


    /**
     * Kept in a field so the same observer instance added in onAttachedToWindow can be removed in
     * onDetachedFromWindow.
     */
    private val cartObserver = Observer<MedicineCartDetails?> { updateFromCart(it) }

    /**
     * Copies this product's line from the cart into value, maxValue and minValue, then redraws. A
     * null cart, an empty line list, or a cart without this product all set value to 0 and leave
     * the limits as they were.
     */
    private fun updateFromCart(cart: MedicineCartDetails?) {

        if (cart != null && !cart.lines.isNullOrEmpty()) {
            // The line is found with indexOf, so the match depends on how ProductDetails defines
            // equality.
            val index = cart.lines!!.indexOf(this.productDetails)
            if (index > -1) {
                this.value = cart.lines!![index].cartQuantity
                // The ceiling is the smaller of the per-order limit and the stock, e.g.
                // maxQtyInOrder 10 and stockQty 4 give maxValue 4.
                this.maxValue = cart.lines!![index].maxQtyInOrder.coerceAtMost(
                    cart.lines!![index].stockQty
                )
                this.minValue = cart.lines!![index].minInOrderQtyOrDefault
            } else {
                this.value = 0
            }
        } else {
            this.value = 0
        }
        // Runs on every cart emission, so the picker and buttons always match the latest cart.
        refreshViewState()
    }

    /**
     * Chooses how many units to ask the cart helper to remove. Above the minimum, one step is
     * removed (value 5, min 2, step 1 removes 1). At the minimum, the whole minimum is removed
     * (value 2, min 2 removes 2), so the quantity does not fall between zero and the order
     * minimum. Below the minimum, the whole current value is removed.
     */
    private fun decreaseQuantity(builder: Builder) {
        when {
            value > minValue -> {
                cartHelper.removeCart(
                    productDetails.productCode, stepSize, builder.getOnUpdatesEvent()
                )
                trackCartChange(false, stepSize)
            }
            value == minValue -> {
                cartHelper.removeCart(
                    productDetails.productCode, minValue, builder.getOnUpdatesEvent()
                )
                trackCartChange(false, minValue)
            }
            else -> {
                // Reached only when value is below minValue, e.g. after a cart update lowers the
                // quantity under a raised minimum.
                cartHelper.removeCart(productDetails.productCode, value, builder.getOnUpdatesEvent())
                trackCartChange(false, value)
            }

        }
    }

    /**
     * Adds one step while value is below maxValue. If the limits are inverted, the buttons are
     * disabled instead. At the ceiling, the cart helper's error callback gets the max-limit
     * message. In that last case nothing is added or tracked.
     */
    private fun increaseQuantity(builder: Builder) {
        when {
            // Inverted limits appear when stock caps maxValue under minValue, e.g. min 3 and stock
            // 2.
            maxValue < minValue -> {
                setButtonsEnabled(false)
            }
            value < maxValue -> {
                cartHelper.addToCart(
                    productDetails.productCode, stepSize, operationCallback = builder.getOnUpdatesEvent()
                )
                trackCartChange(true, stepSize)
            }
            else -> {
                cartHelper.onError?.invoke(commonUtils.getStringResource(StringIds.text_medicine_max_limit))
            }
        }
    }

    /**
     * Inflates the layout into this view and copies the Builder settings into fields, normalising
     * the limits. It then applies the colours and sets up sizes, clicks and backgrounds through
     * updateButtonLayout.
     */
    private fun inflateAndBind(context: Context, builder: Builder) {
        // In the layout editor nothing is inflated, so mbinding stays unassigned.
        if (isInEditMode) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so each call adds another copy of the layout to this view; call it
        // once per view.
        mbinding = DataBindingUtil.inflate(inflater, LayoutIds.number_picker, this, true)
        this.eventParams = builder.getEventParams()
        this.size = builder.getSize()
        this.background = builder.getBackground()
        this.buttonType = builder.getButtonType()
        this.isFromAlgolia = builder.isFromAlgolia()
        // The Builder minimum is used only when the min-quantity check is enabled and it is
        // positive; otherwise it is 1. For example, builder min 3 with the check off gives 1.
        this.minValue =
            if (CheckoutStateHolder.isMinQtyCheckEnabled() && builder.getMinValue() > 0) builder.getMinValue() else 1
        // A non-positive Builder maximum, such as stock 0 after capping, becomes 1, so maxValue is
        // at least 1 here.
        this.maxValue = if (builder.getMaxValue() > 0) {
            builder.getMaxValue()
        } else 1

        // A non-positive step falls back to 1, so increments and decrements never use a zero step.
        this.stepSize = if (builder.getStepSize() > 0) builder.getStepSize() else 1
        this.productDetails = builder.productDetails
        this.showLeadingZeros = false
        this.screenName = builder.getScreenName()
        this.source = builder.getSource()
        addToCartBackGroundColor = builder.getAddToCartBackGroundColor()
        pickerBackGroundColor = builder.getPickerBackGroundColor()
        pickerTextColor = builder.getPickerTextColor()
        addToCartTextColor = builder.getAddToCartTextColor()
        addToCartNoBackGroundTextColor = builder.getAddToCartNoBackGroundTextColor()
        addToCarNoBackGroundDrawable = builder.getAddToCarNoBackGroundDrawable()

        // Colours are applied here and again by setButtonsEnabled(true), which uses the same
        // fields.
        setBackgroundTintColor(mbinding.addToCartBtn, addToCartBackGroundColor)
        setBackgroundTintColor(mbinding.numberPicker, pickerBackGroundColor)
        mbinding.addToCartBtn.setTextColor(ContextCompat.getColor(context, addToCartTextColor))
        mbinding.textValue.setTextColor(ContextCompat.getColor(context, pickerTextColor))
        mbinding.addToCartBtnNoBg.setTextColor(
            ContextCompat.getColor(
                context,
                addToCartNoBackGroundTextColor
            )
        )
        mbinding.addToCartBtnNoBg.setCompoundDrawablesWithIntrinsicBounds(
            addToCarNoBackGroundDrawable,
            0,
            0,
            0
        )

        this.isFromSearch = builder.isFromSearch()
        this.addTocCartPosition = builder.getAddTocCartPosition()
        // Runs last because it reads size, background and buttonType, which are assigned above.
        updateButtonLayout(builder)
    }

    /**
     * Sizes the controls from size and wires the click listeners. MEDIUM gives 28dp, LARGE 32dp,
     * and any other value, including the null left when the Builder never set a size, gives 16dp.
     * The two add buttons and the stock label keep their layout size for SMALL, but increment and
     * decrement still get 16dp.
     */
    private fun updateButtonLayout(builder: Builder) {

        setVisibleOrGone(mbinding.addToCartBtnNoBg, this.buttonType == BackgroundStyle.NO_BACKGROUND)
        setVisibleOrGone(mbinding.addToCartBtn, this.buttonType == BackgroundStyle.WITH_BACKGROUND)

        with(mbinding.addToCartBtn) {
            // The add button's width becomes MATCH_PARENT only for sizes other than SMALL.
            if (size != SizeStyle.SMALL) {
                height = when (size) {
                    SizeStyle.MEDIUM -> dpToPixels(28)
                    SizeStyle.LARGE -> dpToPixels(32)
                    else -> dpToPixels(16)
                }
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Both add buttons route to onAddToCartClicked; buttonType decides which one is
            // visible.
            bindRecommendedClick(builder, this)
        }

        with(mbinding.addToCartBtnNoBg) {
            if (size != SizeStyle.SMALL) {
                layoutParams.height = when (size) {
                    SizeStyle.MEDIUM -> dpToPixels(28)
                    SizeStyle.LARGE -> dpToPixels(32)
                    else -> dpToPixels(16)
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            bindRecommendedClick(builder, this)
        }

        with(mbinding.stockInfo) {
            if (size != SizeStyle.SMALL) {
                height = when (size) {
                    SizeStyle.MEDIUM -> dpToPixels(28)
                    SizeStyle.LARGE -> dpToPixels(32)
                    else -> dpToPixels(16)
                }
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Increment and decrement are square buttons, the same size in both directions.
        with(mbinding.increment) {
            layoutParams.height = when (size) {
                SizeStyle.MEDIUM -> dpToPixels(28)
                SizeStyle.LARGE -> dpToPixels(32)
                else -> dpToPixels(16)
            }
            layoutParams.width = when (size) {
                SizeStyle.MEDIUM -> dpToPixels(28)
                SizeStyle.LARGE -> dpToPixels(32)
                else -> dpToPixels(16)
            }

            // The listener captures the Builder, so the onUpdates callback it holds reaches the
            // cart helper on each click.
            setOnClickListener { onIncreaseClicked(builder, it) }

            // Only GREEN and WHITE restyle the buttons; any other ColorStyle keeps the drawables
            // from the layout.
            when (this@CustomNumberPickerWithLiveData.background) {
                ColorStyle.GREEN -> {
                    setBackgroundResource(DrawableResources.primary_rounded_decrease_storke)
                    setImageResource(DrawableResources.ic_plus_primary)
                }
                ColorStyle.WHITE -> {
                    setBackgroundResource(DrawableResources.primary_rounded_with_grey_storke)
                }
                else -> {
                }
            }
        }

        with(mbinding.decrement) {
            layoutParams.height = when (size) {
                SizeStyle.MEDIUM -> dpToPixels(28)
                SizeStyle.LARGE -> dpToPixels(32)
                else -> dpToPixels(16)
            }
            layoutParams.width = when (size) {
                SizeStyle.MEDIUM -> dpToPixels(28)
                SizeStyle.LARGE -> dpToPixels(32)
                else -> dpToPixels(16)
            }

            setOnClickListener { onDecreaseClicked(builder, it) }

            when (this@CustomNumberPickerWithLiveData.background) {
                ColorStyle.GREEN -> {
                    setBackgroundResource(DrawableResources.primary_rounded_increase_storke)
                    setImageResource(DrawableResources.ic_minus_primary)
                }
                ColorStyle.WHITE -> {
                    setBackgroundResource(DrawableResources.primary_rounded_with_grey_storke)
                }
                else -> {
                }
            }
        }


        // Quantity text size in sp: SMALL 8, MEDIUM 10, and 14 for LARGE or an unset size.
        mbinding.textValue.textSize = when (size) {
            SizeStyle.SMALL -> 8f
            SizeStyle.MEDIUM -> 10f
            else -> 14f
        }

    }

    private fun onDecreaseClicked(builder: Builder, view: View) {
        this.decreaseQuantity(builder)
    }

    /**
     * onProductAdded fires after increaseQuantity returns, even when it only disabled the buttons
     * or reported the max-limit error.
     */
    private fun onIncreaseClicked(builder: Builder, view: View) {
        this.increaseQuantity(builder)
        this.onProductAdded?.invoke()
    }


    /**
     * Replaces any earlier click listener on the view with the add-to-cart handler.
     */
    private fun bindRecommendedClick(builder: Builder, view: View) {
        view.setOnClickListener {
            onAddToCartClicked(builder, it)
        }
    }

    /**
     * Handles the first add of a product. After the debounce, it may show the recommended-quantity
     * popup instead of adding. Otherwise it adds minValue units, or reports the max-limit error
     * when the limits are inverted.
     */
    private fun onAddToCartClicked(builder: Builder, view: View) {
        // mis-clicking prevention, using threshold of 2000 ms
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 2000) {
            return
        }
        // The timestamp is stored before the popup check, so a click that opens the popup also
        // starts the 2000 ms window.
        mLastClickTime = SystemClock.elapsedRealtime()

        // The popup path needs both a registered callback and the feature flag from
        // CheckoutStateHolder.
        if (onShowRecommendedQtyPopUp != null &&
            CheckoutStateHolder.isRecommendedQuantityPopUpEnabled()
        ) {
            val product: ProductDetails = this.productDetails
            // The recommended quantity must parse to an integer within [minValue, maxValue], and
            // the product must not be in the shared shown-set. With min 1 and max 10, "5" passes,
            // while "abc" parses to 0 and fails. A failed check falls through to a normal add.
            if (!product.jsonExt?.recomQty.isNullOrEmpty() &&
                (product.jsonExt!!.recomQty!!.toIntOrNull() ?: 0) >= this.minValue &&
                (product.jsonExt!!.recomQty!!.toIntOrNull() ?: 0) <= this.maxValue &&
                !CheckoutStateHolder.getRecommendedQuantityPopUpDisplayedProducts().contains(product.productCode)
            ) {
                // The product code is recorded after the callback runs, so the popup appears at
                // most once per code while that shared collection keeps it.
                onShowRecommendedQtyPopUp?.let {
                    it.invoke(product)
                    CheckoutStateHolder.getRecommendedQuantityPopUpDisplayedProducts().add(product.productCode)
                }
                return
            }
        }

        // Inverted limits, e.g. min 3 and max 2, block the add and show the max-limit message.
        if (this.minValue > this.maxValue)
            cartHelper.onError?.invoke(commonUtils.getStringResource(StringIds.text_medicine_max_limit))
        else {
            // The first add puts in exactly minValue units and passes isFromAlgolia and the
            // Builder's onUpdates callback.
            cartHelper.addToCart(
                this.productDetails.productCode,
                this.minValue,
                isFromAlgolia,
                builder.getOnUpdatesEvent()
            )
            this.onProductAdded?.invoke()
            trackCartChange(true, this.minValue)
        }
    }

    /**
     * Sends analytics for a cart change. An add tags the converted product with screenName and
     * source, logs it to several trackers, and may send search events. A removal logs one removal
     * event.
     */
    private fun trackCartChange(isAdded: Boolean, qty: Int) {
        val productDetail: MStarProductDetails = productDetails.toProductDetails()
        if (isAdded) {
            if (screenName != null) productDetail.pageName = screenName
            if (source != null) productDetail.pageSource = source
            webEngageHelper.trackAddToCart(productDetail, qty, false)
            FacebookPixelHelper.logAddToCart(context, productDetail)
            // An empty eventParams map selects the overload without parameters, so the featured
            // and recently-viewed events are never sent for it.
            if (eventParams.isEmpty()) {
                fireBaseAnalyticsHelper.logAddToCartPdp(productDetail, qty)
            } else {
                fireBaseAnalyticsHelper.logAddToCartPdp(productDetail, qty, eventParams)
                // The flag must be the Boolean true; a String "true" stored under the key does not
                // match.
                if (eventParams.containsKey("is_featured") &&
                    eventParams["is_featured"] == true
                ) {
                    webEngageHelper.trackFeaturedAddToCart(
                        "Pharmacy Cart",
                        "Featured Products",
                        productDetail,
                        qty
                    )
                    fireBaseAnalyticsHelper.logFeaturedAddToCart(
                        "Pharmacy Cart",
                        "Featured Products",
                        productDetail,
                        qty
                    )
                }
                if (eventParams.containsKey("IS_RECENTLY_VIEWD") &&
                    eventParams["IS_RECENTLY_VIEWD"] == true
                ) {
                    webEngageHelper.trackRecentlyViewedAddToCart(
                        "Pharmacy Cart",
                        "Recently Viewed",
                        productDetail,
                        qty
                    )
                    fireBaseAnalyticsHelper.logRecentlyViewedAddToCart(
                        "Pharmacy Cart",
                        "Recently Viewed",
                        productDetail,
                        qty
                    )
                }
            }
            // Search events need isFromSearch. Source "SEARCH_PAGE" records a result click at
            // addTocCartPosition, and source "Product page" records an add-to-cart. Both use the
            // stored query id.
            source?.let {
                if (isFromSearch && (it == "SEARCH_PAGE")) {
                    AlgoliaInsights.instance.trackObjectClick(
                        context,
                        productDetail.productCode.toString(),
                        addTocCartPosition,
                        basePreference.algoliaQueryId,
                        "Added to Cart"
                    )
                }
                if (isFromSearch && (source == "Product page")) {
                    AlgoliaInsights.instance.trackAddToCart(
                        context,
                        productDetail.productCode.toString(),
                        basePreference.algoliaQueryId
                    )
                }
            }
        } else {
            // Removal tracking passes the converted product with a fixed first argument of 0.
            webEngageHelper.trackProductRemovedFromCart(0, productDetail)
        }
    }

    /**
     * Picks one of three exclusive states. An orderable product with value above 0 shows the
     * picker. An orderable product with value 0 shows the add button chosen by buttonType. A
     * product that is not orderable shows the stock label.
     */
    private fun refreshViewState() {
        if (productDetails.isOrderable) {
            /*
                * inStock
                * */
            if (value > 0) {
                // show the picker
                mbinding.numberPicker.visibility = View.VISIBLE
                mbinding.addToCartBtn.visibility = View.GONE
                mbinding.addToCartBtnNoBg.visibility = View.GONE
                mbinding.stockInfo.visibility = View.GONE

                // The pad width is the digit count of maxValue, e.g. maxValue 10 gives "%02d", so
                // value 3 would show as "03" with padding on and "3" with it off.
                val digits = maxValue.toString().length
                val leadingZeros = "%0${digits}d"
                val buffer = StringBuilder(if (showLeadingZeros) String.format(leadingZeros, value) else value.toString())
                mbinding.textValue.text = buffer.toString()

            } else {
                // show the add to cart button
                mbinding.numberPicker.visibility = View.GONE
                mbinding.stockInfo.visibility = View.GONE
                setVisibleOrGone(
                    mbinding.addToCartBtnNoBg,
                    buttonType == BackgroundStyle.NO_BACKGROUND
                )
                setVisibleOrGone(
                    mbinding.addToCartBtn,
                    buttonType == BackgroundStyle.WITH_BACKGROUND
                )
            }
        } else {

            /*
            * Out of stock situation*/
            mbinding.numberPicker.visibility = View.GONE
            mbinding.addToCartBtn.visibility = View.GONE
            mbinding.addToCartBtnNoBg.visibility = View.GONE
            mbinding.stockInfo.visibility = View.VISIBLE
            // The label text comes from commonUtils and depends on the product's status.
            mbinding.stockInfo.text = commonUtils.getStockStatusText(productDetails)
            // Discontinued or restricted products get grey text on a pale grey tint, and suspended
            // ones get faded red on pale pink. Any other status keeps the label's current colours.
            if (productDetails.isDiscontinuedOrTemp || productDetails.isRestrictedStatus) {
                mbinding.stockInfo.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ThemeColors.colour_75_black
                    )
                )
                setBackgroundTintColor(
                    mbinding.stockInfo,
                    ThemeColors.colour_pale_grey
                )
            } else if (productDetails.isSuspendedStatus) {

                mbinding.stockInfo.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ThemeColors.colorFadedRed
                    )
                )
                setBackgroundTintColor(mbinding.stockInfo, ColorResources.colorPalePink)
            }
        }
    }

    /**
     * Public switch for the controls. Disabling dims the increment and decrement buttons to half
     * alpha, greys the add buttons and swaps in the inactive drawable. Enabling restores the
     * Builder colours from the fields. Either way, isEnabled is set on all four buttons at the
     * end.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        if (!enabled) {
            mbinding.increment.alpha = 0.5f
            mbinding.decrement.alpha = 0.5f
            setBackgroundTintColor(mbinding.addToCartBtn, ColorResources.colorBattleShipGrey)
            setTextColorHex(mbinding.addToCartBtnNoBg, "#66737688")
            mbinding.addToCartBtnNoBg.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResources.add_to_cart_inactive,
                0,
                0,
                0
            )
        } else {
            mbinding.increment.alpha = 1f
            mbinding.decrement.alpha = 1f
            setBackgroundTintColor(mbinding.addToCartBtn, addToCartBackGroundColor)
            setBackgroundTintColor(mbinding.numberPicker, pickerBackGroundColor)
            mbinding.addToCartBtn.setTextColor(ContextCompat.getColor(context, addToCartTextColor))
            mbinding.textValue.setTextColor(ContextCompat.getColor(context, pickerTextColor))
            mbinding.addToCartBtnNoBg.setTextColor(
                ContextCompat.getColor(
                    context,
                    addToCartNoBackGroundTextColor
                )
            )
            mbinding.addToCartBtnNoBg.setCompoundDrawablesWithIntrinsicBounds(
                addToCarNoBackGroundDrawable,
                0,
                0,
                0
            )
        }

        mbinding.increment.isEnabled = enabled
        mbinding.decrement.isEnabled = enabled
        mbinding.addToCartBtn.isEnabled = enabled
        mbinding.addToCartBtnNoBg.isEnabled = enabled
    }

    // BUILDER

    fun setupFromBuilder(builder: Builder) {
        // Must run before the view is attached to a window, because the cart observer and
        // refreshViewState need mbinding and productDetails; build already calls it.
        val context = getContext()
        inflateAndBind(context, builder)
    }

    /**
     * Observes the cart for as long as the view is attached; observeForever needs the matching
     * removeObserver in onDetachedFromWindow to stop updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cartHelper.cartLiveData.observeForever(cartObserver)

        // While the LiveData holds no cart, the observer may not be called, so the initial state
        // is drawn here with value still 0.
        if (cartHelper.cartLiveData.value == null) {
            refreshViewState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cartHelper.cartLiveData.removeObserver(cartObserver)
    }

    /**
     * Collects settings for one picker. One of the two product setters must be called before
     * build, because productDetails is lateinit and inflateAndBind reads it.
     */
    class Builder {

        private var size: SizeStyle? = null
        private var isEnabled = true
        private var isFromAlgolia: Boolean = false


        /**
         * No setter assigns this, so it stays 0 and the picker uses its fallback step of 1.
         */
        private var stepSize: Int = 0
        /**
         * Passed to each cart-helper call as its completion callback; null when setOnUpdates was
         * never called.
         */
        private var onUpdatesEvent: (() -> Unit)? = null

        lateinit var productDetails: ProductDetails
        private var screenName: String? = null
        private var source: String? = null

        private var isFromSearch: Boolean = false
        private var addTocCartPosition: Int = 0

        private var eventParams: Map<String, Any> = HashMap()
        private var background: ColorStyle = ColorStyle.WHITE
        private var buttonType: BackgroundStyle = BackgroundStyle.WITH_BACKGROUND


        private var addToCartBackGroundColor: Int = ColorResources.colorPrimary
        private var pickerBackGroundColor: Int = ColorResources.colorPrimary
        private var pickerTextColor: Int = ColorResources.colorDarkBlueGrey
        private var addToCartTextColor: Int = ColorResources.colorPrimary
        private var addToCartNoBackGroundTextColor: Int = ColorResources.colorBlueLight
        private var addToCarNoBackGroundDrawable: Int = DrawableResources.add_to_cart

        /**
         * Uses the search result's order limits as given, with no stock cap, and marks the product
         * as coming from search so the add-to-cart call passes that flag.
         */
        fun setProductFromAlgolia(productDetail: MstarAlgoliaResult): Builder {
            productDetails = productDetail.toProductDetails()
            maxValue = productDetail.maxQtyInOrder
            minValue = productDetail.minQtyInOrder
            isFromAlgolia = true
            return this
        }

        fun setSize(size: SizeStyle?): Builder {
            this.size = size
            return this
        }

        fun setBackground(background: ColorStyle): Builder {
            this.background = background
            return this
        }

        fun setButtonType(buttonType: BackgroundStyle): Builder {
            this.buttonType = buttonType
            return this
        }

        fun setEventParams(map: Map<String, Any>): Builder {
            this.eventParams = map
            return this
        }

        /**
         * Zero means unset; inflateAndBind turns a non-positive maximum into 1 and a non-positive
         * minimum into 1.
         */
        private var maxValue: Int = 0
        private var minValue: Int = 0

        /**
         * Caps the maximum by stock, e.g. maxQtyInOrder 10 and stockQty 3 give 3, and takes the
         * minimum with its default from the product.
         */
        fun setProductDetailsAndLimits(productDetail: ProductDetails): Builder {
            this.productDetails = productDetail
            this.maxValue = productDetail.maxQtyInOrder.coerceAtMost(productDetail.stockQty)
            this.minValue = productDetail.minInOrderQtyOrDefault
            return this
        }

        fun setScreenName(name: String): Builder {
            this.screenName = name
            return this
        }

        fun setSource(source: String): Builder {
            this.source = source
            return this
        }

        fun setFromSearch(isFromSearch: Boolean): Builder {
            this.isFromSearch = isFromSearch
            return this
        }

        fun setAddToCartBackGroundColor(addToCartBackGroundColor: Int): Builder {
            this.addToCartBackGroundColor = addToCartBackGroundColor
            return this
        }

        fun setPickerBackGroundColor(pickerBackGroundColor: Int): Builder {
            this.pickerBackGroundColor = pickerBackGroundColor
            return this
        }

        fun setPickerTextColor(pickerTextColor: Int): Builder {
            this.pickerTextColor = pickerTextColor
            return this
        }

        fun setAddToCartTextColor(addToCartTextColor: Int): Builder {
            this.addToCartTextColor = addToCartTextColor
            return this
        }

        fun setAddToCartNoBackGroundTextColor(addToCartNoBackGroundTextColor: Int): Builder {
            this.addToCartNoBackGroundTextColor = addToCartNoBackGroundTextColor
            return this
        }

        fun setAddToCarNoBackGroundDrawable(addToCarNoBackGroundDrawable: Int): Builder {
            this.addToCarNoBackGroundDrawable = addToCarNoBackGroundDrawable
            return this
        }

        fun setAddTocCartPosition(addTocCartPosition: Int): Builder {
            this.addTocCartPosition = addTocCartPosition
            return this
        }

        /**
         * The callback is handed to every addToCart and removeCart call made by the picker.
         */
        fun setOnUpdates(onUpdates: () -> Unit): Builder {
            this.onUpdatesEvent = onUpdates
            return this
        }

        /**
         * Creates the view in code and binds it at once. A picker inflated from XML needs
         * setupFromBuilder called on it instead.
         */
        fun build(context: Context): CustomNumberPickerWithLiveData {
            val picker = CustomNumberPickerWithLiveData(context)
            picker.setupFromBuilder(this)
            return picker
        }

        fun getSize(): SizeStyle? {
            return this.size
        }

        fun getSource(): String? {
            return this.source
        }

        fun getBackground(): ColorStyle {
            return this.background
        }

        fun isFromAlgolia(): Boolean {
            return this.isFromAlgolia
        }

        fun getEventParams(): Map<String, Any> {
            return this.eventParams
        }

        fun getAddToCartBackGroundColor(): Int {
            return this.addToCartBackGroundColor
        }

        fun getPickerBackGroundColor(): Int {
            return this.pickerBackGroundColor
        }

        fun getPickerTextColor(): Int {
            return this.pickerTextColor
        }

        fun getAddToCartTextColor(): Int {
            return this.addToCartTextColor
        }

        fun getAddToCartNoBackGroundTextColor(): Int {
            return this.addToCartNoBackGroundTextColor
        }

        fun getAddToCarNoBackGroundDrawable(): Int {
            return this.addToCarNoBackGroundDrawable
        }

        fun getButtonType(): BackgroundStyle {
            return this.buttonType
        }

        fun getMaxValue(): Int {
            return this.maxValue
        }

        fun getMinValue(): Int {
            return this.minValue
        }

        fun getScreenName(): String? {
            return this.screenName
        }

        fun getStepSize(): Int {
            return this.stepSize
        }

        fun isFromSearch(): Boolean {
            return this.isFromSearch
        }

        fun getAddTocCartPosition(): Int {
            return this.addTocCartPosition
        }

        fun getOnUpdatesEvent(): (() -> Unit)? {
            return this.onUpdatesEvent
        }

    }
}
