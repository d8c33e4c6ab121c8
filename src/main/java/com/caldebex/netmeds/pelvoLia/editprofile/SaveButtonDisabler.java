/*
 * Disables the activity's save button through setEnabledStyle when run; the activity posts it with
 * a 275 ms delay after an email-only change is confirmed.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import android.widget.Button;

import app.resources3.AppExtensionsKt;

import app.databinding3.OtpFormBinding;

public final class SaveButtonDisabler implements Runnable {
    final EditProfileActivity activity;

    @Override
    public final void run() {
        OtpFormBinding binding = EditProfileActivity.access$getBinding$p(activity);
        Button saveButton = binding.submitButton;
        AppExtensionsKt.setEnabledStyle(saveButton, false);
    }

    public SaveButtonDisabler(EditProfileActivity activity) {
        this.activity = activity;
    }
}
