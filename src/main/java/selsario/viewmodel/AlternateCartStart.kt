/*
 * Start step for the alternate-cart request, with an empty body. Unlike the address, detach and
 * revert start steps, it shows no progress and emits nothing into the collector.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class AlternateCartStart :
    suspend (FlowCollector<ApiResult<MedicineBaseResponse<CartSubstitutionResponseModel>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<CartSubstitutionResponseModel>>>) {

    }
}
