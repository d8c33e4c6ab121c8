/*
 * Mutable holder without Gson annotations; amount and date stay plain strings, status defaults
 * false.
 */
package com.obretia.netmeds.base.model

data class ConsultationEvent(
    var isStatus: Boolean = false,
    var coupon: String? = null,
    var paymentMode: String? = null,
    var orderId: String? = null,
    var date: String? = null,
    var amount: String? = null
)
