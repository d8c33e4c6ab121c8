/*
 * Collects a new card's number, expiry, CVV and holder name in a bottom sheet, reformatting input
 * as it is typed and copying each field's text into one shared Bundle. Validation reads that
 * Bundle when onRetryRequested is called, and this class registers itself as the
 * PaymentStatusCallback of the PaymentStatusViewModel bound to the layout. On success the sheet is
 * dismissed, the save-card flag is added, and the Bundle goes to the PaymentCallback. The callback
 * and grand total arrive only through the secondary constructor, and onCreateView closes the sheet
 * when no callback is set. The sheet opens expanded, and releasing Back cancels it.
 */
package com.obretia.netmeds.payment.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseCrashlyticsHelper
import app.binding.AbstractNewCardBinding
import app.ordersuccess.PaymentStatusViewModel
import app.payment2.Layouts as PaymentLayout
import app.payment2.PaymentUtils
import app.payment2.PaymentViewModel
import app.payment2.Strings as PaymentStrings
import app.resources2.CommonUtils
import app.resources2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment

class NewPaymentCardDetailsDialog() : BaseBottomSheetFragment() , PaymentStatusViewModel.PaymentStatusCallback {

    private lateinit var mBinding: AbstractNewCardBinding
    /**
     * Mirrors the save-card checkbox and is read only at submit time, when it becomes the
     * saveToLocker entry.
     */
    private var mIsSaveCard: Boolean = false
    /**
     * Filled by the watchers on every edit and read by validation; keys are cardNumber (spaces
     * included), CARD_VALIDITY, CARD_CVV and nameOnCard.
     */
    private val mCardDetails = Bundle()
    /**
     * Stays null, with the total at zero, when the framework creates the fragment through the
     * no-argument constructor.
     */
    private var mCallback: PaymentCallback? = null
    private var mGrandTotal: Double = 0.toDouble()

    constructor(callback: PaymentCallback?, grandTotal: Double) : this() {
        mCallback = callback
        mGrandTotal = grandTotal
    }

    private fun setupPayButton() {
        mBinding.addCardButton.text = String.format(getString(PaymentStrings.text_pay_rs), CommonUtils.formatRupees(mGrandTotal))
        // Checking swaps the amount label for the add-and-pay label; unchecking restores the same
        // amount label set above.
        mBinding.saveCardCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mIsSaveCard = isChecked
            if (isChecked) {
                mBinding.addCardButton.text = getString(PaymentStrings.text_add_and_pay)
            } else {
                mBinding.addCardButton.text = String.format(getString(PaymentStrings.text_pay_rs), CommonUtils.formatRupees(mGrandTotal))
            }
        }
    }

    private fun setupTextWatchers() {
        mBinding.cardNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.cardNumberLayout.error = null
            }

            override fun afterTextChanged(s: Editable) {
                // Groups the card number in blocks of four digits
                if (!TextUtils.isEmpty(s.toString())) {
                    // A length of 5, 10, 15 or 20 is where a separator belongs, because each group
                    // is four digits plus one space.
                    if (s.isNotEmpty() && s.length % 5 == 0) {
                        val c = s[s.length - 1]
                        // Backspacing "1234 5" leaves "1234 " at length 5, so the dangling space
                        // is removed.
                        if (space == c) {
                            s.delete(s.length - 1, s.length)
                        } else if (Character.isDigit(c)) {
                            // Typing a fifth digit turns "12345" into "1234 5", which has one
                            // part. At length 20 the text already has four groups, so no fifth
                            // group is started. The insert re-enters this watcher, which then sees
                            // length 6 and does nothing.
                            if (TextUtils.split(s.toString(), space.toString()).size <= 3) {
                                s.insert(s.length - 1, space.toString())
                            }
                        }
                    }
                }
                // Runs after any reformatting, so the stored number keeps its spaces.
                mCardDetails.putString("cardNumber", s.toString())
            }
        })

        mBinding.cardValidityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.cardHolderNameLayout.error = null
                var input = s.toString()
                // This applies only when typing into an empty field, where before is zero. A lone
                // 2 to 9 can only be a one-digit month, so 4 becomes 04, while 0 and 1 wait for a
                // second digit.
                if (!TextUtils.isEmpty(input) && input.length == 1 && before == 0) {
                    try {
                        if (input.toInt() < 10 && input.toInt() != 1 && input.toInt() != 0) {
                            input = "0$input"
                            mBinding.cardValidityInput.setText(input)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NewPaymentCardDetailsDialog_onText_length1&0", e.message, e)
                    }
                }
                // Because input now holds the padded text, typing 4 gives 04/ in one keystroke.
                // Nested setText calls re-enter with before nonzero and add nothing. Deleting back
                // to two characters also has before nonzero, so the slash is not re-added. A value
                // such as 13 gets an error instead.
                if (!TextUtils.isEmpty(input) && input.length == 2 && before == 0) {
                    try {
                        if (input.toInt() >= 1 && input.toInt() <= 12) {
                            val value = "$input/"
                            mBinding.cardValidityInput.setText(value)
                            // Puts the cursor after the slash so the year follows it.
                            mBinding.cardValidityInput.setSelection(value.length)
                        } else {
                            mBinding.cardValidityInput.error = getString(PaymentStrings.invalid_expiry_date)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NewPaymentCardDetailsDialog_onText_length2&0", e.message, e)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                mCardDetails.putString("CARD_VALIDITY", s.toString())
            }
        })

        mBinding.cardCvvInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.cardCvvLayout.error = null
            }

            override fun afterTextChanged(s: Editable) {
                mCardDetails.putString("CARD_CVV", s.toString())
            }
        })

        mBinding.cardHolderNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.cardValidityLayout.error = null
            }

            override fun afterTextChanged(s: Editable) {
                mCardDetails.putString("nameOnCard", s.toString())
            }
        })
    }

    /**
     * Checks number, expiry, CVV and name in that order and stops at the first failure, so only
     * one error shows at a time. Missing keys are checked as empty strings.
     */
    private fun validateCardDetails(cardDetails: Bundle?): Boolean {
        if (cardDetails != null) {
            val cardNumber: String = cardDetails.getString("cardNumber") ?: ""
            if (!PaymentUtils.isValidCardNumber(cardNumber)) {
                mBinding.cardNumberLayout.error = getString(PaymentStrings.invalid_card_number)
                return false
            }
            val expiryString: String = cardDetails.getString("CARD_VALIDITY") ?: ""
            // The caller's PaymentViewModel is passed along and is null when there is no callback.
            if (!PaymentUtils.validateExpiry(expiryString, mCallback?.getConsultationPaymentState())) {
                mBinding.cardHolderNameLayout.error = getString(PaymentStrings.invalid_expiry_date)
                return false
            }
            val cvv: String = cardDetails.getString("CARD_CVV") ?: ""
            if (!PaymentUtils.isValidCvv(cvv)) {
                mBinding.cardCvvLayout.error = getString(PaymentStrings.invalid_cvv)
                return false
            }
            val cardName: String = cardDetails.getString("nameOnCard") ?: ""
            if (!PaymentUtils.isValidCardName(cardName)) {
                mBinding.cardValidityLayout.error = getString(PaymentStrings.invalid_card_name)
                return false
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Valid details dismiss the sheet first, then saveToLocker is added and the Bundle is handed
     * to the callback. Invalid details keep the sheet open with its error.
     */
    override fun onRetryRequested() {
        if (validateCardDetails(mCardDetails)) {
            onCancelRequested()
            mCardDetails.putBoolean("saveToLocker", mIsSaveCard)
            mCallback?.onCardDetailsSubmitted(mCardDetails)
        }
    }

    override fun onCancelRequested() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.ResponsiveDialogStyle)
        // Runs once the dialog is shown. Outside taps no longer cancel it, and the keyboard opens
        // with the window resized around it.
        dialog.setOnShowListener { di ->
            if (getDialog() != null) {
                getDialog()?.setCanceledOnTouchOutside(false)
                getDialog()?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
            // Expands the sheet container and attaches BottomSheetStateCallback so any drag pulls
            // it back to expanded.
            val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.addBottomSheetCallback(object : BottomSheetStateCallback(behaviour) {})
            }
        }
        // The Back press passes through. The release dismisses through onCancelRequested and is
        // consumed, so the dialog's own back handling does not also act on it.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onCancelRequested()
                    return@setOnKeyListener true
                } else
                    return@setOnKeyListener false
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, PaymentLayout.dialog_new_card_details, container, false)

        // Without a callback a submit has no receiver, so the sheet closes. The binding is already
        // inflated, so the setup below still has views to work on.
        if (mCallback == null) {
            dismissAllowingStateLoss()
        }

        // Scoped to this fragment, so it lives as long as the sheet does.
        val viewModel = ViewModelProvider(this).get(PaymentStatusViewModel::class.java)

        setupTextWatchers()
        setupPayButton()

        viewModel.setCallback(this)
        mBinding.viewModel = viewModel

        return mBinding.root
    }

    companion object Companion {
        /**
         * Group separator inserted and removed by the card-number watcher.
         */
        private val space =  ' '
    }

    /**
     * Implemented by the host, which receives the validated Bundle including saveToLocker and
     * supplies the state used for expiry checking.
     */
    interface PaymentCallback {
        fun onCardDetailsSubmitted(cardDetails: Bundle)
        fun getConsultationPaymentState(): PaymentViewModel?
    }
}
