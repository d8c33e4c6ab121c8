/*
 * A bottom-sheet dialog that offers consultation payment packages and reports which one the user
 * picked. The package-private constructor stores the context, the result listener, the fee request
 * and any preselected package. onCreateView inflates the layout, creates a PaymentPackageViewModel
 * from those values and binds it. The view model's callbacks then return to this dialog:
 * onPackagesLoaded fills a promotional bubble and up to two message lines, and
 * onPaymentPackageSelected closes the sheet and forwards the package. Pressing back closes the
 * sheet and reports null instead.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.FirebaseCrashlyticsHelper;
import app.binding2.ListingBinding;
import app.consult.ConsultationUtils;
import app.consult.LayoutRes;
import app.consultation.PaymentPackage;
import app.consultation.PaymentPackageResponse;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import com.obretia.netmeds.base.BaseDialogFragment;

import api.model.ConsultationRequest;

import consultation.vm.PaymentPackageViewModel;

import java.util.Objects;

@SuppressLint("ValidFragment")
public class PaymentPackageBottomSheetDialog extends BaseDialogFragment implements
        PaymentPackageViewModel.PaymentPackageViewModelListener {

    static final String TAG = PaymentPackageBottomSheetDialog.class.getSimpleName();
    /**
     * Compared with each package's position id; only a package whose id equals this string can
     * supply the bubble shown in layoutBottom.
     */
    private static final String PACKAGE_POSITION_ONE = "1";
    /**
     * Receives the outcome, which is a package from onPaymentPackageSelected or null from the back
     * key. Only the four-argument constructor assigns it.
     */
    private PaymentPackageListener paymentPackageBottomSheetDialogListener;
    /**
     * Handed to the view model in onCreateView; it stays null when the empty constructor was used.
     */
    private Context mContext;
    private ListingBinding inflatorUpdatePaymentPlanBinding;
    /**
     * Preselected package passed to the view model's init; it stays null when none was given.
     */
    private PaymentPackage selectedPaymentPackage;
    private ConsultationRequest consultationFeeRequest;

    public PaymentPackageBottomSheetDialog() {
    }

    /**
     * dismiss() runs first, and then the chosen package goes to the listener. The listener must be
     * non-null at this point.
     */
    @Override
    public void onPaymentPackageSelected(PaymentPackage paymentPackage) {
        dismiss();
        paymentPackageBottomSheetDialogListener.onPackageChosen(paymentPackage);
    }

    /**
     * Fills the sheet only when the service status equals "success", ignoring case. A null
     * response, any other status or an empty package list hides layoutBottom and leaves
     * layoutMiddle as it was. Otherwise two independent steps run: the bubble from a matching
     * package, then up to two message lines.
     */
    @Override
    public void onPackagesLoaded(PaymentPackageResponse paymentPackageList) {
        if (paymentPackageList != null && paymentPackageList.getServiceStatus()
                != null && !TextUtils.isEmpty(paymentPackageList.getServiceStatus().getStatus())
                && paymentPackageList.getServiceStatus().getStatus().equalsIgnoreCase("success")) {
            if (paymentPackageList.getPaymentPackage() != null
                    && paymentPackageList.getPaymentPackage().size() != 0) {
                // Stops at the first package with position "1" and a displayable bubble. For
                // example, with packages at positions "2", "1" (bubble shown) and "1" (bubble
                // shown), only the second fills the bubble. If none matches, layoutBottom keeps
                // its current visibility.
                for (PaymentPackage paymentSummaryResponse : paymentPackageList.getPaymentPackage()) {
                    if (!TextUtils.isEmpty(paymentSummaryResponse.getPositionId())
                            && paymentSummaryResponse.getPositionId().equals(PACKAGE_POSITION_ONE)) {
                        if (paymentSummaryResponse.getBubble() != null && paymentSummaryResponse.
                                getBubble().isDisplay()) {
                            inflatorUpdatePaymentPlanBinding.layoutBottom.setVisibility(View.VISIBLE);
                            if (getContext() != null &&
                                    !TextUtils.isEmpty(paymentSummaryResponse.getBubble().getImg())) {
                                // The image loads only when the fragment has a context and the
                                // bubble has a non-empty image string. Title and subtitle below
                                // are set either way, with null turned into empty text.
                                ConsultationUtils.loadCircularImage(getContext(),
                                        paymentSummaryResponse.getBubble().getImg(),
                                        inflatorUpdatePaymentPlanBinding.imageRight,
                                        DrawableResources.ic_save_more_orange,
                                        false);
                            }

                            inflatorUpdatePaymentPlanBinding.textFive.setText(CommonUtils.
                                    nullToEmpty(paymentSummaryResponse.getBubble().getTitle()));
                            inflatorUpdatePaymentPlanBinding.textFour.setText(CommonUtils.
                                    nullToEmpty(paymentSummaryResponse.getBubble().getSub()));
                            break;
                        }
                    }
                }

                // Messages are handled even when no bubble matched. For a list ["Pay now"],
                // textOne shows it and textTwo is hidden; a null entry hides only its own line.
                if (paymentPackageList.getMessage() != null && !paymentPackageList.getMessage().
                        isEmpty()) {
                    try {
                        inflatorUpdatePaymentPlanBinding.layoutMiddle.setVisibility(View.VISIBLE);

                        /*
                         * See we have to show two line here, if there is single message, show it in
                         * textOne
                         *
                         * */
                        if (paymentPackageList.getMessage().size() > 0
                                && paymentPackageList.getMessage().get(0) != null) {
                            inflatorUpdatePaymentPlanBinding.textOne.setText(paymentPackageList.
                                    getMessage().get(0));
                            inflatorUpdatePaymentPlanBinding.textOne.setVisibility(View.VISIBLE);
                        } else {
                            inflatorUpdatePaymentPlanBinding.textOne.setVisibility(View.GONE);
                        }

                        if (paymentPackageList.getMessage().size() > 1
                                && paymentPackageList.getMessage().get(1) != null) {
                            inflatorUpdatePaymentPlanBinding.textTwo.setText(paymentPackageList.
                                    getMessage().get(1));
                            inflatorUpdatePaymentPlanBinding.textTwo.setVisibility(View.VISIBLE);
                        } else {
                            inflatorUpdatePaymentPlanBinding.textTwo.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        // Any exception while filling the lines hides the whole middle section and
                        // is logged under the name "showBubbleDetails".
                        inflatorUpdatePaymentPlanBinding.layoutMiddle.setVisibility(View.GONE);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "showBubbleDetails", e.getMessage(), e);
                    }
                } else {
                    inflatorUpdatePaymentPlanBinding.layoutMiddle.setVisibility(View.GONE);
                }
            } else {
                // With a null or empty package list the bubble area is hidden and the messages are
                // not read.
                inflatorUpdatePaymentPlanBinding.layoutBottom.setVisibility(View.GONE);
            }
        } else {
            inflatorUpdatePaymentPlanBinding.layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The view model is created with new, not through a provider, so every view creation makes a
     * fresh one. It receives this dialog, which implements its listener interface, together with
     * the binding, the fee request and the preselected package, and is then bound as the layout's
     * item.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // An instance built through the empty constructor has no listener, so dismiss() runs before the
        // view is built.
        if (paymentPackageBottomSheetDialogListener == null) {
            dismiss();
        }

        inflatorUpdatePaymentPlanBinding = DataBindingUtil.inflate(inflater,
                LayoutRes.inflator_update_payment_plan, container, false);
        PaymentPackageViewModel viewModel = new PaymentPackageViewModel(
                requireActivity().getApplication());
        viewModel.init(mContext, inflatorUpdatePaymentPlanBinding, this,
                consultationFeeRequest, selectedPaymentPackage);
        inflatorUpdatePaymentPlanBinding.setItem(viewModel);

        return inflatorUpdatePaymentPlanBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();


        // The listener is attached in onResume, when the dialog exists. requireNonNull throws if
        // getDialog() returns null.
        Objects.requireNonNull(getDialog()).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed: the sheet closes and the listener gets null instead of a
                // package. Other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    paymentPackageBottomSheetDialogListener.onPackageChosen(null);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Sets the listener, context, request and preselected package; a null selectedPaymentPackage
     * leaves that field at its default null.
     */
    PaymentPackageBottomSheetDialog(Context mContext,
                                    PaymentPackageListener paymentPackageBottomSheetDialogListener,
                                    ConsultationRequest consultationFeeRequest,
                                    PaymentPackage selectedPaymentPackage) {

        this.mContext = mContext;
        this.paymentPackageBottomSheetDialogListener = paymentPackageBottomSheetDialogListener;
        this.consultationFeeRequest = consultationFeeRequest;
        if (selectedPaymentPackage != null) {
            this.selectedPaymentPackage = selectedPaymentPackage;
        }
    }

    /**
     * Single result callback; implementations must accept null, which the back key sends.
     */
    interface PaymentPackageListener {
        void onPackageChosen(PaymentPackage paymentPackage);
    }
}
