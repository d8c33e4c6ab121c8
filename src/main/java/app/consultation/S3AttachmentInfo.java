/*
 * Gson-mapped pair of an S3 bucket URL and an attachment URL, read from the JSON keys s3BucketURL
 * and s3AttachmentURL.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class S3AttachmentInfo {

    @SerializedName("s3BucketURL")
    private String bucketURL;

    @SerializedName("s3AttachmentURL")
    private String attachmentUrl;
}
