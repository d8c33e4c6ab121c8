/*
 * Pairs two nullable EntryPoint values, one under the JSON key "entryPoint" and one under
 * "revertBack". Construction goes through the two-argument constructor, and the no-argument one
 * passes mask 3 so that both start null. Equality and hashing use both fields in that order.
 */
package app.coupon.model;

public final class AlternateCart {
    @com.google.gson.annotations.SerializedName("entryPoint")
    private final EntryPoint entryPoint;

    @com.google.gson.annotations.SerializedName("revertBack")
    private final EntryPoint revertBack;

    public AlternateCart() {
        this(null, null, 3, null);
    }

    public final EntryPoint getEntryPoint() {
        return this.entryPoint;
    }

    public final EntryPoint getRevertBack() {
        return this.revertBack;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlternateCart)) {
            return false;
        }
        AlternateCart other = (AlternateCart) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.entryPoint, other.entryPoint)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.revertBack, other.revertBack)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int revertBackHash = 0;
        // The entryPoint hash is scaled by 31 before the revertBack hash is added, so swapping the
        // two values usually changes the result. With both fields null the result is 0.
        int hashCode = (this.entryPoint == null ? 0 : this.entryPoint.hashCode()) * 31;
        if (this.revertBack != null) {
            revertBackHash = this.revertBack.hashCode();
        }
        return hashCode + revertBackHash;
    }

    @Override
    public String toString() {
        return "AlternateCart(entryPoint=" + this.entryPoint + ", revertBack=" + this.revertBack + ')';
    }

    public AlternateCart(EntryPoint entryPoint, EntryPoint revertBack) {
        this.entryPoint = entryPoint;
        this.revertBack = revertBack;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AlternateCart(EntryPoint entryPoint, EntryPoint revertBack, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 clears entryPoint and bit 2 clears revertBack. For example, mask 2 keeps
        // entryPoint and nulls revertBack.
        this((mask & 1) != 0 ? null : entryPoint, (mask & 2) != 0 ? null : revertBack);
    }
}
