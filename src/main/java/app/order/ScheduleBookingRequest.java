/*
 * Immutable request pairing two required string ids with rows and page integers, all of which take
 * part in equality, hashing and the text form. The constructor rejects null ids, so the hash can
 * call their hashCode without null guards.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleBookingRequest {
    private final String userId;
    private final String ehrId;
    private final int rows;
    private final int page;

    public ScheduleBookingRequest(String userId, String ehrId, int rows, int page) {
        // The null checks come before assignment, so construction fails on a null id and no
        // instance ever holds one.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(ehrId, "ehrId");
        this.userId = userId;
        this.ehrId = ehrId;
        this.rows = rows;
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleBookingRequest)) {
            return false;
        } else {
            ScheduleBookingRequest that = (ScheduleBookingRequest)other;
            if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ehrId, that.ehrId)) {
                return false;
            } else if (this.rows != that.rows) {
                return false;
            } else {
                return this.page == that.page;
            }
        }
    }

    @Override
    public int hashCode() {
        // rows and page enter the hash as raw ints, so with everything else fixed, moving from
        // page 1 to page 2 raises the hash by 1 (modulo int overflow).
        return ((this.userId.hashCode() * 31 + this.ehrId.hashCode()) * 31 + this.rows) * 31 + this.page;
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String ehrId = this.ehrId;
        int rows = this.rows;
        int page = this.page;
        return "ScheduleBookingRequest(userId=" + userId + ", ehrId=" + ehrId + ", rows=" + rows + ", page=" + page + ")";
    }
}
