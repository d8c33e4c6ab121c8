package lorveno;

/** The DynamicAdSize enum represents the different sizes of dynamic ads.
 *  Each size is associated with a string representation.
 */
public enum DynamicAdSize {

    /**
     * Size: 160x600
     */
    SIZE_160x600("160x600"),

    /**
     * Size: 300x50
     */
    SIZE_300x50("300x50"),

    /**
     * Size: 300x250
     */
    SIZE_300x250("300x250"),

    /**
     * Size: 300x600
     */
    SIZE_300x600("300x600"),

    /**
     * Size: 320x50
     */
    SIZE_320x50("320x50"),

    /**
     * Size: 320x100
     */
    SIZE_320x100("320x100"),

    /**
     * Size: 728x90
     */
    SIZE_728x90("728x90"),

    /**
     * Size: 970x90
     */
    SIZE_970x90("970x90"),

    /**
     * Size: 970x250
     */
    SIZE_970x250("970x250");

    /**
     * Kept in "WxH" form with a lowercase x, for example SIZE_728x90 gives "728x90". "300x250"
     * also appears in CompanionAdSize, but the two enums are separate types.
     */
    private final String dynamicSize;

    /**
     * Constructor for the DynamicAdSize enum.
     *
     * @param dynamicSize The string representation of the dynamic ad size.
     */
    DynamicAdSize(String dynamicSize) {
        this.dynamicSize = dynamicSize;
    }

    /**
     * Gets the string representation of the dynamic ad size.
     *
     * @return The string representation of the dynamic ad size.
     */
    public final String getDynamicSize() {
        // Returns the fixed string, never null.
        return dynamicSize;
    }
}
