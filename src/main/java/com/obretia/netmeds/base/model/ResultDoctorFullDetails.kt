/*
 * Holds a doctor's full profile as Gson builds it from JSON, with every field bound to a lowercase
 * key by @SerializedName and nested objects or lists for memberships, clinics, awards, ratings and
 * the other profile sections.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin generates a no-argument constructor that Gson can
 * use, so keys missing from the JSON keep these empty values instead of null.
 */
data class ResultDoctorFullDetails(
    @SerializedName("doctorid")
    var doctorid: Long = 0L,

    @SerializedName("memberships")
    var memberships: Memberships = Memberships(),

    @SerializedName("personaldetails")
    var personalDetails: PersonalDetails = PersonalDetails(),

    @SerializedName("experienceandeducation")
    var experienceandeducation: ExperienceAndEducation = ExperienceAndEducation(),

    @SerializedName("coreinterests")
    var coreinterests: ArrayList<CoreInterests> = arrayListOf(),

    @SerializedName("awards")
    var awards: ArrayList<Awards> = arrayListOf(),

    @SerializedName("teleconsultationsettings")
    var teleconsultationsettings: TeleConsultationSettings = TeleConsultationSettings(),

    @SerializedName("clinics")
    var clinics: ArrayList<Clinic> = arrayListOf(),

    @SerializedName("reviewsandratings")
    var reviewsandratings: ReviewsAndRatings = ReviewsAndRatings(),

    @SerializedName("completedcasescount")
    var completedcasescount: CompletedCasesCount = CompletedCasesCount()
)
