package api.model;

import app.consultation.PriceDescription;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs a chat id with its price description under the key "orderBy".
 */
public class ChatOrderRequest {
    @SerializedName("chatId")
    private String chatId;

    @SerializedName("orderBy")
    private PriceDescription orderBy;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setOrderBy(PriceDescription orderBy) {
        this.orderBy = orderBy;
    }
}
