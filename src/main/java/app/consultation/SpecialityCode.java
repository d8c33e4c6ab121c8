/*
 * A value type pairing a code and a name read by Gson, with null-safe equals and hashCode over
 * both fields. The no-argument constructor passes mask 3, so both fields start null.
 */
package app.consultation;

public final class SpecialityCode {
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public SpecialityCode() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialityCode)) {
            return false;
        }
        SpecialityCode rhs = (SpecialityCode) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, rhs.code)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, rhs.name);
    }

    @Override
    public int hashCode() {
        String code = this.code;
        int nameHash = 0;
        // The code's hash, or 0 when null, is multiplied by 31 and the name's hash is added; for
        // code "A" (65) and a null name, the result is 2015.
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return codeHash + nameHash;
    }

    @Override
    public String toString() {
        // Prints with the label "Specs" rather than the class name, so log searches need that
        // label.
        return "Specs(code=" + this.code + ", name=" + this.name + ")";
    }

    public SpecialityCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public SpecialityCode(String code, String name, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : code, (defaultsMask & 2) != 0 ? null : name);
    }
}
