/*
 * Holds twelve string settings that Gson reads from JSON properties named key1 through key12,
 * exposed through read-only getters and compared by value. With no constructor or setters,
 * instances are filled by Gson's reflective field writes, and any property missing from the JSON
 * leaves its field null. Instances sit inside PaymentKeyResult under the detail1 property, which
 * in turn is nested in PaymentKeyResponse.
 */
package app.payment.keys;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class PayTmGatewayKeys {
    /**
     * The SerializedName string, not the Java field name, is what Gson matches against the JSON,
     * so renaming a field is harmless but editing the annotation changes which property fills it.
     */
    @SerializedName("key1")private String addMoney;
    @SerializedName("key2")private String balanceCheck;
    @SerializedName("key3")private String withDraw;
    @SerializedName("key4")private String transaction;
    @SerializedName("key5")private String mid;
    @SerializedName("key6")private String webSite;
    @SerializedName("key7")private String merchantKey;
    @SerializedName("key8")private String channel;
    @SerializedName("key9")private String industryKey;
    @SerializedName("key10")private String callBack;
    @SerializedName("key11")private String clientId;
    @SerializedName("key12")private String secretKey;

    /**
     * Getters return the field exactly as Gson left it, possibly null; nothing is trimmed or
     * checked.
     */
    public final String getAddMoney() {
        return this.addMoney;
    }

    public final String getBalanceCheck() {
        return this.balanceCheck;
    }

    public final String getWithDraw() {
        return this.withDraw;
    }

    public final String getTransaction() {
        return this.transaction;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getWebSite() {
        return this.webSite;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getIndustryKey() {
        return this.industryKey;
    }

    public final String getCallBack() {
        return this.callBack;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    @Override
    public boolean equals(Object other){
        // Uses Objects.equals, so two null fields count as equal, and the first field that differs
        // ends the check.
        if(this == other) return true;
        if(!(other instanceof PayTmGatewayKeys)) return false;
        PayTmGatewayKeys o = (PayTmGatewayKeys) other;
        if(!Objects.equals(this.addMoney, o.addMoney)) return false;
        if(!Objects.equals(this.balanceCheck, o.balanceCheck)) return false;
        if(!Objects.equals(this.withDraw, o.withDraw)) return false;
        if(!Objects.equals(this.transaction, o.transaction)) return false;
        if(!Objects.equals(this.mid, o.mid)) return false;
        if(!Objects.equals(this.webSite, o.webSite)) return false;
        if(!Objects.equals(this.merchantKey, o.merchantKey)) return false;
        if(!Objects.equals(this.channel, o.channel)) return false;
        if(!Objects.equals(this.industryKey, o.industryKey)) return false;
        if(!Objects.equals(this.callBack, o.callBack)) return false;
        if(!Objects.equals(this.clientId, o.clientId)) return false;
        if(!Objects.equals(this.secretKey, o.secretKey)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Folds the same twelve fields that equals uses, in declaration order, multiplying by 31
        // after each and counting null as 0. For example, if only addMoney is "a" (hash 97), the
        // result is 97 times 31 to the 11th, wrapped to int, because int overflow wraps silently.
        int result = (this.addMoney == null ? 0 : this.addMoney.hashCode()) * 31;
        result = (result + (this.balanceCheck == null ? 0 : this.balanceCheck.hashCode())) * 31;
        result = (result + (this.withDraw == null ? 0 : this.withDraw.hashCode())) * 31;
        result = (result + (this.transaction == null ? 0 : this.transaction.hashCode())) * 31;
        result = (result + (this.mid == null ? 0 : this.mid.hashCode())) * 31;
        result = (result + (this.webSite == null ? 0 : this.webSite.hashCode())) * 31;
        result = (result + (this.merchantKey == null ? 0 : this.merchantKey.hashCode())) * 31;
        result = (result + (this.channel == null ? 0 : this.channel.hashCode())) * 31;
        result = (result + (this.industryKey == null ? 0 : this.industryKey.hashCode())) * 31;
        result = (result + (this.callBack == null ? 0 : this.callBack.hashCode())) * 31;
        result = (result + (this.clientId == null ? 0 : this.clientId.hashCode())) * 31;
        return result + (this.secretKey == null ? 0 : this.secretKey.hashCode());
    }

    @Override
    public String toString() {
        // Labels fields by their Java names rather than their JSON keys, and null fields print as
        // the text null.
        return "PayTmGatewayKeys(addMoney=" + this.addMoney + ", balanceCheck=" + this.balanceCheck + ", withDraw=" + this.withDraw + ", transaction=" + this.transaction + ", mid=" + this.mid + ", webSite=" + this.webSite + ", merchantKey=" + this.merchantKey + ", channel=" + this.channel + ", industryKey=" + this.industryKey + ", callBack=" + this.callBack + ", clientId=" + this.clientId + ", secretKey=" + this.secretKey + ")";
    }
}
