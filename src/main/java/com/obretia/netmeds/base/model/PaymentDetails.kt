/*
 * Gson-parsed consultation fee breakdown and payment mode, Serializable for Java serialization.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * totalFee is kept as parsed, not summed from the other fees here; key payMode fills the
 * capitalised PaymentMode property.
 */
data class PaymentDetails(@field:SerializedName("consultationFee") var consultationFee: Double? = null,
                          @field:SerializedName("bookingFee") var bookingFee: Double? = null,
                          @field:SerializedName("totalFee") var totalFee: Double? = null,
                          @field:SerializedName("totalSaving") var totalSaving: Double? = null,
                          @field:SerializedName("payMode") var PaymentMode: String? = null,
                          @field:SerializedName("payModeId") var payModeId: Int? = null) : Serializable
