package api.model;

import java.io.Serializable;

import serialization.JsonKey;

/**
 * Puts one CancelData under the JSON key "data".
 */
public final class CancelDataWrapper implements Serializable {
    @JsonKey("data")
    private CancelData data;

    public final void setData(CancelData data) {
        this.data = data;
    }
}
