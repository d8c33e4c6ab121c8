/*
 * Code-and-value pair taken from the custom_attributes lists in CustomerAddress and
 * CustomerResponse.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CustomAttribute implements Serializable {

    @SerializedName("attribute_code")
    private String attributeCode;

    /**
     * Always a string here; if the reply sends a number, Gson stores its text form.
     */
    @SerializedName("value")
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
