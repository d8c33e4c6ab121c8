/*
 * Carries an immutable result whose values are set once by a constructor: an error code and
 * message, a test package id, a lab id and two display strings. It has no Gson annotations and no
 * equals override, so instances compare by identity.
 */
package app.booking.model;

public final class PackageResponse {
    private final int errorCode;
    private final String errorMessage;
    private final String testPackageId;
    private final int labId;
    private final String headerText;
    private final String subText;

    public PackageResponse(int errorCode, String errorMessage, String testPackageId, int labId, String headerText, String subText) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.testPackageId = testPackageId;
        this.labId = labId;
        this.headerText = headerText;
        this.subText = subText;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PackageResponse(int errorCode, String errorMessage, String testPackageId, int labId, String headerText, String subText, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 10 (bits 2 and 8) yields an empty errorMessage and a labId of 0, while
        // the other arguments pass through. errorCode is always taken as given, because bit 1 is
        // never tested.
        this(errorCode, (mask & 2) != 0 ? "" : errorMessage, (mask & 4) != 0 ? "" : testPackageId, (mask & 8) != 0 ? 0 : labId, (mask & 16) != 0 ? "" : headerText, (mask & 32) != 0 ? "" : subText);
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    public final int getLabId() {
        return this.labId;
    }

    public final String getSubText() {
        return this.subText;
    }

    public final String getTestPackageId() {
        return this.testPackageId;
    }
}
