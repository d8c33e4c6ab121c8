package com.obretia.netmeds.diagnostics_v2.ui.sampleCollectionSlot

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.adapter.TimeSlotAdapter
import app.diagnostics.cart.DiagnosticsCartHelper
import app.resources3.AppExtensionsKt.setVisible
import app.samplecollection.SampleCollectionViewModel
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.orderReview.OrderReviewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picking when the sample is collected, for the lab and tests chosen in the cart helper: the free
 * slots of the first day the lab offers. The chosen slot is kept in the cart helper and the order
 * review opens.
 */
class SampleCollectionActivity : KBaseViewModelActivity() {

    private val viewModel: SampleCollectionViewModel by viewModel()
    private val cartHelper: DiagnosticsCartHelper by inject()
    private lateinit var progressView: ProgressBar
    private lateinit var slotList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressView = ProgressBar(this)
        slotList = RecyclerView(this).apply { layoutManager = GridLayoutManager(this@SampleCollectionActivity, 3) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressView)
            addView(slotList)
        })
        val adapter = TimeSlotAdapter { slot ->
            cartHelper.selectedSlot = slot
            startActivity(Intent(this, OrderReviewActivity::class.java))
        }
        slotList.adapter = adapter
        viewModel.response.observe(this) { adapter.submitList(it?.slotsAvailable?.firstOrNull()?.slotTime.orEmpty()) }
        viewModel.progressLiveData.observe(this) { setVisible(progressView, it == true) }
        viewModel.noNetworkLiveData.observe(this) { showNoNetworkView(it == true) }
        viewModel.webApiErrorLiveData.observe(this) { showWebApiErrorView(it == true) }
        viewModel.labId = cartHelper.selectedLabId ?: -1
        viewModel.testIds = cartHelper.selectedTestIds.orEmpty()
    }

    override fun refreshOnResume() {
        viewModel.refresh()
    }

    override fun showNoNetworkView(show: Boolean) {
        setVisible(slotList, !show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisible(slotList, !show)
    }
}
