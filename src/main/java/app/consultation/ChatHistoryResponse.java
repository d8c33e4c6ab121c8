/*
 * Gson wrapper for a chat-history reply. The "result" key is parsed into a ChatHistoryResult,
 * which getChatHistoryResult hands to callers, and "updatedOn" is kept as a string.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class ChatHistoryResponse extends BaseResponse {
    @SerializedName("result")
    private ChatHistoryResult chatHistoryResult;

    @SerializedName("updatedOn")
    private String updatedOn;

    public ChatHistoryResult getChatHistoryResult() {
        return chatHistoryResult;
    }
}
