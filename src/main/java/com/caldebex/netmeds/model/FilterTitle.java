/*
 * One filter section: its key, a title to show, and the list of FilterOption values read from the
 * JSON key options.
 */
package com.caldebex.netmeds.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FilterTitle {

    @SerializedName("key")
    private String key;

    @SerializedName("title")
    private String title;

    /**
     * The list stays null when the reply has no options key, so check before iterating or
     * counting.
     */
    @SerializedName("options")
    private ArrayList<FilterOption> filterOptionList = null;

    // region Getter
    public ArrayList<FilterOption> getFilterOptionList() {
        return filterOptionList;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
    // endregion

    // region Setter

    public void setFilterOptionList(ArrayList<FilterOption> filterOptionList) {
        this.filterOptionList = filterOptionList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // endregion
}
