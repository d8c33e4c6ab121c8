/*
 * Shows a cash-on-delivery alert dialog inflated through data binding. It fills the title,
 * positive and cancel texts from string resources and wires three clickable views. Taps on the
 * root layout or on the close text dismiss the dialog, while the cancel text goes to the confirm
 * handler.
 */
package com.obretia.netmeds.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.AbstractDialogBinding;
import app.payment2.Layouts;
import app.payment2.Strings;

import com.obretia.netmeds.base.BaseDialogFragment;

public final class CashOnDeliveryFragment extends BaseDialogFragment {
    public interface Listener { }

    /**
     * The confirm handler reads this listener, and nothing in this class sets it.
     */
    private Listener mListener;

    private static final void onCloseClick(CashOnDeliveryFragment fragment, View v) {
        fragment.dismiss();
    }

    private static final void onConfirmClick(CashOnDeliveryFragment fragment, View v) {
        // mListener is never assigned, so confirming always fails here.
        throw null;
    }

    private static final void onCancelClick(CashOnDeliveryFragment fragment, View v) {
        fragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractDialogBinding binding = DataBindingUtil.inflate(inflater, Layouts.fragment_cash_on_delivery, container, false);

        // Texts are set only while the fragment is attached to an activity with resources. The
        // inner null checks repeat the same test, so inside this block each call resolves its
        // string.
        if (getActivity() != null && getActivity().getResources() != null) {
            binding.dialogPositiveText.setText(
                    getActivity() == null || getActivity().getResources() == null ? null : getActivity().getResources().getString(Strings.text_to_COD)
            );
            binding.dialogTitleText.setText(
                    getActivity() == null || getActivity().getResources() == null ? null : getActivity().getResources().getString(Strings.text_COD_alert)
            );
            binding.dialogCancelText.setText(
                    getActivity() == null || getActivity().getResources() == null ? null : getActivity().getResources().getString(Strings.text_confirm)
            );
        }

        // A tap anywhere on the root layout dismisses the dialog, so it acts as an outside-tap
        // close.
        binding.dialogRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CashOnDeliveryFragment.onCloseClick(CashOnDeliveryFragment.this, view);
            }
        });

        // This view shows the text_confirm string and is routed to onConfirmClick, not to
        // onCancelClick.
        binding.dialogCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CashOnDeliveryFragment.onConfirmClick(CashOnDeliveryFragment.this, view);
            }
        });

        // The close text calls onCancelClick, which, like onCloseClick, only dismisses the dialog.
        binding.dialogCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CashOnDeliveryFragment.onCancelClick(CashOnDeliveryFragment.this, view);
            }
        });
        return binding.getRoot();
    }
}
