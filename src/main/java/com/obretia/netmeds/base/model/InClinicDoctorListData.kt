/*
 * Bundles one entry of clinic, doctor, nextAvailable and paymentDetails objects, each defaulting
 * to an empty instance instead of null when Gson finds no key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class InClinicDoctorListData(
    @field:SerializedName("clinic")
    var clinic: InClinic = InClinic(),
    @field:SerializedName("doctor")
    var doctor: InClinicDoctor = InClinicDoctor(),
    @field:SerializedName("nextAvailable")
    var nextAvailable: NextAvailable = NextAvailable(),
    @field:SerializedName("paymentDetails")
    var paymentDetails: PaymentDetails = PaymentDetails()
)
