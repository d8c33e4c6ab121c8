/*
 * Holds a withdrawal reply as thirteen strings read from mixed-case JSON keys, with value
 * equality, a matching hash and a text form. Only the checksum, response code and transaction id
 * have getters. The no-argument constructor and the bit-mask constructor both end in the full
 * constructor, so any field may be null.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmWithdrawResponse {

    /**
     * Amounts, codes and the checksum stay as raw strings; nothing here parses or checks them.
     */
    @SerializedName(value = "TxnId")
    private String txnId;
    @SerializedName(value = "MID")
    private String mId;
    @SerializedName(value = "OrderId")
    private String orderId;
    @SerializedName(value = "TxnAmount")
    private String txnAmount;
    @SerializedName(value = "BankTxnId")
    private String bankTxnId;
    @SerializedName(value = "ResponseCode")
    private String responseCode;
    @SerializedName(value = "ResponseMessage")
    private String responseMessage;
    @SerializedName(value = "Status")
    private String status;
    @SerializedName(value = "PaymentMode")
    private String paymentMode;
    @SerializedName(value = "BankName")
    private String bankName;
    @SerializedName(value = "CustId")
    private String customerId;
    @SerializedName(value = "MBID")
    private String mBID;
    @SerializedName(value = "CheckSum")
    private String checkSum;

    /**
     * May return null, since every constructor path allows a null checkSum.
     */
    public final String getCheckSum() {
        return checkSum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PaytmWithdrawResponse)) {
            return false;
        }

        PaytmWithdrawResponse otherResponse = (PaytmWithdrawResponse) other;
        if (!Intrinsics.areEqual(txnId, otherResponse.txnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mId, otherResponse.mId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderId, otherResponse.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(txnAmount, otherResponse.txnAmount)) {
            return false;
        }

        if (!Intrinsics.areEqual(bankTxnId, otherResponse.bankTxnId)) {
            return false;
        }

        if (!Intrinsics.areEqual(responseCode, otherResponse.responseCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(responseMessage, otherResponse.responseMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, otherResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMode, otherResponse.paymentMode)) {
            return false;
        }

        if (!Intrinsics.areEqual(bankName, otherResponse.bankName)) {
            return false;
        }

        if (!Intrinsics.areEqual(customerId, otherResponse.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mBID, otherResponse.mBID)) {
            return false;
        }
        return Intrinsics.areEqual(checkSum, otherResponse.checkSum);
    }

    @Override
    public int hashCode() {
        int result;
        // Multiplies by 31 after each field except checkSum. Example: with only txnId set, with
        // hash h, the result is h times 31 to the 12th power, wrapping on int overflow. With every
        // field null it is 0.
        result = (txnId == null ? 0 : txnId.hashCode()) * 31;

        result = (result + (mId == null ? 0 : mId.hashCode())) * 31;

        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;

        result = (result + (txnAmount == null ? 0 : txnAmount.hashCode())) * 31;

        result = (result + (bankTxnId == null ? 0 : bankTxnId.hashCode())) * 31;

        result = (result + (responseCode == null ? 0 : responseCode.hashCode())) * 31;

        result = (result + (responseMessage == null ? 0 : responseMessage.hashCode())) * 31;

        result = (result + (status == null ? 0 : status.hashCode())) * 31;

        result = (result + (paymentMode == null ? 0 : paymentMode.hashCode())) * 31;

        result = (result + (bankName == null ? 0 : bankName.hashCode())) * 31;

        result = (result + (customerId == null ? 0 : customerId.hashCode())) * 31;

        result = (result + (mBID == null ? 0 : mBID.hashCode())) * 31;

        result = result + (checkSum == null ? 0 : checkSum.hashCode());
        return result;
    }

    /**
     * Lets Gson create an instance with every field null before it fills in the keys present in
     * the JSON.
     */
    public PaytmWithdrawResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public String toString() {
        return "PayTmWithdrawResponse(txnId=" + txnId
                + ", mId=" + mId
                + ", orderId=" + orderId
                + ", txnAmount=" + txnAmount
                + ", bankTxnId=" + bankTxnId
                + ", responseCode=" + responseCode
                + ", responseMessage=" + responseMessage
                + ", status=" + status
                + ", paymentMode=" + paymentMode
                + ", bankName=" + bankName
                + ", customerId=" + customerId
                + ", mBID=" + mBID
                + ", checkSum=" + checkSum
                + ")";
    }

    /**
     * Stores the arguments as given, in field order; here mId comes second, unlike in the status
     * response type.
     */
    public PaytmWithdrawResponse(String txnId, String mId, String orderId, String txnAmount, String bankTxnId, String responseCode, String responseMessage, String status, String paymentMode, String bankName, String customerId, String mBID, String checkSum) {
        this.txnId = txnId;
        this.mId = mId;
        this.orderId = orderId;
        this.txnAmount = txnAmount;
        this.bankTxnId = bankTxnId;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.status = status;
        this.paymentMode = paymentMode;
        this.bankName = bankName;
        this.customerId = customerId;
        this.mBID = mBID;
        this.checkSum = checkSum;
    }

    // Default-arguments constructor: each argument whose bit is set in mask is replaced by null.
    public PaytmWithdrawResponse(String txnId, String mId, String orderId, String txnAmount, String bankTxnId, String responseCode, String responseMessage, String status, String paymentMode, String bankName, String customerId, String mBID, String checkSum, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4096 nulls only checkSum. Mask 8191, with all thirteen bits set, nulls
        // every argument, the same result as the no-argument constructor.
        this((mask & 1) != 0 ? null : txnId,
                (mask & 2) != 0 ? null : mId,
                (mask & 4) != 0 ? null : orderId,
                (mask & 8) != 0 ? null : txnAmount,
                (mask & 16) != 0 ? null : bankTxnId,
                (mask & 32) != 0 ? null : responseCode,
                (mask & 64) != 0 ? null : responseMessage,
                (mask & 128) != 0 ? null : status,
                (mask & 256) != 0 ? null : paymentMode,
                (mask & 512) != 0 ? null : bankName,
                (mask & 1024) != 0 ? null : customerId,
                (mask & 2048) != 0 ? null : mBID,
                (mask & 4096) != 0 ? null : checkSum);
    }

    /**
     * May return null, since every constructor path allows a null responseCode.
     */
    public final String getResponseCode() {
        return this.responseCode;
    }

    /**
     * May return null, since every constructor path allows a null txnId.
     */
    public final String getTxnId() {
        return this.txnId;
    }
}
