/*
 * Pairs a cart product with one alternate product, read from snake_case JSON by Gson. Each side
 * has a code, name, image path, manufacturer, MRP, selling price, quantity and line value, and the
 * pair also carries a savings amount and a prescription flag. Money fields are BigDecimal and
 * start at BigDecimal.ZERO, so a reply missing a price key yields zero rather than null. Int
 * fields default to 0 and the flag to false. The two manufacturer getters add a display prefix,
 * while their setters store the bare name.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, and every field type here (String, BigDecimal, int, boolean) is serializable too,
 * so Java serialization carries all values.
 */
public class Alternative implements Serializable {
    @SerializedName("rx_required")
    private boolean isRxRequired;

    @SerializedName("cart_product_code")
    private int cartProductCode;

    @SerializedName("cart_product_name")
    private String cartProductName;

    @SerializedName("cart_product_image_path")
    private String cartProductImagePath;

    @SerializedName("cart_product_mfgr_name")
    private String cartProductMfgName;

    @SerializedName("cart_product_mrp")
    private BigDecimal cartProductMrp = BigDecimal.ZERO;

    @SerializedName("cart_product_selling_price")
    private BigDecimal cartProductSellingPrice = BigDecimal.ZERO;

    @SerializedName("cart_product_qty")
    private int cartProductQuantity;

    @SerializedName("cart_product_line_value")
    private BigDecimal cartProductLineValue = BigDecimal.ZERO;

    @SerializedName("alternate_product_code")
    private int alternateProductCode;

    @SerializedName("alternate_product_generic")
    private String alternateProductGeneric;

    @SerializedName("alternate_product_name")
    private String alternateProductName;

    @SerializedName("alternate_product_image_path")
    private String alternateProductImagePath;

    @SerializedName("alternate_product_mfgr_name")
    private String alternateProductMfgrName;

    @SerializedName("alternate_product_mrp")
    private BigDecimal alternateProductMrp = BigDecimal.ZERO;

    @SerializedName("alternate_product_selling_price")
    private BigDecimal alternateProductSellingPrice = BigDecimal.ZERO;

    @SerializedName("alternate_product_qty")
    private int alternateQuantity;

    @SerializedName("alternate_product_line_value")
    private BigDecimal alternateProductLineValue = BigDecimal.ZERO;

    @SerializedName("savings")
    private BigDecimal savings = BigDecimal.ZERO;

    public int getAlternateProductCode() {
        return alternateProductCode;
    }

    public String getAlternateProductGeneric() {
        return alternateProductGeneric;
    }

    public String getAlternateProductImagePath() {
        return alternateProductImagePath;
    }

    public BigDecimal getAlternateProductLineValue() {
        return alternateProductLineValue;
    }

    public String getAlternateProductMfgrName() {
        // Always prefixes "Mfr: ". A stored "XYZ" reads back as "Mfr: XYZ", a null name as "Mfr:
        // null" and an empty one as "Mfr: ".
        return "Mfr: " + alternateProductMfgrName;
    }

    public BigDecimal getAlternateProductMrp() {
        return alternateProductMrp;
    }

    public String getAlternateProductName() {
        return alternateProductName;
    }

    public BigDecimal getAlternateProductSellingPrice() {
        return alternateProductSellingPrice;
    }

    public int getAlternateQuantity() {
        return alternateQuantity;
    }

    public int getCartProductCode() {
        return cartProductCode;
    }

    public String getCartProductImagePath() {
        return cartProductImagePath;
    }

    public BigDecimal getCartProductLineValue() {
        return cartProductLineValue;
    }

    public String getCartProductMfgName() {
        // Same prefix rule as the alternate manufacturer getter. Setting "XYZ" and reading it back
        // gives "Mfr: XYZ", not the stored value.
        return "Mfr: " + cartProductMfgName;
    }

    public BigDecimal getCartProductMrp() {
        return cartProductMrp;
    }

    public String getCartProductName() {
        return cartProductName;
    }

    public int getCartProductQuantity() {
        return cartProductQuantity;
    }

    public BigDecimal getCartProductSellingPrice() {
        return cartProductSellingPrice;
    }

    public BigDecimal getSavings() {
        return savings;
    }

    public boolean isRxRequired() {
        return isRxRequired;
    }

    public void setAlternateProductCode(int alternateProductCode) {
        this.alternateProductCode = alternateProductCode;
    }

    public void setAlternateProductGeneric(String alternateProductGeneric) {
        this.alternateProductGeneric = alternateProductGeneric;
    }

    public void setAlternateProductImagePath(String alternateProductImagePath) {
        this.alternateProductImagePath = alternateProductImagePath;
    }

    public void setAlternateProductLineValue(BigDecimal alternateProductLineValue) {
        this.alternateProductLineValue = alternateProductLineValue;
    }

    /**
     * Stores the bare name and the prefix is added only on read. Passing an already prefixed value
     * shows it twice, e.g. "Mfr: Mfr: XYZ".
     */
    public void setAlternateProductMfgrName(String alternateProductMfgrName) {
        this.alternateProductMfgrName = alternateProductMfgrName;
    }

    public void setAlternateProductMrp(BigDecimal alternateProductMrp) {
        this.alternateProductMrp = alternateProductMrp;
    }

    public void setAlternateProductName(String alternateProductName) {
        this.alternateProductName = alternateProductName;
    }

    public void setAlternateProductSellingPrice(BigDecimal alternateProductSellingPrice) {
        this.alternateProductSellingPrice = alternateProductSellingPrice;
    }

    public void setAlternateQuantity(int alternateQuantity) {
        this.alternateQuantity = alternateQuantity;
    }

    public void setCartProductCode(int cartProductCode) {
        this.cartProductCode = cartProductCode;
    }

    public void setCartProductImagePath(String cartProductImagePath) {
        this.cartProductImagePath = cartProductImagePath;
    }

    public void setCartProductLineValue(BigDecimal cartProductLineValue) {
        this.cartProductLineValue = cartProductLineValue;
    }

    public void setCartProductMfgName(String cartProductMfgName) {
        this.cartProductMfgName = cartProductMfgName;
    }

    public void setCartProductMrp(BigDecimal cartProductMrp) {
        this.cartProductMrp = cartProductMrp;
    }

    public void setCartProductName(String cartProductName) {
        this.cartProductName = cartProductName;
    }

    public void setCartProductQuantity(int cartProductQuantity) {
        this.cartProductQuantity = cartProductQuantity;
    }

    public void setCartProductSellingPrice(BigDecimal cartProductSellingPrice) {
        this.cartProductSellingPrice = cartProductSellingPrice;
    }

    public void setRxRequired(boolean rxRequired) {
        isRxRequired = rxRequired;
    }

    public void setSavings(BigDecimal savings) {
        this.savings = savings;
    }
}
