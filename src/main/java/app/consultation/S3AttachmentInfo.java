package app.consultation;

import km.c_2;

public class S3AttachmentInfo {

    /**
     * The annotation values differ from the field names, and renaming a field leaves them
     * unchanged.
     */
    @c_2("s3BucketURL")
    private String bucketURL;

    @c_2("s3AttachmentURL")
    private String attachmentUrl;
}
