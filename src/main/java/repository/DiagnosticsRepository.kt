package repository

import api.model.LoganSession
import app.booking.model.OrderListRequest
import app.cart3.DiagnosticsHelper
import app.diagnostics.DiagnosticsApiServiceManager
import app.order.ApplyCouponRequest
import app.order.OrderReviewRequest

/**
 * The diagnostics order calls of the order, order-history, track-order and order-review screens,
 * served by the shared DiagnosticsApiServiceManager. Calls that take a header map get the signed-in
 * user's auth headers, limited to the names the diagnostics API accepts.
 */
class DiagnosticsRepository(
    private val serviceManager: DiagnosticsApiServiceManager,
    private val commonUtil: DiagnosticsHelper
) {

    private fun authHeaders(): Map<String, String> =
        commonUtil.authHeaders.filter { it.key in commonUtil.authHeaderNames }.toMap()

    suspend fun diagnosticsLogin() = serviceManager.diagnosticsLogin()

    suspend fun getEHRMembersList(request: LoganSession) = serviceManager.getEHRFamilyRelations(request)

    suspend fun getOrderHistory(request: OrderListRequest, requestCode: Int) =
        serviceManager.getOrderHistoryHeader(authHeaders(), request, requestCode)

    suspend fun getOrderDetail(request: OrderListRequest, requestCode: Int) =
        serviceManager.getOrderHistory(authHeaders(), request, requestCode)

    suspend fun fetchOrderDetails(request: OrderListRequest, requestCode: Int) =
        serviceManager.getTrackOrderDetails(authHeaders(), request, requestCode)

    suspend fun addToCart(itemIds: Any?, labId: Int) = serviceManager.fetchByIdAndCount(itemIds, labId)

    suspend fun cancelOrder(orderId: String, requestCode: Int) =
        serviceManager.cancelOrder(authHeaders(), orderId, requestCode)

    suspend fun getCouponList() = serviceManager.getDiagnosticsCoupons()

    suspend fun applyCoupon(request: ApplyCouponRequest) = serviceManager.applyCoupon(request)

    suspend fun postOrderReview(request: OrderReviewRequest) = serviceManager.postOrderReview(request)
}
