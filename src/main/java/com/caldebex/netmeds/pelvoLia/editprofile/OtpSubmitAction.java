/*
 * Holds the activity and the entered OTP and, when invoked, passes that code to the activity's
 * verifyOtp; OtpListener creates one per submit and hands it to hideKeyboard.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OtpSubmitAction extends Lambda implements Function0 {
    final EditProfileActivity activity;
    final String otp;

    public final void submit() {
        EditProfileActivity.access$verifyOtp(activity, otp);
    }

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    OtpSubmitAction(EditProfileActivity activity, String otp) {
        super(0);
        this.activity = activity;
        this.otp = otp;
    }
}
