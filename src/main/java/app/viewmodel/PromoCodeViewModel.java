/*
 * Backs the promo code input. bind wires the views and listener, shows the coupon list and sets
 * the apply or remove label. Typed, chosen or already applied codes are passed up to
 * PromoCodeListener. Replies for super cash removal (206) and coupon removal (241) arrive in
 * handleResult, which updates the shared checkout state in CheckoutStateHolder and resets the
 * dialogue state. Failures arrive in onEvent. bind must run before the other methods, because they
 * use the views, activity and listener it stores.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.PromoCodeList;

import java.util.List;

import app.adapter3.CouponAdapter;
import app.cart4.CheckoutStateHolder;
import app.databinding3.SearchInputBinding;
import app.payment2.Strings;
import app.res.ColorResources;
import app.res.StringIds;
import app.resources2.CountdownViewModel;
import payment2.NmsApplyWalletResponse;

public class PromoCodeViewModel extends CountdownViewModel implements CouponAdapter.CouponSelectionListener {

    private final double nmsSuperCash = 0;
    private final boolean applyCouponAfterSuperCashRemoval = false;
    private final boolean applySuperCashAfterCouponRemoval = false;
    @SuppressLint("StaticFieldLeak")
    private Activity context;
    private SearchInputBinding promoCodeBinding;
    private PromoCodeListener promoCodeListener;
    /**
     * Applied coupon from bind, or empty when none is applied. A non-empty value makes
     * applyPromoCode act on it instead of on the input text.
     */
    private String promoCode;
    private boolean isCouponApplied = false;

    public PromoCodeViewModel(Application application) {
        super(application);
    }

    /**
     * The keyboard Done action applies the code. Other actions return false, so default handling
     * continues.
     */
    private void bindSearchKeyListener() {
        promoCodeBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyPromoCode();
                    return true;
                }
                return false;
            }
        });
    }

    private void handleRemoveSuperCashResponse(String response) {
        // Marked updated only when a reply arrives. An empty reply hides the loader and resets
        // the state.
        if (!TextUtils.isEmpty(response)) {
            CheckoutStateHolder.setSuperCashUpdated(true);
            NmsApplyWalletResponse superCashResponse = new Gson().fromJson(
                    response, NmsApplyWalletResponse.class);
            // Success needs a status of Success, in any case, plus response data. Otherwise the
            // state still resets and a failure message is shown.
            if (superCashResponse != null && !TextUtils.isEmpty(superCashResponse.getStatus()) && superCashResponse.getStatus().equalsIgnoreCase("Success")
                    && superCashResponse.getResponseData() != null) {
                CheckoutStateHolder.setNMSSuperCashApplied(false);
                // Super cash is stored as an absolute value, while the wallet total adds super
                // cash and cash as received. Example: super cash -50 and cash 20 store 50 and -30.
                CheckoutStateHolder.setSuperCashAmount(Math.abs(superCashResponse.getResponseData().getNmsSuperCash()));
                CheckoutStateHolder.setNmsWalletAmount(superCashResponse.getResponseData().getNmsSuperCash() + superCashResponse.getResponseData().getNmsCash());
                promoCodeListener.hideLoading();
                promoCodeListener.onPromoStateReset();
            } else {
                promoCodeListener.hideLoading();
                promoCodeListener.onPromoStateReset();
                promoCodeListener.showErrorMessage(context.getResources().getString(StringIds.text_remove_super_cash_failed));
            }
        } else {
            promoCodeListener.hideLoading();
            promoCodeListener.onPromoStateReset();
        }
    }

    private void showPromoList(List<PromoCodeList> promoCodeList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        promoCodeBinding.suggestionList.setLayoutManager(linearLayoutManager);
        CouponAdapter couponAdapter = new CouponAdapter(context, promoCodeList, promoCode, this, isCouponApplied);
        promoCodeBinding.suggestionList.setAdapter(couponAdapter);
    }

    @Override
    public void handleResult(String jsonString, int requestType) {
        switch (requestType) {
            // super cash removal
            case 206:
                handleRemoveSuperCashResponse(jsonString);
                break;

            // coupon removal
            case 241:
                // The coupon removal reply body is not read; the reply alone leads to reset and
                // the success message.
                promoCodeListener.hideLoading();
                resetPromoState();
                promoCodeListener.showSuccessMessage(context.getResources().getString(StringIds.text_promo_code_successfully_removed));
                break;

            default:
                break;
        }
    }

    /**
     * Stores the activity, views and listener, then sets the label. It reads Remove when a
     * non-empty coupon is applied, and Apply otherwise. The label starts enabled only in that
     * applied case.
     */
    public void bind(Activity activity, SearchInputBinding promoCodeBinding, PromoCodeListener promoCodeListener,
                     String appliedCoupon, List<PromoCodeList> promoCodeList, Boolean isCouponApplied) {
        this.context = activity;
        this.promoCodeBinding = promoCodeBinding;
        this.promoCodeListener = promoCodeListener;
        this.promoCode = isCouponApplied ? appliedCoupon : "";
        this.isCouponApplied = isCouponApplied;

        // Set before the enable check below, which reads the flag back.
        CheckoutStateHolder.setPromoCodeDialoguePop(true);
        promoCodeBinding.label.setText(!TextUtils.isEmpty(appliedCoupon) && isCouponApplied ? activity.getResources().getString(StringIds.text_remove) : activity.getResources().getString(Strings.text_apply));
        promoCodeBinding.input.setEnabled(!isCouponApplied || TextUtils.isEmpty(appliedCoupon) || CheckoutStateHolder.isPromoCodeDialoguePop());

        if (promoCodeList != null && !promoCodeList.isEmpty()) {
            showPromoList(promoCodeList);
        }

        bindSearchKeyListener();
        boolean isEditTextNotEmpty = !TextUtils.isEmpty(appliedCoupon) && isCouponApplied;
        promoCodeBinding.label.setEnabled(isEditTextNotEmpty);
        promoCodeBinding.label.setTextColor(ContextCompat.getColor(getAppContext(), isEditTextNotEmpty ? ColorResources.colorMediumPink : ColorResources.colorLightPink));
    }

    public void resetPromoState() {
        // Clears the dialogue flag and notifies the listener; coupon removal and every failure end
        // here.
        CheckoutStateHolder.setPromoCodeDialoguePop(false);
        promoCodeListener.onPromoStateReset();
    }

    /**
     * Chooses the label state from the current input text, not from the given length. Example:
     * empty input gives light pink and disabled; any text gives medium pink and enabled.
     */
    public void updateApplyButtonState(int lengthOfPromoCode) {
        if (!TextUtils.isEmpty(promoCodeBinding.input.getText().toString())) {
            promoCodeBinding.label.setTextColor(ContextCompat.getColor(getAppContext(), ColorResources.colorMediumPink));
            promoCodeBinding.label.setEnabled(true);
        } else {
            promoCodeBinding.label.setTextColor(ContextCompat.getColor(getAppContext(), ColorResources.colorLightPink));
            promoCodeBinding.label.setEnabled(false);
        }

    }

    public void applyPromoCode() {
        // An applied coupon goes to onApplyCoupon. Otherwise the typed text goes to
        // onCouponChosen, or an empty string when the input or its text is null.
        if (!TextUtils.isEmpty(promoCode)) {
            promoCodeListener.onApplyCoupon(promoCode);
        } else {
            promoCodeListener.onCouponChosen(promoCodeBinding.input != null && promoCodeBinding.input.getText() != null
                    ? promoCodeBinding.input.getText().toString() : "");
        }
    }

    public String getPromoCode() {
        return promoCode;
    }

    @Override
    public void onCouponSelected(PromoCodeList data) {
        promoCodeListener.onCouponChosen(data.getCouponCode());
    }

    @Override
    public void onEvent(int requestType, String identifier) {
        // Any failure hides the loader and resets state; only super cash removal (206) also shows
        // an error.
        promoCodeListener.hideLoading();
        resetPromoState();
        if (requestType == 206) {
            promoCodeListener.showErrorMessage(context.getResources().getString(StringIds.text_remove_super_cash_failed));
        }
    }

    public interface PromoCodeListener {
        void onPromoStateReset();

        void showSuccessMessage(String errorMessage);

        void onApplyCoupon(String coupon);

        void hideLoading();

        void showErrorMessage(String errorMessage);

        void onCouponChosen(String couponCode);
    }
}
