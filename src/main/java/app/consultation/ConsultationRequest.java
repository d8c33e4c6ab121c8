/*
 * Request body sent with Gson and built through setters. It carries identifiers, an ehr id, a self
 * flag, payment, status, a consultation id and an optional SortOrder under orderBy.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class ConsultationRequest {

    @SerializedName("id")
    private String id;

    /**
     * This is a primitive, so it reads as 0 until setEhrId is called.
     */
    @SerializedName("ehrId")
    private int ehrId;

    /**
     * The JSON key is is_self. It starts false, so an untouched request reports not-self.
     */
    @SerializedName("is_self")
    private boolean isSelf = false;

    @SerializedName("userId")
    private String userId;

    @SerializedName("payment")
    private String payment;

    /**
     * Holds a SortOrder whose field and order strings nest under orderBy.
     */
    @SerializedName("orderBy")
    private SortOrder orderBy;

    @SerializedName("status")
    private String status;

    @SerializedName("consultationId")
    private String consultationId;

    public int getEhrId() {
        return ehrId;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public String getUserId() {
        return userId;
    }

    public SortOrder getOrderBy() {
        return orderBy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public void setEhrId(int ehrId) {
        this.ehrId = ehrId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderBy(SortOrder orderBy) {
        this.orderBy = orderBy;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
