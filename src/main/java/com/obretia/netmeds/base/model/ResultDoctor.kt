/*
 * Bundles doctor, clinic and next-available records, each defaulting to a new empty instance; the
 * class implements Serializable.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ResultDoctor(
    @SerializedName("doctor")
    var doctor: Doctor = Doctor(),
    @SerializedName("clinic")
    var clinic: Clinic = Clinic(),
    @SerializedName("nextAvailable")
    var nextAvailable: NextAvailable = NextAvailable()
) : Serializable
