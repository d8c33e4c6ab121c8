/*
 * Holds a Gson-parsed doctor record whose JSON keys are mostly lowercase words. @SerializedName
 * maps them onto camel-case properties, such as consultationfee to consultationFee and
 * consultcount to consultCount.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Unlike DocData, degree is a list of strings, and the id is a Long. Fee and ratings are Doubles,
 * and the picture comes from profilepic. Both lists default to empty.
 */
data class Doctor(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("doctorname") var doctorname: String? = null,
    @SerializedName("speciality") var speciality: String? = null,
    @SerializedName("totalexperience") var totalexperience: String? = null,
    @SerializedName("degree") var degree: ArrayList<String> = arrayListOf(),
    @SerializedName("languagesknown") var languagesknown: ArrayList<String> = arrayListOf(),
    @SerializedName("profilepic") var profilepic: String? = null,
    @SerializedName("consultationfee") var consultationFee: Double? = null,
    @SerializedName("consultcount") var consultCount: Int? = null,
    @SerializedName("ratings") var ratings: Double? = null,
    @SerializedName("specialitiesCode") var specialitiesCode: String? = null
) : Serializable
