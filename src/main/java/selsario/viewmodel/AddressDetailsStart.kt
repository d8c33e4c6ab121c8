/*
 * Start step for the address-details request. When invoked with the flow's collector, it calls
 * showProgress on the view model and emits nothing; AddressDetailsErrorHandler calls hideProgress
 * if the request throws.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MstarAddressResult
import kotlinx.coroutines.flow.FlowCollector

internal class AddressDetailsStart(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<MstarAddressResult>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<MstarAddressResult>>>) {
        viewModel.showProgress()
    }
}
