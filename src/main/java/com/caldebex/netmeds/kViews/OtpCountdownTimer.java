/*
 * Counts down thirty seconds in one-second ticks for a CustomOtpView, writing mm:ss into the
 * view's countdown text on each tick. When it finishes, it notifies the view's listener, shows the
 * retry text, hides the countdown and clears the running flag.
 */
package com.caldebex.netmeds.kViews;

import android.os.CountDownTimer;

import app.common.UiExtensionsKt;
import app.databinding3.EditAddressBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class OtpCountdownTimer extends CountDownTimer {
    final CustomOtpView otpView;

    OtpCountdownTimer(final CustomOtpView otpView) {
        // Total 30000 ms with a 1000 ms tick interval.
        super(30000L, 1000L);
        this.otpView = otpView;
    }

    @Override
    public void onFinish() {
        CustomOtpView.OtpViewListener listener = CustomOtpView.getOtpViewListener(otpView);

        // The listener runs before the visibility swap, so during its callback the countdown is
        // still shown.
        listener.onTimeout();
        EditAddressBinding binding = CustomOtpView.getBinding(otpView);

        LatoTextView retryButton = binding.subtitleText;
        UiExtensionsKt.setVisibleOrGone(retryButton, true);
        binding = CustomOtpView.getBinding(otpView);

        LatoTextView timerText = binding.cancelText;
        UiExtensionsKt.setVisibleOrGone(timerText, false);
        otpView.setTimerRunning(false);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // With 29500 ms left: minutes 0, seconds truncate to 29 and stay 29 after modulo 60,
        // giving "00:29".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
        String timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        EditAddressBinding binding = CustomOtpView.getBinding(otpView);

        binding.cancelText.setText(timeText);
    }
}
