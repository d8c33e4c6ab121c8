/*
 * Holds one experience entry: a description plus from and to years, mapped from the JSON keys
 * description, fromyear and toyear. The constructors follow the Kotlin default-argument form. The
 * no-argument constructor calls the masked constructor, which in turn calls the three-argument
 * one.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Experience {

    @SerializedName("description") private String description;
    /**
     * Years are kept as the strings received, so nothing here checks that they are numeric or that
     * fromYear comes before toYear.
     */
    @SerializedName("fromyear") private String fromYear;
    @SerializedName("toyear") private String toYear;

    public Experience() {
        // Mask 7 is 1 | 2 | 4, so all three bits are set and every field starts null. The marker
        // is passed as null.
        this(null, null, null, 7, null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFromYear() {
        return this.fromYear;
    }

    public final String getToYear() {
        return this.toYear;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFromYear(String fromYear) {
        this.fromYear = fromYear;
    }

    public final void setToYear(String toYear) {
        this.toYear = toYear;
    }

    public Experience(String description, String fromYear, String toYear) {
        this.description = description;
        this.fromYear = fromYear;
        this.toYear = toYear;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public Experience(String description, String fromYear, String toYear, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : description, (mask & 2) != 0 ? null : fromYear, (mask & 4) != 0 ? null : toYear);
    }
}
