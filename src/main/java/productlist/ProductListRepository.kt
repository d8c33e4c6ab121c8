/*
 * Wraps a medicine service manager so product-list screens can fetch catalog banners, hyper-local
 * tags, a first page and search results as flows of ApiResult. The banner and search calls adapt
 * their arguments, then re-emit each item of the manager's flow through a channelFlow. The tag and
 * first-page calls return the manager's flow directly. No state is kept beyond the injected
 * manager.
 */
package productlist

import app.api.MedicineServiceManager
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetailsResponse
import app.coupon.model.CatalogBannerResult
import app.resources2.CommonUtils
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ProductListRepository(private val apiServiceManager: MedicineServiceManager) {

    suspend fun getCatalogBanners(
        bannerType: String,
        value: String
    ): Flow<ApiResult<MedicineBaseResponse<CatalogBannerResult>>> =
        channelFlow {
            // Each banner type puts value into a different argument slot and leaves the other
            // slots empty; any other bannerType ends the flow without emitting anything.
            when (bannerType) {
                "CATEGORY" -> apiServiceManager.getCatalogBanners(
                    "CATEGORY".lowercase(Locale.getDefault()),
                    value,
                    "",
                    ""
                ).collect {
                    send(it)
                }

                "MANUFACTURER" -> apiServiceManager.getCatalogBanners(
                    "manufacture",
                    "",
                    "",
                    value
                ).collect {
                    send(it)
                }

                "BRAND" -> apiServiceManager.getCatalogBanners(
                    "BRAND",
                    "",
                    value,
                    ""
                ).collect {
                    send(it)

                }
            }
        }

    suspend fun getHyperLocalTags(
        list: List<MstarAlgoliaResult>,
        inStock: Boolean
    ): Flow<ApiResult<HyperLocalTagResponse>> {
        // Both queries are built from the same result list, and list.size is passed along with
        // them.
        val hyperLocalTagQuery = CommonUtils.buildProductIdQuery(list)
        val inventoryTagQuery = CommonUtils.buildObjectIdQuery(list, inStock)
        return apiServiceManager.algoliaHyperLocalSearch(
            hyperLocalTagQuery,
            inventoryTagQuery,
            list.size
        )
    }

    suspend fun getFirstPage(): Flow<ApiResult<MedicineBaseResponse<ProductDetailsResponse>>> {
        // The page size is fixed at 20 items.
        return apiServiceManager.fetchPage(1, 20) // start from page 1
    }

    suspend fun getProductListFromAlgolia(
        page: Int,
        query: String,
        filters: List<List<String>>?,
        indexName: String,
        sortBy: String? = null,
    ): Flow<ApiResult<MstarAlgoliaResponse>> =
        channelFlow {
            // An empty indexName falls back to the literal "ALGOLIA_INDEX"; any non-empty name
            // passes through unchanged.
            val mIndex = indexName.ifEmpty {
                "ALGOLIA_INDEX"
            }
            apiServiceManager.algoliaProductSearch(
                page, query, filters, sortBy, indexName = mIndex
            ).collect {
                send(it)
            }
        }
}
