package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.commerce.dto.ProductDetails
import app.commerce.dto.PromoCode
import app.coupon.model.GenericMedicinesResult
import app.coupon.model.NfmBanners
import app.coupon.model.ProductReviewResponse
import app.databinding3.ActivityProductDetailBinding
import app.productdetail.coroutines.ProductDetailViewModel
import app.res.LayoutRes
import com.caldebex.netmeds.pelvoLia.product.productDetails.adapter.RecommendedQuantityPopUp
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail
import com.obretia.netmeds.base.model.DeliveryEstimateResult
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import androidx.recyclerview.widget.LinearLayoutManager
import app.alternate.search.FrequentlyBoughtTogetherAdapter
import app.alternate.search.BannerAdapter
import app.alternate.search.CouponAdapter
import app.alternate.search.ProductAdapter
import app.cart4.CheckoutStateHolder
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NetmedsPreferences
import app.cart.MedicineCartHelper
import app.databinding3.ThreeTextListBinding
import wishlist.WishListHelper
import com.caldebex.netmeds.ui.AlternateFragment
import androidx.lifecycle.lifecycleScope
import app.api.MedicineServiceManager
import app.commerce.dto.ApiResult
import kotlinx.coroutines.launch
import com.obretia.netmeds.base.model.MStarProductDetails
import app.delivery.PincodeDeliveryListener
import com.caldebex.netmeds.ui.PincodeCheckPopupDialog

/**
 * The product details screen: loads the product of the "PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE"
 * extra into ProductDetailViewModel, whose data binding fills the page, and then the product's
 * related data (banners, reviews, alternates, coupons, delivery estimate).
 */
class ProductDetailsPage : KBaseViewModelActivity(), AlternateFragment.AlternateSelectListener, PincodeDeliveryListener {

    private lateinit var binding: ActivityProductDetailBinding
    private val viewModel: ProductDetailViewModel by viewModel()
    private val cartHelper: MedicineCartHelper by inject()
    private val wishListHelper: WishListHelper by inject()
    private val medicineServiceManager: MedicineServiceManager by inject()
    private val commonUtils: app.common.CommonUtils by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_product_detail)
        binding.lifecycleOwner = this
        setupToolbar(binding.toolbar, intent.getStringExtra("PAGE_TITLE_KEY") ?: "")
        binding.setDetailsModel(viewModel)
        observeViewModel()
        observeCartAndWishList()
        // No pincode chosen yet: the estimate is for the default the pincode bar shows (the configured
        // home pincode), stored as the consultation screens store it.
        val preference = NetmedsPreferences.getInstance(this)
        if (preference.morningStarPincodePincodeBanner.isEmpty()) preference.morningStarPincodePincodeBanner = commonUtils.getDefaultPincodeDetails().first
        // Opened through the router (route product_detail/<code>), the code is the first path parameter.
        val routedCode = intent.getStringArrayListExtra("extraPathParams")?.firstOrNull()?.toIntOrNull()
        viewModel.getProductDetails(routedCode ?: intent.getIntExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", 0))
    }

    private fun observeViewModel() {
        viewModel.productDetailsLiveData.observe(this) { onProductDetailsAvailable(it) }
        viewModel.similarProductsLiveData.observe(this) { onSimilarProductDetailsAvailable(it) }
        viewModel.frequentlyBroughtTogetherProductsLiveData.observe(this) { onFBTProductsAvailable(it) }
        viewModel.genericProductsLiveData.observe(this) { onGenericProductsAvailable(it) }
        viewModel.couponListLiveData.observe(this) { onCouponListAvailable(it) }
        viewModel.deliveryEstimateLiveData.observe(this) { onDeliveryEstimateAvailable(it) }
        viewModel.alternateSaltLiveData.observe(this) { onAlternateSaltsAvailable(it) }
        viewModel.hyperLocalLiveData.observe(this) { response -> response?.let { onHyperLocalDataAvailable(it) } }
        viewModel.productMessageLiveData.observe(this) { onProductAlertMessageAvailable(it) }
        viewModel.nfmBannersLiveData.observe(this) { onNFMBannersAvailable(it) }
        viewModel.productReviewLiveData.observe(this) { onProductReviewAvailable(it) }
        viewModel.notifyMessageLiveData.observe(this) { message -> message?.let { showSnackBar(it) } }
    }

    // Add to cart (add_to_cart_ll) puts one more in the cart, whose line count the page shows
    // (item_count); under the configuration's recommQtyPopupPDP switch, a product's first add offers
    // its recommended quantity instead, once a product, as the lists' pickers do. The wish-list
    // button (btn_wish_List) adds the product or takes it out.
    private fun observeCartAndWishList() {
        binding.containerLayout.setOnClickListener {
            if (::binding.isInitialized && viewModel.getProductName().isNotEmpty()) {
                val product = viewModel.productDetails
                val offered = CheckoutStateHolder.getRecommendedQuantityPopUpDisplayedProducts()
                if (CheckoutStateHolder.isRecommendedQuantityPopUpEnabled() && !product.jsonExt?.recomQty.isNullOrEmpty() && product.productCode !in offered) {
                    offered.add(product.productCode)
                    RecommendedQuantityPromptFunction(this)(product)
                } else cartHelper.addToCart(product.productCode, 1)
            }
        }
        cartHelper.cartLiveData.observe(this) { cart ->
            val count = cart?.lines?.size ?: 0
            NetmedsPreferences.getInstance(this).cartCount = count
            binding.offerText.text = if (count > 0) "${getString(com.caldebex.netmeds.R.string.text_items_in_cart)}: $count" else ""
        }
        cartHelper.getCart()
        binding.heroImage.setOnClickListener {
            if (viewModel.getProductName().isNotEmpty()) wishListHelper.toggleWishList(viewModel.productDetails.productCode)
        }
        wishListHelper.wishListLiveData.observe(this) { showWishListState() }
        wishListHelper.getWishList()
        // The deliver-to row checks another pincode for this product (PincodeCheckPopupDialog).
        binding.specText.setOnClickListener {
            if (viewModel.getProductName().isNotEmpty()) PincodeCheckPopupDialog().apply {
                arguments = Bundle().apply {
                    putInt("PRODUCT_CODE", viewModel.productDetails.productCode)
                    putInt("SELECTED_QUANTITY", 1)
                    putString("PRODUCT_NAME", viewModel.getProductName())
                }
            }.show(supportFragmentManager, "PincodeCheckPopupDialog")
        }
    }

    // The pincode check's answer: the estimate for the pincode checked, or its error.
    override fun onEstimateLoaded(base: DeliveryEstimateProductDetail?, delivery: PincodeDeliveryEstimate?) {
        binding.specText.text = "${getString(com.caldebex.netmeds.R.string.text_deliver_to)} ${delivery?.pincode ?: ""}"
        setExpiryAndDeliveryDate(base, delivery)
    }

    override fun onServiceAvailabilityChanged(isAvailable: Boolean) {
        binding.caption2.text = if (isAvailable) "" else getString(com.caldebex.netmeds.R.string.not_serviceable)
    }

    override fun onEstimateFailed(errorCode: String?, title: String?, description: String?) = onPincodeError(title, description)

    override fun onReset() {}

    override fun onShown() {}

    override fun onDismissed() {}

    private fun showWishListState() {
        val listed = viewModel.getProductName().isNotEmpty() && wishListHelper.isInWishList(viewModel.productDetails.productCode)
        binding.heroImage.isSelected = listed
        binding.heroImage.contentDescription = getString(if (listed) com.caldebex.netmeds.R.string.text_wishlist else com.caldebex.netmeds.R.string.text_add_to_wishlist)
    }

    // Similar and frequently-bought products: a header and the adapter's rows; a row opens its page.
    private fun showProducts(section: ThreeTextListBinding, titleRes: Int, rows: List<ProductDetails>, adapter: RecyclerView.Adapter<*>) {
        section.primaryText.text = if (rows.isEmpty()) "" else getString(titleRes)
        section.itemList.layoutManager = LinearLayoutManager(this)
        section.itemList.adapter = adapter
    }

    // Every result rebinds the view model, so the layout reads the new state.
    private fun rebind() {
        binding.setDetailsModel(viewModel)
    }

    fun onProductDetailsAvailable(productDetails: ProductDetails) {
        rebind()
        binding.packText.text = productDetails.packLabel ?: ""
        binding.discountText.text = viewModel.getDiscountLabel()
        viewModel.getNFMBanners(productDetails.productCode)
        viewModel.getProductReview(productDetails.productCode)
        viewModel.loadRelatedData(productDetails)
        showWishListState()
    }

    // Similar products as cards with the add-to-cart picker (ProductAdapter).
    fun onSimilarProductDetailsAvailable(products: List<ProductDetails?>) {
        rebind()
        val rows = products.filterNotNull()
        showProducts(binding.extraSection, com.caldebex.netmeds.R.string.text_similar_product, rows, ProductAdapter(rows, false, true) { code, _ -> navigateToProductDetailsPage(code) })
    }

    fun onFBTProductsAvailable(products: List<ProductDetails?>) {
        rebind()
        val rows = products.filterNotNull()
        showProducts(binding.reviewSection, com.caldebex.netmeds.R.string.text_frequently_bought, rows, FrequentlyBoughtTogetherAdapter(rows) { navigateToProductDetailsPage(it) })
    }

    fun onGenericProductsAvailable(result: GenericMedicinesResult?) = rebind()

    // The coupons, in the promo-code list (rv_promocode_view).
    fun onCouponListAvailable(coupons: List<PromoCode?>) {
        rebind()
        binding.comboList.layoutManager = LinearLayoutManager(this)
        binding.comboList.adapter = CouponAdapter(coupons.filterNotNull())
    }

    // The estimate for the pincode the page asked about (pincode); a pincode that is not served
    // shows the error (text_error) instead of a date.
    fun onDeliveryEstimateAvailable(result: DeliveryEstimateResult?) {
        rebind()
        val pincode = NetmedsPreferences.getInstance(this).morningStarPincodePincodeBanner
        binding.specText.text = "${getString(com.caldebex.netmeds.R.string.text_deliver_to)} $pincode"
        val consignment = result?.singleConsignment ?: result?.pinCodeResultList?.firstOrNull()
        binding.caption2.text = if (consignment == null) getString(com.caldebex.netmeds.R.string.not_serviceable) else ""
        val code = if (::binding.isInitialized && viewModel.getProductName().isNotEmpty()) viewModel.productDetails.productCode.toString() else ""
        setExpiryAndDeliveryDate(consignment?.productDetails?.get(code)?.firstOrNull(), consignment?.deliveryEstimate)
    }

    fun setExpiryAndDeliveryDate(product: DeliveryEstimateProductDetail?, estimate: PincodeDeliveryEstimate?) {
        rebind()
        binding.labelOne.text = estimate?.formatted?.formatAndroid1 ?: ""
        binding.labelThree.text = if (product?.expiryDate.isNullOrEmpty()) "" else "${getString(com.caldebex.netmeds.R.string.text_expiry)}: ${product?.expiryDate}"
    }

    // The search service's products of the same salt, dosage and form: the cheaper ones are listed
    // cheapest first (generic_name_label, rv_generics); an out-of-stock product offers the cheapest
    // one in stock in AlternateFragment, whose Select adds it to the cart.
    fun onAlternateSaltsAvailable(response: MstarAlgoliaResponse?) {
        rebind()
        if (!::binding.isInitialized || viewModel.getProductName().isEmpty()) return
        val product = viewModel.productDetails
        val others = response?.algoliaResultList.orEmpty().filter { it.productCode != product.productCode }.sortedBy { it.sellingPrice }
        val cheaper = others.filter { product.sellingPrice == null || it.sellingPrice < product.sellingPrice }
        binding.deliveryText.text = if (cheaper.isEmpty()) "" else getString(com.caldebex.netmeds.R.string.text_cheaper_price_desc)
        // The rows show the catalogue's product details of the cheaper ones, in that order.
        if (cheaper.isNotEmpty()) lifecycleScope.launch {
            medicineServiceManager.getProductDetailsForIdList(cheaper.joinToString(",") { it.productCode.toString() }, 0).collect {
                if (it is ApiResult.SuccessResult) {
                    binding.imageList.layoutManager = LinearLayoutManager(this@ProductDetailsPage)
                    binding.imageList.adapter = FrequentlyBoughtTogetherAdapter(it.result.result?.productDetailsList.orEmpty()) { code -> navigateToProductDetailsPage(code) }
                }
            }
        }
        if (viewModel.isOutOfStock() && others.isNotEmpty() && supportFragmentManager.findFragmentByTag("AlternateFragment") == null) {
            AlternateFragment(product.toProductDetails(), others.first().toMStarProductDetails(), NetmedsPreferences.getInstance(this), this)
                .show(supportFragmentManager, "AlternateFragment")
        }
    }

    override fun onAddToCart(productCode: Int, quantity: Int, productDetails: MStarProductDetails?) {
        cartHelper.addToCart(productCode, quantity)
    }

    fun onHyperLocalDataAvailable(response: HyperLocalTagResponse) = rebind()

    // The membership slides (view_nfm_banner), a page at a time, with their dots, "n/m" and the
    // membership text (ImageSliderListener), as the cart shows them.
    fun onNFMBannersAvailable(banners: NfmBanners?) {
        rebind()
        val slides = banners?.slides ?: return
        val adapter = BannerAdapter(slides) { }
        val recyclerView = binding.footerSection.bannerRecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        binding.footerSection.bannerIndicator.createIndicators(adapter.itemCount, 0)
        recyclerView.addOnScrollListener(ImageSliderListener(binding, adapter, recyclerView, slides))
    }

    // The rating (ll_rating_view): its stars and the text with the average and count.
    fun onProductReviewAvailable(review: ProductReviewResponse?) {
        rebind()
        binding.ratingBar.rating = review?.ratingAvg?.toFloatOrNull() ?: 0f
        binding.savingsText.text = review?.ratingText ?: ""
    }

    fun onAddToCartButtonSticked(isSticked: Boolean) = rebind()

    fun onProductAlertMessageAvailable(message: String?) {
        if (!message.isNullOrEmpty()) showSnackBar(message)
    }

    fun onPincodeError(title: String?, message: String?) {
        showSnackBar(if (!message.isNullOrEmpty()) message else title ?: "")
    }

    fun showSnackBar(message: String) = showSnackbar(message)

    fun navigateToProductDetailsPage(productCode: Int) {
        val intent = Intent(this, ProductDetailsPage::class.java)
        intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode)
        startActivity(intent)
    }

    // Accepting adds what the cart lacks of the recommended quantity.
    fun recommendedQuantityPopUp(productDetails: ProductDetails) {
        val recomQty = productDetails.jsonExt?.recomQty ?: return
        RecommendedQuantityPopUp(recomQty, productDetails) { accepted ->
            val wanted = if (accepted) recomQty.toIntOrNull() ?: 0 else productDetails.minInOrderQtyOrDefault
            val missing = wanted - cartHelper.getItemQuantity(productDetails.productCode)
            if (missing > 0) cartHelper.addToCart(productDetails.productCode, missing)
        }.show(supportFragmentManager, "RecommendedQuantityPopUp")
    }

    override fun showNoNetworkView(show: Boolean) {
        if (show) showSnackBar(getString(com.caldebex.netmeds.R.string.text_no_network_error_message))
    }

    override fun showWebApiErrorView(show: Boolean) {
        if (show) showSnackBar(getString(com.caldebex.netmeds.R.string.text_something_went_wrong))
    }

    // Add to cart's refusals show on this page while it is in front.
    override fun refreshOnResume() {
        cartHelper.onError = SnackBarFunction(this)::invoke
    }
}
