package com.caldebex.netmeds.pelvoLia.product.productDetails

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.commerce.dto.ProductDetails
import app.commerce.dto.PromoCode
import app.coupon.model.GenericMedicinesResult
import app.coupon.model.NfmBanners
import app.coupon.model.ProductReviewResponse
import app.databinding3.ProductDetailsBinding2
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

/**
 * The product details screen: loads the product of the "PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE"
 * extra into ProductDetailViewModel, whose data binding fills the page, and then the product's
 * related data (banners, reviews, alternates, coupons, delivery estimate).
 */
class ProductDetailsPage : KBaseViewModelActivity() {

    private lateinit var binding: ProductDetailsBinding2
    private val viewModel: ProductDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_product_detail)
        binding.lifecycleOwner = this
        setupToolbar(binding.toolbar, intent.getStringExtra("PAGE_TITLE_KEY") ?: "")
        binding.setDetailsModel(viewModel)
        observeViewModel()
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

    // Every result rebinds the view model, so the layout reads the new state.
    private fun rebind() {
        binding.setDetailsModel(viewModel)
    }

    fun onProductDetailsAvailable(productDetails: ProductDetails) {
        rebind()
        viewModel.getNFMBanners(productDetails.productCode)
        viewModel.getProductReview(productDetails.productCode)
        viewModel.loadRelatedData(productDetails)
    }

    fun onSimilarProductDetailsAvailable(products: List<ProductDetails?>) = rebind()

    fun onFBTProductsAvailable(products: List<ProductDetails?>) = rebind()

    fun onGenericProductsAvailable(result: GenericMedicinesResult?) = rebind()

    fun onCouponListAvailable(coupons: List<PromoCode?>) = rebind()

    fun onDeliveryEstimateAvailable(result: DeliveryEstimateResult?) = rebind()

    fun setExpiryAndDeliveryDate(product: DeliveryEstimateProductDetail?, estimate: PincodeDeliveryEstimate?) = rebind()

    fun onAlternateSaltsAvailable(response: MstarAlgoliaResponse?) = rebind()

    fun onHyperLocalDataAvailable(response: HyperLocalTagResponse) = rebind()

    fun onNFMBannersAvailable(banners: NfmBanners?) = rebind()

    fun onProductReviewAvailable(review: ProductReviewResponse?) = rebind()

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

    fun recommendedQuantityPopUp(productDetails: ProductDetails) {
        val recomQty = productDetails.jsonExt?.recomQty ?: return
        RecommendedQuantityPopUp(recomQty, productDetails) { }.show(supportFragmentManager, "RecommendedQuantityPopUp")
    }

    override fun showNoNetworkView(show: Boolean) {
        if (show) showSnackBar(getString(com.caldebex.netmeds.R.string.text_no_network_error_message))
    }

    override fun showWebApiErrorView(show: Boolean) {
        if (show) showSnackBar(getString(com.caldebex.netmeds.R.string.text_something_went_wrong))
    }

    override fun refreshOnResume() {
    }
}
