/*
 * Builds the removal confirmation sheet on a shared two-card binding. The right label is filled
 * with the remove action and the left label with the confirmation question, both from string
 * resources.
 */
package com.obretia.netmeds.diagnostics_v2.ui.orderReview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.ui.binding.CardSelectionBindingBase
import com.obretia.netmeds.base.BaseBottomSheetFragment

/**
 * Asks whether a test is to be taken off the order (layout fragment_remove_test_confirmation):
 * proceeding runs [onRemove] and closes the sheet, cancelling only closes it.
 */
class RemoveTestFragment(private val onRemove: () -> Unit = {}) : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CardSelectionBindingBase>(
            inflater, LayoutIds.fragment_remove_test_confirmation, container, false
        )
        binding.rightLabel.text = getString(ResourceIds.remove_test)
        binding.leftLabel.text = getString(ResourceIds.txt_are_you_sure_you_want_to_remove_the_test)
        // Both cards close with dismissAllowingStateLoss, which does not throw when the host's
        // state is already saved.
        binding.leftCard.setOnClickListener { dismissAllowingStateLoss() }
        // Removal runs before the sheet closes. A sheet built with the default onRemove only
        // closes.
        binding.rightCard.setOnClickListener {
            onRemove()
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
