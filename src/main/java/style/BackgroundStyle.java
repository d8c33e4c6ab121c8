package style;

import l00.EnumEntries;
import l00.EnumEntriesKt;

/**
 * Entries are built once from values() and shared by getEntries().
 */
public enum BackgroundStyle {
    WITH_BACKGROUND,
    NO_BACKGROUND;

    private static final EnumEntries<BackgroundStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BackgroundStyle> getEntries() {
        return $ENTRIES;
    }
}
