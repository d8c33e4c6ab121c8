/*
 * Gson request body for a CRM query: each property is sent under the JSON key in its
 * SerializedName, and every field is a nullable String.
 */
package com.caldebex.netmeds.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except fetchTicketCount, which defaults to "yes" unless the caller
 * sets it.
 */
data class KaptureCrmRequest (
        @SerializedName("end_date")
        var endDate: String? = null,

        @SerializedName("limit")
        var limit: String? = null,

        @SerializedName("offset")
        var offset: String? = null,

        @SerializedName("order_id")
        var orderId: String? = null,

        @SerializedName("phone")
        var phone: String? = null,

        @SerializedName("start_date")
        var startDate: String? = null,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("fetchTicketCount")
        var fetchTicketCount: String? = "yes"
        )
