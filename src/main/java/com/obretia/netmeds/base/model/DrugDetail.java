/*
 * Gson model of a drug's catalogue and order details, built to read several response shapes. Many
 * fields accept alternate keys, such as snake-case forms like Min_Qty or different names for the
 * same value. Primitive fields default to 0 when absent, while String, Boolean and Object fields
 * stay null. Gson uses only the primary name in each annotation when it writes the object back
 * out.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class DrugDetail {

    /**
     * Accepts drugCode, Drug_Code or sku; if a response carries more than one of them, the one
     * Gson reads last wins. As an int it takes a number or a quoted integer such as "1234", but a
     * value like "A12" or 12.5 makes deserialization throw.
     */
    @SerializedName(value = "drugCode", alternate = {"Drug_Code", "sku"})
    private int drugCode;

    @SerializedName(value = "minimumQuantity", alternate = "Min_Qty")
    private long minimumQuantity;

    @SerializedName(value = "drugType")
    private String drugType;

    @SerializedName(value = "prescriptionNeeded", alternate = "Prescription_Needed")
    private String prescriptionNeeded;

    @SerializedName(value = "rxRequired")
    private String rxRequired;

    @SerializedName(value = "drugSchedule")
    private String drugSchedule;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when coldStorage is absent.
     */
    @SerializedName(value = "coldStorage")
    private Boolean coldStorage;

    @SerializedName(value = "subscriptionDiscountStatus", alternate = "subs_discount_status")
    private String subscriptionDiscountStatus;

    @SerializedName(value = "alternativeDrugCode")
    private long alternativeDrugCode;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON: a number 120 becomes the
     * Double 120.0, a string "120" stays a String, and an object becomes a map. Check the runtime
     * type before using it as a price.
     */
    @SerializedName(value = "purchasePrice", alternate = {"Purchase_Price", "refundValue", "price"})
    private Object purchasePrice;

    /**
     * The key is spelled productStauts, with alternate Product_Stauts, and Gson matches that
     * spelling exactly; changing it in the annotation stops those values being read.
     */
    @SerializedName(value = "productStauts", alternate = "Product_Stauts")
    private String productStauts;

    @SerializedName(value = "pageType", alternate = "Page_Type")
    private String pageType;

    /**
     * productDiscount and discount are separate doubles read from different keys; neither is
     * derived from the other here, and both are 0.0 when their keys are absent.
     */
    @SerializedName(value = "productDiscount", alternate = "Prod_Discount")
    private double productDiscount;

    /**
     * Also filled from Purchase_Qty, unShipQuantity or quantity, so this one field can hold a
     * purchase count or an unshipped count, depending on which key the response used.
     */
    @SerializedName(value = "purchaseQuantity", alternate = {"Purchase_Qty", "unShipQuantity", "quantity"})
    private int purchaseQuantity;

    /**
     * Falls back to Us_Brand_Name or drugName, so a response carrying only drugName still fills
     * brandName.
     */
    @SerializedName(value = "brandName", alternate = {"Us_Brand_Name", "drugName"})
    private String brandName;

    @SerializedName(value = "genericName", alternate = "Generic_Name")
    private String genericName;

    @SerializedName(value = "prodImage", alternate = "prod_image")
    private String prodImage;

    @SerializedName(value = "additionalShippingChargers")
    private String additionalShippingChargers;

    @SerializedName(value = "discount")
    private double discount;

    public String getAdditionalShippingChargers() {
        return this.additionalShippingChargers;
    }

    public long getAlternativeDrugCode() {
        return this.alternativeDrugCode;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public Boolean getColdStorage() {
        return this.coldStorage;
    }

    public double getDiscount() {
        return this.discount;
    }

    public int getDrugCode() {
        return this.drugCode;
    }

    public String getDrugSchedule() {
        return this.drugSchedule;
    }

    public String getDrugType() {
        return this.drugType;
    }

    public String getGenericName() {
        return this.genericName;
    }

    public long getMinimumQuantity() {
        return this.minimumQuantity;
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getPrescriptionNeeded() {
        return this.prescriptionNeeded;
    }

    public String getProdImage() {
        return this.prodImage;
    }

    public double getProductDiscount() {
        return this.productDiscount;
    }

    public String getProductStauts() {
        return this.productStauts;
    }

    public Object getPurchasePrice() {
        return this.purchasePrice;
    }

    public int getPurchaseQuantity() {
        return this.purchaseQuantity;
    }

    public String getRxRequired() {
        return this.rxRequired;
    }

    public String getSubscriptionDiscountStatus() {
        return this.subscriptionDiscountStatus;
    }

    public void setAdditionalShippingChargers(String additionalShippingChargers) {
        this.additionalShippingChargers = additionalShippingChargers;
    }

    public void setAlternativeDrugCode(long alternativeDrugCode) {
        this.alternativeDrugCode = alternativeDrugCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setColdStorage(Boolean coldStorage) {
        this.coldStorage = coldStorage;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDrugCode(int drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugSchedule(String drugSchedule) {
        this.drugSchedule = drugSchedule;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPrescriptionNeeded(String prescriptionNeeded) {
        this.prescriptionNeeded = prescriptionNeeded;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public void setProductDiscount(double productDiscount) {
        this.productDiscount = productDiscount;
    }

    public void setProductStauts(String productStauts) {
        this.productStauts = productStauts;
    }

    public void setPurchasePrice(Object purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public void setRxRequired(String rxRequired) {
        this.rxRequired = rxRequired;
    }

    public void setSubscriptionDiscountStatus(String subscriptionDiscountStatus) {
        this.subscriptionDiscountStatus = subscriptionDiscountStatus;
    }
}
