/*
 * Drives the checkout payment screen for pharmacy carts, doctor consultations and diagnostic
 * tests. paymentProcess reports which kind of payment is active, and isFromPayment marks the
 * pharmacy cart path. paymentProcess must be assigned before setUp runs, and setUp must run before
 * any other method. It stores the binding, the preferences and the PaymentInterface that almost
 * every method uses, then starts loading payment methods. Network steps go through
 * initiateApiCall, which maps a numeric transaction id to a repository call that receives this
 * object; onSyncResponse and onFailed switch on the same ids. Each handler may start the next id,
 * so a checkout runs as a chain such as customer creation, cart load, gateway list, wallet balance
 * and order placement. Wallet, voucher and cart flags are kept in PaymentDataStore between these
 * steps.
 */
package viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources2.BaseViewModel
import app.resources2.CommonUtils
import booking.BookingStore
import com.google.gson.Gson
import com.obretia.netmeds.base.model.AppliedVoucher
import com.obretia.netmeds.base.model.CashOnDeliveryOtpAuthResponse
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewayList
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import com.obretia.netmeds.base.model.WebEngageModel
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment
import com.simpl.android.fingerprint.SimplFingerprint
import consult.ConsultationListener
import consultation.ConsultationServiceManager
import consultmodel.AppliedCoupon
import app.consultation.ApplyCouponResponse
import consultmodel.ConsultationCoupon
import consultmodel.ConsultationMessage
import app.consultation.CouponListResponse
import consultmodel.DoctorInformation
import app.consultation.MedicineInfoResponse
import app.consultation.PaymentStatusResponse
import consultmodel.ProblemOption
import consultmodel.Speciality
import consultrequest.ConsultationPaymentUpdate
import consultrequest.CouponApplyRequest
import consultrequest.CouponRequestDetails
import consultrequest.IvrPaymentRequest
import consultrequest.PaymentEventRequest
import consultrequest.PaymentFailureDetails
import consultrequest.PaymentStatusInfo
import databinding.FragmentPaymentBinding
import diagnosticrequest.DiagnosticOrderRequest
import app.order.DiagnosticPaymentListRequest
import helper.AudienceAnalyticsHelper
import app.analytics.NetmedsPreferences
import helper.BranchEventHelper
import app.analytics.DateTimeUtils
import helper.ExceptionLogger
import app.analytics.AnalyticsLogger as FirebaseAnalyticsHelper
import app.analytics.AnalyticsTracker as GoogleAnalyticsHelper
import helper.PrescriptionUploadStore
import app.analytics.WebEngageHelper
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import juspaymodel.JusPaySessionResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentProcess
import app.payment2.PaymentUtils
import paymentmodel.ConsultationCartResponse
import paymentmodel.CredEligibilityResponse
import paymentmodel.CustomerResponse
import app.payment2.PaymentCallback
import paymentmodel.PaymentMethodsData
import paymentmodel.PriceRow
import repository.PaymentRepository
import session.OrderDataStore
import session.PaymentDataStore

/**
 * Serves as the listener for consultation service callbacks, PaymentProcess events and the
 * cash-on-delivery OTP dialog. The same instance is therefore handed as the callback target to
 * ConsultationServiceManager, to the repository and to showCodOtpDialog.
 */
class PaymentViewModel(
    application: Application,
    private val repository: PaymentRepository,
    private val fireBaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val googleAnalyticsHelper: GoogleAnalyticsHelper,
    private val webEngageHelper: WebEngageHelper
) : BaseViewModel(application), ConsultationListener, PaymentProcess.Listener,
    CashOnDeliveryOtpAuthFragment.CodAuthListener {
    /**
     * Assigned from outside before setUp, which calls its initialize. Most methods read the net
     * payable, the selected method, the applied coupon and the order ids from it, so touching any
     * of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var paymentProcess: PaymentProcess
    private var amazonBalance = 0.0
    private var cartDetails: MStarCartDetails? = null
    /**
     * The first sub category of gateway group 5, captured by filterPaymentGateways. It is passed
     * to navigateToPaymentFailure and returned by getCodPaymentDetails, and stays null until a
     * filter run sees that group with at least one entry.
     */
    private var codPaymentDetails: PaymentGatewaySubCategory? = null
    /**
     * Computed once in setUp by isCodAuthOtpEnabled and only read afterwards. A configuration
     * change after setUp is not picked up until setUp runs again.
     */
    private var isCodAuthEnabled = false
    /**
     * Set through setCodRetry and handed to paymentProcess.proceedWithCod. It is reset to false
     * when the OTP dialog is cancelled, when an OTP call fails or returns an empty body, and when
     * the first OTP request reports a false status.
     */
    private var isCodFromRetry: Boolean = false
    private var isCredEligible: Boolean = false
    /**
     * Set in setUp; true selects the cart path. On that path vouchers are disabled, net payable is
     * taken from the cart, wallet balances are merged into the gateway list and price rows are
     * built from the cart.
     */
    private var isFromPayment: Boolean = false
    /**
     * Set by each wallet balance response and copied onto every parent-7 entry by
     * updatePaymentGatewayList. While those entries carry the error flag,
     * onPaymentSubCategorySelected ignores selections of them.
     */
    private var isMahaCbServerError: Boolean = false
    private lateinit var mBasePreference: NetmedsPreferences
    private lateinit var mBinding: FragmentPaymentBinding
    private var mDateTimeUtils: DateTimeUtils? = null
    /**
     * The id that onRetryClick hands to retryTransaction. It is written by onFailed on every
     * failure, by onApiFailure, and by applyConsultationCoupon when offline.
     */
    private var mFailedTransactionId = 0
    private var mIsAmazonPayUpiActive = false
    private var mIsFormVoucherRemoval = false
    /**
     * Set in setUp and cleared on the first sub category selection. While true, a wallet balance
     * response with the wallet or super cash applied re-applies the balances through
     * onWalletSelectionChanged(null) instead of only refreshing the list.
     */
    private var mIsFromPaymentFailure = false
    private var mIsGooglePayActive = false
    /**
     * Both product flags are set only to true, by checkPrimeProducts, and nothing in this class
     * clears them. getProductType combines them into one of four labels.
     */
    private var mIsNonPrimeProduct: Boolean = false
    private var mIsPayTmUpiActive = false
    private var mIsPrimeProduct: Boolean = false
    /**
     * The gateway list handed in through onPaymentGatewayResponse. updatePaymentGatewayList edits
     * its entries in place (balances, checked state, removals) before showing them, and
     * isCardHidden reads its hideCard flag.
     */
    private var mPaymentGatewayResponse: MStarBasicResponseTemplateModel? = null
    private lateinit var mPaymentInterface: PaymentInterface
    /**
     * Parsed from each non-empty 50200 response, even when its status is not a success.
     * onCredEligibilityResponse edits this object and posts it to
     * paymentGatewayResponseMutableLiveData.
     */
    private var mPaymentListResponse: MStarBasicResponseTemplateModel? = null
    /**
     * Filled by the fingerprint callback started in initSimplFingerprint, so it stays null until
     * that callback has run.
     */
    private var mSimplFingerPrint: String? = null
    private var mWebEngageModel: WebEngageModel? = null
    /**
     * Total and usable maha cashback balances from the last wallet balance response.
     * updatePaymentGatewayList shows mahaCash minus the amount already used.
     * onWalletSelectionChanged(null) re-applies usableMahaCash only when both balances are above
     * zero.
     */
    private var mahaCash = 0.0
    /**
     * Written only when a failed maha cashback part of the wallet balance response carries a
     * reason text. It is shown as the server error text of parent-7 entries.
     */
    private var mahaCbServerErrorReason: String? = null
    /**
     * setNmsCash mirrors nmsCash into PaymentDataStore. nmsSuperCash is set alongside it from
     * cashbackUsableBalance.
     */
    private var nmsCash = 0.0
    private var nmsSuperCash = 0.0
    /**
     * The list last sorted by sortPaymentGateways; it is the same list object that is handed to
     * setPaymentGateways.
     */
    private var sortedPaymentLst: List<PaymentGatewayList>? = null
    private var usableMahaCash = 0.0
    private var webEngageProductDetailList: List<MStarProductDetails>? = null
    /**
     * Posted by onCredEligibilityResponse once a gateway list response has been parsed.
     */
    private val paymentGatewayResponseMutableLiveData: MutableLiveData<MStarBasicResponseTemplateModel> =
        MutableLiveData()
    private val applyCouponMutableLiveData: MutableLiveData<ApplyCouponResponse> = MutableLiveData()
    /**
     * Receives every emission of the diagnostic payment list request that starts after a
     * diagnostic order is created.
     */
    private val nmsWalletBalanceForDiagnosticsMutableLiveData: MutableLiveData<MStarBasicResponseTemplateModel> =
        MutableLiveData()
    /**
     * Ids of the sub categories under gateway group 4. collectStaticBanks appends them each time
     * showPaymentGateways has a non-empty list.
     */
    private val staticBankList: MutableList<String> = ArrayList()
    /**
     * Sent as the body of wallet update calls 51002 and 51003. The "cashback" key is set to 1.0 to
     * apply and 0.0 to remove. The "mahacashback" key carries the amount to redeem, or 0.0 to
     * remove. Keys are overwritten but never deleted, so a key written once goes out with every
     * later update.
     */
    private val cashBackMap: MutableMap<String, Double> = HashMap()
    /**
     * String form of the cart id from the last cart response, empty before one arrives. It is sent
     * with wallet balance calls 51001 and 900004.
     */
    private var cartId = ""
    /**
     * Sent as "specs" in the COD charges request and as the speciality of an IVR coupon payment.
     */
    var consultationSpecialization = ""
    /**
     * Customer id taken from the create-customer response; getUpdateCustomerRequest puts it into
     * the 50056 update.
     */
    private var mJusPayCreateCustomerId: String = ""
    /**
     * Vouchers rebuilt from the cart by updateAppliedVouchers and handed to the screen by
     * showAppliedVouchers.
     */
    private var mAppliedVoucherResponse: List<AppliedVoucher> = ArrayList()
    /**
     * Coupons from the last successful coupon list response. Each is marked applied when its code
     * matches the applied coupon's code.
     */
    private var mConsultationCouponList: MutableList<ConsultationCoupon> = ArrayList()
    /**
     * Gateway name and status stored by onConsultationPaymentRetry and read when the 318 request
     * body is built.
     */
    private var mConsultationRetryGatewayName: String = ""
    private var mConsultationRetryPaymentStatus: String = ""
    /**
     * credOfferText and isCredEligible come from the first eligibility of the first payment method
     * in onCredEligibilityResponse.
     */
    private var credOfferText: String = ""
    /**
     * All three LiveData fields are written with setValue, which LiveData allows only on the main
     * thread. The cart item count and net payable are posted at the end of every cart response;
     * net payable is also posted by fetchPaymentList.
     */
    private var cartItemsMutableLiveData = MutableLiveData<Int>()
    private var appliedVoucherMutableLiveData = MutableLiveData<List<AppliedVoucher>>()
    private var netPayableAmountMutableLiveData = MutableLiveData<Double>()

    /**
     * Sub id 3 maps to a fixed mode string; any other sub id uses the configured payment mode key.
     * getPaymentMode uses this for parent ids 2 and 6.
     */
    private fun getWalletPaymentMode(paymentGateway: PaymentGatewaySubCategory): String {
        return if (paymentGateway.subId == 3) "paytm" else getPaymentModeKey()
    }

    private fun getAppliedVoucherResponse(): List<AppliedVoucher> {
        return mAppliedVoucherResponse
    }

    /**
     * Parses the stored configuration JSON on each call. It returns true only when the COD OTP
     * flag is on and the payment is neither diagnostic nor consultation. A missing level in the
     * configuration gives false, and any exception, such as malformed JSON, is logged and also
     * gives false. It needs mBasePreference and an initialized paymentProcess, so setUp calls it
     * after both exist.
     */
    private fun isCodAuthOtpEnabled(): Boolean {
        try {
            val gson = Gson()
            val response = gson.fromJson(mBasePreference.getConfiguration(), ConfigurationResponse::class.java)
            if (response != null && response.result != null && response.result.configDetails != null && response.result.configDetails.cashOnDeliveryOtpAuth != null
                && response.result.configDetails.cashOnDeliveryOtpAuth.isCodOtpAuthEnabled && !paymentProcess.isDiagnosticPayment() && !paymentProcess.isConsultationPayment()) {
                return true
            }
            return false
        } catch (e: Exception) {
            ExceptionLogger.getInstance().logException("isCodAuthOtpEnabled", e.message, e)
            return false
        }
    }

    /**
     * Stores the id so that onRetryClick can re-run it, then shows the error view with its
     * payment-failure flag set.
     */
    private fun onApiFailure(failedTransactionId: Int) {
        mFailedTransactionId = failedTransactionId
        showApiErrorView(true)
    }

    private fun showApiErrorView(isFromCasePaymentFailure: Boolean) {
        mPaymentInterface.showApiError(isFromCasePaymentFailure)
    }

    // Payment methods and their sub categories are ordered by priority
    private fun sortPaymentGateways(paymentGatewayList: MutableList<PaymentGatewayList>): List<PaymentGatewayList> {
        // Sorting happens in place: the caller's list and each group's subList are reordered, and
        // the same object is stored and returned. Priorities 3, 1, 2 end up as 1, 2, 3. Entries
        // with equal priorities keep their order, because sortWith is stable.
        paymentGatewayList.sortWith { first, second ->
            compareValues(
                first.priority,
                second.priority
            )
        }
        for (paymentGatewayListModel in paymentGatewayList) {
            val paymentGatewaySubCategories = paymentGatewayListModel.subList
            paymentGatewaySubCategories.sortWith { first, second ->
                compareValues(
                    first.priority,
                    second.priority
                )
            }
        }
        setSortedPaymentList(paymentGatewayList)
        return paymentGatewayList
    }

    /**
     * Never returns null. With no coupon on paymentProcess, a new AppliedCoupon() is returned, so
     * callers can read code and description directly.
     */
    private fun getAppliedCouponOrDefault(): AppliedCoupon {
        return paymentProcess.getAppliedCoupon() ?: AppliedCoupon()
    }

    /**
     * Estimates the MRP as net payable divided by 0.6, so a net payable of 300 gives 500. A zero
     * or negative net payable gives 0. It is used only when a flat discount applies: directly by
     * getMrpTotal, and through getEstimatedDiscount by getDiscountAmount.
     */
    private fun getEstimatedMrpTotal(): Double {
        return if (paymentProcess.getNetPayable() > 0.0) paymentProcess.getNetPayable() / 0.6 else 0.0
    }

    /**
     * The estimate minus net payable: a payable of 300 gives 500 - 300 = 200.
     */
    private fun getEstimatedDiscount(): Double {
        return if (paymentProcess.getNetPayable() > 0.0) getEstimatedMrpTotal() - paymentProcess.getNetPayable() else 0.0
    }

    /**
     * Reloads the cart with 50005 only when the body is "true" in any letter case. Any other body
     * just dismisses the loader.
     */
    private fun onSetAddressResponse(BooleanResponse: String) {
        mPaymentInterface.dismissLoader()
        if (BooleanResponse.equals("true", true)) {
            initiateApiCall(50005)
        }
    }

    /**
     * True only when the cart has exactly one line and that line's product code is among the prime
     * product codes in the stored configuration. With one line, the loop just tests that line. A
     * missing configuration or cart gives false. The configuration is parsed again on every call.
     */
    private fun isOnlyPrimeProductOrder(): Boolean {
        val gson = Gson()
        val responseModel = gson.fromJson(mBasePreference.getConfiguration(), ConfigurationResponse::class.java)
        var productJeweCodes: List<Int>? = null
        var isProductIdMatched = false
        if (responseModel != null) {
            val configurationResult = responseModel.result
            if (configurationResult != null) {
                val configDetails = configurationResult.configDetails
                if (configDetails != null) {
                    productJeweCodes = configDetails.primeProductsCode
                }
            }
        }
        if (cartDetails != null && cartDetails?.lines != null) {
            val productDetailsList = cartDetails?.lines
            if (productDetailsList != null && productDetailsList.isNotEmpty()) {
                for (productId in productDetailsList) {
                    if (!isProductIdMatched) {
                        if (productJeweCodes != null && productJeweCodes.isNotEmpty() && productJeweCodes.contains(productId.productCode)) {
                            isProductIdMatched = true
                        }
                    }
                }
            }
        }
        val lines = cartDetails?.lines
        return lines != null && lines.size == 1 && isProductIdMatched
    }

    /**
     * Needs a network connection and a coupon code. Online, it builds a coupon apply request for
     * the current consultation and user and sends it through ConsultationServiceManager with id
     * 317, leaving the loader up. Offline, it only records 317, so onRetryClick calls this again
     * with the stored coupon. A null code sends nothing.
     */
    private fun applyConsultationCoupon(pDynamicGatewayModel: AppliedCoupon) {
        val isConnected = mPaymentInterface.isNetworkConnected()
        showNoNetworkView(isConnected)
        if (isConnected) {
            if (pDynamicGatewayModel.getCode() != null) {
                val pInternetHandlingRequestModel = CouponApplyRequest()
                pInternetHandlingRequestModel.setType("coupon")
                pInternetHandlingRequestModel.setConsultationId(paymentProcess.getConsultationId())

                val lPaymentRequestModel = CouponRequestDetails()
                lPaymentRequestModel.setUserId(paymentProcess.getUserId())
                lPaymentRequestModel.setCode(pDynamicGatewayModel.getCode())
                pInternetHandlingRequestModel.setCouponDetails(lPaymentRequestModel)

                mPaymentInterface.showLoader()
                ConsultationServiceManager.getInstance().applyCoupon(
                    this,
                    mBasePreference,
                    pInternetHandlingRequestModel,
                    "",
                    "coupon",
                    317
                )
            }
        } else {
            mFailedTransactionId = 317
        }
    }

    /**
     * Two decimals with a dot, whatever the device locale: 450 becomes "450.00".
     */
    private fun getDiagnosticPaymentListRequest(): DiagnosticPaymentListRequest {
        // A null customer id is sent as an empty string next to the formatted amount.
        val amount = String.format(Locale.US, "%.2f", paymentProcess.getDiagnosticAmount())
        val customerId = paymentProcess.getDiagnosticCustomerId()
        return DiagnosticPaymentListRequest(amount, customerId ?: "")
    }

    /**
     * Pharmacy carts go through cart load 900001, whose response then asks for the gateway list.
     * Consultations and diagnostics skip the cart and fetch the gateway list directly.
     */
    private fun loadCartForPayment() {
        if (!paymentProcess.isDiagnosticPayment() && !paymentProcess.isConsultationPayment()) {
            initiateApiCall(900001)
        } else {
            fetchPaymentList()
        }
    }

    private fun hideProgress() {
        mPaymentInterface.dismissLoader()
    }

    /**
     * A missing cart id, customer id or pincode is sent as an empty string, and a missing lab id
     * as -1.
     */
    private fun getDiagnosticOrderRequest(): DiagnosticOrderRequest {
        return DiagnosticOrderRequest(
            paymentProcess.getDiagnosticCartId() ?: "",
            paymentProcess.getDiagnosticLabId() ?: -1,
            paymentProcess.getDiagnosticSlot(),
            paymentProcess.getDiagnosticCustomerId() ?: "",
            paymentProcess.getDiagnosticPincode() ?: "",
            paymentProcess.getDiagnosticPatients()
        )
    }

    /**
     * True for consultation, diagnostic and prescription orders, and for an order of a single
     * prime product. showPaymentGateways hides the promo layout in these cases.
     */
    private fun isPrescriptionPaymentState(): Boolean {
        return paymentProcess.isConsultationPayment() || paymentProcess.isDiagnosticPayment() ||
                OrderDataStore.getInstance().isPrescriptionOrder() || isOnlyPrimeProductOrder()
    }

    /**
     * The mode key, client id, environment and merchant id are all read through
     * getPaymentConfigValue, each with its own index.
     */
    private fun getPaymentModeKey(): String {
        return getPaymentConfigValue(10)
    }

    /**
     * Maps a failed id to its retry. 206 sends wallet removal 51003, 212 and 238 are sent again as
     * they are, and 51002 is sent again. 317 re-applies the stored consultation coupon if one
     * exists. Any other id starts no request.
     */
    private fun retryTransaction(txnId: Int) {
        when (txnId) {
            206 -> initiateApiCall(51003)
            212, 238 -> initiateApiCall(txnId)
            317 -> {
                val paymentGateWayModel = paymentProcess.getAppliedCoupon()
                if (paymentGateWayModel != null) {
                    applyConsultationCoupon(paymentGateWayModel)
                }
            }
            51002 -> initiateApiCall(51002)
        }
    }

    /**
     * Wallet balance response, used when a failed transaction is retried
     */
    private fun onWalletBalanceResponse(pResponse: String, pTransactionId: Int) {
        // Handles 51001, sent after a gateway list arrives for a cart payment, and 900004, sent
        // after vouchers are disabled. On a "Success" body it stores the usable balance breakup as
        // JSON together with the wallet and super cash balances, using 0 for both when the wallet
        // part failed. The maha cashback part sets the total and usable balances, or marks a
        // server error with its reason. Without a "Success" body, the steps below still run using
        // the balances held from before.
        if (!TextUtils.isEmpty(pResponse)) {
            val walletBalanceResponse: MStarBasicResponseTemplateModel? =
                Gson().fromJson(pResponse, MStarBasicResponseTemplateModel::class.java)
            if (walletBalanceResponse != null && "Success".equals(walletBalanceResponse.status, true) && walletBalanceResponse.result != null) {
                if (walletBalanceResponse.result.netmedsWalletBalance != null
                    && walletBalanceResponse.result.netmedsWalletBalance.status.equals("success", true)) {
                    PaymentDataStore.setUsableBalanceBreakup(
                        Gson().toJson(walletBalanceResponse.result.netmedsWalletBalance.balance.usableBalanceBreakupList))
                    setNmsCash(walletBalanceResponse.result.netmedsWalletBalance.balance.walletBalance.toDouble())
                    setNmsSuperCash(walletBalanceResponse.result.netmedsWalletBalance.balance.cashbackUsableBalance.toDouble())
                } else {
                    setNmsCash(0.0)
                    setNmsSuperCash(0.0)
                }
                if (walletBalanceResponse.result.mahaCbWalletResponse != null
                    && walletBalanceResponse.result.mahaCbWalletResponse.status.equals("success", true)
                    && walletBalanceResponse.result.mahaCbWalletResponse.result != null) {
                    setMahaCash(walletBalanceResponse.result.mahaCbWalletResponse.result.availableBalance.toDouble())
                    usableMahaCash = walletBalanceResponse.result.mahaCbWalletResponse.result.usableBalance.toDouble()
                    isMahaCbServerError = false
                } else {
                    isMahaCbServerError = true
                    if (walletBalanceResponse.result.mahaCbWalletResponse?.reason != null
                        && walletBalanceResponse.result.mahaCbWalletResponse.reason.reason_eng != null) {
                        mahaCbServerErrorReason =
                            walletBalanceResponse.result.mahaCbWalletResponse.reason.reason_eng
                    }
                }
            }
            // After a payment failure with the wallet or super cash applied, the balances are
            // applied again through 51002. Otherwise the stored list is redrawn with the new
            // balances.
            if (mIsFromPaymentFailure && (PaymentDataStore.isNmsWalletApplied() || PaymentDataStore.isSuperCashApplied())) {
                onWalletSelectionChanged(null)
            } else {
                updatePaymentGatewayList()
            }
            // 900004 continues to a cart reload with 50005, whose handler dismisses the loader
            // once the cart arrives. 51001 ends here.
            if (pTransactionId == 900004) {
                initiateApiCall(50005)
            } else {
                mPaymentInterface.dismissLoader()
            }
        } else {
            mPaymentInterface.dismissLoader()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun checkUpiApps(context: Context) {
        val upiIntent = Intent()
        upiIntent.data = Uri.parse("upi://pay")
        val packages = context.packageManager.queryIntentActivities(upiIntent, 0)
        for (info in packages) {
            val payTmPackage = info.activityInfo?.applicationInfo?.packageName
            if (payTmPackage != null && payTmPackage == "net.one97.paytm") {
                setPayTmUpiActive(true)
            }
            val googlePayPackage = info.activityInfo?.applicationInfo?.packageName
            if (googlePayPackage != null && googlePayPackage == "com.google.android.apps.nbu.paisa.user") {
                setGooglePayActive(true)
            }
            val amazonPayPackage = info.activityInfo?.applicationInfo?.packageName
            if (amazonPayPackage != null && amazonPayPackage == "in.amazon.mShop.android.shopping") {
                setAmazonPayUpiActive(true)
            }
            val phonePePackage = info.activityInfo?.applicationInfo?.packageName
            if (phonePePackage != null && phonePePackage == "com.phonepe.app") {
                paymentProcess.setPhonePeActive(true)
            }
        }
    }

    /**
     * Any selected payment is cleared first. A null argument means re-applying after a payment
     * failure: "cashback" becomes 1.0 when nmsCash is positive, "mahacashback" becomes
     * usableMahaCash when both maha balances are positive, and 51002 is sent. A checked entry is
     * one already applied, because updatePaymentGatewayList copies the applied flag into it.
     * Selecting it zeroes its key and sends removal 51003. An unchecked entry goes to applyWallet
     * when net payable is above zero, or after a payment failure while the wallet is applied.
     */
    private fun onWalletSelectionChanged(paymentGatewayDetail: PaymentGatewaySubCategory?) {
        resetPaymentSelection()
        if (paymentGatewayDetail == null) {
            if (nmsCash > 0.0) cashBackMap["cashback"] = 1.0
            if (mahaCash > 0.0 && usableMahaCash > 0.0) cashBackMap["mahacashback"] =
                usableMahaCash
            mPaymentInterface.showLoader()
            initiateApiCall(51002)
            return
        }
        if (paymentGatewayDetail.isChecked) { // if wallet / COA is checked
            mBinding.walletError.visibility = View.GONE
            if (paymentGatewayDetail.id.equals("mahacashback", true)) cashBackMap[paymentGatewayDetail.id] =
                0.0
            if (paymentGatewayDetail.id.equals("cashback", true)
            ) cashBackMap[paymentGatewayDetail.id] = 0.0
            mPaymentInterface.showLoader()
            initiateApiCall(51003)
        } else if (mIsFromPaymentFailure && PaymentDataStore.isNmsWalletApplied() || paymentProcess.getNetPayable() > 0.0) {
            applyWallet(paymentGatewayDetail)
        }
    }

    private fun getClientId(): String {
        return getPaymentConfigValue(8)
    }

    /**
     * The session is stored only on a "Success" status, compared case-insensitively. For 900006
     * every outcome, even an empty body, continues to customer creation with 238. For 50201, which
     * startPayment sends when no customer token exists, only success places the order. Any other
     * result shows the error view with 50201 as the failed id.
     */
    private fun onJusPaySessionResponse(response: String, pTransactionId: Int) {
        if (!TextUtils.isEmpty(response)) {
            val cartDetails: JusPaySessionResponse? =
                Gson().fromJson(response, JusPaySessionResponse::class.java)
            if (cartDetails != null && !TextUtils.isEmpty(cartDetails.getStatus()) && "Success".equals(
                    cartDetails.getStatus(),
                    true)) {
                // The raw response text is stored as the session, not just its parsed status.
                mBasePreference.setJusPaySession(response)
                if (900006 == pTransactionId) {
                    initiateApiCall(238)
                } else {
                    placeOrder()
                }
            } else {
                if (900006 == pTransactionId) {
                    initiateApiCall(238)
                } else {
                    mPaymentInterface.dismissLoader()
                    onApiFailure(50201)
                }
            }
        } else {
            if (900006 == pTransactionId) {
                initiateApiCall(238)
            } else {
                mPaymentInterface.dismissLoader()
                onApiFailure(50201)
            }
        }
    }

    /**
     * Every key is read through PaymentUtils.getPaymentKey, using the stored customer token and
     * the given index.
     */
    private fun getPaymentConfigValue(index: Int): String {
        return PaymentUtils.getPaymentKey(index, mBasePreference.getCustomerToken())
    }

    /**
     * Payment gateway list response
     */
    private fun onPaymentGatewayListResponse(pResponse: String) {
        // Only a "Success" status hands over to paymentProcess.onPaymentListLoaded, and the loader
        // stays up for the steps that follow. An empty or failed response just dismisses the
        // loader.
        if (!TextUtils.isEmpty(pResponse)) {
            mPaymentListResponse =
                Gson().fromJson(pResponse, MStarBasicResponseTemplateModel::class.java)
            if (mPaymentListResponse != null && !TextUtils.isEmpty(mPaymentListResponse!!.status) && "Success".equals(
                    mPaymentListResponse!!.status,
                    true)) {
                paymentProcess.onPaymentListLoaded()
            } else {
                mPaymentInterface.dismissLoader()
            }
        } else {
            mPaymentInterface.dismissLoader()
        }
    }

    private fun getEnvironment(): String {
        return getPaymentConfigValue(11)
    }

    private fun getMerchantId(): String {
        return getPaymentConfigValue(9)
    }

    /**
     * The pay button is disabled before anything else. In this class it is turned back on when the
     * COD OTP dialog is cancelled or an OTP call fails. With a stored customer token the order is
     * placed at once. Without one, a session is fetched with 50201, and the order is placed only
     * if that fetch succeeds.
     */
    private fun startPayment() {
        mPaymentInterface.setPayButtonEnabled(false)
        if (!TextUtils.isEmpty(mBasePreference.getCustomerToken())) {
            placeOrder()
        } else {
            initiateApiCall(50201)
        }
    }

    /**
     * Maps the two product flags to a label. Both set gives "MIXED_PRODUCT", only the prime flag
     * gives "PRIME_PRODUCT", only the non-prime flag gives "NON_PRIME_PRODUCT", and neither gives
     * an empty string. A cart with one prime code and one other code is mixed.
     */
    private fun getProductType(): String {
        val mIsPrimeProduct = this.mIsPrimeProduct
        return if (mIsPrimeProduct && mIsNonPrimeProduct) "MIXED_PRODUCT"
        else if (mIsPrimeProduct) "PRIME_PRODUCT" else if (mIsNonPrimeProduct) "NON_PRIME_PRODUCT" else ""
    }

    /**
     * Marks the wallet as refreshed even when the body is empty. On "Success", the applied flag
     * becomes true for 51002 (apply) and false for 51003 (remove). Non-consultation payments then
     * reload the cart with 900005, whose response fetches the gateway list again. A failed or
     * empty body only dismisses the loader.
     */
    private fun onWalletUpdateResponse(response: String, pTransactionId: Int) {
        PaymentDataStore.setWalletRefreshed(true)
        if (!TextUtils.isEmpty(response)) {
            val walletResponse: MStarBasicResponseTemplateModel? =
                Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (walletResponse != null && "Success".equals(walletResponse.status, true)) {
                PaymentDataStore.setNmsWalletApplied(51002 == pTransactionId)
                if (!paymentProcess.isConsultationPayment()) {
                    initiateApiCall(900005)
                }
            } else {
                mPaymentInterface.dismissLoader()
            }
        } else {
            mPaymentInterface.dismissLoader()
        }
    }

    /**
     * The amount is net payable converted with Double.toString, so 450 is sent as "450.0", unlike
     * the two-decimal diagnostic amount. The consultation type is added only when the event model
     * exists and its type is not empty.
     */
    private fun buildPaymentEventRequest(gatewayName: String, paymentStatus: String): PaymentEventRequest {
        val paymentDate = DateTimeUtils.getInstance().formatDate(paymentProcess.getPaymentDate(), "yyyy-MM-dd'T'HH:mm:ss")
        val paymentEventRequest = PaymentEventRequest()
        paymentEventRequest.setAmount(paymentProcess.getNetPayable().toString())
        paymentEventRequest.setTransactionId(paymentProcess.getTransactionId())
        paymentEventRequest.setGatewayName(gatewayName)
        paymentEventRequest.setPaymentDate(paymentDate)
        if (getWebEngageModel() != null) {
            val model = getWebEngageModel()
            if (!TextUtils.isEmpty(model?.type)) {
                paymentEventRequest.setConsultationType(getWebEngageModel()?.type)
            }
        }
        paymentEventRequest.setPaymentStatus(paymentStatus)
        return paymentEventRequest
    }

    /* IVR consultation */
    private fun applyIvrCoupon(coupon: ConsultationCoupon) {
        // Sends the coupon code with the IVR consultation id and consultationSpecialization
        // through makeIvrPayment. onCouponSelected calls this only for coupons that have not
        // expired.
        val ivrPaymentRequest = IvrPaymentRequest()
        ivrPaymentRequest.setCouponCode(coupon.getCode())
        ivrPaymentRequest.setConsultationId(paymentProcess.getIvrConsultationId())
        ivrPaymentRequest.setSpeciality(consultationSpecialization)
        ConsultationServiceManager.getInstance().makeIvrPayment(this, ivrPaymentRequest, mBasePreference)
    }

    private fun getPaymentGatewayResponse(): MStarBasicResponseTemplateModel? {
        return mPaymentGatewayResponse
    }

    /**
     * Called from onBookingConfirmation for types 1000 and 1001; the event name depends on the
     * first-order flag in preferences. Each test sends one Google Analytics ecommerce hit at its
     * selling price and adds one Branch object at its discounted price. All hits share one
     * ProductAction with net payable as revenue, sample collection as shipping and zero tax.
     * Missing values become empty strings or 0. One Branch purchase is then logged for the whole
     * order, with a zero prescription amount.
     */
    private fun trackDiagnosticPurchase() {
        val isFirstOrder = mBasePreference.isDiagnosticFirstOrder()
        val eventName = if (isFirstOrder) {
            mPaymentInterface.getContext().resources.getString(diagnostic.R.string.txt_purchase_first_event_diagnostic)
        } else {
            mPaymentInterface.getContext().resources.getString(diagnostic.R.string.txt_purchase_event_diagnostic)
        }
        val orderId = paymentProcess.getOrderId()
        val productAction = com.google.android.gms.analytics.ecommerce.ProductAction(eventName).setTransactionId(orderId ?: "").setTransactionAffiliation("Examplepharm Mobile")
            .setTransactionRevenue(paymentProcess.getNetPayable()).setTransactionTax(0.0).setTransactionShipping(paymentProcess.getSampleCollectionCharges())
        val branchObjects = ArrayList<BranchUniversalObject>()
        val tests = paymentProcess.getDiagnosticTests()
        if (tests != null && tests.isNotEmpty()) {
            for (test in paymentProcess.getDiagnosticTests() ?: emptyList()) {
                val product = com.google.android.gms.analytics.ecommerce.Product()
                    .setId(test.getTestId() ?: "")
                    .setName(test.getTestName() ?: "")
                    .setCategory(test.getCategory() ?: "")
                    .setPrice(test.getPrice()?.getSellingPrice()?.toDouble() ?: 0.0)
                    .setQuantity(1)
                googleAnalyticsHelper.sendEcommerceEvent(com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(productAction))
                val metadata = ContentMetadata()
                    .setProductName(test.getTestName() ?: "")
                    .setQuantity(1.0)
                    .setPrice(test.getPrice()?.getDiscountedPrice()?.toDouble() ?: 0.0, io.branch.referral.util.CurrencyType.INR)
                    .setSku(test.getTestId() ?: "")
                branchObjects.add(BranchUniversalObject().setContentMetadata(metadata))
            }
        }
        val context = mPaymentInterface.getContext()
        val netPayable = paymentProcess.getNetPayable()
        val firstOrder = if (mBasePreference.isDiagnosticFirstOrder()) {
            mPaymentInterface.getContext().resources.getString(base.R.string.txt_first_order_yes)
        } else {
            mPaymentInterface.getContext().resources.getString(base.R.string.txt_first_order_no)
        }
        BranchEventHelper.logPurchase(
            context, mBasePreference, branchObjects, netPayable, orderId, firstOrder, "Mixed Order",
            mPaymentInterface.getContext().resources.getString(base.R.string.txt_from_diagnostic), 0.0, null
        )
    }

    /**
     * Sends one Google Analytics hit per cart line, all sharing one purchase action with net
     * payable as revenue and the shipping charges. Lines whose schedule is exactly "M" are also
     * summed into prescriptionAmount and collected into a separate Branch list. Product types "P"
     * and "O" decide the order type: both give "Mixed Order", only "P" gives "Prescription", only
     * "O" gives "Non-Prescription", and neither gives an empty string. No event is sent when the
     * cart has no lines.
     */
    private fun trackPurchase(firstOrder: String) {
        val productAction = com.google.android.gms.analytics.ecommerce.ProductAction("purchase").setTransactionId(paymentProcess.getOrderId() ?: "").setTransactionAffiliation("Examplepharm Mobile")
            .setTransactionRevenue(paymentProcess.getNetPayable())
        var prescriptionAmount = 0.0
        val purchaseAction = productAction.setTransactionTax(0.0).setTransactionShipping(paymentProcess.getShippingCharges())
        if (cartDetails != null && cartDetails?.lines != null) {
            val lines = cartDetails?.lines
            if (lines != null && lines.isNotEmpty()) {
                val branchObjects = ArrayList<BranchUniversalObject>()
                val prescriptionObjects = ArrayList<BranchUniversalObject>()
                var hasPrescriptionProduct = false
                var hasNonPrescriptionProduct = false
                for (details in cartDetails?.lines ?: emptyList()) {
                    if (details.schedule.equals("M")) {
                        prescriptionAmount += details.lineValue.toDouble()
                        val prescriptionObject = BranchUniversalObject().setContentMetadata(
                            ContentMetadata()
                                .setProductName(if (!TextUtils.isEmpty(details.displayName)) details.displayName else "")
                                .setQuantity(details.cartQuantity.toDouble())
                                .setPrice(details.lineValue.toDouble(), io.branch.referral.util.CurrencyType.INR)
                                .setSku(if (!TextUtils.isEmpty(details.productCode.toString())) details.productCode.toString() else "")
                        )
                        prescriptionObjects.add(prescriptionObject)
                    }
                    val product = com.google.android.gms.analytics.ecommerce.Product()
                        .setId(if (!TextUtils.isEmpty(details.productCode.toString())) details.productCode.toString() else "")
                        .setName(if (!TextUtils.isEmpty(details.displayName)) details.displayName else "")
                        .setCategory(if (!TextUtils.isEmpty(details.productType)) details.productType else "")
                        .setPrice(details.lineValue.toDouble())
                        .setQuantity(details.cartQuantity)
                    googleAnalyticsHelper.sendEcommerceEvent(com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(purchaseAction))
                    val branchObject = BranchUniversalObject().setContentMetadata(
                        ContentMetadata()
                            .setProductName(if (!TextUtils.isEmpty(details.displayName)) details.displayName else "")
                            .setQuantity(details.cartQuantity.toDouble())
                            .setPrice(details.lineValue.toDouble(), io.branch.referral.util.CurrencyType.INR)
                            .setSku(if (!TextUtils.isEmpty(details.productCode.toString())) details.productCode.toString() else "")
                    )
                    branchObjects.add(branchObject)
                    if (!TextUtils.isEmpty(details.productType)) {
                        val productType = details.productType
                        if (productType == "P") {
                            hasPrescriptionProduct = true
                            continue
                        }
                        if (productType == "O") {
                            hasNonPrescriptionProduct = true
                        }
                    }
                }
                val orderType = if (hasPrescriptionProduct && hasNonPrescriptionProduct) "Mixed Order"
                else if (hasPrescriptionProduct) "Prescription" else if (hasNonPrescriptionProduct) "Non-Prescription" else ""
                BranchEventHelper.logPurchase(
                    mPaymentInterface.getContext(), mBasePreference, branchObjects, paymentProcess.getNetPayable(),
                    paymentProcess.getOrderId(), firstOrder, orderType, "", prescriptionAmount, prescriptionObjects
                )
            }
        }
    }

    // A wallet with a balance but nothing usable shows a warning instead of being applied
    private fun applyWallet(paymentGatewayDetail: PaymentGatewaySubCategory) {
        if (paymentGatewayDetail.parentId == 7 && paymentGatewayDetail.availableBalance > 0.0 && paymentGatewayDetail.usableAmount <= 0.0) {
            mPaymentInterface.showMessage(
                paymentGatewayDetail.displayName + " " + mPaymentInterface.getContext()
                    .getString(payment.R.string.string_maha_error_text))
            updatePaymentGatewayList()
            return
        }
        // A parent-8 wallet with no balance is not applied; the list is just redrawn.
        if (paymentGatewayDetail.parentId == 8 && paymentGatewayDetail.availableBalance <= 0.0) {
            updatePaymentGatewayList()
            return
        }
        // The maha cashback amount prefers toRedeemAmount: with 0 to redeem and 120 usable, 120 is
        // requested. Wallet cash is requested with the flag value 1.0 instead of an amount.
        if (paymentGatewayDetail.id.equals("mahacashback", true)) cashBackMap[paymentGatewayDetail.id] =
            if (paymentGatewayDetail.toRedeemAmount > 0.0) paymentGatewayDetail.toRedeemAmount else paymentGatewayDetail.usableAmount
        if (paymentGatewayDetail.id.equals("cashback", true)
        ) cashBackMap[paymentGatewayDetail.id] = 1.0
        mPaymentInterface.showLoader()
        initiateApiCall(51002)
    }

    private fun setAppliedVoucherResponse(appliedVoucherResponse: List<AppliedVoucher>) {
        mAppliedVoucherResponse = appliedVoucherResponse
    }

    /**
     * Consultation and diagnostic payments take net payable from their own amount, while a cart
     * payment keeps its current value. The value is posted right away, before the 50200 list
     * request answers.
     */
    private fun fetchPaymentList() {
        if (paymentProcess.isDiagnosticPayment()) {
            paymentProcess.setNetPayable(paymentProcess.getDiagnosticAmount())
        } else if (paymentProcess.isConsultationPayment()) {
            paymentProcess.setNetPayable(paymentProcess.getConsultationAmount())
        }
        initiateApiCall(50200)
        netPayableAmountMutableLiveData.setValue(paymentProcess.getNetPayable())
    }

    /**
     * Cart details response
     */
    private fun onCartDetailsResponse(response: String, pTransactionId: Int) {
        // The binding gets this model first, and net payable is set from the diagnostic or
        // consultation amount before parsing. When the body holds a cart, its lines are stored for
        // analytics, the prime flags are updated, and the cart id and applied wallet flags are
        // refreshed. For 900002 only the cart price rows are redrawn. The LiveData posts at the
        // end run even for an empty or cart-less body.
        mBinding.setViewModel(this)
        if (paymentProcess.isDiagnosticPayment()) {
            paymentProcess.setNetPayable(paymentProcess.getDiagnosticAmount())
        } else if (paymentProcess.isConsultationPayment()) {
            paymentProcess.setNetPayable(paymentProcess.getConsultationAmount())
        }
        if (!TextUtils.isEmpty(response)) {
            val createOrderResponse: MStarBasicResponseTemplateModel? =
                Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (createOrderResponse != null && createOrderResponse.result != null && createOrderResponse.result.cartDetails != null) {
                cartDetails = createOrderResponse.result.cartDetails

                // add items to list to track for category analytics
                PaymentDataStore.setCartProducts(cartDetails?.lines)
                checkPrimeProducts()
                cartId = cartDetails?.id?.toString() ?: ""
                paymentProcess.setCartDetails(cartDetails)

                // compareTo is used instead of equals so that BigDecimal values with different
                // scales, such as 0.00 and 0, count as equal. Only an amount above zero marks the
                // wallet as applied.
                val isEnableWalletFlag = cartDetails != null && cartDetails!!.usedWalletAmount != null && cartDetails!!.usedWalletAmount.walletCash
                    .compareTo(
                        BigDecimal.ZERO) > 0
                PaymentDataStore.setNmsWalletApplied(isEnableWalletFlag)

                val isEnableMahaCashFlag =
                    cartDetails != null && cartDetails!!.usedWalletAmount != null
                            && cartDetails!!.usedWalletAmount.mahaCashBack.compareTo(
                        BigDecimal.ZERO) > 0
                PaymentDataStore.setMahaCashApplied(isEnableMahaCashFlag)
                PaymentDataStore.setUsedWalletCash(cartDetails?.usedWalletAmount?.walletCash?.toDouble() ?: 0.0)
                PaymentDataStore.setUsedMahaCash(cartDetails?.usedWalletAmount?.mahaCashBack?.toDouble() ?: 0.0)
                if (900002 != pTransactionId) {
                    PaymentDataStore.setNetPayableAmount(
                        cartDetails?.netPayableAmount?.toDouble() ?: 0.0
                    )
                    // On the cart path a netPayableAmount of 250 gives 250. Otherwise a
                    // consultation payment gives its consultation amount, and any other payment
                    // gives the diagnostic amount.
                    paymentProcess.setNetPayable(
                        if (isFromPayment) cartDetails?.netPayableAmount?.toDouble() ?: 0.0
                        else if (paymentProcess.isConsultationPayment()) paymentProcess.getConsultationAmount()
                        else paymentProcess.getDiagnosticAmount()
                    )
                    val showVoucherError = paymentProcess.getNetPayable() > 0.0
                    setPaymentListVisibility(showVoucherError, mBinding.paymentList)
                    // 900001 and 900005 go on to fetch the gateway list. Other ids, such as 50005,
                    // redraw the stored list with the new wallet flags and dismiss the loader.
                    if (900001 != pTransactionId && 900005 != pTransactionId) {
                        updatePaymentGatewayList()
                        mPaymentInterface.dismissLoader()
                    } else {
                        initiateApiCall(50200)
                    }
                    // Runs for every id except 900002, so the applied vouchers follow each cart
                    // reload.
                    updateAppliedVouchers()
                } else {
                    val cartDetails: MStarCartDetails = cartDetails ?: MStarCartDetails()
                    mPaymentInterface.setPriceDetails(
                        PaymentUtils.getPriceDetails(
                            cartDetails,
                            mPaymentInterface.getContext(),
                            isShippingWaived()
                        )
                    )
                    mPaymentInterface.dismissLoader()
                }
            }
        }
        netPayableAmountMutableLiveData.setValue(paymentProcess.getNetPayable())
        cartItemsMutableLiveData.setValue(cartDetails?.lines?.size ?: 0)
    }

    /**
     * The jusPay flow always reports the payment mode key. Otherwise the result is the selected
     * gateway's reference, or an empty string when nothing is selected.
     */
    private fun getSelectedPaymentDisplayName(): String {
        val paymentGateway = paymentProcess.getSelectedPaymentMethod()
        return if (paymentProcess.isJusPayFlow()) {
            getJusPayPaymentMode()
        } else if (paymentGateway != null) {
            getPaymentReference(paymentGateway)
        } else ""
    }

    /**
     * Consultation payment status
     */
    private fun onConsultationPaymentStatus(pOrderPlanPaymentResponse: PaymentStatusResponse) {
        // A "success" status in any letter case sends 319, whose body comes from
        // getConsultationPaymentUpdate, and leaves progress shown until 319 answers or fails. Any
        // other status hides progress here.
        if (pOrderPlanPaymentResponse.getResult() != null) {
            val statusMessage: CharSequence? = pOrderPlanPaymentResponse.getResult().getStatus()
            if (statusMessage != null && statusMessage.length != 0 && pOrderPlanPaymentResponse.getResult().getStatus()
                    .equals("success", true)) {
                initiateApiCall(319)
                return
            }
        }
        hideProgress()
    }

    /**
     * Classifies each cart line against the configured prime product codes: a match sets
     * mIsPrimeProduct, anything else sets mIsNonPrimeProduct. With no configured codes, every line
     * counts as non-prime. Runs in setUp and after every cart response.
     */
    private fun checkPrimeProducts() {
        val gson = Gson()
        val responseModel = gson.fromJson(mBasePreference.getConfiguration(), ConfigurationResponse::class.java)
        var productJeweCodes: List<Int>? = null
        if (responseModel != null) {
            val configurationResult = responseModel.result
            if (configurationResult != null && configurationResult.configDetails != null) {
                productJeweCodes =
                    configurationResult.configDetails.primeProductsCode
            }
        }
        if (cartDetails != null) {
            val productDetailsList = cartDetails?.lines
            if (productDetailsList != null && productDetailsList.isNotEmpty()) {
                for (productId in cartDetails?.lines ?: ArrayList()) {
                    if (productJeweCodes != null && productJeweCodes.contains(
                            productId.productCode)) {
                        mIsPrimeProduct = true
                        continue
                    }
                    mIsNonPrimeProduct = true
                }
            }
        }
    }

    /**
     * Parents 1, 2, 4, 5 and 6 use the display name, and parent 3 uses the card brand. Other
     * parents, or empty values, give an empty string.
     */
    private fun getPaymentReference(paymentGateway: PaymentGatewaySubCategory): String {
        var reference = ""
        when (paymentGateway.parentId) {
            1, 2, 4, 5, 6 ->
                if (!TextUtils.isEmpty(paymentGateway.displayName)) {
                    reference = paymentGateway.displayName
                }
            3 ->
                if (!TextUtils.isEmpty(paymentGateway.cardBrand)) {
                    reference = paymentGateway.cardBrand
                }
        }
        return reference
    }

    /**
     * Once a coupon code exists, the checkbox is ticked and disabled, so it cannot be unticked
     * there.
     */
    private fun updateCouponCheckbox() {
        val mPaymentGateWayModel = getAppliedCouponOrDefault()
        val isChecked =
            mPaymentGateWayModel != null && !TextUtils.isEmpty(getAppliedCouponOrDefault().getCode())
        mBinding.couponLayout.couponCheckbox.isChecked = isChecked
        mBinding.couponLayout.couponCheckbox.isEnabled = !isChecked
    }

    /**
     * 50146 is the first OTP request. A true status opens the OTP dialog, and the response is then
     * posted on the default EventBus with its status set to false. A false status or unparsable
     * body clears the retry flag and shows the result text, and an empty body only clears the
     * flag. 50148 is a resend, and its parsed response is posted on the EventBus unchanged. The
     * loader is dismissed in every case.
     */
    private fun onCodOtpResponse(response: String?, txnid: Int) {
        if (response != null && response.isNotEmpty()) {
            val codAuthResponse: CashOnDeliveryOtpAuthResponse? =
                Gson().fromJson(response, CashOnDeliveryOtpAuthResponse::class.java)
            if (txnid != 50146) {
                if (txnid == 50148) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(codAuthResponse)
                }
            } else if (codAuthResponse != null && codAuthResponse.status) {
                mPaymentInterface.showCodOtpDialog(this)
                codAuthResponse.status = false
                org.greenrobot.eventbus.EventBus.getDefault().post(codAuthResponse)
            } else {
                isCodFromRetry = false
                mPaymentInterface.showMessage(codAuthResponse?.result ?: "")
            }
        } else {
            isCodFromRetry = false
        }
        mPaymentInterface.dismissLoader()
    }

    /**
     * The coupon list is rebuilt only for status 200 with at least one coupon; otherwise the
     * previous list is shown again. A coupon counts as applied when its code matches the applied
     * coupon's code, ignoring case. An empty body only dismisses the loader.
     */
    private fun onConsultationCouponsResponse(pGetAllCouponsListResponse: String) {
        if (!TextUtils.isEmpty(pGetAllCouponsListResponse)) {
            val mGetAllCouponsListResponse: CouponListResponse? =
                Gson().fromJson(pGetAllCouponsListResponse, CouponListResponse::class.java)
            if (mGetAllCouponsListResponse != null && mGetAllCouponsListResponse.serviceStatus != null && mGetAllCouponsListResponse.serviceStatus.statusCode != null) {
                val statusCode = mGetAllCouponsListResponse.serviceStatus.statusCode
                if (statusCode != null && statusCode == 200 && mGetAllCouponsListResponse.getCoupons() != null && mGetAllCouponsListResponse.getCoupons().size > 0) {
                    mConsultationCouponList = ArrayList()
                    for (coupon in mGetAllCouponsListResponse.getCoupons()) {
                        var isApplied = false
                        if (paymentProcess.getAppliedCoupon() != null) {
                            isApplied = paymentProcess.getAppliedCoupon()?.getCode().equals(coupon.getCode(), true)
                        }
                        coupon.setApplied(isApplied)
                        mConsultationCouponList.add(coupon)
                    }
                }
            }
            mPaymentInterface.showConsultationCoupons(mConsultationCouponList, this)
        } else {
            mPaymentInterface.dismissLoader()
        }
    }

    /**
     * First name, last name and email come from the stored customer details JSON; each is empty
     * when missing.
     */
    private fun getUpdateCustomerRequest(): MstarUpdateCustomerRequest {
        val details = Gson().fromJson(mBasePreference.getCustomerDetails(), MStarCustomerDetails::class.java)
        val request = MstarUpdateCustomerRequest()
        request.setFirstName(details?.firstName ?: "")
        request.setLastName(details?.lastName ?: "")
        request.setEmail(details?.email ?: "")
        request.setJuspayId(mJusPayCreateCustomerId)
        return request
    }

    /**
     * A flat discount uses the estimate (a payable of 300 gives 200). Otherwise the applied
     * coupon's discount string is parsed. With neither, the discount is 0.
     */
    private fun getDiscountAmount(): Double {
        if (isFlatDiscountApplied()) {
            return getEstimatedDiscount()
        }
        if (paymentProcess.getAppliedCoupon() != null) {
            if (!TextUtils.isEmpty(paymentProcess.getAppliedCoupon()?.getDiscount())) {
                val discount = paymentProcess.getAppliedCoupon()?.getDiscount()
                if (discount != null) {
                    return discount.toDouble()
                }
            }
        }
        return 0.0
    }

    /**
     * A general voucher code takes precedence. Otherwise the IHO voucher string is returned as
     * stored, which may hold several codes separated by "|" (updateAppliedVouchers splits them
     * that way).
     */
    private fun getAppliedVoucherCode(): String {
        if (cartDetails != null && !TextUtils.isEmpty(cartDetails?.appliedGeneralVouchers)) {
            return cartDetails?.appliedGeneralVouchers ?: ""
        }
        if (TextUtils.isEmpty(cartDetails?.appliedIhoVouchers)) {
            return ""
        }
        return cartDetails?.appliedIhoVouchers ?: ""
    }

    /**
     * A flat discount uses the estimate, and a coupon with an MRP total uses that value. Otherwise
     * the result is net payable, so with no coupon and 450 payable the MRP row shows 450.
     */
    private fun getMrpTotal(): Double {
        if (isFlatDiscountApplied()) {
            return getEstimatedMrpTotal()
        }
        if (paymentProcess.getAppliedCoupon() != null) {
            if (!TextUtils.isEmpty(paymentProcess.getAppliedCoupon()?.getMrpTotal())) {
                val mrpTotal = paymentProcess.getAppliedCoupon()?.getMrpTotal()
                if (mrpTotal != null) {
                    return mrpTotal.toDouble()
                }
                return 0.0
            }
        }
        return paymentProcess.getNetPayable()
    }

    /**
     * A body that is not valid JSON is parsed as an empty string, for which Gson returns null. It
     * then ends in hideProgress, like any status other than 200.
     */
    private fun onConsultationPaymentStatusResponse(response: String?) {
        if (response != null && response.isNotEmpty()) {
            val statusResponse = Gson().fromJson(
                if (!CommonUtils.isValidJson(response)) "" else response,
                PaymentStatusResponse::class.java
            )
            if (statusResponse != null && statusResponse.serviceStatus != null && statusResponse.serviceStatus.statusCode != null) {
                val statusCode = statusResponse.serviceStatus.statusCode
                if (statusCode != null && statusCode == 200) {
                    onConsultationPaymentStatus(statusResponse)
                    return
                }
            }
            hideProgress()
        } else {
            hideProgress()
        }
    }

    private fun getJusPayPaymentMode(): String {
        return getPaymentModeKey()
    }

    /**
     * Rows in order: MRP total when above zero, discount when above zero, the consultation amount
     * as total payable, then savings equal to the discount. MRP 500, discount 200 and amount 300
     * give rows of 500, 200, 300 and 200. The discount row is formatted by
     * getPriceInFormatWithHyphen.
     */
    private fun getConsultationPriceDetails(): ArrayList<PriceRow> {
        val mPriceList = ArrayList<PriceRow>()
        val mrpTotal = getMrpTotal()
        if (mrpTotal > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(payment.R.string.mrp_total),
                    CommonUtils.getPriceInFormat(getMrpTotal()), "", "", false))
        }
        if (getDiscountAmount() > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(payment.R.string.text_netmeds_discount),
                    CommonUtils.getPriceInFormatWithHyphen(getDiscountAmount()), "", "", false))
        }
        mPriceList.add(
            PriceRow(
                mPaymentInterface.getContext().getString(payment.R.string.total_payable),
                CommonUtils.getPriceInFormat(paymentProcess.getConsultationAmount()), "", "", false))
        if (getDiscountAmount() > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(cart.R.string.text_total_savings),
                    CommonUtils.getPriceInFormat(getDiscountAmount()), "", "", false))
        }
        return mPriceList
    }

    private fun setMahaCash(mahapointsWalletBalance: Double) {
        mahaCash = mahapointsWalletBalance
    }

    /**
     * Builds the 319 body from the consultation id, the type "payment", a "failure" status with
     * the current transaction id, the user id and the booking source.
     */
    private fun getConsultationPaymentUpdate(): ConsultationPaymentUpdate {
        val failureDetails = PaymentFailureDetails(
            PaymentStatusInfo("failure", paymentProcess.getTransactionId()),
            paymentProcess.getUserId()
        )
        return ConsultationPaymentUpdate(paymentProcess.getConsultationId(), "payment", failureDetails, BookingStore.getSource())
    }

    // Refreshes wallet balances on the stored gateway list before it is shown
    private fun updatePaymentGatewayList() {
        // Refreshes only when isFromPayment is true and a gateway response is stored. Each group
        // is first enabled when net payable is above zero, then each of its sub categories writes
        // the group's flag again. Parent 7 gets server error, balances and checked state, and
        // stays enabled while maha cash is applied. Parent 8 gets the wallet balances and is
        // always enabled, and other parents follow net payable. Because every sub category writes
        // the flag, the last one processed decides it. nmsCash 500 with 200 used shows 300
        // available and 200 redeemed.
        var isListUpdated = false
        if (isFromPayment && getPaymentGatewayResponse() != null) {
            if (getPaymentGatewayResponse()?.result != null) {
                val paymentGatewayLists = getPaymentGatewayResponse()?.result?.paymentGatewayLists
                if (paymentGatewayLists != null) {
                    val iterator = getPaymentGatewayResponse()?.result?.paymentGatewayLists?.listIterator()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            val gatewayList = iterator.next()
                            gatewayList.setViewEnabled(paymentProcess.getNetPayable() > 0.0)
                            for (category in gatewayList.subList) {
                                when (category.parentId) {
                                    7 -> {
                                        category.setServerError(isMahaCbServerError)
                                        if (isMahaCbServerError) {
                                            category.setServerErrorText(mahaCbServerErrorReason)
                                        }
                                        category.setAvailableBalance(mahaCash - PaymentDataStore.getUsedMahaCash())
                                        category.setRedeemedAmount(PaymentDataStore.getUsedMahaCash())
                                        category.setChecked(PaymentDataStore.isMahaCashApplied())
                                        category.setUsableAmount(usableMahaCash)
                                        gatewayList.setViewEnabled(PaymentDataStore.isMahaCashApplied() || paymentProcess.getNetPayable() > 0.0)
                                    }
                                    8 -> {
                                        category.setAvailableBalance(nmsCash - PaymentDataStore.getUsedWalletCash())
                                        category.setRedeemedAmount(PaymentDataStore.getUsedWalletCash())
                                        category.setChecked(PaymentDataStore.isNmsWalletApplied())
                                        gatewayList.setViewEnabled(true)
                                    }
                                    else -> gatewayList.setViewEnabled(paymentProcess.getNetPayable() > 0.0)
                                }
                                // A parent-8 entry with nothing available and nothing redeemed
                                // drops its whole group from the stored list through the iterator.
                                if (category.parentId == 8 && category.availableBalance == 0.0
                                    && category.redeemedAmount == 0.0) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                    isListUpdated = true
                }
            }
        }
        // With no stored response, the gateway list is requested and nothing is shown yet. A
        // stored response on a non-cart payment is shown unchanged.
        if (!isListUpdated && getPaymentGatewayResponse() == null) {
            initiateApiCall(50200)
            return
        }
        val result = getPaymentGatewayResponse()?.result
        if (result != null) {
            showPaymentGateways(result.paymentGatewayLists)
        }
    }

    /**
     * A "Success" response stores the customer token. With a customer id, the id is kept, the
     * customer is marked created and 50056 updates it. The 50056 response continues through
     * loadCartForPayment, and its failure loads the cart with 900001. Without a customer id, the
     * customer is marked created and loading continues directly. Any other response continues
     * loading without marking creation, so the next proceedToCreateOrder asks for creation again.
     */
    private fun onCreateJusPayCustomerResponse(pRazorPayCustomerId: String) {
        try {
            if (!TextUtils.isEmpty(pRazorPayCustomerId) && CommonUtils.isValidJson(pRazorPayCustomerId)) {
                val razorPayCustomerRequest = Gson().fromJson(
                    pRazorPayCustomerId,
                    CustomerResponse::class.java
                )
                if (razorPayCustomerRequest != null && "Success".equals(razorPayCustomerRequest.getStatus(), true)) {
                    paymentProcess.setCustomerToken(razorPayCustomerRequest.getData()?.getToken()?.getValue() ?: "")
                    if (!TextUtils.isEmpty(razorPayCustomerRequest.getData()?.getCustomerId())) {
                        mJusPayCreateCustomerId = razorPayCustomerRequest.getData()?.getCustomerId() ?: ""
                        PaymentDataStore.setJusPayCustomerCreated(true)
                        initiateApiCall(50056)
                    } else {
                        PaymentDataStore.setJusPayCustomerCreated(true)
                        loadCartForPayment()
                    }
                } else {
                    loadCartForPayment()
                }
            } else {
                loadCartForPayment()
            }
        } catch (ex: IllegalStateException) {
            ExceptionLogger.getInstance().logException("createJusPayCustomerResponse", ex.message, ex)
        }
    }

    /**
     * Sets mDateTimeUtils, which onCouponSelected needs, then shows the loader and asks
     * paymentProcess to load payment methods.
     */
    private fun initPayment() {
        mDateTimeUtils = DateTimeUtils.getInstance()
        fetchPaymentCategories()
        // The voucher removal dialog is shown only once
        if (isFromPayment) mIsFormVoucherRemoval = false
    }

    /**
     * Keeps PaymentDataStore and this field in step.
     */
    private fun setNmsCash(nmsCash: Double) {
        PaymentDataStore.setNmsCashBalance(nmsCash)
        this.nmsCash = nmsCash
    }

    /**
     * Posts each response of the diagnostic payment list request to its LiveData. Only
     * diagnosticsOrderIdCreation starts it, after an order emission.
     */
    private fun initDiagnosticPaymentList() {
        viewModelScope.launch {
            repository.getDiagnosticPaymentList(getAuthHeaders(), getDiagnosticPaymentListRequest()).collect { response ->
                nmsWalletBalanceForDiagnosticsMutableLiveData.setValue(response)
            }
        }
    }

    private fun setNmsSuperCash(nmsSuperCash: Double) {
        this.nmsSuperCash = nmsSuperCash
    }

    private fun getDiagnosticHeaders(): Map<String, String> {
        return mapOf(
            "session" to mBasePreference.getSession(),
            "mstar-logan-session" to mBasePreference.getMStarSession()
        )
    }

    private fun getCardPaymentMode(paymentGateway: PaymentGatewaySubCategory): String {
        return if (paymentGateway.subId == 0) "paypal" else getPaymentModeKey()
    }

    private fun getAuthHeaders(): Map<String, String> {
        return mapOf(
            "authtoken" to mBasePreference.getMorningStarHeaderMap(),
            "userid" to mBasePreference.getUserId(),
            "appSource" to "android",
            "appVersion" to CommonUtils.getAppVersionName(mPaymentInterface.getContext())
        )
    }

    /**
     * Initializes the fingerprint SDK with the customer's mobile number and email, each empty when
     * missing. The fingerprint arrives later through the callback.
     */
    private fun initSimplFingerprint(context: Context) {
        val mobileNo = paymentProcess.getCustomerDetails()?.mobileNo ?: ""
        val email = paymentProcess.getCustomerDetails()?.email
        SimplFingerprint.init(context, mobileNo, email ?: "")
        SimplFingerprint.getInstance().generateFingerprint { fingerprint -> mSimplFingerPrint = fingerprint }
    }

    /**
     * For diagnostic payments, group 0 is removed, and group 3 as well when the stored response
     * hides cards. The caller's list is edited in place, so diagnostic groups 0, 3 and 4 with
     * hideCard true leave only 4. A non-empty list is sorted and handed to the screen, with the
     * prime flag set for prime or mixed carts, and its net banking ids are collected. The
     * container is shown even for an empty list.
     */
    private fun showPaymentGateways(paymentGatewayList: MutableList<PaymentGatewayList>) {
        if (paymentProcess.isDiagnosticPayment() && paymentGatewayList.isNotEmpty()) {
            val iter: MutableListIterator<PaymentGatewayList> =
                paymentGatewayList.listIterator()
            while (iter.hasNext()) {
                val gateway = iter.next()
                if (gateway.id == 0 || paymentProcess.isDiagnosticPayment() && isCardHidden() && gateway.id == 3) {
                    iter.remove()
                }
            }
        }
        if (paymentGatewayList.isNotEmpty()) {
            mPaymentInterface.setPaymentGateways(
                sortPaymentGateways(paymentGatewayList),
                isPrimeProductOrder() || isMixedProductOrder(), isPayTmUpiActive(), isGooglePayActive(), isAmazonPayUpiActive(),
                isCodAuthEnabled
            )
            collectStaticBanks(paymentGatewayList)
        }
        mBinding.paymentContainer.visibility = View.VISIBLE
        mBinding.promoLayout.visibility = if (isPrescriptionPaymentState()) View.GONE else View.VISIBLE
    }

    /**
     * Rows: MRP total, discount and NFM discount when above zero; sample collection always; coupon
     * discount when present and above zero; the diagnostic amount as total payable always; then
     * total savings when the discount is above zero. Missing price details give 0 for each value.
     */
    private fun getDiagnosticPriceDetails(): ArrayList<PriceRow> {
        val mPriceList = ArrayList<PriceRow>()
        val mrpTotal = paymentProcess.getDiagnosticPriceDetails()?.getMrpTotal()?.toDouble() ?: 0.0
        if (mrpTotal > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(payment.R.string.mrp_total),
                    CommonUtils.getPriceInFormat(paymentProcess.getDiagnosticPriceDetails()?.getMrpTotal()?.toDouble() ?: 0.0),
                    "", "", false))
        }
        val discount = paymentProcess.getDiagnosticPriceDetails()?.getDiscount()?.toDouble() ?: 0.0
        if (discount > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(payment.R.string.text_netmeds_discount),
                    CommonUtils.getPriceInFormatWithHyphen(paymentProcess.getDiagnosticPriceDetails()?.getDiscount()?.toDouble() ?: 0.0),
                    "", "", false))
        }
        val nfmDiscount = paymentProcess.getDiagnosticPriceDetails()?.getNfmDiscount()?.toDouble() ?: 0.0
        if (nfmDiscount > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(diagnostic.R.string.nfm_discount),
                    CommonUtils.getPriceInFormatWithHyphen(paymentProcess.getDiagnosticPriceDetails()?.getNfmDiscount()?.toDouble() ?: 0.0),
                    "", "", false))
        }
        mPriceList.add(
            PriceRow(
                mPaymentInterface.getContext().getString(diagnostic.R.string.txt_sample_collection),
                CommonUtils.getPriceInFormat(paymentProcess.getSampleCollectionCharges()), "", "", false))
        if (paymentProcess.getDiagnosticPriceDetails()?.getCouponDiscount() != null) {
            val couponDiscount = paymentProcess.getDiagnosticPriceDetails()?.getCouponDiscount() ?: -1
            if (couponDiscount > 0) {
                mPriceList.add(
                    PriceRow(
                        mPaymentInterface.getContext().getString(diagnostic.R.string.coupon_discount),
                        CommonUtils.getPriceInFormatWithHyphen(paymentProcess.getDiagnosticPriceDetails()?.getCouponDiscount()?.toDouble() ?: 0.0),
                        "", "", false))
            }
        }
        mPriceList.add(
            PriceRow(
                mPaymentInterface.getContext().getString(payment.R.string.total_payable),
                CommonUtils.getPriceInFormat(paymentProcess.getDiagnosticAmount()), "", "", false))
        val savingsDiscount = paymentProcess.getDiagnosticPriceDetails()?.getDiscount()?.toDouble() ?: 0.0
        if (savingsDiscount > 0.0) {
            mPriceList.add(
                PriceRow(
                    mPaymentInterface.getContext().getString(cart.R.string.text_total_savings),
                    CommonUtils.getPriceInFormat(paymentProcess.getDiagnosticPriceDetails()?.getTotalSavings()?.toDouble() ?: 0.0),
                    "", "", false))
        }
        return mPriceList
    }

    private fun setPaymentGatewayResponse(paymentGatewayResponse: MStarBasicResponseTemplateModel) {
        mPaymentGatewayResponse = paymentGatewayResponse
    }

    /**
     * False when there is no gateway response or no flag in it.
     */
    private fun isCardHidden(): Boolean {
        return getPaymentGatewayResponse()?.result?.hideCard ?: false
    }

    /**
     * Vouchers are listed only when the cart's used voucher amount is above zero. A general
     * voucher gives one "GEN" entry. The IHO string is split on "|", and each code gets an "IHO"
     * entry carrying the cart's whole ihoVoucherAmount, so "A|B" gives two entries with the same
     * amount. The list is stored and posted, and the loader is dismissed. With no voucher amount,
     * an empty list is posted and the voucher flag is cleared.
     */
    private fun updateAppliedVouchers() {
        if (cartDetails != null) {
            val compareTo = cartDetails?.usedVoucherAmount?.compareTo(BigDecimal.ZERO) ?: -1
            if (compareTo > 0) {
                PaymentDataStore.setVoucherApplied(true)
                val mAppliedVoucherResponse = ArrayList<AppliedVoucher>()
                if (!TextUtils.isEmpty(cartDetails?.appliedGeneralVouchers)) {
                    val appliedVoucher = AppliedVoucher()
                    appliedVoucher.code = cartDetails?.appliedGeneralVouchers
                    appliedVoucher.discount = cartDetails?.generalVoucherAmount?.toString() ?: ""
                    appliedVoucher.giftVoucherType = "GEN"
                    mAppliedVoucherResponse.add(appliedVoucher)
                }
                if (!TextUtils.isEmpty(cartDetails?.appliedIhoVouchers)) {
                    val IHOCodes =
                        cartDetails?.appliedIhoVouchers?.split("|")?.toTypedArray() ?: arrayOf()
                    for (IHOCode in IHOCodes) {
                        val appliedVoucher = AppliedVoucher()
                        appliedVoucher.code = IHOCode
                        appliedVoucher.discount = cartDetails?.ihoVoucherAmount?.toString() ?: ""
                        appliedVoucher.giftVoucherType = "IHO"
                        mAppliedVoucherResponse.add(appliedVoucher)
                    }
                }
                setAppliedVoucherResponse(mAppliedVoucherResponse)
                updateAppliedVoucher(mAppliedVoucherResponse, false, false)
                return
            }
        }
        postAppliedVouchers(ArrayList())
        PaymentDataStore.setVoucherApplied(false)
    }

    private fun setSortedPaymentList(paymentGatewayList: List<PaymentGatewayList>) {
        sortedPaymentLst = paymentGatewayList
    }

    /**
     * Steps before the order can be created. If the payment customer already exists, the cart is
     * loaded (pharmacy) or the payment list is fetched (consultation, diagnostic). Otherwise a
     * stored customer token leads to customer creation with 238, and a missing token leads to a
     * session fetch with 900006, whose response goes on to customer creation with 238 whatever
     * its outcome.
     */
    private fun proceedToCreateOrder() {
        if (PaymentDataStore.isJusPayCustomerCreated()) {
            if (!paymentProcess.isConsultationPayment() && !paymentProcess.isDiagnosticPayment()) {
                initiateApiCall(900001)
            } else {
                fetchPaymentList()
            }
        } else {
            if (!TextUtils.isEmpty(mBasePreference.getCustomerToken())) {
                initiateApiCall(238)
            } else {
                initiateApiCall(900006)
            }
        }
    }

    /**
     * Only group 4 contributes, one id per sub category.
     */
    private fun collectStaticBanks(paymentGatewayListModels: List<PaymentGatewayList>) {
        if (paymentGatewayListModels.isNotEmpty()) {
            for (paymentGatewayListModel in paymentGatewayListModels) {
                if (paymentGatewayListModel.id == 4 && paymentGatewayListModel.subList != null && paymentGatewayListModel.subList.size > 0) { // Net Banking
                    for (paySubCategoryModel in paymentGatewayListModel.subList) {
                        staticBankList.add(paySubCategoryModel.id)
                    }
                }
            }
        }
    }

    private fun fetchPaymentCategories() {
        mPaymentInterface.showLoader()
        paymentProcess.loadPaymentMethods()
    }

    private fun postAppliedVouchers(strings: List<AppliedVoucher>) {
        appliedVoucherMutableLiveData.setValue(strings)
    }

    /**
     * Routes each repository response by id to its handler; unlisted ids are ignored. 156 finishes
     * a consultation payment with the completed order id. 315 parses the coupon response and posts
     * it to applyCouponMutableLiveData. 319 only hides progress.
     */
    override fun onSyncResponse(response: String, tId: Int) {
        when (tId) {
            156 -> {
                hideProgress()
                mPaymentInterface.onConsultationPaymentCompleted(paymentProcess.getCompletedOrderId())
            }
            238 -> onCreateJusPayCustomerResponse(response)
            314 -> onConsultationCouponsResponse(response)
            315 -> {
                val applyCouponModel = Gson().fromJson(response, ApplyCouponResponse::class.java)
                applyCouponMutableLiveData.setValue(applyCouponModel)
            }
            318 -> onConsultationPaymentStatusResponse(response)
            319 -> hideProgress()
            50005, 900001, 900002, 900005 -> onCartDetailsResponse(response, tId)
            50008 -> onSetAddressResponse(response)
            50056 -> loadCartForPayment()
            50146, 50148 -> onCodOtpResponse(response, tId)
            50200 -> onPaymentGatewayListResponse(response)
            50201, 900006 -> onJusPaySessionResponse(response, tId)
            51001, 900004 -> onWalletBalanceResponse(response, tId)
            51002, 51003 -> onWalletUpdateResponse(response, tId)
        }
    }

    fun getAppliedVoucherLiveData(): MutableLiveData<List<AppliedVoucher>> {
        return appliedVoucherMutableLiveData
    }

    /**
     * A getter, so each read builds a new payload with a fresh random requestId. The customer id
     * is a fixed prefix plus the customer details id. Merchant id, client id and environment come
     * from the payment config. A JSONException is logged, and the payload built so far is
     * returned.
     */
    val initiatePayload: JSONObject
        get() {
            val payload = JSONObject()
            val initiateObject = JSONObject()
            try {
                initiateObject.put("action", "initiate")
                initiateObject.put("merchantId", getMerchantId())
                initiateObject.put("clientId", getClientId())
                val customerDetails = paymentProcess.getCustomerDetails()
                initiateObject.put("customerId", "examplepharm_" + customerDetails?.id)
                initiateObject.put("environment", getEnvironment())
                payload.put("payload", initiateObject)
                payload.put("service", "in.juspay.hyperapi")
                payload.put("requestId", UUID.randomUUID().toString())
                payload.put("eligibilityInInitiate", true)
            } catch (e: JSONException) {
                ExceptionLogger.getInstance()
                    .logException("initiatePayload", e.message, e)
            }
            return payload
        }

    /**
     * Forwards to onBoostValueChanged, whose body is empty.
     */
    override fun onBoostApplied(boostAmount: Float?) {
        onBoostValueChanged(boostAmount!!)
    }

    fun isAmazonPayUpiActive(): Boolean {
        return mIsAmazonPayUpiActive
    }

    fun setWebEngageModel(webEngageModel: WebEngageModel?) {
        mWebEngageModel = webEngageModel
    }

    override fun onCouponListClosed() {
    }

    fun getApplyCouponLiveData(): MutableLiveData<ApplyCouponResponse> {
        return applyCouponMutableLiveData
    }

    fun isCodAuthRequired(): Boolean {
        return isCodAuthEnabled
    }

    fun setWebEngageProductDetailList(productDetailsList: List<MStarProductDetails>?) {
        webEngageProductDetailList = productDetailsList
    }

    fun getCartDetails(): MStarCartDetails? {
        return cartDetails
    }

    fun getCartId(): String {
        return cartId
    }

    fun isCodRetry(): Boolean {
        return isCodFromRetry
    }

    /**
     * Exact comparison: true only when getDiscountAmount returns exactly 0.0.
     */
    fun hasNoDiscount(): Boolean {
        return getDiscountAmount() == 0.0
    }

    fun getCartItemsLiveData(): MutableLiveData<Int> {
        return cartItemsMutableLiveData
    }

    /**
     * Hidden on the cart path and whenever no coupon is applied.
     */
    fun isCouponSectionHidden(): Boolean {
        return isFromPayment || paymentProcess.getAppliedCoupon() == null
    }

    override fun onCouponPositionChanged(position: Int) {
    }

    override fun onConsultationEvent(consultationEvent: ConsultationEvent) {
        mPaymentInterface.sendConsultationEvent(consultationEvent)
    }

    fun getCodPaymentDetails(): PaymentGatewaySubCategory? {
        return codPaymentDetails
    }

    fun isFromPaymentScreen(): Boolean {
        return isFromPayment
    }

    /**
     * Empty unless the applied coupon has a non-empty code.
     */
    fun getAppliedCouponCode(): String {
        return if (getAppliedCouponOrDefault() != null && !TextUtils.isEmpty(getAppliedCouponOrDefault().getCode())) {
            getAppliedCouponOrDefault().getCode() ?: ""
        } else ""
    }

    fun isGooglePayActive(): Boolean {
        return mIsGooglePayActive
    }

    fun isMixedProductOrder(): Boolean {
        return getProductType() == "MIXED_PRODUCT"
    }

    override fun onViewAllClick() {
    }

    /**
     * Clears the retry flag and turns the pay button back on after startPayment disabled it.
     */
    override fun onCodOtpCancelled() {
        isCodFromRetry = false
        mPaymentInterface.setPayButtonEnabled(true)
    }

    fun isPayTmUpiActive(): Boolean {
        return mIsPayTmUpiActive
    }

    fun isPrimeProductOrder(): Boolean {
        return getProductType() == "PRIME_PRODUCT"
    }

    /**
     * Resends the OTP as 50148; onCodOtpResponse posts that response on the EventBus.
     */
    override fun onCodOtpResend() {
        mPaymentInterface.showLoader()
        initiateApiCall(50148)
    }

    /**
     * Guarded by paymentProcess's in-progress flag, so a call while one is running does nothing.
     * In this class the flag is cleared by onApplyCouponResponse, onCouponDismissed and a failed
     * 315. Returns Unit either way.
     */
    fun fetchCodCharges(): Unit? {
        if (!paymentProcess.isRequestInProgress()) {
            paymentProcess.setRequestInProgress(true)
            val codChargesRequest: MutableMap<String, String> =
                HashMap()
            codChargesRequest["specs"] = consultationSpecialization
            mPaymentInterface.showLoader()
            ConsultationServiceManager.getInstance().getCodCharges(this, codChargesRequest)
        }
        return Unit
    }

    fun isMStarPayment(): Boolean {
        return isFromPayment
    }

    fun isFlatDiscountApplied(): Boolean {
        return paymentProcess.isFlatDiscount()
    }

    /**
     * The cart path is checked first, then consultation, then diagnostic. When none applies, no
     * price rows are set.
     */
    fun updatePriceDetails() {
        if (isFromPayment) {
            mPaymentInterface.setPriceDetails(
                PaymentUtils.getPriceDetails(
                    cartDetails ?: MStarCartDetails(),
                    mPaymentInterface.getContext(),
                    isShippingWaived()
                )
            )
        } else if (paymentProcess.isConsultationPayment()) {
            mPaymentInterface.setPriceDetails(
                getConsultationPriceDetails()
            )
        } else if (paymentProcess.isDiagnosticPayment()) {
            mPaymentInterface.setPriceDetails(
                getDiagnosticPriceDetails()
            )
        }
    }

    /**
     * Always dismisses the loader and clears the in-progress flag. For status 200 with a coupon,
     * it stores the coupon and sets the grand total from its string, with an empty string giving
     * 0. It then sends the 317 apply request for that coupon's code through
     * applyConsultationCoupon.
     */
    fun onApplyCouponResponse(consultationCartResponseModel: ApplyCouponResponse?) {
        mPaymentInterface.dismissLoader()
        paymentProcess.setRequestInProgress(false)
        if (consultationCartResponseModel != null && consultationCartResponseModel.serviceStatus != null && consultationCartResponseModel.serviceStatus.statusCode != null) {
            val statusCode = consultationCartResponseModel.serviceStatus.statusCode
            if (statusCode != null && statusCode == 200 && consultationCartResponseModel.getApplyCoupon() != null) {
                paymentProcess.setAppliedCoupon(consultationCartResponseModel.getApplyCoupon())
                paymentProcess.setGrandTotal(
                    if (!TextUtils.isEmpty(consultationCartResponseModel.getApplyCoupon().getGrandTotal())) consultationCartResponseModel.getApplyCoupon()
                        .getGrandTotal().toDouble() else 0.0
                )
                applyConsultationCoupon(consultationCartResponseModel.getApplyCoupon())
            }
        }
    }

    /**
     * Stores the response first so that updatePaymentGatewayList can use it. Cart payments then
     * fetch wallet balances with 51001, whose handler redraws the list. Consultation and
     * diagnostic payments redraw the list at once.
     */
    fun onPaymentGatewayResponse(paymentGatewayResponse: MStarBasicResponseTemplateModel) {
        setPaymentGatewayResponse(paymentGatewayResponse)
        if (!paymentProcess.isConsultationPayment() && !paymentProcess.isDiagnosticPayment()) {
            initiateApiCall(51001)
        } else {
            updatePaymentGatewayList()
        }
    }

    override fun onDoctorInformationLoaded(doctorInformation: DoctorInformation) {
    }

    override fun onCodOtpRequested() {
        mPaymentInterface.showLoader()
        initiateApiCall(50146)
    }

    fun onBoostValueChanged(value: Float) {
    }

    override fun onOptionSelected(options: ProblemOption) {
    }

    /**
     * Payment Button Click Implementation
     */
    fun onPaymentButtonClick() {
        startPayment()
    }

    /**
     * A getter, so each read builds a new object holding only the client id and the service name.
     * A JSONException is logged, and the partial payload is returned.
     */
    val preFetchPayload: JSONObject
        get() {
            val payload = JSONObject()
            val preFetchObject = JSONObject()
            try {
                preFetchObject.put("clientId", getClientId())
                payload.put("payload", preFetchObject)
                payload.put("service", "in.juspay.hyperapi")
            } catch (e: JSONException) {
                ExceptionLogger.getInstance()
                    .logException("preFetchPayload", e.message, e)
            }
            return payload
        }

    override fun onConsultationError(code: Int, message: ConsultationMessage) {
    }

    /**
     * Null values become empty strings. 318 then builds its body from them and from net payable,
     * the transaction id and the payment date.
     */
    override fun onConsultationPaymentRetry(pGatewayName: String?, pPaymentStatus: String?) {
        mConsultationRetryGatewayName = pGatewayName ?: ""
        mConsultationRetryPaymentStatus = pPaymentStatus ?: ""
        initiateApiCall(318)
    }

    fun getNetPayableAmountLiveData(): MutableLiveData<Double> {
        return netPayableAmountMutableLiveData
    }

    // Shows the CRED option with its offer text only when the customer is eligible
    fun updateCredEligibility(
        response: MStarBasicResponseTemplateModel,
        isCredEligible: Boolean,
        credOfferText: String
    ) {
        // Only the first group with id 9 is examined. Its sub category with sub id 0 gets the
        // offer text and display flag, editing the response in place. A group 9 without such an
        // entry, or no group 9 at all, leaves everything unchanged.
        val paymentGatewayList = response.result.paymentGatewayLists
        for (listTemplateModel in paymentGatewayList) {
            if (listTemplateModel.id == 9) {
                val paymentGatewaySubCategories = listTemplateModel.subList
                for (subCategoryTemplateModel in paymentGatewaySubCategories) {
                    if (subCategoryTemplateModel.subId == 0) {
                        subCategoryTemplateModel.setOffer(credOfferText)
                        subCategoryTemplateModel.setDisplay(isCredEligible)
                        return
                    }
                }
                return
            }
        }
    }

    fun getNmsWalletBalanceForDiagnosticsLiveData(): MutableLiveData<MStarBasicResponseTemplateModel> {
        return nmsWalletBalanceForDiagnosticsMutableLiveData
    }

    fun resetPaymentSelection() {
        // clearSelectedPayment is called only when paymentProcess has a selection.
        if (paymentProcess.getSelectedPaymentMethod() != null) {
            mPaymentInterface.clearSelectedPayment()
        }
    }

    override fun onApplyCouponClick() {
    }

    override fun onRemoveCouponClick() {
    }

    override fun getPaymentDisplayName(): String {
        return getSelectedPaymentDisplayName()
    }

    fun getPaymentGatewayResponseLiveData(): MutableLiveData<MStarBasicResponseTemplateModel> {
        return paymentGatewayResponseMutableLiveData
    }

    fun setAmazonPayUpiActive(isAmazonPayUpiActive: Boolean) {
        mIsAmazonPayUpiActive = isAmazonPayUpiActive
    }

    override fun onDownloadFile(url: String, fileName: String) {
    }

    /**
     * Payment Sub Category Selection Implementation
     */
    fun onPaymentSubCategorySelected(paymentGatewayDetail: PaymentGatewaySubCategory) {
        // Entries with a server error are ignored. Clearing the failure flag first means a later
        // wallet balance response redraws the list instead of re-applying the wallets.
        if (paymentGatewayDetail.isServerError) {
            return
        }
        mIsFromPaymentFailure = false
        onWalletSelectionChanged(paymentGatewayDetail)
    }

    override fun onSpecialitySelected(speciality: Speciality) {
    }

    /**
     * Posts the list and stores the removal flag. With isDisabled true on a non-consultation
     * payment, wallet balances are requested with 900004, whose handler reloads the cart with
     * 50005 and dismisses the loader there. With isDisabled true on a consultation payment, no
     * call is made. With isDisabled false, the loader is dismissed now.
     */
    fun updateAppliedVoucher(
        appliedVoucher: List<AppliedVoucher>,
        isDisabled: Boolean,
        mIsFormVoucherRemoval: Boolean
    ) {
        postAppliedVouchers(appliedVoucher)
        this.mIsFormVoucherRemoval = mIsFormVoucherRemoval
        if (isDisabled) {
            if (!paymentProcess.isConsultationPayment()) {
                initiateApiCall(900004)
            }
        } else {
            mPaymentInterface.dismissLoader()
        }
    }

    override fun onCodConfirmed() {
        // Hands the retry flag to paymentProcess, which carries on with the COD order.
        paymentProcess.proceedWithCod(isCodFromRetry)
    }

    fun setCodRetry(isCodFromRetry: Boolean) {
        this.isCodFromRetry = isCodFromRetry
    }

    override fun proceedToPayment() {
        // The loader shown here stays up through the proceedToCreateOrder chain until a later
        // handler dismisses it.
        mPaymentInterface.showLoader()
        proceedToCreateOrder()
    }

    override fun onOptionsLoaded(options: List<ProblemOption>) {
    }

    fun refreshAppliedCouponCode(): String {
        // Syncs the checkbox state before returning the code.
        updateCouponCheckbox()
        return if (getAppliedCouponOrDefault() != null && !TextUtils.isEmpty(getAppliedCouponOrDefault().getCode())) {
            getAppliedCouponOrDefault().getCode() ?: ""
        } else ""
    }

    /**
     * Needs an event model; without one, nothing is sent. The payment mode comes from the selected
     * parent id: 4 net banking, 3 card, 2 wallet, 5 COD and 1 other, each from a string resource.
     * No selection (id 0) or any other id gives "free". Doctor id and name are copied from
     * BookingStore when present, then the failure event is sent. Exceptions are logged and not
     * rethrown.
     */
    override fun triggerEventForConsultationFailure() {
        try {
            if (getWebEngageModel() == null) return

            val paymentId: Int? = if (paymentProcess.getSelectedPaymentMethod() != null) {
                paymentProcess.getSelectedPaymentMethod()?.parentId
            } else 0
            when (paymentId) {
                4 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                    .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_net_banking))
                3 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                    .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_card))
                2 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                    .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_wallet))
                5 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                    .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_cod))
                1 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                    .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_other))
                else -> getWebEngageModel()?.setPaymentMode("free")
            }
            if (BookingStore.getDoctorDetails().getDoctorId() != null) {
                mWebEngageModel?.setDoctorId(BookingStore.getDoctorDetails().getDoctorId())
            }
            if (BookingStore.getDoctorDetails().getDoctorName() != null) {
                mWebEngageModel?.setDoctorName(BookingStore.getDoctorDetails().getDoctorName())
            }
            webEngageHelper.triggerConsultationFailureEvent(getWebEngageModel())
        } catch (e: Exception) {
            ExceptionLogger.getInstance()
                .logException("PaymentVieModel_triggerEventForConsultationFailure", e.message, e)
        }
    }

    override fun onProblemSelected(selectedProblem: ProblemOption) {
    }

    fun getAppliedCouponDescription(): String {
        return if (getAppliedCouponOrDefault() != null && !TextUtils.isEmpty(getAppliedCouponOrDefault().getDescription())) {
            getAppliedCouponOrDefault().getDescription() ?: ""
        } else ""
    }

    // Saved cards need a valid CVV before the payment starts
    fun validateCvvAndPay(paymentGateway: PaymentGatewaySubCategory?, cvv: String?) {
        // Only parent 3 needs a CVV. A valid CVV is stored on the gateway, which becomes the
        // selected method before payment starts. An invalid one shows a message and nothing is
        // paid. Any other entry, or null, starts payment with whatever is already selected.
        if (paymentGateway != null && 3 == paymentGateway.parentId) {
            if (PaymentUtils.isValidCvv(cvv)) {
                paymentGateway.setCardCvv(cvv)
                paymentProcess.setSelectedPaymentMethod(paymentGateway)
                onPaymentButtonClick()
            } else {
                mPaymentInterface.showMessage(mPaymentInterface.getContext().getString(payment.R.string.invalid_cvv))
            }
        } else {
            onPaymentButtonClick()
        }
    }

    fun getSortedPaymentList(): List<PaymentGatewayList>? {
        return sortedPaymentLst
    }

    override fun onCouponCodeEntered(mReason: String) {
    }

    /**
     * Offline, the no-network view is shown, the loader is dismissed and nothing is queued for
     * retry. Online, a coroutine calls the repository method for the id. Request data such as
     * cartId, cashBackMap or the 318 retry fields is read when the coroutine runs. An id without a
     * branch starts a coroutine that does nothing.
     */
    override fun initiateApiCall(pTransactionID: Int) {
        val isConnected = mPaymentInterface.isNetworkConnected()
        showNoNetworkView(isConnected)
        if (isConnected) {
            viewModelScope.launch {
                when (pTransactionID) {
                    51001, 900004 -> repository.getWalletBalance(
                        this@PaymentViewModel,
                        cartId,
                        pTransactionID
                    )
                    50005, 900001, 900002, 900005 -> repository.getCartDetails(this@PaymentViewModel, pTransactionID)
                    50200 -> repository.getPaymentGatewayList(this@PaymentViewModel)
                    238 -> repository.createJusPayCustomer(this@PaymentViewModel)
                    50201, 900006 -> repository.getJusPaySession(this@PaymentViewModel, pTransactionID)
                    50146, 50148 -> repository.requestCodOtp(this@PaymentViewModel, pTransactionID)
                    50008 -> repository.setCartAddress(this@PaymentViewModel)
                    318 -> repository.updateConsultationPayment(
                        this@PaymentViewModel,
                        buildPaymentEventRequest(mConsultationRetryGatewayName, mConsultationRetryPaymentStatus)
                    )
                    319 -> repository.updateConsultationPaymentStatus(this@PaymentViewModel, getConsultationPaymentUpdate())
                    51002, 51003 -> repository.updateWallet(this@PaymentViewModel, cashBackMap, pTransactionID)
                    50056 -> repository.updateCustomer(this@PaymentViewModel, getUpdateCustomerRequest())
                }
            }
        } else {
            mPaymentInterface.dismissLoader()
        }
    }

    // Cash on delivery is kept aside; other groups keep only their displayable sub categories
    fun filterPaymentGateways(
        paymentGateway: List<PaymentGatewayList>,
        isOnlyCODAvailable: Boolean
    ): List<PaymentGatewayList> {
        // The COD group's first entry is kept in codPaymentDetails whether or not the group is
        // returned; with isOnlyCODAvailable true, the group itself is left out. Group 3, which
        // showPaymentGateways drops when cards are hidden, is kept untouched. Every other group
        // has its subList replaced in place by its displayable entries, and is dropped if none
        // remain. Entries flagged displayed, not displayed, displayed leave two.
        val mPaymentGatewayList: MutableList<PaymentGatewayList> = ArrayList()
        for (gatewayList in paymentGateway) {
            if (5 == gatewayList.id) {
                if (gatewayList.subList.size > 0) codPaymentDetails =
                    gatewayList.subList[0]
                if (!isOnlyCODAvailable) mPaymentGatewayList.add(gatewayList)
                continue
            }
            if (3 == gatewayList.id) {
                mPaymentGatewayList.add(gatewayList)
                continue
            }
            val subCategory = ArrayList<PaymentGatewaySubCategory>()
            for (queryGateway in gatewayList.subList) {
                if (queryGateway.isDisplay) {
                    subCategory.add(queryGateway)
                }
            }
            if (subCategory.isNotEmpty()) {
                gatewayList.setSubList(subCategory)
                mPaymentGatewayList.add(gatewayList)
            }
        }
        return mPaymentGatewayList
    }

    fun getStaticBankList(): List<String> {
        return staticBankList
    }

    /**
     * Formatted with the default locale, so the decimal separator follows the device, unlike the
     * US-formatted diagnostic amount. A discount of 200 prints as the label followed by "₹200.00"
     * in an English locale.
     */
    fun getYouSaveText(): String {
        return String.format(
            Locale.getDefault(), "%s \u20b9%.2f",
            mPaymentInterface.getContext().resources.getString(payment.R.string.text_you_save),
            getDiscountAmount()
        )
    }

    // True when the shipping charge was waived (final charge zero, original charge not zero)
    fun isShippingWaived(): Boolean {
        // A final charge of 0 with an original of 49 gives true, and both at 0 gives false. A
        // positive or missing final charge gives false.
        val shippingChargesFinal = cartDetails?.shippingChargesFinal
        if (cartDetails != null && shippingChargesFinal != null && shippingChargesFinal.compareTo(BigDecimal.ZERO) == 0) {
            val shippingChargesOriginal = cartDetails?.shippingChargesOriginal
            if (shippingChargesOriginal != null && shippingChargesOriginal.compareTo(BigDecimal.ZERO) == 0) {
                return false
            }
            return true
        }
        return false
    }

    fun hasCouponDescription(): Boolean {
        return !TextUtils.isEmpty(getAppliedCouponOrDefault().getDescription())
    }

    /**
     * Ignored when the code is empty, when initPayment has not yet set mDateTimeUtils, or when the
     * coupon has expired under the given pattern. Otherwise the loader is shown and the IVR coupon
     * payment is sent.
     */
    override fun onCouponSelected(coupon: ConsultationCoupon) {
        if (!TextUtils.isEmpty(coupon.getCode())) {
            val dateTimeUtils = mDateTimeUtils
            if (dateTimeUtils != null && !dateTimeUtils.isExpired(
                    coupon.getExpiryDate(),
                    "yyyy-MM-dd'T'HH:mm:ss")) {
                mPaymentInterface.showLoader()
                applyIvrCoupon(coupon)
            }
        }
    }

    override fun onWebEngageProductDetails(productDetailsList: List<MStarProductDetails>?) {
        webEngageProductDetailList = productDetailsList
    }

    override fun onNavigateBack() {
    }

    override fun onCouponViewToggled(expanded: Boolean) {
    }

    override fun onTabSelected(position: Int) {
    }

    fun getWebEngageModel(): WebEngageModel? {
        return mWebEngageModel
    }

    fun setGooglePayActive(isGooglePayActive: Boolean) {
        mIsGooglePayActive = isGooglePayActive
    }

    override fun onMedicineInfo(medicineInfoResponse: MedicineInfoResponse) {
    }

    /**
     * Types 1000 and 1001 also log diagnostic purchase analytics before the screen is told.
     */
    override fun onBookingConfirmation(bookingConfirmation: String, confirmationType: Int) {
        if (confirmationType == 1000 || confirmationType == 1001) {
            trackDiagnosticPurchase()
        }
        mPaymentInterface.onBookingConfirmed(bookingConfirmation)
    }

    /**
     * The display name, then " and ", then the voucher or wallet label. A name of "UPI" with a
     * voucher and the wallet applied gives "UPI and e-voucher and NMS Wallet". Super cash alone
     * gives the "NMS Wallet" label, and nothing applied gives the name alone.
     */
    fun getPaymentModeForWebEngage(): String {
        val builder = StringBuilder()
        builder.append(getSelectedPaymentDisplayName())
        val giftCardConcate = if (PaymentDataStore.isVoucherApplied() && PaymentDataStore.isNmsWalletApplied()) {
            "e-voucher and NMS Wallet"
        } else if (PaymentDataStore.isVoucherApplied()) {
            "e-voucher"
        } else if (!PaymentDataStore.isNmsWalletApplied() && !PaymentDataStore.isSuperCashApplied()) {
            ""
        } else {
            "NMS Wallet"
        }
        if (!TextUtils.isEmpty(giftCardConcate) && giftCardConcate.length > 0) {
            builder.append(" ")
            builder.append("and")
            builder.append(" ")
        }
        return builder.append(giftCardConcate).toString()
    }

    fun getWebEngageProductDetailList(): List<MStarProductDetails>? {
        return webEngageProductDetailList
    }

    /**
     * Hides progress, then branches on paymentProcess's result. On success, purchase events go to
     * Google Analytics, Branch, webEngageHelper and fireBaseAnalyticsHelper from the cart details.
     * The ecommerce purchase is sent only when the cart has used wallet amounts, and the buy-again
     * and subscription events only when those apply. The generic product maps are then emptied and
     * the success screen opens. On failure, the failure screen gets the failure type, the COD
     * details and the prime-or-mixed flag.
     */
    override fun onPaymentCompleted() {
        hideProgress()
        val orderId = paymentProcess.getOrderId()
        val firstOrder = paymentProcess.getFirstOrderStatus()
        if (paymentProcess.isPaymentSuccess()) {
            trackPurchase(firstOrder)
            val deliveryAddress = PaymentDataStore.getDeliveryAddress()
            val prescriptionList = PrescriptionUploadStore.getInstance().getMStarUploadPrescriptionList()
            webEngageHelper.trackOrderSuccess(
                orderId,
                deliveryAddress,
                firstOrder,
                cartDetails,
                prescriptionList,
                PaymentDataStore.getFreeProducts(),
                getPaymentModeForWebEngage(),
                PaymentDataStore.getShippingAddress(),
                webEngageProductDetailList)
            AudienceAnalyticsHelper.logOrder(mPaymentInterface.getContext(), cartDetails)

            if (cartDetails != null && cartDetails?.usedWalletAmount != null) {
                fireBaseAnalyticsHelper.logEcommercePurchase(
                    orderId,
                    firstOrder,
                    paymentProcess.getNetPayable(),
                    paymentProcess.getShippingCharges(),
                    cartDetails,
                    cartDetails?.usedWalletAmount?.nmsSuperCash?.toDouble() ?: 0.0,
                    cartDetails?.usedWalletAmount?.walletCash?.toDouble() ?: 0.0,
                    getAppliedVoucherCode(),
                    PaymentDataStore.getShippingAddress().getCity() ?: "",
                    cartDetails?.subTotalAmount?.toDouble() ?: 0.0,
                    cartDetails?.netPayableAmount?.toDouble() ?: 0.0,
                    cartDetails?.coupon_discount_total?.toDouble() ?: 0.0,
                    cartDetails?.product_discount_total?.toDouble() ?: 0.0
                )
            }

            if (PaymentDataStore.getPromotionProducts() != null && PaymentDataStore.getPromotionProducts().size > 0) {
                fireBaseAnalyticsHelper.logBuyAgain(orderId, cartDetails)
            }

            if (PaymentDataStore.isSubscriptionOrder()) {
                fireBaseAnalyticsHelper.logSubscriptionOrder(cartDetails)
            }

            fireBaseAnalyticsHelper.emitPurchaseEvent(
                orderId,
                cartDetails?.lines,
                paymentProcess.getShippingCharges(),
                paymentProcess.getNetPayable())

            fireBaseAnalyticsHelper.logOrderPlaced(
                orderId,
                cartDetails,
                webEngageProductDetailList,
                paymentProcess.getShippingCharges(),
                getAppliedVoucherCode(),
                PaymentDataStore.getShippingAddress().getCity() ?: ""
            )
            fireBaseAnalyticsHelper.logCheckoutProgress(
                if (cartDetails != null && cartDetails?.lines != null) cartDetails?.lines else ArrayList(),
                5L, "Payment Details"
            )
            fireBaseAnalyticsHelper.logGenericPurchase(orderId, cartDetails)
            mBasePreference.setGenericProductMap(HashMap())
            mBasePreference.setGenericBrandProductMap(HashMap())
            mPaymentInterface.navigateToOrderSuccess(paymentProcess.getCompletedOrderId())
        } else {
            mPaymentInterface.navigateToPaymentFailure(
                paymentProcess.getFailureTransactionType(), codPaymentDetails,
                isPrimeProductOrder() || isMixedProductOrder()
            )
        }
    }

    override fun onDoctorInformationUpdated(doctorInformation: DoctorInformation) {
    }

    override fun showNoNetworkView(status: Boolean) {
        mPaymentInterface.setNetworkState(status)
    }

    /**
     * Reads the first eligibility of the first payment method; any missing level gives not
     * eligible and an empty offer text. If a list response is already loaded, it is edited in
     * place and posted. Otherwise the values are only stored.
     */
    fun onCredEligibilityResponse(response: CredEligibilityResponse) {
        val eligibility = response.getData()?.getPaymentMethods()?.getOrNull(0)?.getEligibilities()?.getOrNull(0)
        isCredEligible = eligibility?.isEligible() ?: false
        credOfferText = response.getData()?.getPaymentMethods()?.getOrNull(0)?.getEligibilities()?.getOrNull(0)
            ?.getDescription()?.getText() ?: ""
        val paymentListResponse = mPaymentListResponse
        if (paymentListResponse != null) {
            updateCredEligibility(paymentListResponse, isCredEligible, credOfferText)
            paymentGatewayResponseMutableLiveData.setValue(paymentListResponse)
        }
    }

    override fun onMedicineInfoUpdated(medicineInfoResponse: MedicineInfoResponse) {
    }

    override fun onConsultationFailure(message: ConsultationMessage, code: Int) {
    }

    /**
     * Place Order (after createOrder success)
     */
    fun placeOrder() {
        paymentProcess.placeOrder()
    }

    fun setPayTmUpiActive(isPayTmUpiActive: Boolean) {
        mIsPayTmUpiActive = isPayTmUpiActive
    }

    /**
     * Creates the diagnostic order. An error in the flow hides progress, and each emitted result
     * starts the diagnostic payment list request.
     */
    fun diagnosticsOrderIdCreation() {
        viewModelScope.launch {
            repository.createDiagnosticOrder(getDiagnosticHeaders(), getDiagnosticOrderRequest())
                .catch { hideProgress() }
                .collect { initDiagnosticPaymentList() }
        }
    }

    /**
     * Payment mode sent with the selected payment gateway
     */
    override fun getPaymentMode(): String {
        // The jusPay flow always reports the payment mode key. Otherwise the selected parent id
        // decides: 9, 3 and 4 also use the key, 1 goes through getCardPaymentMode, 2 and 6 go
        // through getWalletPaymentMode, 5 uses the gateway's own key, and any other gives an empty
        // string. With no selection, the mode is "free".
        val paymentGateway = paymentProcess.getSelectedPaymentMethod()
        if (paymentProcess.isJusPayFlow()) {
            return getJusPayPaymentMode()
        }
        if (paymentGateway != null) {
            return when (paymentGateway.parentId) {
                9 -> getJusPayPaymentMode()
                1 -> getCardPaymentMode(paymentGateway)
                2, 6 -> getWalletPaymentMode(paymentGateway)
                3, 4 -> getJusPayPaymentMode()
                5 -> paymentGateway.key
                else -> ""
            }
        }
        return "free"
    }

    /**
     * Clears the network and error views before retrying. A retried id that fails again brings the
     * error view back through onFailed.
     */
    override fun onRetryClick() {
        showNoNetworkView(true)
        showApiErrorView(false)
        retryTransaction(mFailedTransactionId)
    }

    fun setPaymentListVisibility(visible: Boolean, view: View) {
        mPaymentInterface.setPaymentListVisible(visible)
    }

    /**
     * The binding, preferences and interface are stored first, because checkUpiApps,
     * initSimplFingerprint and isCodAuthOtpEnabled read them or the initialized paymentProcess.
     * isFromPayment is set before initPayment, which reads it. Vouchers are enabled only for
     * payments that are neither cart nor diagnostic. The wallet-refreshed flag is reset after the
     * method load has started.
     */
    fun setUp(
        mContext: Context,
        mBinding: FragmentPaymentBinding,
        basePreference: NetmedsPreferences,
        paymentInterface: PaymentInterface,
        isFromPayment: Boolean,
        isFromPaymentFailure: Boolean,
        pIsConsultationPayment: Boolean
    ) {
        this.mBinding = mBinding
        this.mBasePreference = basePreference
        this.mPaymentInterface = paymentInterface
        paymentProcess.initialize(
            this,
            this,
            mContext,
            basePreference,
            paymentInterface,
            pIsConsultationPayment,
            isFromPayment,
            googleAnalyticsHelper,
            webEngageHelper)
        checkUpiApps(mContext)
        initSimplFingerprint(mContext)
        this.isFromPayment = isFromPayment
        mIsFromPaymentFailure = isFromPaymentFailure
        paymentProcess.setVoucherEnabled(!isFromPayment && !paymentProcess.isDiagnosticPayment())
        isCodAuthEnabled = isCodAuthOtpEnabled()
        initPayment()
        PaymentDataStore.setWalletRefreshed(false)
        checkPrimeProducts()
    }

    /**
     * Clears the selection, shows the loader and hands the stored vouchers to the screen.
     */
    fun showAppliedVouchers() {
        mPaymentInterface.showLoader()
        resetPaymentSelection()
        mPaymentInterface.onAppliedVouchers(if (getAppliedVoucherResponse().isNotEmpty()) getAppliedVoucherResponse() else ArrayList())
    }

    /**
     * Always dismisses the loader and records the id for retry. The listed ids show the error
     * view. 315 shows the promo failure message and clears the in-progress flag, and 318 and 319
     * hide progress. A failed customer update 50056 still loads the cart with 900001. Failed OTP
     * calls clear the retry flag and turn the pay button back on. Other ids do nothing more.
     */
    override fun onFailed(txnid: Int, pMessage: String) {
        mPaymentInterface.dismissLoader()
        mFailedTransactionId = txnid
        when (txnid) {
            238, 241, 314, 317, 50005, 50006, 50200, 50201, 51002, 51003, 900001, 900002 -> onApiFailure(txnid)
            315 -> {
                val resources = mPaymentInterface.getContext().resources
                mPaymentInterface.showMessage(resources?.getString(payment.R.string.text_promo_code_failure))
                paymentProcess.setRequestInProgress(false)
            }
            318, 319 -> hideProgress()
            50056 -> initiateApiCall(900001)
            50146, 50148 -> {
                isCodFromRetry = false
                mPaymentInterface.setPayButtonEnabled(true)
            }
        }
    }

    /**
     * Uses the same payment mode mapping and doctor details as triggerEventForConsultationFailure,
     * but sends the order failure event instead.
     */
    fun triggerConsultationOrderFailure() {
        if (getWebEngageModel() == null) {
            return
        }
        val paymentId: Int? = if (paymentProcess.getSelectedPaymentMethod() != null) {
            paymentProcess.getSelectedPaymentMethod()?.parentId
        } else 0
        when (paymentId) {
            4 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_net_banking))
            3 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_card))
            2 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_wallet))
            5 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_cod))
            1 -> getWebEngageModel()?.setPaymentMode(mPaymentInterface.getContext().resources
                .getString(consultation.R.string.txt_web_engage_consultation_payment_mode_other))
            else -> getWebEngageModel()?.setPaymentMode("free")
        }
        if (BookingStore.getDoctorDetails().getDoctorId() != null) {
            mWebEngageModel?.setDoctorId(BookingStore.getDoctorDetails().getDoctorId())
        }
        if (BookingStore.getDoctorDetails().getDoctorName() != null) {
            mWebEngageModel?.setDoctorName(BookingStore.getDoctorDetails().getDoctorName())
        }
        webEngageHelper.triggerConsultationOrderFailureEvent(getWebEngageModel())
    }

    /**
     * Clears the in-progress flag so that fetchCodCharges and coupon requests can run again.
     */
    override fun onCouponDismissed() {
        paymentProcess.setRequestInProgress(false)
    }

    companion object

    /**
     * The screen side driven by this model, passed in through setUp. getContext supplies every
     * string resource, and isNetworkConnected is checked before each request.
     */
    interface PaymentInterface {
        fun onConsultationPaymentCompleted(orderId: String?)

        /**
         * isPrescriptionPayment receives true for prime or mixed carts.
         */
        fun navigateToPaymentFailure(txnActionType: Int, paymentGatewayDetail: PaymentGatewaySubCategory?, isPrescriptionPayment: Boolean)

        fun setPayButtonEnabled(enabled: Boolean)

        fun sendAnalyticsEvent(category: String, action: String)

        fun setNetworkState(isConnected: Boolean)

        fun sendConsultationEvent(consultationEvent: ConsultationEvent)

        fun showPaymentErrorSheet(bottomSheetCallback: PaymentCallback, pError: String)

        fun onLoginRequired()

        fun showTerms()

        fun onConsultationCart(
            consultationCartRequest: PaymentMethodsData,
            paymentGateWayModel: PaymentGatewaySubCategory,
            specialityName: String,
            consultationCartResponse: ConsultationCartResponse
        )

        fun setPriceDetails(priceDetailsList: ArrayList<PriceRow>)

        fun showConsultationCoupons(coupons: List<ConsultationCoupon>, listener: ConsultationListener)

        fun clearSelectedPayment()

        fun onConsultationCartResponse(response: ConsultationCartResponse)

        fun navigateToOrderSuccess(orderId: String?)

        fun showMessage(message: String?)

        /**
         * isPrimeProductOrder receives true for mixed carts as well as prime ones.
         */
        fun setPaymentGateways(
            paymentGatewayList: List<PaymentGatewayList>,
            isPrimeProductOrder: Boolean,
            isPayTmUpiActive: Boolean,
            isGooglePayActive: Boolean,
            isAmazonPayUpiActive: Boolean,
            isCodAuthEnabled: Boolean
        )

        fun getPaymentExtras(): Bundle

        fun openCredPage()

        fun showPaymentError(
            cartId: String,
            paymentGateWayModel: PaymentGatewaySubCategory,
            bottomSheetCallback: PaymentCallback,
            pError: String
        )

        /**
         * Called with true from onApiFailure and with false from onRetryClick.
         */
        fun showApiError(show: Boolean)

        fun onBookingConfirmed(bookingConfirmation: String)

        fun showCodOtpDialog(listener: CashOnDeliveryOtpAuthFragment.CodAuthListener)

        fun dismissLoader()

        fun isNetworkConnected(): Boolean

        fun onAppliedVouchers(appliedVoucherList: List<AppliedVoucher>)

        fun setPaymentListVisible(visible: Boolean)

        fun showLoader()

        fun getContext(): Context
    }
}
