/*
 * Bottom sheet filled from the NfmBanners and delivery charge passed to its constructor: the popup
 * header and subtext, the charge formatted as rupees, and a horizontal carousel of the slides. The
 * plan card stays hidden until CartNfmViewModel's membership response names a plan with a product
 * code; that response is requested at the end of onCreateView, after its observer is attached.
 * Each button dismisses the sheet before running its callback, and the close image runs none.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.alternate.search.BannerAdapter
import app.coupon.model.NfmBanners
import app.databinding3.CartFragmentBinding
import app.res.LayoutRes
import app.resources2.CommonUtils
import com.obretia.netmeds.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import selsario.viewmodel.CartNfmViewModel
import java.math.BigDecimal

/**
 * Sheet offered at checkout when the cart still pays delivery: it shows the cart popup text, the
 * delivery charge and the NFM slides. Adding the recommended membership plan (or the first plan)
 * calls onAddPlan with its product code; proceeding with the charges calls onProceed.
 */
class NfmDialog(
    private val nfmBanners: NfmBanners,
    private val deliveryCharge: Number,
    private val onAddPlan: (Int) -> Unit,
    private val onProceed: () -> Unit
) : BaseBottomSheetFragment() {

    private val viewModel: CartNfmViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: CartFragmentBinding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_cart_nfm, container, false)
        binding.noteText.text = nfmBanners.cartPopupText?.header ?: ""
        binding.deliveryText.text = nfmBanners.cartPopupText?.subtext ?: ""
        // The charge goes through its string form, so a Double 0.1 becomes exactly 0.1 instead of
        // the long binary expansion that BigDecimal(double) would give.
        binding.totalText.text = CommonUtils.formatRupeesDecimal(BigDecimal(deliveryCharge.toString()))
        val slides = nfmBanners.slides ?: emptyList()
        binding.bannerCard.visibility = if (slides.isEmpty()) View.GONE else View.VISIBLE
        binding.carousel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.carousel.adapter = BannerAdapter(slides) { }
        // Three slides show "1/3"; with no slides the counter is empty and the card is gone.
        binding.subtitle.text = if (slides.isEmpty()) "" else "1/${slides.size}"
        binding.image.setOnClickListener { dismissAllowingStateLoss() }
        binding.couponText.setOnClickListener {
            dismissAllowingStateLoss()
            onProceed()
        }
        binding.card.visibility = View.GONE
        viewModel.memberShipResponse.observe(viewLifecycleOwner) { memberShip ->
            val plans = memberShip?.nfmPlans.orEmpty()
            // A plan counts as recommended only when recommended is true: with plans A and B where
            // only B is recommended, B is chosen; with none recommended, A is chosen.
            val plan = plans.firstOrNull { it.recommended == true } ?: plans.firstOrNull()
            val productCode = plan?.productCode
            // A plan without a product code leaves the card hidden, as does an empty plan list.
            if (plan != null && productCode != null) {
                binding.title.text = plan.name ?: ""
                binding.card.visibility = View.VISIBLE
                binding.card.setOnClickListener {
                    dismissAllowingStateLoss()
                    onAddPlan(productCode)
                }
            }
        }
        viewModel.getPrimeMemberShipProducts()
        return binding.root
    }
}
