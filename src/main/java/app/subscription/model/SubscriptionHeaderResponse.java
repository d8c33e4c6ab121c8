/*
 * Gson-mapped reply holding a status string, a failure reason object and a list of
 * SubscriptionMonth groups. Each group holds its own SubscriptionIssue entries, giving a
 * month-then-issue nesting.
 */
package app.subscription.model;

import com.obretia.netmeds.base.model.MstarBasicResponseFailureReasonTemplateModel;

import java.io.Serializable;
import java.util.List;

public class SubscriptionHeaderResponse implements Serializable {
    @com.google.gson.annotations.SerializedName("reason")
    private MstarBasicResponseFailureReasonTemplateModel reason;
    @com.google.gson.annotations.SerializedName("result")
    private List<SubscriptionMonth> result = null;
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public MstarBasicResponseFailureReasonTemplateModel getReason() {
        return this.reason;
    }

    public List<SubscriptionMonth> getResult() {
        return this.result;
    }

    public String getStatus() {
        return this.status;
    }
}
