package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any absent section leaves its property null.
 * The last two properties have SerializedName strings that differ from their names ("FBT", "similiarItems"),
 * so renaming them leaves those strings unchanged.
 */
data class SectionHeader(
    @SerializedName("products")
    var products: String? = null,

    @SerializedName("otherProducts")
    var otherProducts: String? = null,

    @SerializedName("medicines")
    var medicines: String? = null,

    @SerializedName("prescriptionItems")
    var prescriptionItems: String? = null,

    @SerializedName("saveForLater")
    var saveForLater: String? = null,

    @SerializedName("featuredProducts")
    var featuredProducts: String? = null,

    @SerializedName("recentlyViewed")
    var recentlyViewed: String? = null,

    @SerializedName("deliveryEstimate")
    var deliveryEstimate: String? = null,

    @SerializedName("deliveryAddress")
    var deliveryAddress: String? = null,

    @SerializedName("customerNotes")
    var customerNotes: String? = null,

    @SerializedName("paymentDetails")
    var paymentDetails: String? = null,

    @SerializedName("promoCode")
    var promoCode: String? = null,

    @SerializedName("FBT")
    val frequentlyBoughtTogetherBeauty: FrequentlyBoughtTogetherBeauty? = null,

    @SerializedName("similiarItems")
    val similarProductBeauty: SimilarProductBeauty? = null

)
