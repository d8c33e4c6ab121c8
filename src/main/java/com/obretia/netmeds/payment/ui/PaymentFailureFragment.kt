/*
 * Shows a payment-failure bottom sheet driven by a FailedPaymentViewModel, which receives the
 * fragment arguments, app preferences, the analytics tracker and this fragment as its callback.
 * The view model calls back to show or hide the primary button by cash-on-delivery availability,
 * and to report one of three user actions. Each action closes the sheet and, if the hosting
 * activity implements PaymentFailureListener, forwards a matching request to it. The host and the
 * context are both captured in onAttach, and that context is what getContext returns.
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
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.NetmedsPreferences
import app.binding.CoordinatorInfoBinding
import app.ordersuccess.FailedPaymentViewModel
import app.payment2.Layouts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import org.koin.android.ext.android.inject

public class PaymentFailureFragment :
    BaseBottomSheetFragment(), FailedPaymentViewModel.FailedPaymentCallback {
    private lateinit var mBinding: CoordinatorInfoBinding
    private var mContext: Context? = null
    private var mPaymentFailureFragmentListener: PaymentFailureListener? = null
    private lateinit var mPaymentFailureViewModel: FailedPaymentViewModel
    /**
     * Koin resolves this lazily on first access, which is the initialize call in onCreateView.
     */
    private val googleAnalyticsHelper: AnalyticsTracker by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog


        // The sheet's container view exists only after the dialog is shown, so configuring it
        // waits for this listener.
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
            inflater, Layouts.fragment_payment_failure,
            container, false
        )
        mPaymentFailureViewModel = ViewModelProvider(this).get(
            FailedPaymentViewModel::class.java
        )
        val preferences: NetmedsPreferences = NetmedsPreferences.getInstance(activity)
        // Passing this as the callback is what lets the view model reach onCodAvailable and the
        // three action methods below.
        mPaymentFailureViewModel.initialize(arguments, preferences, this, googleAnalyticsHelper)
        mBinding.setViewModel(mPaymentFailureViewModel)
        return mBinding.getRoot()
    }

    override fun onCodAvailable(available: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button leaves no gap in the layout.
        if (available) {
            mBinding.primaryButton.visibility = View.VISIBLE
        } else {
            mBinding.primaryButton.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            // The cast throws ClassCastException when the activity isn't a PaymentFailureListener,
            // and the catch leaves the listener null, so the actions below then only close the
            // sheet; a null activity casts to null.
            mPaymentFailureFragmentListener = activity as PaymentFailureListener?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    /**
     * All three actions run in the same order: dismissProgress and dismissAllowingStateLoss first, then the listener is told if one
     * was attached.
     */
    override fun onRetryPayment() {
        dismissProgress()
        dismissAllowingStateLoss()
        if (mPaymentFailureFragmentListener != null) {
            // Retrying the payment reaches the host as onDismissRequested.
            mPaymentFailureFragmentListener!!.onDismissRequested()
        }
    }

    override fun onCodSelected() {
        dismissProgress()
        dismissAllowingStateLoss()
        if (mPaymentFailureFragmentListener != null) {
            // Choosing cash on delivery reaches the host as onCloseRequested.
            mPaymentFailureFragmentListener!!.onCloseRequested()
        }
    }


    override fun onHome() {
        dismissProgress()
        dismissAllowingStateLoss()
        if (mPaymentFailureFragmentListener != null) {
            // The home action reaches the host as onRetryRequested.
            mPaymentFailureFragmentListener!!.onRetryRequested()
        }
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // Unlike PaymentDetailsFragment, a tap outside doesn't close this sheet, so closing it
        // takes one of the actions above.
        this.dialog?.setCanceledOnTouchOutside(false)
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
                PaymentFailureBottomSheetCallback(
                    behavior
                )
            )
        }
    }

    /**
     * Implemented by the host activity, and each method answers exactly one of the three actions
     * above.
     */
    interface PaymentFailureListener {
        fun onRetryRequested()
        fun onDismissRequested()
        fun onCloseRequested()
    }

    /**
     * Puts the sheet back to expanded whenever a drag starts, so it can't be swiped down.
     */
    private class PaymentFailureBottomSheetCallback(private val behavior: BottomSheetBehavior<*>) :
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
     * Returns the context saved in onAttach instead of the framework's, so it is null before the
     * first attach, and nothing in this class clears it afterwards.
     */
    override fun getContext(): Context? {
        return mContext
    }
}
