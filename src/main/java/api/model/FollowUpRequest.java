/*
 * Immutable follow-up request carrying a user id, a type string, a FollowUpPayload and an internal
 * flag. The three references must be non-null, while the flag is a primitive and always present.
 * Value equality compares all four, and the hash folds them in the order userId, type, payload,
 * internal.
 */
package api.model;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUpRequest {
    private final boolean internal;
    private final FollowUpPayload payload;
    private final String type;
    private final String userId;

    public FollowUpRequest(String userId, String type, FollowUpPayload payload, boolean internal) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.userId = userId;
        this.type = type;
        this.payload = payload;
        this.internal = internal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowUpRequest)) {
            return false;
        }
        FollowUpRequest followUpRequest = (FollowUpRequest) other;
        if (!Intrinsics.areEqual(this.userId, followUpRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, followUpRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, followUpRequest.payload)) {
            return false;
        }
        // The flag is compared last and directly, so two requests that differ only in internal are
        // unequal.
        if (this.internal != followUpRequest.internal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.userId.hashCode() * 31;
        String type = this.type;
        // The boolean is the final addend, 1 or 0, so flipping it changes the hash by exactly 1;
        // e.g. if the first three parts fold to 1000 before this term, internal true gives 1001.
        return ((((i + type.hashCode()) * 31) + this.payload.hashCode()) * 31) + (this.internal ? 1 : 0);
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String type = this.type;
        FollowUpPayload payload = this.payload;
        boolean internal = this.internal;
        return "FollowUpRequest(userId=" + userId + ", type=" + type + ", payload=" + payload + ", internal=" + internal + ")";
    }
}
