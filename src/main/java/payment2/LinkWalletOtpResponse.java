/*
 * Models a reply with ten string fields. Gson reads nine of them from the status, message,
 * responseCode, state, walletName, amount, authToken, orderId and transactionId keys; the tenth,
 * imgUrl, has no @SerializedName. The no-argument constructor passes mask 1023 to the masked
 * constructor, so all ten fields start null before Gson fills them. Only status, message and state
 * have getters. The other values show only through equals, hashCode and toString, which all take
 * every field in the same order.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkWalletOtpResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("state")
    private String state;

    @SerializedName("walletName")
    private String walletName;

    @SerializedName("amount")
    private String amount;

    @SerializedName("authToken")
    private String authToken;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("transactionId")
    private String transactionId;

    private String imgUrl;

    public LinkWalletOtpResponse() {
        // 1023 is 2^10 - 1, so ten bits are set, one for each parameter, and every field becomes
        // null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * These getters return null whenever the JSON lacked the key, because each field starts null.
     */
    public final String getMessage() {
        return message;
    }

    public final String getState() {
        return state;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkWalletOtpResponse)) {
            return false;
        }
        LinkWalletOtpResponse linkWalletOtpResponse = (LinkWalletOtpResponse) other;
        // Compares the ten fields in declaration order and stops at the first mismatch; two
        // responses whose fields are all null are equal.
        if (!Intrinsics.areEqual(status, linkWalletOtpResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, linkWalletOtpResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseCode, linkWalletOtpResponse.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, linkWalletOtpResponse.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(walletName, linkWalletOtpResponse.walletName)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, linkWalletOtpResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(authToken, linkWalletOtpResponse.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderId, linkWalletOtpResponse.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, linkWalletOtpResponse.transactionId)) {
            return false;
        }
        return Intrinsics.areEqual(imgUrl, linkWalletOtpResponse.imgUrl);
    }

    public int hashCode() {
        String status = this.status;
        // Each step adds the next field's hash (0 for null) and multiplies by 31, so a field's
        // weight is 31 raised to the number of fields after it; status is scaled by 31^9. The
        // products wrap around in int arithmetic, so large or negative results are normal.
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        String responseCode = this.responseCode;
        int hashCode3 = (hashCode2 + (responseCode == null ? 0 : responseCode.hashCode())) * 31;
        String state = this.state;
        int hashCode4 = (hashCode3 + (state == null ? 0 : state.hashCode())) * 31;
        String walletName = this.walletName;
        int hashCode5 = (hashCode4 + (walletName == null ? 0 : walletName.hashCode())) * 31;
        String amount = this.amount;
        int hashCode6 = (hashCode5 + (amount == null ? 0 : amount.hashCode())) * 31;
        String authToken = this.authToken;
        int hashCode7 = (hashCode6 + (authToken == null ? 0 : authToken.hashCode())) * 31;
        String orderId = this.orderId;
        int hashCode8 = (hashCode7 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        String transactionId = this.transactionId;
        int hashCode9 = (hashCode8 + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        return hashCode9 + (imgUrl != null ? imgUrl.hashCode() : 0);
    }

    public String toString() {
        // Includes authToken, so the token appears in any log line that prints this object.
        return "PaytmLinkWalletOtpResponse(status=" + status + ", message=" + message + ", responseCode=" + responseCode + ", state=" + state + ", walletName=" + walletName + ", amount=" + amount + ", authToken=" + authToken + ", orderId=" + orderId + ", transactionId=" + transactionId + ", imgUrl=" + imgUrl + ")";
    }

    public LinkWalletOtpResponse(String status, String message, String responseCode, String state, String walletName, String amount, String authToken, String orderId, String transactionId, String imgUrl) {
        this.status = status;
        this.message = message;
        this.responseCode = responseCode;
        this.state = state;
        this.walletName = walletName;
        this.amount = amount;
        this.authToken = authToken;
        this.orderId = orderId;
        this.transactionId = transactionId;
        this.imgUrl = imgUrl;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LinkWalletOtpResponse(String status, String message, String responseCode, String state, String walletName, String amount, String authToken, String orderId, String transactionId, String imgUrl, int mask, DefaultConstructorMarker marker) {
        // The last term tests its bit the other way round: imgUrl is kept when bit 512 is clear
        // and replaced by null when it is set, which matches the other terms. For example, mask
        // 576 (512 + 64) nulls only imgUrl and authToken.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : responseCode, (mask & 8) != 0 ? null : state, (mask & 16) != 0 ? null : walletName, (mask & 32) != 0 ? null : amount, (mask & 64) != 0 ? null : authToken, (mask & 128) != 0 ? null : orderId, (mask & 256) != 0 ? null : transactionId, (mask & 512) == 0 ? imgUrl : null);
    }
}
