/*
 * Carries the fields of an escalation: a reason id and value, a sub-reason, a description, an
 * order id, an email-copy flag and a ticket id, all nullable. The fields are not final and carry
 * no serialized-name annotations. description and emailCopy can be changed in place through
 * setters, while copy and copy$default build a new object and leave the source unchanged. equals
 * and hashCode read the mutable fields, so an instance stored as a hash key must not be changed
 * through the setters while it is stored.
 */
package app.coupon.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EscalationRequest {
    private String description;
    private Boolean emailCopy;
    private String orderId;
    private Integer reasonId;
    private String reasonValue;
    private String subReason;
    private String ticketId;

    public EscalationRequest() {
        // Mask 127 defaults all seven parameters, so the no-argument object has every field null.
        this((Integer) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    // Each bit of mask keeps the current value of the matching field instead of the argument
    public static EscalationRequest copy$default(EscalationRequest escalationRequest, Integer reasonId, String reasonValue, String subReason, String description, String orderId, Boolean emailCopy, String ticketId, int mask, Object unused) {
        if ((mask & 1) != 0) {
            reasonId = escalationRequest.reasonId;
        }
        if ((mask & 2) != 0) {
            reasonValue = escalationRequest.reasonValue;
        }
        // The new* locals only hold each resolved value until the single copy call at the end.
        String newReasonValue = reasonValue;
        if ((mask & 4) != 0) {
            subReason = escalationRequest.subReason;
        }
        String newSubReason = subReason;
        if ((mask & 8) != 0) {
            description = escalationRequest.description;
        }
        String newDescription = description;
        if ((mask & 16) != 0) {
            orderId = escalationRequest.orderId;
        }
        String newOrderId = orderId;
        if ((mask & 32) != 0) {
            emailCopy = escalationRequest.emailCopy;
        }
        Boolean newEmailCopy = emailCopy;
        if ((mask & 64) != 0) {
            ticketId = escalationRequest.ticketId;
        }
        return escalationRequest.copy(reasonId, newReasonValue, newSubReason, newDescription, newOrderId, newEmailCopy, ticketId);
    }

    public final EscalationRequest copy(Integer reasonId, String reasonValue, String subReason, String description, String orderId, Boolean emailCopy, String ticketId) {
        // Builds a fresh instance from exactly the given arguments without reading the receiver's
        // fields, which is why copy$default resolves the kept values before calling it.
        return new EscalationRequest(reasonId, reasonValue, subReason, description, orderId, emailCopy, ticketId);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Boolean getEmailCopy() {
        return this.emailCopy;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscalationRequest)) {
            return false;
        }
        EscalationRequest escalationRequest = (EscalationRequest) obj;
        // Compares all seven fields in constructor order with null-safe equality.
        return Intrinsics.areEqual(this.reasonId, escalationRequest.reasonId) && Intrinsics.areEqual(this.reasonValue, escalationRequest.reasonValue) && Intrinsics.areEqual(this.subReason, escalationRequest.subReason) && Intrinsics.areEqual(this.description, escalationRequest.description) && Intrinsics.areEqual(this.orderId, escalationRequest.orderId) && Intrinsics.areEqual(this.emailCopy, escalationRequest.emailCopy) && Intrinsics.areEqual(this.ticketId, escalationRequest.ticketId);
    }

    public final String getTicketId() {
        return this.ticketId;
    }

    public final void setDescription(String description) {
        // Changing description changes the results of equals and hashCode for this object.
        this.description = description;
    }

    public final void setEmailCopy(Boolean emailCopy) {
        this.emailCopy = emailCopy;
    }

    @Override
    public int hashCode() {
        Integer reasonId = this.reasonId;
        int tailHash = 0;
        // Uses the same multiply-by-31 scheme over the fields in constructor order; ticketId is
        // added last without the multiply, and an all-null request hashes to 0.
        int reasonIdHash = (reasonId == null ? 0 : reasonId.hashCode()) * 31;
        String reasonValue = this.reasonValue;
        int reasonValueHash = (reasonIdHash + (reasonValue == null ? 0 : reasonValue.hashCode())) * 31;
        String subReason = this.subReason;
        int subReasonHash = (reasonValueHash + (subReason == null ? 0 : subReason.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (subReasonHash + (description == null ? 0 : description.hashCode())) * 31;
        String orderId = this.orderId;
        int orderIdHash = (descriptionHash + (orderId == null ? 0 : orderId.hashCode())) * 31;
        Boolean emailCopy = this.emailCopy;
        int emailCopyHash = (orderIdHash + (emailCopy == null ? 0 : emailCopy.hashCode())) * 31;
        String ticketId = this.ticketId;
        if (ticketId != null) {
            tailHash = ticketId.hashCode();
        }
        return emailCopyHash + tailHash;
    }

    @Override
    public String toString() {
        Integer reasonId = this.reasonId;
        String reasonValue = this.reasonValue;
        String subReason = this.subReason;
        String description = this.description;
        String orderId = this.orderId;
        Boolean emailCopy = this.emailCopy;
        String ticketId = this.ticketId;
        return "EscalationRequest(reasonId=" + reasonId + ", reasonValue=" + reasonValue + ", subReason=" + subReason + ", description=" + description + ", orderId=" + orderId + ", emailCopy=" + emailCopy + ", ticketId=" + ticketId + ")";
    }

    public EscalationRequest(Integer reasonId, String reasonValue, String subReason, String description, String orderId, Boolean emailCopy, String ticketId) {
        this.reasonId = reasonId;
        this.reasonValue = reasonValue;
        this.subReason = subReason;
        this.description = description;
        this.orderId = orderId;
        this.emailCopy = emailCopy;
        this.ticketId = ticketId;
    }

    // Each bit of mask selects the default value for the matching parameter
    public EscalationRequest(Integer reasonId, String reasonValue, String subReason, String description, String orderId, Boolean emailCopy, String ticketId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reasonId, (mask & 2) != 0 ? null : reasonValue, (mask & 4) != 0 ? null : subReason, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : orderId, (mask & 32) != 0 ? null : emailCopy, (mask & 64) != 0 ? null : ticketId);
    }
}
