/*
 * Describes one delivery-count option: its label, how many deliveries, the saving as text, and
 * whether it is the default choice.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionDeliver {
    @SerializedName("deliveries_label")
    private String deliveries_label;

    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("no_of_delivers")
    private int noOfDelivers;

    @SerializedName("savings_amount")
    private String savingsAmount;

    public SubscriptionDeliver() {
    }

    public String getDeliveriesLabel() {
        return deliveries_label;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public int getNoOfDelivers() {
        return noOfDelivers;
    }

    public String getSavingsAmount() {
        return savingsAmount;
    }

    public void setDeliveriesLabel(String deliveries_label) {
        this.deliveries_label = deliveries_label;
    }

    /**
     * Returns the value just stored, so a caller can set and test in one expression, as in if
     * (option.setIsDefault(true)); a missing "isDefault" key leaves the field false.
     */
    public boolean setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
        return isDefault;
    }

    public void setNoOfDelivers(int noOfDelivers) {
        this.noOfDelivers = noOfDelivers;
    }

    public void setSavingsAmount(String savingsAmount) {
        this.savingsAmount = savingsAmount;
    }

}
