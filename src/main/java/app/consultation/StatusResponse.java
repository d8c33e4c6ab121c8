/*
 * Serializable Gson model of a status block: message, status, statusCode and statusText. Only
 * statusCode has a getter, and missing int values read as 0.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusResponse implements Serializable {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("statusText")
    private String statusText;

    public int getStatusCode() {
        return statusCode;
    }
}
