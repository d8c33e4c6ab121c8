/*
 * Shows a payment-failure bottom sheet built on a JpgStatusViewModel, which gets the fragment
 * arguments and this fragment as its callback. The view model reports a back or a retry action,
 * and each one sets a flag, closes the sheet and tells the host activity, found in onAttach as a
 * PaymentFailureV2Listener. When the fragment detaches, that flag tells onDetach whether the sheet
 * went away by some other route, such as a tap outside it, so the host is told about that case
 * too.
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
import androidx.databinding.DataBindingUtil
import app.binding.AbstractPaymentFailureBinding
import app.ordersuccess.JpgStatusViewModel
import app.payment2.Layouts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

public class PaymentFailureFragmentV2 : BaseBottomSheetFragment(),
    JpgStatusViewModel.JpgStatusCallback {


    private lateinit var mBinding: AbstractPaymentFailureBinding
    /**
     * Koin creates this fragment-scoped view model on first access, which is the initialize call
     * in onCreateView.
     */
    private val mPaymentFailureViewModel: JpgStatusViewModel by viewModel()
    private var mContext: Context? = null
    private var mPaymentFailureFragmentListener: PaymentFailureV2Listener? = null
    /**
     * Stays false unless onBackRequested or onRetryRequested runs, and onDetach reads it.
     */
    private var mIsRetry = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog


        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            configureBottomSheet(
                dialog
            )
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, Layouts.fragment_payment_failurev2,
            container, false
        )
        // Passing this as the callback lets the view model reach onBackRequested and
        // onRetryRequested.
        mPaymentFailureViewModel.initialize(arguments, this)
        mBinding.setViewModel(mPaymentFailureViewModel)
        return mBinding.getRoot()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            // A ClassCastException for an activity that isn't a PaymentFailureV2Listener is caught
            // and leaves the listener null, so actions then only close the sheet and onDetach
            // reports nothing.
            mPaymentFailureFragmentListener = activity as PaymentFailureV2Listener?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }


    override fun onBackRequested() {
        // Set before dismissing, so the detach that follows the dismissal sees it and skips
        // onDetachWithoutRetry.
        mIsRetry = true
        dismissAllowingStateLoss()
        if (mPaymentFailureFragmentListener != null) {
            // The back action reaches the host as onRetryRequested.
            mPaymentFailureFragmentListener!!.onRetryRequested()
        }
    }

    override fun onRetryRequested() {
        mIsRetry = true
        dismissAllowingStateLoss()
        if (mPaymentFailureFragmentListener != null) {
            // The retry action reaches the host as onDismissRequested.
            mPaymentFailureFragmentListener!!.onDismissRequested()
        }
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // A tap outside closes the sheet without either action, leaving mIsRetry false, so
        // onDetach then calls onDetachWithoutRetry.
        this.dialog?.setCanceledOnTouchOutside(true)
        val dialog = dialogInterface as BottomSheetDialog
        val sheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout?
        if (null != sheet) {
            BottomSheetBehavior.from(sheet).setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
            behavior.addBottomSheetCallback(
                PaymentFailureV2BottomSheetCallback(
                    behavior
                )
            )
        }
    }

    interface PaymentFailureV2Listener {
        fun onRetryRequested()
        fun onDismissRequested()
        fun onDetachWithoutRetry()
    }

    /**
     * Puts the sheet back to expanded whenever a drag starts, so it can't be swiped down.
     */
    private class PaymentFailureV2BottomSheetCallback(private val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Make sure the bottom sheet is 'expanded' all the time.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {
            // No-op
        }
    }

    /**
     * Returns the context saved in onAttach, which is null before the first attach.
     */
    fun getHostContext(): Context? {
        return mContext
    }

    override fun onDetach() {
        super.onDetach()
        // For example, a tap outside leads to dismissal and then onDetach with the flag false, so
        // the host gets onDetachWithoutRetry, while after onRetryRequested the flag is true and
        // nothing more is sent.
        if (!mIsRetry) {
            mPaymentFailureFragmentListener?.onDetachWithoutRetry()
        }
    }
}
