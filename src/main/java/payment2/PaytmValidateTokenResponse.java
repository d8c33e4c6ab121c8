/*
 * Response body of a token validation with seven strings: id, email, mobile, expires, status,
 * responseCode and message. Only id and mobile have getters; the rest appear only in equals,
 * hashCode and toString. There are no setters, so each value is fixed once the object is built.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**data class PaytmValidateTokenResponse*/
public final class PaytmValidateTokenResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("expires")
    private String expires;
    /**
     * The JSON keys "Status" and "Message" start with a capital letter; Gson matches names
     * exactly, so lowercase keys in a payload would leave these fields null.
     */
    @SerializedName("Status")
    private String status;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("Message")
    private String message;

    public PaytmValidateTokenResponse() {
        // Mask 127 covers bits 1 through 64, all seven set, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Returns null when the "id" key was absent or the object was built with the no-argument
     * constructor.
     */
    public final String getId() {
        return this.id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    /**
     * The same instance returns true; otherwise the seven fields are compared null-safely in
     * declaration order and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaytmValidateTokenResponse)) {
                return false;
            }

            PaytmValidateTokenResponse that = (PaytmValidateTokenResponse) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.expires, that.expires)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.responseCode, that.responseCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each step adds the next field's hash (0 for null) and multiplies by 31, except after the
     * last field. Example: with only responseCode set to "a" (hash 97), the earlier terms are 0
     * and the result is 97*31 = 3007; int overflow on larger values simply wraps.
     */
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.email;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mobile;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.expires;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.status;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.responseCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.message;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "PaytmValidateTokenResponse(id=" + this.id + ", email=" + this.email + ", mobile=" + this.mobile + ", expires=" + this.expires + ", status=" + this.status + ", responseCode=" + this.responseCode + ", message=" + this.message + ")";
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    public PaytmValidateTokenResponse(String id, String email, String mobile, String expires, String status, String responseCode, String message) {
        this.id = id;
        this.email = email;
        this.mobile = mobile;
        this.expires = expires;
        this.status = status;
        this.responseCode = responseCode;
        this.message = message;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public PaytmValidateTokenResponse(String id, String email, String mobile, String expires, String status, String responseCode, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : mobile, (mask & 8) != 0 ? null : expires, (mask & 16) != 0 ? null : status, (mask & 32) != 0 ? null : responseCode, (mask & 64) != 0 ? null : message);
    }
}
