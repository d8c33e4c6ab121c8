/*
 * Request body carrying a user id; equals, hashCode and toString all depend on that single field.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsRequest {

    @SerializedName("userId")
    private  String userId;

    public RewardsRequest() {
        // Mask 1 defaults userId to null.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RewardsRequest))
            return false;
        RewardsRequest other = (RewardsRequest) o;
        if (!Intrinsics.areEqual(userId, other.userId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null userId hashes to 0, which matches equals, where two nulls count as equal.
        return (userId == null) ? 0 : userId.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is GetRewardsRequest.
        return "GetRewardsRequest(userId=" + userId + ")";
    }

    public RewardsRequest(String userId) {
        this.userId = userId;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public RewardsRequest(String userId, int mask, DefaultConstructorMarker marker) {
        // Mask bits other than 1 are ignored; for example, mask 2 keeps the given userId.
        this((mask & 1) != 0 ? null : userId);
    }
}
