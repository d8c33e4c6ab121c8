/*
 * Holds four read-only settings for a best-price prompt: an amount, two texts and an Android
 * enable flag. Values come in only through the constructors, since there are no setters.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BestPriceConfig {

    private final BigDecimal addItemAmount;
    private final String addItemText;
    private final String offerUnlockedText;
    private final Boolean enabledAndroid;

    public BestPriceConfig() {
        // Mask 15 is binary 1111, which sets all four bits. The result has a null amount and null
        // texts, and enabledAndroid equal to Boolean.FALSE, not null.
        this(null, null, null, null, 15, null);
    }

    public final BigDecimal getAddItemAmount() {
        return this.addItemAmount;
    }

    public final String getAddItemText() {
        return this.addItemText;
    }

    public final Boolean getEnabledAndroid() {
        return this.enabledAndroid;
    }

    public final String getOfferUnlockedText() {
        return this.offerUnlockedText;
    }

    public BestPriceConfig(BigDecimal addItemAmount, String addItemText, String offerUnlockedText, Boolean enabledAndroid) {
        this.addItemAmount = addItemAmount;
        this.addItemText = addItemText;
        this.offerUnlockedText = offerUnlockedText;
        this.enabledAndroid = enabledAndroid;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BestPriceConfig(BigDecimal addItemAmount, String addItemText, String offerUnlockedText, Boolean enabledAndroid, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read; only mask decides. Bit 8 gives FALSE where the other
        // three bits give null, so enabledAndroid has a non-null default.
        this((mask & 1) != 0 ? null : addItemAmount, (mask & 2) != 0 ? null : addItemText, (mask & 4) != 0 ? null : offerUnlockedText, (mask & 8) != 0 ? Boolean.FALSE : enabledAndroid);
    }
}
