package com.obretia.netmeds.base.model

import km.c_2

/**
 * slots defaults to a fresh Slots(), never null, unlike the nullable prices and times. Some
 * property names differ from their annotated keys, e.g. timeLotTo for "timeslotto".
 */
data class Premium(
    @c_2("days")
    var days: String? = null,
    @c_2("duration")
    var duration: Int? = null,
    @c_2("forcall")
    var forcall: Int? = null,
    @c_2("forchat")
    var forChat: Int? = null,
    @c_2("forvideo")
    var forVideo: Int? = null,
    @c_2("actualprice")
    var actualPrice: Int? = null,
    @c_2("mrp")
    var mrp: Int? = null,
    @c_2("offerprice")
    var offerPrice: Int? = null,
    @c_2("timeslotfrom")
    var timeslotfrom: String? = null,
    @c_2("timeslotto")
    var timeLotTo: String? = null,
    @c_2("timeslotfrom2")
    var timesLotFrom2: String? = null,
    @c_2("timeslotto2")
    var timeSlotTo2: String? = null,
    @c_2("slots")
    var slots: Slots = Slots()
)
