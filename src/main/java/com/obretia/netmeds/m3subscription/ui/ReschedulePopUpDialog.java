/*
 * Offers a reschedule choice as three mutually exclusive radio options plus a cancellation
 * checkbox, driven by a view model that calls back into this dialog. Each option callback checks
 * one button, records a period of 4, 10 or 15, bolds the matching label and enables priceText. On
 * confirmation the stored period and the cancellation choice go to the RescheduleListener given to
 * the constructor. A back-key release instead clears the order success flag and dismisses.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.databinding.AbstractOptionBinding;
import app.subscription.repository.Layout;
import app.cart4.SubscriptionState;
import app.reschedule.ReschedulePopUpViewModel;

import com.obretia.netmeds.base.BaseDialogFragment;

@SuppressLint({"ValidFragment"})
public final class ReschedulePopUpDialog extends BaseDialogFragment implements ReschedulePopUpViewModel.ReschedulePopUpListener {
    // Must be non-null, because onSelectionConfirmed calls it without a check.
    private final ReschedulePopUpDialog.RescheduleListener listener;
    // Stays 0 until onDismissRequested, onShowDeliveryDates or onCancelClicked runs, so confirming
    // before any option is picked reports a period of 0.
    private int rescheduleTimeDuration;
    // Assigned in onCreateView. Every view model callback dereferences it, so none may arrive
    // before the view exists.
    private AbstractOptionBinding binding;

    public ReschedulePopUpDialog(RescheduleListener listener) {
        super();
        this.listener = listener;
    }

    // requireActivity throws IllegalStateException when the fragment is detached. Registering this
    // dialog as the listener is what routes the view model's events to the callbacks below.
    private final ReschedulePopUpViewModel createViewModel() {
        Application application = requireActivity().getApplication();
        ReschedulePopUpViewModel viewModel = new ReschedulePopUpViewModel(application);
        viewModel.setListener(this);
        return viewModel;
    }

    // Closes the dialog when the back key is released.
    private static final boolean dismissOnBackKey(ReschedulePopUpDialog popUp, DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release is consumed, so onConfirmClicked runs once per press. The key-down
        // returns false and is left to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            popUp.onConfirmClicked();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onShowDeliveryDates() {
        this.binding.secondRadioButton.setChecked(true);
        this.binding.firstRadioButton.setChecked(false);
        this.binding.thirdRadioButton.setChecked(false);
        // The second option maps to 10. The other handlers use 4 for the first option and 15 for
        // the third.
        this.rescheduleTimeDuration = 10;
        this.updateFontStyles();
        this.onSetSelectable(true);
        this.binding.executePendingBindings();
    }

    @Override
    public void onCancelClicked() {
        this.binding.thirdRadioButton.setChecked(true);
        this.binding.secondRadioButton.setChecked(false);
        this.binding.firstRadioButton.setChecked(false);
        this.rescheduleTimeDuration = 15;
        this.onSetSelectable(true);
        this.updateFontStyles();
        this.binding.executePendingBindings();
    }

    // Shows the label of the checked option in bold and the others in regular.
    private final void updateFontStyles() {
        // Skipped when the fragment is detached, leaving the typefaces as they were.
        if (this.getActivity() != null) {
            TextView label = this.binding.subtitleText;
            FragmentActivity activity = this.getActivity();
            // Each label pairs with one button: subtitleText with the first, detailText with the
            // second and titleText with the third.
            String fontPath = this.binding.firstRadioButton.isChecked() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf";
            label.setTypeface(CommonUtils.loadTypeface(activity, fontPath));

            label = this.binding.detailText;
            activity = this.getActivity();
            fontPath = this.binding.secondRadioButton.isChecked() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf";
            label.setTypeface(CommonUtils.loadTypeface(activity, fontPath));

            label = this.binding.titleText;
            activity = this.getActivity();
            fontPath = this.binding.thirdRadioButton.isChecked() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf";
            label.setTypeface(CommonUtils.loadTypeface(activity, fontPath));
        }

    }

    @Override
    public void onConfirmClicked() {
        // The order success flag is cleared before dismissAllowingStateLoss runs, on both confirm and back release.
        SubscriptionState.getInstance().setOrderSuccessFlag(false);
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onSelectionConfirmed(boolean isFreeCancellationOpted) {
        // Sends the period from the last option callback along with the view model's flag. The
        // dialog is not dismissed here.
        this.listener.onRescheduleConfirmed(this.rescheduleTimeDuration, isFreeCancellationOpted);
    }

    @Override
    public void onSetSelectable(boolean selectable) {
        Drawable background;
        // Passing false greys out priceText and disables it. Every caller in this class passes
        // true.
        if (!selectable) {
            background = ContextCompat.getDrawable(this.requireActivity(), DrawableResources.ripple_button_orderreview_light_grey);
        } else {
            background = ContextCompat.getDrawable(this.requireActivity(), DrawableResources.ripple_button);
        }

        this.binding.priceText.setBackground(background);
        this.binding.priceText.setEnabled(selectable);
    }

    @Override
    public void onSelectionToggled(boolean isCancellationOpted) {
        this.binding.checkBox.setChecked(isCancellationOpted);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ReschedulePopUpDialog popup = this;
        // Routes a back release to onConfirmClicked instead of the dialog's default back handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return ReschedulePopUpDialog.dismissOnBackKey(popup, dialogInterface, keyCode, keyEvent);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before the view model is created and attached, so any view model
        // callback can already use it.
        AbstractOptionBinding optionBinding = DataBindingUtil.inflate(inflater, Layout.reschedule_pop_up, container, false);
        this.binding = optionBinding;
        optionBinding.setViewModel(this.createViewModel());
        return this.binding.getRoot();
    }

    @Override
    public void onDismissRequested() {
        this.binding.firstRadioButton.setChecked(true);
        this.binding.secondRadioButton.setChecked(false);
        this.binding.thirdRadioButton.setChecked(false);
        this.rescheduleTimeDuration = 4;
        this.updateFontStyles();
        this.onSetSelectable(true);
        // executePendingBindings applies the changes at once instead of waiting for the next
        // frame.
        this.binding.executePendingBindings();
    }

    public interface RescheduleListener {
        void onRescheduleConfirmed(int reschedulePeriod, boolean isCancelOptSelected);
    }
}
