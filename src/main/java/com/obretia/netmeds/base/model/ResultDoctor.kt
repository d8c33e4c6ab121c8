package com.obretia.netmeds.base.model

import java.io.Serializable
import km.JsonKey

/**
 * Defaults build fresh nested objects; Java serialization needs all three serializable too.
 */
data class ResultDoctor(
    @JsonKey("doctor")
    var doctor: Doctor = Doctor(),
    @JsonKey("clinic")
    var clinic: Clinic = Clinic(),
    @JsonKey("nextAvailable")
    var nextAvailable: NextAvailable = NextAvailable()
) : Serializable
