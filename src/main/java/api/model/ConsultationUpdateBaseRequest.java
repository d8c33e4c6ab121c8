/*
 * Generic envelope that pairs a required user id with a payload of any type, compared, hashed and
 * printed by value over both fields.
 */
package api.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConsultationUpdateBaseRequest<T> {
    private final T payload;
    private final String userId;

    public ConsultationUpdateBaseRequest(String userId, T payload) {
        // Only userId is checked; payload may be null, and equals and hashCode both allow for
        // that.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultationUpdateBaseRequest)) {
            return false;
        }
        ConsultationUpdateBaseRequest consultationUpdateBaseRequest = (ConsultationUpdateBaseRequest) other;
        if (!Intrinsics.areEqual(this.userId, consultationUpdateBaseRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, consultationUpdateBaseRequest.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int userIdHash = this.userId.hashCode();
        int i = userIdHash * 31;
        T payload = this.payload;
        // A null payload adds 0, so the hash is then just 31 times the userId hash; e.g. userId
        // "a" (hash 97) with no payload gives 3007.
        return i + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public String toString() {
        return "ConsultationUpdateBaseRequest(userId=" + this.userId + ", payload=" + this.payload + ")";
    }
}
