/*
 * Gson-mapped premium plan terms: days and duration, integer values for call, chat and video,
 * three price figures, two time-slot windows held as strings, and nested slots.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-arg constructor for Gson to use, and a
 * missing slots key leaves an empty Slots rather than null.
 */
data class Premium(
    @SerializedName("days")
    var days: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("forcall")
    var forcall: Int? = null,
    @SerializedName("forchat")
    var forChat: Int? = null,
    @SerializedName("forvideo")
    var forVideo: Int? = null,
    @SerializedName("actualprice")
    var actualPrice: Int? = null,
    @SerializedName("mrp")
    var mrp: Int? = null,
    @SerializedName("offerprice")
    var offerPrice: Int? = null,
    @SerializedName("timeslotfrom")
    var timeslotfrom: String? = null,
    @SerializedName("timeslotto")
    var timeLotTo: String? = null,
    @SerializedName("timeslotfrom2")
    var timesLotFrom2: String? = null,
    @SerializedName("timeslotto2")
    var timeSlotTo2: String? = null,
    @SerializedName("slots")
    var slots: Slots = Slots()
)
