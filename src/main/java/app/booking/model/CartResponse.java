/*
 * Wraps a cart reply: the cart contents under the JSON key "products" and a message object under
 * "NFMMessage". Both fields are final and set only through the constructor, so an instance cannot
 * change after it is built. equals, hashCode and toString all cover exactly these two fields.
 */
package app.booking.model;

import java.util.Objects;

public final class CartResponse {

    @com.google.gson.annotations.SerializedName("products")
    private final CartDetails products;


    /**
     * JSON key matching is case-sensitive, so only the exact key "NFMMessage" fills this field.
     */
    @com.google.gson.annotations.SerializedName("NFMMessage")
    private final NfmMessage  nfmMessage;

    public CartResponse(CartDetails products,  NfmMessage nfmMessage) {
        this.products = products;
        this.nfmMessage =nfmMessage;
    }

    public final NfmMessage getNfmMessage() {
        return nfmMessage;
    }

    public final CartDetails getProducts() {
        return this.products;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CartResponse)) {
                return false;
            }

            CartResponse response = (CartResponse)other;
            if (!Objects.equals(this.products, response.products)) {
                return false;
            }

            if (!Objects.equals(this.nfmMessage, response.nfmMessage)) {
                return false;
            }
        }

        return true;
    }

    /**
     * products is dereferenced without a check, so it must be non-null here. nfmMessage may be
     * null and then adds 0. For example, a null message gives products.hashCode() * 31.
     */
    public int hashCode() {
        int result = this.products.hashCode() * 31;
        NfmMessage nfmMessage =this.nfmMessage;
        return result  + (nfmMessage == null ? 0 :nfmMessage.hashCode());
    }

    public  String toString() {
        CartDetails products = this.products;
        NfmMessage nfmMessage =this.nfmMessage;
        return "CartResponse(products=" + products  + ", nfmMessage=" +  nfmMessage + ")";
    }


}
