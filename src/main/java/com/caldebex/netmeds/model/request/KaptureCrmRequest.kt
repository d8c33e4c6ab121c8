package com.caldebex.netmeds.model.request

import km.c_2

/**
 * All fields are strings, limit and offset too; only fetchTicketCount has a default, "yes".
 */
data class KaptureCrmRequest (
        @c_2("end_date")
        var endDate: String? = null,

        @c_2("limit")
        var limit: String? = null,

        @c_2("offset")
        var offset: String? = null,

        @c_2("order_id")
        var orderId: String? = null,

        @c_2("phone")
        var phone: String? = null,

        @c_2("start_date")
        var startDate: String? = null,

        @c_2("status")
        var status: String? = null,

        @c_2("fetchTicketCount")
        var fetchTicketCount: String? = "yes"
        )
