package api.model;

import java.io.Serializable;

import serialization.JsonKey;

/**
 * Puts one KiviRequest under the JSON key "data".
 */
public class KiviRequestWrapper implements Serializable {
    @JsonKey("data")
    private KiviRequest kiviRequest;

    public void setKiviRequest(KiviRequest kiviRequest) {
        this.kiviRequest = kiviRequest;
    }
}
