package com.obretia.netmeds.base.model

import km.c_2

/**
 * Every field is nullable and defaults to null, so any absent section leaves its property null.
 * The last two properties have c_2 strings that differ from their names ("FBT", "similiarItems"),
 * so renaming them leaves those strings unchanged.
 */
data class SectionHeader(
    @c_2("products")
    var products: String? = null,

    @c_2("otherProducts")
    var otherProducts: String? = null,

    @c_2("medicines")
    var medicines: String? = null,

    @c_2("prescriptionItems")
    var prescriptionItems: String? = null,

    @c_2("saveForLater")
    var saveForLater: String? = null,

    @c_2("featuredProducts")
    var featuredProducts: String? = null,

    @c_2("recentlyViewed")
    var recentlyViewed: String? = null,

    @c_2("deliveryEstimate")
    var deliveryEstimate: String? = null,

    @c_2("deliveryAddress")
    var deliveryAddress: String? = null,

    @c_2("customerNotes")
    var customerNotes: String? = null,

    @c_2("paymentDetails")
    var paymentDetails: String? = null,

    @c_2("promoCode")
    var promoCode: String? = null,

    @c_2("FBT")
    val frequentlyBoughtTogetherBeauty: FrequentlyBoughtTogetherBeauty? = null,

    @c_2("similiarItems")
    val similarProductBeauty: SimilarProductBeauty? = null

)
