/*
 * Shows one offer's details and turns the view model's callbacks into navigation: opening the
 * offer's web page, the offers list, a product search or a shop URL. onCreate inflates the layout,
 * passes the binding, this activity and the launching intent to the view model, and then observes
 * its offer data so each new offer is bound into the layout. Back and toolbar-home both go through
 * navigateBack, which first routes to the offers screen when the view model reports a deep-link
 * launch. The list-opening callback finishes this activity, while the web-page and shop callbacks
 * leave it on the back stack.
 */
package com.caldebex.netmeds.pelvoLia.allOffer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.alloffers.OfferDetailsViewModel
import app.databinding3.OfferDetailBindingBase
import app.res.LayoutRes
import app.res.StringIds
import app.resources2.ResourceIds
import app.router.UriNavigator
import app.router.UriUtils
import com.google.gson.Gson
import com.caldebex.netmeds.pelvoLia.search.SearchActivity
import com.caldebex.netmeds.ui.NetmedsWebViewActivity
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.MstarNetmedsOffer
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.RouteLauncher

class ViewOfferDetailsActivity : KBaseViewModelActivity(), OfferDetailsViewModel.OfferDetailsCallback {

    private lateinit var binding: OfferDetailBindingBase
    /**
     * Koin resolves the view model lazily on first access, which happens in setupViewModel after
     * the binding is set.
     */
    private val viewModel: OfferDetailsViewModel by viewModel()

    override fun showLoading() {
        showProgressDialog(this)
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun refreshOnResume() {

    }

    override fun showNoNetworkView(noNetworkView: Boolean) {
        // The no-network layout and the content layout are shown as opposites, so passing true
        // hides the content and false restores it.
        binding.noNetworkLayout.visibility = if (noNetworkView) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (!noNetworkView) View.VISIBLE else View.GONE
    }

    override fun showWebApiErrorView(webApiErrorView: Boolean) {
        binding.viewOfferApiErrorView.visibility = if (webApiErrorView) View.VISIBLE else View.GONE
        // Both error views toggle the same contentLayout, so the last call wins:
        // showNoNetworkView(true) followed by showWebApiErrorView(false) leaves the content
        // visible under the no-network layout.
        binding.contentLayout.visibility = if (!webApiErrorView) View.VISIBLE else View.GONE
    }

    override val context: Context
        get() = this

    private inner class OfferObserver : Observer<MstarNetmedsOffer?> {

        override fun onChanged(offer: MstarNetmedsOffer?) {
            // Each emitted offer, null included, is handed to the view model before the binding
            // variable is reassigned, so the layout's expressions are re-evaluated against the
            // updated view model.
            viewModel.bindOffer(offer)
            binding.setViewModel(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViewModel and setupToolbar, since both read its
        // views; the lateinit field would throw if either ran earlier.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_view_offer_details)
        setupViewModel()
        setupToolbar()
    }

    fun setupViewModel() {
        viewModel.init(binding, this, intent)
        // Observing with this activity as lifecycle owner delivers offers only while it is started
        // and removes the observer on destroy.
        viewModel.offerMutableData.observe(this, OfferObserver())
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun navigateBack() {
        if (viewModel.isFromDeepLink) {
            // A deep-link launch opens the offers route before finishing, so leaving this screen
            // shows the offers list rather than whatever launched the link.
            RouteLauncher.navigate(resources.getString(ResourceIds.route_offers), this)
        }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
        }
        // Home is handled above, yet super still runs, and its return value is what the framework
        // receives.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Restores the action button's clickability whenever the activity resumes.
        binding.actionButton.isClickable = true
    }

    override fun onOfferSelected(details: MstarNetmedsOffer) {
        // An offer passed in the launching intent takes precedence over the given one
        var offerDetails: MstarNetmedsOffer? = details
        // OfferTabFragment launches this activity with the offer serialized as JSON under this
        // key; when present it replaces the callback's offer, and a JSON null leaves offerDetails
        // null so no web page opens.
        if (intent.hasExtra("OFFER_DETAILS")) {
            val offerJsonString: String? = intent.getStringExtra("OFFER_DETAILS")
            val offerDet = Gson().fromJson(offerJsonString, MstarNetmedsOffer::class.java)
            offerDetails = offerDet
        }

        offerDetails?.let {
            val intent = Intent(this, NetmedsWebViewActivity::class.java)
            intent.putExtra("PAGE_TITLE_KEY", it.title)
            intent.putExtra("WEB_PAGE_URL", it.url)
            startActivity(intent)
        }
    }

    override fun showOfferPage(offerList: String, title: String) {
        if (!TextUtils.isEmpty(offerList)) {
            val intentList = Intent()
            intentList.putExtra("OFFER_LIST", offerList)
            intentList.putExtra("INDIVIDUAL_OFFER_SUB_LIST", false)
            // An empty title falls back to the literal "Medicine": title "" gives "Medicine",
            // while title "Lab" stays "Lab".
            intentList.putExtra("OFFER_PAGE_TITLE", if (TextUtils.isEmpty(title)) "Medicine" else title)
            RouteLauncher.navigateWithIntent(resources.getString(ResourceIds.route_offers), intentList, this)
        } else {
            RouteLauncher.navigate(resources.getString(ResourceIds.route_offers), this)
        }
        // Both branches finish this screen after routing, so it does not remain under the offers
        // list.
        finish()
    }

    override fun showShopButton(couponCode: String, copyCoupon: Boolean, shopUrl: String) {
        // Branch order sets precedence: with couponCode "SAVE" and copyCoupon true, the code is
        // copied and search opens even when shopUrl is set; with copyCoupon false and a non-empty
        // shopUrl the URL opens; otherwise search opens.
        if (!TextUtils.isEmpty(couponCode) && copyCoupon) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CouponCode", couponCode)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(StringIds.text_coupon_copied), Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, SearchActivity::class.java))
        } else if (!TextUtils.isEmpty(shopUrl)) {
            openUrl(shopUrl)
        } else {
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        }
    }

    private fun openUrl(webUrl: String) {
        try {
            // Parsing, normalizing or opening errors are printed and swallowed, so a bad URL
            // leaves the user on this screen without a message.
            UriNavigator.openUri(UriUtils.normalizeUri(Uri.parse(webUrl)), this, false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
