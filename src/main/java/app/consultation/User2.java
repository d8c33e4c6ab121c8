/*
 * Gson model of a user with a nullable Integer id and a name, with value-based equals, hashCode
 * and toString.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class User2 {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public User2() {
        // Mask 3 leaves both id and name null.
        this(null, null, 3, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User2)) {
            return false;
        }
        User2 that = (User2) other;
        // Equal only when both the id and the name match, with two nulls counting as a match.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer id = this.id;
        int nameHash = 0;
        // Multiplies the id hash by 31 and adds the name hash, with null counting as 0. For
        // example, id 1 with no name gives 31.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return result + nameHash;
    }

    @Override // java.lang.Object
    public String toString() {
        Integer id = this.id;
        String name = this.name;
        // Prints with the label "User", not "User2", so log searches should use that prefix.
        return "User(id=" + id + ", name=" + name + ")";
    }

    public User2(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public User2(Integer id, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the id and bit 2 nulls the name.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
    }
}
