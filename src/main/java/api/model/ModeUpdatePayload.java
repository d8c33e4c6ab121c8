/*
 * Immutable pairing of an id and a mode, with value equality over both fields.
 */
package api.model;

import java.util.Objects;

public final class ModeUpdatePayload {
    private final String id;
    private final String mode;

    public ModeUpdatePayload(String id, String mode) {
        this.id = id;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ModeUpdatePayload &&
                Objects.equals(this.id, ((ModeUpdatePayload)o).id) &&
                Objects.equals(this.mode, ((ModeUpdatePayload)o).mode);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null because each is dereferenced directly, while equals accepts
        // nulls through Objects.equals.
        return this.id.hashCode() * 31 + this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "ModeUpdatePayLoad(id=" + this.id + ", mode=" + this.mode + ")";
    }
}
