/*
 * Plain holder for one labelled row: a label, a value, a struck-through value, an int background
 * and two visibility switches, all set and read through accessors. No field carries a Gson
 * annotation, so if Gson ever processes this class, the keys are the field names themselves.
 */
package com.caldebex.netmeds.model;

public class ViewOrderPaymentDetailsModel {
    private String label;
    private String value;
    private String strikeValue;
    /**
     * Nothing in this class gives this int a meaning. It stays 0 until setBackground is called.
     */
    private int background;
    /**
     * The two boolean fields keep the "is" prefix while the accessors drop it, so
     * setStrikeValueVisible writes isStrikeValueVisible and isStrikeValueVisible() reads it back.
     * Both flags start as false.
     */
    private boolean isStrikeValueVisible;
    private boolean isDeliveryChargeDescriptionVisibility;

    public int getBackground() {
        return background;
    }

    public String getLabel() {
        return label;
    }

    public String getStrikeValue() {
        return strikeValue;
    }

    public String getValue() {
        return value;
    }

    public boolean isDeliveryChargeDescriptionVisibility() {
        return isDeliveryChargeDescriptionVisibility;
    }

    public boolean isStrikeValueVisible() {
        return isStrikeValueVisible;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setDeliveryChargeDescriptionVisibility(boolean deliveryChargeDescriptionVisibility) {
        isDeliveryChargeDescriptionVisibility = deliveryChargeDescriptionVisibility;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStrikeValue(String strikeValue) {
        this.strikeValue = strikeValue;
    }

    public void setStrikeValueVisible(boolean strikeValueVisible) {
        isStrikeValueVisible = strikeValueVisible;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
