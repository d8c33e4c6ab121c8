/*
 * Bottom sheet that hosts a promo-code view model and relays its outcomes to a listener supplied
 * through the four-argument constructor. onCreateView binds the view model with the code, the
 * offer list and the applied flag. The apply, choose and reset callbacks dismiss the sheet, and
 * success, error, selection and removal messages go to the listener. On destroy it clears the
 * checkout holder's promo-dialog flag, and on detach it tells the listener the sheet has gone.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.PromoCodeList;

import java.util.ArrayList;
import java.util.List;

import app.cart4.CheckoutStateHolder;
import app.databinding3.SearchInputBinding;
import app.res.LayoutRes;
import app.viewmodel.PromoCodeViewModel;

@SuppressLint("ValidFragment")
public class PromoCodeDialog extends BaseBottomSheetFragment implements PromoCodeViewModel.PromoCodeListener {
    private String promoCode;
    private List<PromoCodeList> promoCodeLists;
    private PromoCodeDialogListener bsPromoCodeListener;
    private Boolean isCouponApplied = false;

    /**
     * Leaves the listener null, so a sheet built this way dismisses itself in onCreateView.
     */
    public PromoCodeDialog() {
        promoCodeLists = new ArrayList<>();
    }

    public PromoCodeDialog(String promoCode, PromoCodeDialogListener promoCodeDialogListener, List<PromoCodeList> promoCodeLists, Boolean isCouponApplied) {
        this.promoCode = promoCode;
        this.bsPromoCodeListener = promoCodeDialogListener;
        this.promoCodeLists = promoCodeLists;
        this.isCouponApplied = isCouponApplied;
    }

    @Override
    public void onPromoStateReset() {
        // Dismissing with state loss allowed avoids an exception if state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void showSuccessMessage(String message) {
        bsPromoCodeListener.onCouponApplied(message);
    }

    @Override
    public void onApplyCoupon(String promoCode) {
        // The sheet is dismissed before the listener hears of the selection.
        dismissAllowingStateLoss();
        bsPromoCodeListener.onCouponSelected(promoCode);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchInputBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_promo_code, container, false);
        // Without a listener (e.g. after recreation) the sheet cannot report back
        if (bsPromoCodeListener == null) dismissAllowingStateLoss();
        PromoCodeViewModel promoCodeViewModel = new PromoCodeViewModel(getActivity().getApplication());
        promoCodeViewModel.bind(getActivity(), binding, this, promoCode, promoCodeLists, isCouponApplied);
        binding.setViewModel(promoCodeViewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        CheckoutStateHolder.setPromoCodeDialoguePop(false);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null-checked because a sheet without a listener can still be attached and detached.
        if (bsPromoCodeListener != null) bsPromoCodeListener.onDialogDismissed();
    }

    @Override
    public void showErrorMessage(String message) {
        bsPromoCodeListener.onCouponError(message);
    }

    @Override
    public void onCouponChosen(String message) {
        dismissAllowingStateLoss();
        bsPromoCodeListener.onCouponRemoved(message);
    }


    public interface PromoCodeDialogListener {
        void onDialogDismissed();

        void onCouponApplied(String message);

        void onCouponRemoved(String message);

        void onCouponSelected(String message);

        void onCouponError(String message);
    }
}
