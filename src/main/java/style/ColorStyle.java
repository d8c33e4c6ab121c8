/*
 * Three colour choices for a style; getEntries returns the constants, cached once, in declaration
 * order.
 */
package style;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorStyle {
    WHITE,
    GREEN,
    NO_BACKGROUND;

    private static final EnumEntries<ColorStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ColorStyle> getEntries() {
        return $ENTRIES;
    }
}
