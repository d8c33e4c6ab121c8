/*
 * Shows a dialog that reuses a shared dialog layout with its positive button hidden, a title and a
 * cancel label filled from string resources, and the root, close and cancel views wired to dismiss
 * it. The texts are set only while the fragment is attached to an activity. The close and cancel
 * handlers also look up the listener through the static accessor after dismissing.
 */
package com.obretia.netmeds.payment.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.AbstractDialogBinding;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.payment2.Layouts;
import app.payment2.Strings;

@SuppressLint("ValidFragment")
public class PaymentFailureCancelFragment extends BaseDialogFragment {

    private PaymentFailureListener mListener;

    public interface PaymentFailureListener {

    }

    /**
     * Static accessor that returns the given fragment's listener field; both click handlers pass
     * the enclosing instance.
     */
    static PaymentFailureListener getListener(PaymentFailureCancelFragment fragment) {
        return fragment.mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractDialogBinding binding = DataBindingUtil.inflate(inflater, Layouts.fragment_cash_on_delivery, container, false);
        // When detached from an activity, the title and cancel text keep whatever the layout
        // defines.
        if (getActivity() != null && getActivity().getResources() != null) {
            // Hiding the positive button leaves only the cancel view, relabelled with the retry
            // string, and the close view.
            binding.dialogPositiveText.setVisibility(View.GONE);
            binding.dialogTitleText.setText(getActivity().getResources().getString(Strings.text_failure_cancel));
            binding.dialogCancelText.setText(getActivity().getResources().getString(Strings.text_retry));
        }

        // A tap anywhere on the root layout closes the dialog.
        binding.dialogRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.dialogCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close and cancel both dismiss the dialog first, before the listener lookup.
                dismiss();
                getListener(PaymentFailureCancelFragment.this);
                // The listener is never assigned, so this always fails
                throw null;
            }
        });

        binding.dialogCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                getListener(PaymentFailureCancelFragment.this);
                // The listener is never assigned, so this always fails
                throw null;
            }
        });
        return binding.getRoot();
    }
}
