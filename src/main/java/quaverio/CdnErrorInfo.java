package quaverio;

import java.io.Serializable;

/**
 * Serializable holder for one error report. Every field may stay null, because no setter checks or
 * changes its input. CdnErrorReporter turns the info into query parameters through
 * Utility.getErrorMap.
 */
public final class CdnErrorInfo implements Serializable {

    private String requestUrl;
    private String errorSource;
    private String errorCode;
    private String errorMessage;
    private String errorDetail;
    private String mediaId;
    private String sdkName;
    private String adId;
    private String packageName;
    private String appVersion;
    private String deviceId;
    private String sdkVersion;
    private String platform;
    private String timestamp;
    private String errorType;
    /**
     * This is the only field CdnErrorReporter filters on. A null severity is never dropped by the
     * severity checks, and it is sent whenever the filter enables at least one level.
     */
    private ErrorSeverity severity;


    /**
     * Getter for error severity
     */
    public final ErrorSeverity getSeverity() {
        // May return null when setSeverity was never called.
        return severity;
    }

    /**
     * Setter for requested URL as a String
     */
    public final void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * Getter for requested URL as a String
     */
    public final String getRequestUrl() {
        return requestUrl;
    }



    /**
     * Setter for error generation source
     */
    public final void setErrorSource(String errorSource) {
        this.errorSource = errorSource;
    }

    /**
     * Getter for error generation source
     */
    public final String getErrorSource() {
        return errorSource;
    }


    /**
     * Setter for error Detail
     */
    public final void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    /**
     * Getter for error Detail
     */
    public final String getErrorDetail() {
        return errorDetail;
    }

    /**
     * Getter for error code as a string
     */
    public final String getErrorCode() {
        return errorCode;
    }

    /**
     * Setter for error severity
     */
    public final void setSeverity(ErrorSeverity severity) {
        // Setting null here is allowed and makes the report pass every severity check.
        this.severity = severity;
    }

    /**
     * Setter for error code as a string
     */
    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Getter for error message (String)
     */
    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Setter for error message (String)
     */
    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Getter for media id
     */
    public final String getMediaId() {
        return mediaId;
    }

    /**
     * Setter for media id
     */
    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Getter for SDK name
     */
    public final String getSdkName() {
        return sdkName;
    }

    /**
     * Setter for SDK name
     */
    public final void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    /**
     * Getter method for adID
     */
    public final String getAdId() {
        return adId;
    }

    /**
     * Setter method for adID
     */
    public final void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Getter method for Package(Full package name) of the app
     */
    public final String getPackageName() {
        return packageName;
    }
    /**
     * Setter method for Package(Full package name) of the app
     */
    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    /**
     * Getter method for app version
     */
    public final String getAppVersion() {
        return appVersion;
    }
    /**
     * Setter method for app version
     */
    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    /**
     * Getter method for device id
     */
    public final String getDeviceId() {
        return deviceId;
    }
    /**
     * Setter method for device id
     */
    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    /**
     * Getter method for SDK version
     */
    public final String getSdkVersion() {
        return sdkVersion;
    }
    /**
     * Setter method for SDK version
     */
    public final void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
    /**
     * Getter method for platform
     */
    public final String getPlatform() {
        return platform;
    }
    /**
     * Setter method for platform
     */
    public final void setPlatform(String platform) {
        this.platform = platform;
    }


    /**
     * Getter method for error Type
     */
    public final String getErrorType() {
        return errorType;
    }
    /**
     * Setter method for error Type
     */
    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }


    /**
     * Getter method for timestamp of error
     */
    public final String getTimestamp() {
        return timestamp;
    }
    /**
     * Setter method for timestamp of error
     */
    public final void setTimestamp(String timeStamp) {
        // The value is stored as given, with no format or time zone applied.
        this.timestamp = timeStamp;
    }

    /**
     * MED is the middle level. It is matched by isMediumEnabled in CdnErrorLogFilter.
     */
    public enum ErrorSeverity{
        HIGH,
        MED,
        LOW
    }
}
