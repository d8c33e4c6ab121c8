/*
 * Gson model holding only an id string read from JSON key "id".
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class ResponseObject {

    @SerializedName("id")
    private String id;
}
