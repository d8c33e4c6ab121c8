/*
 * Shows the lab tests in the diagnostics cart as a bottom sheet, with the cart total and test
 * count, and lets the user remove a test, pick one or proceed. onCreateView inflates the layout,
 * copies the cart's current tests into a mutable list, subscribes to the shared cart helper's
 * LiveData, and then wires the buttons and builds the list adapter over that same list. Removing a
 * test takes two steps: the adapter callback stores the row position and asks the helper to remove
 * the SKU, and when the helper raises its removal flag that stored row is dropped from the local
 * list. Choosing a package or proceeding reports to the caller's callback and closes the sheet.
 */
package com.obretia.netmeds.diagnostics_v2.ui.cartPopup

import cart.diagnostics.ui.SelectedPackagesAdapter
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.diagnostics.cart.DiagnosticsCartHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import app.databinding2.DialogSelectedPackageBinding
import com.google.android.material.R.id as DesignIds
import app.booking.model.CartLabPackage
import app.booking.model.CartResponse
import org.koin.android.ext.android.inject
import app.resources3.LayoutIds
import app.resources3.PluralsIds
import app.resources3.AppExtensionsKt.formatRupeeOrEmpty
import app.cart3.DiagnosticsHelper

/**
 * The host passes in the callback that receives the proceed and package-choice events.
 */
class SelectedPackagePopUp(
    private val callBack: CartPopupCallback,
    private val currentUrl: String
) : BaseBottomSheetFragment() {

    private lateinit var binding: DialogSelectedPackageBinding

    private lateinit var selectedPackageTestAdapter: SelectedPackagesAdapter

    /**
     * This list is set only if the cart LiveData already holds a value when the view is created.
     * The adapter is built over this same list, so the removals made here show up in the adapter.
     */
    private lateinit var cartProducts: MutableList<CartLabPackage>

    private val diagnosticsCartHelper: DiagnosticsCartHelper by inject()
    private val commonUtil: DiagnosticsHelper by inject()
    /**
     * Stays -1 until the first remove click, then holds the row index from the latest remove click
     * until the removal flag is handled.
     */
    private var removedPosition = -1
    private val fireBaseAnalyticsHelper: AnalyticsLogger by inject()
    private val webEngageHelper: WebEngageHelper by inject()


    interface CartPopupCallback {
        fun onProceed()
        fun onPackageChosen(cartLabPackage: CartLabPackage)
    }

    /**
     * This must run after observeViewModel, because setupCartAdapter only builds the adapter once
     * cartProducts has been set.
     */
    fun setupClickListeners() {
        binding.dismissArea.setOnClickListener { onDismissClicked(it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
        binding.closeIcon.setOnClickListener { onCloseClicked(it) }
        binding.proceedButton.setOnClickListener { onProceedClicked(binding, it) }
        setupCartAdapter()
    }

    // -----------------------------
    // BUTTON CLICK HANDLERS
    // -----------------------------

    private fun onProceedClicked(binding: DialogSelectedPackageBinding, it: View?) {
        // The sheet is dismissed before the analytics calls, and the logged amount is read from
        // the amount text that bindCartSummary last set.
        dismissAllowingStateLoss()
        callBack.onProceed()
        try {
            fireBaseAnalyticsHelper.logAmountEvent(
                "dia_zenrivio_cart",
                "Cart Popup",
                binding.amountText.text.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_dia_zenrivio_cart", e.message, e
            )
        }
        // Each analytics call has its own try block, so a failure in the first call does not stop
        // the second. Both failures are logged to Crashlytics.
        try {
            webEngageHelper.trackAmountEvent(
                "dia_zenrivio_cart",
                "Cart Popup",
                binding.amountText.text.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "commonDiagnosticsRevampClickEvent_dia_Apply_pinPopup", e.message, e
            )
        }
    }

    private fun onCloseClicked(it: View) {
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(it: View) {
        dismissAllowingStateLoss()
    }

    private fun onDismissClicked(it: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The sheet is expanded in the show listener because the bottom sheet container can only be
     * found after the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), getTheme())
        dialog.setOnShowListener { expandBottomSheet(it) }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    // Opens the sheet fully expanded at full height once the dialog is shown
    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog

        // If the design sheet container is missing, the sheet keeps the default height and state.
        val sheet = dialog.findViewById<View>(DesignIds.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(sheet)

        setSheetFullHeight(sheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setSheetFullHeight(sheet: View) {
        val layoutParams = sheet.layoutParams
        // With a MATCH_PARENT height, the expanded state fills the screen instead of stopping at
        // the content height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        sheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialoge_selected_package, container, false)
        observeViewModel()
        setupClickListeners()
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    fun observeViewModel() {
        // toMutableList makes a separate copy, so later cart emissions do not change this list. It
        // changes only through the removal observer.
        diagnosticsCartHelper.cartLiveData.value?.products?.tests?.toMutableList()?.let { tests ->
            cartProducts = tests
        }

        // Each cart emission either closes the sheet, when no tests remain, or updates the amount,
        // title and count.
        diagnosticsCartHelper.cartLiveData.observe(viewLifecycleOwner) { cart ->
            // Close the popup once the cart has no tests left
            if (cart.products.tests.isEmpty()) {
                dismissAllowingStateLoss()
                return@observe
            }
            bindCartSummary(cart)

        }

        // The flag is set back to false after it is handled, so LiveData does not deliver the same
        // removal again to later observers. Any exception is logged to Crashlytics instead of
        // being thrown.
        diagnosticsCartHelper.isItemRemoved.observe(viewLifecycleOwner) { cart ->
            if (cart) {
                try {
                    cartProducts.removeAt(removedPosition)
                    selectedPackageTestAdapter.notifyDataSetChanged()
                    diagnosticsCartHelper.isItemRemoved.value = false
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("CartItemRemoved", e.message, e)
                }
            }
        }


    }

    fun setupCartAdapter() {
        if (::cartProducts.isInitialized) {
            // The adapter receives the remove and select handlers, and the child fragment manager
            // for anything it shows itself.
            selectedPackageTestAdapter = SelectedPackagesAdapter(
                cartProducts,
                { sku, position ->
                    removeCartClicked(sku, position)
                },
                { selectedCartLabPackage ->
                    onCartItemSelected(selectedCartLabPackage)
                },
                childFragmentManager
            )
            binding.packageList.apply {
                adapter = selectedPackageTestAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    private fun onCartItemSelected(cartLabPackage: CartLabPackage) {
        callBack.onPackageChosen(cartLabPackage)
        dismissAllowingStateLoss()
    }

    private fun removeCartClicked(sku: String, position: Int) {
        // The position is stored before the request, so the observer knows which row to drop once
        // the helper reports the removal.
        removedPosition = position
        diagnosticsCartHelper.removeCart(sku)
    }

    private fun bindCartSummary(cart: CartResponse) {

        binding.amountText.text = formatRupeeOrEmpty(cart.products.paymentDetails?.amount)
        // A missing payment detail or test count becomes 0, so the title and count texts both use
        // the plural form for zero.
        val testCount = (cart.products.paymentDetails?.testCount ?: 0).toInt()
        binding.titleText.text = commonUtil.getQuantityText(PluralsIds.cart_pop_title, testCount)
        binding.testCountText.text = commonUtil.getQuantityText(PluralsIds.txt_plural_test_selected, testCount)
    }

}
