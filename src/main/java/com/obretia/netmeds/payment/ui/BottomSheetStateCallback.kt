/*
 * Bottom sheet callback that asks the attached behavior to expand again as soon as a drag begins,
 * and ignores slide progress.
 */
package com.obretia.netmeds.payment.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Keeps the sheet expanded whenever the user starts dragging it
open class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(sheet: View, newState: Int) {
        if( newState == BottomSheetBehavior.STATE_DRAGGING){
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Slide offsets need no handling here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
