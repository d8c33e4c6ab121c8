/*
 * Collects the options for a category details lookup: the category id, paging values, several
 * product field-set names, a selector and sort order, facet and product return options, and a
 * subcategory depth. Every field is a boxed number or a String, so each one stays null until its
 * setter runs. There are no annotations, defaults or checks, so callers set only the options they
 * need.
 */
package com.obretia.netmeds.base.model.request;

public class MstarCategoryDetailsRequest {
    /**
     * categoryId is an Integer rather than an int, unlike brandID in the brand listing request, so
     * a category that was never set can be told apart from 0.
     */
    private Integer categoryId;
    private Integer pageNo;
    private Integer pageSize;
    /**
     * The three productFieldSetFor strings and productFieldsetName are independent fields, and
     * setting one does not fill or change the others.
     */
    private String productFieldSetForCategory;
    private String productFieldSetForMfr;
    private String productFieldSetForProduct;
    private String productFieldsetName;
    private String productsSelector;
    private String productsSortOrder;
    /**
     * returnFacets and returnProduct are Strings rather than booleans, so whatever text a caller
     * sets is kept exactly as given.
     */
    private String returnFacets;
    private String returnProduct;
    /**
     * subCategoryDepth is stored without any range check, so zero, negative and null values are
     * all accepted.
     */
    private Integer subCategoryDepth;

    public Integer getCategoryId() {
        return categoryId;
    }


    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductFieldSetForCategory() {
        return productFieldSetForCategory;
    }

    public String getProductFieldSetForMfr() {
        return productFieldSetForMfr;
    }

    public String getProductFieldSetForProduct() {
        return productFieldSetForProduct;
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

    public String getReturnProduct() {
        return returnProduct;
    }

    public Integer getSubCategoryDepth() {
        return subCategoryDepth;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductFieldSetForCategory(String productFieldSetForCategory) {
        this.productFieldSetForCategory = productFieldSetForCategory;
    }

    public void setProductFieldSetForMfr(String productFieldSetForMfr) {
        this.productFieldSetForMfr = productFieldSetForMfr;
    }

    public void setProductFieldSetForProduct(String productFieldSetForProduct) {
        this.productFieldSetForProduct = productFieldSetForProduct;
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

    public void setReturnProduct(String returnProduct) {
        this.returnProduct = returnProduct;
    }

    public void setSubCategoryDepth(Integer subCategoryDepth) {
        this.subCategoryDepth = subCategoryDepth;
    }
}
