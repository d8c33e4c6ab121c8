package com.obretia.netmeds.base.model

import km.c_2

/**
 * Nested objects default to fresh empty instances, so reads need no null checks.
 */
data class InClinicDoctorListData(
    @field:c_2("clinic")
    var clinic: InClinic = InClinic(),
    @field:c_2("doctor")
    var doctor: InClinicDoctor = InClinicDoctor(),
    @field:c_2("nextAvailable")
    var nextAvailable: NextAvailable = NextAvailable(),
    @field:c_2("paymentDetails")
    var paymentDetails: PaymentDetails = PaymentDetails()
)
