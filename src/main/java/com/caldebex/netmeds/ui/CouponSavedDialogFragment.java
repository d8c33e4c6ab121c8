/*
 * Dialog that announces how much a coupon saved. The amount comes through the constructor.
 * onViewCreated formats it with formatRupeeSpaced, appends the saved text, and wires the button to
 * close the dialog. onStart stretches the window to full width over a transparent background. A
 * framework-recreated instance dismisses itself in onCreate.
 */
package com.caldebex.netmeds.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.obretia.netmeds.base.font.LatoTextView;

import java.math.BigDecimal;

import app.resources3.AppExtensionsKt;

import app.res.StringIds;
import app.res.LayoutRes;
import app.res.ViewIds;

public final class CouponSavedDialogFragment extends DialogFragment {

    /**
     * Null when built through the no-argument constructor.
     */
    private final BigDecimal couponDiscountTotal;

    /** ⚙️ Creates the dialog layout */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.popup_coupon_discount, container, false);
    }

    /** 🧱 Dialog styling: full width, transparent background */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window can be missing before the dialog exists, so both are checked.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    /** 🎯 Closes the dialog */
    private static final void onYayClicked(CouponSavedDialogFragment couponDialog, View view) {
        couponDialog.dismiss();
    }

    /** 🧾 Binds the saved amount and the button */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind TextView
        LatoTextView amountView = view.findViewById(ViewIds.textViewAmountSaved);
        BigDecimal formattedAmount = couponDiscountTotal;
        // Formatting runs only for a non-null amount.
        String amountText = (formattedAmount != null) ? AppExtensionsKt.formatRupeeSpaced(couponDiscountTotal) : null;
        amountView.setText(amountText + " " + requireContext().getString(StringIds.txt_saved));

        // Bind Button
        Button btnYay = view.findViewById(ViewIds.buttonYay);
        // The lambda's parameter is the clicked view; onYayClicked gets this fragment and that
        // view and only dismisses.
        btnYay.setOnClickListener(couponDialog -> onYayClicked(this, couponDialog));
    }

    public CouponSavedDialogFragment(BigDecimal couponDiscountTotal) {
        this.couponDiscountTotal = couponDiscountTotal;
    }

    public CouponSavedDialogFragment() {
        // Delegates with a null amount.
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework, the dialog has lost its amount, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }
}
