/*
 * Serializable holder that places one KiviRequest under the JSON key "data", filled through its
 * setter or by Gson.
 */
package api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KiviRequestWrapper implements Serializable {
    @SerializedName("data")
    private KiviRequest kiviRequest;

    public void setKiviRequest(KiviRequest kiviRequest) {
        this.kiviRequest = kiviRequest;
    }
}
