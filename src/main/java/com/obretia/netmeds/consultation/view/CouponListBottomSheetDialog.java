/*
 * Shows consultation coupons in a bottom sheet. The coupon list, the applied code and a
 * prime-doctor flag go to CouponListViewModel, which fills the binding and reports clicks back
 * through CouponListListener. Choosing a coupon or "view all" closes the sheet and passes the
 * choice to the MessageAdapterListener given at construction. All inputs live only in final
 * fields, so the no-argument constructor gives an empty instance that onCreate closes.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseBottomSheetFragment;

import app.listener.MessageAdapterListener;

import app.resources2.CommonUtils;

import app.consult.LayoutRes;

import app.binding2.ChatListBinding;

import app.consultation.ConsultationCoupon;

import consultation.vm.CouponListViewModel;

import java.util.List;

@SuppressLint("ValidFragment")
public class CouponListBottomSheetDialog extends BaseBottomSheetFragment implements CouponListViewModel.CouponListListener {

    /**
     * Receives onViewAllCoupons and onCouponSelected; it is null only on the no-argument path.
     */
    private final MessageAdapterListener messageAdapterListener;
    private ChatListBinding dialogCouponListBinding;
    private final List<ConsultationCoupon> promoCodeList;
    private final String appliedPromoCode;
    public static final String TAG = "CouponListBottomSheetDialog";
    private final boolean isPrimeDoctor;

    /**
     * Used on recreation: every input is null and isPrimeDoctor is false.
     */
    public CouponListBottomSheetDialog() {
        this(null, null, null, false);
    }

    @SuppressLint("ValidFragment")
    public CouponListBottomSheetDialog(List<ConsultationCoupon> promoCodeList, String appliedPromoCode, MessageAdapterListener messageAdapterListener, boolean isPrimeDoctor) {
        this.promoCodeList = promoCodeList;
        this.appliedPromoCode = appliedPromoCode;
        this.messageAdapterListener = messageAdapterListener;
        this.isPrimeDoctor = isPrimeDoctor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreates has neither its coupons nor its listener, which a Bundle can't hold.
        if (promoCodeList == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewAll() {
        // The state-loss variant lets the sheet close even after the host has saved its instance
        // state.
        dismissAllowingStateLoss();
        messageAdapterListener.onViewAllCoupons();
    }

    @Override
    public void onCouponClicked(ConsultationCoupon coupon) {
        // dismissAllowingStateLoss runs before the listener and the keyboard hide. The hide uses the binding from
        // onCreateView, so that must have run.
        dismissAllowingStateLoss();
        messageAdapterListener.onCouponSelected(coupon);
        CommonUtils.hideKeyboard(getContext(), dialogCouponListBinding.container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogCouponListBinding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_coupon_list, container, false);
        // Built directly with the activity's application, so each view creation makes a new view
        // model. getActivity must be non-null here.
        CouponListViewModel couponListViewModel = new CouponListViewModel(getActivity().getApplication(), isPrimeDoctor);
        // bind gets the binding and this sheet as its listener; setViewModel comes after it so the
        // layout sees the bound model.
        couponListViewModel.bind(getActivity(), promoCodeList, appliedPromoCode, dialogCouponListBinding, this);
        dialogCouponListBinding.setViewModel(couponListViewModel);
        return dialogCouponListBinding.getRoot();
    }
}
