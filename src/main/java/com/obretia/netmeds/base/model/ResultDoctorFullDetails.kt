package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Every field has a default, so the class can be built with no arguments. A doctor with no data
 * has id 0, empty lists and default nested objects. None of these properties can hold null.
 */
data class ResultDoctorFullDetails(
    @JsonKey("doctorid")
    var doctorid: Long = 0L,

    @JsonKey("memberships")
    var memberships: Memberships = Memberships(),

    @JsonKey("personaldetails")
    var personalDetails: PersonalDetails = PersonalDetails(),

    @JsonKey("experienceandeducation")
    var experienceandeducation: ExperienceAndEducation = ExperienceAndEducation(),

    @JsonKey("coreinterests")
    var coreinterests: ArrayList<CoreInterests> = arrayListOf(),

    @JsonKey("awards")
    var awards: ArrayList<Awards> = arrayListOf(),

    @JsonKey("teleconsultationsettings")
    var teleconsultationsettings: TeleConsultationSettings = TeleConsultationSettings(),

    @JsonKey("clinics")
    var clinics: ArrayList<Clinic> = arrayListOf(),

    @JsonKey("reviewsandratings")
    var reviewsandratings: ReviewsAndRatings = ReviewsAndRatings(),

    @JsonKey("completedcasescount")
    var completedcasescount: CompletedCasesCount = CompletedCasesCount()
)
