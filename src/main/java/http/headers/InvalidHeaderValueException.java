package http.headers;

/**
 * Thrown when a header value contains a character that is not allowed.
 */
public final class InvalidHeaderValueException extends IllegalArgumentException {
    private final String headerValue;
    private final int position;

    public InvalidHeaderValueException(String headerValue, int position) {
        // position must index into headerValue, or charAt throws before the exception exists. The
        // code keeps only the low 8 bits, so '€' (0x20AC) is reported as 172.
        super("Header value '" + headerValue + "' contains illegal character '" + headerValue.charAt(position) +
                "' (code " + (headerValue.charAt(position) & 0xff) + ")");
        this.headerValue = headerValue;
        this.position = position;
    }
}
