/*
 * Bottom sheet of cancellation reasons. CancelOrderReasonViewModel gets the activity, the binding
 * and this fragment, and its callbacks are forwarded to the host activity's CancelOrderListener,
 * which onAttach sets. A submitted reason goes out as onItemChanged with its text and position.
 * Closing by view-model callback or back key sends onDismissRequested and dismisses the sheet.
 * onCreateDialog keeps the sheet fully expanded and ignores outside taps.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.viewmodel.CancelOrderReasonViewModel;
import app.resources2.StyleIds;
import app.res.LayoutRes;
import app.databinding3.SearchListBinding;

/**
 * Bottom sheet of cancellation reasons that relays CancelOrderReasonViewModel callbacks to the host
 * activity's CancelOrderListener.
 */
@SuppressLint("ValidFragment")
public class CancelOrderFragmentDialog extends BottomSheetDialogFragment implements CancelOrderReasonViewModel.CancelOrderListener {

    /**
     * Null when the host activity does not implement CancelOrderListener, so every use is
     * null-checked.
     */
    private CancelOrderFragmentDialog.CancelOrderListener listener;

    public interface CancelOrderListener {
        void onDismissRequested();

        /**
         * Receives the chosen reason text together with its position.
         */
        void onItemChanged(String msg, int index);
    }

    @Override
    public void onDismiss() {
        // dismissAllowingStateLoss() runs before the listener is told; the back-key handler below notifies first.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismissRequested();
        }
    }

    /**
     * Only forwards the reason; the sheet stays open, so closing it is left to the listener or
     * another callback.
     */
    @Override
    public void onCancelReasonSubmitted(String reason, int position) {
        if (listener != null) {
            listener.onItemChanged(reason, position);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Outside taps must not close the sheet.
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                }
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // The sheet opens fully expanded.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // A drag is cancelled by forcing the expanded state again, so swiping
                        // cannot close the sheet.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                });
            }
        });
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on key-up notifies the listener before dismissing, the reverse of
                // onDismiss, and consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onDismissRequested();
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
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casts the host activity; on ClassCastException the trace is printed and the listener
            // remains null.
            listener = (CancelOrderFragmentDialog.CancelOrderListener) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is local; this fragment does not use it after handing it to the view model.
        SearchListBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_cancel_order, container, false);
        CancelOrderReasonViewModel viewModel = new ViewModelProvider(this).get(CancelOrderReasonViewModel.class);
        binding.setViewModel(viewModel);
        // Passes this fragment as the view model's listener, which wires onDismiss and
        // onCancelReasonSubmitted.
        viewModel.initialize(getActivity(), binding, this);
        return binding.getRoot();
    }
}
