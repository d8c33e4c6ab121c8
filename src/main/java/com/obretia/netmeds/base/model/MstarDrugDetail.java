/*
 * Holds one drug line as Gson maps it from JSON. Each field is bound to a key by its
 * SerializedName, and three fields also accept an alternate key, so the same class can read
 * payloads that name a value differently. The constructor seeds the four BigDecimal amounts with
 * zero before Gson fills the rest, so an amount whose key is missing reads back as zero rather
 * than null. In the same case the int fields read back as 0 and the String and Integer fields as
 * null. Getters and setters only read and write the fields, with no checks or conversion.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for drugDetails.
 * <p>
 * getAdditionalShippingChargers,getAlternativeDrugCode,getBrandName,getCouponDiscount,getDiscount,
 * getDrugCode,getGenericName,getMinimumQuantity,getOrderedQty,
 * getPageType,getPrescriptionNeeded,getProductDiscount,getProductStauts,
 * getPurchasePrice,getPurchaseQuantity,getShortPickQty,getShortPickRefund,
 * getShortPickStatus getSubscriptionDiscountStatus method are used to get the values of drugDetail.
 * </p>
 */

public class MstarDrugDetail {


    /**
     * Gson calls this no-arg constructor when it builds the object, so these zeros are in place
     * before any JSON value is copied in. An absent key leaves zero. A key present with an
     * explicit JSON null replaces the zero with null, and so does passing null to a setter.
     */
    public MstarDrugDetail() {
        /*
         * initially the values will be set to 0
         */
        purchasePrice = BigDecimal.ZERO;
        productDiscount = BigDecimal.ZERO;
        couponDiscount = BigDecimal.ZERO;
        discount = BigDecimal.ZERO;
    }

           /**
            * Kept as a String exactly as received, so any amount it carries is not parsed or
            * validated here.
            */
           @SerializedName("additionalShippingChargers")
           private String additionalShippingChargers;

               @SerializedName("alternativeDrugCode")
               private int alternativeDrugCode;

               /**
                * Reads from either brandName or drugName. When a payload carries both, Gson keeps
                * whichever it reads last, and on serialization the value is written under
                * brandName.
                */
               @SerializedName(value = "brandName",  alternate = {"drugName"})
                      private String brandName;

               @SerializedName("couponDiscount")
               private BigDecimal couponDiscount;

               @SerializedName("discount")
               private BigDecimal discount;

               @SerializedName("drugCode")
               private int drugCode;

               @SerializedName("genericName")
               private String genericName;

               @SerializedName("minimumQuantity")
               private int minimumQuantity;

               /**
                * Integer rather than int, so a missing orderedQty stays null, and unboxing it to
                * an int without a null check throws NullPointerException.
                */
               @SerializedName("orderedQty")
               private Integer orderedQty;

               @SerializedName("pageType")
               private String pageType;

               @SerializedName("prescriptionNeeded")
               private String prescriptionNeeded;

               @SerializedName("productDiscount")
               private BigDecimal productDiscount;

               @SerializedName("productStauts")
               private String productStauts;

               /**
                * Filled from purchasePrice or refundValue, whichever the payload supplies. With
                * neither present it keeps the constructor's zero, and the getter cannot tell which
                * key the value came from.
                */
               @SerializedName(value="purchasePrice", alternate = {"refundValue"})
               private BigDecimal purchasePrice;

               /**
                * Also bound to unShipQuantity. Being a primitive int, it stays 0 when neither key
                * is present, and Gson skips an explicit JSON null instead of storing it.
                */
               @SerializedName(value = "purchaseQuantity", alternate = {"unShipQuantity"})
               private int purchaseQuantity;

               /**
                * Like orderedQty, null when the key is absent, so check it before unboxing.
                */
               @SerializedName("shortPickQty")
               private Integer shortPickQty;

               @SerializedName("shortPickRefund")
               private String shortPickRefund;

               @SerializedName("shortPickStatus")
               private String shortPickStatus;

               @SerializedName("subscriptionDiscountStatus")
               private String subscriptionDiscountStatus;



        public String getAdditionalShippingChargers() {
        return additionalShippingChargers;
    }

        public int getAlternativeDrugCode() {
        return alternativeDrugCode;
    }

        public String getBrandName() {
        return brandName;
    }

        /**
         * Follows the same zero-default rule as purchasePrice. Callers combining these amounts
         * with BigDecimal arithmetic still need a null guard if the payload can send an explicit
         * null.
         */
        public BigDecimal getCouponDiscount() {
        return couponDiscount;
    }

        public BigDecimal getDiscount() {
        return discount;
    }

        public int getDrugCode() {
        return drugCode;
    }

        public String getGenericName() {
        return genericName;
    }

        public int getMinimumQuantity() {
        return minimumQuantity;
    }

        public Integer getOrderedQty() {
        return orderedQty;
    }

        public String getPageType() {
        return pageType;
    }

        public String getPrescriptionNeeded() {
        return prescriptionNeeded;
    }

        public BigDecimal getProductDiscount() {
        return productDiscount;
    }

        public String getProductStauts() {
        return productStauts;
    }

        public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

        public Integer getShortPickQty() {
        return shortPickQty;
    }

        public String getShortPickRefund() {
        return shortPickRefund;
    }

        public String getShortPickStatus() {
        return shortPickStatus;
    }

        public String getSubscriptionDiscountStatus() {
        return subscriptionDiscountStatus;
    }

        public void setAdditionalShippingChargers(String additionalShippingChargers) {
        this.additionalShippingChargers = additionalShippingChargers;
    }

        public void setAlternativeDrugCode(int alternativeDrugCode) {
        this.alternativeDrugCode = alternativeDrugCode;
    }

        public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

        public void setCouponDiscount(BigDecimal couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

        public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

        public void setDrugCode(int drugCode) {
        this.drugCode = drugCode;
    }

        public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

        public void setMinimumQuantity(int minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

        public void setOrderedQty(Integer orderedQty) {
        this.orderedQty = orderedQty;
    }

        public void setPageType(String pageType) {
        this.pageType = pageType;
    }

        public void setPrescriptionNeeded(String prescriptionNeeded) {
        this.prescriptionNeeded = prescriptionNeeded;
    }

        public void setProductDiscount(BigDecimal productDiscount) {
        this.productDiscount = productDiscount;
    }

        public void setProductStauts(String productStauts) {
        this.productStauts = productStauts;
    }

        public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

        public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

        public void setShortPickQty(Integer shortPickQty) {
        this.shortPickQty = shortPickQty;
    }

        public void setShortPickRefund(String shortPickRefund) {
        this.shortPickRefund = shortPickRefund;
    }

        public void setShortPickStatus(String shortPickStatus) {
        this.shortPickStatus = shortPickStatus;
    }

       public void setSubscriptionDiscountStatus(String subscriptionDiscountStatus) {
        this.subscriptionDiscountStatus = subscriptionDiscountStatus;
    }

}
