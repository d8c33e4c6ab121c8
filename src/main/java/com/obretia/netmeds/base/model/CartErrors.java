/*
 * Lists three cart error kinds and exposes them as a cached entries list.
 */
package com.obretia.netmeds.base.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CartErrors {
    PIN_CODE_CHANGED,
    DIFFERENT_PIN_CODE,
    COVID_TEST;

    /**
     * Built once from values() in declaration order, so reordering the constants changes what
     * getEntries returns.
     */
    private static final EnumEntries<CartErrors> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CartErrors> getEntries() {
        return $ENTRIES;
    }
}
