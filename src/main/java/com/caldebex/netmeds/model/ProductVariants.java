/*
 * Describes the variant options of a product as parsed by Gson: the selectable values for each
 * dimension (type, age group, size, colour, flavour, units) plus the productMapping entries. Each
 * list is plain storage. The class does not link values across lists or check that a mapping
 * refers to listed values.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductVariants {
    /**
     * Types are VariantType objects, while every other dimension is a list of bare strings.
     */
    @SerializedName("types")
    private List<VariantType> types = null;

    @SerializedName("ageGroup")
    private List<String> ageGroup = null;

    @SerializedName("size")
    private List<String> size = null;

    @SerializedName("color")
    private List<String> color = null;

    @SerializedName("flavour")
    private List<String> flavour = null;

    @SerializedName("units")
    private List<String> units = null;

    /**
     * Any list whose key is missing from the JSON stays null rather than empty, so each getter's
     * result needs a null check before use.
     */
    @SerializedName("productMapping")
    private List<ProductMapping> productMapping = null;

    public List<String> getAgeGroup() {
        return ageGroup;
    }

    public List<String> getColor() {
        return color;
    }

    public List<String> getFlavour() {
        return flavour;
    }

    public List<ProductMapping> getProductMapping() {
        return productMapping;
    }

    public List<String> getSize() {
        return size;
    }

    public List<VariantType> getTypes() {
        return types;
    }

    public List<String> getUnits() {
        return units;
    }

    public void setAgeGroup(List<String> ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public void setFlavour(List<String> flavour) {
        this.flavour = flavour;
    }

    public void setProductMapping(List<ProductMapping> productMapping) {
        this.productMapping = productMapping;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public void setTypes(List<VariantType> types) {
        this.types = types;
    }

    public void setUnits(List<String> units) {
        this.units = units;
    }
}
