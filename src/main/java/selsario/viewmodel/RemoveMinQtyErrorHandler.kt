/*
 * Error step for the remove-min-qty request, whose result is a map of string keys to added-product
 * results. On any thrown exception it hides the view model's progress indicator and emits nothing
 * into the collector.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MStarAddedProductsResult
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveMinQtyErrorHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>>,
        exception: Throwable
    ) {
        viewModel.hideProgress()
    }
}
