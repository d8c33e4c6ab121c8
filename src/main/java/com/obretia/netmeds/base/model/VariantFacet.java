/*
 * One option inside a Variant group, read by Gson from snake_case JSON keys through the
 * annotations. The annotations set the wire format, not the Java names, so renaming a Java field
 * keeps parsing intact, while editing an annotation value changes which key is read.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VariantFacet implements Serializable {
    @SerializedName("additional_info")
    private VariantAdditionalInfo additionalInfo;
    @SerializedName("product_code")
    private int productCode;
    @SerializedName("product_url")
    private String product_url;
    @SerializedName("value")
    private String value;
    /**
     * Read from the JSON key current; when it is absent the field stays false, so an option is
     * marked current only if the response says so.
     */
    @SerializedName("current")
    private boolean isCurrentSelectedVariant;

    public VariantAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProduct_url() {
        return product_url;
    }

    public String getValue() {
        return value;
    }

    public boolean isCurrentSelectedVariant() {
        return isCurrentSelectedVariant;
    }

    public void setAdditionalInfo(VariantAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setCurrentSelectedVariant(boolean currentSelectedVariant) {
        isCurrentSelectedVariant = currentSelectedVariant;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
