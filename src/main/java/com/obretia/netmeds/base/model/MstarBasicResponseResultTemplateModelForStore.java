/*
 * Wraps the list of store locations that Gson reads from the list key.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarBasicResponseResultTemplateModelForStore {

    /**
     * Starts as an empty ArrayList, so a reply without a list key yields an empty list rather than
     * null.
     */
    @SerializedName("list")
    private List<StoreLocationDataModel> storeLocationList = new ArrayList<>();

    public List<StoreLocationDataModel> getStoreLocationList() {
        return storeLocationList;
    }

    public void setStoreLocationList(List<StoreLocationDataModel> storeLocationList) {
        this.storeLocationList = storeLocationList;
    }
}
