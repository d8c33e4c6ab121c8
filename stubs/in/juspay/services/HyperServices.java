// Stand-in for Juspay HyperServices (in.juspay:hypersdk, not served by any registry here). There
// is no payment gateway here: initiate succeeds locally, an eligibility check answers that no app
// (CRED) is eligible, and every other process request is answered
// with a "process_result" event that says the payment was not made (error true, status
// "failed"), carrying back the request's requestId, service, action and orderId (and a wallet
// request's wallet). Only a test's own call to setPaidForTesting(true) makes it answer paid (error
// false, status "charged"; a linked wallet's token). The kind of the last transaction asked for
// is what the gateway's server side (stubs/server/Payment) reports as the payment method.
// Events reach the callback on the main thread, as the SDK delivers them.
package in.juspay.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.core.JuspayWebViewConfigurationCallback;
import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {

    private static volatile boolean paidForTesting;
    private static volatile String lastTransaction = "";

    private final FragmentActivity activity;
    private final ViewGroup container;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HyperPaymentsCallbackAdapter callback;
    private JuspayWebViewConfigurationCallback webViewConfigurationCallback;
    private boolean initialised;

    public HyperServices(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /** Test hook: true makes later process calls answer paid. No app code calls it. */
    public static void setPaidForTesting(boolean paid) {
        paidForTesting = paid;
    }

    /** Whether a test set the gateway to paid: the gateway's server side (stubs/server/Payment) answers the same. */
    public static boolean isPaidForTesting() {
        return paidForTesting;
    }

    /** Prefetching downloads the SDK's assets; there is nothing to download here. */
    public static void preFetch(Context context, JSONObject payload) {
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        this.initialised = true;
        send(result("initiate_result", payload, false, "success", null));
    }

    public boolean isInitialised() {
        return initialised;
    }

    /** The kind of the last transaction asked for (upiTxn, nbTxn, cardTxn, walletTxn: UPI, NB, CARD, WALLET), as the gateway's server side reports it. */
    public static String lastPaymentMethodType() {
        String action = lastTransaction;
        return action.isEmpty() ? "" : action.substring(0, action.length() - 3).toUpperCase();
    }

    public void process(JSONObject payload) {
        if (!initialised) {
            return;
        }
        JSONObject request = payload == null ? null : payload.optJSONObject("payload");
        String action = request == null ? "" : request.optString("action", "");
        if ("eligibility".equals(action)) {
            // An eligibility check is no payment: it answers, and no app here (CRED) is eligible.
            send(result("process_result", payload, false, "success", null));
            return;
        }
        if (action.endsWith("Txn")) {
            lastTransaction = action;
        }
        boolean paid = paidForTesting;
        send(result("process_result", payload, !paid, paid ? "charged" : "failed",
                paid ? null : "Payment was not completed"));
    }

    public void setWebViewConfigurationCallback(JuspayWebViewConfigurationCallback callback) {
        this.webViewConfigurationCallback = callback;
    }

    /** The stand-in shows no screen of its own, so a back press is never taken. */
    public boolean onBackPressed() {
        return false;
    }

    private static JSONObject result(String event, JSONObject request, boolean error, String status,
                                     String errorMessage) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject requestPayload = request == null ? null : request.optJSONObject("payload");
            JSONObject payload = new JSONObject();
            if (requestPayload != null) {
                payload.put("action", requestPayload.optString("action", ""));
                if (requestPayload.has("orderId")) {
                    payload.put("orderId", requestPayload.optString("orderId"));
                }
                // A wallet request is answered for its wallet; a paid link hands back the wallet's
                // direct-debit token, which the wallet transaction that follows carries.
                if (requestPayload.has("walletName")) {
                    payload.put("wallet", requestPayload.optString("walletName"));
                    payload.put("id", "wallet-" + requestPayload.optString("walletName").toLowerCase());
                    if (!error && "linkWallet".equals(requestPayload.optString("action"))) {
                        payload.put("token", "token-" + requestPayload.optString("walletName").toLowerCase());
                    }
                }
            }
            payload.put("status", status);
            answer.put("event", event);
            answer.put("requestId", request == null ? "" : request.optString("requestId", ""));
            answer.put("service", request == null ? "" : request.optString("service", ""));
            answer.put("error", error);
            if (errorMessage != null) {
                answer.put("errorMessage", errorMessage);
                answer.put("errorCode", "JP_PAYMENT_NOT_COMPLETED");
            }
            answer.put("payload", payload);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    private void send(final JSONObject event) {
        final HyperPaymentsCallbackAdapter target = callback;
        if (target == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onEvent(event, new JuspayResponseHandler() {
                    @Override
                    public void onResponse(String response) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            }
        });
    }
}
