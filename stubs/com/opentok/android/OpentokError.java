// Stand-in for the OpenTok (Vonage Video) Android SDK, a video service that is not rebuilt here (its
// served AAR needs native parts that do not run under Robolectric): only the members the app calls.
// A session "connects" at once on the main thread, the other party (the doctor) is already in it and
// publishes one stream; views are plain placeholders, no media flows.
package com.opentok.android;

public class OpentokError {

    public enum ErrorCode {
        InvalidSessionId, ConnectionFailed, UnknownError
    }

    private final ErrorCode code;
    private final String message;

    OpentokError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
