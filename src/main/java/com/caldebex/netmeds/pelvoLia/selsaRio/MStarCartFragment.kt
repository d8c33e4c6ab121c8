/*
 * Runs the medicine cart screen. It reads launch arguments, observes LiveData from the view model
 * and the cart helper, and redraws the payment summary, cart lines, promo and super cash rows,
 * banners, featured, recently viewed and saved-for-later sections whenever a response arrives.
 * handleCartDetails is the hub: each cart update fans out to payment details, the line adapter,
 * prime banners, super cash, the promo section, NFM banners and stored prescriptions. The proceed
 * button runs onProceedClicked, which may pass through checkDeliveryCharges and the NFM dialog,
 * then checkAddressAndProceed, and ends at sign-in, address entry, prescription upload or order
 * confirmation. Much of the state lives in the singletons CheckoutStateHolder, M2Helper,
 * SubscriptionState and PrescriptionManager, and in the companion's totalSavings, so other screens
 * can change what this one shows.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage
import com.caldebex.netmeds.pelvoLia.search.SearchActivity
import com.caldebex.netmeds.pelvoLia.selsaRio.dialog.NfmDialog
import com.caldebex.netmeds.pelvoLia.selsaRio.dialog.PrimePlansDialog
import com.caldebex.netmeds.pelvoLia.selsaRio.dialog.RemoveProductFragment
import com.caldebex.netmeds.ui.AddOrUpdateAddressActivity
import com.caldebex.netmeds.ui.AlternateCartActivity
import com.caldebex.netmeds.ui.CommonWarningDialog
import com.caldebex.netmeds.ui.CouponSavedDialogFragment
import com.caldebex.netmeds.ui.FreeDoctorConsultationFragment
import com.caldebex.netmeds.ui.ItemLevelDiscountFragmentDialog
import com.caldebex.netmeds.ui.M1AttachPrescriptionActivity
import com.caldebex.netmeds.ui.OutOfStockAlternateActivity
import com.caldebex.netmeds.ui.MostSellingProductActivity
import com.caldebex.netmeds.ui.OrderConfirmationActivity
import com.obretia.netmeds.m3subscription.ui.M3DeliveryDateIntervalActivity
import com.caldebex.netmeds.ui.PrimeMemberShipActivity
import com.caldebex.netmeds.ui.PromoCodeDialog
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelFragment
import com.obretia.netmeds.base.model.Cart
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.DigitizedRxList
import com.obretia.netmeds.base.model.MStarAddressModel
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarUploadPrescription
import com.obretia.netmeds.base.model.MemberShip
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.PromoCodeList
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts
import com.obretia.netmeds.base.view.SnackbarHelper
import app.cart2.FeaturedProductAdapter
import app.cart2.MedicineCartAdapter
import app.cart2.RecentlyViewedProductAdapter
import app.cart2.SaveForLaterAdapter
import app.coupon.model.AlternateCart
import app.coupon.model.ItemLevelCouponsContent
import app.coupon.model.NfmBanners
import app.cart.MedicineCartHelper as CartHelper
import app.commerce.dto.MedicineCartDetails
import app.commerce.dto.PrimeBannerResponse
import app.commerce.dto.ProductDetails
import app.commerce.dto.ProductDetailsResponse
import app.commerce.dto.PromoCodesResponse
import app.commerce.dto.SavedForLaterResponse
import selsario.viewmodel.MedicineCartViewModel
import app.resources2.CommonUtils
import app.viewmodel.CouponLadderViewModel
import app.databinding3.MstarCartBinding
import app.analytics.AnalyticsLogger as FireBaseAnalyticsHelper
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.AnalyticsTracker as GoogleAnalyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.PrescriptionHolder as PrescriptionManager
import app.analytics.SpannableBuilder
import app.analytics.WebEngageHelper
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources3.AppExtensionsKt
import routing.RouteLauncher
import app.alternate.search.BannerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.adapter3.CarouselAdapter
import app.cart4.CheckoutStateHolder
import app.cart4.OrderStateHolder as M2Helper
import app.cart4.SubscriptionState
import app.cart4.OutOfStockCartState
import common.R as CommonR
import coreui.R as CoreR
import subscription.R as SubscriptionR
import uikit.R as UiKitR
import wallet.R as WalletR

/**
 * Both constructors call the no-arg super constructor. When the framework recreates the fragment
 * it uses the no-arg constructor, so the progress bar and alternate-cart callback are then null
 * and every call made through them with ?. does nothing.
 */
class MStarCartFragment : KBaseViewModelFragment, SnackbarHelper.SnackbarActionListener {

    /**
     * Filled by showNfmBannerSlider from the NFM response, or with an empty AlternateCart when
     * that response has none. While it is null, updateAlternateCartSection writes empty strings
     * into the section's labels and gives Glide an empty URL.
     */
    private var alternateCart: AlternateCart? = null
    private lateinit var binding: MstarCartBinding
    private lateinit var cartFeaturedProductsAdapter: FeaturedProductAdapter
    /**
     * Keeps a second PromoCodeDialog from being added while one is showing. It is set just before
     * the dialog is added and cleared only by the dialog's onDialogDismissed callback, so a dialog
     * that never reports dismissal leaves the promo row inert.
     */
    private var isPromoCodeDialogOpen: Boolean = false
    /**
     * Index of the NFM slide whose title, counter and amount text are shown. It is written by the
     * slider's scroll listener and onPagePositionChanged, and reset to 0 by showRecentlyViewed
     * whenever it falls outside the current slide list.
     */
    private var nfmSliderPosition: Int = 0
    /**
     * Held so the next showPrimeBanners call and onDestroyView can cancel the auto-scroll runnable
     * posted by the previous call. Without this, several runnables could advance the same pager at
     * once.
     */
    private var primeBannerHandler: Handler? = null
    /**
     * Held so showPrimeBanners can remove the listener it added last time before it adds a new
     * one.
     */
    private var primeBannerPageListener: ViewPager.OnPageChangeListener? = null
    /**
     * Set only when the PRESCRIPTION_URI argument exists. openPrescriptionActivity checks
     * isInitialized before reading it, because reading an unset lateinit throws.
     */
    private lateinit var presURLFromConsultation: String
    /**
     * Built on the first non-empty saved-for-later response and reused afterwards. Later responses
     * only swap its items, which keeps its show-more state.
     */
    private lateinit var saveForLaterAdapter: SaveForLaterAdapter
    /**
     * Shared cart source. Its cartLiveData is read for totals and coupons across the fragment, and
     * its loader drives the same progress bar as the view model's.
     */
    private val cartHelper: CartHelper by inject()
    private val viewModel: MedicineCartViewModel by viewModel()
    private val itemLevelDisViewModel: CouponLadderViewModel by viewModel()
    private val basePreference: NetmedsPreferences by inject()
    private val googleAnalyticsHelper: GoogleAnalyticsHelper by inject()
    val fireBaseAnalyticsHelper: FireBaseAnalyticsHelper by inject()
    val webEngageHelper: WebEngageHelper by inject()
    /**
     * External loader whose visibility follows both the view model's and the cart helper's loading
     * LiveData. It is null with the no-arg constructor.
     */
    private var mProgressLoader: ProgressBar? = null
    /**
     * Host callback that receives the intent built in showAlternateCart. It is null with the
     * no-arg constructor, and then the alternate-cart button logs its event but opens nothing.
     */
    private var mAlternateCartCallback: Accreditation? = null

    constructor() : super()

    /**
     * Used by a host that owns a progress bar and wants to launch the alternate cart itself. The
     * values are kept only in fields, not in arguments.
     */
    constructor(
        mProgressLoader: ProgressBar?,
        mAlternateCartCallback: Accreditation?,
    ) : super() {
        this.mProgressLoader = mProgressLoader
        this.mAlternateCartCallback = mAlternateCartCallback
    }

    /**
     * The stock-unavailability list comes back from a Serializable cast, so its elements are not
     * type-checked. It must run after onCreateView, because the partial-add snackbar is anchored
     * to binding.scrollView.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readArguments() {
        arguments ?: return

        // The inter-city list is read only when the out-of-stock flag key is present. A missing
        // list becomes empty, so the adapters that later receive it never get null.
        if (requireArguments().containsKey("IS_OUT_OF_STOCK")) {
            viewModel.interCityProductList = requireArguments().getStringArrayList(
                "INTER_CITY_PRODUCT_LIST",
            ) ?: ArrayList()

            viewModel.setOutOfStockProductsValue(requireArguments().getBoolean("IS_OUT_OF_STOCK", false))
        }

        // Only an explicit key overwrites orderId. A null stored value becomes an empty string.
        if (requireArguments().containsKey("MSTAR_ORDER_ID"))
            viewModel.orderId = requireArguments().getString("MSTAR_ORDER_ID") ?: ""

        if (requireArguments().containsKey("STOCK_UNAVAILABILITY_PRODUCT_LIST")) {
            viewModel.stockUnAvailabilityProductsList =
                requireArguments().getSerializable("STOCK_UNAVAILABILITY_PRODUCT_LIST") as List<StockUnAvailabilityProducts>?
        }

        // Both the key and a true value are needed. The snackbar's CLOSE action calls back into
        // onAction.
        if (requireArguments().containsKey("isAtleastOneProductNotAdded") &&
            requireArguments().getBoolean("isAtleastOneProductNotAdded", false)
        ) {
            SnackbarHelper.showWithAction(
                binding.scrollView,
                requireActivity(),
                requireContext().resources.getString(CoreR.string.txt_some_not_available),
                "CLOSE",
                this
            )
        }

        if (requireArguments().containsKey("PRESCRIPTION_URI")) {
            presURLFromConsultation =
                requireArguments().getString("PRESCRIPTION_URI", "")
        }
    }

    /**
     * Does nothing when the NFM banners have not loaded, and then checkout goes no further either.
     * Adding a product from the dialog goes through addToCart with its default, so checkout
     * resumes after the cart updates. The dialog's other action proceeds straight to
     * checkAddressAndProceed.
     */
    private fun showNfmDialog(deliveryCharge: Number) {
        val nfmBannersResponse = viewModel.nfmBannersResponse.value
        if (nfmBannersResponse != null) {
            NfmDialog(
                nfmBannersResponse,
                deliveryCharge,
                { productCode: Int -> addToCart(productCode) },
                { checkAddressAndProceed() }
            ).show(childFragmentManager, "NfmDialog")
        }
    }

    /**
     * For a normal cart the server's discount fills the saving template and a "%" is appended
     * after formatting. For example, discount "10" gives the formatted text followed by "%". An
     * empty or "0" discount gives an empty string. M2 and expiry-prime carts ignore the coupon and
     * put the M2 discount plus "%" inside the template instead.
     */
    private fun getPromoSavingText(promoResponse: PromoCodeList): String {
        return if (!M2Helper.getInstance().isM2Order() && !CheckoutStateHolder.isExpiryPrime()) {
            if (!TextUtils.isEmpty(promoResponse.discount) && promoResponse.discount != "0") String.format(
                getString(CoreR.string.text_promo_saving),
                promoResponse.discount
            ) + "%"
            else ""
        } else {
            String.format(
                resources.getString(CoreR.string.text_promo_saving),
                viewModel.getM2CouponDiscount() + "%"
            )
        }
    }

    /**
     * The dialog's completion callback refetches the cart and scrolls to the top, so the new
     * membership shows up in totals. The free-delivery view event is logged as soon as the dialog
     * is shown.
     */
    private fun showPrimePlans() {
        PrimePlansDialog(viewModel.primeMemberShipResponse.value) {
            viewModel.getCart()
            binding.scrollView.scrollTo(0, 0)
        }.show(childFragmentManager, "")
        trackFreeDeliveryViewed()
    }

    /**
     * Splits the template around the placeholder. Because "₹{amount}" is listed first, a rupee
     * sign written before the placeholder is dropped with it. For example, "Add ₹{amount} more"
     * becomes "Add " in grey, the formatted amount in pink and " more" in grey. Text without the
     * placeholder yields an empty spannable. With two placeholders only the first and last pieces
     * are kept and the amount appears once.
     */
    private fun buildSpannableForAmount(text: String, amount: BigDecimal): SpannableStringBuilder {
        var spannableBuilder = SpannableBuilder()

        if (text.contains("{amount}")) {
            val strings = text.split("₹{amount}", "{amount}")

            strings.firstOrNull()?.let {
                spannableBuilder = spannableBuilder
                    .appendSection(
                        SpannableBuilder.StyledSection(
                            it,
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    CoreR.color.colorGrayTextColor,
                                )
                            ),
                            RelativeSizeSpan(1F)
                        )
                    )
            }

            val rupees = CommonUtils.formatRupeesDecimal(amount)
            spannableBuilder = spannableBuilder
                .appendSection(
                    SpannableBuilder.StyledSection(
                        rupees,
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                UiKitR.color.color_cerise_pink,
                            )
                        ),
                        RelativeSizeSpan(1F)
                    )
                )

            strings.lastOrNull()?.let {
                spannableBuilder = spannableBuilder
                    .appendSection(
                        SpannableBuilder.StyledSection(
                            it,
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    CoreR.color.colorGrayTextColor,
                                )
                            ),
                            RelativeSizeSpan(1F)
                        )
                    )
            }
        }
        return spannableBuilder.build()
    }

    /**
     * Opens only for ordinary carts: not a prime renewal, not an M2 order, not an edited order,
     * and no dialog already open. The applied coupon string and the server's actually-applied flag
     * go to the dialog, along with the coupons flagged isShowList. That list is null while promo
     * codes have not loaded.
     */
    private fun showPromoCodeDialog(cartDetails: MedicineCartDetails) {
        if (!CheckoutStateHolder.isRenewPrime() && !M2Helper.getInstance().isM2Order() &&
            !viewModel.isFromEditOrder && !isPromoCodeDialogOpen
        ) {
            isPromoCodeDialogOpen = true
            googleAnalyticsHelper.sendEvent(
                "Promo Code",
                "Apply Promocode",
                "Cart Page"
            )
            val eligiblePromoCode = cartDetails.appliedCoupons
            val listener = object : PromoCodeDialog.PromoCodeDialogListener {
                // Both the success and error paths refetch the cart first, so totals reflect the
                // server's decision, and then show the message on a dark snackbar.
                override fun onCouponApplied(message: String?) {
                    viewModel.getCart()
                    val snackBar = Snackbar.make(
                        binding.root,
                        message!!,
                        Snackbar.LENGTH_SHORT
                    )
                    snackBar.view.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.colorDarkBlueGrey,
                        )
                    )
                    snackBar.show()
                }

                override fun onCouponError(error: String?) {
                    viewModel.getCart()
                    val snackBar = Snackbar.make(
                        binding.root,
                        error!!,
                        Snackbar.LENGTH_SHORT
                    )
                    snackBar.view.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.colorDarkBlueGrey,
                        )
                    )
                    snackBar.show()
                }

                override fun onCouponSelected(couponCode: String?) {
                    if (couponCode != null) {
                        viewModel.applyPromoCode(couponCode)
                    }
                }

                override fun onDialogDismissed() {
                    isPromoCodeDialogOpen = false
                }

                // isOtherCouponApplied is recomputed from the full promo list before the code is
                // sent back through applyPromoCode. The ladder banner built in
                // getItemLevelDiscount reads that flag on the next cart render.
                override fun onCouponRemoved(couponCode: String?) {
                    if (couponCode != null) {
                        val promoCodesList =
                            viewModel.promoCodesResponse.value?.promoCodeLists ?: emptyList()

                        viewModel.isOtherCouponApplied =
                            itemLevelDisViewModel.isCouponInvalidForAmount(promoCodesList, couponCode)

                        viewModel.applyPromoCode(couponCode)
                    }
                }
            }

            val promoCodes =
                viewModel.promoCodesResponse.value?.promoCodeLists?.filterTo(ArrayList()) { it.isShowList }

            addChildFragment(
                PromoCodeDialog(eligiblePromoCode, listener, promoCodes, cartDetails.couponActuallyApplied),
                "PromoCodeDialog"
            )
        }
    }

    /**
     * A missing cart counts as a shipping charge of 0. Both analytics helpers get the same section
     * labels and converted product.
     */
    private fun trackFeaturedCardClick(model: ProductDetails) {
        val shippingCharge: Number = cartHelper.cartLiveData.value?.shippingCharge ?: 0
        webEngageHelper.trackFeaturedCardClick(
            "Netmeds Cart",
            "Featured Products",
            model.toProductDetails(),
            shippingCharge != 0
        )
        fireBaseAnalyticsHelper.logFeaturedCardClick(
            "Netmeds Cart",
            "Featured Products",
            model.toProductDetails(),
            shippingCharge != 0
        )
    }

    /**
     * Logs nothing unless the customer details and their newCustomer flag are both present. The
     * flag is mapped to "new" or "old".
     */
    private fun trackFreeDeliveryViewed() {
        if (viewModel.mStarCustomerDetails != null && viewModel.mStarCustomerDetails!!.newCustomer != null) {
            val customerType = if (viewModel.mStarCustomerDetails!!.newCustomer) "new" else "old"
            webEngageHelper.trackCartNfmAddToCartClick(
                "Netmeds Cart",
                "NFM Carousel",
                "",
                customerType
            )
            fireBaseAnalyticsHelper.logNfmCarouselView(
                "Netmeds Cart",
                "NFM Carousel",
                "",
                customerType
            )
        }
    }

    /**
     * The banner-click event always fires with the NFM membership flag. The carousel events also
     * need customer details with a newCustomer flag.
     */
    private fun trackNfmCarouselView(nfmBannersResponse: NfmBanners) {
        fireBaseAnalyticsHelper.triggerNfmBannerClickInPdp(isNfmMember = nfmBannersResponse.isPrime)

        if (viewModel.mStarCustomerDetails != null && viewModel.mStarCustomerDetails!!.newCustomer != null) {
            val customerType = if (viewModel.mStarCustomerDetails!!.newCustomer) "new" else "old"

            webEngageHelper.trackCartNfmCardClick(
                "Netmeds Cart",
                "NFM Carousel",
                "",
                customerType
            )

            fireBaseAnalyticsHelper.logNfmCarouselClick(
                "Netmeds Cart",
                "NFM Carousel",
                customerType
            )
        }
    }

    /**
     * Seeds the shared prescription holder only when it is empty, so prescriptions the customer
     * attached in this session are not replaced. Each prescription id on the cart becomes one
     * entry, used as both uploaded and past id. A null cart or a cart without prescriptions stores
     * an empty list.
     */
    private fun updateUploadedPrescriptions(cartDetails: MedicineCartDetails?) {
        if (PrescriptionManager.getInstance().mstarPrescriptions.isEmpty()) {
            val prescriptions = ArrayList<MStarUploadPrescription>()
            cartDetails?.prescriptions?.forEach { prescriptionId ->
                val prescription = MStarUploadPrescription()
                prescription.setPrescriptionUploaded(true)
                prescription.setUploadedPrescriptionId(prescriptionId)
                prescription.setPastPrescriptionId(prescriptionId)
                prescriptions.add(prescription)
            }
            PrescriptionManager.getInstance().mstarPrescriptions = prescriptions
        }
    }

    /**
     * Despite the name, this runs when a recently viewed card is tapped. It reports the product's
     * current cart quantity to both analytics helpers.
     */
    private fun trackCartFeaturedAddToCart(model: ProductDetails) {
        val shippingCharge: Number = cartHelper.cartLiveData.value?.shippingCharge ?: 0
        webEngageHelper.trackFeaturedAddToCart(
            "Netmeds Cart",
            "Featured Products",
            model.toProductDetails(),
            model.cartQuantity
        )
        fireBaseAnalyticsHelper.logFeaturedAddToCart(
            "Netmeds Cart",
            "Featured Products",
            model.toProductDetails(),
            model.cartQuantity
        )
    }

    /**
     * Opens the address screen with an empty address serialised by Gson and the new-customer flag.
     * It is reached when no pincode address id and no billing address id are stored.
     */
    private fun openAddressActivity() {
        val intent = Intent(requireContext(), AddOrUpdateAddressActivity::class.java).apply {
            putExtra("ADD_ADDRESS_FLAG", false)
            putExtra("ADDRESS", Gson().toJson(MStarAddressModel()))
            putExtra("IS_FROM_NEW_CUSTOMER", true)
        }
        startActivity(intent)
    }

    private fun trackBinPopupClosed() {
        webEngageHelper.trackCartRemove(
            "Netmeds Cart",
            "Bin Popup"
        )
        fireBaseAnalyticsHelper.cartNetmedsRemoveClick(
            "Netmeds Cart",
            "Bin Popup"
        )
    }

    /**
     * The consultation prescription URI is forwarded only when it was set and is non-empty. The
     * medicine names and SKU ids come from the view model's lists of prescription items.
     */
    private fun openPrescriptionActivity() {
        val prescriptionIntent = Intent(requireContext(), M1AttachPrescriptionActivity::class.java).apply {
            if (::presURLFromConsultation.isInitialized && !TextUtils.isEmpty(presURLFromConsultation)) {
                putExtra("PRESCRIPTION_URI", presURLFromConsultation)
            }
            putExtra("RX_MEDICINE_LIST", viewModel.rxProductNameList)
            putExtra("SKU_LIST", viewModel.rxProductIdList)
        }
        startActivity(prescriptionIntent)
    }

    private fun trackBinPopupOpened() {
        webEngageHelper.trackSaveForLater(
            "Netmeds Cart",
            "Bin Popup"
        )
        fireBaseAnalyticsHelper.cartNetmedsSaveForLaterClick(
            "Netmeds Cart",
            "Bin Popup"
        )
    }

    /**
     * The default of 0 sends no digital-prescription extras. A positive count, the size of the
     * digitized list, tells the next screen that a digital prescription covers every prescription
     * item.
     */
    private fun openOrderConfirmation(validRxItemCodesLength: Int = 0) {
        // A new subscription (refill) first asks for its delivery interval, as the prescription step does.
        val next = if (SubscriptionState.getInstance().createNewFillFlag) M3DeliveryDateIntervalActivity::class.java else OrderConfirmationActivity::class.java
        val confirmationIntent = Intent(requireContext(), next).apply {
            if (validRxItemCodesLength > 0) {
                putExtra("IS_DIGITAL_RX_AVAILABLE_FOR_ALL", true)
                putExtra("DIGITAL_RX_AVAILABLE_COUNT", validRxItemCodesLength)
            }
        }
        startActivity(confirmationIntent)
    }

    private fun trackSaveForLaterClick(model: ProductDetails) {
        webEngageHelper.trackSaveForLater(
            "Netmeds Cart",
            "Save for Later"
        )
        fireBaseAnalyticsHelper.cartNetmedsSaveForLaterClick(
            "Netmeds Cart",
            "Save for Later"
        )
    }

    /**
     * M2 orders hide the price breakdown and only relabel the total. For other carts each row is
     * filled from the server totals, and a row shows only when its amount matters. The discount
     * rows hide only when the value is present and exactly zero, so null keeps them visible.
     * compareTo treats 0.00 as zero.
     */
    private fun updateCartPaymentDetails(medicineCartDetails: MedicineCartDetails?) {
        binding.thirdCard.isVisible =
            medicineCartDetails != null && !M2Helper.getInstance().isM2Order()

        binding.seventhLayout.isVisible = true

        if (medicineCartDetails != null) {
            if (M2Helper.getInstance().isM2Order()) {
                binding.shippingText.text = resources.getString(CommonR.string.text_m2_total_amount)
            } else {
                val walletAmount = medicineCartDetails.usedWalletAmount?.totalWallet ?: BigDecimal.ZERO
                // The net payable amount is stored as a double in shared checkout state for later
                // screens.
                CheckoutStateHolder.setTotalAmount(medicineCartDetails.netPayableAmount.toDouble())
                binding.priceText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.subTotalAmount)
                binding.codeText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.shippingChargesFinal)
                val productDiscount = medicineCartDetails.productDiscountTotal
                binding.fourthLayout.isVisible =
                    !(productDiscount != null && productDiscount.compareTo(BigDecimal.ZERO) == 0)
                binding.oldPriceText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.productDiscountTotal)
                val couponDiscount = medicineCartDetails.couponDiscountTotal
                binding.bottomLayout.isVisible =
                    !(couponDiscount != null && couponDiscount.compareTo(BigDecimal.ZERO) == 0)
                binding.nameText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.couponDiscountTotal)
                // The struck-through original charge shows only when shipping became free. For
                // example, original 49 and final 0 shows 49 crossed out, while final 49 hides it.
                binding.phoneText.isVisible =
                    medicineCartDetails.shippingChargesFinal.compareTo(BigDecimal.ZERO) == 0 &&
                        medicineCartDetails.shippingChargesOriginal.compareTo(BigDecimal.ZERO) != 0
                binding.phoneText.paintFlags =
                    binding.phoneText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.phoneText.text =
                    CommonUtils.formatRupeesDecimal(medicineCartDetails.shippingChargesOriginal)
                binding.totalText.text = CommonUtils.formatRupeesDecimal(walletAmount)
                binding.emailText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.usedVoucherAmount)
                binding.shippingText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.netPayableAmount)
                binding.deliveryText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.merchValueTotal)
                binding.grandTotalText.text =
                    CommonUtils.formatRupeesDecimal(medicineCartDetails.netPayableAmount)
                binding.savingsText.text = CommonUtils.formatRupeesDecimal(medicineCartDetails.totalSavings)
                binding.fifthLayout.isVisible = walletAmount > BigDecimal.ZERO
                binding.ninthLayout.isVisible = medicineCartDetails.usedVoucherAmount > BigDecimal.ZERO
                binding.eighthLayout.isVisible = medicineCartDetails.totalSavings > BigDecimal.ZERO
                binding.sixthLayout.isVisible = medicineCartDetails.subTotalAmount.compareTo(BigDecimal.ZERO) != 0
                try {
                    val configResponse = getConfigurationResponse()
                    // Prime status comes from the customer-details JSON stored in preferences.
                    // When none is stored, the non-prime threshold applies.
                    val isPrime = if (basePreference.getCustomerDetails() != null) {
                        Gson().fromJson(
                            basePreference.getCustomerDetails(),
                            MStarCustomerDetails::class.java
                        ).isPrime
                    } else false

                    // Runs only when the remote delivery prompt is enabled for Android. Otherwise
                    // thirdLayout keeps whatever visibility it had.
                    if (configResponse?.result != null &&
                        configResponse.result.configDetails != null &&
                        configResponse.result.configDetails.deliveryChargePrompt != null &&
                        configResponse.result.configDetails.deliveryChargePrompt.enabledAndroid == true
                    ) {
                        val promptData = configResponse.result.configDetails.deliveryChargePrompt
                        val deliveryCharge = if (isPrime) {
                            promptData.nfmAmount
                        } else {
                            promptData.nonNFMAmount
                        }

                        // For example, a threshold of 199 and a merchandise total of 150 with a
                        // shipping charge shows the description with {amount} replaced by 49.
                        // Returning here keeps the layout visible. A cart at or above the
                        // threshold, or with free shipping, falls through and hides it.
                        if (medicineCartDetails.shippingChargesFinal > BigDecimal.ZERO &&
                            deliveryCharge!! > medicineCartDetails.merchValueTotal
                        ) {
                            binding.countText.text = promptData.description!!.replace(
                                "{amount}", deliveryCharge.subtract(medicineCartDetails.merchValueTotal).toString()
                            )
                            binding.thirdLayout.visibility = View.VISIBLE
                            return
                        }
                        binding.thirdLayout.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("updateCartPaymentDetails", ex.message, ex)
                }
            }
        }
    }

    /**
     * When the membership plans have loaded, the dialog opens at once. Otherwise a one-shot
     * observer opens it on the first value and then removes itself, so later refreshes do not
     * reopen it. The plans are fetched right after the observer is registered.
     */
    private fun showMinQtyOrPrimePlans() {
        if (viewModel.primeMemberShipResponse.value != null)
            showPrimePlans()
        else {
            val observer = object : Observer<MemberShip> {
                override fun onChanged(value: MemberShip) {
                    showPrimePlans()
                    viewModel.primeMemberShipResponse.removeObserver(this)
                }
            }
            viewModel.primeMemberShipResponse.observe(this, observer)
            viewModel.getPrimeMembershipProducts()
        }
    }

    /**
     * The section shows when the alternate cart is active (a line switched to its alternate, not
     * the configuration's flag, which only decides whether the alternates are fetched), or when
     * alternates are in the cart and the substitution lists some. Revert mode applies when alternates are in the cart but the
     * alternate cart is not active. Renewals never show the section.
     */
    internal fun updateAlternateCartSection(model: CartSubstitutionResponseModel?) {
        // Either the cart is already switched, or alternates are in the cart and the substitution
        // lists some.
        val shouldShow = viewModel.isAlternateProductSwitchedAlteastOnce ||
            (viewModel.isAlternateProductAvailableInCart && !model?.alternatives.isNullOrEmpty())

        val shouldShowRevert = !viewModel.isAlternateProductSwitchedAlteastOnce && viewModel.isAlternateProductAvailableInCart

        binding.fourthCard.isVisible = !CheckoutStateHolder.isRenewPrime() && shouldShow

        if (shouldShow) {
            val isAlternatesEmpty = model?.alternatives.isNullOrEmpty()

            // Savings are picked by state. Switched with no alternates uses the applied cash from
            // checkout state. Switched with alternates uses the original cart total. Not switched
            // uses 0 with no alternates, or the response's total savings otherwise.
            val savings: BigDecimal? = if (viewModel.isAlternateProductSwitchedAlteastOnce) {
                if (isAlternatesEmpty) {
                    BigDecimal.valueOf(CheckoutStateHolder.getAppliedMAHACash())
                } else {
                    model?.originalCartTotalValue
                }
            } else if (isAlternatesEmpty) {
                BigDecimal.ZERO
            } else {
                model?.totalSavings
            }

            // The text is written only for positive savings, so with zero or null savings it keeps
            // its earlier content.
            if ((savings ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                if (shouldShowRevert) {
                    binding.valueThirteenText.text =
                        getString(CommonR.string.text_save) + "  " + CommonUtils.formatRupeesDecimal(savings)
                } else {
                    binding.valueThirteenText.text =
                        "Costs  " + CommonUtils.formatRupeesDecimal(totalSavings) + " More"
                }
            }
        }

        // Revert mode takes its texts from revertBack and uses green styling. Otherwise the entry
        // point's texts with red styling apply. Missing values become empty strings.
        if (shouldShowRevert) {
            binding.labelTwoText.text =
                if (alternateCart != null && !alternateCart?.revertBack?.header.isNullOrEmpty())
                    alternateCart?.revertBack?.header else ""
            binding.valueFourText.text =
                if (alternateCart != null && !alternateCart?.revertBack?.previousCart.isNullOrEmpty())
                    alternateCart?.revertBack?.previousCart else ""
            binding.valueOneText.text =
                if (alternateCart != null && !alternateCart?.revertBack?.updatedCart.isNullOrEmpty())
                    alternateCart?.revertBack?.updatedCart else ""
            Glide.with(this).load(
                if (alternateCart != null && !alternateCart?.revertBack?.imageUrl.isNullOrEmpty())
                    alternateCart?.revertBack?.imageUrl else ""
            ).into(binding.secondIcon)

            binding.valueThirteenText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.colorGreen,
                )
            )

            binding.imageView.setImageResource(CommonR.drawable.ic_green_arrow_icon)
            binding.footerLayout.setBackgroundResource(CoreR.drawable.turtle_dark_green_circle)
        } else {
            binding.labelTwoText.text =
                if (alternateCart != null && !alternateCart?.entryPoint?.header.isNullOrEmpty())
                    alternateCart?.entryPoint?.header else ""
            binding.valueFourText.text =
                if (alternateCart != null && !alternateCart?.entryPoint?.currentCart.isNullOrEmpty())
                    alternateCart?.entryPoint?.currentCart else ""
            binding.valueOneText.text =
                if (alternateCart != null && !alternateCart?.entryPoint?.suggestedCart.isNullOrEmpty())
                    alternateCart?.entryPoint?.suggestedCart else ""
            Glide.with(this).load(
                if (alternateCart != null && !alternateCart?.entryPoint?.imageUrl.isNullOrEmpty())
                    alternateCart?.entryPoint?.imageUrl else ""
            ).into(binding.secondIcon)

            binding.valueThirteenText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.colorVividRed,
                )
            )

            binding.imageView.setImageResource(CommonR.drawable.ic_revert_red_icon)
            binding.footerLayout.setBackgroundResource(CoreR.drawable.turple_red_circle_icon)
        }

        // The two totals swap places by mode. In revert mode labelOne shows the original and
        // valueThree the alternate; otherwise the reverse. For example, original 500 and alternate
        // 450 in entry mode shows 450 then 500.
        val originalTotal = model?.originalCartTotalValue ?: BigDecimal.ZERO
        val alternateTotal =
            model?.alternateCartTotalValue ?: BigDecimal.ZERO
        // Stored in the companion object, so it is shared by every instance of this fragment and
        // outlives the view.
        totalSavings = model?.totalSavings ?: BigDecimal.ZERO

        binding.labelOneText.text =
            CommonUtils.formatRupeesDecimal(if (shouldShowRevert) originalTotal else alternateTotal)

        binding.valueThreeText.text =
            CommonUtils.formatRupeesDecimal(if (shouldShowRevert) alternateTotal else originalTotal)
    }

    /**
     * Product codes that the configuration marks as prime products open the membership screen
     * instead of a product page. Without a configuration, every code opens a product page.
     */
    internal fun navigateToProductDetails(productId: Int) {
        val config = getConfigurationResponse()
        if (config != null && CommonUtils.isPrimeProductCode(productId, config)) {
            startActivity(Intent(requireContext(), PrimeMemberShipActivity::class.java))
        } else {
            val intent = Intent(requireContext(), ProductDetailsPage::class.java)
            intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productId)
            startActivity(intent)
        }
    }

    /**
     * The free-delivery card shows only when the banner is enabled and the cart grants free
     * shipping on a first order; otherwise it is hidden. When no banner data exists yet, the
     * method returns early and the card keeps its current state.
     */
    private fun updateNfmBanner() {
        val nfmBanners = viewModel.nfmBannersResponse.value ?: return
        val freeDeliveryBanner = nfmBanners.firstDeliveryBanner ?: return

        if (freeDeliveryBanner.enableFlag &&
            cartHelper.cartLiveData.value?.freeShippingForFirstOrder == true
        ) {
            binding.secondCard.setVisible(true)
            Glide.with(this)
                .load(freeDeliveryBanner.iconUrl)
                .into(binding.thirdIcon)
            return
        }
        binding.secondCard.setVisible(false)
    }

    /**
     * Navigates by a route name from resources instead of a class, and marks the launch as coming
     * from the cart.
     */
    private fun openSignInActivity() {
        val intent = Intent()
        intent.putExtra("FROM_CART", true)
        RouteLauncher.navigateWithIntent(
            resources.getString(CommonR.string.route_sign_in_activity),
            intent, requireContext()
        )
    }

    /**
     * A null isPrime counts as not false, so it falls into the second branch unless the view model
     * says the banner applies. The card's click listener is set only for non-members, and it logs
     * and opens the plans.
     */
    private fun updateNfmBannerVisibility() {
        viewModel.nfmBannersResponse.value?.let { nfmData ->
            if (nfmData.isPrime == false ||
                viewModel.isNfmBannerApplicable()
            ) {
                if (nfmData.isPrime == false) {
                    binding.materialCard.setOnClickListener {
                        fireBaseAnalyticsHelper.triggerNfmBannerClickInPdp(isNfmMember = nfmData.isPrime)
                        showMinQtyOrPrimePlans()
                    }
                }
                binding.valueTwoText.setVisible(true)
                binding.pageIndicator.setVisible(true)
                binding.valueSevenText.setVisible(false)
            } else {
                binding.valueTwoText.setVisible(false)
                binding.pageIndicator.setVisible(false)
                binding.valueSevenText.setVisible(true)
                binding.valueSevenText.setOnClickListener {
                    showMinQtyOrPrimePlans()
                }
            }
        }
    }

    /**
     * processCartDetails runs first so the view-model state read by the steps below matches this
     * response. A null response or one without lines shows the empty layout and skips payment,
     * lines and prime banners. Featured products, NFM banners and recently viewed data still
     * refresh.
     */
    internal fun handleCartDetails(response: MedicineCartDetails?) {
        viewModel.processCartDetails(response)

        val isCartEmpty = response?.lines.isNullOrEmpty()

        binding.secondLayout.setVisible(isCartEmpty)
        binding.eleventhLayout.setVisible(!isCartEmpty)
        binding.seventhLayout.setVisible(!isCartEmpty)

        if (!isCartEmpty) {
            updateCartPaymentDetails(response)
            setCartItemsAdapter(response)
            viewModel.primeBannerResponse.value?.let {
                showPrimeBanners(it)
            }
        }

        viewModel.mostSellingResponse.value?.let {
            updateFeaturedProducts(it)
        }

        if (response != null) {
            // The cart id and line count are written on the IO dispatcher in a standalone scope,
            // so the write is not cancelled with the view. A cart without lines stores a count of
            // 0.
            CoroutineScope(Dispatchers.IO).launch {
                basePreference.setCartId(response.id.toString())
                basePreference.setCartCount((response.lines?.size ?: 0))
            }

            // setDefaultProperties runs before the super cash and promo rows, which read
            // view-model state derived from the response.
            viewModel.setDefaultProperties(response)
            handleSuperCash(response)
            updatePromoSection(response)
        }

        updateNfmBannerVisibility()
        updateUploadedPrescriptions(response)
        updateNfmBanner()
        showRecentlyViewed()

        binding.scrollView.setVisible(true)
        // Runs after every cart render, including the first fetch that onViewCreated starts after
        // its own refreshCartData call.
        viewModel.refreshCartData()
    }

    /**
     * Failures in the two analytics calls are logged and do not stop checkout. The navigation
     * event is sent even then. A missing newCustomer flag counts as an existing customer.
     */
    private fun trackCheckoutStarted() {
        try {
            val isNewCustomer = viewModel.mStarCustomerDetails?.newCustomer ?: false

            val cartDetails = cartHelper.cartLiveData.value
            if (cartDetails != null) {
                webEngageHelper.trackCheckoutStarted(cartDetails.toMStarCartDetails(), isNewCustomer)
                fireBaseAnalyticsHelper.logBeginCheckout(
                    cartDetails.toMStarCartDetails(),
                    viewModel.cartProductFullDetails
                )
            }
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onCheckoutStartEvent", exception.message, exception)
        }

        googleAnalyticsHelper.sendEvent(
            "Navigation",
            "Cart - Proceed",
            "Cart Page"
        )
    }

    /**
     * Shows the current NFM slide's title, a counter such as "2/4", and its description with
     * {amount} filled in. The amount is the cart's net payable times nmsCash percent. For example,
     * 400 at 5 gives 20. Without a cart, or without nmsCash, the amount is 0.
     */
    internal fun showRecentlyViewed() {
        val nfmData = viewModel.nfmBannersResponse.value ?: return
        val recentProductList = nfmData.slides?.takeIf { it.isNotEmpty() } ?: return
        if (nfmSliderPosition !in recentProductList.indices) nfmSliderPosition = 0

        var thresholdAmount: BigDecimal? = null
        binding.valueFiveText.text = recentProductList[nfmSliderPosition].title
        binding.valueTwoText.text = "${nfmSliderPosition + 1}/${recentProductList.size}"

        val cartTotal = cartHelper.cartLiveData.value?.netPayableAmount
        if (cartTotal != null) {
            val discount = viewModel.nfmBannersResponse.value?.nmsCash?.toDouble() ?: 0.0
            thresholdAmount = cartTotal.multiply(BigDecimal.valueOf(discount / 100))
        }

        binding.labelThreeText.text = buildSpannableForAmount(
            recentProductList[nfmSliderPosition].description ?: "",
            thresholdAmount ?: BigDecimal.ZERO
        )
    }

    /**
     * The substitution response goes to the next screen as Gson JSON, and a missing cart id is
     * sent as 0.
     */
    private fun showAlternateCart() {
        googleAnalyticsHelper.sendEvent("Alt Cart", "Click-You save button", "Cart page")
        val intent = Intent(requireContext(), AlternateCartActivity::class.java)
        intent.putExtra("CART_ID", cartHelper.cartLiveData.value?.id ?: 0)
        intent.putExtra("CART_SUBSTITUTION", Gson().toJson(viewModel.alternateCartResponse.value))
        mAlternateCartCallback?.launchAlternateCart(intent)
    }

    /**
     * A non-empty list creates the adapter once and later only swaps the list in it. The adapter's
     * first callback refetches the cart, and its second opens the product and logs the click. An
     * empty or null list hides the whole section.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateFeaturedProducts(productDetailsResponse: ProductDetailsResponse) {
        if (!productDetailsResponse.productDetailsList.isNullOrEmpty()) {
            binding.couponSection.root.setVisible(true)
            val featuredBinding = binding.couponSection
            if (::cartFeaturedProductsAdapter.isInitialized) {
                cartFeaturedProductsAdapter.setProductDetailsList(productDetailsResponse.productDetailsList ?: emptyList())
                cartFeaturedProductsAdapter.notifyDataSetChanged()
            } else {
                cartFeaturedProductsAdapter = FeaturedProductAdapter(
                    productDetailsResponse.productDetailsList ?: emptyList(),
                    { viewModel.getCart() },
                    { product: ProductDetails ->
                        navigateToProductDetails(product.productCode)
                        trackFeaturedCardClick(product)
                    }
                )
                featuredBinding.list.adapter = cartFeaturedProductsAdapter
            }
            val cartDetails = cartHelper.cartLiveData.value
            try {
                if (!cartDetails?.lines.isNullOrEmpty()) {
                    if (cartDetails != null) {
                        // The configuration here comes from the view model, while
                        // updateCartPaymentDetails parses the copy stored in preferences.
                        val configResponse = viewModel.configurationResponse
                        val isPrime = if (basePreference.getCustomerDetails() != null) {
                            Gson().fromJson(
                                basePreference.getCustomerDetails(),
                                MStarCustomerDetails::class.java
                            ).isPrime
                        } else false
                        if (configResponse?.result != null &&
                            configResponse.result.configDetails != null &&
                            configResponse.result.configDetails.deliveryChargePrompt != null &&
                            configResponse.result.configDetails.deliveryChargePrompt.enabledAndroid == true
                        ) {
                            val promptData = configResponse.result.configDetails.deliveryChargePrompt
                            val nfmAmount = if (isPrime) promptData.nfmAmount else promptData.nonNFMAmount
                            // Same threshold rule as the payment card. For example, a threshold of
                            // 199 and a merchandise total of 150.5 with a shipping charge puts
                            // "48.5" in place of the literal "%d". Returning keeps the bottom hint
                            // and hides the see-all header.
                            if (cartDetails.shippingChargesFinal > BigDecimal.ZERO &&
                                nfmAmount!! > cartDetails.merchValueTotal
                            ) {
                                featuredBinding.divider.setVisible(true)
                                featuredBinding.bottomContainer.setVisible(true)
                                featuredBinding.topContainer.setVisible(false)
                                featuredBinding.priceText.text =
                                    getString(CoreR.string.txt_free_delivery_add_item_placeholder).replace(
                                        "%d",
                                        nfmAmount.subtract(cartDetails.merchValueTotal).toDouble().toString()
                                    )
                                return
                            }
                            featuredBinding.bottomContainer.setVisible(false)
                            featuredBinding.topContainer.setVisible(true)
                            featuredBinding.divider.setVisible(false)
                        }
                    }
                } else {
                    featuredBinding.divider.setVisible(false)
                    featuredBinding.bottomContainer.setVisible(false)
                    featuredBinding.topContainer.setVisible(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onMostSellingResponse", e.message, e)
            }
        } else {
            binding.couponSection.root.setVisible(false)
        }
    }

    /**
     * alternateCart is set before anything else, so the alternate section labels read this
     * response. Prime banners are redrawn here too, because showPrimeBanners returns early until
     * NFM data exists.
     */
    internal fun showNfmBannerSlider(nfmBanners: NfmBanners) {
        alternateCart = nfmBanners.alternateCart ?: AlternateCart()
        viewModel.primeBannerResponse.value?.let {
            showPrimeBanners(it)
        }
        updateNfmBanner()
        updateNfmBannerVisibility()
        val banners = nfmBanners.slides
        if (banners != null) {
            val bannerAdapter = BannerAdapter(banners) {
                trackNfmCarouselView(nfmBanners)
                if (nfmBanners.isPrime == false) {
                    showMinQtyOrPrimePlans()
                }
            }
            binding.materialCard.setVisible(banners.isNotEmpty())
            val recyclerView = binding.bannerList
            recyclerView.adapter = bannerAdapter
            recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // PagerSnapHelper refuses to attach to a RecyclerView that already has a fling
            // listener. Clearing it lets this method run again on each NFM emission.
            recyclerView.onFlingListener = null
            androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView)
            // Rebuilds the indicator with the first dot selected, to match the reset adapter's
            // first slide title.
            binding.pageIndicator.createIndicators(bannerAdapter.itemCount, 0)
            binding.valueFiveText.text = banners.firstOrNull()?.title
            // Keeps the slide counter, indicator and amount text in step with the visible banner.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(scrolledView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(scrolledView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (position in banners.indices) {
                            nfmSliderPosition = position
                            binding.pageIndicator.createIndicators(bannerAdapter.itemCount, position)
                            showRecentlyViewed()
                        }
                    }
                }
            })
            recyclerView.startAutoScroll()
        }
    }

    /**
     * Returns until NFM data has loaded, because the NFM member flag decides which banners are
     * dropped. Each call cancels the previous handler's callbacks and owns a fresh handler that
     * onDestroyView later clears. Handler(Looper.myLooper()!!) requires a looper thread, and
     * LiveData observers provide the main one.
     */
    internal fun showPrimeBanners(bannerResponse: PrimeBannerResponse?) {
        if (viewModel.nfmBannersResponse.value == null) return

        // Declared as var so the auto-scroll closure, the carousel's touch callback and the
        // single-banner cancel all see the runnable assigned in startPrimeBannerAutoScroll.
        var runnable = Runnable { }
        val handler = Handler(Looper.myLooper()!!)
        primeBannerHandler?.removeCallbacksAndMessages(null)
        primeBannerHandler = handler
        val isNfmMember = (viewModel.nfmBannersResponse.value?.isPrime == true)

        fun showPrimeBannerIndicator(position: Int) {
            if (!bannerResponse?.primeBanners.isNullOrEmpty() && context != null) {
                // The dot count matches the pager list, with NFM banners left out for members.
                // The position guard below avoids selecting a dot past the end.
                val size = CheckoutStateHolder.getPrimeBanner().count { !(isNfmMember && it.bannertype.equals("nfm", ignoreCase = true)) }
                val dots = arrayOfNulls<TextView>(size)
                binding.tenthLayout.removeAllViews()
                for (index in 0 until size) {
                    dots[index] = TextView(requireContext())
                    dots[index]!!.text = CommonUtils.fromHtml("&#9673;")
                    dots[index]!!.textSize = 25.0F
                    dots[index]!!.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.colorLightGrey))
                    binding.tenthLayout.addView(dots[index])
                }
                if (position < size) {
                    dots[position]!!.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.colorDarkBlueGrey))
                }
            }
        }

        // Each run re-posts the same runnable so it can be cancelled through the shared reference.
        fun startPrimeBannerAutoScroll(count: Int) {
            runnable = Runnable {
                // Wraps to the first page. With three pages, moving on from index 2 gives 3, which
                // is reset to 0.
                var nextItem = binding.viewPager.currentItem + 1
                if (nextItem >= count) {
                    nextItem = 0
                }
                binding.viewPager.currentItem = nextItem
                handler.postDelayed(runnable, 3000L)
            }
            handler.postDelayed(runnable, 3000L)
        }

        if (!bannerResponse?.primeBanners.isNullOrEmpty()) {
            // The pager shows the banners from shared checkout state, minus NFM-type banners for
            // members. The errorLayout container shows only when the cart has lines.
            val primeBanners = ArrayList(CheckoutStateHolder.getPrimeBanner())
            for (banner in CheckoutStateHolder.getPrimeBanner()) {
                if (isNfmMember && banner.bannertype.equals("nfm", ignoreCase = true)) {
                    primeBanners.remove(banner)
                }
            }
            binding.errorLayout.setVisible(!cartHelper.cartLiveData.value?.lines.isNullOrEmpty())
            // Touching the carousel stops auto-scroll for the rest of this call's lifetime. Only a
            // new showPrimeBanners call restarts it.
            val carouselAdapter = CarouselAdapter(
                requireContext(),
                primeBanners,
                CarouselAdapter.CarouselListener { handler.removeCallbacks(runnable) }
            )
            binding.viewPager.adapter = carouselAdapter
            binding.viewPager.pageMargin = 20
            startPrimeBannerAutoScroll(primeBanners.size)
            if (primeBanners.isEmpty()) {
                binding.errorLayout.setVisible(false)
            } else {
                binding.tenthLayout.setVisible(true)
                // A single banner stops auto-scroll and draws no dots. Two or more draw dots with
                // the first selected.
                if (primeBanners.size == 1) {
                    handler.removeCallbacks(runnable)
                } else {
                    showPrimeBannerIndicator(0)
                }
            }
        } else {
            binding.errorLayout.setVisible(false)
        }
        // This listener replaces the one added by the previous call and redraws the dots for the
        // newly selected page.
        primeBannerPageListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        val pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                showPrimeBannerIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        primeBannerPageListener = pageListener
        binding.viewPager.addOnPageChangeListener(pageListener)
    }

    /**
     * Page callbacks of ScrollSyncPageListener for the NFM slider. As in the slider's own scroll
     * listener, the position is kept only within the banner indices, since showRecentlyViewed
     * indexes the list directly.
     */
    internal fun onPagePositionChanged(position: Int) {
        // Only stores the position; nothing is redrawn until showRecentlyViewed runs. Positions
        // outside the slides are ignored.
        val banners = viewModel.nfmBannersResponse.value?.slides ?: return
        if (position in banners.indices) {
            nfmSliderPosition = position
        }
    }

    /**
     * Page selection of TabPageChangeListener: redraws the prime banner dots and highlights the
     * selected one, as the pager listener in showPrimeBanners does.
     */
    internal fun onBannerPageSelected(bannerResponse: PrimeBannerResponse?, position: Int) {
        // Does nothing for an empty or null banner list, or once the fragment is detached (context
        // null). Positions at or past the dot count leave every dot grey.
        if (!bannerResponse?.primeBanners.isNullOrEmpty() && context != null) {
            val isNfmMember = (viewModel.nfmBannersResponse.value?.isPrime == true)
            val size = CheckoutStateHolder.getPrimeBanner().count { !(isNfmMember && it.bannertype.equals("nfm", ignoreCase = true)) }
            val dots = arrayOfNulls<TextView>(size)
            binding.tenthLayout.removeAllViews()
            for (index in 0 until size) {
                dots[index] = TextView(requireContext())
                dots[index]!!.text = CommonUtils.fromHtml("&#9673;")
                dots[index]!!.textSize = 25.0F
                dots[index]!!.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.colorLightGrey))
                binding.tenthLayout.addView(dots[index])
            }
            if (position < size) {
                dots[position]!!.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.colorDarkBlueGrey))
            }
        }
    }

    /**
     * Guests go to sign-in. With no pincode address id and no billing id, checkout treats the
     * address as new. When the holder's billing id matches the stored cart billing id and the
     * stored single address parses to the same id, checkout proceeds at once. Otherwise the
     * address is fetched first: the stored shipping id when positive, else the view model's
     * billing id.
     */
    private fun checkAddressAndProceed() {
        fun proceedToPaymentOrAddress(isNewAddress: Boolean = false) {
            // Checkout is tracked on every pass, before the branch below opens any screen.
            trackCheckoutStarted()
            // A cart that needs a prescription fetches the digitized list first, even when the
            // customer still has no address.
            if (viewModel.isRxProductAvailableInCart) {
                viewModel.getDigitalizedRx { digitizedRxList -> handleDigitizedRxList(digitizedRxList) }
            } else if (isNewAddress) {
                openAddressActivity()
            } else {
                openOrderConfirmation()
            }
        }

        if (basePreference.isGuestUser()) {
            openSignInActivity()
        } else {
            // A missing billing address counts as id 0, which never satisfies the direct-proceed
            // branch.
            val billingAddressId = CheckoutStateHolder.getCustomerBillingAddress()?.id ?: 0

            if (basePreference.getMorningStarPincodeAddressIdForBanner() <= 0 && viewModel.billingAddressID <= 0) {
                proceedToPaymentOrAddress(true)
            } else if (billingAddressId > 0 &&
                billingAddressId == basePreference.getMorningStarCartBillingAddressId() &&
                !TextUtils.isEmpty(CheckoutStateHolder.getSingleAddress()) &&
                Gson().fromJson(CheckoutStateHolder.getSingleAddress(), MStarAddressModel::class.java) != null &&
                billingAddressId == Gson().fromJson(CheckoutStateHolder.getSingleAddress(), MStarAddressModel::class.java).id
            ) {
                proceedToPaymentOrAddress()
            } else {
                val addressIdToUse = if (basePreference.getMorningStarCartShippingAddressId() > 0) {
                    basePreference.getMorningStarCartShippingAddressId()
                } else {
                    viewModel.billingAddressID
                }
                viewModel.getAndSetAddressDetails(addressIdToUse) {
                    proceedToPaymentOrAddress()
                }
            }
        }
    }

    /**
     * Super cash texts change only when the response carries super cash. With a coupon actually
     * applied, the first code that matches case-insensitively fills the description and saving
     * labels. Either way the method returns. Without an applied coupon, only the saving label is
     * made visible and its text is left as it was.
     */
    internal fun showPromoCodeFromList(promoCodesResponse: PromoCodesResponse) {
        if (promoCodesResponse.mstarSuperCash != null) {
            binding.taxText.text = promoCodesResponse.mstarSuperCash?.couponCode
            binding.headerText.text = promoCodesResponse.mstarSuperCash?.description
        }
        val couponCode = cartHelper.cartLiveData.value?.appliedCoupons ?: ""
        val promoCodes = promoCodesResponse.promoCodeLists
        if (cartHelper.cartLiveData.value?.couponActuallyApplied == true) {
            for (promoCode in promoCodes) {
                if (couponCode.equals(promoCode.couponCode, ignoreCase = true)) {
                    binding.labelEightText.text =
                        if (!TextUtils.isEmpty(promoCode.description)) promoCode.description else ""
                    binding.labelNineText.text = getPromoSavingText(promoCode)
                    binding.labelNineText.setVisible(true)
                    binding.labelEightText.setVisible(true)
                    return
                }
            }
            return
        }
        binding.labelNineText.setVisible(true)
    }

    /**
     * The image base path comes from the basic-response JSON in preferences. When that JSON or its
     * path is missing, the path is empty. The "see all" link shows only for three or more
     * products. An empty list hides the section.
     */
    internal fun updateRecentlyViewedProducts(recentlyViewedList: ArrayList<MstarAlgoliaResult>) {
        if (recentlyViewedList.isNotEmpty()) {
            binding.twelfthLayout.setVisible(true)
            val model = Gson().fromJson(
                NetmedsPreferences.getInstance(context).getMStarBasicResponse(),
                MStarBasicResponseTemplateModel::class.java
            )
            val catalogImageUrlBasePath =
                if (model != null && model.result != null &&
                    !TextUtils.isEmpty(model.result.catalogImageUrlBasePath)
                ) model.result.catalogImageUrlBasePath else ""
            binding.suggestionList.adapter = RecentlyViewedProductAdapter(
                recentlyViewedList,
                catalogImageUrlBasePath!!,
                { viewModel.getCart() },
                { product: ProductDetails ->
                    navigateToProductDetails(product.productCode)
                    trackCartFeaturedAddToCart(product)
                }
            )
            binding.valueTenText.setVisible(recentlyViewedList.size >= 3)
        } else {
            binding.twelfthLayout.setVisible(false)
        }
    }

    /**
     * The header is the configured label followed by the count. For example, three products give
     * the label, a space and "3". The toggle shows for more than two products and flips the
     * adapter's showMore flag and its label and chevron. An empty response keeps the card visible
     * with the empty-state text and hides the list and toggle.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateSaveForLater(saveForLaterResponse: SavedForLaterResponse) {
        if (!saveForLaterResponse.productDetailsList.isNullOrEmpty()) {
            binding.summaryCard.visibility = View.VISIBLE
            binding.recommendList.visibility = View.VISIBLE
            binding.sectionText.visibility = View.GONE
            val products = saveForLaterResponse.productDetailsList ?: emptyList()
            binding.valueElevenText.text =
                if (getCart().sectionHeader != null && !getCart().sectionHeader?.saveForLater.isNullOrEmpty()) {
                    "${getCart().sectionHeader?.saveForLater} ${products.size}"
                } else ""
            if (!::saveForLaterAdapter.isInitialized) {
                // An empty stored response gives Gson empty input, which yields null, so the image
                // path falls back to an empty string.
                val model = Gson().fromJson(
                    if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(requireContext()).getMStarBasicResponse()))
                        NetmedsPreferences.getInstance(requireContext()).getMStarBasicResponse() else "",
                    MStarBasicResponseTemplateModel::class.java
                )
                val imageBasePath =
                    if (model != null && model.result != null && model.result.productImageUrlBasePath != null)
                        // Product images are requested from the "120x120/" folder under the
                        // configured base path.
                        model.result.productImageUrlBasePath + "120x120/" else ""
                saveForLaterAdapter = SaveForLaterAdapter(
                    products,
                    imageBasePath,
                    viewModel.primeProductsCode,
                    false,
                    { productCode: Int -> navigateToProductDetails(productCode) },
                    { product: ProductDetails ->
                        viewModel.removeSavedForLater(product)
                        trackSaveForLaterClick(product)
                    },
                    viewModel.interCityProductList,
                    { product: ProductDetails -> viewModel.moveToCart(product) }
                )
                binding.recommendList.layoutManager = LinearLayoutManager(requireContext())
                binding.recommendList.adapter = saveForLaterAdapter
            } else {
                saveForLaterAdapter.updateLineItems(products)
            }
            binding.frameLayout.setVisible(products.size > 2)
            binding.frameLayout.setOnClickListener {
                if (saveForLaterAdapter.showMore) {
                    binding.valueTwelveText.text = getString(CoreR.string.text_show_more)
                    binding.valueTwelveText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(requireContext(), CommonR.drawable.ic_chevron_down), null
                    )
                    saveForLaterAdapter.setShowMore(false)
                    saveForLaterAdapter.notifyDataSetChanged()
                } else {
                    binding.valueTwelveText.text = getString(CoreR.string.text_show_less)
                    binding.valueTwelveText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(requireContext(), CommonR.drawable.ic_chevron_up), null
                    )
                    saveForLaterAdapter.setShowMore(true)
                    saveForLaterAdapter.notifyDataSetChanged()
                }
            }
        } else {
            binding.valueElevenText.text =
                if (getCart().sectionHeader != null && !getCart().sectionHeader?.saveForLater.isNullOrEmpty()) {
                    getCart().sectionHeader?.saveForLater
                } else ""
            binding.summaryCard.visibility = View.VISIBLE
            binding.sectionText.visibility = View.VISIBLE
            binding.recommendList.visibility = View.GONE
            binding.frameLayout.visibility = View.GONE
        }
    }

    /**
     * Opens the know-more sheet with the configured header and HTML description. When the
     * configuration lacks it, nothing opens.
     */
    internal fun showMinQtyKnowMore() {
        val minQtyKnowMore = viewModel.configurationResponse?.result?.configDetails?.minQtyKnowMore
        if (minQtyKnowMore != null) {
            val fragment: Fragment = FreeDoctorConsultationFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFreeConsultation", false)
            bundle.putBoolean("isHtml", true)
            bundle.putString("messageTitle", minQtyKnowMore.header)
            bundle.putString("messageText", minQtyKnowMore.description)
            fragment.arguments = bundle
            addChildFragment(fragment, "MinQtyKnowMore")
        }
    }

    internal fun showRemoveProduct(productDetails: ProductDetails, position: Int) {
        // The first action removes the line and logs the bin event. The second saves the product
        // for later, or sends a guest to sign-in, and logs the save event.
        addChildFragment(
            RemoveProductFragment(
                {
                    viewModel.removeCartItem(productDetails)
                    trackBinPopupClosed()
                },
                {
                    if (basePreference.isGuestUser()) {
                        openSignInActivity()
                    } else {
                        viewModel.setSaveForLater(productDetails)
                    }
                    trackBinPopupOpened()
                }
            ),
            "MinQtyKnowMore"
        )
    }

    /**
     * isOtherCouponApplied is refreshed before getItemLevelDiscount because the ladder check reads
     * it. A new adapter is built on every cart render from the view model's locally updated items.
     * Its update callback refetches the cart and logs "Cart Updated". A failure is logged and
     * leaves the previous adapter in place.
     */
    private fun setCartItemsAdapter(medicineCartDetails: MedicineCartDetails?) {
        try {
            viewModel.isOtherCouponApplied =
                itemLevelDisViewModel.isCouponInvalidForAmount(
                    viewModel.promoCodesResponse.value?.promoCodeLists ?: emptyList(),
                    medicineCartDetails?.appliedCoupons ?: ""
                )
            val itemLevelDiscount = getItemLevelDiscount(medicineCartDetails)
            val medicinesHeader =
                if (getCart().sectionHeader != null && !getCart().sectionHeader?.medicines.isNullOrEmpty()) {
                    getCart().sectionHeader?.medicines
                } else ""
            val otherProductsHeader =
                if (getCart().sectionHeader != null && !getCart().sectionHeader?.otherProducts.isNullOrEmpty()) {
                    getCart().sectionHeader?.otherProducts
                } else ""
            val adapter = MedicineCartAdapter(
                medicinesHeader,
                otherProductsHeader,
                requireContext(),
                viewModel,
                viewModel.getLocalUpdatedCartItems(),
                itemLevelDiscount,
                viewModel.nfmBannersResponse.value?.itemLevelCouponsContent,
                viewModel.getImageBasePath(),
                viewModel.primeProductsCode,
                viewModel.interCityProductList,
                SubscriptionState.getInstance().subscriptionEdit,
                viewModel.stockUnAvailabilityProductsList,
                cartHelper,
                { productCode: Int -> navigateToProductDetails(productCode) },
                { showMinQtyKnowMore() },
                {
                    viewModel.getCart()
                    viewModel.setWebEngageTrackEvent("Cart Updated")
                },
                { product: ProductDetails, position: Int -> showRemoveProduct(product, position) },
                { showConfirmationDialogForRevert() }
            )
            binding.cartList.adapter = adapter
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logException("setCartItemsAdapter", e)
        }
    }

    /**
     * The fifth card is hidden for guests. Both search entries open the search screen. The section
     * titles come from the configuration's cart header and are empty when it lacks them.
     */
    private fun setupClickListeners() {
        binding.fifthCard.setVisible(!basePreference.isGuestUser())
        binding.valueSixText.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        binding.titleText.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        binding.couponSection.titleText.text =
            if (getCart().sectionHeader != null && !getCart().sectionHeader?.featuredProducts.isNullOrEmpty()) {
                getCart().sectionHeader?.featuredProducts
            } else ""
        binding.couponSection.topContainer.setOnClickListener {
            startActivity(Intent(requireContext(), MostSellingProductActivity::class.java))
        }
        binding.valueNineText.text =
            if (getCart().sectionHeader != null && !getCart().sectionHeader?.recentlyViewed.isNullOrEmpty()) {
                getCart().sectionHeader?.recentlyViewed
            } else ""
        binding.valueTenText.setOnClickListener {
            val intent = Intent(requireContext(), MostSellingProductActivity::class.java)
            intent.putExtra("IS_RECENTLY_VIEWD", true)
            startActivity(intent)
        }
        binding.discountText.setOnClickListener { onProceedClicked() }
        // A switched cart offers to revert. Otherwise the switched flag is cleared before the
        // alternate-cart screen is launched through the host callback.
        binding.fourthCard.setOnClickListener {
            if (viewModel.isAlternateProductSwitchedAlteastOnce) {
                showConfirmationDialogForRevert()
            } else {
                CheckoutStateHolder.setCartSwitched(false)
                showAlternateCart()
            }
        }
    }

    /**
     * With proceedAfterUpdate, a one-shot observer runs the address and checkout step on the first
     * cart value delivered to it and then removes itself. The product is always added with
     * quantity 1.
     */
    internal fun addToCart(productCode: Int, proceedAfterUpdate: Boolean = true) {
        if (proceedAfterUpdate) {
            val observer = object : Observer<MedicineCartDetails> {
                override fun onChanged(value: MedicineCartDetails) {
                    checkAddressAndProceed()
                    cartHelper.cartLiveData.removeObserver(this)
                }
            }
            cartHelper.cartLiveData.observe(this, observer)
        }
        cartHelper.addToCart(productCode, 1, true)
    }

    /**
     * The finally block always decides the next step, even after a parse failure, and then uses
     * the threshold of 0. The value shown is the cart's shipping charge, not the amount still
     * missing. For example, a non-member with a 199 threshold, 150 of merchandise and a positive
     * charge sees the NFM dialog. M2 payment deeplinks skip the dialog.
     */
    private fun checkDeliveryCharges(isPrime: Boolean) {
        var thresholdAmount = BigDecimal.ZERO

        try {
            val config = getConfigurationResponse()
            val medicineCartDetails = cartHelper.cartLiveData.value

            if (config?.result != null &&
                config.result.configDetails != null &&
                config.result.configDetails.deliveryChargePrompt != null &&
                config.result.configDetails.deliveryChargePrompt.enabledAndroid == true
            ) {
                val deliveryPrompt = config.result.configDetails.deliveryChargePrompt
                val amount = if (isPrime) deliveryPrompt.nfmAmount else deliveryPrompt.nonNFMAmount

                if (medicineCartDetails != null && medicineCartDetails.shippingChargesFinal > BigDecimal.ZERO) {
                    if (amount!! > medicineCartDetails.merchValueTotal) {
                        thresholdAmount = medicineCartDetails.shippingCharge
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("checkDeliveryCharges", e.message, e)
        } finally {
            if (thresholdAmount > BigDecimal.ZERO && !isPrime && !CheckoutStateHolder.isM2PaymentDeeplink()) {
                showNfmDialog(thresholdAmount)
            } else {
                checkAddressAndProceed()
            }
        }
    }

    /**
     * The checks run in order: out-of-stock lines first, then minimum quantities, then the new-prescription warning, then
     * the NFM popup. Only when none applies does checkout start directly.
     */
    private fun onProceedClicked() {
        // Out-of-stock lines get their alternates offered before checkout.
        if (viewModel.isOutOfStockProductInCart) {
            startActivity(Intent(requireContext(), OutOfStockAlternateActivity::class.java))
        } else if (viewModel.minOrderQtyNotMetMap.isNotEmpty() && viewModel.isMinQtyCheckEnabled()) {
            showMinOrderQtyError()
        } else {
            val details = viewModel.medicineCartDetails.value
            // Only an edited order that added new prescription items asks the customer to confirm
            // before proceeding.
            if (details != null && details.isEdited && OutOfStockCartState.getNewRxIdList().isNotEmpty()) {
                showNewPrescriptionWarning()
            } else if (viewModel.nfmBannersResponse.value?.cartPopupText?.enabledAndroid == true) {
                // The value passed to checkDeliveryCharges is whether the NFM offer does not apply
                // (it applies when enabled and not a member), not a customer-details flag.
                val isNfmApplicable = viewModel.nfmBannersResponse.value?.isPrime == false
                checkDeliveryCharges(!isNfmApplicable)
            } else {
                checkAddressAndProceed()
            }
        }
    }

    /**
     * A non-empty digitized list goes straight to confirmation with its size. An empty or null
     * list opens the prescription upload. Failures are logged under an anonymous object's class
     * name.
     */
    private fun handleDigitizedRxList(digitizedRxList: List<DigitizedRxList>?) {
        try {
            if (digitizedRxList != null) {
                if (digitizedRxList.isNotEmpty()) {
                    openOrderConfirmation(digitizedRxList.size)
                } else {
                    openPrescriptionActivity()
                }
            } else {
                openPrescriptionActivity()
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logException(object {}.javaClass.name, e)
        }
    }

    /**
     * Shown through the parent fragment manager with the cart's current coupon discount.
     */
    private fun showCouponSavedDialog() {
        CouponSavedDialogFragment(viewModel.medicineCartDetails.value?.couponDiscountTotal)
            .show(parentFragmentManager, "couponSavedDialog")
    }

    /**
     * Reparses the stored configuration on every call. Any missing level yields an empty Cart,
     * which is why each caller checks sectionHeader for null.
     */
    private fun getCart(): Cart {
        return getConfigurationResponse()?.result?.configDetails?.pageHeader?.cart ?: Cart()
    }

    /**
     * The blocks below run in order, and later ones overwrite earlier labels: the config prompt,
     * then the matching promo entry, then the M2 or expiry saving, then the prime-renewal texts.
     * The click listener captures this call's details, so tapping opens the dialog for the last
     * rendered cart.
     */
    private fun updatePromoSection(medicineCartDetails: MedicineCartDetails?) {
        binding.listLayout.setOnClickListener {
            if (medicineCartDetails != null) {
                showPromoCodeDialog(medicineCartDetails)
            }
        }
        val activity = activity
        binding.couponText.text = if (activity != null) viewModel.getCartCouponText(activity) else null
        val cartCouponCode = viewModel.getCartCouponCode()
        binding.checkoutLayout.visibility = if (viewModel.isDpcoCartApplicable()) View.VISIBLE else View.GONE
        binding.labelSevenText.text = viewModel.getDpcoCartText()
        val response = viewModel.configurationResponse
        // Promo entry is disabled for M2, edited, renewal and expiry-prime carts, which also fail
        // the guard in showPromoCodeDialog.
        val isPromoCodeEnabled = !(viewModel.isM2Cart() || viewModel.isFromEditOrder) &&
            !CheckoutStateHolder.isRenewPrime() && !CheckoutStateHolder.isExpiryPrime()
        binding.listLayout.isClickable = isPromoCodeEnabled
        binding.listLayout.isEnabled = isPromoCodeEnabled
        // The checkbox is ticked when a code is present and the server says it really applied, or
        // for a method-2 cart regardless of code.
        binding.firstCheckBox.isChecked =
            !TextUtils.isEmpty(cartCouponCode) && medicineCartDetails?.couponActuallyApplied == true ||
                medicineCartDetails != null && medicineCartDetails.isMethod2
        // A null actually-applied flag counts as applied here, so a code shows whenever one exists
        // unless the server said false.
        binding.addressText.text =
            if (medicineCartDetails != null && medicineCartDetails.isMethod2 ||
                !TextUtils.isEmpty(cartCouponCode) && medicineCartDetails?.couponActuallyApplied != false
            ) cartCouponCode else getString(CoreR.string.text_apply_promo_code)

        if (!TextUtils.isEmpty(cartCouponCode) && medicineCartDetails?.couponActuallyApplied != false ||
            response == null ||
            response.result == null ||
            response.result.configDetails == null ||
            TextUtils.isEmpty(response.result.configDetails.cartPromoCodeText)
        ) {
            binding.labelEightText.text = ""
            binding.labelEightText.setVisible(false)
        } else {
            binding.labelEightText.text = response.result.configDetails.cartPromoCodeText
            binding.labelEightText.setVisible(true)
        }

        val promoCodes = viewModel.promoCodesResponse.value?.promoCodeLists
        if (promoCodes != null) {
            if (medicineCartDetails?.couponActuallyApplied == true) {
                for (promoCode in promoCodes) {
                    if (cartCouponCode.equals(promoCode.couponCode, ignoreCase = true)) {
                        binding.labelEightText.text =
                            if (!TextUtils.isEmpty(promoCode.description)) promoCode.description else ""
                        binding.labelEightText.setVisible(true)
                        binding.labelNineText.setVisible(true)
                        binding.labelNineText.text = getPromoSavingText(promoCode)
                        break
                    }
                }
            } else {
                binding.labelEightText.text = ""
                binding.labelEightText.setVisible(false)
                binding.labelNineText.setVisible(false)
            }
        }

        // For example, an M2 discount of "15" shows the saving label with "15%". An empty or zero
        // discount hides it.
        if (M2Helper.getInstance().isM2Order() || CheckoutStateHolder.isExpiryPrime() ||
            medicineCartDetails != null && medicineCartDetails.isMethod2
        ) {
            binding.labelNineText.visibility =
                if (!TextUtils.isEmpty(viewModel.getM2CouponDiscount()) &&
                    viewModel.getM2CouponDiscount().toDouble() > 0.0
                ) View.VISIBLE else View.GONE
            binding.labelNineText.text = String.format(
                resources.getString(CoreR.string.text_promo_saving),
                viewModel.getM2CouponDiscount() + "%"
            )
        }

        // Renewals show the subscription description. Their saving percent reads 0 when the coupon
        // discount is exactly zero, and otherwise uses the subscription discount.
        if (CheckoutStateHolder.isRenewPrime() && medicineCartDetails != null) {
            binding.labelEightText.text = viewModel.getSubscriptionDescription()
            binding.labelNineText.visibility =
                if (!TextUtils.isEmpty(viewModel.getSubscriptionDiscount()) &&
                    viewModel.getSubscriptionDiscount().toDouble() > 0.0
                ) View.VISIBLE else View.GONE
            val couponDiscount = medicineCartDetails.couponDiscountTotal
            binding.labelNineText.text = String.format(
                resources.getString(CoreR.string.text_promo_saving),
                "${
                    if (couponDiscount != null && couponDiscount.compareTo(BigDecimal.ZERO) == 0) 0
                    else viewModel.getSubscriptionDiscount()
                }%"
            )
        }

        // The promo row and its divider hide only for a renewal without a coupon code. The
        // relative layout hides for every renewal.
        binding.relativeLayout.visibility =
            if (CheckoutStateHolder.isRenewPrime()) View.GONE else View.VISIBLE
        binding.listLayout.visibility =
            if (TextUtils.isEmpty(cartCouponCode) && CheckoutStateHolder.isRenewPrime()) View.GONE else View.VISIBLE
        binding.secondRow.visibility =
            if (TextUtils.isEmpty(cartCouponCode) && CheckoutStateHolder.isRenewPrime()) View.GONE else View.VISIBLE
    }

    /**
     * Works with the top three coupons by amount. A banner is built only when the ladder check
     * passes for this guest state and other-coupon flag; otherwise the result is null and the
     * adapter shows no ladder.
     */
    private fun getItemLevelDiscount(medicineCartDetails: MedicineCartDetails?): CouponLadderViewModel.CartBanner? {
        var itemLevelDiscount: CouponLadderViewModel.CartBanner? = null
        val topCoupons = itemLevelDisViewModel.getTopAmountCoupons(
            viewModel.promoCodesResponse.value?.promoCodeLists, 3
        )
        if (itemLevelDisViewModel.shouldShowLadderBanner(
                topCoupons,
                viewModel.nfmBannersResponse.value?.itemLevelCouponsContent,
                basePreference.isGuestUser(),
                viewModel.isOtherCouponApplied
            )
        ) {
            itemLevelDiscount = itemLevelDisViewModel.getCartBanner(
                medicineCartDetails,
                topCoupons,
                viewModel.nfmBannersResponse.value?.itemLevelCouponsContent
            )
        }
        return itemLevelDiscount
    }

    /**
     * Confirming logs the event, clears the switched flag and reverts to the original cart. Cancel
     * and negative do nothing.
     */
    internal fun showConfirmationDialogForRevert() {
        val warningDialog = CommonWarningDialog()
        warningDialog.configure(
            object : CommonWarningDialog.CommonWarningDialogListener {
                override fun onCancelled(value: String?) {}

                override fun onPositiveClicked(value: String?) {
                    googleAnalyticsHelper.sendEvent(
                        "Alt Cart",
                        "Click-Revert to original button",
                        "Cart page"
                    )
                    CheckoutStateHolder.setCartSwitched(false)
                    viewModel.revertOriginalCart()
                }

                override fun onNegativeClicked(value: String?) {}
            },
            getString(CommonR.string.text_revert_cart),
            getString(CommonR.string.text_revert_org_cart_conf_desc),
            getString(SubscriptionR.string.text_yes_subscription),
            getString(CoreR.string.text_no),
            "AlternateCart",
            null
        )
        addChildFragment(warningDialog, "M2UpdationWarningDialog")
    }

    /**
     * Any parse failure returns null, so callers treat a corrupt stored configuration like a
     * missing one.
     */
    private fun getConfigurationResponse(): ConfigurationResponse? {
        return try {
            Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The applied status and next-tier index come from the cart helper's cart, while the tier
     * banner, thresholds and progress come from the view model's details. Choosing a coupon marks
     * it item-level, which the appliedCouponPopUp observer later clears. Committing with state
     * loss lets the sheet be added even after state is saved, but it may then be dropped.
     */
    private fun showDiscountCouponSheet() {
        val medicineCartDetails = viewModel.medicineCartDetails.value
        val topCoupons = itemLevelDisViewModel.getTopAmountCoupons(
            viewModel.promoCodesResponse.value?.promoCodeLists, 3
        )
        val sortedCoupons = itemLevelDisViewModel.updateAppliedStatus(
            topCoupons,
            itemLevelDisViewModel.getPayableAmount(cartHelper.cartLiveData.value),
            cartHelper.cartLiveData.value?.appliedCoupons,
            cartHelper.cartLiveData.value?.couponActuallyApplied ?: false
        )
        val nextCouponIndex = itemLevelDisViewModel.findLastTierIndex(
            topCoupons,
            itemLevelDisViewModel.getPayableAmount(cartHelper.cartLiveData.value).toDouble()
        )
        val isCouponInList = itemLevelDisViewModel.containsCoupon(medicineCartDetails?.appliedCoupons ?: "", topCoupons)
        val itemLevelDiscount = itemLevelDisViewModel.buildNextTierBanner(
            nextCouponIndex,
            isCouponInList,
            topCoupons,
            medicineCartDetails?.appliedCoupons,
            itemLevelDisViewModel.getPayableAmount(medicineCartDetails).toDouble(),
            medicineCartDetails?.couponDiscountTotal?.toDouble() ?: 0.0,
            viewModel.nfmBannersResponse.value?.itemLevelCouponsContent
        )
        val couponThresholds = itemLevelDisViewModel.getCouponThresholds(
            topCoupons,
            itemLevelDisViewModel.getPayableAmount(medicineCartDetails)
        )
        val progress = itemLevelDisViewModel.calculateProgressPercent(
            couponThresholds,
            itemLevelDisViewModel.getPayableAmount(medicineCartDetails)
        )
        val listener = object : ItemLevelDiscountFragmentDialog.CouponSelectListener {
            override fun onCouponSelected(code: String) {
                viewModel.isItemLevelCouponApplied = true
                viewModel.isOtherCouponApplied = false
                viewModel.applyPromoCode(code)
            }
        }
        val dialog = ItemLevelDiscountFragmentDialog(
            sortedCoupons,
            progress,
            couponThresholds,
            itemLevelDiscount,
            listener,
            viewModel.nfmBannersResponse.value?.itemLevelCouponsContent ?: ItemLevelCouponsContent()
        )
        requireActivity().supportFragmentManager.beginTransaction().add(dialog, "CANCEL_ORDER").commitAllowingStateLoss()
    }

    /**
     * Yes continues checkout as is. No first runs getOrderInit and continues in its callback.
     */
    private fun showNewPrescriptionWarning() {
        val warningDialog = CommonWarningDialog()
        warningDialog.configure(
            object : CommonWarningDialog.CommonWarningDialogListener {
                override fun onCancelled(value: String?) {}

                override fun onPositiveClicked(value: String?) {
                    checkAddressAndProceed()
                }

                override fun onNegativeClicked(value: String?) {
                    viewModel.getOrderInit { checkAddressAndProceed() }
                }
            },
            resources.getString(CoreR.string.text_new_prescription_needed_title),
            resources.getString(CoreR.string.text_new_prescription_needed_desc),
            resources.getString(SubscriptionR.string.text_yes_subscription),
            resources.getString(CoreR.string.text_no_and_revert),
            "m2UpdateWarning",
            null
        )
        addChildFragment(warningDialog, "M2UpdationWarningDialog")
    }

    /**
     * Nothing opens without configuration. Update raises each short line to its minimum, and
     * delete removes every line that misses its minimum.
     */
    private fun showMinOrderQtyError() {
        val configDetails = viewModel.configurationResponse?.result?.configDetails
        if (configDetails != null) {
            val warningDialog = CommonWarningDialog()
            warningDialog.configure(
                object : CommonWarningDialog.CommonWarningDialogListener {
                    override fun onCancelled(value: String?) {}

                    override fun onPositiveClicked(value: String?) {
                        viewModel.updateToMinQty()
                    }

                    override fun onNegativeClicked(value: String?) {
                        viewModel.removeAllMinQtyNotMetProducts()
                    }
                },
                configDetails.minQtyError.header,
                configDetails.minQtyError.description,
                configDetails.minQtyError.btnTxtUpdate,
                configDetails.minQtyError.btnTxtDelete,
                "MIN_ORDER_QTY",
                null
            )
            addChildFragment(warningDialog, "minOrderQtyError")
        }
    }

    /**
     * Applied super cash with a positive amount ticks the box, shows the used amount and disables
     * the row. Otherwise the box is unticked, the row enabled and the usable balance shown. If the
     * customer just tried to apply with no positive balance, super cash is turned off and a
     * snackbar explains why. Both branches hide the row for M2, edited and renewal carts.
     */
    private fun handleSuperCash(medicineCartDetails: MedicineCartDetails) {
        binding.firstRow.setOnClickListener { viewModel.applySuperCash() }
        CheckoutStateHolder.setNMSSuperCashApplied(medicineCartDetails.isUseSuperCash)
        val isSuperCashApplied = medicineCartDetails.isUseSuperCash
        val usedWalletAmount = medicineCartDetails.usedWalletAmount
        val isCouponDisabled = (viewModel.isM2Cart() || viewModel.isFromEditOrder)
        val cashbackUsableBalance = viewModel.netmedsWalletBalance.value?.cashbackUsableBalance
        if (isSuperCashApplied && usedWalletAmount != null && usedWalletAmount.nmsSuperCash != null &&
            usedWalletAmount.nmsSuperCash.compareTo(BigDecimal.ZERO) > 0
        ) {
            binding.secondCheckBox.isChecked = true
            binding.labelFourText.visibility =
                if (!TextUtils.isEmpty(usedWalletAmount.nmsSuperCash.toString())) View.VISIBLE else View.GONE
            binding.labelFourText.text = String.format(
                "%s  ₹ %s",
                getString(WalletR.string.nms_used_balance),
                if (!TextUtils.isEmpty(usedWalletAmount.nmsSuperCash.toString()))
                    usedWalletAmount.nmsSuperCash.toString() else ""
            )
            binding.firstRow.isEnabled = false
            binding.firstRow.visibility =
                if (!isCouponDisabled && !CheckoutStateHolder.isRenewPrime()) View.VISIBLE else View.GONE
            binding.labelSixText.visibility =
                if (isCouponDisabled || CheckoutStateHolder.isRenewPrime()) View.GONE else View.VISIBLE
        } else {
            binding.labelFourText.visibility = View.GONE
            binding.secondCheckBox.isChecked = false
            binding.firstRow.isEnabled = true
            if (viewModel.isOnApplyNMSSuperCash &&
                (cashbackUsableBalance == null || cashbackUsableBalance.compareTo(BigDecimal.ZERO) <= 0)
            ) {
                viewModel.disableSuperCash()
                SnackbarHelper.show(
                    binding.root,
                    requireContext(),
                    getString(WalletR.string.text_super_cash_not_applicable_cart)
                )
            }
            binding.labelFourText.text = String.format(
                "%s  ₹ %s",
                getString(WalletR.string.nms_usable_balance),
                if (!TextUtils.isEmpty(cashbackUsableBalance.toString())) cashbackUsableBalance.toString() else ""
            )
            binding.firstRow.visibility =
                if (!isCouponDisabled && !CheckoutStateHolder.isRenewPrime()) View.VISIBLE else View.GONE
            binding.labelSixText.visibility =
                if (isCouponDisabled || CheckoutStateHolder.isRenewPrime()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Most observers use the fragment as owner, but the cart details use the view lifecycle, so
     * handleCartDetails never runs without a view. The loader observer is shared by two sources,
     * so the last emission from either decides visibility.
     */
    private fun observeViewModel() {
        viewModel.primeBannerResponse.observe(this) { showPrimeBanners(it) }
        viewModel.savedForLaterResponse.observe(this) { updateSaveForLater(it) }
        viewModel.promoCodesResponse.observe(this) { showPromoCodeFromList(it) }
        viewModel.nfmBannersResponse.observe(this) { showNfmBannerSlider(it) }
        viewModel.recentlyViewedProducts.observe(this) { updateRecentlyViewedProducts(it) }
        viewModel.mostSellingResponse.observe(this) { updateFeaturedProducts(it) }
        viewModel.medicineCartDetails.observe(viewLifecycleOwner) { handleCartDetails(it) }
        viewModel.alternateCartResponse.observe(this) { updateAlternateCartSection(it) }
        viewModel.showItemLevelPopUp.observe(this) { isShown: Boolean ->
            if (isShown) {
                showDiscountCouponSheet()
            }
        }
        viewModel.appliedCouponPopUp.observe(this) { isSaved: Boolean ->
            if (isSaved) {
                viewModel.isItemLevelCouponApplied = false
                showCouponSavedDialog()
            }
        }
        viewModel.errorMessage.observe(this) { message: String? ->
            SnackbarHelper.showWithAnchor(
                binding.root,
                requireContext(),
                message,
                binding.seventhLayout
            )
        }
        val loaderObserver = Observer<Boolean> { isLoading ->
            mProgressLoader?.setVisible(isLoading)
        }
        viewModel.progressLiveData.observe(this, loaderObserver)
        cartHelper.loaderLiveData.observe(this, loaderObserver)
        // Super cash texts change only for the non-null fields of the response.
        viewModel.superCashUpdate.observe(this) { response: PromoCodesResponse ->
            val appliedCoupon = response.mstarSuperCash
            if (appliedCoupon != null) {
                val couponCode = appliedCoupon.couponCode
                if (couponCode != null) {
                    binding.taxText.text = couponCode
                }
                val description = appliedCoupon.description
                if (description != null) {
                    binding.headerText.text = description
                }
            }
        }
    }

    override fun showWebApiErrorView(show: Boolean) {
    }

    override fun refreshOnResume() {
    }

    override fun showNoNetworkView(isVisible: Boolean) {
    }

    /**
     * The result carries a basic-response JSON. Its cart is round-tripped through Gson to become
     * MedicineCartDetails, whose lines set the alternate flags; the cart is then refetched.
     * Nothing happens without data or the CART_DETAILS extra.
     */
    fun onActivityResultReceived(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val extras = data.extras
            if (extras != null) {
                val json = extras.getString("CART_DETAILS")
                if (json != null) {
                    val details = Gson().fromJson(json, MStarBasicResponseTemplateModel::class.java)
                        .result.cartDetails
                    webEngageHelper.trackCartUpdated(details!!, viewModel.cartProductFullDetails)
                    CheckoutStateHolder.setCartSwitched(true)
                    val medicineCartDetails = Gson().fromJson(
                        Gson().toJson(details),
                        MedicineCartDetails::class.java
                    )
                    // Both flags are cleared before the refetch so the cart reloads as a normal,
                    // switched cart.
                    CheckoutStateHolder.setInitiateCheckoutCalled(false)
                    CheckoutStateHolder.setReloadCart(false)
                    // Every line's switched and available flags go to the view model in line
                    // order, before the section is redrawn.
                    medicineCartDetails?.lines?.forEach { cartItem ->
                        viewModel.updateAlternateFlags(
                            cartItem.isAlternateSwitched,
                            cartItem.isAlternateAvailable
                        )
                    }
                    // The section is refreshed from cartHelper's substitution; the lines are
                    // refetched, as the view model's own switch does, with the alternates checked
                    // again (the checkout flag was reset above).
                    updateAlternateCartSection(cartHelper.alternateCartData.value)
                    viewModel.getCart()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MstarCartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels pending prime-banner scrolls so no runnable touches the pager after the view is
        // gone.
        primeBannerHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * readArguments must follow onCreateView because it may show a snackbar on the binding. Click
     * listeners and observers are set before the first fetch so its result is drawn.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setWebEngageTrackEvent("Cart Viewed")
        readArguments()
        viewModel.initOnResume()
        setupClickListeners()
        observeViewModel()
        viewModel.refreshCartData()

        // A reorder that is neither an edit nor a prescription order starts checkout. An edited
        // non-prescription reorder loads the alternate cart. Everything else just fetches the
        // cart. A missing cart id is sent as 0.
        if (!CheckoutStateHolder.isEditOrder() &&
            CheckoutStateHolder.isFromReOrder() &&
            !CheckoutStateHolder.isPrescriptionOrder()
        ) {
            viewModel.initiateCheckout(cartHelper.cartLiveData.value?.id ?: 0)
        } else if (CheckoutStateHolder.isFromReOrder() && !CheckoutStateHolder.isPrescriptionOrder()) {
            viewModel.getAlternateCart(cartHelper.cartLiveData.value?.id ?: 0)
        } else {
            viewModel.getCart()
        }

        // The payment-details header comes from the configuration and is empty when it is not set.
        binding.valueEightText.text = if (getCart().sectionHeader != null) {
            if (!TextUtils.isEmpty(getCart().sectionHeader?.paymentDetails)) {
                getCart().sectionHeader?.paymentDetails
            } else {
                ""
            }
        } else {
            ""
        }
    }

    override fun onAction() {
    }

    /**
     * Implemented by the host, which receives the intent built in showAlternateCart and decides
     * how to launch it.
     */
    interface Accreditation {
        fun launchAlternateCart(intent: Intent)
    }

    companion object {
        /**
         * Written by updateAlternateCartSection and read in its not-revert branch. Being in the
         * companion, it is shared by all instances.
         */
        private var totalSavings: BigDecimal = BigDecimal.ZERO
    }
}

/**
 * Private to this file and applies to every View here, including the progress bar and the page
 * indicator, delegating to the shared extension.
 */
private fun View.setVisible(visible: Boolean) = AppExtensionsKt.setVisible(this, visible)
