/*
 * Gson-mapped holder for a reply that carries "result" and "status" strings. Either getter returns
 * null when its key is absent from the JSON.
 */
package app.subscription.model;

import java.io.Serializable;

public class StatusResponse implements Serializable {
    @com.google.gson.annotations.SerializedName("result")
    private String result;
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
