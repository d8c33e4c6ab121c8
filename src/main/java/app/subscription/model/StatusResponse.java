package app.subscription.model;

import java.io.Serializable;

/**
 * This class has the same fields as StatusResult, and unset fields read as null.
 */
public class StatusResponse implements Serializable {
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
