/*
 * Holds a product entry under a manufacturer as Gson reads it from the snake_case keys brand_name,
 * display_name, product_code and url_path. The accessors only read and write the fields.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarManufacturerProduct {

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("display_name")
    private String displayName;

    /**
     * An Integer, so a missing product_code leaves null rather than 0, and it must be checked
     * before unboxing.
     */
    @SerializedName("product_code")
    private Integer productCode;

    @SerializedName("url_path")
    private String urlPath;

    public String getBrandName() {
        return brandName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getProductCode() {
        return productCode;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setProductCode(Integer productCode) {
        this.productCode = productCode;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

}
