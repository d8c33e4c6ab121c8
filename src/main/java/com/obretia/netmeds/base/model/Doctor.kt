package com.obretia.netmeds.base.model

import java.io.Serializable
import java.util.ArrayList

import json.JsonKey

/**
 * Lists default empty, other fields null. Keys are mostly lowercase, e.g. "consultationfee" fills
 * consultationFee; id is Long here, not Int as in DocData.
 */
data class Doctor(
    @JsonKey("id") var id: Long? = null,
    @JsonKey("doctorname") var doctorname: String? = null,
    @JsonKey("speciality") var speciality: String? = null,
    @JsonKey("totalexperience") var totalexperience: String? = null,
    @JsonKey("degree") var degree: ArrayList<String> = arrayListOf(),
    @JsonKey("languagesknown") var languagesknown: ArrayList<String> = arrayListOf(),
    @JsonKey("profilepic") var profilepic: String? = null,
    @JsonKey("consultationfee") var consultationFee: Double? = null,
    @JsonKey("consultcount") var consultCount: Int? = null,
    @JsonKey("ratings") var ratings: Double? = null,
    @JsonKey("specialitiesCode") var specialitiesCode: String? = null
) : Serializable
