/*
 * Groups the diagnostics cart settings that Gson parses: a DisplayStatus plus two nested blocks of
 * text and images.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every block is nullable, so a JSON payload without one of them still parses.
 */
data class DiagnosticsCartConfig(
    @SerializedName("displayStatus")
    val displayStatus: DisplayStatus?,
    @SerializedName("labSelection")
    val labSelection: LabSelection?,
    @SerializedName("emptyLabTests")
    val emptyLabTests: EmptyLabTests?,
) {
    /**
     * Header, subheader and image URL for the lab-selection block.
     */
    data class LabSelection(
        @SerializedName("header")
        val header: String?,
        @SerializedName("subHeader")
        val subHeader: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?
    )

    /**
     * Has the same fields as LabSelection, plus ctaText.
     */
    data class EmptyLabTests(
        @SerializedName("header")
        val header: String?,
        @SerializedName("subHeader")
        val subHeader: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("ctaText")
        val ctaText: String?
    )
}
