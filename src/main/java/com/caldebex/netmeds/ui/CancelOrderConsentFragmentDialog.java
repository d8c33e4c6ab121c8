/*
 * Shows the items of one order in a bottom sheet and relays whether the user cancels the order or
 * closes the sheet. The order arrives as a JSON string through the constructor. onCreateView
 * inflates the binding, hands it to a CancelOrderViewModel, and only then runs
 * populateOrderDetails, which parses the JSON and fills the subtitle and the drug list. The view
 * model's callbacks go to a listener that onAttach takes from the host context. onCreateDialog
 * keeps the sheet fully expanded, ignores outside taps and routes the back key to the dismiss
 * path.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarDrugDetail;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.adapter3.ConsentOrderAdapter;
import app.databinding3.DialogCancelOrderConsentBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.StyleIds;
import app.viewmodel.CancelOrderViewModel;

/**
 * Needed because the second constructor carries data; an instance built through the no-argument
 * constructor starts with an empty string instead of the order JSON.
 */
@SuppressLint("ValidFragment")
public class CancelOrderConsentFragmentDialog extends BottomSheetDialogFragment implements CancelOrderViewModel.CancelOrderListener {
    /**
     * Set in onAttach only when the host implements CancelOrderConsentListener; otherwise it stays
     * null, which is why each call on it is null-checked.
     */
    private CancelOrderConsentListener listener;
    /**
     * Raw order-details JSON; it lives only in this field and is parsed once in onCreateView.
     */
    private String orderDetailsResponse;

    public CancelOrderConsentFragmentDialog() {
        orderDetailsResponse = "";
    }

    public CancelOrderConsentFragmentDialog (String orderDetailsResponse) {
        this.orderDetailsResponse = orderDetailsResponse;
    }

    public interface CancelOrderConsentListener {
        void onCancelRequested();
        void onDismissRequested();
    }

    /**
     * Assigned in onCreateView; populateOrderDetails and setupDrugList dereference it, so they can
     * only run after inflation.
     */
    DialogCancelOrderConsentBinding binding;

    /**
     * Parses the JSON as MStarBasicResponseTemplateModel, takes result.orderDetail, and flattens
     * the drug details of every order-detail entry into one list. For example, entries with 2 and
     * 3 drugs give a list of 5, so the subtitle is formatted with 5 and the adapter gets all 5
     * rows.
     */
    private void populateOrderDetails(String orderDetailsObject) {
        try {
            MstarOrderDetailsResult orderDetail = new Gson().fromJson(orderDetailsObject, MStarBasicResponseTemplateModel.class).getResult().getOrderDetail();
            List<MstarDrugDetail> masterDrugList = new ArrayList<>();

            // Keeps the entries' order, so drugs appear grouped by entry in the list.
            for (int i = 0; i < orderDetail.getOrderdetail().size(); i++) {
                masterDrugList.addAll(orderDetail.getOrderdetail().get(i).getDrugDetails());
            }

            binding.subtitle.setText(String.format(getString(StringIds.text_order_item_count), masterDrugList.size()));
            setupDrugList(masterDrugList, orderDetail.getDrugImageUrlList());
        } catch (Exception e) {
            // Any failure, such as malformed JSON or a missing nested object, is logged to
            // Crashlytics and swallowed; the subtitle and list then keep their inflated state.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("manipulateOrderDetails", e.getMessage(), e);
        }
    }

    /**
     * View-model callback: the sheet is dismissed before the listener hears of it.
     */
    @Override
    public void onDismissed() {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismissRequested();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Taps outside the sheet must not close it. The result of getDialog() is checked for null
                // before use.
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                }
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                // The Material library's container view for the sheet; its behavior controls the
                // expanded state.
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // As soon as a drag starts, the sheet is set back to expanded, so it
                        // cannot be swiped shut.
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
                // On key-up, back notifies the listener before dismissAllowingStateLoss(); onDismissed uses the opposite
                // order. The event is consumed.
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
            // The cast fails when the host does not implement the interface; the stack trace is
            // printed and the listener stays null.
            listener = (CancelOrderConsentListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme; it must be set in onCreate, before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_cancel_order_consent, container, false);
        CancelOrderViewModel viewModel = new ViewModelProvider(this).get(CancelOrderViewModel.class);
        binding.setViewModel(viewModel);
        // Gives the view model the binding, this fragment as its CancelOrderListener and the
        // shared preferences.
        viewModel.initialize(binding, this, NetmedsPreferences.getInstance(getActivity()));
        // Runs after inflation, since it writes into the binding.
        populateOrderDetails(orderDetailsResponse);
        return binding.getRoot();
    }

    @Override
    public void onCancelOrderConfirmed() {
        // Unlike onDismissed, this path calls neither dismissAllowingStateLoss() nor anything else; it only notifies the
        // listener.
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    /** shows the ordered drugs in the list **/
    public void setupDrugList(List<MstarDrugDetail> masterDrugList, List<Map<String, String>> drugImageUrlList) {
        // Builds the adapter from the flattened drug list and the image URL maps, using a vertical
        // LinearLayoutManager with nested scrolling turned off.
        ConsentOrderAdapter consentOrderAdapter = new ConsentOrderAdapter(getActivity(), masterDrugList, drugImageUrlList);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setAdapter(consentOrderAdapter);
    }
}
