package com.caldebex.netmeds.model;

// A POJO class to store the drug name and whether the product is selected or not.
public class ReviewOrderItems {
    private String drugName;
    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean isDrugSelected;

    public String getDrugName() {
        return drugName;
    }

    public boolean isDrugSelected() {
        return isDrugSelected;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    /**
     * Named setDrugSelected to pair with isDrugSelected(), not setIsDrugSelected.
     */
    public void setDrugSelected(boolean drugSelected) {
        isDrugSelected = drugSelected;
    }
}
