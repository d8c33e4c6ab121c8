package lorveno;

/**
 * Enum representing gender options.
 */
public enum Gender {

    /**
     * Represents male gender.
     */
    MALE("MALE"),

    /**
     * Represents female gender.
     */
    FEMALE("FEMALE"),

    /**
     * Represents other gender.
     */
    OTHER("OTHER");

    /**
     * Each value equals its constant name, for example MALE gives "MALE".
     */
    private final String value;

    Gender(String value) {
        this.value = value;
    }

    /**
     * Returns the string value associated with the gender option.
     *
     * @return The value of the gender.
     */
    public final String getValue() {
        return value;
    }

}
