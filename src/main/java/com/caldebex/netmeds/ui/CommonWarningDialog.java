/*
 * Reusable warning dialog. configure() supplies the listener, title, texts, origin tag and product
 * names before the dialog is shown. bindViews then shows either the description or the product
 * list, and shows or hides each button by its text. The DialogViewModel callbacks onRetry, onSkip
 * and onConfirm become onPositiveClicked, onNegativeClicked and onCancelled, each carrying the
 * from tag so one listener can tell its dialogs apart. The back key goes through onConfirm. When
 * onCreate finds no listener, the dialog dismisses itself.
 */
package com.caldebex.netmeds.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseDialogFragment;

import java.util.ArrayList;

import app.res.ColorResources;
import app.res.LayoutRes;

import app.adapter3.OrderItemListAdapter;

import app.databinding3.ActionDialogBinding;

import app.viewmodel.DialogViewModel;

public class CommonWarningDialog extends BaseDialogFragment implements DialogViewModel.DialogListener {

    private DialogViewModel viewModel;
    private ActionDialogBinding binding;
    private CommonWarningDialogListener listener;
    /**
     * Set only by configure; a null or empty value decides which view bindViews hides.
     */
    private String errorTitle, errorDescription, positiveBtnText, negativeBtnText, from;
    private ArrayList<String> outofStockProductNameList;

    /**
     * Each callback gets back the from value passed to configure.
     */
    public interface CommonWarningDialogListener {
        void onPositiveClicked(String from);

        void onNegativeClicked(String from);

        void onCancelled(String from);
    }

    /**
     * Fills the list only when names exist; a null or empty list hides it. If the description is
     * also null, neither message nor list is shown.
     */
    private void populateOutOfStockList() {
        if (outofStockProductNameList != null && !outofStockProductNameList.isEmpty()) {
            OrderItemListAdapter adapter = new OrderItemListAdapter(getContext(), outofStockProductNameList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.itemList.setLayoutManager(layoutManager);
            binding.itemList.setAdapter(adapter);
        } else {
            binding.itemList.setVisibility(View.GONE);
        }
    }

    /*
    Configure Ui components
     */
    private void bindViews() {
        binding.titleText.setText(errorTitle);
        // A non-null description, even an empty one, wins over the product list.
        if (errorDescription != null) {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.itemList.setVisibility(View.GONE);
            binding.messageText.setText(errorDescription);
        } else {
            binding.messageText.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
            populateOutOfStockList();
        }

        // The positive text labels secondaryButton and the negative text labels primaryButton. The
        // positive button hides only on null, while the negative hides on null or empty.
        if (positiveBtnText != null) {
            binding.secondaryButton.setText(positiveBtnText);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeBtnText)) {
            binding.primaryButton.setText(negativeBtnText);
        } else {
            binding.primaryButton.setVisibility(View.GONE);
        }

        // from must be non-null here, since equals is called on it; only the MIN_ORDER_QTY origin
        // turns primaryButton red.
        if (from.equals("MIN_ORDER_QTY") && getContext() != null) {
            binding.primaryButton.setBackgroundColor(getContext().getResources().getColor(ColorResources.colorRed));
        }
    }

    /**
     * Dismisses first, then reports the positive choice with from.
     */
    @Override
    public void onRetry() {
        dismissAllowingStateLoss();
        listener.onPositiveClicked(from);
    }

    /**
     * Dismisses first, then reports the negative choice with from.
     */
    @Override
    public void onSkip() {
        dismissAllowingStateLoss();
        listener.onNegativeClicked(from);
    }

    /**
     * The cancel path checks the listener for null and notifies before dismissing.
     */
    @Override
    public void onConfirm() {
        if (listener != null) {
            listener.onCancelled(from);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the framework recreates was never configured: it closes.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Back is treated as a cancel and reaches the listener as onCancelled.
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
        viewModel = new ViewModelProvider(this).get(DialogViewModel.class);
        // The listener must be set before the view model is bound to the layout.
        viewModel.setListener(this);
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_m2_updated_warning, container, false);
        binding.setViewModel(viewModel);

        /* To configure the UI components */
        bindViews();
        return binding.getRoot();
    }

    /*
    Sets the listener, texts and product list shown by the dialog

    @param listener
    @param errorTitle
    @param errorDescription
    @param positiveBtnText
    @param negativeBtnText
    @param from
    @param outofStockProductNameList
     */
    public void configure(CommonWarningDialogListener listener, String errorTitle,
                          String errorDescription, String positiveBtnText,
                          String negativeBtnText, String from, ArrayList<String> outofStockProductNameList) {
        // Must be called before the dialog is shown, because onCreate checks the listener and
        // bindViews reads these fields.
        this.outofStockProductNameList = outofStockProductNameList;
        this.listener = listener;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.positiveBtnText = positiveBtnText;
        this.negativeBtnText = negativeBtnText;
        this.from = from;
    }
}
