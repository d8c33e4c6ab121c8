package com.caldebex.netmeds.pelvoLia.editprofile;

import android.widget.Button;

import common.ButtonExtensionsKt;

import app.databinding3.OtpFormBinding;

/**
 * Greys out Save once a posted delay ends after an email-only confirmation. It holds the activity
 * until it runs.
 */
public final class SaveButtonDisabler implements Runnable {
    final EditProfileActivity activity;

    @Override
    public final void run() {
        OtpFormBinding binding = EditProfileActivity.access$getBinding$p(activity);
        Button saveButton = binding.btnSaveChanges;
        ButtonExtensionsKt.setEnabledStyle(saveButton, false);
    }

    public SaveButtonDisabler(EditProfileActivity activity) {
        this.activity = activity;
    }
}
