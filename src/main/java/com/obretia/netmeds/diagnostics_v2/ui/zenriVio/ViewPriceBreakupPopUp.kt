/*
 * Shows a price breakup for booked tests in a bottom sheet that opens fully expanded and cannot be
 * dragged. In onViewCreated, tests are filtered down to those whose itemId appears in
 * availableTest. buildPriceLines turns priceDescription into extra charge and discount rows, and
 * both lists go to PriceBreakupAdapter. A separate savings row is shown or hidden based on the
 * totalSavings text. onCreateView must run first, because it sets the binding that onViewCreated
 * uses.
 */
package com.obretia.netmeds.diagnostics_v2.ui.zenriVio

import labs.PriceBreakupAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import app.databinding2.PricePopUpBinding
import com.google.android.material.R.id as DesignIds
import app.booking.model.OtherPriceBreakup
import app.booking.model.PriceDescription
import app.booking.model.ZenriVioTest
import app.resources3.StringIds
import app.resources3.AppExtensionsKt.formatRupeeOrEmpty
import app.resources3.AppExtensionsKt.formatSignedRupee
import app.resources3.AppExtensionsKt.setVisible

class ViewPriceBreakupPopUp(
    tests: List<ZenriVioTest> = emptyList(),
    private val priceDescription: PriceDescription? = null,
    private val availableTest: ArrayList<String> = ArrayList()
) : BaseBottomSheetFragment() {

    private val tests: List<ZenriVioTest> = tests
    private var testData: List<ZenriVioTest> = emptyList()
    private lateinit var binding: PricePopUpBinding

    companion object {
        // Applies the bottom sheet behaviour settings once the dialog is shown.
        @JvmStatic
        private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog, dialog: DialogInterface) {
            // The cast is nullable, so if the sheet container is not found, no behaviour settings
            // are applied.
            val container = bottomSheetDialog.findViewById<View>(DesignIds.design_bottom_sheet) as FrameLayout?
            container?.let { bottomSheetView ->
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setDraggable(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A popup the system recreates has no tests or price description, which a Bundle can't hold.
        if (priceDescription == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behaviour is applied on show rather than here, so it acts on the sheet's view once
        // the dialog is displayed.
        bottomSheetDialog.setOnShowListener { expandBottomSheet(bottomSheetDialog, it) }
        return bottomSheetDialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PricePopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If tests is empty, testData stays the empty list and the adapter gets no test rows.
        if (tests.isNotEmpty()) {
            val matchedTests = ArrayList<ZenriVioTest>()
            tests.forEach { test ->
                val itemId = test.itemId
                // Keeps the order of tests, and repeated ids in availableTest never add a test
                // twice. Example: tests A, B, C with availableTest [B, B] gives [B].
                val isMatched = availableTest.any { it == itemId }
                if (isMatched) matchedTests.add(test)
            }
            testData = matchedTests
        }

        binding.recyclerPopUp.adapter = PriceBreakupAdapter(testData, buildPriceLines())
        binding.recyclerPopUp.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.imagePopUp.setOnClickListener {
            dismissOnClick()
        }

        // This is an exact string match, so the row is hidden only when totalSavings equals the
        // rupee text followed by "0", and any other text shows it.
        if (priceDescription?.totalSavings != getString(app.consult.StringIds.text_rupee) + "0") {
            setVisible(binding.RlSavings, true)
            binding.textPopUpAmount.text = priceDescription?.totalSavings
        } else {
            setVisible(binding.RlSavings, false)
        }
    }

    /**
     * Rows are added in a fixed order: sample collection charge, then discount, then the other
     * discount. The charge row passes false as the third argument and discount rows pass true.
     */
    private fun buildPriceLines(): ArrayList<OtherPriceBreakup> {
        val lines = ArrayList<OtherPriceBreakup>()
        // The charge row is added whenever hc is non-null, even when it is zero.
        priceDescription?.hc?.let { fee ->
            lines.add(
                OtherPriceBreakup(
                    getString(StringIds.sample_collection_charges),
                    formatRupeeOrEmpty(fee), false))
        }
        priceDescription?.discountAmount?.let { discount ->
            if (discount.toDouble() > 0) {
                lines.add(
                    OtherPriceBreakup(
                        getString(StringIds.txt_netmeds_discount),
                        formatSignedRupee(discount), true))
            }
        }
        priceDescription?.nfmDiscountAmount?.let { extra ->
            if (extra.toDouble() > 0) {
                lines.add(
                    OtherPriceBreakup(
                        getString(StringIds.nfm_discount),
                        formatSignedRupee(extra), true))
            }
        }
        return lines
    }

    private fun dismissOnClick() {
        // dismissAllowingStateLoss does not throw if it is called after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }
}
