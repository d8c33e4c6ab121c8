/*
 * Gson model of an upload reply with a "message" and an "object" AttachmentObject. fileName and
 * uploadUrl are unannotated, so they map from keys of the same name. setFileName lets the caller
 * record the name on the instance.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class UploadResponse {
    private String fileName;
    @SerializedName("message")
    private String message;

    @SerializedName("object")
    private AttachmentObject uploadAttachmentObject;

    private String uploadUrl;

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
