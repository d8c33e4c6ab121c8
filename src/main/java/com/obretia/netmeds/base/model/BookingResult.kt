/*
 * Holds one appointment booking record that Gson reads from or writes to JSON, with each property
 * bound to the key named in its SerializedName annotation. It implements Serializable so that a
 * whole record can pass through Java serialization.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. Keys missing from the JSON keep these defaults: patient, docData, kiviResponse and
 * kiviStatus start as empty nested objects. A key sent as an explicit null overwrites its default
 * with null. The JSON key for doctorId is the lowercase doctorid. Java serialization of a record
 * fails unless each nested type is Serializable too.
 */
data class BookingResult(
    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("doctorid")
    var doctorId: Int? = null,

    @SerializedName("payModeId")
    var payModeId: Int? = null,

    @SerializedName("speciality")
    var speciality: String? = null,

    @SerializedName("appointmentTime")
    var appointmentTime: String? = null,

    @SerializedName("patient")
    var patient: BookingPatient? = BookingPatient(),

    @SerializedName("consultationTypeId")
    var consultationTypeId: Int? = null,

    @SerializedName("payMode")
    var payMode: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("docData")
    var docData: DocData? = DocData(),

    @SerializedName("specialityCode")
    var specialityCode: String? = null,

    @SerializedName("specialityName")
    var specialityName: String? = null,

    @SerializedName("kiviuserid")
    var kiviuserid: Int? = null,

    @SerializedName("appointmentId")
    var appointmentId: Int? = null,

    @SerializedName("kiviResponse")
    var kiviResponse: KiviBookingResponse? = KiviBookingResponse(),

    @SerializedName("totalAmount")
    var totalAmount: Double? = null,

    @SerializedName("kiviStatus")
    var kiviStatus: KiviStatus? = KiviStatus(),

    @SerializedName("appointmentBookedAt")
    var appointmentBookedAt: String? = null,

    @SerializedName("appointmentDate")
    var appointmentDate: String? = null,

    @SerializedName("confirmText")
    var confirmText: String? = null,

    @SerializedName("confirmationStatus")
    var confirmationStatus: String? = null,

    @SerializedName("consultationType")
    var consultationType: String? = null,

    @SerializedName("consultationStatusId")
    var consultationStatusId: Int? = null,

    @SerializedName("creationDate")
    var creationDate: String? = null,

    @SerializedName("creationTime")
    var creationTime: String? = null,

    @SerializedName("consultationStatus")
    var consultationStatus: String? = null,

    @SerializedName("orderId")
    var orderId: String? = null,

    ): Serializable
