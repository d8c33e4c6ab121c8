/*
 * Shows a bottom-sheet warning that lists products and reports the user's choice to a Listener.
 * Its texts can be overridden from a configuration response, and the phrase "contact us" is made
 * clickable. onCreate sets the theme, onCreateView inflates the binding and then wires the
 * buttons, texts and product list, and onCreateDialog hooks show and key handling into the dialog.
 * The buttons, the close icon, the back key and the link each dismiss the sheet before calling one
 * Listener method. Once shown, the sheet is expanded, stays expanded when dragged and is not
 * cancelled by taps outside it.
 */
package com.caldebex.netmeds.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ProductNameAdapter
import app.databinding3.ButtonListBinding
import app.res.LayoutRes
import app.resources2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarProductDetails
import com.google.android.material.R.id as DesignIds

/**
 * Takes its data and callbacks through the constructor; the suppression covers the lint check on
 * fragments without a default constructor.
 */
@SuppressLint("ValidFragment")
class NeuroticMedicineWarningDialog(
        private val productDetailsList: List<MStarProductDetails>?,
        private val listener: Listener,
        private val configurationResponse: ConfigurationResponse
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; every method that touches binding runs after that.
     */
    private lateinit var binding: ButtonListBinding

    interface Listener {
        fun onContactUs()
        fun onCancel()
        fun onContinue()
        fun onDismiss()
    }

    /**
     * Any drag immediately resets the state to expanded, so the user cannot drag the sheet down to
     * collapse or hide it.
     */
    class SheetStateCallback(private val sheet: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(view: View, state: Int) {
            if (state == BottomSheetBehavior.STATE_DRAGGING) {
                // keep the sheet expanded when the user starts dragging it
                this.sheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * The pair holds the phrase to mark and the click handler the span forwards to.
     */
    class ClickableLinkSpan(private val pair: Pair<String, View.OnClickListener>) : ClickableSpan() {
        override fun onClick(widget: View) {
            // LinkMovementMethod marks a tapped span by selecting it; collapsing the selection to
            // index 0 and invalidating clears that mark before the handler runs. The widget must
            // be a TextView with Spannable text, as linkifyText sets up, or the casts fail.
            val spannable = (widget as TextView).text as Spannable
            Selection.setSelection(spannable, 0)
            widget.invalidate()
            pair.second.onClick(widget)
        }

        /**
         * Draws the phrase in the paint's link colour with an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = true
        }
    }

    /**
     * Each phrase is searched case-insensitively from one past the previous match, so phrases are
     * expected in text order. A phrase that is not found sets startIdx to -1, so the next search
     * starts from 0 again. Example: in "Please contact us", "contact us" matches at index 7 and
     * spans 7 to 17.
     */
    private fun linkifyText(view: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannable = SpannableString(view.text)
        var startIdx = -1
        for (link in links) {
            val clickableLinkSpan = ClickableLinkSpan(link)
            startIdx = view.text.toString().indexOf(link.first, startIdx + 1, true)
            if (startIdx != -1)
                spannable.setSpan(clickableLinkSpan, startIdx, startIdx + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without the link movement method the spans would render but would not receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Runs from the show listener because the design_bottom_sheet container exists only once the
     * dialog's view is set up; the cast fails if that container is missing.
     */
    private fun setupBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        this.dialog?.setCanceledOnTouchOutside(false)
        val bottomSheetInternal = dialog.findViewById<View>(DesignIds.design_bottom_sheet) as FrameLayout

        // Expands to full height rather than the peek height, so the whole list is visible at
        // once.
        BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED

        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.addBottomSheetCallback(SheetStateCallback(behavior))
    }

    /**
     * Consumes only the back key's release, so the sheet closes once per press; all other keys
     * fall through to default handling.
     */
    private fun onDialogKey(dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            dismiss()
            listener.onDismiss()
            return true
        }
        return false
    }

    /**
     * A configured string replaces the layout text only when it is present and non-empty. header
     * goes to subtitleText, title to footerText and description to titleText.
     */
    private fun bindWarningTexts() {
        configurationResponse.result?.let {
            if(it.configDetails!=null) {
                it.configDetails?.let { detailCart ->
                    if(detailCart.psychPrescriptionPopupCart!=null) {
                        detailCart.psychPrescriptionPopupCart?.let { header ->
                            header.header?.let {
                                if (it.isNotEmpty())
                                    binding.subtitleText.text = it
                            }
                            header.title?.let {
                                if (it.isNotEmpty())
                                    binding.footerText.text = it
                            }
                            header.description?.let {
                                if (it.isNotEmpty())
                                    binding.titleText.text = it
                            } }
                    }
                }
            } }
        // Linkify runs after the description is applied, so the phrase search sees the final title
        // text. If that text has no "contact us", no link is added.
        val warningDesc = binding.titleText
        linkifyText(warningDesc,
                Pair("contact us", View.OnClickListener {
                    onContactUsClick(it)
                })
        )
    }

    private fun onContactUsClick(view: View) {
        dismiss()
        listener.onContactUs()
    }


    /**
     * The primary button reports onCancel and the secondary button reports onContinue.
     */
    private fun setClickListeners() {
        binding.icon.setOnClickListener(::onDismissClick)
        binding.secondaryButton.setOnClickListener(::onContinueClick)
        binding.primaryButton.setOnClickListener(::onCancelClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
        listener.onDismiss()
    }

    private fun onContinueClick(view: View) {
        dismiss()
        listener.onContinue()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener.onCancel()
    }

    /**
     * With a null list the RecyclerView gets no adapter and stays empty.
     */
    fun setupProductList() {
        productDetailsList?.let {
            val adapter = ProductNameAdapter(productDetailsList)
            binding.list.layoutManager = LinearLayoutManager(activity)
            binding.list.isNestedScrollingEnabled = false
            binding.list.adapter = adapter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { setupBottomSheet(dialog, it) }
        dialog.setOnKeyListener { dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent ->
            onDialogKey(dialogInterface, i, keyEvent)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog for the theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflation comes first because the three calls that follow dereference binding.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_warn_neuro_products, container, false)
        setClickListeners()
        bindWarningTexts()
        setupProductList()
        return binding.root
    }


}
