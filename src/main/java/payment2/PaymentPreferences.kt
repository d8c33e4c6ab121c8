package payment2

/**
 * The Paytm wallet withdraw request, sent as JSON. The screens that build it name some fields in
 * more than one way; each such name reads and writes the one field below (merchantId is mid,
 * paytmUserToken is userToken, tokenId and paymentUserId are custId, merchantKey and websiteName
 * are website, industryType is channelId, checksum is checksumHash).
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

    var merchantId: String?
        get() = mid
        set(value) { mid = value }
    var paytmUserToken: String?
        get() = userToken
        set(value) { userToken = value }
    var tokenId: String?
        get() = custId
        set(value) { custId = value }
    var paymentUserId: String?
        get() = custId
        set(value) { custId = value }
    var merchantKey: String?
        get() = website
        set(value) { website = value }
    var websiteName: String?
        get() = website
        set(value) { website = value }
    var industryType: String?
        get() = channelId
        set(value) { channelId = value }
    var checksum: String?
        get() = checksumHash
        set(value) { checksumHash = value }
}
