package lorveno;

/**
 * This is HttpHeader enum which represents the HTTP header types.
 *
 */
public enum HttpHeader {


    /**
     * accept-encoding header.
     */
    ACCEPT_ENCODING("accept-encoding"),

    /**
     * Content-Type header.
     */
    Content_Type("Content-Type"),

    /**
     * X-Jio-Data header.
     */
    JIO_DATA("X-Jio-Data");

    /**
     * Header names keep their exact case, for example Content_Type gives "Content-Type" while
     * ACCEPT_ENCODING gives the lowercase "accept-encoding".
     */
    private final String responseHeader;

    /**
     * Creates a header entry with its header name.
     *
     */
    HttpHeader(String responseHeader) {
        this.responseHeader = responseHeader;
    }

    /**
     * This method returns the response header.
     *
     * @return Response header string.
     */
    public final String getResponseHeader() {
        return responseHeader;
    }
}
