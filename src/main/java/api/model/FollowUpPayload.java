/*
 * Immutable value pairing a required id with a required FollowUpSymptom, with equality, hashing
 * and text form derived from both.
 */
package api.model;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUpPayload {
    private final String id;
    private final FollowUpSymptom followUp;

    public FollowUpPayload(String id, FollowUpSymptom followUp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(followUp, "followUp");
        this.id = id;
        this.followUp = followUp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowUpPayload)) {
            return false;
        }
        FollowUpPayload followUpPayload = (FollowUpPayload) other;
        if (!Intrinsics.areEqual(this.id, followUpPayload.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUp, followUpPayload.followUp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is id.hashCode()*31 plus the symptom's hash, which FollowUpSymptom takes
        // straight from its text; e.g. id "a" (97) and symptoms "b" (98) give 97*31+98 = 3105.
        // Both fields are non-null after construction, so no null guard is needed.
        int i = this.id.hashCode() * 31;
        FollowUpSymptom followUp = this.followUp;
        return i + followUp.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        return "FollowUpPayload(id=" + id + ", followUp=" + this.followUp + ")";
    }
}
