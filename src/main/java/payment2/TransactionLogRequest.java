/*
 * Mutable record of one payment transaction for logging: order id, payment method, request,
 * response, app version and source name, all plain strings. It can be built empty with the
 * no-argument constructor and then filled through its six setters, and each field also has a
 * getter. equals, hashCode and toString read the current field values, so their results change as
 * setters run.
 */
package payment2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**data class TransactionLogRequest*/
public final class TransactionLogRequest {
    /**
     * Every field may be null; no constructor or setter checks its argument.
     */
    private String orderId;
    private String paymentMethod;
    private String request;
    private String response;
    private String appVersion;
    private String sourceName;

    public TransactionLogRequest() {
        // Mask 63 sets bits 1 through 32, all six, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getRequest() {
        return this.request;
    }

    public final String getResponse() {
        return this.response;
    }

    /**
     * Compares all six fields null-safely in declaration order; the first pair that differs
     * returns false, and two fresh empty requests are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TransactionLogRequest)) {
                return false;
            }

            TransactionLogRequest that = (TransactionLogRequest) other;
            if (!Intrinsics.areEqual(this.orderId, that.orderId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.request, that.request)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.response, that.response)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.sourceName, that.sourceName)) {
                return false;
            }
        }

        return true;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Because every setter changes the hash, a request should not be modified while it is a key in
     * a HashMap or an element of a HashSet, or lookups will miss it.
     */
    public int hashCode() {
        String value = this.orderId;
        // Each field's hash (0 for null) is added and the sum multiplied by 31 before the next
        // field; the last field is added without a multiply. Example: only sourceName set to "a"
        // (hash 97) gives 97, and only appVersion set to "a" gives 97*31 = 3007.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.paymentMethod;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.request;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.response;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.appVersion;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sourceName;
        return result + (value != null ? value.hashCode() : 0);
    }

    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    public final void setResponse(String response) {
        this.response = response;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * The request and response strings are printed in full, so the length of this text grows with
     * theirs.
     */
    public String toString() {
        return "TransactionLogRequest(orderId=" + this.orderId + ", paymentMethod=" + this.paymentMethod + ", request=" + this.request + ", response=" + this.response + ", appVersion=" + this.appVersion + ", sourceName=" + this.sourceName + ")";
    }

    public TransactionLogRequest(String orderId, String paymentMethod, String request, String response, String appVersion, String sourceName) {
        this.orderId = orderId;
        this.paymentMethod = paymentMethod;
        this.request = request;
        this.response = response;
        this.appVersion = appVersion;
        this.sourceName = sourceName;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public TransactionLogRequest(String orderId, String paymentMethod, String request, String response, String appVersion, String sourceName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : orderId, (mask & 2) != 0 ? null : paymentMethod, (mask & 4) != 0 ? null : request, (mask & 8) != 0 ? null : response, (mask & 16) != 0 ? null : appVersion, (mask & 32) != 0 ? null : sourceName);
    }
}
