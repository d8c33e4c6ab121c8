/*
 * Holds a token reply that Gson reads from the scope, nonce, access_token, token_type, app_id and
 * expires_in keys, mapping the snake_case keys onto camelCase fields. The no-argument constructor
 * starts every string as null and expiresIn at 0. Only accessToken has a getter. equals and
 * hashCode cover all six fields and compare expiresIn as a plain int.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {

    @SerializedName("scope")
    private String scope;

    @SerializedName("nonce")
    private String nonce;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("app_id")
    private String appId;

    /**
     * As a primitive int, this field cannot be null and stays 0 when expires_in is missing.
     */
    @SerializedName("expires_in")
    private int expiresIn;

    public TokenResponse() {
        // Mask 63 sets bits 1 through 32, which covers all six parameters, so the strings become
        // null and expiresIn becomes 0; the 0 passed here is ignored.
        this(null, null, null, null, null, 0, 63, null);
    }

    /**
     * Returns null unless the JSON supplied access_token or the full constructor set it.
     */
    public final String getAccessToken() {
        return accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) other;
        if (!Intrinsics.areEqual(scope, tokenResponse.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(nonce, tokenResponse.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, tokenResponse.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, tokenResponse.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(appId, tokenResponse.appId)) {
            return false;
        }
        // expiresIn is compared last, so two replies that differ only in expiry are told apart
        // after all the string checks.
        return expiresIn == tokenResponse.expiresIn;
    }

    public int hashCode() {
        String scope = this.scope;
        int hashCode = (scope == null ? 0 : scope.hashCode()) * 31;
        String nonce = this.nonce;
        int hashCode2 = (hashCode + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String accessToken = this.accessToken;
        int hashCode3 = (hashCode2 + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        String tokenType = this.tokenType;
        int hashCode4 = (hashCode3 + (tokenType == null ? 0 : tokenType.hashCode())) * 31;
        String appId = this.appId;
        // expiresIn is added as it is, not hashed; with all strings null the result equals
        // expiresIn, for example 3600.
        return ((hashCode4 + (appId != null ? appId.hashCode() : 0)) * 31) + expiresIn;
    }

    public String toString() {
        // Prints accessToken in full, so logging this object writes the token out.
        return "PayPalTokenResponse(scope=" + scope + ", nonce=" + nonce + ", accessToken=" + accessToken + ", tokenType=" + tokenType + ", appId=" + appId + ", expiresIn=" + expiresIn + ")";
    }

    public TokenResponse(String scope, String nonce, String accessToken, String tokenType, String appId, int expiresIn) {
        this.scope = scope;
        this.nonce = nonce;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.appId = appId;
        this.expiresIn = expiresIn;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TokenResponse(String scope, String nonce, String accessToken, String tokenType, String appId, int expiresIn, int mask, DefaultConstructorMarker marker) {
        // Bit 32 replaces expiresIn with 0 rather than null, because it is an int; for example,
        // mask 36 (32 + 4) clears accessToken and expiresIn.
        this((mask & 1) != 0 ? null : scope, (mask & 2) != 0 ? null : nonce, (mask & 4) != 0 ? null : accessToken, (mask & 8) != 0 ? null : tokenType, (mask & 16) != 0 ? null : appId, (mask & 32) != 0 ? 0 : expiresIn);
    }
}
