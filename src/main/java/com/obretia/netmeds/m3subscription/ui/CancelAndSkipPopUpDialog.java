/*
 * Shows a confirmation pop-up for cancelling or skipping a subscription order, with its buttons
 * handled by a CancelExitViewModel that calls back through ActionListener. The two flags given at
 * construction are handed to that view model each time the view is created. Confirming closes the
 * dialog and then notifies the host Listener. Dismissing, whether from the view model or by
 * releasing the back key, first clears the order-success flag in SubscriptionState and then closes
 * the dialog.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActionButtonsBinding;
import app.cart4.SubscriptionState;
import app.subscription.repository.Layout;
import app.reschedule.CancelExitViewModel;

import com.obretia.netmeds.base.BaseDialogFragment;

/**
 * The listener and flags come in through the constructor instead of an arguments Bundle, so the
 * ValidFragment lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public final class CancelAndSkipPopUpDialog extends BaseDialogFragment implements CancelExitViewModel.ActionListener {

    public interface Listener {

        /**
         * Receives the flag that the view model passes to onConfirmed, forwarded unchanged.
         */
        void onCancelOrSkipConfirmed(boolean isFromExitSubscription);
    }

    /**
     * Host told about a confirmation; M3DeliveryDateIntervalActivity passes itself and finishes
     * when called.
     */
    private final Listener listener;
    private final boolean isFromCancelOrder;
    private final boolean isFromExitSubscription;

    public CancelAndSkipPopUpDialog(Listener listener, boolean isFromCancelOrder, boolean isFromExitSubscription) {
        this.listener = listener;
        this.isFromCancelOrder = isFromCancelOrder;
        this.isFromExitSubscription = isFromExitSubscription;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sends the back key through onBackKeyDismiss, so a back press goes through onDismissed
        // and resets the order-success flag.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onBackKeyDismiss(this, dialogInterface, keyCode, event));
        return dialog;
    }

    /**
     * Acts only on the ACTION_UP of the back key, so one press dismisses once, and returns true to
     * consume it; the down event and every other key return false and get the dialog's default
     * handling.
     */
    private static boolean onBackKeyDismiss(CancelAndSkipPopUpDialog fragment, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.onDismissed();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here (false), because the fragment manager attaches
        // the returned root itself.
        ActionButtonsBinding binding = DataBindingUtil.inflate(inflater, Layout.cancel_skip_pop_up, container, false);
        binding.setViewModel(createViewModel());
        return binding.getRoot();
    }

    private CancelExitViewModel createViewModel() {
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes; setup still runs on every onCreateView, rebinding this fragment as listener
        // with the current flags.
        CancelExitViewModel viewModel = new ViewModelProvider(this).get(CancelExitViewModel.class);
        viewModel.setup(this, isFromCancelOrder, isFromExitSubscription);
        return viewModel;
    }

    @Override
    public void onConfirmed(boolean isFromExitSubscription) {
        // dismissAllowingStateLoss() runs before the listener, so a host that calls finish() in its callback does so
        // last.
        dismissAllowingStateLoss();
        listener.onCancelOrSkipConfirmed(isFromExitSubscription);
    }

    @Override
    public void onDismissed() {
        // The flag is reset before dismissing, so it is already false by the time the dialog goes
        // away.
        SubscriptionState.getInstance().setOrderSuccessFlag(false);
        dismissAllowingStateLoss();
    }
}
