/*
 * Gson request body naming a chat and a SortOrder; it has no getters, so the values are read back
 * only when the object is serialized.
 */
package api.model;

import app.consultation.SortOrder;
import com.google.gson.annotations.SerializedName;

public class ChatOrderRequest {
    @SerializedName("chatId")
    private String chatId;

    @SerializedName("orderBy")
    private SortOrder orderBy;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setOrderBy(SortOrder orderBy) {
        this.orderBy = orderBy;
    }
}
