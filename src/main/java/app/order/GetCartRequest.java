/*
 * Holds one user id as an immutable value, and its equality, hash and text form all come from that
 * id.
 */
package app.order;

public final class GetCartRequest {
    private final int userId;

    public GetCartRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetCartRequest)) {
            return false;
        } else {
            GetCartRequest that = (GetCartRequest)other;
            return this.userId == that.userId;
        }
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so userId 42 hashes to 42, and equal requests always share a
        // hash.
        return this.userId;
    }

    @Override
    public String toString() {
        return "GetCartRequest(userId=" + this.userId + ")";
    }
}
