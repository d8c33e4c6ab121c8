/*
 * Bottom sheet where the user sets up a subscription for an order. onCreateView binds a
 * fragment-scoped SubscriptionViewModel and hands it the binding, the delivery date, the order id,
 * this sheet as its listener and the preferences. The view model then calls back here to show
 * loading, fill the delivery spinner, and report success or errors. The chosen number of
 * deliveries goes into the shared SubscriptionState singleton, and the outcome reaches the host
 * through the SubscriptionListener given to the constructor.
 */
package com.obretia.netmeds.base.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.SubscriptionDeliver;

import app.analytics.NetmedsPreferences;

import java.util.ArrayList;
import java.util.List;

import app.resources2.LayoutIds;

import app.ui.binding.RefillSettingsBinding;

import app.cart4.SubscriptionState;

import app.viewmodel3.SubscriptionViewModel;

@SuppressLint("ValidFragment")
public class SingleClickSubscriptionDialog extends BaseBottomSheetFragment implements SubscriptionViewModel.SubscriptionListener {
    private RefillSettingsBinding binding;
    private SubscriptionListener listener;
    /**
     * Passed to the view model in onCreateView. They are set only by the three-argument
     * constructor and are not saved, so they are null after the system recreates the sheet.
     */
    private String orderId, currentDeliveryDate;

    public SingleClickSubscriptionDialog(SubscriptionListener listener, String currentDeliveryDate, String orderId) {
        this.listener = listener;
        this.currentDeliveryDate = currentDeliveryDate;
        this.orderId = orderId;
    }

    public SingleClickSubscriptionDialog() {
    }

    /**
     * Preferences for the host activity, handed to the view model during init.
     */
    private NetmedsPreferences getSessionHelper() {
        return NetmedsPreferences.getInstance(getActivity());
    }

    @Override
    public void onSavingsLoaded(List<SubscriptionDeliver> deliveries) {
        // A null or empty list leaves the spinner untouched.
        if (deliveries != null && deliveries.size() > 0) {
            List<String> list = new ArrayList<>();
            for (SubscriptionDeliver deliver : deliveries) {
                list.add(deliver.getDeliveriesLabel());
            }
            // Skipped when the sheet is not attached to an activity, since the adapter needs one
            // as its context.
            if (getActivity() != null) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(),
                        android.R.layout.simple_spinner_item, list);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.timePeriodSpinner.setAdapter(arrayAdapter);
                // The first entry is selected and its count stored right away, so
                // SubscriptionState holds a value even if the user never touches the spinner.
                binding.timePeriodSpinner.setSelection(0);
                SubscriptionState.getInstance().setNoOfIssueInterval(deliveries.get(0).getNoOfDelivers());
                binding.timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Spinner positions match list indexes: picking the second label stores
                        // deliveries.get(1).getNoOfDelivers().
                        SubscriptionState.getInstance().setNoOfIssueInterval(deliveries.get(position).getNoOfDelivers());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void onDone() {
        // Common close path for the Back key and for a successful subscription.
        this.dismiss();
    }

    @Override
    public void onSubscriptionSuccess() {
        // The sheet is dismissed before the listener is told. The listener is null after the
        // system recreates the sheet.
        onDone();
        if (listener != null) {
            listener.onSubscriptionConfirmed();
        }
    }

    /**
     * Returns the host activity rather than the fragment's own context, so the result is null
     * while detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Back closes the sheet on key-up and consumes the event; key-down and all other
                // keys return false.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        onDone();
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialogx_single_click_subscription, container, false);
        // Scoped to this fragment, so the same view model is reused across configuration changes,
        // while init runs again with each new binding.
        SubscriptionViewModel presenter = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        binding.setPresenter(presenter);
        presenter.init(binding, currentDeliveryDate, orderId, this, getSessionHelper());
        return binding.getRoot();
    }

    @Override
    public void onSubscriptionError(String message) {
        // Errors go to onDateSelected with the message as its argument; the sheet stays open.
        if (listener != null) {
            listener.onDateSelected(message);
        }
    }

    @Override
    public void showLoading() {
        showProgress(getActivity());
    }

    /**
     * Implemented by the host to hear about errors and about a confirmed subscription.
     */
    public interface SubscriptionListener {
        void onDateSelected(String selectedDate);
        void onSubscriptionConfirmed();
    }
}
