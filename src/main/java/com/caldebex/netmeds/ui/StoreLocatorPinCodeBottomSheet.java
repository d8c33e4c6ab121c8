/*
 * Bottom sheet where the user types a PIN code or chooses to use the current location. The host
 * passes a PinCodeCallback and the current PIN code to the constructor; after recreation the
 * no-argument constructor is used, and onAttach takes the hosting activity as the callback. The
 * keyboard's done action and the submit view share one check: the trimmed text must be exactly 6
 * characters long. On success they report the untrimmed text and dismiss; otherwise a red error
 * message appears and the sheet stays open.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.TableRowBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;

import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.BaseBottomSheetFragment;

import java.util.Objects;

public class StoreLocatorPinCodeBottomSheet extends BaseBottomSheetFragment {
    /**
     * Put into the input when the view is created; null when the no-argument constructor was used.
     */
    private String mPinCode;
    private TableRowBinding mBinding;
    private PinCodeCallback mCallback;


    public StoreLocatorPinCodeBottomSheet(PinCodeCallback callback, String pinCode) {
        this.mCallback = callback;
        this.mPinCode = pinCode;
    }

    public StoreLocatorPinCodeBottomSheet() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A recreated sheet has no callback; the hosting screen takes its place.
        if (mCallback == null && context instanceof PinCodeCallback) {
            mCallback = (PinCodeCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_store_locator_pincode, container, false);
        mBinding.quantityInput.setText(mPinCode);
        // Moves the cursor to the end of the prefilled PIN code.
        mBinding.quantityInput.setSelection(mBinding.quantityInput.getText().length());
        setupListeners();
        return mBinding.getRoot();
    }

    private void setupListeners() {
        mBinding.iconImage.setOnClickListener(view -> {
            dismissOnClick(view);
        });

        mBinding.quantityInput.setOnEditorActionListener((v, actionId, event) -> {
            return onPinCodeEditorAction(v, actionId, event);
        });

        mBinding.priceText.setOnClickListener(view -> {
            onSubmitPinCode(view);
        });

        mBinding.tableRow.setOnClickListener(view -> {
            onUseLocationClick(view);
        });
    }

    /**
     * The sheet closes whether or not a callback is set.
     */
    private void onUseLocationClick(View view) {
        if (mCallback != null) {
            mCallback.onUseCurrentLocation();
        }
        dismiss();
    }

    /**
     * Only the done action is checked. It returns true after a valid submit; it returns false
     * after showing the error and for any other action, so those keep their default handling.
     * Example: "411001" passes, while "41100" and "4110011" fail; " 411001 " passes the trimmed
     * check and is sent with its spaces.
     */
    private boolean onPinCodeEditorAction(TextView view, int fragID, KeyEvent keyEvent) {
        boolean isHandled = false;
        if (fragID == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(mBinding.quantityInput.getText()) && Objects.requireNonNull(mBinding.quantityInput.getText()).toString().trim().length() == 6) {
                if (mCallback != null) {
                    mCallback.onPinCodeSubmitted(mBinding.quantityInput.getText().toString());
                }
                dismiss();
                return true;
            }
            // The error text is blank when the sheet has no context, but it is still made visible
            // in red.
            mBinding.nameText.setText((getContext() != null) ? getContext().getResources().getString(StringIds.text_error_pin_code) : "");
            mBinding.nameText.setVisibility(View.VISIBLE);
            mBinding.nameText.setTextColor(ContextCompat.getColor(NetmedsApp.getInstance(), ColorResources.colorRed));

        }
        return isHandled;
    }

    /**
     * Applies the same length rule as the done action, for a tap on the submit view.
     */
    private void onSubmitPinCode(View view) {
        if (!TextUtils.isEmpty(mBinding.quantityInput.getText()) && Objects.requireNonNull(mBinding.quantityInput.getText()).toString().trim().length() == 6) {
            if (mCallback != null) {
                mCallback.onPinCodeSubmitted(mBinding.quantityInput.getText().toString());
            }
            dismiss();
            return;
        }
        mBinding.nameText.setText((getContext() != null) ? getContext().getResources().getString(StringIds.text_error_pin_code) : "");
        mBinding.nameText.setVisibility(View.VISIBLE);
        mBinding.nameText.setTextColor(ContextCompat.getColor(NetmedsApp.getInstance(), ColorResources.colorRed));
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * Implemented by the activity that opens the sheet.
     */
    public interface PinCodeCallback {
        void onUseCurrentLocation();

        void onPinCodeSubmitted(String pincode);
    }
}
