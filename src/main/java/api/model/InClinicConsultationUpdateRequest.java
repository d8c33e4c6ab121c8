/*
 * Mutable Gson model carrying a consultation id, an order id, a numeric user id and a
 * payment-status flag for an in-clinic consultation. It has no accessors, so values come only from
 * the constructors or from Gson. Equality and hashing cover all four fields and allow nulls in the
 * three reference fields.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InClinicConsultationUpdateRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("paymentStatus")
    private boolean paymentStatus;
    /**
     * userId is a boxed Integer here, while most other request models in this package use a String
     * user id, so Gson writes it as a JSON number.
     */
    @SerializedName("userId")
    private Integer userId;

    public InClinicConsultationUpdateRequest() {
        // Mask 15 covers all four parameters: id, orderId and userId become null and paymentStatus
        // becomes false.
        this(null, null, null, false, 15, null);
    }

    public InClinicConsultationUpdateRequest(String id, String orderId, Integer userId, boolean paymentStatus) {
        this.id = id;
        this.orderId = orderId;
        this.userId = userId;
        this.paymentStatus = paymentStatus;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public InClinicConsultationUpdateRequest(String id, String orderId, Integer userId, boolean paymentStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : orderId, (i & 4) != 0 ? null : userId, (i & 8) != 0 ? false : paymentStatus);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InClinicConsultationUpdateRequest)) {
            return false;
        }
        InClinicConsultationUpdateRequest inClinicConsultationUpdateRequest = (InClinicConsultationUpdateRequest) other;
        if (!Intrinsics.areEqual(this.id, inClinicConsultationUpdateRequest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, inClinicConsultationUpdateRequest.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, inClinicConsultationUpdateRequest.userId)) {
            return false;
        }
        // The flag is compared as a primitive, so a default false never matches true, whatever the
        // other fields hold.
        if (this.paymentStatus != inClinicConsultationUpdateRequest.paymentStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String orderId = this.orderId;
        int result2 = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
        Integer userId = this.userId;
        int result3 = (result2 + (userId == null ? 0 : userId.hashCode())) * 31;
        // The flag adds 1 when true and 0 when false, so a request whose three references are all
        // null hashes to exactly 1 or 0.
        return result3 + (this.paymentStatus ? 1 : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String orderId = this.orderId;
        Integer userId = this.userId;
        boolean paymentStatus = this.paymentStatus;
        return "InClinicConsultationUpdateRequest(id=" + id + ", orderId=" + orderId + ", userId=" + userId + ", paymentStatus=" + paymentStatus + ")";
    }
}
