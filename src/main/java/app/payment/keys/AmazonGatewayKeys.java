/*
 * Holds one gateway value that Gson reads from the JSON field key1, and gives the class value
 * semantics: two instances are equal when their merchantId strings are equal.
 */
package app.payment.keys;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AmazonGatewayKeys {

    @SerializedName("key1")
    private String merchantId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmazonGatewayKeys)) {
            return false;
        }
        AmazonGatewayKeys amazonGatewayKeys = (AmazonGatewayKeys) obj;
        if (!Intrinsics.areEqual(this.merchantId, amazonGatewayKeys.merchantId)) {
            return false;
        }
        return true;
    }

    /**
     * A null merchantId hashes to 0, which matches equals treating two nulls as equal.
     */
    public int hashCode() {
        String str = this.merchantId;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "AmazonGatewayKeys(merchantId=" + merchantId + ")";
    }
}
