/*
 * Bottom sheet where the user types a pincode to check delivery for one product. onCreateView
 * reads the cold-storage flag, product code, quantity and name from the arguments and passes them,
 * together with the stored preferences, to PincodeDeliveryEstimatePresenter. That presenter then
 * calls back through the PincodeDeliveryView methods here. Results are forwarded to the hosting
 * activity, cast to PincodeDeliveryListener in onAttach. showEstimate reports the result, records
 * the pincode with WebEngage and closes the sheet. onDetach then tells the activity to reset. The
 * cold-storage flag picks the texts and decides whether only serviceability or the full estimate
 * is forwarded.
 */
package com.caldebex.netmeds.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.NotifyMsgForNonDeliveryCodes;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;
import com.webengage.sdk.android.WebEngage;

import app.resources2.CommonUtils;
import app.databinding3.InputFormBinding;
import app.delivery.PincodeDeliveryListener;
import app.delivery.PincodeDeliveryView;
import org.koin.java.KoinJavaComponent;
import app.address3.PincodeDeliveryEstimatePresenter;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.analytics.NetmedsPreferences;
import app.analytics.InputValidators;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;

public class PincodeCheckPopupDialog extends BaseBottomSheetFragment implements PincodeDeliveryView {

    private boolean isFromColdStorageCheck;

    private int productCode;

    private int selectedQuantity;

    private String productName;

    private PincodeDeliveryEstimatePresenter viewModel;

    private PincodeDeliveryListener callBack;

    private NetmedsPreferences basePreference;

    private InputFormBinding binding;

    /**
     * Resolved from Koin in the constructor, so it is available before any lifecycle callback
     * runs.
     */
    private final WebEngageHelper webEngageHelper;

    public PincodeCheckPopupDialog() {
        this.webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    }

    @Override
    public void showLoading() {
        // Cold-storage mode shows the subtitle, and both the title and errorText take the same
        // string. The field is pre-filled with the stored pincode, or left empty when none is
        // stored.
        binding.subtitleText.setVisibility(isFromColdStorageCheck ? View.VISIBLE : View.GONE);
        binding.errorText.setText(getActivity().getString(isFromColdStorageCheck ? StringIds.text_check_available : StringIds.text_check_expiry_delivery_dates));
        binding.titleText.setText(getActivity().getString(isFromColdStorageCheck ? StringIds.text_check_available : StringIds.text_check_expiry_delivery_dates));
        binding.inputField.setText(!TextUtils.isEmpty(basePreference.getPinCode()) ? basePreference.getPinCode() : "");
    }

    @Override
    public boolean isPincodeValid() {
        // Returns the negation of validateMinLength for a 6-character minimum, with hintText
        // passed as the message target. The Done handler checks the pincode only when this returns
        // false, that is when validateMinLength returned true.
        return !InputValidators.validateMinLength(binding.inputField, true,
                getActivity().getString(StringIds.text_error_pin_code),
                getActivity().getString(StringIds.text_valid_pin_code), 6, binding.hintText);
    }

    @Override
    public void showError(String errTitle, String errorMsg) {
        ConfigurationResponse configurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (getActivity() != null && getContext() != null) {
            // The colour is applied only while attached, because ContextCompat needs a Context.
            // The message text is set regardless and rendered as HTML.
            binding.hintText.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), ColorResources.colorRed));
        }
        binding.hintText.setText(CommonUtils.fromHtml(errorMsg));
    }

    @Override
    public void hideLoading() {
        // Installs the Done-key handler. On Done the soft keyboard is toggled, and the event is
        // reported as handled only when checkPincode was triggered. Otherwise the editor's default
        // Done behaviour still runs.
        binding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (getActivity() != null) {
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, 0);
                    }
                    if (!isPincodeValid()) {
                        viewModel.checkPincode();
                        handled = true;
                    }
                }
                return handled;
            }
        });
    }

    @Override
    public void showEstimate(boolean isServiceable, DeliveryEstimateProductDetail deliveryEstimateProductResponse, PincodeDeliveryEstimate response) {
        // Order of effects: the listener's onShown runs, then the sheet is dismissed, then results
        // are reported. In cold-storage mode only serviceability is sent, and otherwise the
        // estimate goes before serviceability. The tracked delivery text is format2 when present
        // and an empty string otherwise.
        onRetry();
        clearEstimate();
        if (isFromColdStorageCheck) {
            callBack.onServiceAvailabilityChanged(isServiceable);
        } else {
            callBack.onEstimateLoaded(deliveryEstimateProductResponse, response);
            callBack.onServiceAvailabilityChanged(isServiceable);
        }
        webEngageHelper.trackPinCodeEntered(getPincode(), productName,
                (response != null && response.getFormatted() != null
                        && !TextUtils.isEmpty(response.getFormatted().getFormat2())) ? response.getFormatted()
                        .getFormat2() : "");
    }

    @Override
    public void clearEstimate() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onPincodeChanged() {
        // Runs only while attached. It reads the configuration JSON from preferences and, when a
        // non-delivery notice is configured, shows its message in that notice's colour.
        if (getActivity() != null && isAdded()) {
            binding.hintText.setVisibility(View.VISIBLE);

            ConfigurationResponse configurationResponse = new Gson()
                    .fromJson(NetmedsPreferences.getInstance(requireContext()).getConfiguration(), ConfigurationResponse.class);

            NotifyMsgForNonDeliveryCodes notifyMsgForNonDeliveryCodes = configurationResponse.getResult()
                    .getConfigDetails().getNotifyMsgForNonDeliveryCodes();
            if (notifyMsgForNonDeliveryCodes != null) {
                binding.hintText.setText(notifyMsgForNonDeliveryCodes.getNotifyMsg());
                binding.hintText.setTextColor(Color.parseColor(notifyMsgForNonDeliveryCodes.getTextColour()));
            }
        }
    }

    @Override
    public boolean isServiceable() {
        // Reports network connectivity, not whether the pincode is deliverable.
        return NetworkUtils.isNetworkConnected(getActivity());
    }

    @Override
    public void onCheckPincode() {
        callBack.onDismissed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener comes from getActivity(), not the context parameter. If the activity
            // does not implement PincodeDeliveryListener, the cast fails, the trace is printed and
            // callBack stays null.
            callBack = (PincodeDeliveryListener) getActivity();

        } catch (final ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: false, 0, 0 and null.
        if (bundle != null) {
            isFromColdStorageCheck = bundle.getBoolean("IS_COLD_STORAGE");
            productCode = bundle.getInt("PRODUCT_CODE");
            selectedQuantity = bundle.getInt("SELECTED_QUANTITY");
            productName = bundle.getString("PRODUCT_NAME");
        }
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_pincode_check_poup, container, false);
        viewModel = new ViewModelProvider(this)
                .get(PincodeDeliveryEstimatePresenter.class);
        basePreference = NetmedsPreferences.getInstance(getActivity());
        // The presenter is set up before setViewModel, so the layout binds to a configured
        // presenter.
        viewModel.setup(this, basePreference, productCode, selectedQuantity);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Fires on every detach, including the one that follows the dismissal in showEstimate.
        callBack.onReset();
    }

    @Override
    public void onStart() {
        super.onStart();
        WebEngage.get().analytics().screenNavigated("Pincode Check Popup");
    }

    @Override
    public void onRetry() {
        callBack.onShown();
    }

    @Override
    public String getPincode() {
        return binding.inputField.getText().toString();
    }
}
