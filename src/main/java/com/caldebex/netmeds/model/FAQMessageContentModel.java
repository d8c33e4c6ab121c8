/*
 * Body of an FAQ content reply, holding a contents list of Content entries and a Data string taken
 * from the capitalised key Data.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FAQMessageContentModel {
    @SerializedName("contents")
    private List<Content> contents;

    @SerializedName("Data")
    private String data = null;

    // region Getter

    public List<Content> getContents() {
        return contents;
    }

    public String getData() {
        return data;
    }

    // endregion

    // region Setter

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setData(String data) {
        this.data = data;
    }

    // endregion

    public FAQMessageContentModel() {
        // Gson calls this no-arg constructor before it fills the fields, so contents starts null
        // and stays null when the reply has no contents key.
        contents = null;
    }
}
