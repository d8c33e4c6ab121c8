/*
 * Displays the progress of one diagnostics order. onCreate binds the layout and observes the view
 * model's order LiveData, filling the header, the tracking list and the lab, slot and address
 * fields from each emitted order. Each refreshOnResume call reattaches the API state observers to
 * the progress bar and passes the intent's order id to the view model. The two error hooks swap
 * the content for a network or API error view.
 */
package com.obretia.netmeds.diagnostics_v2.ui.order.trackorder

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ActivityTrackOrderBinding
import app.resources3.AppExtensionsKt.setVisible
import app.resources3.LayoutIds
import app.subscription.track.TrackOrderStatusAdapter
import app.trackorder.TrackOrderViewModel
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Where a diagnostics order (intent extra "ORDER_ID") stands: its tracking steps, the lab, the
 * collection slot and the pickup address (layout activity_track_order).
 */
class TrackOrderActivity : KBaseViewModelActivity() {

    private val viewModel: TrackOrderViewModel by viewModel()
    private lateinit var binding: ActivityTrackOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_track_order)
        setupToolbar(binding.toolbar)
        binding.trackOrderList.layoutManager = LinearLayoutManager(this)
        // Every emission replaces the adapter, so the list shows only the latest tracking steps. A
        // null order yields an empty list and blanks each text.
        viewModel.trackOrderLiveData.observe(this) { order ->
            binding.trackTitleView.text = order?.trackDetails?.title
            binding.trackOrderList.adapter = TrackOrderStatusAdapter(order?.trackDetails?.trackings.orEmpty())
            binding.labNameView.text = order?.orderDetails?.labDetails?.labName
            binding.slotView.text = order?.slot?.timeRange
            binding.addressTitleView.text = order?.pickupAddressDetails?.title
            binding.nameView.text = order?.pickupAddressDetails?.pickupAddress?.name
            binding.addressView.text = order?.pickupAddressDetails?.pickupAddress?.address
        }
    }

    override fun refreshOnResume() {
        setApiStateObservers(viewModel, binding.progressBar, null, null)
        // A missing extra becomes an empty id rather than null.
        viewModel.setOrderId(intent.getStringExtra("ORDER_ID").orEmpty())
    }

    /**
     * The content and the error view are always toggled opposite each other.
     */
    override fun showNoNetworkView(show: Boolean) {
        setVisible(binding.parentLayout, !show)
        setVisible(binding.networkErrorView, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisible(binding.parentLayout, !show)
        setVisible(binding.apiErrorView, show)
    }
}
