/*
 * Error step for the alternate-cart request, with an empty body. Invoking it with the collector
 * and exception emits nothing, logs nothing and leaves progress state untouched.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class AlternateCartErrorHandler :
    suspend (FlowCollector<ApiResult<MedicineBaseResponse<CartSubstitutionResponseModel>>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<CartSubstitutionResponseModel>>>, exception: Throwable) {

    }
}
