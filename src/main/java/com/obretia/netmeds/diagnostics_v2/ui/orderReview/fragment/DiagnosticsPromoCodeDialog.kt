/*
 * Shows a full-height bottom sheet on the diagnostics order review screen where the user types,
 * picks or removes a promo code. All state lives in the OrderReviewViewModel passed to the
 * constructor: couponCode, couponResponse, couponListResponse and response. onCreateView inflates
 * the binding, and onViewCreated then sets the sheet from that state and wires the button, list
 * and close icon. Every action forwards to the view model, through applyPromoCode or refresh, and
 * then closes the sheet.
 */
package com.obretia.netmeds.diagnostics_v2.ui.orderReview.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.cart.ui.CouponAdapter
import app.databinding2.PromoCodeBaseBinding
import app.order.ApplyCouponRequest
import app.resources2.ColorResources
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.AppExtensionsKt.setVisible
import diagnostics.orderreview.viewmodel.OrderReviewViewModel
import com.google.android.material.R.id as DesignIds
import org.koin.android.ext.android.getKoin

class DiagnosticsPromoCodeDialog(
    private val orderReviewViewModel: OrderReviewViewModel
) : BaseBottomSheetFragment() {

    private lateinit var binding: PromoCodeBaseBinding
    /**
     * Both tracking helpers are fetched from Koin lazily, on first use inside onApplyClicked, so
     * opening the sheet alone resolves neither.
     */
    val fireBaseAnalyticsHelper: AnalyticsLogger by lazy {
        getKoin().get(AnalyticsLogger::class, null, null)
    }
    val webEngageHelper: WebEngageHelper by lazy {
        getKoin().get(WebEngageHelper::class, null, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires BaseBottomSheetFragment to build a BottomSheetDialog; any other dialog
        // type would throw here.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits for the show callback so the Material sheet container is looked up once
        // the dialog is on screen.
        bottomSheetDialog.setOnShowListener {
            expandBottomSheet(bottomSheetDialog, it)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.dialog_diagnostics_promo_code,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two modes follow couponCode. With no code, the field is editable and the button reads
        // Apply. With a code, the field is locked to that code, the button reads Remove, and the
        // info line shows any stored coupon error in red or is hidden when there is none.
        if (orderReviewViewModel.couponCode.isNullOrEmpty()) {
            binding.promoEditText.isEnabled = true
            binding.promoEditText.isClickable = true
            binding.applyRemoveCouponButton.text = getString(StringIds.apply)
            setVisible(binding.discountAmountInfo, true)
        } else {
            binding.promoEditText.isEnabled = false
            binding.promoEditText.isClickable = false
            setVisible(binding.discountAmountInfo, true)
            binding.applyRemoveCouponButton.text = getString(StringIds.remove)
            binding.promoEditText.setText(orderReviewViewModel.couponCode)
            if (orderReviewViewModel.couponResponse.value?.errorMessage.isNullOrEmpty().not()) {
                setVisible(binding.discountAmountInfo, true)
                binding.discountAmountInfo.text = orderReviewViewModel.couponResponse.value?.errorMessage
                binding.discountAmountInfo.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.colorRedRibbon))
            } else {
                setVisible(binding.discountAmountInfo, false)
            }
        }

        binding.applyRemoveCouponButton.setOnClickListener(this::onApplyClicked)
        // The adapter marks couponCode as selected only when the response has no error, so a
        // rejected code shows nothing selected. For example, couponCode "SAVE10" with error
        // "Invalid" passes "". Tapping an entry applies that entry's code to the current orderId
        // and closes the sheet.
        binding.promoCodeList.adapter = CouponAdapter(
            orderReviewViewModel.couponListResponse.value ?: listOf(),
            if (orderReviewViewModel.couponResponse.value?.errorMessage.isNullOrEmpty()) orderReviewViewModel.couponCode ?: "" else ""
        ) {
            orderReviewViewModel.applyPromoCode(
                ApplyCouponRequest(
                    orderReviewViewModel.response.value?.orderId,
                    it.code
                )
            )
            dismissAllowingStateLoss()
        }
        binding.dismissIcon.setOnClickListener(this::onDismissClicked)
    }

    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        // If the container is not found, the sheet keeps its default state. Otherwise it is
        // expanded and dragging is turned off, so the user cannot swipe it down.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(DesignIds.design_bottom_sheet)
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setDraggable(false)
        }
    }

    private fun onApplyClicked(view: View) {
        // The same button toggles on couponCode. When a code is set, it clears the code to "" and
        // calls refresh() instead of applying anything.
        if (orderReviewViewModel.couponCode.isNullOrEmpty().not()) {
            orderReviewViewModel.couponCode = ""
            orderReviewViewModel.refresh()
        } else {
            val couponCode: String = binding.promoEditText.text.toString()
            // isBlank already covers the empty case. Whitespace-only input shows a toast and
            // returns early, so the sheet stays open.
            if (couponCode.isBlank() || couponCode.isEmpty()) {
                Toast.makeText(requireContext(), getString(StringIds.enter_coupon), Toast.LENGTH_SHORT).show()
                return
            }
            orderReviewViewModel.applyPromoCode(ApplyCouponRequest(orderReviewViewModel.response.value?.orderId, couponCode))
            // Each tracker call has its own try block, so a failure in the first still lets the
            // second run. Errors are sent to Crashlytics rather than stopping the dismiss.
            try {
                fireBaseAnalyticsHelper.logCouponEvent(
                    "dia_PromoCode_apply",
                    "Order Review Page",
                    couponCode
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_PromoCode_apply",
                    e.message,
                    e
                )
            }
            try {
                webEngageHelper.trackCouponEvent(
                    "dia_PromoCode_apply",
                    "Order Review Page",
                    couponCode
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEvent_dia_PromoCode_apply",
                    e.message,
                    e
                )
            }
        }
        // This is reached after a removal or a submitted code, never after blank input. The
        // allowing-state-loss variant avoids an exception if the fragment state was already saved.
        dismissAllowingStateLoss()
    }

    /**
     * The close icon only dismisses and leaves the view model untouched.
     */
    private fun onDismissClicked(view: View) {
        dismissAllowingStateLoss()
    }
}
