/*
 * Gson-mapped holder for "result" and "status" strings. Either getter returns null when the JSON
 * lacks that key.
 */
package app.subscription.model;

import java.io.Serializable;

public class StatusResult implements Serializable {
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
