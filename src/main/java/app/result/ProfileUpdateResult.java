/*
 * Names four outcomes of a profile update: email success, email not verified, changes saved and
 * changes not saved.
 */
package app.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileUpdateResult {
    EMAIL_SUCCESS,
    EMAIL_NOT_VERIFIED,
    CHANGES_SAVED,
    CHANGES_NOT_SAVED;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order without
     * copying the array on each call.
     */
    private static final EnumEntries<ProfileUpdateResult> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfileUpdateResult> getEntries() {
        return ENTRIES;
    }
}
