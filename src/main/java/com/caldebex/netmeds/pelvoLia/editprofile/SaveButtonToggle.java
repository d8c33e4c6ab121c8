/*
 * Callback that updateSaveButton gives to ProfileFieldValidator.delayedErrorCheck: each invocation
 * sets the save button's enabled style to the boolean it receives and ignores the position.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import android.widget.Button;

import app.resources3.AppExtensionsKt;

import app.databinding3.OtpFormBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SaveButtonToggle extends Lambda implements Function2 {
    final OtpFormBinding binding;

    SaveButtonToggle(OtpFormBinding binding) {
        super(2);
        this.binding = binding;
    }

    public final void onValidationChanged(int position, boolean enabled) {
        Button saveButton = binding.submitButton;
        AppExtensionsKt.setEnabledStyle(saveButton, enabled);
    }

    @Override
    public Object invoke(Object position, Object enabled) {
        // Unboxes the generic arguments; a null enabled value would throw during unboxing.
        onValidationChanged(((Number) position).intValue(), (Boolean) enabled);
        return Unit.INSTANCE;
    }
}
