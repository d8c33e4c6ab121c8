/*
 * Price values from JSON, held as three strings under the keys default, default_formated and
 * default_original_formated. The keys say formated while the fields say Format, and only the
 * annotations decide the mapping.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class Price {
    @SerializedName("default_formated")
    private String defaultFormat;
    @SerializedName("default_original_formated")
    private String defaultOriginalFormat;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    @SerializedName("default")
    private String defaultPrice;

    public String getDefaultFormat() {
        return defaultFormat;
    }

    public String getDefaultOriginalFormat() {
        return defaultOriginalFormat;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultFormat(String defaultFormat) {
        this.defaultFormat = defaultFormat;
    }

    public void setDefaultOriginalFormat(String defaultOriginalFormat) {
        this.defaultOriginalFormat = defaultOriginalFormat;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }
}
