/*
 * Carries three values that Gson reads from snake_case JSON keys into camelCase fields: a key
 * string, a validity length in seconds and an end time kept as unparsed text.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class MstarOtpDetails {

    @SerializedName("random_key")
    private String randomKey;

    /**
     * Boxed Integer, so it is null when the key is absent and needs a null check before unboxing.
     */
    @SerializedName("valid_duration_in_secs")
    private Integer validDurationInSecs;

    @SerializedName("valid_till_time")
    private String validTillTime;

    public String getRandomKey() {
        return randomKey;
    }

    public Integer getValidDurationInSecs() {
        return validDurationInSecs;
    }

    public String getValidTillTime() {
        return validTillTime;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public void setValidDurationInSecs(Integer validDurationInSecs) {
        this.validDurationInSecs = validDurationInSecs;
    }

    public void setValidTillTime(String validTillTime) {
        this.validTillTime = validTillTime;
    }
}
