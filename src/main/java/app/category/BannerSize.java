/*
 * Enumerates the four banner layouts that DiscountBannerAdapter switches on to size each card
 * image.
 */
package app.category;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerSize
{
    PRIMARY, 
    SECONDARY, 
    MINI, 
    GRID;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<BannerSize> getEntries() {
        return BannerSize.ENTRIES;
    }
}
