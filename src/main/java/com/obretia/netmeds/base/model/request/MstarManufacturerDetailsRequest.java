package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Most fields carry a snake_case SerializedName string that differs from the Java name; for example,
 * manufacturerId pairs with "mfgr_id".
 */
public class MstarManufacturerDetailsRequest {
    @SerializedName(value = "mfgr_id")
    private Integer manufacturerId;
    @SerializedName(value = "page_no")
    private Integer pageNo;
    @SerializedName(value = "page_size")
    private Integer pageSize;
    /**
     * productsSelector and productsSortOrder are the only fields in this class without a SerializedName
     * string.
     */
    private String productsSelector;
    @SerializedName(value = "product_fieldset_name")
    private String productFieldsetName;
    private String productsSortOrder;
    @SerializedName(value = "return_facets")
    private String returnFacets;
    /**
     * Both the field and its SerializedName string are plural here (returnProducts, "return_products"),
     * unlike returnProduct in the brand and category requests.
     */
    @SerializedName(value = "return_products")
    private String returnProducts;

    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductFieldsetName() {
        return productFieldsetName;
    }

    public String getProductsSelector() {
        return productsSelector;
    }

    public String getProductsSortOrder() {
        return productsSortOrder;
    }

    public String getReturnFacets() {
        return returnFacets;
    }

    public String getReturnProducts() {
        return returnProducts;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductFieldsetName(String productFieldsetName) {
        this.productFieldsetName = productFieldsetName;
    }

    public void setProductsSelector(String productsSelector) {
        this.productsSelector = productsSelector;
    }

    public void setProductsSortOrder(String productsSortOrder) {
        this.productsSortOrder = productsSortOrder;
    }

    public void setReturnFacets(String returnFacets) {
        this.returnFacets = returnFacets;
    }

    public void setReturnProducts(String returnProducts) {
        this.returnProducts = returnProducts;
    }
}
