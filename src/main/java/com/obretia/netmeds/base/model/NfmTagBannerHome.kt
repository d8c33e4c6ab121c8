package com.obretia.netmeds.base.model

import serialization.JsonKey

/**
 * Both fields default to null; unlike the Serializable models here, this class implements no
 * Serializable.
 */
data class NfmTagBannerHome(@JsonKey("displayStatus") var displayStatus: DisplayStatus? = null,
                            @JsonKey("imageUrl") var imageUrl: String? = null
)
