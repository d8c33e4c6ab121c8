package app.subscription.model;

import java.io.Serializable;

/**
 * No defaults are assigned, so both getters return null for missing fields.
 */
public class StatusResult implements Serializable {
    @km.c_2("result")
    private String result;
    @km.c_2("status")
    private String status;

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
