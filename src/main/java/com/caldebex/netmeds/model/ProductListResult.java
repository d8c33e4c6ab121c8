/*
 * Holds the product-detail payload that Gson fills from a JSON response, on top of the shared
 * fields inherited from BaseResponse. Gson writes each field by reflection from the JSON key named
 * in its annotation and does not call the setters, so the getters return exactly what the response
 * held. Any absent object, string or list reads back as null. The setters let code build or change
 * an instance by hand.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseResponse;
import com.obretia.netmeds.base.model.ProductItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductListResult extends BaseResponse {
    /**
     * The JSON key variantDrugDetails lands in alternateProduct, so renaming the Java field is
     * harmless but changing the annotation string stops that list from being read; the same holds
     * for every annotated field here.
     */
    @SerializedName("variantDrugDetails")
    private List<ProductItem> alternateProduct;

    @SerializedName("alternateSaltMessage")
    private String alternateSaltMessage;

    /**
     * Boxed Boolean: it stays null when the key is missing, so unboxing getBrainsinFlag() straight
     * into a boolean throws NullPointerException in that case.
     */
    @SerializedName("brainsinFlag")
    private Boolean brainsinFlag;

    @SerializedName("bundleDrugDetails")
    private BundleDrugDetails bundleDrugDetails;

    @SerializedName("packProducts")
    private List<PackProducts> packProducts;

    @SerializedName("packSizeVariant")
    private List<ProductItem> packSizeVariant;

    @SerializedName("product")
    private ProductItem product;

    /**
     * A whole nested ProductDetailResult object, kept separate from the ProductItem held in
     * product.
     */
    @SerializedName("productDetail")
    private ProductDetailResult productDetail;

    /**
     * Unlike alternateProduct and packSizeVariant, which hold ProductItem, this list holds
     * BundleDrugDetailsList entries, so similar products arrive in a different shape from the
     * variant lists.
     */
    @SerializedName("similarProduct")
    private List<BundleDrugDetailsList> similarProduct;

    /**
     * Primitive boolean: a missing key leaves it false, so an absent flag and an explicit false
     * look the same through getTryAndBuyEnableFlag().
     */
    @SerializedName("tryAndBuyEnableFlag")
    private boolean tryAndBuyEnableFlag;

    @SerializedName("tryAndBuyTemplateId")
    private String tryAndBuyTemplateId;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<ProductItem> getAlternateProduct() {
        return alternateProduct;
    }

    public String getAlternateSaltMessage() {
        return alternateSaltMessage;
    }

    public Boolean getBrainsinFlag() {
        return brainsinFlag;
    }

    public BundleDrugDetails getBundleDrugDetails() {
        return bundleDrugDetails;
    }

    public List<PackProducts> getPackProducts() {
        return packProducts;
    }

    public List<ProductItem> getPackSizeVariant() {
        return packSizeVariant;
    }

    public ProductItem getProduct() {
        return product;
    }

    public ProductDetailResult getProductDetail() {
        return productDetail;
    }

    public List<BundleDrugDetailsList> getSimilarProduct() {
        return similarProduct;
    }

    public boolean getTryAndBuyEnableFlag() {
        return tryAndBuyEnableFlag;
    }

    public String getTryAndBuyTemplateId() {
        return tryAndBuyTemplateId;
    }

    public void setAlternateProduct(List<ProductItem> alternateProduct) {
        this.alternateProduct = alternateProduct;
    }

    public void setAlternateSaltMessage(String alternateSaltMessage) {
        this.alternateSaltMessage = alternateSaltMessage;
    }

    public void setBrainsinFlag(Boolean brainsinFlag) {
        this.brainsinFlag = brainsinFlag;
    }

    public void setBundleDrugDetails(BundleDrugDetails bundleDrugDetails) {
        this.bundleDrugDetails = bundleDrugDetails;
    }

    public void setPackProducts(List<PackProducts> packProducts) {
        this.packProducts = packProducts;
    }

    public void setPackSizeVariant(List<ProductItem> packSizeVariant) {
        this.packSizeVariant = packSizeVariant;
    }

    public void setProduct(ProductItem product) {
        this.product = product;
    }

    public void setProductDetail(ProductDetailResult productDetail) {
        this.productDetail = productDetail;
    }

    public void setSimilarProduct(List<BundleDrugDetailsList> similarProduct) {
        this.similarProduct = similarProduct;
    }

    public void setTryAndBuyEnableFlag(boolean tryAndBuyEnableFlag) {
        this.tryAndBuyEnableFlag = tryAndBuyEnableFlag;
    }

    public void setTryAndBuyTemplateId(String tryAndBuyTemplateId) {
        this.tryAndBuyTemplateId = tryAndBuyTemplateId;
    }
}
