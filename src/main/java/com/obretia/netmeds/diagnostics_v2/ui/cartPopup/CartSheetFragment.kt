package com.obretia.netmeds.diagnostics_v2.ui.cartPopup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.booking.model.CartLabPackage
import app.booking.model.CartResponse
import app.cart3.DiagnosticsHelper
import app.databinding2.AbstractCartSheetBinding
import app.diagnostics.cart.DiagnosticsCartHelper
import app.resources3.AppExtensionsKt.formatRupeeOrEmpty
import app.resources3.PluralsIds
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage
import org.koin.android.ext.android.inject

/**
 * The cart bar the diagnostics screens place at their foot: how many tests the cart holds and
 * what they cost. Its header opens the list of them (SelectedPackagePopUp), its action goes on to
 * booking. Hidden while the cart is empty. [packageName] names the package page it is shown on.
 */
class CartSheetFragment(private val packageName: String? = null) : Fragment(),
    SelectedPackagePopUp.CartPopupCallback {

    private val diagnosticsCartHelper: DiagnosticsCartHelper by inject()
    private val commonUtil: DiagnosticsHelper by inject()
    private lateinit var binding: AbstractCartSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractCartSheetBinding.inflate(inflater, container, false)
        binding.headerLayout.setOnClickListener {
            SelectedPackagePopUp(this, packageName ?: "").show(childFragmentManager, "SelectedPackagePopUp")
        }
        binding.actionText.setOnClickListener { onProceed() }
        diagnosticsCartHelper.cartLiveData.observe(viewLifecycleOwner) { bindCart(it) }
        return binding.root
    }

    private fun bindCart(cart: CartResponse?) {
        val tests = cart?.products?.tests.orEmpty()
        binding.root.visibility = if (tests.isEmpty()) View.GONE else View.VISIBLE
        if (tests.isEmpty()) return
        val count = (cart?.products?.paymentDetails?.testCount ?: tests.size).toInt()
        binding.titleText.text = commonUtil.getQuantityText(PluralsIds.txt_plural_test_selected, count)
        binding.amountText.text = formatRupeeOrEmpty(cart?.products?.paymentDetails?.amount)
    }

    /** Fetches the cart once more and opens the lab choice for it (DiagnosticsCartHelper.getCart). */
    override fun onProceed() {
        diagnosticsCartHelper.getCart(true)
    }

    override fun onPackageChosen(cartLabPackage: CartLabPackage) {
        startActivity(Intent(requireContext(), PackageDetailsPage::class.java).putExtra("package_name", cartLabPackage.url))
    }
}
