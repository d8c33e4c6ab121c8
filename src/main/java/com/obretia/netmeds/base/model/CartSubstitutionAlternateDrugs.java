/*
 * Describes one alternative offered for a cart product, parsed by Gson from snake_case keys. It
 * pairs the alternative's own figures (MRP, pack size, per-tablet cost, totals) with the matching
 * figures of the parent product it would replace, plus quantities, priority and margin. Nothing
 * here computes a value; differences and totals are stored as they arrive. The one unkeyed field,
 * isSwitchClicked, changes only through setSwitchClicked or a JSON key with that exact field name.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CartSubstitutionAlternateDrugs {

    @SerializedName("required_qty")
    private int requiredQty;

    @SerializedName("drug_name")
    private String drugName;

    @SerializedName("drug_code")
    private String drugCode;

    @SerializedName("suggested_qty")
    private int suggestedQty;

    /**
     * The boxed numeric fields from here down stay null when their key is absent. Reading one
     * through an unboxing expression then throws NullPointerException.
     */
    @SerializedName("priority")
    private Long priority;

    @SerializedName("pack_size")
    private Long packSize;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("generic_dosage")
    private String genericDosage;

    @SerializedName("margin")
    private Double margin;

    @SerializedName("mfgr_name")
    private String mfgrName;

    @SerializedName("parent_drug_code")
    private String parentDrugCode;

    @SerializedName("parent_mrp")
    private Double parentMrp;

    @SerializedName("parent_pack_size")
    private Long parentPackSize;

    /**
     * The per-tablet and total figures are kept exactly as sent. Nothing checks that
     * per_tablet_price_diff equals the gap between the two per-tablet costs, or that total_diff
     * matches the totals.
     */
    @SerializedName("parent_per_tablet_cost")
    private Double parentPerTabletCost;

    @SerializedName("per_tablet_cost")
    private Double perTabletCost;

    @SerializedName("per_tablet_price_diff")
    private Double perTabletPriceDiff;

    @SerializedName("total_diff")
    private Double totalDiff;

    @SerializedName("total_price")
    private Double totalPrice;

    /**
     * The explicit false is the same as the primitive default, so the flag stays false until
     * setSwitchClicked or the JSON sets it.
     */
    private boolean isSwitchClicked = false;

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getGenericDosage() {
        return genericDosage;
    }

    public Double getMargin() {
        return margin;
    }

    public String getMfgrName() {
        return mfgrName;
    }

    public Double getMrp() {
        return mrp;
    }

    public Long getPackSize() {
        return packSize;
    }

    public String getParentDrugCode() {
        return parentDrugCode;
    }

    public Double getParentMrp() {
        return parentMrp;
    }

    public Long getParentPackSize() {
        return parentPackSize;
    }

    public Double getParentPerTabletCost() {
        return parentPerTabletCost;
    }

    public Double getPerTabletCost() {
        return perTabletCost;
    }

    public Double getPerTabletPriceDiff() {
        return perTabletPriceDiff;
    }

    public Long getPriority() {
        return priority;
    }

    public int getRequiredQty() {
        return requiredQty;
    }

    public int getSuggestedQty() {
        return suggestedQty;
    }

    public Double getTotalDiff() {
        return totalDiff;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public boolean isSwitchClicked() {
        return isSwitchClicked;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setGenericDosage(String genericDosage) {
        this.genericDosage = genericDosage;
    }

    public void setMargin(Double margin) {
        this.margin = margin;
    }

    public void setMfgrName(String mfgrName) {
        this.mfgrName = mfgrName;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setPackSize(Long packSize) {
        this.packSize = packSize;
    }

    public void setParentDrugCode(String parentDrugCode) {
        this.parentDrugCode = parentDrugCode;
    }

    public void setParentMrp(Double parentMrp) {
        this.parentMrp = parentMrp;
    }

    public void setParentPackSize(Long parentPackSize) {
        this.parentPackSize = parentPackSize;
    }

    public void setParentPerTabletCost(Double parentPerTabletCost) {
        this.parentPerTabletCost = parentPerTabletCost;
    }

    public void setPerTabletCost(Double perTabletCost) {
        this.perTabletCost = perTabletCost;

    }

    public void setPerTabletPriceDiff(Double perTabletPriceDiff) {
        this.perTabletPriceDiff = perTabletPriceDiff;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setRequiredQty(int requiredQty) {
        this.requiredQty = requiredQty;
    }

    public void setSuggestedQty(int suggestedQty) {
        this.suggestedQty = suggestedQty;
    }

    public void setSwitchClicked(boolean switchClicked) {
        isSwitchClicked = switchClicked;
    }

    public void setTotalDiff(Double totalDiff) {
        this.totalDiff = totalDiff;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
