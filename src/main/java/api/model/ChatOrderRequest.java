package api.model;

import app.consultation.PriceDescription;
import serialization.JsonKey;

/**
 * Pairs a chat id with its price description under the key "orderBy".
 */
public class ChatOrderRequest {
    @JsonKey("chatId")
    private String chatId;

    @JsonKey("orderBy")
    private PriceDescription orderBy;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setOrderBy(PriceDescription orderBy) {
        this.orderBy = orderBy;
    }
}
