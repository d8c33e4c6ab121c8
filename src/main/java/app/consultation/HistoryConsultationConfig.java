/*
 * Pairs two S3 URL strings, an attachment URL and a bucket URL, read from JSON keys of the same
 * names, with value equality over both. The no-argument constructor passes mask 3 to the masked
 * constructor, which nulls both. The result is a config whose strings are null and which equals
 * any other empty config.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryConsultationConfig {
    @SerializedName("s3AttachmentURL")
    private String s3AttachmentURL;
    @SerializedName("s3BucketURL")
    private String s3BucketURL;

    public HistoryConsultationConfig() {
        this(null, null, 3, null);
    }

    public HistoryConsultationConfig(String s3AttachmentURL, String s3BucketURL) {
        this.s3AttachmentURL = s3AttachmentURL;
        this.s3BucketURL = s3BucketURL;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryConsultationConfig)) {
            return false;
        }
        HistoryConsultationConfig historyConsultationConfig = (HistoryConsultationConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so URLs are
        // compared by content.
        if (!Intrinsics.areEqual(this.s3AttachmentURL, historyConsultationConfig.s3AttachmentURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.s3BucketURL, historyConsultationConfig.s3BucketURL)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String s3AttachmentURL = this.s3AttachmentURL;
        int lastHash = 0;
        // The result is the attachment URL hash times 31 plus the bucket URL hash, with null
        // counting as 0. With only the bucket URL set, the result is just its hashCode.
        int hashWithAttachmentURL = (s3AttachmentURL != null ? s3AttachmentURL.hashCode() : 0) * 31;
        String s3BucketURL = this.s3BucketURL;
        if (s3BucketURL != null) {
            lastHash = s3BucketURL.hashCode();
        }
        return hashWithAttachmentURL + lastHash;
    }

    public String toString() {
        return "HistoryConsultationConfig(s3AttachmentURL=" + this.s3AttachmentURL + ", s3BucketURL=" + this.s3BucketURL + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public HistoryConsultationConfig(String s3AttachmentURL, String s3BucketURL, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : s3AttachmentURL, (mask & 2) != 0 ? null : s3BucketURL);
    }
}
