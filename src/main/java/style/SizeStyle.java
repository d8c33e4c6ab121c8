/*
 * Three size steps from small to large; GenericProductAdapter passes MEDIUM to its number picker.
 */
package style;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeStyle {
    SMALL, MEDIUM, LARGE;

    private static final EnumEntries<SizeStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SizeStyle> getEntries() {
        return $ENTRIES;
    }
}
