/*
 * Holds the single "id" value that Gson reads from an attachment JSON object.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class AttachmentObject {
    @SerializedName("id")
    private String id;
}
