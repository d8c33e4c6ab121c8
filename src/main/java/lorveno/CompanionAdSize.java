package lorveno;

/**
 * The CompanionAdSize enum represents the different sizes of companion ads.
 * Each size is associated with a string representation.
 */
public enum CompanionAdSize {

    /**
     * Size: 320x480
     */
    SIZE_320_480("320x480"),

    /**
     * Size: 480x320
     */
    SIZE_480_320("480x320"),

    /**
     * Size: 300x250
     */
    SIZE_300_250("300x250"),

    /**
     * Size: 240x260
     */
    SIZE_240_260("240x260"),

    /**
     * Size: 320x184
     */
    SIZE_320_184("320x184"),

    /**
     * Size: 1024x768
     */
    SIZE_1024_768("1024x768"),

    /**
     * Size: 768x1024
     */
    SIZE_768_1024("768x1024"),

    /**
     * Size: 1920x1080
     */
    SIZE_1920_1080("1920x1080"),

    /**
     * Size: 1080x1920
     */
    SIZE_1080_1920("1080x1920");

    /**
     * Keeps the "WxH" form with a lowercase x, for example SIZE_320_480 gives "320x480". Swapped
     * pairs such as 320x480 and 480x320 are separate constants, so the order of the numbers
     * matters.
     */
    private final String companionAdSize;

    /**
     * Constructor for the CompanionAdSize enum.
     *
     * @param companionAdSize The string representation of the companion ad size.
     */
    CompanionAdSize(String companionAdSize) {
        this.companionAdSize = companionAdSize;
    }

    /**
     * Gets the string representation of the companion ad size.
     *
     * @return The string representation of the companion ad size.
     */
    public final String getCompanionAdSize() {
        // Returns the fixed string, never null.
        return companionAdSize;
    }
}
