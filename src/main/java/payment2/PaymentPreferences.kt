/*
 * A mutable holder for the Paytm wallet withdraw request. Every property is a nullable String that
 * starts as null, so callers must set each one before sending it.
 */
package payment2

/**
 * The Paytm wallet withdraw request, sent as JSON.
 */
class PaymentPreferences {
    var appIp: String? = null
    var mid: String? = null
    var authMode: String? = null
    var amount: String? = null
    var orderId: String? = null
    var mobileNo: String? = null
    var userToken: String? = null
    var paymentMode: String? = null
    var custId: String? = null
    var website: String? = null
    var channelId: String? = null
    var requestType: String? = null
    var currency: String? = null
    var checksumHash: String? = null
}
