/*
 * Describes one block of products read from JSON: header texts, a type, a position and the
 * products themselves as MStarProductDetails under the key "list". Gson fills each field from its
 * annotated key, and the class only stores and returns the values.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarPopularProducts {

    @SerializedName("header")
    private String header;

    /**
     * The explicit 0 matches the int default, so a missing "id" key gives 0 either way.
     */
    @SerializedName("id")
    private int id = 0;

    /**
     * Null when the JSON has no "list" key; the getter returns the stored list itself, so changes
     * made through it show in this object.
     */
    @SerializedName("list")
    private List<MStarProductDetails> productsList;

    @SerializedName("position")
    private int position;

    @SerializedName("subHeader")
    private String subHeader;

    @SerializedName("tagline")
    private String tagline;

    @SerializedName("type")
    private String type;

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public List<MStarProductDetails> getProductsList() {
        return productsList;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTagline() {
        return tagline;
    }

    public String getType() {
        return type;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductsList(List<MStarProductDetails> productsList) {
        this.productsList = productsList;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setType(String type) {
        this.type = type;
    }
}
