/*
 * Carries a quote id and two lists for a cart request body: strings under addparam and
 * RemoveItemId entries under rmparam.
 */
package com.caldebex.netmeds.model.request;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RemoveMultipleCartItemRequest {

    /**
     * The Java names differ from the keys: addParamList is written as addparam and
     * removeItemIdList as rmparam. Both are declared as ArrayList, so the setters accept only that
     * type, not any List.
     */
    @SerializedName(value = "addparam")
    private ArrayList<String> addParamList;

    @SerializedName(value = "quoteId")
    private String quoteId;

    @SerializedName(value ="rmparam")
    private ArrayList<RemoveItemId> removeItemIdList;

    public ArrayList<String> getAddParamList() {
        return addParamList;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public ArrayList<RemoveItemId> getRemoveItemIdList() {
        return removeItemIdList;
    }

    public void setAddParamList(ArrayList<String> addParamList) {
        this.addParamList = addParamList;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setRemoveItemIdList(ArrayList<RemoveItemId> removeItemIdList) {
        this.removeItemIdList = removeItemIdList;
    }
}
