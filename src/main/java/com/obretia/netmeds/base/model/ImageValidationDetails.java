/*
 * Carries the validation result for one image, with each field bound to the JSON key named in its
 * @SerializedName.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ImageValidationDetails {

    /**
     * The blur code is an int that defaults to 0 when absent, while the image status code below is
     * a String that stays null. The two must therefore be checked differently, by comparing
     * numbers for one and testing for null and comparing text for the other.
     */
    @SerializedName(value = "Image_Blur_Status_Code")
    private int image_Blur_Status_Code;

    @SerializedName(value = "Image_Status_Code")
    private String image_Status_Code;

    @SerializedName(value = "Image_Validation_Error_Description")
    private String image_Validation_Error_Description;

    public int getImage_Blur_Status_Code() {
        return image_Blur_Status_Code;
    }

    public String getImage_Status_Code() {
        return image_Status_Code;
    }

    public String getImage_Validation_Error_Description() {
        return image_Validation_Error_Description;
    }

    public void setImage_Blur_Status_Code(int image_Blur_Status_Code) {
        this.image_Blur_Status_Code = image_Blur_Status_Code;
    }

    public void setImage_Status_Code(String image_Status_Code) {
        this.image_Status_Code = image_Status_Code;
    }

    public void setImage_Validation_Error_Description(String image_Validation_Error_Description) {
        this.image_Validation_Error_Description = image_Validation_Error_Description;
    }
}
