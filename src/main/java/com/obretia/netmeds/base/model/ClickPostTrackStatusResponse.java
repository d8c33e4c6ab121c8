/*
 * Holds one tracking status entry: a remark, a timestamp and a location kept as text, a plain
 * status, and a status code and bucket, each with a description under prefixed keys. It extends
 * BaseResponse, and Gson also reads fields declared in superclasses, so one JSON object fills both
 * levels. Nothing is parsed or derived here; every value is stored as the server sends it.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ClickPostTrackStatusResponse extends BaseResponse {

    @SerializedName("remark")
    private String remark;

    /**
     * A raw string that nothing here parses, so sorting or comparing entries by time needs a parse
     * step at the caller.
     */
    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("location")
    private String location;

    /**
     * The status code and the bucket each arrive with their own description text, so showing them
     * needs no lookup here.
     */
    @SerializedName("clickpost_status_description")
    private String clickpostStatusDescription;

    @SerializedName("clickpost_status_bucket_description")
    private String clickpostStatusBucketDescription;

    @SerializedName("clickpost_status_code")
    private String clickpostStatusCode;

    /**
     * A plain status under its own key, kept apart from the prefixed status code; neither value is
     * derived from the other.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("clickpost_status_bucket")
    private String clickpostStatusBucket;

    public String getClickpostStatusBucket() {
        return clickpostStatusBucket;
    }

    public String getClickpostStatusBucketDescription() {
        return clickpostStatusBucketDescription;
    }

    public String getClickpostStatusCode() {
        return clickpostStatusCode;
    }

    public String getClickpostStatusDescription() {
        return clickpostStatusDescription;
    }

    public String getLocation() {
        return location;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setClickpostStatusBucket(String clickpostStatusBucket) {
        this.clickpostStatusBucket = clickpostStatusBucket;
    }

    public void setClickpostStatusBucketDescription(String clickpostStatusBucketDescription) {
        this.clickpostStatusBucketDescription = clickpostStatusBucketDescription;
    }

    public void setClickpostStatusCode(String clickpostStatusCode) {
        this.clickpostStatusCode = clickpostStatusCode;
    }

    public void setClickpostStatusDescription(String clickpostStatusDescription) {
        this.clickpostStatusDescription = clickpostStatusDescription;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
