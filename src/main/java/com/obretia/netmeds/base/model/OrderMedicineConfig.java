package com.obretia.netmeds.base.model;

import json.JsonKey;

/**
 * Every field is a reference type, so a key missing from the data leaves that field null.
 */
public class OrderMedicineConfig {

    @JsonKey("buttontext")
    private String buttonText;
    @JsonKey("discount")
    private String discount;
    @JsonKey("header")
    private String header;
    /**
     * Boxed Boolean that is null when the key is absent. Unboxing it in a condition then throws
     * NullPointerException.
     */
    @JsonKey("orderMedicineEnableFlag")
    private Boolean orderMedicineEnableFlag;
    @JsonKey("title")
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
