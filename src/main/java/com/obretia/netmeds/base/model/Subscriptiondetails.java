/*
 * Groups the sections of a subscription screen payload: benefits, delivery date details and
 * savings, each with its own boolean flag, plus a button text and a flag for most subscribed
 * products. The flags and their objects are independent fields, and nothing here ties a flag to
 * whether its object is set, so a flag can be true while its section is null.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class Subscriptiondetails {

    @SerializedName("benefits")
    private SusbcriptionBenefits benefits;

    /**
     * Boolean flags read false when their key is missing, since Gson leaves the primitive default
     * from the constructor.
     */
    @SerializedName("benefitsenableFlag")
    private boolean benefitsenableFlag;

    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("delivery_date_details")
    private DeliveryDateDetails deliveryDateDetails;

    @SerializedName("deliverydateenableFlag")
    private boolean deliverydateenableFlag;

    @SerializedName("mostsubsproductsenableFlag")
    private boolean mostsubsproductsenableFlag;

    @SerializedName("savings")
    private SubscriptionSavings savings;

    @SerializedName("savingsenableFlag")
    private boolean savingsenableFlag;


    public Subscriptiondetails() {
    }

    public SusbcriptionBenefits getBenefits() {
        return benefits;
    }

    public boolean getBenefitsenableFlag() {
        return benefitsenableFlag;
    }

    public String getButtonText() {
        return buttonText;
    }

    public DeliveryDateDetails getDeliveryDateDetails() {
        return deliveryDateDetails;
    }

    public SubscriptionSavings getSavings() {
        return savings;
    }

    public boolean getSavingsenableFlag() {
        return savingsenableFlag;
    }
    /**
     * This flag's accessors are getmostsubsproductsenableFlag and setmostsubsproductsenableFlag
     * with a lower-case m, and the delivery date flag is read through isDeliverydateenableFlag, so
     * callers must use these exact names.
     */
    public boolean getmostsubsproductsenableFlag() {
        return mostsubsproductsenableFlag;
    }

    public boolean isDeliverydateenableFlag() {
        return deliverydateenableFlag;
    }

    public void setBenefits(SusbcriptionBenefits benefits) {
        this.benefits = benefits;
    }

    public void setBenefitsenableFlag(boolean benefitsenableFlag) {
        this.benefitsenableFlag = benefitsenableFlag;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDeliveryDateDetails(DeliveryDateDetails deliveryDateDetails) {
        this.deliveryDateDetails = deliveryDateDetails;
    }

    public void setDeliverydateenableFlag(boolean deliverydateenableFlag) {
        this.deliverydateenableFlag = deliverydateenableFlag;
    }

    public void setSavings(SubscriptionSavings savings) {
        this.savings = savings;
    }

    public void setSavingsenableFlag(boolean savingsenableFlag) {
        this.savingsenableFlag = savingsenableFlag;
    }
    public void setmostsubsproductsenableFlag(boolean mostsubsproductsenableFlag) {
        this.mostsubsproductsenableFlag = mostsubsproductsenableFlag;
    }

}
