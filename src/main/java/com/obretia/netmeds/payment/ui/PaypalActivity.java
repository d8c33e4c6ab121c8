package com.obretia.netmeds.payment.ui;

import android.os.Bundle;

import app.analytics.NetmedsPreferences;
import app.payment2.PaymentUtils;

public final class PaypalActivity extends WebPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The approval page, and the return address that the gateway sends the payer back to.
        addJavascriptBridge(getWebView(), getIntent().getStringExtra("redirectUrl"),
                PaymentUtils.INSTANCE.getPayPalConfigValue("PAY_PAL_RETURN_URL", NetmedsPreferences.getInstance(this)));
        loadUrl(getIntent().getStringExtra("redirectUrl"));
    }
}
