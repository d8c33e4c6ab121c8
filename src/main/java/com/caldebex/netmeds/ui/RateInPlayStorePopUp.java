/*
 * Shows a small centred dialog after a high rating and offers two choices, each passed to a
 * PopUpListener. One button reports onClose and the other onRateInStore, and each then dismisses
 * the dialog; cancelling by back press or an outside touch also reports onClose. The listener is
 * optional, and every call to it is skipped when it is null.
 */
package com.caldebex.netmeds.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.databinding3.DualButtonBinding;
import app.res.LayoutRes;

public class RateInPlayStorePopUp extends BaseDialogFragment {

    /**
     * May be null, for example when the no-argument constructor is used, so every call site checks
     * it first.
     */
    private final PopUpListener callback;

    /**
     * Leaves the listener null; a dialog created this way still works but reports nothing.
     */
    public RateInPlayStorePopUp() {
        this(null);
    }

    public RateInPlayStorePopUp(PopUpListener callback) {
        super();
        this.callback = callback;
    }

    /**
     * Runs on back press or an outside touch, so the listener hears onClose just as it would from
     * the primary button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onClose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DualButtonBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_rate_in_playstore, container, false);
        // Notifies the listener before dismissing, so the host can finish while the dialog is
        // being removed.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClose();
                }
                dismiss();
            }
        });

        // Asks the host to open the store listing, then dismisses the dialog.
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onRateInStore();
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Done in onStart because the dialog window exists only by then; it wraps its content,
            // has a transparent background, is centred and closes on an outside touch.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Implemented by the host screen; onRateInStore opens the store listing and onClose ends the
     * flow.
     */
    public interface PopUpListener {
        void onRateInStore();
        void onClose();
    }
}
