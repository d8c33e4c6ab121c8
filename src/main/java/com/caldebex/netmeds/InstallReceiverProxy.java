/*
 * Filters install broadcasts and passes the ones that qualify, unchanged, to ReferrerReceiver.
 */
package com.caldebex.netmeds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import referral.ReferrerReceiver;

public class InstallReceiverProxy extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent callingIntent) {

        String referrer = callingIntent.getStringExtra("referrer");
        String action = callingIntent.getAction();
        PackageManager pm = context.getPackageManager();
        String installerPackageName = pm.getInstallerPackageName(context.getPackageName());

        // All three must hold: the INSTALL_REFERRER action, a non-empty referrer extra, and an
        // installer package recorded for this app. Otherwise the broadcast is dropped; for
        // example, an install with no recorded installer is ignored even when it has a referrer.
        if ("com.android.vending.INSTALL_REFERRER".equals(action) && !TextUtils.isEmpty(referrer) && !TextUtils.isEmpty(installerPackageName))
            new ReferrerReceiver().onReceive(context, callingIntent);
    }
}
