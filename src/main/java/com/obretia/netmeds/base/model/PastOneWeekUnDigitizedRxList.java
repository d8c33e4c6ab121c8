/*
 * Wraps prescription id strings parsed by Gson; getRxId returns null when rxId is missing.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Prescription ids of one group.
 */
public class PastOneWeekUnDigitizedRxList {
    @SerializedName("rxId")
    private List<String> rxId;

    public List<String> getRxId() {
        return rxId;
    }
}
