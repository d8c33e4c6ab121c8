/*
 * Sends one payment-related request, chosen by a numeric call id, through MStarRequests or
 * PaymentServiceManager. Every argument comes from the shared PaymentViewModel, which is also
 * passed as the first argument to each request. The fields are read when execute runs, so any
 * token, order id, total or header map a branch uses has to be populated before that. An id not
 * listed in the when does nothing. Several branches first check for headers and silently skip the
 * request if they are null.
 */
package app.payment2

import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.mstar.MStarRequests
import app.resources2.CommonUtils
import kotlinx.coroutines.CoroutineScope

class PaymentApiCallJob(private val apiCallId: Int, private val viewModel: PaymentViewModel) {

    suspend fun execute(scope: CoroutineScope) {
        when (apiCallId) {
            // Both ids share the order-id request, and the id itself is forwarded as the last
            // argument. The external-doctor check becomes "Y" or "N". The flag after the request
            // body is true unless this is a pay-and-edit order.
            51005, 51008 -> {
                MStarRequests.getInstance().generateOrderId(
                    viewModel, viewModel.mBasePreference.morningStarHeaderMap, viewModel.paymentSourceId, if (CheckoutStateHolder.isExternalDoctor()) "Y" else "N",
                    viewModel.createGenerateOrderIdRequest(), !CheckoutStateHolder.isPayAndEditM2Order(), viewModel.walletToken, apiCallId
                )
            }

            50204 -> {
                // The transaction log is posted only when the header map exists; otherwise this id
                // does nothing.
                if (viewModel.mBasePreference.morningStarHeaderMap != null) {
                    PaymentServiceManager.mStarPaymentLog(
                        viewModel, viewModel.mBasePreference.morningStarHeaderMap,
                        viewModel.createTransactionLog()
                    )
                }
            }

            51010 -> {
                // The headers are fetched once for the null check and fetched again to build the
                // argument.
                if (CommonUtils.getRequestHeaders(viewModel.mContext) != null) {
                    PaymentServiceManager.mStarOrderCompleteWithNOP(
                        viewModel, CommonUtils.getRequestHeaders(
                            viewModel.mContext
                        ), viewModel.paymentSourceId
                    )
                }
            }

            // The path is chosen by id and flow. For example, 212 outside the payment flow
            // (mIsFromPayment false) uses the fixed cdordercreate path, 212 inside the payment
            // flow reads card config entry 2, and 213 always reads entry 4 from paymentDetail.
            212, 213 -> {
                PaymentServiceManager.callJusPayAPIForOrderDetails(
                    viewModel, viewModel.mBasePreference.morningStarHeaderMap, viewModel.buildPaymentRequest(
                        apiCallId
                    ), if (212 == apiCallId && !viewModel.mIsFromPayment) "/api/v1/juspay/cdordercreate" else PaymentUtils.getCardConfigValue(
                        if (apiCallId == 212) 2 else 4,
                        viewModel.mBasePreference.paymentDetail
                    ), apiCallId
                )
            }

            // The two doctor flags are always opposites: an external doctor sends "Y","N", and any
            // other case sends "N","Y". orderId4 is compared case-insensitively, so only the
            // matching gateway's value goes out. For example, "PayTM" sends the checksum (empty if
            // null) and an empty PayPal id.
            50203 -> {
                if (CommonUtils.getRequestHeaders(viewModel.mContext) != null) {
                    PaymentServiceManager.completeOrderDetails(
                        viewModel,
                        CommonUtils.getRequestHeaders(viewModel.mContext),
                        viewModel.resolveOrderId(),
                        viewModel.callback.orderId4,
                        if (CheckoutStateHolder.isExternalDoctor()) "Y" else "N",
                        if (CheckoutStateHolder.isExternalDoctor()) "N" else "Y",
                        viewModel.orderTypeCode,
                        if ("paytm".equals(
                                viewModel.callback.orderId4,
                                ignoreCase = true
                            )
                        ) viewModel.mPayTmCheckSum.orEmpty() else "",
                        if ("paypal".equals(
                                viewModel.callback.orderId4,
                                ignoreCase = true
                            )
                        ) viewModel.mPayPalId else ""
                    )
                }
            }

            51000 -> {
                // Cash-on-delivery completion is skipped when no request headers are available.
                if (CommonUtils.getRequestHeaders(viewModel.mContext) != null) {
                    MStarRequests.getInstance().completeCodOrder(
                        viewModel,
                        CommonUtils.getRequestHeaders(viewModel.mContext),
                        viewModel.paymentSourceId
                    )
                }
            }

            221 -> PaymentServiceManager.sentPayTmOtp(
                viewModel,
                viewModel.buildOtpRequest()
            )

            // With no sub-category, an empty link token is sent; 224 does the same and also sends
            // grandTotal as text.
            223 -> PaymentServiceManager.validatePayTmToken(
                viewModel,
                viewModel.paymentGatewaySubCategory?.linkToken ?: ""
            )

            224 -> PaymentServiceManager.payTmBalanceChecksum(
                viewModel,
                viewModel.mBasePreference.morningStarHeaderMap,
                viewModel.paymentGatewaySubCategory?.linkToken ?: "",
                viewModel.grandTotal.toString()
            )

            225 -> PaymentServiceManager.payTmWithdrawDetails(
                viewModel,
                viewModel.buildPaytmRequest()
            )

            // Outside the payment flow the flag is true and the current order id (empty if null)
            // and grand total go out. Inside it the flag is false and both strings are empty.
            229 -> PaymentServiceManager.payTmWithdrawFromWallet(
                viewModel, viewModel.mBasePreference.morningStarHeaderMap, viewModel.buildPaytmParams(),
                !viewModel.mIsFromPayment,
                if (viewModel.mIsFromPayment) "" else viewModel.getCurrentOrderId() ?: "", if (viewModel.mIsFromPayment) "" else "" + viewModel.grandTotal
            )

            218 -> PaymentServiceManager.getPayPalToken(
                viewModel,
                viewModel.buildPayPalAuthHeader(),
                PaymentUtils.getPayPalConfigValue(
                    "PAY_PAL_AUTH_URL",
                    viewModel.mBasePreference
                )
            )

            // The access token is read from mPayPalAccessToken and prefixed with "Bearer ", so it
            // must already hold the token from 218 when 219 or 220 runs.
            219 -> PaymentServiceManager.initPayPalPayment(
                viewModel, "Bearer " + viewModel.mPayPalAccessToken,
                viewModel.buildPaymentRequest(), PaymentUtils.getPayPalConfigValue(
                    "PAY_PAL_PAYMENT_URL",
                    viewModel.mBasePreference
                )
            )

            // Execution also sends a transaction-log request built from the payer id, or from an
            // empty string when that id is null.
            220 -> PaymentServiceManager.payPalPaymentExecute(
                viewModel,
                "Bearer " + viewModel.mPayPalAccessToken, viewModel.getPayPalExecutePayload(),
                viewModel.buildTransactionLogRequest(viewModel.mPaypalPayerId.orEmpty())
            )

            50202 -> MStarRequests.getInstance()
                .checkCodEligibility(viewModel, viewModel.mBasePreference.morningStarHeaderMap)

            // A null product id list is sent as an empty string, and the call id is forwarded.
            50021 -> {
                MStarRequests.getInstance().getProductDetailsForIdList(
                    viewModel, viewModel.mProductIdList ?: "",
                    apiCallId
                )
            }

            // The subscription uses the current order id, the delivery interval converted to text,
            // the fixed "refill_flow" tag and the issue interval from the SubscriptionState
            // singleton.
            80004 -> MStarRequests.getInstance().createSubscription(
                viewModel, viewModel.mBasePreference.morningStarHeaderMap, viewModel.getCurrentOrderId(),
                "" + viewModel.mBasePreference.subDeliveryInterval, "refill_flow",
                SubscriptionState.getInstance().noOfIssueInterval
            )
        }
    }
}
