/*
 * Bundles three level names and a generic name into one Gson-annotated object. The four-argument
 * constructor builds it in one step, and the setters can still change it afterwards.
 */
package com.obretia.netmeds.base.model.request;

import com.google.gson.annotations.SerializedName;

public class ProductMessageRequest {
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly without the accessors.
     */
    @SerializedName(value = "l1name")
    String l1name;

    @SerializedName(value = "l2name")
    String l2name;

    @SerializedName(value = "l3name")
    String l3name;

    @SerializedName(value = "genericName")
    String genericName;

    /**
     * This is the only constructor. Arguments are stored in the order l1, l2, l3 and generic, and
     * null arguments are kept as given.
     */
    public ProductMessageRequest(String l1name, String l2name, String l3name, String genericName) {
        this.l1name = l1name;
        this.l2name = l2name;
        this.l3name = l3name;
        this.genericName = genericName;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getL1name() {
        return l1name;
    }

    public String getL2name() {
        return l2name;
    }

    public String getL3name() {
        return l3name;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setL1name(String l1name) {
        this.l1name = l1name;
    }

    public void setL2name(String l2name) {
        this.l2name = l2name;
    }

    public void setL3name(String l3name) {
        this.l3name = l3name;
    }
}
