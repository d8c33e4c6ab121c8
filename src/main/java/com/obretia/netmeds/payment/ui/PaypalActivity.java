package com.obretia.netmeds.payment.ui;

import android.os.Bundle;

public final class PaypalActivity extends WebPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            addJavascriptBridge(getWebView());
            loadUrl(getIntent().getStringExtra("redirectUrl"));
        }
    }
}
