/*
 * Gson request body naming a record, a user and an image flag; the constructor leaves cid unset,
 * so it is null unless assigned elsewhere.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ConsultationImageRequest {
    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private String userId;

    @SerializedName("cid")
    private String cid;

    @SerializedName("image")
    private boolean image;

    public ConsultationImageRequest(String id, String userId, boolean image) {
        this.id = id;
        this.userId = userId;
        this.image = image;
    }
}
