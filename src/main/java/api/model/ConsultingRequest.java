/*
 * Mutable envelope that Gson writes as a type string, a user id and a ConsultingPayload under the
 * JSON key payload; all three stay null until their setters are called.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ConsultingRequest {
    @SerializedName("payload")
    private ConsultingPayload consultingPayload;
    @SerializedName("type")
    private String type;
    @SerializedName("userId")
    private String userId;

    public void setConsultingPayload(ConsultingPayload consultingPayload) {
        this.consultingPayload = consultingPayload;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
