/*
 * A mutable Gson model whose three fields map to the JSON keys items, shipping_address and
 * shipping_phone_number. Its getters and setters read and write the fields directly, with no copy
 * and no checks. So the list passed to setItems is the same list that getItems returns.
 */
package payment2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "item_list" of a PayPal transaction: the order's line items and where they are shipped.
 */
public final class PaypalPaymentRequestItemList {
    /**
     * Any key missing from parsed JSON leaves its field null.
     */
    @SerializedName("items")
    private List<PaypalPaymentRequestItem> items;
    @SerializedName("shipping_address")
    private PaypalPaymentRequestAddress shippingAddress;
    @SerializedName("shipping_phone_number")
    private String shippingPhoneNumber;

    public List<PaypalPaymentRequestItem> getItems() {
        return items;
    }

    public void setItems(List<PaypalPaymentRequestItem> items) {
        this.items = items;
    }

    public PaypalPaymentRequestAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(PaypalPaymentRequestAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingPhoneNumber() {
        return shippingPhoneNumber;
    }

    public void setShippingPhoneNumber(String shippingPhoneNumber) {
        this.shippingPhoneNumber = shippingPhoneNumber;
    }
}
