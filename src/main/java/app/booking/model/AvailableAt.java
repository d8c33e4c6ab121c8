package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents availability details of a product at a specific lab.
 *
 * @property labId The ID of the lab.
 * @property labName The name of the lab.
 * @property labTestId The ID of the lab test.
 */
public final class AvailableAt {

    @SerializedName("labName")
    private String labName;

    @SerializedName("labId")
    private int labId;

    @SerializedName("lab_test_id")
    private String labTestId;

    public final int getLabId() {
        return this.labId;
    }

    public final String getLabName() {
        return this.labName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        AvailableAt that = other instanceof AvailableAt ? (AvailableAt) other : null;
        if (that == null) return false;

        return this.labId == that.labId &&
                Intrinsics.areEqual(this.labName, that.labName) &&
                Intrinsics.areEqual(this.labTestId, that.labTestId);
    }

    @Override
    public int hashCode() {
        // labId seeds the hash directly: labId 7 with labName "a" gives 7 * 31 + 97 = 314 before
        // labTestId is folded in.
        int result = labId;
        // A null labName or labTestId contributes 0, matching equals, which accepts null fields.
        result = 31 * result + (labName != null ? labName.hashCode() : 0);
        result = 31 * result + (labTestId != null ? labTestId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AvailableAt(" +
                "labId=" + labId + ", " +
                "labName=" + labName + ", " +
                "labTestId=" + labTestId + ")";
    }
}
