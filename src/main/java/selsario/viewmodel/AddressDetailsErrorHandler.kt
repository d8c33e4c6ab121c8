/*
 * Error step for the address-details request. On any thrown exception it calls hideProgress on the
 * view model, matching the showProgress call in AddressDetailsStart, and emits nothing into the
 * collector.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MstarAddressResult
import kotlinx.coroutines.flow.FlowCollector

internal class AddressDetailsErrorHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<MstarAddressResult>>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<MstarAddressResult>>>, exception: Throwable) {
        viewModel.hideProgress()
    }
}
