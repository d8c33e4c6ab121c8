/*
 * Shows a cashback wallet's balance in a bottom sheet and lets the user pick an amount to redeem,
 * then hands the updated PaymentGatewaySubCategory back through Callback. onCreateView inflates
 * the binding, fills the fields from the details passed at construction and then wires the
 * listeners. The AmountTextWatcher on the amount field refreshes the shown redeemed amount on each
 * edit and rewrites the text through formatDecimalInput so it keeps at most two decimals. Redeem
 * shows an error when the typed amount exceeds the usable amount; otherwise it stores the amount
 * on the details object, calls back and dismisses.
 */
package com.obretia.netmeds.payment.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.RedeemCashBackBinding;

import app.payment2.Layouts;
import app.payment2.Strings;

import app.resources2.CommonUtils;

import java.util.Locale;

import kotlin.text.StringsKt;

import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory;

public final class MahaCbPopUp extends BaseBottomSheetFragment {

    private PaymentGatewaySubCategory mahaCbDetails;
    private RedeemCashBackBinding mBinding;
    private Callback mCallback;

    /**
     * With this constructor the details and callback stay null, so no details are shown and redeem
     * never reaches a callback.
     */
    public MahaCbPopUp() {
    }

    public MahaCbPopUp(final PaymentGatewaySubCategory details, Callback callback) {
        super();
        mahaCbDetails = details;
        mCallback = callback;
    }

    private void showDetails(@NonNull final PaymentGatewaySubCategory details) {
        // The total is available plus already redeemed, e.g. 150 available and 50 redeemed shows
        // 200.
        mBinding.totalBalanceText.setText(CommonUtils.formatRupees(details.getAvailableBalance() + details.getRedeemedAmount()));
        mBinding.usableAmountText.setText(CommonUtils.formatRupees(details.getUsableAmount()));
        mBinding.cashBackHintText.setText(details.getDisplayName());
        // Left blank until something has been redeemed.
        mBinding.redeemedAmountText.setText((details.getRedeemedAmount() == 0D) ? "" : CommonUtils.formatRupees(details.getRedeemedAmount()));
        // Prefills the redeemed amount if there is one, else the usable amount, e.g. usable 120.5
        // gives "120.50"; Locale.US keeps '.' as the separator that parseDouble reads back on
        // redeem.
        mBinding.cashBackEditText.setText(toEditable(String.format(Locale.US, "%.2f", (details.getRedeemedAmount() == 0D) ? details.getUsableAmount() : details.getRedeemedAmount())));
    }

    private void setupListeners() {
        mBinding.dismissButton.setOnClickListener(view -> dismiss());
        limitDecimalInput(mBinding.cashBackEditText, 2);
        mBinding.redeemButton.setOnClickListener(view -> {
            // An empty field makes redeem do nothing and leaves the sheet open.
            if (String.valueOf(mBinding.cashBackEditText.getText()).length() > 0) {
                double cashbackUsableAmount = (mahaCbDetails != null) ? mahaCbDetails.getUsableAmount() : 0D;
                // The comparison is strict, so an amount equal to the usable amount is accepted;
                // with no details the limit is 0.
                if (Double.parseDouble(String.valueOf(mBinding.cashBackEditText.getText())) > cashbackUsableAmount) {
                    mBinding.errorText.setText(getString(Strings.maha_cb_error));
                } else {
                    // The flag is cleared and the amount stored before the callback, which
                    // receives this same object.
                    if (mahaCbDetails != null)
                        mahaCbDetails.setChecked(false);
                    if (mahaCbDetails != null)
                        mahaCbDetails.setToRedeemAmount(Double.parseDouble(String.valueOf(mBinding.cashBackEditText.getText())));
                    if (mahaCbDetails != null && mCallback != null)
                        mCallback.onRedeemAmountSelected(mahaCbDetails);
                    // Dismissal happens only for an accepted amount; on error the sheet stays open
                    // with the message.
                    dismiss();
                }
            }
        });
    }

    /**
     * Converts a String to an Editable.
     *
     * @param content the text to wrap
     */
    private Editable toEditable(@NonNull final String content) {
        return Editable.Factory.getInstance().newEditable(content);
    }

    public void limitDecimalInput(@NonNull final EditText editText, final int decimalCount) {
        editText.addTextChangedListener(new AmountTextWatcher(editText, this, decimalCount));
    }

    /**
     * Prefixes a leading point with 0, drops a second point and cuts the input
     * after {@code decimalCount} decimals.
     *
     * @param string       the entered text
     * @param decimalCount the maximum number of decimals
     */
    public String formatDecimalInput(String string, int decimalCount) {
        // Needs a non-empty string because charAt(0) is read; afterTextChanged skips empty text.
        String modifiedString = string;
        boolean hasDecimal = false;
        int dotCount = 0;
        int count = 0;
        String oldString = "";
        // A leading point gains a zero, e.g. ".5" becomes "0.5".
        if (modifiedString.charAt(0) == '.') {
            modifiedString = "0" + modifiedString;
        }
        int length = modifiedString.length();
        for (int i = 0; i < modifiedString.length(); i++) {
            // Counts the points; contains on a one-character string is true only when the
            // character is '.'.
            if (StringsKt.contains(".", modifiedString.charAt(i), false)) {
                dotCount += 1;
            }
        }
        if (dotCount > 1) {
            // Drops only the last character, e.g. "12.3." becomes "12.3"; the decimal cut is not
            // applied in this pass, but the watcher's setText triggers another pass on the shorter
            // text.
            return StringsKt.dropLast(modifiedString, 1);
        }
        for (int line = 0; line < length; line++) {
            char character = modifiedString.charAt(line);
            if (character == '.' || hasDecimal) {
                if (character == '.')
                    hasDecimal = true;
                else {
                    count += 1;
                    // Digits after the point are counted; the first one past the limit ends the
                    // scan, e.g. "1.234" with 2 returns "1.23".
                    if (count > decimalCount)
                        return oldString;
                }
            }
            // oldString holds every character accepted so far, so an early return yields the
            // prefix before the excess digit.
            oldString += character;
        }
        return oldString;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created here, before showDetails and the watcher, which both read mBinding.
        mBinding = DataBindingUtil.inflate(inflater, Layouts.maha_cb_pop_up, container, false);
        if (mahaCbDetails != null) {
            showDetails(mahaCbDetails);
        }
        // Runs after showDetails, so the prefilled text is set before the watcher exists and does
        // not pass through it.
        setupListeners();
        return mBinding.getRoot();
    }

    /**
     * Reads the outer fragment's private binding and calls its formatDecimalInput, so it works
     * only once that fragment's view is created.
     */
    public static final class AmountTextWatcher implements TextWatcher {
        final EditText editText;
        final MahaCbPopUp popUp;
        final int maxDecimals;

        AmountTextWatcher(@NonNull final EditText mEditText, @NonNull final MahaCbPopUp popUpFragment, int mDecimalCount) {
            editText = mEditText;
            popUp = popUpFragment;
            maxDecimals = mDecimalCount;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field shows zero as the redeemed amount.
            String amount = "0";
            popUp.mBinding.redeemedAmountText.setText(CommonUtils.formatRupeesFromString(String.valueOf(popUp.mBinding.cashBackEditText.getText()).length() > 0 ? String.valueOf(popUp.mBinding.cashBackEditText.getText()) : amount));
        }

        @Override
        public void afterTextChanged(@NonNull final Editable s) {
            String string = editText.getText().toString();
            if (string.length() == 0)
                return;
            String formattedString = popUp.formatDecimalInput(string, maxDecimals);
            // Only changed text is written back; setText re-enters afterTextChanged, and the
            // equality check ends that loop once the text is stable. The cursor is then moved to
            // the end.
            if (!formattedString.equals(string)) {
                editText.setText(formattedString);
                editText.setSelection(editText.getText().length());
            }
        }
    }

    public interface Callback {
        void onRedeemAmountSelected(PaymentGatewaySubCategory category);
    }


}
