package com.obretia.netmeds.base.model

import java.io.Serializable
import java.util.ArrayList

import json.JsonKey

/**
 * Fields default to null except languagesknown, which starts empty; JSON keys "imageURL" and
 * "totalExperience" map to image and experience.
 */
data class DocData(
    @JsonKey("id") var id: Int? = null,
    @JsonKey("name") var name: String? = null,
    @JsonKey("speciality") var speciality: String? = null,
    @JsonKey("imageURL") var image: String? = null,
    @JsonKey("degrees") var degrees: String? = null,
    @JsonKey("totalExperience") var experience: String? = null,
    @JsonKey("rating") var rating: Float? = null,
    @JsonKey("consultationCount") var consultationCount: Int? = null,
    @JsonKey("clinic") var clinic: Clinic? = null,
    @JsonKey("languagesknown") var languagesknown: ArrayList<String> = arrayListOf()
) : Serializable
