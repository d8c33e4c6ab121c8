package com.caldebex.netmeds.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConfirmationViewModel;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.res.LayoutRes;

import app.databinding3.ActionSheetBinding;

/**
 * Confirmation sheet that forwards ConfirmationViewModel callbacks to an optional
 * CodWarningDialogListener. With no listener set, the callbacks only call dismissAllowingStateLoss().
 */
public class CODWarningDialog extends BaseDialogFragment implements ConfirmationViewModel.ConfirmationListener {

    private ConfirmationViewModel viewModel;
    private ActionSheetBinding binding;
    private CODWarningDialog.CodWarningDialogListener listener;

    interface CodWarningDialogListener {
        void onConfirmRequested();
        void onDismissRequested();
    }

    @Override
    public void onDismiss() {
        // dismissAllowingStateLoss() runs before the listener is notified here, while onConfirmed notifies first and
        // calls dismissAllowingStateLoss() after.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirmRequested();
        }
    }

    @Override
    public void onConfirm() {
        if (listener != null) {
            listener.onDismissRequested();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press gives a single onConfirm call
                // instead of one per down and up event. Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onConfirm();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ConfirmationViewModel.class);
        // The listener is attached before the binding receives the view model.
        viewModel.setListener(this);
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_cod_warning, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    public void setListener(CodWarningDialogListener listener) {
        this.listener = listener;
    }
}
