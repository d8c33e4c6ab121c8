package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * This class holds product detail information like sku, brand name, writeReview status, product type.
 * <p>
 * getBrandName,getProductImage,getProductType,getSku,isWriteReviewStatus,setBrandName,setProductImage,
 * setProductType, setSku method is used to get the values of selected Item detail.
 * </p>
 */

public class MstarItems implements Serializable {


    @SerializedName("brandName")
    private String brandName;

    /**
     * The annotation says "imageUrl" while the field is productImage, and "itemType" sits on
     * productType. Search for both names when tracing a value.
     */
    @SerializedName("imageUrl")
    private String productImage;

    @SerializedName("itemType")
    private String productType;

    @SerializedName("sku")
    private String sku;

    /**
     * Only a getter is defined for this flag. Nothing in this class changes it from its false
     * default.
     */
    @SerializedName("writeReviewStatus")
    private boolean writeReviewStatus;


    public String getBrandName() {
        return brandName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductType() {
        return productType;
    }

    public String getSku() {
        return sku;
    }

    public boolean isWriteReviewStatus() {
        return writeReviewStatus;
    }


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
