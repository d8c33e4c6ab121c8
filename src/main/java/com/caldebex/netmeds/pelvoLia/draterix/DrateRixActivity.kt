package com.caldebex.netmeds.pelvoLia.draterix

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.FormBinding
import app.draterix.DrateRixViewModel
import app.res.LayoutRes
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Escalation form for one support ticket of an order. ViewOrderDetailsActivity.openDrateRix starts it
 * with MSTAR_ORDER_ID and TICKET_ID; the message and the e-mail-copy choice go into the view model's
 * request, which postEscalation sends with the order and ticket id.
 */
class DrateRixActivity : KBaseViewModelActivity() {

    private val viewModel: DrateRixViewModel by viewModel()
    private lateinit var binding: FormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_escalation_form)
        setApiStateObservers(viewModel, binding.progressBar, null, null)
        binding.toolbar.setNavigationOnClickListener { finish() }
        viewModel.orderId = intent.getStringExtra("MSTAR_ORDER_ID") ?: ""
        viewModel.ticketId = intent.getStringExtra("TICKET_ID") ?: ""
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        viewModel.request.description = binding.inputField.text?.toString() ?: ""
        viewModel.request.emailCopy = binding.checkBox.isChecked
        viewModel.postEscalation { success, message ->
            showMessageInView(binding.root, message)
            if (success) finish()
        }
    }

    override fun showNoNetworkView(show: Boolean) {
        binding.separator.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showWebApiErrorView(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun refreshOnResume() {}
}
