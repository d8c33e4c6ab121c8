/*
 * Shows a list of payment details in a bottom sheet that opens fully expanded and can't be dragged
 * down. The list comes in through the constructor and is handed to a PaymentDetailsViewModel in
 * onCreateView. It comes back through that view model's LiveData, and its arrival sets up the
 * RecyclerView, while a second LiveData closes the sheet. The view model must exist before
 * observeViewModel runs, which holds because the fragment lifecycle calls onCreateView before
 * onViewCreated.
 */
package com.obretia.netmeds.payment.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import adapters.PaymentDetailsAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NumberPickerBinding
import app.ordersuccess.PaymentDetailsViewModel
import app.payment2.Layouts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import payment2.PaymentDetails

/**
 * ctx is used only as the adapter's context, and the list is only forwarded to the view model and
 * the adapter.
 */
public class PaymentDetailsFragment(
    private val ctx: Context? = null,
    private val paymentDetailsList: ArrayList<PaymentDetails>? = null
) : BaseBottomSheetFragment() {


    private lateinit var mBinding: NumberPickerBinding

    private lateinit var mViewModel: PaymentDetailsViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has no payment details, which a Bundle can't hold.
        if (paymentDetailsList == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog


        // The sheet's container view exists only once the dialog is shown, so expanding it waits
        // for the show listener instead of happening here.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            configureBottomSheet(dialog)
        })
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, Layouts.payment_details,
            container, false
        )
        // The provider is scoped to this fragment, and the list is pushed into the view model
        // right after it is obtained.
        mViewModel = ViewModelProvider(this).get(PaymentDetailsViewModel::class.java)
        mViewModel.setPaymentDetails(paymentDetailsList)
        mBinding.setViewModel(mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // A tap outside the sheet dismisses it.
        this.dialog?.setCanceledOnTouchOutside(true)
        val dialog = dialogInterface as BottomSheetDialog
        // If the Material sheet container isn't found, nothing is configured and the sheet keeps
        // its default state and dragging.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        if (null != sheet) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED)
            // from returns the behavior already attached to the sheet, so the callback goes onto
            // the same object that was just set to expanded.
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
            behavior.addBottomSheetCallback(PaymentDetailsBottomSheetCallback(behavior))
        }
    }

    private fun observeViewModel() {
        mViewModel.getPaymentDetailsLiveData()?.observe(
            this, { this.renderPaymentDetails(it) })
        mViewModel.getDialogCloseLiveData()?.observe(
            this, { this.onLoadingChanged(it) })
    }

    /**
     * Does nothing before the fragment has an activity, or when the observed list is null or
     * empty.
     */
    private fun renderPaymentDetails(paymentDetail: ArrayList<PaymentDetails>?) {
        if (activity != null) {
            if (paymentDetail != null && !paymentDetail.isEmpty()) {
                var layoutManager = LinearLayoutManager(activity)
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
                mBinding.paymentDetailsList.layoutManager = layoutManager
                // The adapter gets the list passed to the constructor, not paymentDetail, so the
                // observed value only decides whether this setup runs.
                var paymentDetailsAdapter = PaymentDetailsAdapter(paymentDetailsList, ctx)
                mBinding.paymentDetailsList.adapter = paymentDetailsAdapter


            }
        }
    }


    /**
     * Dismisses on every emission, whatever shouldShow holds, null included.
     */
    private fun onLoadingChanged(shouldShow: Boolean?) {
        dismissAllowingStateLoss()
    }

    /**
     * Puts the sheet back to expanded each time a drag starts, so it can't be pulled down or
     * swiped away, and onSlide ignores the motion.
     */
    private class PaymentDetailsBottomSheetCallback(private val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {


        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Make sure the bottom sheet is 'expanded' all the time.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // No-op
        }
    }
}
