/*
 * Pairs one image identifier with the validation details for that image, read from the capitalised
 * keys "Image_Identifier" and "Image_Validation". It holds a single entry, not a list, and the
 * details object is null when its key is absent.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CheckImageDetailsList {

    @SerializedName("Image_Identifier")
    private String image_Identifier;

    @SerializedName("Image_Validation")
    private ImageValidationDetails imageValidationDetails;

    public ImageValidationDetails getImageValidationDetails() {
        return imageValidationDetails;
    }

    public String getImage_Identifier() {
        return image_Identifier;
    }

    public void setImageValidationDetails(ImageValidationDetails imageValidationDetails) {
        this.imageValidationDetails = imageValidationDetails;
    }

    public void setImage_Identifier(String image_Identifier) {
        this.image_Identifier = image_Identifier;
    }
}
