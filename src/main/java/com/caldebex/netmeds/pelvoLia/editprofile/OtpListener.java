/*
 * Receives OTP view events and forwards submit and resend to the owning EditProfileActivity. Each
 * forwarded action is passed to hideKeyboard together with the activity's lifecycle scope;
 * timeouts are ignored.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import androidx.lifecycle.LifecycleOwnerKt;

import com.caldebex.netmeds.kViews.CustomOtpView;

import app.common.KeyboardUtilsKt;

public final class OtpListener implements CustomOtpView.OtpViewListener {
    final EditProfileActivity activity;

    OtpListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtpSubmit(String otp) {
        // The entered code goes to verifyOtp through OtpSubmitAction, which rejects short codes
        // before the view model is contacted.
        EditProfileActivity editProfileActivity = activity;
        KeyboardUtilsKt.hideKeyboard(editProfileActivity, LifecycleOwnerKt.getLifecycleScope(editProfileActivity),
                new OtpSubmitAction(activity, otp));
    }

    @Override
    public void onResendRequested() {
        EditProfileActivity editProfileActivity = activity;
        KeyboardUtilsKt.hideKeyboard(editProfileActivity, LifecycleOwnerKt.getLifecycleScope(editProfileActivity),
                new OtpResendAction(activity));
    }

    @Override
    public void onTimeout() {
        // No action
    }
}
