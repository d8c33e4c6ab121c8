/*
 * Serializable holder for one subText string read from the JSON key "subText", compared, hashed
 * and printed by that value alone.
 */
package payment2;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**data class CredOfferLayout*/
public final class CredOfferLayout implements Serializable {
    @SerializedName("subText")
    private String subText;

    public final String getSubText() {
        return this.subText;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CredOfferLayout)) {
                return false;
            }

            CredOfferLayout that = (CredOfferLayout) other;
            // Null-safe comparison: two null subTexts are equal, and a null never equals a
            // non-null one.
            if (!Intrinsics.areEqual(this.subText, that.subText)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // A null subText hashes to 0.
        return this.subText != null ? this.subText.hashCode() : 0;
    }

    public String toString() {
        return "CredOfferLayout(subText=" + this.subText + ")";
    }
}
