/*
 * Loads the data around a product detail screen by collecting repository flows one after another.
 * Each flow shows progress when it starts and hides it on an exception. Success results go into a
 * LiveData field, error and failed results set that field to null, and idle results call onIdle.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.ProductDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Each collectLatest suspends until its flow completes, so each request starts only after the
 * previous flow ends. An exception handled by catch ends that flow without emitting, and the next
 * request still runs.
 */
suspend fun ProductDetailViewModel.loadRelatedData(product: ProductDetails) {
    // The "P" match ignores case. Only these products load alternate salts and the optional
    // snapshot.
    if (product.productType.equals("P", ignoreCase = true)) {
        val generic = product.generic
        // A null generic or null name gives null, which is not false, so hasGeneric is false. An
        // empty name is also false; only a name such as "abc" passes.
        val hasGeneric = generic?.name?.isEmpty() == false
        
        if (hasGeneric) {
            val altSaltsFlow = productDetailsRepository.getAlternateSalts(
                product,
                0,
                alternateBrandAlgoliaIndex
            )
            altSaltsFlow
                .onStart { showProgress() }
                .catch { hideProgress() }
                .collectLatest { apiResult ->
                    when (apiResult) {
                        is ApiResult.SuccessResult -> alternateSaltLiveData.value = apiResult.result
                        is ApiResult.ErrorResult -> alternateSaltLiveData.value = null
                        is ApiResult.FailedResult -> alternateSaltLiveData.value = null
                        is ApiResult.IdleResult -> onIdle()
                    }
                }
            
            if (isSnapshotEnabled) {
                val snapshotFlow = productDetailsRepository.getProductSnapshot(product.productCode)
                // A successful snapshot is unwrapped one level deeper (result.result) than a
                // successful alternate-salt result.
                snapshotFlow
                    .onStart { showProgress() }
                    .catch { hideProgress() }
                    .collectLatest { apiResult ->
                        when (apiResult) {
                            is ApiResult.SuccessResult -> genericProductsLiveData.value = apiResult.result.result
                            is ApiResult.ErrorResult -> genericProductsLiveData.value = null
                            is ApiResult.FailedResult -> genericProductsLiveData.value = null
                            is ApiResult.IdleResult -> onIdle()
                        }
                    }
            }
        }
    }
    
    // Delivery estimate (separate call)
    val deliveryFlow = productDetailsRepository.getDeliveryEstimate(
        product.productCode, 
        1
    )
    deliveryFlow
        .onStart { showProgress() }
        .catch { hideProgress() }
        .collectLatest { apiResult ->
            when (apiResult) {
                is ApiResult.SuccessResult -> deliveryEstimateLiveData.value = apiResult.result.result
                is ApiResult.ErrorResult -> deliveryEstimateLiveData.value = null
                is ApiResult.FailedResult -> deliveryEstimateLiveData.value = null
                is ApiResult.IdleResult -> onIdle()
            }
        }
    
    // Inside onStart and catch, this is the FlowCollector, so the view model is passed as
    // this@loadRelatedData.
    productDetailsRepository.getProductRelatedDetails(product)
        .onStart { RelatedDataCollectAction(this@loadRelatedData)(this) }
        .catch { RelatedDataErrorAction(this@loadRelatedData)(this, it) }
        .collectLatest { RelatedDataResultHandler(this@loadRelatedData)(it) }
}
