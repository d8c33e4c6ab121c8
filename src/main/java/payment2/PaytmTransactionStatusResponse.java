/*
 * Holds a transaction status reply as fourteen strings read from upper-case JSON keys, with value
 * equality, a matching hash and a readable text form. Only the transaction id and the response
 * code have getters. The no-argument constructor and the bit-mask constructor both end in the full
 * constructor, so any field may be null.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmTransactionStatusResponse {

    /**
     * Every value, amounts and dates included, is kept as the raw string; a key that is absent
     * leaves its field null.
     */
    @SerializedName(value = "TXNID")
    private String txnId;
    @SerializedName(value = "BANKTXNID")
    private String bankTxnId;
    @SerializedName(value = "ORDERID")
    private String orderId;
    @SerializedName(value = "TXNAMOUNT")
    private String txnAmount;
    @SerializedName(value = "STATUS")
    private String status;
    @SerializedName(value = "TXNTYPE")
    private String txnType;
    @SerializedName(value = "GATEWAYNAME")
    private String gatewayName;
    @SerializedName(value = "RESPCODE")
    private String responseCode;
    @SerializedName(value = "RESPMSG")
    private String responseMessage;
    @SerializedName(value = "BANKNAME")
    private String bankName;
    @SerializedName(value = "MID")
    private String mId;
    @SerializedName(value = "PAYMENTMODE")
    private String paymentMode;
    @SerializedName(value = "REFUNDAMT")
    private String refundAmt;
    @SerializedName(value = "TXNDATE")
    private String txnDate;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PaytmTransactionStatusResponse)) {
            return false;
        }

        PaytmTransactionStatusResponse otherResponse = (PaytmTransactionStatusResponse) other;
        if (!Intrinsics.areEqual(txnId, otherResponse.txnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankTxnId, otherResponse.bankTxnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderId, otherResponse.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(txnAmount, otherResponse.txnAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, otherResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(txnType, otherResponse.txnType)) {
            return false;
        }
        if (!Intrinsics.areEqual(gatewayName, otherResponse.gatewayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseCode, otherResponse.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseMessage, otherResponse.responseMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankName, otherResponse.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mId, otherResponse.mId)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMode, otherResponse.paymentMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(refundAmt, otherResponse.refundAmt)) {
            return false;
        }
        return Intrinsics.areEqual(txnDate, otherResponse.txnDate);
    }

    @Override
    public int hashCode() {
        int result;

        // Multiplies by 31 after every field except the last, so field order matters. Example:
        // with only txnId set, with hash h, the result is h times 31 to the 13th power, wrapping
        // on int overflow. With every field null it is 0.
        result = (txnId == null ? 0 : txnId.hashCode()) * 31;

        result = (result + (bankTxnId == null ? 0 : bankTxnId.hashCode())) * 31;

        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;

        result = (result + (txnAmount == null ? 0 : txnAmount.hashCode())) * 31;

        result = (result + (status == null ? 0 : status.hashCode())) * 31;

        result = (result + (txnType == null ? 0 : txnType.hashCode())) * 31;

        result = (result + (gatewayName == null ? 0 : gatewayName.hashCode())) * 31;

        result = (result + (responseCode == null ? 0 : responseCode.hashCode())) * 31;

        result = (result + (responseMessage == null ? 0 : responseMessage.hashCode())) * 31;

        result = (result + (bankName == null ? 0 : bankName.hashCode())) * 31;

        result = (result + (mId == null ? 0 : mId.hashCode())) * 31;

        result = (result + (paymentMode == null ? 0 : paymentMode.hashCode())) * 31;

        result = (result + (refundAmt == null ? 0 : refundAmt.hashCode())) * 31;

        result = result + (txnDate == null ? 0 : txnDate.hashCode());

        return result;
    }

    /**
     * Gives Gson a constructor to call, so every field starts at null before the values present in
     * the JSON are written.
     */
    public PaytmTransactionStatusResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public String toString() {
        return "PayTmTransactionStatusResponse(txnId=" + txnId
                + ", bankTxnId=" + bankTxnId
                + ", orderId=" + orderId
                + ", txnAmount=" + txnAmount
                + ", status=" + status
                + ", txnType=" + txnType
                + ", gatewayName=" + gatewayName
                + ", responseCode=" + responseCode
                + ", responseMessage=" + responseMessage
                + ", bankName=" + bankName
                + ", mId=" + mId
                + ", paymentMode=" + paymentMode
                + ", refundAmt=" + refundAmt
                + ", txnDate=" + txnDate
                + ")";
    }

    /**
     * Stores each argument as given, with no null check.
     */
    public PaytmTransactionStatusResponse(String txnId, String bankTxnId, String orderId, String txnAmount, String status, String txnType, String gatewayName, String responseCode, String responseMessage, String bankName, String mId, String paymentMode, String refundAmt, String txnDate) {
        this.txnId = txnId;
        this.bankTxnId = bankTxnId;
        this.orderId = orderId;
        this.txnAmount = txnAmount;
        this.status = status;
        this.txnType = txnType;
        this.gatewayName = gatewayName;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.bankName = bankName;
        this.mId = mId;
        this.paymentMode = paymentMode;
        this.refundAmt = refundAmt;
        this.txnDate = txnDate;
    }

    // Default-arguments constructor: each argument whose bit is set in mask is replaced by null.
    public PaytmTransactionStatusResponse(String txnId, String bankTxnId, String orderId, String txnAmount, String status, String txnType, String gatewayName, String responseCode, String responseMessage, String bankName, String mId, String paymentMode, String refundAmt, String txnDate, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so txnId and orderId become null and the other twelve
        // arguments pass through; mask 0 changes nothing.
        this((mask & 1) != 0 ? null : txnId,
                (mask & 2) != 0 ? null : bankTxnId,
                (mask & 4) != 0 ? null : orderId,
                (mask & 8) != 0 ? null : txnAmount,
                (mask & 16) != 0 ? null : status,
                (mask & 32) != 0 ? null : txnType,
                (mask & 64) != 0 ? null : gatewayName,
                (mask & 128) != 0 ? null : responseCode,
                (mask & 256) != 0 ? null : responseMessage,
                (mask & 512) != 0 ? null : bankName,
                (mask & 1024) != 0 ? null : mId,
                (mask & 2048) != 0 ? null : paymentMode,
                (mask & 4096) != 0 ? null : refundAmt,
                (mask & 8192) != 0 ? null : txnDate);
    }

    /**
     * May return null, since every constructor path allows a null txnId.
     */
    public final String getTxnId() {
        return this.txnId;
    }

    /**
     * May return null, since every constructor path allows a null responseCode.
     */
    public final String getResponseCode() {
        return this.responseCode;
    }
}
