/*
 * Immutable pairing of an app.model2 ConsultationRequest payload with a numeric user id, with
 * value equality over both parts.
 */
package api.model;

import java.util.Objects;

import app.model2.ConsultationRequest;

public final class ConsultationEhrUpdateRequest {
    private final ConsultationRequest payload;
    private final int userId;

    public ConsultationEhrUpdateRequest(ConsultationRequest payload, int userId) {
        this.payload = payload;
        this.userId = userId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsultationEhrUpdateRequest)) {
            return false;
        } else {
            ConsultationEhrUpdateRequest that = (ConsultationEhrUpdateRequest)other;
            if (!Objects.equals(this.payload, that.payload)) {
                return false;
            } else if (this.userId != that.userId) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The payload must be non-null because its hashCode is called directly. Payload equality
        // is delegated to ConsultationRequest.equals, so two requests match only when that class
        // treats their payloads as equal and the user ids are the same.
        return this.payload.hashCode() * 31 + this.userId;
    }

    public String toString() {
        ConsultationRequest payloadValue = this.payload;
        int userIdValue = this.userId;
        return "ConsultationEHRUpdateRequest(payload=" + payloadValue + ", userId=" + userIdValue + ")";
    }
}
