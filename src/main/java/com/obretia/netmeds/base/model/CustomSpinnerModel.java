package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * An item of a spinner: its id and the name shown.
 */
public class CustomSpinnerModel {
    @SerializedName("id")
    private String id;
    @SerializedName("itemName")
    private String itemName;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    /** The name shown: the spinners' ArrayAdapter shows each item's toString. */
    @Override
    public String toString() {
        return itemName;
    }

    public CustomSpinnerModel(String id, String itemName) {
        this.id = id;
        this.itemName = itemName;
    }
}
