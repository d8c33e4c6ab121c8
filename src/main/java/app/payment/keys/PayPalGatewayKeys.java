/*
 * Holds PayPal gateway settings that Gson fills from JSON fields key1 through key7, one string
 * each. Getters cover six of the seven fields, all but key3. equals, hashCode and toString include
 * all seven in declaration order, so instances parsed from the same JSON compare equal.
 */
package app.payment.keys;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayPalGatewayKeys {

    @SerializedName("key1")
    private String clientId;

    @SerializedName("key2")
    private String secret;

    @SerializedName("key3")
    private String key3;

    @SerializedName("key4")
    private String returnUrlAndroid;

    @SerializedName("key5")
    private String authTokenUrl;

    @SerializedName("key6")
    private String currency;

    @SerializedName("key7")
    private String paymentUrl;

    public final String getAuthTokenUrl() {
        return this.authTokenUrl;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getPaymentUrl() {
        return this.paymentUrl;
    }

    public final String getReturnUrlAndroid() {
        return this.returnUrlAndroid;
    }

    /**
     * Intrinsics.areEqual lets a null field match a null field; checking stops at the first field
     * that differs.
     */
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof PayPalGatewayKeys)) {
            return false;
        }
        PayPalGatewayKeys other = (PayPalGatewayKeys) p0;
        if (!Intrinsics.areEqual(this.clientId, other.clientId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.secret, other.secret)) {
            return false;
        } else if (!Intrinsics.areEqual(this.key3, other.key3)) {
            return false;
        } else if (!Intrinsics.areEqual(this.returnUrlAndroid, other.returnUrlAndroid)) {
            return false;
        } else if (!Intrinsics.areEqual(this.authTokenUrl, other.authTokenUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.paymentUrl, other.paymentUrl);
        }
    }

    public final String getSecret() {
        return this.secret;
    }

    /**
     * Uses the field order of equals with multiplier 31, a null field adding 0. With only clientId
     * set to "a" (hash 97), the result is 97 times 31 to the sixth power, reduced by int overflow.
     */
    public int hashCode() {
        int ret = this.clientId == null ? 0 : this.clientId.hashCode();
        ret = (ret * 31 + (this.secret == null ? 0 : this.secret.hashCode())) * 31;
        ret = (ret + (this.key3 == null ? 0 : this.key3.hashCode())) * 31;
        ret = (ret + (this.returnUrlAndroid == null ? 0 : this.returnUrlAndroid.hashCode())) * 31;
        ret = (ret + (this.authTokenUrl == null ? 0 : this.authTokenUrl.hashCode())) * 31;
        ret = (ret + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
        ret = ret + (this.paymentUrl == null ? 0 : this.paymentUrl.hashCode());
        return ret;
    }

    public String toString() {
        return "PayPalGatewayKey(clientId=" + this.clientId + ", secret=" + this.secret + ", key3=" + this.key3 + ", returnUrlAndroid=" + this.returnUrlAndroid + ", authTokenUrl=" + this.authTokenUrl + ", currency=" + this.currency + ", paymentUrl=" + this.paymentUrl + ')';
    }
}
