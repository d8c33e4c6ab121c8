/*
 * Pairs a cancellation reason's key and text, read from JSON, with a selection flag.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class CancelOrderReason {

    @SerializedName("key")
    private Integer key;

    @SerializedName("value")
    private String value;

    /**
     * Has no annotation, so Gson still matches it by the name isSelected. It starts false and only
     * setSelected changes it.
     */
    private boolean isSelected;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
