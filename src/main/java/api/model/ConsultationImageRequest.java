package api.model;

import serialization.JsonKey;

public class ConsultationImageRequest {
    @JsonKey("id")
    private String id;

    @JsonKey("userId")
    private String userId;

    @JsonKey("cid")
    private String cid;

    @JsonKey("image")
    private boolean image;

    /**
     * This constructor does not set cid, so it stays null.
     */
    public ConsultationImageRequest(String id, String userId, boolean image) {
        this.id = id;
        this.userId = userId;
        this.image = image;
    }
}
