package lorveno;

/**
 * Enum representing the yes/no flag options.
 */
public enum YesNoFlag {

    /**
     * Represents yes option.
     */
    YES("1"),

    /**
     * Represents no option.
     */
    NO("0");

    /**
     * Flags are sent as digit strings, with YES as "1" and NO as "0", not as constant names.
     */
    private final String value;

    YesNoFlag(String value) {
        this.value = value;
    }

    /**
     * Returns the string value associated with the yes/no flag option.
     *
     * @return The value of the yes/no flag.
     */
    public final String getValue() {
        return value;
    }

}
