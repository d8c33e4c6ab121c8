/*
 * Wraps the product page's network calls in flows that build a request and re-emit every result
 * from one of the two service managers unchanged. Request data comes from the given ProductDetails
 * or from stored preferences, read only when a returned flow is collected.
 * getProductRelatedDetails runs several calls at once, so its results arrive in completion order
 * and collectors must tell them apart by type.
 */
package productdetails.repository

import app.api.MedicineServiceManager
import com.google.gson.Gson
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem
import com.obretia.netmeds.base.model.DeliveryEstimateRequest
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.request.ProductMessageRequest
import app.commerce.dto.ProductDetails
import okhttp3.MultipartBody
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.network.BaseApiServiceManager
import app.analytics.NetmedsPreferences
import app.resources2.CommonUtils

class ProductDetailsRepository(
    private val apiServiceManager: MedicineServiceManager,
    private val baseApiServiceManager: BaseApiServiceManager,
    val basePreference: NetmedsPreferences
) {

    suspend fun getAlternateSalts(
        productDetails: ProductDetails,
        pageNo: Int,
        indexName: String?
    ) = flow {
        // For formulationType "Tablet" this gives "formulation_type:Tablet AND
        // availability_status:A"; a null type leaves the value after the colon empty.
        val filters =
            "formulation_type:${productDetails.formulationType ?: ""} AND availability_status:A"
        // Wrapped again in listOf below, so this single filter forms its own group.
        val generics = listOf("generic_with_dosage_id:${productDetails.genericWithDosageId.toString()}")
        // Asks for up to 1000 hits per page, and falls back to the "ALGOLIA_INDEX" index name when
        // none is given.
        apiServiceManager.algoliaProductSearch(pageNo, filters, listOf(generics), hitsPerPage = 1000, indexName = indexName ?: "ALGOLIA_INDEX")
            .collect { emit(it) }
    }

    suspend fun getDeliveryEstimate(productId : Number,quantity: Int) = flow {
        var request = DeliveryEstimateRequest()
        request.callingToRoute = false
        request.doNotSplit = false
        // The pincode is read from preferences on each collection, so a later change applies to
        // the next estimate.
        request.pincode = basePreference.morningStarPincodePincodeBanner
        // Estimates exactly one line item, with the product id sent as a string.
        request.lstdrug = listOf(DeliveryEstimateLineItem(productId.toString(), quantity))
        baseApiServiceManager.getDeliveryEstimation(request).collect {
            emit(it)
        }
    }

    suspend fun getProductSnapshot(id: Int) = apiServiceManager.getGenericMedicines(id)

    /**
     * Both queries are built from the same list, and its size is passed as the third argument.
     */
    suspend fun getHyperLocalTags(data: List<MstarAlgoliaResult>) = apiServiceManager.algoliaHyperLocalSearch(
        CommonUtils.buildProductIdQuery(data),
        CommonUtils.buildObjectIdQuery(data, false),
        data.size)


    suspend fun getPdpData(id: Int) = apiServiceManager.getNFMBanners("pdp",id)

    suspend fun getProductDetails(productId: Number)= flow {
        apiServiceManager.getProductDetails(productId).collect {
            emit(it)
        }
    }

    /**
     * channelFlow lets the launched children send concurrently; the flow completes only after
     * every child has finished.
     */
    suspend fun getProductRelatedDetails(productDetails: ProductDetails) = channelFlow {
        // Similar and frequently-bought lists are fetched only for product type "O", matched
        // ignoring case; coupons and the product message are requested for every product.
        if (!productDetails.productType.isNullOrEmpty() && productDetails.productType?.equals(
                "O",
                true
            )
            == true
        ) {
            if (!productDetails.similarProducts.isNullOrEmpty()) {
                launch {
                    // The two list lookups differ only in the id list and api_code, and either is
                    // skipped when its list is null or empty.
                    apiServiceManager.getProductDetailsForIdList(
                        productList = productDetails.similarProducts!!,
                        api_code = 50022
                    ).collect {
                        send(it)
                    }
                }
            }
            if (!productDetails.frequentlyBoughtTogether.isNullOrEmpty()) {
                launch {
                    apiServiceManager.getProductDetailsForIdList(
                        productList = productDetails.frequentlyBoughtTogether!!,
                        api_code = 50023
                    )
                        .collect {
                            send(it)
                        }
                }
            }
        }
        launch {
            baseApiServiceManager.getCouponList().collect {
                send(it)
            }
        }
        launch {
            // Every field starts as an empty string and stays empty unless set below.
            val productMessageRequest = ProductMessageRequest("", "", "", "")
            if (!productDetails.categories.isNullOrEmpty()) {
                // Category levels are taken from the breadcrumbs of the first category
                val breadCrumbs = productDetails.categories!!.first().breadCrumbs
                if (!breadCrumbs.isEmpty()) {
                    // Index 0 is skipped, so with 3 breadcrumbs l1name and l2name come from
                    // entries 1 and 2 while l3name stays empty.
                    if (breadCrumbs.size >= 2)
                        productMessageRequest.l1name = breadCrumbs[1].name
                    if (breadCrumbs.size >= 3)
                        productMessageRequest.l2name = breadCrumbs[2].name
                    if (breadCrumbs.size >= 4)
                        productMessageRequest.l3name = breadCrumbs[3].name
                }
            }
            // Without a generic, genericName keeps its empty value.
            if (productDetails.generic != null)
                productMessageRequest.genericName = productDetails.generic!!.name
            apiServiceManager.getProductMessage(productMessageRequest).collect {
                send(it)
            }
        }
    }

    suspend fun getProductAvailability(id: Int) = apiServiceManager.getProductReview(id)

    suspend fun notifyProduct(productDetails: ProductDetails) = flow {
        var customerDetails: MStarCustomerDetails? = null
        try {
            // If parsing throws, customerDetails stays null and the name, email and phone parts
            // below fall back to empty strings.
            customerDetails = Gson().fromJson(this@ProductDetailsRepository.basePreference.customerDetails, MStarCustomerDetails::class.java)
        } catch (t : Exception) {
        }
        val firstName = customerDetails?.firstName ?: ""
        val lastName = customerDetails?.lastName ?: ""
        val apiRequestBuilder = MultipartBody.Builder()
        apiRequestBuilder.setType(MultipartBody.FORM)
        // Joined with one space, so a missing first and last name sends a single space.
        apiRequestBuilder.addFormDataPart("fullName", "$firstName $lastName")
        apiRequestBuilder.addFormDataPart("accountEmail", customerDetails?.email ?: "")
        // productCode goes through toString, not the empty-string fallback used for the other
        // fields.
        apiRequestBuilder.addFormDataPart("drugCode", productDetails.productCode.toString())
        apiRequestBuilder.addFormDataPart("productName", productDetails.displayName ?: "")
        apiRequestBuilder.addFormDataPart("drugType", productDetails.productType ?: "")
        apiRequestBuilder.addFormDataPart("phone", customerDetails?.mobileNo ?: "")
        val apiRequest = apiRequestBuilder.build()

        apiServiceManager.notifyProduct(apiRequest).collect {
            emit(it)
        }
    }

    suspend fun requestHighRangeProduct(patientName:String, customerPhone: String,productName: String) = flow {
        // The three values go into the form exactly as given, with no defaults or checks.
        val apiRequestBuilder = MultipartBody.Builder()
        apiRequestBuilder.setType(MultipartBody.FORM)
        apiRequestBuilder.addFormDataPart("patientname", patientName)
        apiRequestBuilder.addFormDataPart("customerphone", customerPhone)
        apiRequestBuilder.addFormDataPart("productname", productName)
        val apiRequest = apiRequestBuilder.build()
        apiServiceManager.requestHighRangeProduct(apiRequest).collect {
            emit(it)
        }
    }
}
