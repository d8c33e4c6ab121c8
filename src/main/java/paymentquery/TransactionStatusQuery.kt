package paymentquery

import com.google.gson.annotations.SerializedName

/**
 * The Paytm transaction status query that WalletViewModel sends, URL-encoded as JSON:
 * merchant id, order id and the checksum returned for the status request.
 */
data class TransactionStatusQuery(
    @SerializedName("MID") val mid: String,
    @SerializedName("ORDERID") val orderId: String,
    @SerializedName("CHECKSUMHASH") val checksumHash: String
)
