package style;

import l00.EnumEntries;
import l00.EnumEntriesKt;

public enum SizeStyle {
    /**
     * The generic product rows pass MEDIUM to the number picker builder.
     */
    SMALL, MEDIUM, LARGE;

    private static final EnumEntries<SizeStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SizeStyle> getEntries() {
        return $ENTRIES;
    }
}
