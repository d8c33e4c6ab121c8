/*
 * Plain mutable holder for an alternate-cart header, holding three position visibility flags, two
 * image strings, and display values and descriptions. Each field starts at its Java default, false
 * or null, and is read and written only through its getter and setter, with no validation.
 */
package com.caldebex.netmeds.model;

import android.text.SpannableString;

public class AlternateCartHeaderModel {

    /**
     * The three flags are independent; nothing here keeps them consistent with which values are
     * set.
     */
    private boolean isPositionOneVisible;
    private boolean isPositionTwoVisible;
    private boolean isPositionThreeVisible;
    /**
     * Image strings are stored as given; nothing in this class loads or checks them.
     */
    private String medicine1Image;
    private String medicine2Image;
    /**
     * Kept as a SpannableString rather than a String, so spans attached by the caller stay with
     * the stored object.
     */
    private SpannableString secondDescription;
    private String firstValue;
    private String thirdValue;
    private String thirdDescription;

    public String getFirstValue() {
        return firstValue;
    }

    public String getMedicine1Image() {
        return medicine1Image;
    }

    public String getMedicine2Image() {
        return medicine2Image;
    }

    public SpannableString getSecondDescription() {
        return secondDescription;
    }

    public String getThirdDescription() {
        return thirdDescription;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public boolean isPositionOneVisible() {
        return isPositionOneVisible;
    }

    public boolean isPositionThreeVisible() {
        return isPositionThreeVisible;
    }

    public boolean isPositionTwoVisible() {
        return isPositionTwoVisible;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setMedicine1Image(String medicine1Image) {
        this.medicine1Image = medicine1Image;
    }

    public void setMedicine2Image(String medicine2Image) {
        this.medicine2Image = medicine2Image;
    }

    public void setPositionOneVisible(boolean positionOneVisible) {
        isPositionOneVisible = positionOneVisible;
    }

    public void setPositionThreeVisible(boolean positionThreeVisible) {
        isPositionThreeVisible = positionThreeVisible;
    }

    public void setPositionTwoVisible(boolean positionTwoVisible) {
        isPositionTwoVisible = positionTwoVisible;
    }

    public void setSecondDescription(SpannableString secondDescription) {
        this.secondDescription = secondDescription;
    }

    public void setThirdDescription(String thirdDescription) {
        this.thirdDescription = thirdDescription;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }
}
