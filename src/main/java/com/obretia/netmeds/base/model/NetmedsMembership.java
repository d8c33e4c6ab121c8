/*
 * Holds a membership block parsed by Gson: header, title, description and a list of membership
 * icons.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetmedsMembership {
    @SerializedName("header")
    @Expose
    public String header;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * The explicit null initializer equals the default, so the list stays null when the key is
     * absent.
     */
    @SerializedName("memberShipIcons")
    @Expose
    public List<MemberShipIcon> memberShipIcons = null;

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public List<MemberShipIcon> getMemberShipIcons() {
        return memberShipIcons;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMemberShipIcons(List<MemberShipIcon> memberShipIcons) {
        this.memberShipIcons = memberShipIcons;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
