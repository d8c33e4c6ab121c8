/*
 * Describes one pack pricing rule, read by Gson from snake_case keys and writable with Java
 * serialization. Money values use BigDecimal, and the constructor starts them at zero so
 * arithmetic on a rule without those keys does not meet null.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class ProductPackRulesModel implements Serializable {
    @SerializedName("condition")
    private String condition;
    @SerializedName("discount")
    private BigDecimal discount;
    @SerializedName("discount_pct")
    private String discountPct;
    @SerializedName("mrp")
    private BigDecimal mrp;
    @SerializedName("selling_price")
    private BigDecimal sellingPrice;
    private int productCode;
    private String productImageUrl;
    private String productName;
    @SerializedName("qty")
    private int qty;

    /**
     * Gson calls this no-arg constructor, so discount, mrp and sellingPrice stay ZERO when their
     * keys are absent; an explicit JSON null still replaces them with null.
     */
    public ProductPackRulesModel() {
        discount = mrp = sellingPrice = BigDecimal.ZERO;
    }

    public String getCondition() {
        return condition;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * Appends the suffix on every read, so a stored "15" returns "15% OFF"; a null value gives
     * "null% OFF" by string concatenation, and setDiscountPct stores the bare text without the
     * suffix.
     */
    public String getDiscountPct() {
        return discountPct + "% OFF";
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public int getQty() {
        return qty;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDiscountPct(String discountPct) {
        this.discountPct = discountPct;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
