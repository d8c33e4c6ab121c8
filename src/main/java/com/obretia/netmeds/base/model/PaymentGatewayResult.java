package com.obretia.netmeds.base.model;

import java.util.List;

import json.JsonKey;

public class PaymentGatewayResult {

    /**
     * The key is cased "clientID" while the field is clientId. The annotation, not the field name,
     * carries the exact casing.
     */
    @JsonKey("clientID")
    private String clientId;
    @JsonKey("displayName")
    private String displayName;
    @JsonKey("gatewayKey")
    private String gatewayKey;
    @JsonKey("list")
    private List<PaymentGatewayList> list;
    /**
     * The key "MerchantID" starts with a capital letter, so keep that casing if the annotation is
     * edited.
     */
    @JsonKey("MerchantID")
    private String merchantId;
    @JsonKey("returnUrl")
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
