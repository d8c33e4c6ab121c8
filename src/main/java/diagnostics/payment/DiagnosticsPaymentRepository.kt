/*
 * Hands diagnostics order and payment requests to two injected service managers and returns their
 * results as flows of ApiResult. Order creation, confirmation, payment lists and order-id creation
 * go to the diagnostics manager, while the pin-code gateway lookup goes to the base manager. Three
 * methods return the manager's flow directly, and two wrap it in a new flow that re-emits each
 * item.
 */
package diagnostics.payment

import app.booking.model.BookingConfirmation
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.OrderIdResponse
import app.commerce.dto.ApiResult
import app.commerce.dto.JpgRequest
import app.diagnostics.DiagnosticsApiServiceManager
import app.network.BaseApiServiceManager
import app.order.DiagnosticPaymentListRequest
import app.order.DiagnosticsJPGCreateOrderRequest
import app.order.DiagnosticsOrderConfirmationRequest
import app.order.DiagnosticsOrderIdCreateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiagnosticsPaymentRepository constructor(
    private val diagnosticsApiServiceManager: DiagnosticsApiServiceManager,
    private val baseApiServiceManager: BaseApiServiceManager
) {

    suspend fun fetchDiagnosticsSlots(
        request: DiagnosticsJPGCreateOrderRequest,
        mode: Int
    ): Flow<ApiResult<DiagnosticsBaseResponse<JpgRequest>>> {
        // Calls the JPG create-order endpoint with the given mode, and the manager is invoked as
        // soon as this method runs.
        return diagnosticsApiServiceManager.diagnosticsJPGCreateOrder(request, mode)
    }


    suspend fun fetchPaymentOptions(
        map: Map<String, String>,
        request: DiagnosticsOrderConfirmationRequest,
        mode: Int
    ): Flow<ApiResult<DiagnosticsBaseResponse<BookingConfirmation>>> {
        return diagnosticsApiServiceManager.orderConfirmation(map, request, mode)
    }

    suspend fun paymentList(
        map: Map<String, String>,
        request: DiagnosticPaymentListRequest
    ): Flow<ApiResult<*>> = flow {
        // The manager is called only when the returned flow is collected, and each result is
        // re-emitted typed as ApiResult<*>.
        diagnosticsApiServiceManager.paymentList(map, request).collect {
            emit(it)
        }
    }

    suspend fun fetchPaymentDetails(
        map: Map<String, String>,
        request: DiagnosticsOrderIdCreateRequest
    ): Flow<ApiResult<DiagnosticsBaseResponse<OrderIdResponse>>> {
        return diagnosticsApiServiceManager.createOrderId(map, request)
    }

    suspend fun pinCodeBasedPaymentGatewaySelection(map: Map<String, String>): Flow<ApiResult<Int>> = flow {
        baseApiServiceManager.pinCodeBasedPaymentGatewaySelection(map).collect {
            emit(it)
        }
    }
}
