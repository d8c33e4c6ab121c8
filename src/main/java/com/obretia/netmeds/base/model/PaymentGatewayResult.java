/*
 * Gson model for the gateway result: string settings such as identifiers and a return address,
 * plus the list of PaymentGatewayList entries, each carrying its own PaymentGatewaySubCategory
 * list.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentGatewayResult {

    /**
     * The key's spelling "clientID" differs from the field name; if the key changes, Gson leaves
     * the field null without any error.
     */
    @SerializedName("clientID")
    private String clientId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("gatewayKey")
    private String gatewayKey;
    @SerializedName("list")
    private List<PaymentGatewayList> list;
    /**
     * The key starts with an upper-case M, and Gson matches keys case-sensitively, so a key
     * spelled "merchantID" would not bind.
     */
    @SerializedName("MerchantID")
    private String merchantId;
    @SerializedName("returnUrl")
    private String returnUrl;

    public String getClientId() {
        return clientId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGatewayKey() {
        return gatewayKey;
    }

    public List<PaymentGatewayList> getList() {
        return list;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGatewayKey(String gatewayKey) {
        this.gatewayKey = gatewayKey;
    }

    public void setList(List<PaymentGatewayList> list) {
        this.list = list;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

}
