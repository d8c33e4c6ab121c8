/*
 * Holds a Gson-parsed profile record with id, name, speciality, image URL, degrees, experience,
 * rating, consultation count, clinic and known languages. Each property is bound to its JSON key
 * by @SerializedName, so imageURL arrives as image and totalExperience as experience.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, and languagesknown starts as an empty list. Java serialization
 * also needs Clinic to be Serializable.
 */
data class DocData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("speciality") var speciality: String? = null,
    @SerializedName("imageURL") var image: String? = null,
    @SerializedName("degrees") var degrees: String? = null,
    @SerializedName("totalExperience") var experience: String? = null,
    @SerializedName("rating") var rating: Float? = null,
    @SerializedName("consultationCount") var consultationCount: Int? = null,
    @SerializedName("clinic") var clinic: Clinic? = null,
    @SerializedName("languagesknown") var languagesknown: ArrayList<String> = arrayListOf()
) : Serializable
