package app.payment2

import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.mstar.MStarRequests
import app.resources2.CommonUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the request matching apiCallId. An id with no branch makes no call.
 */
class PaymentApiCallJob(private val apiCallId: Int, private val viewModel: PaymentViewModel) {

    suspend fun execute(scope: CoroutineScope) {
        when (apiCallId) {
            // Both ids share one request. The id is passed on so the response can tell them apart.
            // The external-doctor flag is sent as "Y" or "N".
            51005, 51008 -> {
                MStarRequests.getInstance().generateOrderId(
                    viewModel, viewModel.basePreference.mstarBasicHeaderMap, viewModel.paymentSourceId, if (CheckoutStateHolder.isExternalDoctor) "Y" else "N",
                    viewModel.generateOrderIdRequest, !CheckoutStateHolder.isPayAndEditM2Order, viewModel.payAndEditOrderId, apiCallId
                )
            }

            50204 -> {
                // Without the basic header map, no transaction log is sent.
                if (viewModel.basePreference.mstarBasicHeaderMap != null) {
                    PaymentServiceManager.mStarPaymentLog(
                        viewModel, viewModel.basePreference.mstarBasicHeaderMap,
                        viewModel.transactionLog
                    )
                }
            }

            51010 -> {
                // With no fingerprint headers, the order is not completed and no error is raised.
                if (CommonUtils.getFingerPrintHeaderMap(viewModel.context) != null) {
                    PaymentServiceManager.mStarOrderCompleteWithNop(
                        viewModel, CommonUtils.getFingerPrintHeaderMap(
                            viewModel.context
                        ), viewModel.paymentSourceId
                    )
                }
            }

            // Only 212 made outside the payment flow uses the fixed create-order path. Otherwise
            // the URL comes from card config: key 2 for 212, key 4 for 213.
            212, 213 -> {
                PaymentServiceManager.callJusPayApiForOrderDetails(
                    viewModel, viewModel.basePreference.mstarBasicHeaderMap, viewModel.getListItemAt(
                        apiCallId
                    ), if (212 == apiCallId && !viewModel.isFromPayment) "/api/v1/juspay/cdordercreate" else PaymentUtils.getCardConfigValue(
                        if (apiCallId == 212) 2 else 4,
                        viewModel.basePreference.paymentDetail
                    ), apiCallId
                )
            }

            50203 -> {
                // The two flags are always opposite, e.g. an external doctor sends "Y","N". The
                // checksum goes only to paytm and the id only to paypal, matched ignoring case.
                // Other gateways get empty strings.
                if (CommonUtils.getFingerPrintHeaderMap(viewModel.context) != null) {
                    PaymentServiceManager.completeOrderDetails(
                        viewModel,
                        CommonUtils.getFingerPrintHeaderMap(viewModel.context),
                        viewModel.resolvedOrderId,
                        viewModel.callback.orderId4,
                        if (CheckoutStateHolder.isExternalDoctor) "Y" else "N",
                        if (CheckoutStateHolder.isExternalDoctor) "N" else "Y",
                        viewModel.orderIdentifier,
                        if ("paytm".equals(
                                viewModel.callback.orderId4,
                                ignoreCase = true
                            )
                        ) viewModel.payTmCheckSum else "",
                        if ("paypal".equals(
                                viewModel.callback.orderId4,
                                ignoreCase = true
                            )
                        ) viewModel.payPalId else ""
                    )
                }
            }

            51000 -> {
                if (CommonUtils.getFingerPrintHeaderMap(viewModel.context) != null) {
                    MStarRequests.getInstance().completeCodOrder(
                        viewModel,
                        CommonUtils.getFingerPrintHeaderMap(viewModel.context),
                        viewModel.paymentSourceId
                    )
                }
            }

            221 -> PaymentServiceManager.sendPayTmOtp(
                viewModel,
                viewModel.paymentState
            )

            // A missing link token is sent as an empty string, not null.
            223 -> PaymentServiceManager.validatePayTmToken(
                viewModel,
                viewModel.paymentGatewaySubCategory?.linkToken ?: ""
            )

            224 -> PaymentServiceManager.payTmBalanceChecksum(
                viewModel,
                viewModel.basePreference.mstarBasicHeaderMap,
                viewModel.paymentGatewaySubCategory?.linkToken ?: "",
                viewModel.grandTotal.toString()
            )

            225 -> PaymentServiceManager.payTmWithdrawDetails(
                viewModel,
                viewModel.paymentPreferences
            )

            // Inside the payment flow, the order id and amount go as empty strings. Outside it,
            // the amount is grandTotal in text form.
            229 -> PaymentServiceManager.payTmWithdrawFromWallet(
                viewModel, viewModel.basePreference.mstarBasicHeaderMap, viewModel.getParamsMap(),
                !viewModel.isFromPayment,
                if (viewModel.isFromPayment) "" else viewModel.currentOrderId ?: "", if (viewModel.isFromPayment) "" else "" + viewModel.grandTotal
            )

            218 -> PaymentServiceManager.getPayPalToken(
                viewModel,
                viewModel.sessionKey,
                PaymentUtils.getPayPalConfigValue(
                    "PAY_PAL_AUTH_URL",
                    viewModel.basePreference
                )
            )

            // The access token is sent with the "Bearer " prefix.
            219 -> PaymentServiceManager.initPayPalPayment(
                viewModel, "Bearer " + viewModel.payPalAccessToken,
                viewModel.paymentCallbackInfo, PaymentUtils.getPayPalConfigValue(
                    "PAY_PAL_PAYMENT_URL",
                    viewModel.basePreference
                )
            )

            220 -> PaymentServiceManager.payPalPaymentExecute(
                viewModel,
                "Bearer " + viewModel.payPalAccessToken, viewModel.sessionToken,
                viewModel.getPaymentCallbackFor(viewModel.payPalPayerId)
            )

            50202 -> MStarRequests.getInstance()
                .checkCodEligibility(viewModel, viewModel.basePreference.mstarBasicHeaderMap)

            50021 -> {
                MStarRequests.getInstance().getProductDetailsForIdList(
                    viewModel, viewModel.productIdList ?: "",
                    apiCallId
                )
            }

            // The delivery interval is sent as a string.
            80004 -> MStarRequests.getInstance().createSubscription(
                viewModel, viewModel.basePreference.mstarBasicHeaderMap, viewModel.currentOrderId,
                "" + viewModel.basePreference.subDeliveryInterval, "refill_flow",
                SubscriptionState.getInstance().noOfIssueInterval
            )
        }
    }
}
