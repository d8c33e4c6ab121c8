/*
 * A bottom sheet form that collects a name, a mobile number and a medicine name and hands them to
 * a callback once all three pass length checks. The name and mobile fields are prefilled from
 * stored customer details, and the medicine field from the constructor. onCreateView inflates the
 * binding and wires every listener, and onCreateDialog adds a show listener that opens the sheet
 * expanded and keeps it there. Typing in any field clears the label view that field's validator
 * was given. The submit view and the keyboard's done action both go through one validate, dismiss,
 * then callback path.
 */
package com.caldebex.netmeds.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.analytics.InputValidators
import app.analytics.NetmedsPreferences
import app.databinding3.ProfileHeaderBinding
import app.res.LayoutRes
import app.res.StringIds
import app.resources2.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.obretia.netmeds.base.BaseBottomSheetFragment
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.google.android.material.R.id as DesignIds

/**
 * onRequest receives the name, the mobile number and the medicine name in that order, as read from
 * the three inputs at submit time.
 */
class M1ProductRequestPopupDialogue(
    private val medicineName: String,
    private val highTicketFlag: Boolean,
    private val onRequest: (String, String, String) -> Unit
) : BaseBottomSheetFragment() {
    /**
     * Assigned only in onCreateView, so any helper that reads it before inflation throws.
     */
    private lateinit var activityM1ProductRequestPopupBinding: ProfileHeaderBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog;
        // The show listener runs after the dialog is shown, when the sheet's frame can be found by
        // id.
        dialog.setOnShowListener { onBottomSheetShown(dialog, it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation has to come first because the four calls that follow all read the binding.
        activityM1ProductRequestPopupBinding = DataBindingUtil.inflate<ProfileHeaderBinding>(inflater, LayoutRes.activity_m1_product_request_popup, container, false);
        setupClickListeners()
        // Prefilling runs before the text watchers are attached, so setting the initial text does
        // not trigger their label clearing.
        populateDetails()
        addTextWatchers()
        setupEditorActionListener()
        return activityM1ProductRequestPopupBinding.root
    }

    private fun setupEditorActionListener() {
        activityM1ProductRequestPopupBinding.searchInput.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            handleEditorAction(v, actionId)
        }
    }

    private fun handleEditorAction(v: TextView, actionId: Int): Boolean {
        // Only the done action submits and returns true to consume the event. Any other action
        // returns false and keeps its default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitRequest()
            true
        } else {
            false
        }
    }

    private fun addTextWatchers() {
        activityM1ProductRequestPopupBinding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears actionText, the view passed with commentInput to the validator, as soon
                // as the user edits the field.
                activityM1ProductRequestPopupBinding.actionText.text = null
            }

            override fun afterTextChanged(s: Editable) {}
        });
        activityM1ProductRequestPopupBinding.notesInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                activityM1ProductRequestPopupBinding.subtitleText.text = null
            }

            override fun afterTextChanged(s: Editable) {}
        });
        activityM1ProductRequestPopupBinding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                activityM1ProductRequestPopupBinding.captionText.text = null
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupClickListeners() {
        // Only footerText submits. priceText and avatarImage both close the sheet without calling
        // onRequest.
        activityM1ProductRequestPopupBinding.footerText.setOnClickListener { this.onSubmitClick(it) }
        activityM1ProductRequestPopupBinding.priceText.setOnClickListener { this.onDismissClick(it) }
        activityM1ProductRequestPopupBinding.avatarImage.setOnClickListener { this.onCloseClick(it) }
    }

    private fun onSubmitClick(view: View?) {
        submitRequest()
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun submitRequest() {

        if (validateInputs()) {
            CommonUtils.hideKeyboard(activity, activityM1ProductRequestPopupBinding.contentLayout)
            // The callback fires only after the keyboard is hidden and the sheet is dismissed. The
            // text is read from the binding's views, which this fragment still references.
            dismiss()
            val name = activityM1ProductRequestPopupBinding.commentInput.text.toString()
            val mobile = activityM1ProductRequestPopupBinding.notesInput.text.toString()
            val medicine = activityM1ProductRequestPopupBinding.searchInput.text.toString()
            onRequest(name, mobile, medicine)
        }
    }

    private fun onBottomSheetShown(bottomSheetDialog: BottomSheetDialog, di: DialogInterface) {

        // Taps outside the sheet do not cancel it. Together with the drag snap below, this leaves
        // the form's own views to close it.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        val sheetDialog = di as BottomSheetDialog;

        // The sheet frame is looked up by the material library's design_bottom_sheet id. If it is
        // not found, the sheet is not forced open.
        val bottomSheetLayout = sheetDialog.findViewById<FrameLayout>(DesignIds.design_bottom_sheet)
        if (bottomSheetLayout != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            // Dragging snaps the sheet back to expanded, so it can't be swiped away
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun populateDetails() {
        // The null guard covers Gson returning null. When it does, only the medicine field and
        // totalText are set.
        val customerDetails = Gson().fromJson(NetmedsPreferences.getInstance(activity).customerDetails, MStarCustomerDetails::class.java);
        if (customerDetails != null) {
            // As a side effect, the preferred shipping address is stored as the cart shipping
            // address id.
            NetmedsPreferences.getInstance(activity).setMorningStarCartShippingAddressId(customerDetails.getPreferredShippingAddress())
            val firstName = if (!TextUtils.isEmpty(customerDetails.getFirstName())) customerDetails.getFirstName() else ""
            val lastName = if (!TextUtils.isEmpty(customerDetails.getLastName())) customerDetails.getLastName() else ""
            // Missing parts become empty strings, so the space always remains. With no first or
            // last name the field gets " ", a single space.
            activityM1ProductRequestPopupBinding.commentInput.setText(String.format("%s %s", firstName, lastName))
            activityM1ProductRequestPopupBinding.notesInput.setText(if (!TextUtils.isEmpty(customerDetails.getMobileNo())) customerDetails.getMobileNo() else "")
        }
        activityM1ProductRequestPopupBinding.searchInput.setText(medicineName)
        // totalText is shown only when highTicketFlag is true.
        if (!highTicketFlag) {
            activityM1ProductRequestPopupBinding.totalText.visibility = View.GONE;
        } else {
            activityM1ProductRequestPopupBinding.totalText.visibility = View.VISIBLE;
        }
    }

    private fun validateInputs(): Boolean {

        // Required lengths are 3 to 30 for the name, exactly 10 for the mobile number, and 3 to
        // 500 for the medicine. Because && short-circuits, checking stops at the first failing
        // field, so a bad name leaves the mobile and medicine fields unchecked in that pass.
        return InputValidators.validateLengthRange(activityM1ProductRequestPopupBinding.commentInput,
            true, getString(StringIds.text_enter_patient_name), 3, 30, activityM1ProductRequestPopupBinding.actionText)
            && InputValidators.validateLengthRange(activityM1ProductRequestPopupBinding.notesInput,
            true, getString(StringIds.error_mobile), 10, 10, activityM1ProductRequestPopupBinding.subtitleText)
            && InputValidators.validateLengthRange(activityM1ProductRequestPopupBinding.searchInput, true,
            getString(StringIds.text_error_medicine_name), 3, 500, activityM1ProductRequestPopupBinding.captionText)
    }
}
