package com.obretia.netmeds.payment.ui;

import android.os.Bundle;

public final class PaypalActivity extends WebPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addJavascriptBridge(getWebView());
        loadUrl(getIntent().getStringExtra("redirectUrl"));
    }
}
