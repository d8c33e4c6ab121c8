/*
 * Describes one request parameter: a key, a value, whether it is static, whether it is required,
 * and a comment, each mapped from its JSON key. equals and hashCode include all five fields, so
 * two entries with the same key but different flags or comments are not equal. The toString text
 * begins with "Params(".
 */
package app.coupon.model;

public final class RequestParam {
    @com.google.gson.annotations.SerializedName("key")
    private String key;

    @com.google.gson.annotations.SerializedName("value")
    private String value;

    /**
     * The JSON key "static" is a Java keyword, so the field has another name and SerializedName
     * links the two.
     */
    @com.google.gson.annotations.SerializedName("static")
    private boolean isStatic;

    @com.google.gson.annotations.SerializedName("required")
    private boolean isRequired;

    @com.google.gson.annotations.SerializedName("comments")
    private String comments;

    public final String getKey() {
        return this.key;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final boolean isStatic() {
        return this.isStatic;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestParam)) {
            return false;
        }
        RequestParam other = (RequestParam) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (this.isStatic != other.isStatic) {
            return false;
        }
        if (this.isRequired != other.isRequired) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.comments, other.comments)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.key == null ? 0 : this.key.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.value == null ? 0 : this.value.hashCode())) * 31;
        // Each flag adds 1 or 0 before the next multiply. For null key, value and comments with
        // isStatic true and isRequired false, the steps give 0, 0, 31 and 961, so the result is
        // 961.
        int hashCode3 = (hashCode2 + (this.isStatic ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.isRequired ? 1 : 0)) * 31;
        return hashCode4 + (this.comments == null ? 0 : this.comments.hashCode());
    }

    @Override
    public String toString() {
        return "Params(key=" + this.key + ", value=" + this.value + ", " + "static=" + this.isStatic + ", required=" + this.isRequired + ", comments=" + this.comments + ')';
    }
}
