/*
 * Runs the apply and remove voucher flow for a checkout screen. initialize stores the binding,
 * preferences, listener, grand total and cart details. applyVoucher or requestVoucherAction then
 * sends a request through MStarRequests, with this object as the callback. Results come back to
 * handleResult under request code 50035 (apply) or 50036 (remove), and other events to onEvent.
 * Both copy the outcome into CheckoutStateHolder's static voucher state and report it to the
 * VoucherListener. Every listener call is null-checked, but the binding and preferences are used
 * unchecked, so initialize must run before any request.
 */
package app.ordersuccess;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import app.binding.VoucherBaseBinding;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.AppliedVoucher;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;

import kotlin.collections.CollectionsKt;

import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.mstar.MStarRequests;
import app.payment2.Strings;
import app.resources2.CountdownViewModel;

import java.util.ArrayList;
import java.util.List;

public final class VoucherViewModel extends CountdownViewModel {

    private VoucherListener mListener;
    private VoucherBaseBinding mBinding;
    private boolean mIsVoucher, mIsAppliedVoucher;
    private double mGrandTotal;
    /**
     * Shared with CheckoutStateHolder through setAppliedVouchers, and passed to the listener
     * whenever the voucher state is refreshed.
     */
    private List<? extends AppliedVoucher> mAppliedVoucherList;
    /**
     * Code sent when removing a voucher; set it with setVoucherCode before calling
     * requestVoucherAction(50036, ...).
     */
    private String voucherCode;
    private boolean isRemoveVoucher;
    private NetmedsPreferences mBasePreference;
    private boolean mIsM2Order;
    private MStarCartDetails mCartDetails;


    public VoucherViewModel(Application application) {
        super(application);
    }

    /**
     * Parses the JSON reply to an apply request. Success means a status equal to "success",
     * ignoring case. An empty reply only hides progress. A failed reply shows the server's English
     * reason if there is one, otherwise the generic invalid-voucher text.
     */
    private void handleApplyResponse(String data) {
        if (mListener != null) {
            mListener.hideProgress();
        }
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel response = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
            if (response != null && !TextUtils.isEmpty(response.getStatus()) && StringsKt.equals(response.getStatus(), "success", true)) {
                mIsAppliedVoucher = true;
                isRemoveVoucher = false;
                mIsVoucher = false;
                CheckoutStateHolder.setVoucherApplied(true);
                // Stores the code typed in the promo field, not one from the response; a null or
                // empty field becomes "".
                CheckoutStateHolder.setVoucherCode((mBinding.promoCodeField.getText() != null && !TextUtils.isEmpty(String.valueOf(mBinding.promoCodeField.getText()))) ? String.valueOf(mBinding.promoCodeField.getText()) : "");
                refreshVoucherState();
            } else {
                if (response != null && response.getReason() != null && !TextUtils.isEmpty(response.getReason().getReason_eng())) {
                    if (mListener != null) {
                        mListener.showError(response.getReason().getReason_eng());
                    }
                } else if (mListener != null) {
                    mListener.showError(this.getApplication().getResources().getString(Strings.text_voucher_invalid));
                }
            }
        }
    }

    /**
     * The holder's voucher state is cleared and a totals reload is flagged before the reply is
     * parsed. This happens even when the reply is empty or not a success.
     */
    private void handleRemoveResponse(String data) {
        CheckoutStateHolder.setVoucherApplied(false);
        CheckoutStateHolder.setVoucherCode("");
        CheckoutStateHolder.setReloadTotalInformation(true);
        if (mListener != null) {
            mListener.hideProgress();
        }
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel response = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
            if (response != null && !TextUtils.isEmpty(response.getStatus()) && StringsKt.equals(response.getStatus(), "success", true)) {
                mIsAppliedVoucher = false;
                mIsVoucher = false;
                isRemoveVoucher = false;
                refreshVoucherState();
            } else {
                if (mListener != null) {
                    mListener.showError(this.getApplication().getResources().getString(Strings.text_voucher_invalid));
                }
            }
        }
    }


    /**
     * The raw List cast drops the wildcard so the holder and this field get the same list object.
     */
    private void setAppliedVouchers(List<? extends AppliedVoucher> vouchers) {
        CheckoutStateHolder.setAppliedVoucherList((List) vouchers);
        mAppliedVoucherList = vouchers;
    }

    /**
     * Nothing is sent for a null or empty list.
     */
    private void notifyVouchersUpdated() {
        if (mAppliedVoucherList != null && !mAppliedVoucherList.isEmpty() && mListener != null) {
            mListener.updateVouchers(mAppliedVoucherList);
        }
    }

    // The container is shown only for a single IHO voucher on a positive total.
    private void updateIhoVisibility() {
        if (mAppliedVoucherList != null && !mAppliedVoucherList.isEmpty()) {
            notifyVouchersUpdated();
            // The guard above ensures the list is non-empty here, so the -1 fallback is not
            // reached.
            int vouchers = mAppliedVoucherList != null ? mAppliedVoucherList.size() : -1;
            // For example, two applied vouchers, or a grand total of 0, hide the container
            // whatever the voucher types are.
            if (vouchers >= 2 || mGrandTotal <= 0) {
                mBinding.voucherContainer.setVisibility(View.GONE);
            } else {
                // Each pass overwrites the visibility, and this branch is reached only with
                // exactly one voucher. That voucher's type alone decides: "iho" or "IHO" shows the
                // container, anything else hides it.
                for (AppliedVoucher appliedVoucher : mAppliedVoucherList != null ? mAppliedVoucherList : CollectionsKt.<AppliedVoucher>emptyList()) {
                    mBinding.voucherContainer.setVisibility(StringsKt.equals(appliedVoucher.getGiftVoucherType(), "IHO", true) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Sends the stored list as it is; a successful response does not replace it.
     */
    private void refreshVoucherState() {
        if (mListener != null) {
            mListener.showAppliedVouchers(mAppliedVoucherList);
            mListener.hideProgress();
            mListener.onVoucherUpdated();
        }
    }

    @Override
    public void handleResult(String data, int code) {
        if (mListener != null) {
            mListener.hideProgress();
        }
        // Request codes other than 50035 and 50036 only hide progress.
        switch (code) {
            // apply voucher
            case 50035:
                handleApplyResponse(data);
                break;

            // remove voucher
            case 50036:
                handleRemoveResponse(data);
                break;

            default:
                break;
        }
    }

    public void applyVoucher() {
        // A null or blank promo field shows the empty-voucher message and sends no request.
        if (mBinding != null && mBinding.promoCodeField.getText() != null && !TextUtils.isEmpty(String.valueOf(mBinding.promoCodeField.getText()))) {
            mIsVoucher = true;
            requestVoucherAction(50035, resolveUserId());
        } else {
            if (mListener != null) {
                mListener.showError(this.getApplication().getResources().getString(Strings.text_empty_voucher));
            }
        }
    }

    public void closeVoucherView() {
        if (mListener != null) {
            mListener.onVoucherUpdated();
        }

    }

    /**
     * Picks the cart id in priority order: the method-2 cart id from preferences for an M2 order,
     * then the subscription cart id when the subscription flag is set, then the temporary cart id.
     * It returns null when none of these apply.
     */
    public Integer resolveUserId() {
        if (mIsM2Order) {
            return mBasePreference.getMstarMethod2CartId();
        }
        Integer userId = null;
        if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            userId = SubscriptionState.getInstance().getSubscriptionCartId();
        } else if (CheckoutStateHolder.isTempCart()) {
            userId = CheckoutStateHolder.getTempCartId();
        }
        return userId;
    }

    public void initialize(VoucherBaseBinding binding, NetmedsPreferences basePreference, VoucherListener listener, List<? extends AppliedVoucher> vouchers, double grandTotal, boolean isM2Order, MStarCartDetails cartDetails) {
        this.mBinding = binding;
        this.mBasePreference = basePreference;
        this.mListener = listener;
        this.mGrandTotal = grandTotal;
        this.mIsM2Order = isM2Order;
        this.mCartDetails = cartDetails;
        // The passed vouchers are kept only when the cart details report a non-empty IHO or
        // general voucher string. Otherwise an empty list is stored, so updateIhoVisibility
        // changes nothing and the container keeps its current visibility.
        if (mCartDetails != null && (!TextUtils.isEmpty(mCartDetails.getAppliedIhoVouchers()) || !TextUtils.isEmpty(mCartDetails.getAppliedGeneralVouchers()))) {
            setAppliedVouchers(vouchers);
            updateIhoVisibility();
        } else {
            setAppliedVouchers(new ArrayList<>());
            updateIhoVisibility();
        }
    }


    /**
     * Progress is shown before the request is sent; handleResult or onEvent hides it again.
     */
    public void requestVoucherAction(int requestCode, Integer userId) {
        if (mListener != null) {
            mListener.showProgress();
        }
        switch (requestCode) {
            case 50035:
                // Apply takes the code straight from the promo field, while remove below uses
                // voucherCode.
                MStarRequests.getInstance().applyVoucher(this, mBasePreference.getMorningStarHeaderMap(), String.valueOf(mBinding.promoCodeField.getText()), userId);
                break;
            case 50036:
                MStarRequests.getInstance().unapplyVoucher(this, mBasePreference.getMorningStarHeaderMap(), voucherCode, userId);
                break;

        }
    }

    public void setRemoveVoucher(boolean removeVoucher) {
        isRemoveVoucher = removeVoucher;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    public void onEvent(int eventType, String data) {
        if (mListener != null) {
            mListener.hideProgress();
        }
        // Event 50006 re-sends the apply request with the current cart id, but only when the
        // preferences hold a header map. Event 50035 clears the holder's voucher state. Event
        // 50036 shows the voucher error text.
        switch (eventType) {
            case 50006:
                if (mBasePreference.getMorningStarHeaderMap() != null) {
                    requestVoucherAction(50035, resolveUserId());
                }
                break;
            case 50035:
                CheckoutStateHolder.setVoucherApplied(false);
                CheckoutStateHolder.setVoucherCode("");
                break;

            case 50036:
                if (mListener != null) {
                    mListener.showError(this.getApplication().getResources().getString(Strings.text_voucher_error));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Implemented by the screen that hosts the voucher view. showProgress and hideProgress bracket
     * each request, updateVouchers receives the applied list during setup, and showAppliedVouchers
     * followed by onVoucherUpdated report a successful apply or remove.
     */
    public interface VoucherListener {
        void showProgress();

        void showError(String error);

        void hideProgress();

        void showAppliedVouchers(List<? extends AppliedVoucher> vouchers);

        void onVoucherUpdated();

        void updateVouchers(List<? extends AppliedVoucher> vouchers);

    }
}
