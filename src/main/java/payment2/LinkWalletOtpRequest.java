/*
 * Packs five strings (email, phone, clientId, scope and responseType) into an object that Gson
 * writes under those same JSON keys. The only constructor takes all five, so every instance is
 * built with each value given explicitly, though any of them may be null. equals, hashCode and
 * toString compare, hash and print all five.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LinkWalletOtpRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("scope")
    private String scope;

    @SerializedName("responseType")
    private String responseType;

    /**
     * Stores the arguments as given, with no null or format checks, so an empty or null phone is
     * kept as it is.
     */
    public LinkWalletOtpRequest(String email, String phone, String clientId, String scope, String responseType) {
        this.email = email;
        this.phone = phone;
        this.clientId = clientId;
        this.scope = scope;
        this.responseType = responseType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkWalletOtpRequest)) {
            return false;
        }
        LinkWalletOtpRequest linkWalletOtpRequest = (LinkWalletOtpRequest) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(email, linkWalletOtpRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, linkWalletOtpRequest.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientId, linkWalletOtpRequest.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, linkWalletOtpRequest.scope)) {
            return false;
        }
        return Intrinsics.areEqual(responseType, linkWalletOtpRequest.responseType);
    }

    /**
     * Treats a null field as hash 0, so any field may be null,
     * just as equals accepts nulls.
     */
    public int hashCode() {
        // With only responseType "x" set, the four leading zeros stay zero under the 31
        // multipliers, so the result is "x".hashCode(), which is 120.
        return ((((((((email == null ? 0 : email.hashCode()) * 31) + (phone == null ? 0 : phone.hashCode())) * 31) + (clientId == null ? 0 : clientId.hashCode())) * 31) + (scope == null ? 0 : scope.hashCode())) * 31) + (responseType == null ? 0 : responseType.hashCode());
    }

    public String toString() {
        // Prints email and phone in plain text, so any log line that prints this object includes
        // them.
        return "PaytmLinkWalletOtpRequest(email=" + email + ", phone=" + phone + ", clientId=" + clientId + ", scope=" + scope + ", responseType=" + responseType + ")";
    }
}
