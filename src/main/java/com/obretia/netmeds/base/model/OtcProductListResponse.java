/*
 * Gson model for a product-list response: the HRVProduct items with their two counts, plus banner,
 * sort-label and brand-filter lists from the same payload. Gson fills the fields and getters read
 * them back, while setters only replace references and validate nothing.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OtcProductListResponse {

      /**
       * Both counts are boxed Integers, so either is null when its key is missing, and unboxing
       * such a value throws NullPointerException.
       */
      @SerializedName("count")
    private Integer count;
    @SerializedName("totalcount")
    private Integer totalCount;
    /**
     * The JSON key "items" lands in this field; its name starts with an upper-case letter, so
     * setOtcProductList can assign it without this, since the lower-case parameter does not shadow
     * it.
     */
    @SerializedName("items")
    private ArrayList<HRVProduct> OtcProductList = null;
    @SerializedName("slide_banner")
    private List<SlideBanner> slideBanner;
    /**
     * Kept as text rather than a boolean, so callers must compare the string itself; it is null if
     * the key is absent.
     */
    @SerializedName("show_banner")
    private String showBanner;
    @SerializedName("sortoptionLabel")
    private List<SortOptionLabel> sortOptionLabel;
    @SerializedName("category_banner")
    private ArrayList<MstarBanner> mstarBanner = null;
    @SerializedName("brandFilter")
    private List<BrandFilter> brandFilter = null;

    public List<BrandFilter> getBrandFilter() {
        return brandFilter;
    }

    public void setBrandFilter(List<BrandFilter> brandFilter) {
        this.brandFilter = brandFilter;
    }

    public Integer getCount() {
        return count;
    }

    public ArrayList<MstarBanner> getMstarBanner() {
        return mstarBanner;
    }

    public ArrayList<HRVProduct> getOtcProductList() {
        return OtcProductList;
    }

    public String getShowBanner() {
        return showBanner;
    }

    public List<SlideBanner> getSlideBanner() {
        return slideBanner;
    }

    public List<SortOptionLabel> getSortOptionLabel() {
        return sortOptionLabel;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMstarBanner(ArrayList<MstarBanner> mstarBanner) {
        this.mstarBanner = mstarBanner;
    }

    public void setOtcProductList(ArrayList<HRVProduct> otcProductList) {
        OtcProductList = otcProductList;
    }

    public void setShowBanner(String showBanner) {
        this.showBanner = showBanner;
    }

    public void setSlideBanner(List<SlideBanner> slideBanner) {
        this.slideBanner = slideBanner;
    }

    public void setSortOptionLabel(List<SortOptionLabel> sortOptionLabel) {
        this.sortOptionLabel = sortOptionLabel;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
