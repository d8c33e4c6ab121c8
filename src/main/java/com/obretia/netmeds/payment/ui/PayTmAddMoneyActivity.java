/*
 * Runs a wallet add-money payment and returns its outcome to the caller through setResult. Order
 * details come from a JSON extra; initViewModel hands them, the cart ID and the binding to the
 * view model and starts the payment during onCreate. The view model then calls back through
 * PaymentListener for progress, messages, the wallet image, the checksum and completion.
 * Completion returns RESULT_OK with status, request, response and checksum. Back returns
 * RESULT_CANCELED, using "Cancelled By User" for an empty request or response.
 */
package com.obretia.netmeds.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.binding.WalletBindingBase;
import app.config.AppConfig;
import app.payment2.Layouts;
import app.ordersuccess.WalletViewModel;
import payment2.OrderPaymentDetails;

import java.util.HashMap;
import java.util.Map;

public final class PayTmAddMoneyActivity extends BaseViewModelActivity<WalletViewModel> implements WalletViewModel.PaymentListener {

    private WalletBindingBase mBinding;
    private WalletViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, Layouts.activity_paytm_add_money);
        setupToolbar(mBinding.toolbar);
        if (getSupportActionBar() !=  null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // initViewModel starts the payment right away, so mBinding must already be assigned above.
        mBinding.setViewModel(initViewModel());
    }

    protected WalletViewModel initViewModel() {
        mViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        setupRetryButtons(mViewModel);
        initiatePayment();
        return mViewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super runs first and its return value is ignored. The home item triggers the cancel flow
        // and returns true; every other item returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // An empty or null stored request is reported as "Cancelled By User". A non-empty one is
        // returned unchanged.
        intent.putExtra("PAYMENT_REQUEST", TextUtils.isEmpty(mViewModel.getPaymentRequest()) ? "Cancelled By User" : mViewModel.getPaymentRequest());
        intent.putExtra("PAYMENT_RESPONSE", TextUtils.isEmpty(mViewModel.getPaymentResponse()) ? "Cancelled By User" : mViewModel.getPaymentResponse());
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onRequestFinished() {
        showProgress(PayTmAddMoneyActivity.this);
    }

    @Override
    public void onRequestStarted() {
        dismissProgress();
    }

    @Override
    public void showMessage(final String message) {
        SnackbarHelper.show(mBinding.parentLayout, this, TextUtils.isEmpty(message) ? "" : message);
    }

    @Override
    public void onIntentIdLoaded(String imagePath) {
        Glide.with(this).load(imagePath).into(mBinding.walletImage);
    }

    @Override
    public void onRequestSuccess(String checkSum) {
        try {
            Map<String, String> params = new HashMap<>();
            AppConfig appConfig = AppConfig.getInstance();
            // The callback is a config value followed by ?ORDER_ID= and the order ID, so base X
            // and order A1 give X?ORDER_ID=A1.
            params.put("CALLBACK_URL", mViewModel.getConfigValue(7) + "?ORDER_ID=" + buildPaymentParams().getOrderId());
            params.put("CHANNEL_ID", mViewModel.getConfigValue(4));
            params.put("CHECKSUMHASH", TextUtils.isEmpty(checkSum) ? "" : checkSum);
            String paymentUserId = buildPaymentParams().getPaymentUserId();
            params.put("CUST_ID", paymentUserId == null ? "" : paymentUserId);
            params.put("INDUSTRY_TYPE_ID", mViewModel.getConfigValue(5));
            params.put("MID", mViewModel.getConfigValue(3));
            String orderId = buildPaymentParams().getOrderId();
            params.put("ORDER_ID", orderId == null ? "" : orderId);
            // The amount prefers the wallet title text; the parsed transaction amount is used only
            // when that text is null.
            params.put("TXN_AMOUNT", mBinding.walletTitle.getText() != null ? mBinding.walletTitle.getText().toString() : String.valueOf(buildPaymentParams().getTransactionAmt()));
            params.put("WEBSITE", mViewModel.getConfigValue(6));
            params.put("REQUEST_TYPE", appConfig.getProperty("Paytm_Link_Addmoney_Requesttype"));
            String paytmUserToken = buildPaymentParams().getPaytmUserToken();
            params.put("SSO_TOKEN", paytmUserToken != null ? paytmUserToken : "");
            mViewModel.setPaymentRequest(params.toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PaytmAddMoneyActivity_initTransaction",e.getMessage(),e);
        }
    }

    private void initiatePayment() {
        mViewModel.initialize(buildPaymentParams(), getCartId(), mBinding, PayTmAddMoneyActivity.this, NetmedsPreferences.getInstance(this));
    }

    /**
     * Returns the CART_ID extra, or "" when the intent is null or the extra is missing or empty.
     */
    private String getCartId () {
        return (getIntent() != null && getIntent().hasExtra("CART_ID")
                && !TextUtils.isEmpty(getIntent().getStringExtra("CART_ID")))
                ? getIntent().getStringExtra("CART_ID") : "";
    }

    /**
     * Starts from empty details and replaces them with the Gson parse of the JSON extra when
     * present and non-empty, then records the order ID (or "") on the view model. The diagnostic
     * flag and amount are set from whichever details object results, which may be the empty
     * default.
     */
    private OrderPaymentDetails buildPaymentParams() {
        OrderPaymentDetails paymentOrder = new OrderPaymentDetails();
        if (getIntent() != null && getIntent().hasExtra("paytm_add_money_param")
                && !TextUtils.isEmpty(getIntent().getStringExtra("paytm_add_money_param"))) {
            paymentOrder = new Gson().fromJson(getIntent().getStringExtra("paytm_add_money_param"), OrderPaymentDetails.class);
            mViewModel.setDiagnosticOrConsultationOrderId(paymentOrder.getOrderId() == null? "": paymentOrder.getOrderId());
        }
        if (getIntent() != null && getIntent().hasExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION")) {
            mViewModel.setFromConsultationOrDiagnostic(getIntent().getBooleanExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION", false));
            mViewModel.setDcTransactionAmount(paymentOrder.getOrderAmt());
        }
        return paymentOrder;
    }

    @Override
    public void setProgressVisible(boolean isPaymentSuccessful) {
        // Finishes with RESULT_OK whether or not the payment succeeded. The boolean travels as
        // transaction_status for the caller to check.
        Intent intent = new Intent();
        intent.putExtra("transaction_status", isPaymentSuccessful);
        intent.putExtra("PAYMENT_REQUEST", mViewModel.getPaymentRequest());
        intent.putExtra("PAYMENT_RESPONSE", mViewModel.getPaymentResponse());
        intent.putExtra("PAYTM_CHECK_SUM", mViewModel.getPayTmCheckSum());
        setResult(RESULT_OK, intent);
        finish();
    }
}
