// Stand-in for Minkasu 2FA (not served by any registry here): the order a 2FA session is for.
package com.minkasu.android.twofa.model;

public class OrderInfo {

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
