/*
 * Holds one product record decoded by Gson from JSON and converts it into the two product-detail
 * models used elsewhere. Gson fills the constructor properties and accepts either the snake_case
 * key or a listed alternate name for many of them. The properties declared in the class body are
 * not filled from the constructor and are not copied by either converter. toMStarProductDetails
 * and toProductDetails each copy a subset of fields into a new object. Both use getMstarCategories
 * to turn category names into category objects, and both read rxRequired as a flag that is true
 * only when it equals 1.
 */
package com.obretia.netmeds.base.model

import app.commerce.dto.ProductDetails
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * As a result, a JSON object that lacks a key leaves that field at its default: for example, 0 for
 * inStock, null for displayName and BigDecimal(0) for mrp.
 */
data class MstarAlgoliaResult(

    @SerializedName(value = "product_code", alternate = ["productCode"]) var productCode: Int = 0,

    @SerializedName(value = "display_name", alternate = ["displayName"]) var displayName: String? = null,

    @SerializedName(value = "manufacturer_id") var manufacturerId: Int = 0,

    @SerializedName(value = "manufacturer_name", alternate = ["manufactureName"]) var manufacturerName: String? = null,

    @SerializedName(value = "availability_status", alternate = ["availabilityStatus"]) var availabilityStatus: String? = null,

    @SerializedName(value = "schedule") var schedule: String? = null,

    @SerializedName(value = "max_qty_in_order", alternate = ["maxQty"]) var maxQtyInOrder: Int = 0,

    @SerializedName(value = "min_qty_in_order") var minQtyInOrder: Int = 0,

    @SerializedName(value = "recomm_qty") var recommendedQty: String? = null,

    @SerializedName(value = "mrp") var mrp: BigDecimal = BigDecimal(0),

    @SerializedName(value = "selling_price", alternate = ["sellingPrice"]) var sellingPrice: BigDecimal = BigDecimal(0),

    @SerializedName(value = "in_stock") var inStock: Int = 0,

    @SerializedName(value = "product_type", alternate = ["productType"]) var productType: String? = null,

    @SerializedName(value = "formulation_type") var formulationType: String? = null,

    @SerializedName(value = "pack_label") var packLabel: String? = null,

    @SerializedName(value = "generic_id") var genericId: Long = 0,

    @SerializedName(value = "generic") var generic: String? = null,

    @SerializedName(value = "generic_with_dosage_id") var genericWithDosageId: Long = 0,

    @SerializedName(value = "generic_with_dosage", alternate = ["genericDosage"]) var genericWithDosage: String? = null,

    @SerializedName(value = "url_path") var urlPath: String? = null,

    @SerializedName(value = "rx_required") var rxRequired: Int = 0,

    @SerializedName(value = "image_url", alternate = ["image"]) var imageUrl: String? = null,

    @SerializedName(value = "thumbnail_url") var thumbnailUrl: String? = null,

    @SerializedName(value = "imagerelative_url") var imageRelativeUrl: String? = null,

    @SerializedName(value = "category_ids") var categoryIds: List<Long>? = null,

    @SerializedName(value = "categories", alternate = ["categoryName"]) var categories: List<String>? = null,

    @SerializedName(value = "objectID") var objectID: String? = null,

    @SerializedName(value = "brand") var brand: String? = null,

    @SerializedName(value = "brand_id") var brandId: String? = null,

    @SerializedName(value = "discount_rate") var discountRate: BigDecimal = BigDecimal(0),

    @SerializedName(value = "discount") var discount: BigDecimal = BigDecimal(0),

    @SerializedName(value = "category_tree") var categoryTreeList: Map<String, ArrayList<Any>>? = null,

    @SerializedName(value = "dosage") var dosage: String? = null,

    @SerializedName(value = "is_gen_subs_available") var isGenSubsAvailable: Int = 0,

    @SerializedName(value = "best_price") var bestPrice: BigDecimal = BigDecimal(0),

    @SerializedName(value = "rating_avg") var rating: String? = null,

    @SerializedName(value = "serviceable_fcs") var serviceableFcs: List<String>? = null,

    @SerializedName(value = "pincode") var pinCode: String? = null,

    @SerializedName(value = "Inventory_fcs") var inventory_fcs: List<InventoryContent>? = null,
) {

    // These body properties are outside the primary constructor, so the data class's generated
    // equals, hashCode, toString and copy ignore them. Two results that differ only in
    // cartQuantity therefore compare equal, and copy() resets these properties to the values given
    // here.
    var brandList: List<String>? = null
    var cartQuantity: Int = 0

    var isForPeopleAlsoViewed: Boolean = false

    var isHyperLocalTag: Boolean = false
    var hyperLocalTagMaxQty: Int = -1
    // This is computed on every read rather than stored, so it follows later changes to
    // rxRequired. A value of 1 gives true, while 0, 2 or any other value gives false.
    val isRxRequired: Boolean
        get() = rxRequired == 1

    // A null or empty input returns null rather than an empty list. Otherwise the result has one
    // MStarCategory per name, keeping order and duplicates; for example, ["A", "A"] gives two
    // categories that are both named "A".
    private fun getMstarCategories(categories: List<String>?): List<MStarCategory>? {
        val list = ArrayList<MStarCategory>()
        if (!categories.isNullOrEmpty()) {
            for (data in categories) {
                list.add(MStarCategory().apply {
                    name = data
                })
            }
            return list
        }
        return null
    }

    // Builds a new object on every call and sets only the listed fields; all others stay as
    // MStarProductDetails() leaves them. The discount field receives discountRate, not discount.
    // The stock quantity comes from inStock.
    fun toMStarProductDetails(): MStarProductDetails {
        val details = MStarProductDetails()
        details.sellingPrice = sellingPrice
        details.mrp = mrp
        details.availabilityStatus = availabilityStatus
        details.manufacturerName = manufacturerName
        details.categories = getMstarCategories(categories)
        details.isRxRequired = rxRequired == 1
        details.displayName = displayName
        details.stockQty = inStock
        details.maxQtyInOrder = maxQtyInOrder
        details.minQtyInOrder = minQtyInOrder
        details.product_image_path = imageUrl
        details.productCode = productCode
        details.discount = discountRate
        return details
    }

    // As in toMStarProductDetails, the discount argument is discountRate and the body properties
    // such as cartQuantity and brandList are not passed along. Because the arguments go by
    // position, adding, removing or reordering a ProductDetails parameter silently shifts every
    // value after it.
    fun toProductDetails(): ProductDetails {
        // Min quantity and recommended quantity go inside JsonExt rather than onto ProductDetails
        // directly. Each call builds a new category list.
        // ProductDetails is a Java class: the arguments go by position, and the three masks mark
        // (one bit per parameter, in order) those left at their defaults.
        return ProductDetails(
            sellingPrice, null, rxRequired == 1, null, false,
            JsonExt(minInOrderQty = minQtyInOrder, recomQty = recommendedQty),
            discountRate, productCode, null, inStock, 0, 0, null, getMstarCategories(categories),
            null, null, 0, 0, null, maxQtyInOrder, mrp, null, manufacturerName, displayName,
            null, null, availabilityStatus, null, null, null, false, null,
            null, null, null, imageUrl, null, false, false, false, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, false, null, null, null, null, false,
            0, 0xFB27DD1A.toInt(), 0xFFFFFFF7.toInt(), 1, null
        )
    }
}
