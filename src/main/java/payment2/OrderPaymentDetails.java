/*
 * Mutable holder for an order's image URL, order and transaction amounts, order ID, payment user
 * ID and user token, which are set and read through plain accessors. It defines no equals or
 * hashCode, so two instances compare by identity even when their fields match.
 */
package payment2;

public final class OrderPaymentDetails {

    private String imageUrl;

    private String modeOfPayment;

    /**
     * The amounts are doubles, so decimal values such as 0.1 are held inexactly, and each amount
     * is 0.0 until it is set.
     */
    private double orderAmt;

    private String orderId;

    private String paymentUserId;

    private String paytmUserToken;

    private double transactionAmt;

    public final String getImageUrl() {
        return imageUrl;
    }

    public final double getOrderAmt() {
        return orderAmt;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getPaymentUserId() {
        return paymentUserId;
    }

    public final String getPaytmUserToken() {
        return paytmUserToken;
    }

    public final double getTransactionAmt() {
        return transactionAmt;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * No range check is made, so negative or NaN amounts are stored as given.
     */
    public final void setOrderAmt(double orderAmt) {
        this.orderAmt = orderAmt;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPaymentUserId(String paymentUserId) {
        this.paymentUserId = paymentUserId;
    }

    public final void setPaytmUserToken(String paytmUserToken) {
        this.paytmUserToken = paytmUserToken;
    }

    public final void setTransactionAmt(double transactionAmt) {
        this.transactionAmt = transactionAmt;
    }
}
