/*
 * Gson model holding five display values for an order-medicines prompt, with each JSON key bound
 * to a field by @SerializedName and plain getters and setters over them; nothing is computed.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class OrderMedicineConfig {

    /**
     * The JSON key "buttontext" is all lower case, so this annotation is what binds it to the
     * camel-case field.
     */
    @SerializedName("buttontext")
    private String buttonText;
    @SerializedName("discount")
    private String discount;
    @SerializedName("header")
    private String header;
    /**
     * A boxed Boolean stays null when the key is absent, and unboxing null into a boolean throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("orderMedicineEnableFlag")
    private Boolean orderMedicineEnableFlag;
    @SerializedName("title")
    private String title;

    public String getButtonText() {
        return buttonText;
    }

    public String getDiscount() {
        return discount;
    }

    public String getHeader() {
        return header;
    }

    public Boolean getOrderMedicineEnableFlag() {
        return orderMedicineEnableFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setOrderMedicineEnableFlag(Boolean orderMedicineEnableFlag) {
        this.orderMedicineEnableFlag = orderMedicineEnableFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
