/*
 * Response body of an OTP validation holding four strings mapped from the JSON keys
 * "access_token", "expires", "scope" and "resourceOwnerId". Only the access token has a getter;
 * the other three take part only in equals, hashCode and toString. There are no setters, so values
 * are fixed once the object is built.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**data class PaytmValidateOtpResponse*/
public final class PaytmValidateOtpResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires")
    private String expires;
    @SerializedName("scope")
    private String scope;
    @SerializedName("resourceOwnerId")
    private String resourceOwnerId;

    public PaytmValidateOtpResponse() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Fields are compared in declaration order; any pair that differs, including null against
     * non-null, returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaytmValidateOtpResponse)) {
                return false;
            }

            PaytmValidateOtpResponse that = (PaytmValidateOtpResponse) other;
            if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.expires, that.expires)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.scope, that.scope)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.resourceOwnerId, that.resourceOwnerId)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Folds the four hashes left to right, multiplying by 31 between fields, with nulls counted as
     * 0; an all-null response hashes to 0.
     */
    public int hashCode() {
        String value = this.accessToken;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.expires;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.scope;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.resourceOwnerId;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "PaytmValidateOtpResponse(accessToken=" + this.accessToken + ", expires=" + this.expires + ", scope=" + this.scope + ", resourceOwnerId=" + this.resourceOwnerId + ")";
    }

    /**
     * Any argument may be null; the constructor stores each one without checks.
     */
    public PaytmValidateOtpResponse(String accessToken, String expires, String scope, String resourceOwnerId) {
        this.accessToken = accessToken;
        this.expires = expires;
        this.scope = scope;
        this.resourceOwnerId = resourceOwnerId;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public PaytmValidateOtpResponse(String accessToken, String expires, String scope, String resourceOwnerId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : accessToken, (mask & 2) != 0 ? null : expires, (mask & 4) != 0 ? null : scope, (mask & 8) != 0 ? null : resourceOwnerId);
    }
}
