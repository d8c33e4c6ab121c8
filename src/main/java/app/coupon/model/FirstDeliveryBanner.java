/*
 * Holds an enable flag and an icon URL read from JSON, with the URL under the key icon_url rather
 * than its field name. Both fields are final. The no-argument constructor defaults them to false
 * and an empty string, while the two-argument constructor also accepts null for the URL.
 */
package app.coupon.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FirstDeliveryBanner {
    @SerializedName("enableFlag")
    private final boolean enableFlag;

    @SerializedName("icon_url")
    private final String iconUrl;

    public FirstDeliveryBanner() {
        // Mask 3 covers both parameters, so the passed false and null are replaced by false and an
        // empty string.
        this(false, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public final boolean getEnableFlag() {
        return this.enableFlag;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstDeliveryBanner)) {
            return false;
        }
        FirstDeliveryBanner firstDeliveryBanner = (FirstDeliveryBanner) obj;
        // The primitive flag is compared with == and the URL with null-safe equality.
        return this.enableFlag == firstDeliveryBanner.enableFlag && Intrinsics.areEqual(this.iconUrl, firstDeliveryBanner.iconUrl);
    }

    @Override
    public int hashCode() {
        // The flag maps to 1 for true and 0 for false before the multiply. Worked case: true with
        // a null URL hashes to 1*31 + 0 = 31, and false with a null URL hashes to 0.
        int enableFlagValue = this.enableFlag ? 1 : 0;
        int enableFlagHash = (enableFlagValue != 0 ? 1 : enableFlagValue) * 31;
        String iconUrl = this.iconUrl;
        return enableFlagHash + (iconUrl == null ? 0 : iconUrl.hashCode());
    }

    @Override
    public String toString() {
        return "FirstDeliveryBanner(enableFlag=" + this.enableFlag + ", iconUrl=" + this.iconUrl + ')';
    }

    public FirstDeliveryBanner(boolean enableFlag, String iconUrl) {
        this.enableFlag = enableFlag;
        this.iconUrl = iconUrl;
    }

    // Each bit of mask selects the default value for the matching parameter
    public FirstDeliveryBanner(boolean enableFlag, String iconUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enableFlag, (mask & 2) != 0 ? "" : iconUrl);
    }
}
