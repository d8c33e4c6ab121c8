/*
 * Describes one home section by type, position, header texts and its entries.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RelianceHomeSectionResult {
    @SerializedName("sectionType")
    private String sectionType;
    @SerializedName("sectionPosition")
    private int sectionPosition;
    @SerializedName("header")
    private String header;
    @SerializedName("subHeader")
    private String subHeader;
    /**
     * The JSON key is list while the field and getter use lists; the getter returns the stored
     * list itself, null when the key is absent.
     */
    @SerializedName("list")
    private List<RelianceHomeSectionList> lists;

    public String getHeader() {
        return header;
    }

    public List<RelianceHomeSectionList> getLists() {
        return lists;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getSubHeader() {
        return subHeader;
    }
}
