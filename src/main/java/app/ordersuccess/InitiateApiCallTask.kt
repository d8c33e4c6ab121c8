/*
 * Starts one network request picked by an integer request code, building every argument from the
 * given view model and from shared singletons. Each branch passes the view model as the first
 * argument to a service object: PaymentServiceManager, MStarRequests or ConsultationApiService.
 * Codes that no branch lists do nothing, because the when has no else branch. The function returns
 * nothing.
 */
package app.ordersuccess

import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.consult.ConsultationApiService
import app.mstar.MStarRequests
import app.payment2.PaymentServiceManager

internal suspend fun InitiateApiCallTask(
    viewModel: JioPaymentViewModel,
    requestCode: Int,
) {
    // Only the 250 branch assigns this path.
    var jpgUrl = ""
    when (requestCode) {
        240 -> {
            val header = viewModel.basePreference.morningStarHeaderMap
            val cartId = viewModel.getCartId()
            // In the diagnostic flow, the payment id that OrderIdCreationCollector stored is sent
            // in place of the order id. A null payment id is sent as an empty string.
            PaymentServiceManager.createJPGRequest(
                viewModel,
                header,
                cartId,
                viewModel.getOrderType(),
                if (viewModel.isDiagnosticFlow()) viewModel.mDiagnosticPaymentId.orEmpty() else viewModel.getOrderId(),
                viewModel.getGrandTotal().toString()
            )
        }

        250 -> {
            val header = viewModel.getOrderHeaderMap()
            val jpgRequest = viewModel.getJpgRequest()
            // The medicine flow is checked first, so it takes this path even if another flow check
            // would also be true. The diagnostic, consultation and in-clinic flows share the
            // status path.
            if (viewModel.isMedicineFlow()) {
                jpgUrl = "api/v1/jiopay/completeorder"
            } else if (viewModel.isDiagnosticFlow() || viewModel.isConsultationFlow() || viewModel.isInClinicFlow()) {
                jpgUrl = "api/v1/jiopay/transactionstatus"
            }
            PaymentServiceManager.jpgCompleteOrderAndTransactionStatus(viewModel, header, jpgRequest, jpgUrl)
        }

        251, 50005 -> {
            // One call serves both codes. Code 251 sends the cart details id, which is null when
            // mCartDetails is null, and code 50005 sends the payment gateway id. The request code
            // itself is passed on as well.
            MStarRequests.getInstance()
                .fetchCartDetails(
                    viewModel,
                    viewModel.basePreference.morningStarHeaderMap,
                    if (requestCode == 251) viewModel.mCartDetails?.getId() else viewModel.getPaymentGatewayId(),
                    requestCode)
        }

        50204 -> {
            // If the header map is null, no log request is made at all.
            if (viewModel.basePreference.morningStarHeaderMap != null) {
                PaymentServiceManager.mStarPaymentLog(
                    viewModel,
                    viewModel.basePreference.morningStarHeaderMap,
                    viewModel.buildPaymentRequest()
                )
            }
        }

        51005 -> {
            // The external-doctor check is sent as "Y" or "N". The boolean argument is true unless
            // the order is a pay-and-edit M2 order.
            MStarRequests.getInstance()
                .generateOrderId(
                    viewModel, viewModel.basePreference.morningStarHeaderMap, viewModel.getPaymentGatewayId(),
                    if (CheckoutStateHolder.isExternalDoctor()) "Y" else "N", viewModel.buildGenerateOrderIdRequest(),
                    if (CheckoutStateHolder.isPayAndEditM2Order()) false else true, viewModel.getPhoneNumber(), requestCode)
        }

        80004 -> {
            // The delivery interval is sent as text, along with the fixed "refill_flow" tag and
            // the issue interval count from the shared SubscriptionState instance.
            MStarRequests.getInstance()
                .createSubscription(
                    viewModel, viewModel.basePreference.morningStarHeaderMap, viewModel.getOrderId(),
                    viewModel.basePreference.subDeliveryInterval.toString(), "refill_flow",
                    SubscriptionState.getInstance().noOfIssueInterval)
        }

        318 -> {
            ConsultationApiService.createPayment(viewModel, viewModel.buildAnalyticsOrder(), viewModel.basePreference)
        }

        319 -> {
            ConsultationApiService
                .updateConsultation(
                    viewModel,
                    viewModel.buildPaymentEvent(),
                    viewModel.basePreference,
                    "payment")
        }

        3016 -> {
            ConsultationApiService.inClinicConsultationUpdate(
                viewModel,
                viewModel.buildConsultationPaymentRequest(),
                viewModel.basePreference
            )
        }

        3017 -> {
            ConsultationApiService
                .consultationOrderIdCreate(viewModel, viewModel.buildConsultationRequest(), viewModel.basePreference)
        }

        50021 -> {
            // A null product id list is sent as an empty list.
            MStarRequests.getInstance()
                .getProductDetailsForIdList(viewModel, viewModel.mProductIdList.orEmpty(), requestCode)
        }
    }
}
