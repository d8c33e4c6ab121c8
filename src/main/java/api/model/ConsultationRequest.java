package api.model;

import serialization.JsonKey;

/**
 * Getters cover only mode, spec, userId and premium. cid and consultationId are separate keys,
 * each with its own setter.
 */
public class ConsultationRequest {
    @JsonKey("userId")
    private String userId;

    @JsonKey("mode")
    private String mode;

    @JsonKey("cid")
    private String cid;

    @JsonKey("spec")
    private String spec;

    @JsonKey("speciality")
    private String speciality;

    @JsonKey("type")
    private String type;

    @JsonKey("consultationId")
    private String consultationId;

    /**
     * Has a getter but no setter in this class.
     */
    @JsonKey("premium")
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
