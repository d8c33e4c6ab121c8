/*
 * Gson-mapped pair of an isEnabled flag and a title, compared, hashed and printed by both fields.
 */
package app.booking.model;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsConfig {
    @com.google.gson.annotations.SerializedName("isEnabled")
    private boolean isEnabled;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsConfig)) {
            return false;
        }
        DiagnosticsConfig other = (DiagnosticsConfig) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean enabled = this.isEnabled;
        boolean enabledFlag = enabled;
        if (enabledFlag) {
            enabledFlag = true;
        }
        return (enabledFlag ? 1 : 0) * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "DiagnosticsConfig(isEnabled=" + this.isEnabled + ", title=" + this.title + ")";
    }
}
