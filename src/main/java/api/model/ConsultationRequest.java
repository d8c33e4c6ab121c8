/*
 * Mutable Gson request for a consultation, carrying a user, a mode, two speciality fields and two
 * consultation id fields under the keys "cid" and "consultationId". Only mode, spec, user id and
 * premium can be read back. The type field has neither a getter nor a setter, and premium has no
 * setter. Both therefore keep their defaults, null and false, unless Gson deserializes them.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ConsultationRequest {
    @SerializedName("userId")
    private String userId;

    @SerializedName("mode")
    private String mode;

    @SerializedName("cid")
    private String cid;

    @SerializedName("spec")
    private String spec;

    @SerializedName("speciality")
    private String speciality;

    @SerializedName("type")
    private String type;

    @SerializedName("consultationId")
    private String consultationId;

    @SerializedName("premium")
    private boolean premium;

    public String getMode() {
        return mode;
    }

    public String getSpec() {
        return spec;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
