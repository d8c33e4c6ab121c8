/*
 * Holds one configurable error message, a flag and a title, read by Gson from the keys isEnabled
 * and title. Only the title has a getter, and value equality covers both fields.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsErrorMessage {
    @SerializedName("isEnabled")
    private boolean isEnabled;
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // true contributes 1 and false contributes 0, so with isEnabled false the result is just
        // the title's hash. title is dereferenced directly and must not be null when hashing.
        int enabledHash = this.isEnabled ? 1 : 0;
        return (enabledHash * 31) + this.title.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsErrorMessage)) {
            return false;
        }
        DiagnosticsErrorMessage diagnosticsErrorMessage = (DiagnosticsErrorMessage) obj;
        if (this.isEnabled != diagnosticsErrorMessage.isEnabled || !Intrinsics.areEqual(this.title, diagnosticsErrorMessage.title)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "DiagnosticsErrorMessage(isEnabled=" + this.isEnabled + ", title=" + this.title + ")";
    }
}
