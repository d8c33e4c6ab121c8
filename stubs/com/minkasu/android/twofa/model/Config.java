// Stand-in for Minkasu 2FA (not served by any registry here): the session configuration made by
// getInstance from the merchant's id and token, the customer's id and details; it holds the order
// and mode the app sets.
package com.minkasu.android.twofa.model;

public class Config {

    private final String merchantId;
    private final String merchantToken;
    private final String customerId;
    private final CustomerInfo customerInfo;
    private OrderInfo orderInfo;
    private String sdkMode;

    private Config(String merchantId, String merchantToken, String customerId, CustomerInfo customerInfo) {
        this.merchantId = merchantId;
        this.merchantToken = merchantToken;
        this.customerId = customerId;
        this.customerInfo = customerInfo;
    }

    public static Config getInstance(String merchantId, String merchantToken, String customerId,
                                     CustomerInfo customerInfo) {
        return new Config(merchantId, merchantToken, customerId, customerInfo);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSDKMode(String sdkMode) {
        this.sdkMode = sdkMode;
    }
}
