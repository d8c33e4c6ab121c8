package com.obretia.netmeds.base.model;

import java.util.List;

import km.a_2;
import km.c_2;

/**
 * The fields are public as well as having getters and setters, so other code can read or write
 * them without going through the accessors.
 */
public class NetmedsMembership {
    @c_2("header")
    @a_2
    public String header;
    @c_2("title")
    @a_2
    public String title;
    @c_2("description")
    @a_2
    public String description;
    /**
     * Starts null, which is also the default, so getMemberShipIcons returns null until a list is
     * set.
     */
    @c_2("memberShipIcons")
    @a_2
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
