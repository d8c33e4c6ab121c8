/*
 * Bottom sheet that lists applied vouchers and lets the user remove them, handing the work to
 * VoucherViewModel, which calls back through the VoucherViewModel.VoucherListener methods here.
 * onCreateView builds the binding and the fragment-scoped view model, and initializes the view
 * model only when the constructor supplied a voucher list. The view model then drives the sheet
 * through showAppliedVouchers, the progress methods, showError, updateVouchers and
 * onVoucherUpdated. Each outcome goes to the host's VoucherListener and closes the sheet. With the
 * no-argument constructor every field stays unset, so initialize is skipped and the listener
 * callbacks do nothing.
 */
package com.obretia.netmeds.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetmedsPreferences;
import app.binding.VoucherBaseBinding;
import app.ordersuccess.VoucherViewModel;
import app.payment2.Layouts;

import adapters.VoucherAdapter;

import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.AppliedVoucher;
import com.obretia.netmeds.base.model.MStarCartDetails;

import java.util.List;

public final class VoucherFragment extends BaseBottomSheetFragment implements VoucherViewModel.VoucherListener, VoucherAdapter.Listener {
    public interface VoucherListener {
        void onVoucherApplyFailed(String message);

        void onVouchersApplied(List<? extends AppliedVoucher> vouchers);
    }

    private VoucherListener mListener;
    private VoucherBaseBinding mBinding;
    private VoucherViewModel mViewModel;
    private List<? extends AppliedVoucher> mVoucherList;
    private double grandTotal;
    private boolean m2Order;
    private MStarCartDetails cartDetails;

    public VoucherFragment() {
    }

    public VoucherFragment(VoucherListener listener, List<? extends AppliedVoucher> vouchers, double grandTotal, boolean m2Order, MStarCartDetails cartDetails) {
        this.mListener = listener;
        this.mVoucherList = vouchers;
        this.grandTotal = grandTotal;
        this.m2Order = m2Order;
        this.cartDetails = cartDetails;
    }

    @Override
    public void showAppliedVouchers(List<? extends AppliedVoucher> vouchers) {
        // A null list gives a null adapter, which empties the RecyclerView; otherwise this
        // fragment receives the adapter's remove clicks.
        VoucherAdapter adapter = (vouchers != null) ? new VoucherAdapter(vouchers, this, 0) : null;

        mBinding.voucherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.voucherList.setAdapter(adapter);
    }

    @Override
    public void onVoucherRemove(String voucherCode) {
        // The removal flag and voucher code are stored on the view model before
        // requestVoucherAction is called, together with the user id the view model resolves.
        showProgress(getActivity());
        mViewModel.setRemoveVoucher(true);
        mViewModel.setVoucherCode(voucherCode);
        mViewModel.requestVoucherAction(50036,
                mViewModel.resolveUserId());
    }

    @Override
    public void showError(String message) {
        // The sheet and its progress are dismissed before the host hears the message.
        dismiss();
        dismissProgress();
        if (mListener != null) {
            mListener.onVoucherApplyFailed(message);
        }
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void updateVouchers(List<? extends AppliedVoucher> vouchers) {
        // The host is told before dismissal, the reverse of the order in showError.
        if (mListener != null) {
            mListener.onVouchersApplied(vouchers);
        }
        dismiss();
    }

    @Override
    public void showProgress() {
        // Skips the progress indicator when the fragment is not attached.
        if (getActivity() != null)
            showProgress(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (VoucherBaseBinding) DataBindingUtil.inflate(inflater, Layouts.fragment_voucher,
                container, false);

        // A provider scoped to this fragment gives the same view model for as long as the fragment
        // lives.
        mViewModel = new ViewModelProvider(this).get(VoucherViewModel.class);

        if (mVoucherList != null) {
            mViewModel.initialize(mBinding,
                    NetmedsPreferences.getInstance(getActivity()), this, mVoucherList, grandTotal, m2Order, cartDetails);
        }
        // The view model is bound even when initialize was skipped.
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onVoucherUpdated() {
        dismiss();
        // The payment screen reloads the cart, which carries the applied vouchers and the new total.
        if (mListener != null && mVoucherList != null) {
            // Passes the list given to the constructor, not a list produced by the view model.
            mListener.onVouchersApplied(mVoucherList);
        }
    }
}
