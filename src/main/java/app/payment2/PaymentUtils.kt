/*
 * Validates card entry fields, reads encrypted gateway settings from a stored payment-key JSON,
 * builds the checkout price summary, and queries the Paytm balance service. The validators are
 * independent. Expiry parsing writes month and year into the PaymentViewModel before the year
 * check reads them back. Every getter parses the JSON with Gson, picks one field by a numeric or
 * string key, and passes the result through decryptValue. buildPriceSummary calls
 * getDiscountAmount once per discount type and adds rows in a fixed display order.
 * fetchPaytmBalance is a blocking HTTP call.
 */
package app.payment2

import android.content.Context
import android.text.TextUtils
import app.analytics.NetmedsPreferences
import app.analytics.CryptoUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.payment.keys.PaymentKeyResponse
import app.resources2.CommonUtils
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarCustomerDetails
import payment2.PaymentDetails
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object PaymentUtils {
    /**
     * Compares the card's two-digit year with the current two-digit year taken from the
     * default-locale calendar, so a card expiring this year passes. The month is not compared. An
     * empty or null year becomes -1 and fails.
     */
    private fun isYearValid(viewModel: PaymentViewModel?): Boolean {
        val currentYear = SimpleDateFormat("yy", Locale.getDefault()).format(Calendar.getInstance().time)
        val currentYearValue = currentYear.toInt()
        val cardYear =
            if (!TextUtils.isEmpty(viewModel?.validationYear)) viewModel?.validationYear?.toInt()?: -1 else -1
        return cardYear >= currentYearValue
    }

    /**
     * Splits on "/" and stores the pieces on the view model, so "08/27" sets month "08" and year
     * "27". With no slash, the whole string becomes the month and the year keeps whatever value
     * the view model already held.
     */
    private fun applyExpiryParts(string: String, viewModel: PaymentViewModel?) {
        val mmyy: Array<String> = string.split("/").toTypedArray()
        if (mmyy.isNotEmpty()) {
            val mm = mmyy[0]
            if (mm != null) viewModel?.validationMonth = mm
        }
        if (mmyy.size > 1) {
            val yy = mmyy[1]
            if (yy != null) viewModel?.validationYear = yy
        }
    }

    /**
     * The parts must be applied first, because isYearValid reads the year back from the view model
     * rather than from the string. A null view model gives a -1 year and returns false.
     */
    fun validateExpiry(string: String, viewModel: PaymentViewModel?): Boolean {
        if (TextUtils.isEmpty(string)) return false
        applyExpiryParts(string, viewModel)
        return isYearValid(viewModel)
    }


    /**
     * Only the length is checked, 3 or 4 characters after trimming control characters and spaces.
     * Letters in the value are not rejected here.
     */
    fun isValidCvv(string: String?): Boolean {
        if (string != null && string.isNotEmpty()) {
            val trimmed = string.trim { it <= ' ' }
            return trimmed.length in 3..4
        }
        return false
    }

    /**
     * Trims the input, then requires letters and spaces only. A name with a hyphen, apostrophe or
     * digit fails, and so does an empty string.
     */
    fun isValidCardName(cardName: String): Boolean {
        if (!TextUtils.isEmpty(cardName)) {
            val trimmed = cardName.trim { it <= ' ' }
            return trimmed.matches(Regex("[a-zA-Z ]+"))
        }
        return false
    }

    /**
     * Turns null or empty into an empty string, so the when-branches below always yield a non-null
     * String.
     */
    private fun emptyIfNull(value: String?): String {
        return if (!TextUtils.isEmpty(value)) value!! else ""
    }

    /**
     * Keys 1 to 11 select Juspay fields in the order listed. Any other key, missing JSON, or an
     * absent jusPayGatewayKey block leaves value empty. The chosen value, empty or not, then goes
     * through decryptValue.
     */
    fun getCardConfigValue(cardConfigKey: Int, paymentKey: String?): String {
        var value = ""
        if (!TextUtils.isEmpty(paymentKey)) {
            val paymentResponse =
                Gson().fromJson(paymentKey, PaymentKeyResponse::class.java)
            if (paymentResponse?.result?.jusPayGatewayKey != null) {
                val paymentKeys = paymentResponse?.result?.jusPayGatewayKey
                value = when (cardConfigKey) {
                    1 -> emptyIfNull(paymentKeys?.returnUrl)
                    2 -> emptyIfNull(paymentKeys?.createOrder)
                    3 -> emptyIfNull(paymentKeys?.updateCustomer)
                    4 -> emptyIfNull(paymentKeys?.orderStatus)
                    5 -> emptyIfNull(paymentKeys?.createCustomer)
                    6 -> emptyIfNull(paymentKeys?.paymentMethods)
                    7 -> emptyIfNull(paymentKeys?.endUrl)
                    8 -> emptyIfNull(paymentKeys?.juspayClientKey)
                    9 -> emptyIfNull(paymentKeys?.juspayMerchantId)
                    10 -> emptyIfNull(paymentKeys?.juspayGatewayKey)
                    11 -> emptyIfNull(paymentKeys?.juspayEnvironment)
                    else -> ""
                }
            }
        }
        return decryptValue(value)
    }

    /**
     * Works like getCardConfigValue but reads the payTmGatewayKeys block, with keys 1 to 11
     * mapping to the Paytm fields below.
     */
    fun getWalletConfigValue(walletPayKey: Int, paymentKey: String?): String {
        var value = ""
        if (!TextUtils.isEmpty(paymentKey)) {
            val paymentResponse =
                Gson().fromJson(paymentKey, PaymentKeyResponse::class.java)
            if (paymentResponse?.result?.payTmGatewayKeys != null) {
                val payTmGatewayKeys =
                    paymentResponse?.result?.payTmGatewayKeys
                value = when (walletPayKey) {
                    1 -> emptyIfNull(payTmGatewayKeys?.clientId)
                    2 -> emptyIfNull(payTmGatewayKeys?.secretKey)
                    3 -> emptyIfNull(payTmGatewayKeys?.mid)
                    4 -> emptyIfNull(payTmGatewayKeys?.channel)
                    5 -> emptyIfNull(payTmGatewayKeys?.industryKey)
                    6 -> emptyIfNull(payTmGatewayKeys?.webSite)
                    7 -> emptyIfNull(payTmGatewayKeys?.callBack)
                    8 -> emptyIfNull(payTmGatewayKeys?.addMoney)
                    9 -> emptyIfNull(payTmGatewayKeys?.balanceCheck)
                    10 -> emptyIfNull(payTmGatewayKeys?.withDraw)
                    11 -> emptyIfNull(payTmGatewayKeys?.transaction)
                    else -> ""
                }
            }
        }
        return decryptValue(value)
    }

    /**
     * The payPalKey parameter only selects the field. The JSON itself comes from the stored
     * payment detail in preferences, not from a caller-supplied string. An unrecognised key name
     * gives an empty value.
     */
    fun getPayPalConfigValue(payPalKey: String?,basePreference: NetmedsPreferences): String {
        var value = ""
        if (!TextUtils.isEmpty(basePreference.getPaymentDetail())) {
            val paymentResponse = Gson()
                .fromJson(basePreference.paymentDetail, PaymentKeyResponse::class.java)
            if (paymentResponse?.result?.payPalGatewayKey != null) {
                val payPalGatewayKey =
                    paymentResponse?.result?.payPalGatewayKey
                value = when (payPalKey) {
                    "PAY_PAL_AUTH_URL" -> emptyIfNull(payPalGatewayKey?.authTokenUrl)
                    "PAY_PAL_RETURN_URL" -> emptyIfNull(payPalGatewayKey?.returnUrlAndroid)
                    "PAY_PAL_CLIENT_ID" -> emptyIfNull(payPalGatewayKey?.clientId)
                    "PAY_PAL_SECRET" -> emptyIfNull(payPalGatewayKey?.secret)
                    "PAY_PAL_PAYMENT_URL" -> emptyIfNull(payPalGatewayKey?.paymentUrl)
                    "PAY_PAL_CURRENCY" -> emptyIfNull(payPalGatewayKey?.currency)
                    else -> ""
                }
            }
        }
        return decryptValue(value)
    }

    /**
     * Keys 1 to 3 read the payment method, minimum amount and maximum amount from the
     * codCreditials block. These values are encrypted too, so they pass through decryptValue.
     */
    fun getBankDetail(bankDetailKey: Int, paymentKey: String?): String {
        var value = ""
        if (!TextUtils.isEmpty(paymentKey)) {
            val paymentResponse = Gson()
                .fromJson(paymentKey, PaymentKeyResponse::class.java)
            if (paymentResponse?.result?.codCreditials != null) {
                val paymentKeys = paymentResponse?.result?.codCreditials
                value = when (bankDetailKey) {
                    1 -> {
                        emptyIfNull(paymentKeys?.payementMethod)
                    }
                    2 -> {
                        emptyIfNull(paymentKeys?.minimumAmount)
                    }
                    3 -> {
                        emptyIfNull(paymentKeys?.maximumAmount)
                    }
                    else -> ""
                }
            }
        }
        return decryptValue(value)
    }


    /**
     * Calls CryptoUtils.decryptAes on the input and returns that result only when it is non-null
     * and non-empty. Otherwise it returns an empty string, so callers never receive null.
     */
    fun decryptValue(keyValue: String?): String {
        if (keyValue != null && CryptoUtils.decryptAes(keyValue) != null
            && !TextUtils.isEmpty(CryptoUtils.decryptAes(keyValue))
        ) {
            return CryptoUtils.decryptAes(keyValue)
        }
        return ""
    }


    /**
     * Luhn check. Spaces are removed first. Any other non-digit character, such as a dash, makes
     * toInt throw, which is logged and returns false.
     */
    fun isValidCardNumber(inputCardNumber: String): Boolean {
        var isValidCardNumber = false
        if (!TextUtils.isEmpty(inputCardNumber)) {
            val cardNumber = inputCardNumber.trim { it <= ' ' }
            if (cardNumber.isNotEmpty()) {
                val numberWithOutSpaces = inputCardNumber.replace(" ".toRegex(), "")
                var sum = 0
                if (numberWithOutSpaces.isNotEmpty()) {
                    var alternate = false
                    try {
                        // Walks digits from the right and doubles every second one. For 7, the
                        // doubled value 14 becomes 14 % 10 + 1 = 5, which is the same as adding
                        // its digits.
                        for (n in numberWithOutSpaces.length - 1 downTo 0) {
                            var number =
                                numberWithOutSpaces.substring(n, n + 1).toInt()
                            if (alternate) {
                                number *= 2
                                if (number > 9) {
                                    number = number % 10 + 1
                                }
                            }
                            sum += number
                            alternate = !alternate
                        }
                    } catch (exception: NumberFormatException) {
                        val crashlytics =
                            FirebaseCrashlyticsHelper.getInstance()
                        crashlytics.logErrorWithException(
                            "PaymentUtils_luhnAlgorithim",
                            exception.message,
                            exception
                        )
                        return false
                    }
                }
                // The number is valid when the sum is a multiple of 10. For example, "4111 1111
                // 1111 1111" sums to 30 and passes.
                isValidCardNumber = sum % 10 == 0
            }
        }
        return isValidCardNumber
    }

    /**
     * The category is matched case-insensitively. Any value other than the wallet or coupon
     * labels, including null, falls into the voucher branch, so buildPriceSummary's
     * "DISCOUNT_FROM_VOUCHER" relies on that else.
     */
    fun getDiscountAmount(cartDetail: MStarCartDetails, discountCategory: String?): Double {
        var discountAmount = 0.0
        if ("DISCOUNT_FROM_WALLET".equals(discountCategory, true)) {
            val totalWallet = cartDetail.usedWalletAmount?.totalWallet
            if (totalWallet != null) discountAmount = totalWallet.toDouble()
        } else if ("DISCOUNT_FROM_COUPON".equals(
                discountCategory,
                true
            )
        ) {
            // The coupon discount is summed from the cart lines, not read from a cart-level field.
            // Lines with 10 and 5.5 give 15.5, and a null line list gives 0.0.
            val mStarProductDetails = cartDetail.lines ?: ArrayList()
            var couponDiscount = 0.0
            for (detail in mStarProductDetails) couponDiscount += detail.lineCouponDiscount.toDouble()
            discountAmount = couponDiscount
        } else {
            val voucherAmount = cartDetail.usedVoucherAmount
            if (voucherAmount != null) discountAmount = voucherAmount.toDouble()
        }
        return discountAmount
    }

    /**
     * Rows are added in display order: MRP total, coupon, additional discount, wallet, voucher,
     * total, delivery, delivery discount, optional prompt, payable, savings. Each optional row
     * appears only when its amount is above zero or non-zero. The delivery and payable rows are
     * always added.
     */
    fun buildPriceSummary(cartDetails: MStarCartDetails, context: Context, isExceeds200: Boolean): ArrayList<PaymentDetails> {
        var couponDiscount = BigDecimal.ZERO

        val listPrice = ArrayList<PaymentDetails>()
        var additionalDiscount = BigDecimal.ZERO

        // A single pass sums each line's product discount, used for the additional-discount row.
        // It also sums a coupon total that the method does not read again, because the coupon row
        // uses getDiscountAmount instead.
        if (cartDetails?.lines != null && !cartDetails.lines!!.isEmpty()) {
            for (detail in cartDetails.lines!!) {
                additionalDiscount =
                    additionalDiscount!!.add(detail?.lineProductDiscount) //Addition discount
                couponDiscount = couponDiscount.add(detail?.lineCouponDiscount)
            }
        }

        if (cartDetails?.subTotalAmount!= null && cartDetails.subTotalAmount!!.compareTo(
                BigDecimal.ZERO
            ) > 0) {
            val txtCart = context.getString(R.string.mrp_total)
            val totalCart = CommonUtils.formatRupeesDecimal(cartDetails.subTotalAmount)
            listPrice.add(PaymentDetails(txtCart,totalCart,"","",false))
        }

        // Coupon Discount
        val couponCartDiscount = getDiscountAmount(cartDetails, "DISCOUNT_FROM_COUPON")
        if (couponCartDiscount != 0.0) {
            val couponDiscountText = context.getString(R.string.text_netmeds_discount)
            val discountValue = CommonUtils.formatNegativeRupees(couponCartDiscount)
            listPrice.add((PaymentDetails(couponDiscountText, discountValue, "","",false)))
        }

        // Additional Discount
        if (additionalDiscount!!.compareTo(BigDecimal.ZERO) > 0) {
            val additionalDiscountText = context.getString(R.string.text_additional_discount)
            val discountValue = CommonUtils.formatNegativeRupeesDecimal(additionalDiscount)
            listPrice.add(PaymentDetails(additionalDiscountText, discountValue,"","",false))
        }

        // Wallet cash
        val walletCartDiscount = getDiscountAmount(cartDetails, "DISCOUNT_FROM_WALLET")
        if (walletCartDiscount != 0.0) {
            val walletDiscountText = context.getString(R.string.text_netmeds_cash)
            val discountValue = CommonUtils.formatNegativeRupees(walletCartDiscount)
            listPrice.add(PaymentDetails(walletDiscountText, discountValue, "","",false))
        }

        // Voucher
        val voucherCartDiscount = getDiscountAmount(cartDetails, "DISCOUNT_FROM_VOUCHER")
        if (voucherCartDiscount != 0.0) {
            val voucherDiscountText = context.getString(R.string.text_voucher)
            val discountValue = CommonUtils.formatNegativeRupees(voucherCartDiscount)
            listPrice.add(PaymentDetails(voucherDiscountText, discountValue,"","",false))
        }

        // Total Amount
        if (cartDetails.merchValueTotal != null && cartDetails.merchValueTotal!!.compareTo(BigDecimal.ZERO) > 0) {
            val amountText = context.getString(R.string.total_amount)
            val cartTotal = CommonUtils.formatRupeesDecimal(cartDetails.merchValueTotal)
            listPrice.add(PaymentDetails(amountText, cartTotal, "","",false))
        }

        // Delivery Charges
        val deliveryCharge = context.getString(R.string.shipping_delivery_charges)
        // Both final and original shipping charges are formatted, with null treated as 0.
        // isExceeds200 is passed along on this row so the view can decide how to show the original
        // charge.
        val shippingDeliveryFormatted =
            CommonUtils.formatRupees(cartDetails?.shippingChargesFinal?.toDouble() ?: 0.0)
        val shippingDeliveryOriginal = CommonUtils.formatRupees(cartDetails?.shippingChargesOriginal?.toDouble() ?: 0.0)
        listPrice.add(PaymentDetails(deliveryCharge,shippingDeliveryFormatted, shippingDeliveryOriginal,"", isExceeds200))

        // Addition Delivery Discount
        if (cartDetails.shippingChoiceDiscount!!.compareTo(BigDecimal.ZERO) > 0) {
            val additionalDeliveryDiscount = context.getString(R.string.additional_delivery_discount)
            val shippingChoiceDiscount =
                CommonUtils.formatNegativeRupeesDecimal(cartDetails.shippingChoiceDiscount)
            listPrice.add(PaymentDetails(additionalDeliveryDiscount, shippingChoiceDiscount,"","",false))
        }

        // Delivery charge prompt
        try {
            val nfmAmount: BigDecimal?
            val configResponse =
                Gson().fromJson(
                    NetmedsPreferences.getInstance(context).configuration,
                    ConfigurationResponse::class.java
                )
            val customerDetails =
                Gson().fromJson(
                    NetmedsPreferences.getInstance(context).customerDetails,
                    MStarCustomerDetails::class.java
                )
            // The prompt threshold is chosen by the customer's isPrime flag, taking nfmAmount when
            // true and nonNFMAmount otherwise.
            val isFlagXForSpecificUser = customerDetails.isPrime

            if ((configResponse != null && configResponse.result != null && configResponse.result!!.configDetails != null
                        && configResponse.result!!.configDetails!!.deliveryChargePrompt != null) && configResponse.result?.configDetails?.deliveryChargePrompt?.enabledAndroid == true
            ) {
                nfmAmount = if (isFlagXForSpecificUser)
                    configResponse.result?.configDetails?.deliveryChargePrompt?.nfmAmount
                else
                    configResponse.result?.configDetails?.deliveryChargePrompt?.nonNFMAmount

                // The prompt shows only while shipping is still charged and the threshold is above
                // the merchandise total. With threshold 500 and total 420.50, "{amount}" in the
                // description becomes "79.50". BigDecimal.toString keeps the operands' scale.
                if (nfmAmount != null && cartDetails?.shippingChargesFinal!!.compareTo(BigDecimal.ZERO) > 0 && nfmAmount.compareTo(
                        cartDetails.merchValueTotal
                    ) > 0
                ) {
                    val remainingAmount = configResponse.result?.configDetails?.deliveryChargePrompt?.description
                    val greenTick = remainingAmount!!.replace(
                        "{amount}",
                        nfmAmount.subtract(cartDetails?.merchValueTotal).toString()
                    )
                    listPrice.add(PaymentDetails("","","",greenTick,false))
                }
            }
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("initiatePaymentDetails", exception.message, exception)
        }

        // Total amount Payable
        val txtPayable = context.getString(R.string.total_payable)
        val totalPayable =
            CommonUtils.formatRupeesDecimal(cartDetails.netPayableAmount)
        listPrice.add(PaymentDetails(txtPayable,totalPayable,"","",false))
        // Your Savings
        if (cartDetails.totalSavings != null && cartDetails.totalSavings!!.compareTo(BigDecimal.ZERO) > 0) {
            val txtYouSavedCart = context.getString(base.R.string.text_total_savings)
            val yourSavedCart = CommonUtils.formatRupeesDecimal(cartDetails.totalSavings)
            listPrice.add(PaymentDetails(txtYouSavedCart,yourSavedCart, "","", false))
        }
        return listPrice
    }

    /**
     * Runs synchronously on the calling thread. Android forbids network access on the main thread,
     * and that error would be caught below and turn into null.
     */
    fun fetchPaytmBalance(inputParam: String): String? {
        return try {
            val url = URL("https://securegw.paytm.in/paymentservices/pay/consult")
            val connection =
                url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.useCaches = false
            connection.doOutput = true
            try {
                val dataOutputStream =
                    DataOutputStream(connection.outputStream)
                // writeBytes sends only the low byte of each char, so the JSON body goes out as
                // single-byte characters. The use block closes the stream before the response is
                // read.
                dataOutputStream.use { it.writeBytes(inputParam) }
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                // Only the first line of the response body is returned. A response spread over
                // several lines would be cut short.
                val result: String = reader.use { it.readLine() }
                result
            } finally {
                // Disconnect runs in finally, so the connection is released whether reading
                // succeeds or throws.
                connection.disconnect()
            }
        } catch (exception: Exception) {
            // Any failure, from the network, the HTTP status or stream reading, is logged and
            // returns null. Callers must treat null as "balance unavailable".
            val crashlytics = FirebaseCrashlyticsHelper.getInstance()
            crashlytics.logErrorWithException(
                "PaymentUtils",
                "payTmConsultBalance",
                exception
            )
            null
        }
    }
}
