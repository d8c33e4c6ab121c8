package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Failures are left to AlternateCartResultHandler. This catch action does nothing and emits
 * nothing.
 */
internal class AlternateCartErrorHandler :
    suspend (FlowCollector<ApiResult<BaseResponse2<CartSubstitutionResponseModel>>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse2<CartSubstitutionResponseModel>>>, exception: Throwable) {

    }
}
