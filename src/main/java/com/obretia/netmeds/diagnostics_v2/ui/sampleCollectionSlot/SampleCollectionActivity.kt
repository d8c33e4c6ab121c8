/*
 * Builds its screen in code: a progress bar above a horizontal day strip and a three-column slot
 * grid. Each response from the view model refills the strip and shows the first day's slots, and
 * tapping a day swaps the grid to that day's slots. The observers are attached before the lab and
 * test ids reach the view model, and refreshOnResume asks it to refresh.
 */
package com.obretia.netmeds.diagnostics_v2.ui.sampleCollectionSlot

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.adapter.DateAdapter
import app.booking.adapter.TimeSlotAdapter
import app.diagnostics.cart.DiagnosticsCartHelper
import app.resources3.AppExtensionsKt.setVisible
import app.samplecollection.SampleCollectionViewModel
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.orderReview.OrderReviewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picking when the sample is collected, for the lab and tests chosen in the cart helper: the days
 * the lab offers (the first one chosen) and the free slots of the chosen day. The chosen slot is
 * kept in the cart helper and the order review opens.
 */
class SampleCollectionActivity : KBaseViewModelActivity() {

    private val viewModel: SampleCollectionViewModel by viewModel()
    private val cartHelper: DiagnosticsCartHelper by inject()
    private lateinit var progressView: ProgressBar
    private lateinit var dayList: RecyclerView
    private lateinit var slotList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressView = ProgressBar(this)
        // Days scroll sideways in one row, with the first position at the left because
        // reverseLayout is false.
        dayList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@SampleCollectionActivity, LinearLayoutManager.HORIZONTAL, false) }
        slotList = RecyclerView(this).apply { layoutManager = GridLayoutManager(this@SampleCollectionActivity, 3) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressView)
            addView(dayList)
            addView(slotList)
        })
        // A tapped slot overwrites any slot stored earlier in the cart helper, so tapping another
        // slot after going back replaces the choice.
        val adapter = TimeSlotAdapter { slot ->
            cartHelper.selectedSlot = slot
            startActivity(Intent(this, OrderReviewActivity::class.java))
        }
        slotList.adapter = adapter
        // A tapped day replaces the grid's slots; a day whose slotTime is null shows an empty
        // grid.
        val dayAdapter = DateAdapter { day -> adapter.submitList(day.slotTime.orEmpty()) }
        dayList.adapter = dayAdapter
        viewModel.response.observe(this) {
            // A null response or an empty day list leaves first null, so no day is marked and both
            // lists are emptied.
            val first = it?.slotsAvailable?.firstOrNull()
            dayAdapter.selectedDate = first?.slotDate
            dayAdapter.submitList(it?.slotsAvailable.orEmpty())
            adapter.submitList(first?.slotTime.orEmpty())
        }
        // A null progress value counts as hidden.
        viewModel.progressLiveData.observe(this) { setVisible(progressView, it == true) }
        viewModel.noNetworkLiveData.observe(this) { showNoNetworkView(it == true) }
        viewModel.webApiErrorLiveData.observe(this) { showWebApiErrorView(it == true) }
        // With no lab chosen in the cart helper, -1 is passed on; a null test list becomes an
        // empty one.
        viewModel.labId = cartHelper.selectedLabId ?: -1
        viewModel.testIds = cartHelper.selectedTestIds.orEmpty()
    }

    override fun refreshOnResume() {
        viewModel.refresh()
    }

    /**
     * Hides the day and slot lists while the state is shown and shows them again when it clears;
     * the progress bar is left to progressLiveData.
     */
    override fun showNoNetworkView(show: Boolean) {
        setVisible(dayList, !show)
        setVisible(slotList, !show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisible(dayList, !show)
        setVisible(slotList, !show)
    }
}
