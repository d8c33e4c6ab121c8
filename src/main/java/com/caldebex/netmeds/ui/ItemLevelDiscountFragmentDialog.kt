/*
 * Shows a bottom sheet of item-level coupons above a step progress bar. The caller hands over the
 * coupons, prices, progress, titles and listener through the secondary constructor. The view is
 * then inflated and filled through bindViews. Picking a coupon closes the sheet before passing the
 * choice to the listener. The sheet opens fully expanded and resists dragging and outside taps, so
 * it closes only through the icon, the back key or a coupon pick.
 */
package com.caldebex.netmeds.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ItemLevelCouponAdapter
import app.common.UiExtensionsKt
import app.coupon.model.ItemLevelCouponsContent
import app.databinding3.StepProgressBinding
import app.res.LayoutRes
import app.resources2.StyleIds
import app.viewmodel.CouponLadderViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obretia.netmeds.base.model.PromoCodeList

/**
 * Bottom-sheet dialog listing item-level discount coupons with a step progress view.
 */
@SuppressLint("ValidFragment")
class ItemLevelDiscountFragmentDialog : BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: StepProgressBinding
    private var progressPercentage: Float? = 0f
    private var listener: CouponSelectListener? = null
    /**
     * Only the secondary constructor sets this and it is not saved to the arguments, so a fragment
     * rebuilt through the empty constructor has it null.
     */
    private var couponList: List<PromoCodeList>? = null
    private var priceList: ArrayList<Int>? = null
    private var config: ItemLevelCouponsContent? = null
    private var titles: CouponLadderViewModel.CartBanner? = null

    // Required empty constructor for fragment instantiation
    constructor() : super()

    constructor(
        couponList: List<PromoCodeList>,
        progressPercentage: Float,
        priceList: ArrayList<Int>,
        titles: CouponLadderViewModel.CartBanner?,
        listener: CouponSelectListener,
        config: ItemLevelCouponsContent
    ) : this() {
        this.listener = listener
        this.couponList = couponList
        // Caps the percentage at 100, so 130f is stored as 100f.
        this.progressPercentage = if (progressPercentage > 100f) 100f else progressPercentage
        this.priceList = priceList
        this.config = config
        // A null titles leaves the field null, so bindViews keeps the layout's own title texts.
        if (titles != null) {
            this.titles = titles
        }
    }

    interface CouponSelectListener { fun onCouponSelected(coupon: String) }

    private fun bindViews() {
        titles?.let { t ->
            binding.subtitleText.text = t.title
            // Highlights the config's unlocked-subtitle text inside the description, in bold and a
            // fixed colour; with no config, an empty string is passed as the highlight.
            binding.titleText.text = t.description?.let { description -> UiExtensionsKt.styleSubstring(description,
                config?.highlightCouponUnlockedSubTitle ?: "",
                Typeface.DEFAULT_BOLD,
                "#0b7e81"
            ) }
        }
        // Without a price list the progress view is never set.
        priceList?.let { binding.progressView.setProgress(it, progressPercentage ?: 0f) }
        binding.icon.setOnClickListener { dismiss() }
        setupCouponList()
    }

    fun setupCouponList() {
        if (couponList != null) {
            binding.stepList.layoutManager = LinearLayoutManager(context)
            // Each tap dismisses first and then hands the coupon string to the listener.
            binding.stepList.adapter = ItemLevelCouponAdapter(couponList!!) { item ->
                dismiss()
                listener?.onCouponSelected(item)
            }
        } else {
            // Without coupons, for example after the fragment was rebuilt, the sheet closes
            // itself.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so expansion and the drag lock are
        // applied here.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(BottomSheetStateListener(behavior))
            }
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        // Taps outside do not close the sheet.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, which is why it is applied in
        // onCreate.
        setStyle(STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_item_level_discount, container, false)
        // Runs only after binding is assigned, because bindViews reads it.
        bindViews()
        return binding.root
    }

    /**
     * Prevents the bottom sheet from being dragged below expanded.
     */
    class BottomSheetStateListener(private val behavior: BottomSheetBehavior<FrameLayout>) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Forces the state back to expanded as soon as a drag starts, rather than waiting for
            // the sheet to settle lower.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
