package cart

import app.analytics.NetmedsPreferences
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.MedicineCartResult
import app.commerce.dto.ProductDetailsResponse
import app.network.BaseApiServiceManager
import app.resources2.CommonUtils
import com.obretia.netmeds.base.model.MStarAddedProductsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class CartRepository(
    private val apiServiceManager: BaseApiServiceManager,
    val basePreference: NetmedsPreferences
) {

    /** Returns the added products for the given product quantities. */
    suspend fun getAddedProducts(cartMap: Map<String, Int>): Flow<ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>> {
        return apiServiceManager.addMultipleProductsToCart(cartMap)
    }

    /**
     * Add product to cart with automatic retry if the cart is not found.
     * If the request fails with a cart-not-found reason, a new cart is created,
     * its id is stored and the add-to-cart call is retried once.
     */
    suspend fun addToCart(
        productId: Int,
        quantity: Int,
        cartId: Int? = null
    ): Flow<ApiResult<MedicineBaseResponse<*>>> = channelFlow {
        // collectLatest cancels handling of an earlier emission, including any nested create and
        // retry, when a newer result arrives.
        apiServiceManager.addProductToCart(productId, quantity, cartId).collectLatest { result ->
            if (result is ApiResult.FailedResult) {
                val reasonCode = result.result.reason?.reasonCode
                // Only a failure whose reason code is a cart-not-found code triggers recovery;
                // every other failure is forwarded unchanged.
                if (reasonCode != null && CommonUtils.isCartNotFoundError(reasonCode)) {
                    // Create new cart and retry
                    apiServiceManager.createCart().collectLatest { createResult ->
                        if (createResult is ApiResult.SuccessResult) {
                            // Assumes a successful create always carries a result with a cart id.
                            val newCartId = createResult.result.result!!.cartId
                            // The new id is stored before the retry so that later calls reading
                            // the preference use the new cart.
                            basePreference.morningStarCartId = newCartId
                            // The retry runs once; its result is forwarded even if it fails again.
                            apiServiceManager.addProductToCart(productId, quantity, basePreference.morningStarCartId).collect { retryResult ->
                                send(retryResult)
                            }
                        } else {
                            // A failed cart creation becomes the final result; the add is not
                            // retried.
                            send(createResult)
                        }
                    }
                } else {
                    send(result)
                }
            } else {
                send(result)
            }
        }
    }

    /**
     * Add product to cart with stock check.
     * First fetches product details to check if the product is in stock before adding to cart.
     */
    suspend fun addToCartWithStockCheck(
        productId: Int,
        quantity: Int,
        cartId: Int? = null
    ): Flow<ApiResult<out MedicineBaseResponse<*>>> = channelFlow {
        // First check product details for stock availability
        apiServiceManager.getProductDetails(productId).collectLatest { productResult ->
            when (productResult) {
                is ApiResult.SuccessResult -> {
                    val productDetails = productResult.result.result!!.productDetails
                    // A null product or a null or false isOrderable flag counts as out of stock.
                    val isInStock = productDetails?.isOrderable == true

                    // addToCart applies its own cart-not-found recovery, so this path gets it too.
                    if (isInStock) {
                        // Product is in stock, proceed with add to cart
                        addToCart(productId, quantity, cartId).collect { cartResult ->
                            send(cartResult)
                        }
                    } else {
                        // Product is out of stock
                        val outOfStockResponse = MedicineBaseResponse<Any?>(
                            false,
                            null,
                            "OUT_OF_STOCK",
                            null
                        )
                        // Out of stock is reported as a failed result with the "OUT_OF_STOCK"
                        // message, without any cart call.
                        send(ApiResult.FailedResult(outOfStockResponse))
                    }
                }
                else -> {
                    // Failed product lookups are forwarded as they are, and the cart is not
                    // touched.
                    send(productResult)
                }
            }
        }
    }

    /**
     * Check if a product is in stock.
     * This does not add the product to the cart.
     */
    suspend fun checkStock(productId: Int): Flow<ApiResult<MedicineBaseResponse<out ProductDetailsResponse?>>> = channelFlow {
        apiServiceManager.getProductDetails(productId).collectLatest { productResult ->
            when (productResult) {
                is ApiResult.SuccessResult -> {
                    val productDetails = productResult.result.result!!.productDetails

                    // Uses the same orderable rule as addToCartWithStockCheck.
                    val isInStock = productDetails?.isOrderable == true

                    if (isInStock) {
                        // Product is in stock - send success
                        val inStockResponse = MedicineBaseResponse<ProductDetailsResponse?>(
                            true,
                            null,
                            "",
                            null
                        )
                        // The in-stock answer has an empty message and a null payload; product
                        // details are not passed back.
                        send(ApiResult.SuccessResult(inStockResponse))
                    } else {
                        // Product is out of stock
                        val outOfStockResponse = MedicineBaseResponse<ProductDetailsResponse?>(
                            false,
                            null,
                            "OUT_OF_STOCK",
                            null
                        )
                        send(ApiResult.FailedResult(outOfStockResponse))
                    }
                }
                else -> {
                    // Failed product lookups are forwarded unchanged.
                    send(productResult)
                }
            }
        }
    }

    /**
     * Get cart details with automatic retry if the cart is not found.
     * If the request fails with a cart-not-found reason, a new cart is created,
     * its id is stored and the get-cart call is retried once.
     */
    suspend fun getCart(cartId: Int? = null): Flow<ApiResult<MedicineBaseResponse<MedicineCartResult>>> = channelFlow {
        apiServiceManager.getCartDetails(cartId).collectLatest { result ->
            when (result) {
                is ApiResult.FailedResult -> {
                    val reasonCode = result.result.reason?.reasonCode
                    if (reasonCode != null && CommonUtils.isCartNotFoundError(reasonCode)) {
                        // Create new cart and retry getCart once
                        apiServiceManager.createCart().collectLatest { createResult ->
                            if (createResult is ApiResult.SuccessResult) {
                                val newCartId = createResult.result.result!!.cartId
                                // Stored before the retry so that later calls use the new cart.
                                basePreference.morningStarCartId = newCartId
                                val retryResult = apiServiceManager.getCartDetails(basePreference.morningStarCartId)
                                // This is the single retry; its result is forwarded whether it
                                // succeeds or fails.
                                retryResult.collect { finalResult ->
                                    send(finalResult)
                                }
                            } else {
                                // A failed cart creation becomes the final result, with no retry.
                                send(createResult)
                            }
                        }
                    } else {
                        send(result)
                    }
                }
                else -> send(result)
            }
        }
    }

    /**
     * Remove product from cart request
     */
    suspend fun removeCart(productId: Int, quantity: Int, cartId: Int? = null): Flow<ApiResult<out MedicineBaseResponse<*>>> {
        return apiServiceManager.removeProductFromCart(productId, quantity, cartId)
    }
}
