/*
 * Holds one event parameter read from JSON as an identifier, a value and a parameter name. No
 * constructor or setter in the class sets the fields. identifier has no getter but still takes
 * part in equals, hashCode and toString.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EventParams {
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("paramName")
    private String paramName;
    @SerializedName("value")
    private String value;

    public final String getParamName() {
        return this.paramName;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventParams)) {
            return false;
        }
        EventParams eventParams = (EventParams) obj;
        // The order here is identifier, value, paramName, which differs from declaration order;
        // hashCode and toString use the same order.
        return Intrinsics.areEqual(this.identifier, eventParams.identifier) && Intrinsics.areEqual(this.value, eventParams.value) && Intrinsics.areEqual(this.paramName, eventParams.paramName);
    }

    @Override
    public int hashCode() {
        String identifier = this.identifier;
        int tailHash = 0;
        // Worked case: with identifier and value null and paramName p, the result is (0*31 + 0)*31
        // + p.hashCode(), which is just the hash of p.
        int identifierHash = (identifier == null ? 0 : identifier.hashCode()) * 31;
        String value = this.value;
        int valueHash = (identifierHash + (value == null ? 0 : value.hashCode())) * 31;
        String paramName = this.paramName;
        if (paramName != null) {
            tailHash = paramName.hashCode();
        }
        return valueHash + tailHash;
    }

    @Override
    public String toString() {
        return "EventParams(identifier=" + this.identifier + ", value=" + this.value + ", paramName=" + this.paramName + ')';
    }
}
