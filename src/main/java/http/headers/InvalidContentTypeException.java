package http.headers;

/** Thrown when a Content-Type value has a malformed format. */
public final class InvalidContentTypeException extends Exception {
    /**
     * This is a checked exception, unlike InvalidHeaderValueException, so callers must declare or
     * catch it. The raw value appears in the message.
     */
    public InvalidContentTypeException(String value) {
        super("Bad Content-Type format: " + value);
    }
}
