/*
 * Resends the email OTP for EditProfileActivity when invoked; OtpListener hands it to hideKeyboard
 * as the resend action, and it returns Unit.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OtpResendAction extends Lambda implements Function0 {
    final EditProfileActivity activity;

    public final void resend() {
        EditProfileActivity.access$resendEmailOtp(activity);
    }

    @Override
    public Object invoke() {
        resend();
        return Unit.INSTANCE;
    }

    OtpResendAction(EditProfileActivity activity) {
        super(0);
        this.activity = activity;
    }
}
