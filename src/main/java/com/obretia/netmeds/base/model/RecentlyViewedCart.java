/*
 * Holds one optional flag read from enabledAndroid, defaulting to FALSE when built through the
 * no-argument constructor.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecentlyViewedCart {
    @SerializedName("enabledAndroid")
    private final Boolean enabledAndroid;

    public final Boolean getEnabledAndroid() {
        return this.enabledAndroid;
    }

    public RecentlyViewedCart(Boolean enabledAndroid) {
        this.enabledAndroid = enabledAndroid;
    }

    /**
     * Passes mask 1, so the default branch picks FALSE; Gson uses this constructor, so a payload
     * without the key yields FALSE rather than null.
     */
    public RecentlyViewedCart() {
        this((Boolean) null, 1, (DefaultConstructorMarker) null);
    }

    // Default-argument constructor: bit 0 of mask selects the default FALSE
    public RecentlyViewedCart(Boolean enabledAndroid, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : enabledAndroid);
    }
}
