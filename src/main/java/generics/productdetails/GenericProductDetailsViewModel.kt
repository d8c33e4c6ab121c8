/*
 * Loads generic-medicine data for one product code and turns it into display strings for a product
 * details screen. loadGenerics stores the code and collects the service manager's flow in
 * viewModelScope. Only a success result with a non-null main drug writes genericsLiveData and
 * caches that drug as productDetails. Every other outcome goes to showError or onIdle. The getters
 * read those two fields, so they return empty strings or false until a load succeeds, and refresh
 * repeats the last request.
 */
package generics.productdetails

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MedicineServiceManager
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.commerce.dto.ProductDetails
import app.common.CommonUtils
import app.coupon.model.GenericMedicinesResult
import app.res.StringIds
import app.resources2.CommonUtils as PriceUtils
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class GenericProductDetailsViewModel(
    val apiServiceManager: MedicineServiceManager,
    private val commonUtils: CommonUtils
) : BaseViewModel() {

    /**
     * Defaults to 0, so calling refresh before any loadGenerics requests code 0.
     */
    private var productCode: Int = 0
    private val genericsLiveData = MutableLiveData<GenericMedicinesResult>()
    private var productDetails: ProductDetails? = null
    override fun refresh() {
        loadGenerics(productCode)
    }

    fun getPrice(): String {
        return if (productDetails != null) PriceUtils.formatRupeesDecimal(productDetails?.sellingPrice) else ""
    }

    fun getTitle(): String {
        return productDetails?.genericDosage ?: ""
    }

    fun getDescription(): String {
        // A null productDetails also counts as empty here, so the result is "".
        return if (productDetails?.packLabel.isNullOrEmpty()) {
            ""
        } else {
            productDetails?.packLabel ?: ""
        }
    }

    fun getSku(): String {
        return productDetails?.displayName ?: ""
    }

    fun getGenericName(): String {
        return genericsLiveData.value?.genericDiscount?.content ?: ""
    }

    fun getGenericStrength(): String {
        return genericsLiveData.value?.genericDiscount?.tooltip ?: ""
    }

    fun loadGenerics(productCode: Int) {
        // Stored before launching, so refresh retries the same code even when this request fails.
        this.productCode = productCode
        viewModelScope.launch {
            apiServiceManager.getGenericMedicines(productCode)
                .onStart { showLoading() }
                .catch {
                    hideLoading()
                    showError()
                }
                .collect {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            val result = it.result
                            // Both levels are checked because the success wrapper can carry a null
                            // payload or a payload with no main drug. Neither field is cleared on
                            // failure, so the getters keep returning the last successful data.
                            if (result.result != null && result.result?.mainDrug != null) {
                                genericsLiveData.value = result.result
                                productDetails = result.result?.mainDrug
                            } else {
                                showError()
                            }
                        }
                        is ApiResult.ErrorResult -> {
                            showError()
                        }
                        is ApiResult.FailedResult -> {
                            showError()
                        }
                        is ApiResult.IdleResult -> {
                            onIdle()
                        }
                    }
                }
        }
    }

    fun getGenericsLiveDataValue(): MutableLiveData<GenericMedicinesResult> {
        return genericsLiveData
    }

    fun hasDiscountedPrice(): Boolean =
        productDetails?.let {
            val discountedPrice = it.mrp
            // Tests mrp, not sellingPrice: an mrp of 0 or null gives false, and 12.50 gives true.
            discountedPrice != null && discountedPrice > BigDecimal.ZERO
        } ?: false

    fun getIsAvailable(): Boolean {
        // A null productDetails or null flag gives false, and only an explicit true returns true.
        return (productDetails?.isRxRequired == true)
    }

    fun getManufacturerText(): String {
        return when {
            // Prefers the nested manufacturer name. If that is missing and manufacturerName is
            // "X", the result is "Mfr: X", and if both are missing it is "".
            productDetails?.manufacturer?.name.isNullOrEmpty() -> {
                if (TextUtils.isEmpty(productDetails?.manufacturerName)) {
                    ""
                } else {
                    "Mfr: ${productDetails?.manufacturerName}"
                }
            }

            else -> "Mfr: ${productDetails?.manufacturer?.name}"
        }
    }

    fun getPackSize(): String {
        return productDetails?.perTabletCost ?: ""
    }

    fun getSavingsText(): String {
        var youCanSave = commonUtils.getStringResource(StringIds.string_save_up_to)
        val saveUpTo: String = genericsLiveData.value?.saveUpTo ?: ""
        // When saveUpTo is absent, the text ends with a trailing space.
        youCanSave = "$youCanSave $saveUpTo"
        return youCanSave
    }

    fun getDiscountedPriceText(): String {
        // The null check is already covered by hasDiscountedPrice, so the mrp formatted here is
        // always positive.
        return if (productDetails != null && hasDiscountedPrice()) {
            PriceUtils.formatRupeesDecimal(productDetails?.mrp)
        } else {
            ""
        }
    }
}
