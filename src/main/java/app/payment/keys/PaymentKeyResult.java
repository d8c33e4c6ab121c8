/*
 * Groups credential objects for several gateways, each read by Gson from a numbered detail
 * property, so a payload can carry any subset and the absent ones stay null. Only detail1,
 * detail2, detail3, detail5 and detail7 are mapped; Gson ignores other properties by default.
 * equals, hashCode and toString delegate to the nested types, so two results match only when every
 * nested object reports equal.
 */
package app.payment.keys;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class PaymentKeyResult {
    @SerializedName("detail1")private PayTmGatewayKeys payTmGatewayKeys;
    @SerializedName("detail2")private JusPayGatewayKeys jusPayGatewayKey;
    @SerializedName("detail3")private AmazonGatewayKeys amazonGatewayKeys;
    @SerializedName("detail5")private PayPalGatewayKeys payPalGatewayKey;
    @SerializedName("detail7")private CodCredentials codCreditials;

    /**
     * Returns null when the JSON had no detail1 property, so callers must check before reading
     * keys from it.
     */
    public final PayTmGatewayKeys getPayTmGatewayKeys() {
        return this.payTmGatewayKeys;
    }

    public final JusPayGatewayKeys getJusPayGatewayKey() {
        return this.jusPayGatewayKey;
    }

    public final PayPalGatewayKeys getPayPalGatewayKey() {
        return this.payPalGatewayKey;
    }

    public final CodCredentials getCodCreditials() {
        return this.codCreditials;
    }

    @Override
    public boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof PaymentKeyResult)) return false;
        PaymentKeyResult o = (PaymentKeyResult) other;
        // Nested objects are compared with their own equals, field by field down the tree.
        if(!Objects.equals(this.payTmGatewayKeys, o.payTmGatewayKeys)) return false;
        if(!Objects.equals(this.jusPayGatewayKey, o.jusPayGatewayKey)) return false;
        if(!Objects.equals(this.amazonGatewayKeys, o.amazonGatewayKeys)) return false;
        if(!Objects.equals(this.payPalGatewayKey, o.payPalGatewayKey)) return false;
        if(!Objects.equals(this.codCreditials, o.codCreditials)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Same 31-multiplier fold as the nested classes, over the five fields in declaration
        // order, with null counting as 0.
        int result = (this.payTmGatewayKeys == null ? 0 : this.payTmGatewayKeys.hashCode()) * 31;
        result = (result + (this.jusPayGatewayKey == null ? 0 : this.jusPayGatewayKey.hashCode())) * 31;
        result = (result + (this.amazonGatewayKeys == null ? 0 : this.amazonGatewayKeys.hashCode())) * 31;
        result = (result + (this.payPalGatewayKey == null ? 0 : this.payPalGatewayKey.hashCode())) * 31;
        return result + (this.codCreditials == null ? 0 : this.codCreditials.hashCode());
    }

    @Override
    public String toString() {
        // Embeds each nested object's own toString, so the output contains all of their fields.
        return "PaymentKeyResult(payTmGatewayKeys=" + this.payTmGatewayKeys + ", jusPayGatewayKey=" + this.jusPayGatewayKey + ", amazonGatewayKeys=" + this.amazonGatewayKeys + ", payPalGatewayKey=" + this.payPalGatewayKey + ", codCreditials=" + this.codCreditials + ")";
    }
}
