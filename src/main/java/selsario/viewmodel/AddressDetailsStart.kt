package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import com.obretia.netmeds.base.model.MstarAddressResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for fetching address details.
 */
internal class AddressDetailsStart(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<BaseResponse2<MstarAddressResult>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse2<MstarAddressResult>>>) {
        // Pairs with onRequestFinished in AddressDetailsErrorHandler.
        viewModel.showProgress()
    }
}
