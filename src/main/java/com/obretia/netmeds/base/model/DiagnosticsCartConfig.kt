package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * The sections are nullable but have no defaults, so every argument must be passed, even as null.
 */
data class DiagnosticsCartConfig(
    @JsonKey("displayStatus")
    val displayStatus: DisplayStatus?,
    @JsonKey("labSelection")
    val labSelection: LabSelection?,
    @JsonKey("emptyLabTests")
    val emptyLabTests: EmptyLabTests?,
) {
    data class LabSelection(
        @JsonKey("header")
        val header: String?,
        @JsonKey("subHeader")
        val subHeader: String?,
        @JsonKey("imageUrl")
        val imageUrl: String?
    )

    /**
     * Same fields as LabSelection, plus ctaText.
     */
    data class EmptyLabTests(
        @JsonKey("header")
        val header: String?,
        @JsonKey("subHeader")
        val subHeader: String?,
        @JsonKey("imageUrl")
        val imageUrl: String?,
        @JsonKey("ctaText")
        val ctaText: String?
    )
}
