package com.obretia.netmeds.base.model;

import java.io.Serializable;

import km.c_2;

/**
 * A code and value pair. value is a String whatever the attribute, so any typed reading is left to
 * callers.
 */
public class CustomAttribute implements Serializable {

    @c_2("attribute_code")
    private String attributeCode;

    @c_2("value")
    private String value;

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getValue() {
        return value;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
