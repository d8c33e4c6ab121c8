/*
 * Binds an OrderDetailIssuesViewModel, gives it the order id from the "MSTAR_ORDER_ID" extra, and
 * observes its ticket list to fill an OrderIssueAdapter. The card is hidden when no tickets
 * remain. The base class's API state observers drive the progress bar. The showNoNetworkView and
 * showWebApiErrorView overrides toggle the bottom and top dividers.
 */
package com.caldebex.netmeds.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adapter3.OrderIssueAdapter
import app.databinding3.ActivityOrderDetailIssuesBinding
import app.res.LayoutRes
import app.viewmodel.OrderDetailIssuesViewModel
import com.caldebex.netmeds.pelvoLia.draterix.DrateRixActivity
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The support tickets raised for one order (MSTAR_ORDER_ID), as ViewOrderDetailsActivity opens it.
 * A ticket opens the escalation form (DrateRixActivity) with its order and ticket id.
 */
class OrderDetailIssuesActivity : KBaseViewModelActivity() {

    private val viewModel: OrderDetailIssuesViewModel by viewModel()
    private lateinit var binding: ActivityOrderDetailIssuesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_order_detail_issues)
        binding.setViewModel(viewModel)
        setApiStateObservers(viewModel, binding.progressBar, null, null)
        binding.imageView.setOnClickListener { finish() }
        // Each tapped ticket starts DrateRixActivity with the order and ticket ids the adapter
        // passes back.
        val adapter = OrderIssueAdapter { orderId, ticketId ->
            startActivity(
                Intent(this, DrateRixActivity::class.java)
                    .putExtra("MSTAR_ORDER_ID", orderId)
                    .putExtra("TICKET_ID", ticketId)
            )
        }
        binding.recyclerView.adapter = adapter
        viewModel.kaptureTicketList.observe(this) { tickets ->
            val list = tickets?.filterNotNull().orEmpty()
            binding.cardView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(list)
        }
        // A missing extra is turned into an empty id rather than null.
        viewModel.initOrder(intent.getStringExtra("MSTAR_ORDER_ID") ?: "")
    }

    override fun showNoNetworkView(show: Boolean) {
        binding.dividerBottom.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showWebApiErrorView(show: Boolean) {
        binding.dividerTop.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Nothing reloads when the screen comes back to the foreground.
     */
    override fun refreshOnResume() {}
}
