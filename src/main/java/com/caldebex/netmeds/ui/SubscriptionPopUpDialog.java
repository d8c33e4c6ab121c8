/*
 * Dialog asking the user to confirm adding or cancelling a subscription, with the question chosen
 * by isSubscriptionCancel. Each exit dismisses with state loss allowed and reports to the
 * SubscriptionListener when one is set. The close image and the back key call onCancelled with an
 * empty reason, the primary button calls onPositiveClick, and the secondary button calls
 * onNegativeClick. The cancel flag survives recreation through the saved bundle; the listener does
 * not, so a recreated dialog closes without telling anyone.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ButtonImageBinding;
import app.res.LayoutRes;
import app.res.StringIds;

import com.obretia.netmeds.base.BaseDialogFragment;

@SuppressLint("ValidFragment")
public class SubscriptionPopUpDialog extends BaseDialogFragment {
    private ButtonImageBinding binding;
    private final SubscriptionListener listener;
    private final boolean isSubscriptionCancel;
    /**
     * Bundle key for the add-or-cancel flag.
     */
    private static final String KEY_IS_SUBSCRIPTION_CANCEL = "is_subscription_cancel";

    // Used when the system recreates the dialog; the listener is not carried over.
    public SubscriptionPopUpDialog() {
        this(null, false);
    }

    public SubscriptionPopUpDialog(SubscriptionListener listener, boolean isSubscriptionCancel) {
        this.listener = listener;
        this.isSubscriptionCancel = isSubscriptionCancel;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the release of the back key is consumed: it reports a cancel and closes the dialog,
        // while other keys and the key press keep their default handling.
        dialog.setOnKeyListener(new android.app.Dialog.OnKeyListener() {

            @Override
            public boolean onKey(android.content.DialogInterface arg0, int keyCode, android.view.KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onCancelled("");
                    }
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.subscription_add_popup, container, false);
        // The saved flag is used over the field, because a recreated dialog gets false from the
        // no-argument constructor.
        boolean cancel = savedInstanceState != null
                ? savedInstanceState.getBoolean(KEY_IS_SUBSCRIPTION_CANCEL, isSubscriptionCancel)
                : isSubscriptionCancel;
        binding.label.setText(getString(cancel ? StringIds.text_do_you_want_cancel_subscription : StringIds.text_do_you_want_add));
        setupButtonListeners();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            outState.putBoolean(KEY_IS_SUBSCRIPTION_CANCEL,
                    binding.label.getText().toString().equals(getString(StringIds.text_do_you_want_cancel_subscription)));
        } else {
            outState.putBoolean(KEY_IS_SUBSCRIPTION_CANCEL, isSubscriptionCancel);
        }
    }

    private void setupButtonListeners() {
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close image reports the cancel before dismissAllowingStateLoss. The two buttons below call dismissAllowingStateLoss
                // first and then notify.
                if (listener != null) {
                    listener.onCancelled("");
                }
                dismissAllowingStateLoss();
            }
        });
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });

        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });

    }

    public interface SubscriptionListener {
        void onPositiveClick();

        void onNegativeClick();

        void onCancelled(String reason);
    }
}
