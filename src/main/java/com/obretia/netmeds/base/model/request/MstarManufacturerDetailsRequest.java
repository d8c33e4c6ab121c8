package com.obretia.netmeds.base.model.request;

import km.c_2;

/**
 * Most fields carry a snake_case c_2 string that differs from the Java name; for example,
 * manufacturerId pairs with "mfgr_id".
 */
public class MstarManufacturerDetailsRequest {
    @c_2(value = "mfgr_id")
    private Integer manufacturerId;
    @c_2(value = "page_no")
    private Integer pageNo;
    @c_2(value = "page_size")
    private Integer pageSize;
    /**
     * productsSelector and productsSortOrder are the only fields in this class without a c_2
     * string.
     */
    private String productsSelector;
    @c_2(value = "product_fieldset_name")
    private String productFieldsetName;
    private String productsSortOrder;
    @c_2(value = "return_facets")
    private String returnFacets;
    /**
     * Both the field and its c_2 string are plural here (returnProducts, "return_products"),
     * unlike returnProduct in the brand and category requests.
     */
    @c_2(value = "return_products")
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
