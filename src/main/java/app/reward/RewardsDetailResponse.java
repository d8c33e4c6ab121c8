/*
 * Wraps a JSON response carrying two lists, info and reward, each bound by Gson's SerializedName
 * to the key of the same name, with value equality over both lists.
 */
package app.reward;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsDetailResponse
{
    @com.google.gson.annotations.SerializedName("info")
    private List<RewardInfo> info;
    @com.google.gson.annotations.SerializedName("reward")
    private List<Reward> reward;

    public final List<RewardInfo> getInfo() {
        return this.info;
    }

    public final List<Reward> getReward() {
        return this.reward;
    }

    /**
     * Keeps both lists by reference with no null checks.
     */
    public RewardsDetailResponse(List<RewardInfo> info, List<Reward> reward) {
        this.info = info;
        this.reward = reward;
    }

    // Each bit set in mask replaces the matching argument with null.
    public RewardsDetailResponse(List info, List reward, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : info, (mask & 2) != 0 ? null : reward);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardsDetailResponse)) {
            return false;
        }
        final RewardsDetailResponse rewardsDetailResponse = (RewardsDetailResponse)other;
        return Intrinsics.areEqual(this.info, rewardsDetailResponse.info) && Intrinsics.areEqual(this.reward, rewardsDetailResponse.reward);
    }

    @Override
    public int hashCode() {
        final List<RewardInfo> info = this.info;
        int hashCode = 0;
        int hashCode2;
        if (info == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = info.hashCode();
        }
        final List<Reward> reward = this.reward;
        if (reward != null) {
            hashCode = reward.hashCode();
        }
        // Uses the same 31-multiplier fold as Reward, where a null list adds 0; an empty info list
        // (hash 1) with a null reward gives 1 * 31 + 0 = 31.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public String toString() {
        return "RewardsDetailResponse(info=" + this.info + ", reward=" + this.reward + ')';
    }

    public RewardsDetailResponse() {
        // Mask 3 sets both bits, so both lists start null; a response missing either key leaves
        // that getter returning null.
        this(null, null, 3, null);
    }
}
