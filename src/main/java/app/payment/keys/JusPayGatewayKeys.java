/*
 * Carries Juspay payment-gateway settings that Gson fills from JSON fields named key1 through
 * key20, each mapped onto a named string field. Getters expose eleven of the seventeen fields.
 * equals, hashCode and toString cover all seventeen in declaration order, so two instances parsed
 * from the same JSON compare equal.
 */
package app.payment.keys;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class JusPayGatewayKeys {

    /**
     * The JSON names are positional keys, so the link between a key number and its meaning lives
     * only in these annotations. Renaming a Java field leaves parsing unchanged, but changing a
     * key string stops that value from being read.
     */
    @SerializedName("key1")
    private String returnUrl;

    @SerializedName("key2")
    private String key2;

    @SerializedName("key3")
    private String deLink;

    @SerializedName("key4")
    private String key4;

    @SerializedName("key5")
    private String order;

    @SerializedName("key6")
    private String updateCustomer;

    @SerializedName("key7")
    private String orderStatus;

    /**
     * Numbering jumps from key7 to key9 here and later skips key10 and key13. JSON fields with
     * those names are ignored by Gson, because no field maps to them.
     */
    @SerializedName("key9")
    private String createCustomer;

    @SerializedName("key11")
    private String paymentMethods;

    @SerializedName("key12")
    private String endUrl;

    @SerializedName("key14")
    private String createOrder;

    @SerializedName("key15")
    private String juspayClientKey;

    @SerializedName("key16")
    private String juspayGatewayKey;

    @SerializedName("key17")
    private String juspayMerchantId;

    @SerializedName("key18")
    private String juspayAPIKey;

    @SerializedName("key19")
    private String juspayAPI;

    @SerializedName("key20")
    private String juspayEnvironment;

    public final String getCreateCustomer() {
        return this.createCustomer;
    }

    public final String getCreateOrder() {
        return this.createOrder;
    }

    public final String getEndUrl() {
        return this.endUrl;
    }

    public final String getJuspayClientKey() {
        return this.juspayClientKey;
    }

    public final String getJuspayEnvironment() {
        return this.juspayEnvironment;
    }

    /**
     * Compares all seventeen fields in declaration order through Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls equals; the first mismatch returns false. A new field
     * has to be added here, in hashCode and in toString to keep the three consistent.
     */
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof JusPayGatewayKeys)) {
            return false;
        }
        JusPayGatewayKeys other = (JusPayGatewayKeys) p0;
        if (!Intrinsics.areEqual(this.returnUrl, other.returnUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.key2, other.key2)) {
            return false;
        } else if (!Intrinsics.areEqual(this.deLink, other.deLink)) {
            return false;
        } else if (!Intrinsics.areEqual(this.key4, other.key4)) {
            return false;
        } else if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        } else if (!Intrinsics.areEqual(this.updateCustomer, other.updateCustomer)) {
            return false;
        } else if (!Intrinsics.areEqual(this.orderStatus, other.orderStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.createCustomer, other.createCustomer)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paymentMethods, other.paymentMethods)) {
            return false;
        } else if (!Intrinsics.areEqual(this.endUrl, other.endUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.createOrder, other.createOrder)) {
            return false;
        } else if (!Intrinsics.areEqual(this.juspayClientKey, other.juspayClientKey)) {
            return false;
        } else if (!Intrinsics.areEqual(this.juspayGatewayKey, other.juspayGatewayKey)) {
            return false;
        } else if (!Intrinsics.areEqual(this.juspayMerchantId, other.juspayMerchantId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.juspayAPIKey, other.juspayAPIKey)) {
            return false;
        } else if (!Intrinsics.areEqual(this.juspayAPI, other.juspayAPI)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.juspayEnvironment, other.juspayEnvironment);
        }
    }

    public final String getJuspayGatewayKey() {
        return this.juspayGatewayKey;
    }

    public final String getJuspayMerchantId() {
        return this.juspayMerchantId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getPaymentMethods() {
        return this.paymentMethods;
    }

    public final String getReturnUrl() {
        return this.returnUrl;
    }

    public final String getUpdateCustomer() {
        return this.updateCustomer;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, a null field counting as 0.
     * With only returnUrl set to "a" (hash 97), the result is 97 multiplied by 31 sixteen times,
     * which wraps around in int arithmetic.
     */
    public int hashCode() {
        int ret = this.returnUrl == null ? 0 : this.returnUrl.hashCode();
        ret = (ret * 31 + (this.key2 == null ? 0 : this.key2.hashCode())) * 31;
        ret = (ret + (this.deLink == null ? 0 : this.deLink.hashCode())) * 31;
        ret = (ret + (this.key4 == null ? 0 : this.key4.hashCode())) * 31;
        ret = (ret + (this.order == null ? 0 : this.order.hashCode())) * 31;
        ret = (ret + (this.updateCustomer == null ? 0 : this.updateCustomer.hashCode())) * 31;
        ret = (ret + (this.orderStatus == null ? 0 : this.orderStatus.hashCode())) * 31;
        ret = (ret + (this.createCustomer == null ? 0 : this.createCustomer.hashCode())) * 31;
        ret = (ret + (this.paymentMethods == null ? 0 : this.paymentMethods.hashCode())) * 31;
        ret = (ret + (this.endUrl == null ? 0 : this.endUrl.hashCode())) * 31;
        ret = (ret + (this.createOrder == null ? 0 : this.createOrder.hashCode())) * 31;
        ret = (ret + (this.juspayClientKey == null ? 0 : this.juspayClientKey.hashCode())) * 31;
        ret = (ret + (this.juspayGatewayKey == null ? 0 : this.juspayGatewayKey.hashCode())) * 31;
        ret = (ret + (this.juspayMerchantId == null ? 0 : this.juspayMerchantId.hashCode())) * 31;
        ret = (ret + (this.juspayAPIKey == null ? 0 : this.juspayAPIKey.hashCode())) * 31;
        ret = (ret + (this.juspayAPI == null ? 0 : this.juspayAPI.hashCode())) * 31;
        ret = ret + (this.juspayEnvironment == null ? 0 : this.juspayEnvironment.hashCode());
        return ret;
    }

    public String toString() {
        return "JusPayGatewayKey(returnUrl=" + this.returnUrl + ", key2=" + this.key2 + ", deLink=" + this.deLink + ", key4=" + this.key4 + ", order=" + this.order + ", updateCustomer=" + this.updateCustomer + ", orderStatus=" + this.orderStatus + ", createCustomer=" + this.createCustomer + ", paymentMethods=" + this.paymentMethods + ", endUrl=" + this.endUrl + ", createOrder=" + this.createOrder + ", juspayClientKey=" + this.juspayClientKey + ", juspayGatewayKey=" + this.juspayGatewayKey + ", juspayMerchantId=" + this.juspayMerchantId + ", juspayAPIKey=" + this.juspayAPIKey + ", juspayAPI=" + this.juspayAPI + ", juspayEnvironment=" + this.juspayEnvironment + ')';
    }
}
