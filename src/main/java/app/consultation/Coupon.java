/*
 * Serializable Gson model of a coupon returned by the server. Every amount, including discount,
 * actual and strike-out prices and grand total, is kept as a String rather than a number.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {
    /**
     * Amounts arrive as strings, so callers must parse them before doing arithmetic. A key absent
     * from the JSON leaves its field null.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("value")
    private String value;
    @SerializedName("grandTotal")
    private String grandTotal;
    @SerializedName("code")
    private String code;
    @SerializedName("actualPrice")
    private String actualPrice;
    @SerializedName("strikeOutPrice")
    private String strikeOutPrice;
    @SerializedName("description")
    private String description;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("message")
    private String message;
    @SerializedName("id")
    private String id;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }
}
