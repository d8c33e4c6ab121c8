package com.caldebex.netmeds.pelvoLia.selsaRio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding3.RemoveProductBinding
import app.res.LayoutRes
import com.obretia.netmeds.base.BaseBottomSheetFragment

/**
 * Sheet shown before a cart line is removed: one card removes the item, the other saves it for
 * later. Either choice closes the sheet.
 */
class RemoveProductFragment(
    private val onRemove: () -> Unit,
    private val onSaveForLater: () -> Unit
) : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RemoveProductBinding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_remove_product, container, false)
        binding.firstCard.setOnClickListener {
            onRemove()
            dismissAllowingStateLoss()
        }
        binding.secondCard.setOnClickListener {
            onSaveForLater()
            dismissAllowingStateLoss()
        }
        binding.priceFrame.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
