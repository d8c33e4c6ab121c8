/*
 * Serializable holder that nests one CancelData under the JSON key "data"; the field is null until
 * setData is called or Gson fills it.
 */
package api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CancelDataWrapper implements Serializable {
    @SerializedName("data")
    private CancelData data;

    public CancelData getData() {
        return data;
    }

    public final void setData(CancelData data) {
        this.data = data;
    }
}
