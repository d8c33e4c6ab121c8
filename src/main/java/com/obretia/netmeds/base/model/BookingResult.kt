package com.obretia.netmeds.base.model

import java.io.Serializable
import km.c_2

/**
 * Every property has a default, so the class can be built with no arguments. The nested objects
 * start as empty instances, not null, though they can still be set to null. Java serialization
 * needs every non-null nested type to be Serializable too, or writing fails with
 * NotSerializableException.
 */
data class BookingResult(
    @c_2("userId")
    var userId: Int? = null,

    @c_2("doctorid")
    var doctorId: Int? = null,

    @c_2("payModeId")
    var payModeId: Int? = null,

    @c_2("speciality")
    var speciality: String? = null,

    @c_2("appointmentTime")
    var appointmentTime: String? = null,

    @c_2("patient")
    var patient: BookingPatient? = BookingPatient(),

    @c_2("consultationTypeId")
    var consultationTypeId: Int? = null,

    @c_2("payMode")
    var payMode: String? = null,

    @c_2("id")
    var id: String? = null,

    @c_2("docData")
    var docData: DocData? = DocData(),

    @c_2("specialityCode")
    var specialityCode: String? = null,

    @c_2("specialityName")
    var specialityName: String? = null,

    @c_2("kiviuserid")
    var kiviuserid: Int? = null,

    @c_2("appointmentId")
    var appointmentId: Int? = null,

    @c_2("kiviResponse")
    var kiviResponse: KiviBookingResponse? = KiviBookingResponse(),

    @c_2("totalAmount")
    var totalAmount: Double? = null,

    @c_2("kiviStatus")
    var kiviStatus: KiviStatus? = KiviStatus(),

    @c_2("appointmentBookedAt")
    var appointmentBookedAt: String? = null,

    @c_2("appointmentDate")
    var appointmentDate: String? = null,

    @c_2("confirmText")
    var confirmText: String? = null,

    @c_2("confirmationStatus")
    var confirmationStatus: String? = null,

    @c_2("consultationType")
    var consultationType: String? = null,

    @c_2("consultationStatusId")
    var consultationStatusId: Int? = null,

    @c_2("creationDate")
    var creationDate: String? = null,

    @c_2("creationTime")
    var creationTime: String? = null,

    @c_2("consultationStatus")
    var consultationStatus: String? = null,

    @c_2("orderId")
    var orderId: String? = null,

    ): Serializable
