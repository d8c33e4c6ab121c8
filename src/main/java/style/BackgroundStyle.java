/*
 * Two background choices, with and without; getEntries returns the constants, cached once, in
 * declaration order.
 */
package style;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundStyle {
    WITH_BACKGROUND,
    NO_BACKGROUND;

    private static final EnumEntries<BackgroundStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BackgroundStyle> getEntries() {
        return $ENTRIES;
    }
}
