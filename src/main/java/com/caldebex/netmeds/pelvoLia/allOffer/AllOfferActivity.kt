/*
 * Shows offers either in a tabbed pager or, on request, in a notification fragment. onCreate reads
 * a deep-link flag from the intent and then calls loadAllOffers, which asks the view model for
 * offers and observes the result. onGetAllOffer then builds the pager. A non-empty offer list is
 * split into three tabs by section type and passed to each tab fragment as JSON; otherwise one tab
 * is filled from intent extras. The two buttons switch between reloading offers and showing
 * notifications, and setButtonState keeps their look in step.
 */
package com.caldebex.netmeds.pelvoLia.allOffer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.alloffers.AllOfferViewModel
import app.cart.MedicineCartHelper
import app.databinding3.OffersLayoutBinding
import app.res.ColorResources
import app.res.LayoutRes
import app.res.StringIds
import app.res.ViewIds
import app.resources2.DrawableResources
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.caldebex.netmeds.pelvoLia.allOffer.fragment.MyNotificationFragment
import com.caldebex.netmeds.pelvoLia.allOffer.fragment.OfferTabFragment
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import com.obretia.netmeds.base.model.MstarNetmedsOffer
import com.webengage.sdk.android.WebEngage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllOfferActivity : KBaseViewModelActivity() {

    private lateinit var binding: OffersLayoutBinding
    /**
     * Set only from the INDIVIDUAL_OFFER_SUB_LIST intent extra, and cleared by the first back
     * press so that the second back press finishes.
     */
    private var isFromDeepLinkSubList = false
    private val viewModel: AllOfferViewModel by viewModel()
    private val cartHelper: MedicineCartHelper by inject()
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Holds fragment instances in insertion order, so a fragment's position in the pager is the
     * order in which addFragment was called.
     */
    class OfferPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        private val fragmentList = ArrayList<Fragment>()
        private val tabTitleList = ArrayList<String>()

        /**
         * Returns the stored instance instead of building a new one, so each position maps to the
         * fragment added for it.
         */
        override fun createFragment(position: Int) = fragmentList[position]
        override fun getItemCount() = fragmentList.size

        fun addFragment(tabTitle: String, fragment: Fragment) {
            fragmentList.add(fragment)
            tabTitleList.add(tabTitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_offer)

        readDeepLinkExtra()
        loadAllOffers()

        // Errors from the cart helper appear as a snackbar on this screen.
        cartHelper.onError = { message -> showSnackbar(message) }

        // The offers view starts selected, which matches the loadAllOffers call above.
        setButtonState(showMedicine = true, showNotification = false)

        binding.medicineButton.setOnClickListener(::onMedicineClick)
        binding.notificationButton.setOnClickListener(::onNotificationClick)
        binding.backButton.setOnClickListener(::onBackClick)
    }
    private fun readDeepLinkExtra() {
        // The flag changes only when the extra is present, so a missing extra leaves it false.
        intent?.let { currentIntent ->
            if (currentIntent.extras != null && currentIntent.hasExtra("INDIVIDUAL_OFFER_SUB_LIST")) {
                setFromDeepLinkSubList(
                    currentIntent.getBooleanExtra("INDIVIDUAL_OFFER_SUB_LIST", false)
                )
            }
        }
    }

    private fun createPagerAdapter(
        response: MstarBasicResponseResultTemplateModel?
    ): OfferPagerAdapter {
        // The tab order Medicine, Diagnostics, Consultation must match the positions in
        // getTabTitle, or the tab labels will not match their pages.
        val adapter = OfferPagerAdapter(supportFragmentManager, lifecycle)
        val offers = response?.offerList
        adapter.addFragment(
            "Medicine",
            OfferTabFragment.newInstance(
                "Medicine",
                filterOffersToJson("M", offers)
            )
        )
        adapter.addFragment(
            "Diagnostics",
            OfferTabFragment.newInstance(
                "Diagnostics",
                filterOffersToJson("D", offers)
            )
        )
        adapter.addFragment(
            "Consultation",
            OfferTabFragment.newInstance(
                "Consultation",
                filterOffersToJson("C", offers)
            )
        )
        return adapter
    }

    private fun filterOffersToJson(
        sectionPrefix: String,
        offers: List<MstarNetmedsOffer>?
    ): String {
        // Matches by substring, so an offer whose sectionType is "MD" appears in both the Medicine
        // and Diagnostics tabs. Offers with a null or empty sectionType appear in no tab.
        val filtered = offers?.filter { offer ->
            !offer.sectionType.isNullOrEmpty() && offer.sectionType!!.contains(sectionPrefix)
        }
        return Gson().toJson(filtered as ArrayList<MstarNetmedsOffer>)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes on the action-bar home item but still passes the item to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Fetches the cart again on each resume.
        cartHelper.getCart()
        googleAnalyticsHelper.sendScreen(
            "Offers",
            AllOfferActivity::class.simpleName
        )
    }

    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Offer Page")
    }
    override fun refreshOnResume() {}

    override fun showNoNetworkView(isNoNetwork: Boolean) {
        // The no-network view and the content view are always shown in opposite states.
        binding.noNetworkView.visibility = if (isNoNetwork) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (!isNoNetwork) View.VISIBLE else View.GONE
    }

    override fun showWebApiErrorView(isWebError: Boolean) {
        binding.noNetworkView.visibility = View.GONE
        binding.webErrorView.visibility = View.VISIBLE
    }

    private fun setFromDeepLinkSubList(value: Boolean) {
        isFromDeepLinkSubList = value
    }

    private fun isFromDeepLinkSubList(): Boolean = isFromDeepLinkSubList

    private fun onMedicineClick(view: View) {
        loadAllOffers()
        setButtonState(showMedicine = true, showNotification = false)
    }

    private fun onNotificationClick(view: View) {
        showNotificationFragment(MyNotificationFragment())
        setButtonState(showMedicine = false, showNotification = true)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showNotificationFragment(fragment: MyNotificationFragment) {
        // Replaces whatever is in the ViewIds.fragment container, so repeated clicks do not stack
        // fragments.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragment, fragment)
            .commit()
    }

    private fun onGetAllOffer(response: MstarBasicResponseResultTemplateModel?) {
        val offerList = response?.offerList
        // A null or empty list takes the fallback branch. Only a populated response builds the
        // three-tab adapter.
        if (!offerList.isNullOrEmpty()) {
            binding.viewPager.adapter = createPagerAdapter(response)

            // Detaches the previous mediator before a new adapter is bound, so that only one
            // mediator syncs the tab layout with the pager.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getTabTitle(position)
            }.also { it.attach() }

            // The first color is for unselected tabs and the second for the selected tab.
            binding.tabLayout.setTabTextColors(
                ContextCompat.getColor(this, ColorResources.colorLightBlueGrey),
                ContextCompat.getColor(this, ColorResources.colorBlueLight)
            )
            binding.tabLayout.visibility = View.VISIBLE
            binding.title.text = getString(StringIds.text_all_offers_notification)
        } else {
            // No offers in the response: show the single list passed in with the intent
            val offerItems = intent.getStringExtra("OFFER_LIST")
            binding.title.text = intent.getStringExtra("OFFER_PAGE_TITLE")
            // With only one page, the tab strip is hidden. A mediator is still attached below,
            // which labels that page as "Medicine".
            binding.tabLayout.visibility = View.GONE

            val offerListAdapter = OfferPagerAdapter(supportFragmentManager, lifecycle)
            offerListAdapter.addFragment("Medicine", OfferTabFragment.newInstance("Medicine", offerItems))
            binding.viewPager.adapter = offerListAdapter

            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getTabTitle(position)
            }.also { it.attach() }
        }
    }

    /**
     * Each button with its flag set gets the accent background and primary text color. A button
     * with its flag clear gets the curved rectangle and grey text. The callers always pass
     * opposite values.
     */
    private fun setButtonState(showMedicine: Boolean, showNotification: Boolean) {
        binding.medicineIndicator.visibility = if (showMedicine) View.VISIBLE else View.GONE
        binding.notificationIndicator.visibility = if (showNotification) View.VISIBLE else View.GONE

        binding.medicineButton.setBackgroundResource(
            if (showMedicine) DrawableResources.accent_button else DrawableResources.primary_curved_rectangle
        )
        binding.medicineButton.setTextColor(
            ContextCompat.getColor(this, if (showMedicine) ColorResources.colorPrimary else ColorResources.colorGreyMedium)
        )

        binding.notificationButton.setBackgroundResource(
            if (showNotification) DrawableResources.accent_button else DrawableResources.primary_curved_rectangle
        )
        binding.notificationButton.setTextColor(
            ContextCompat.getColor(this, if (showNotification) ColorResources.colorPrimary else ColorResources.colorGreyMedium)
        )
    }

    private fun loadAllOffers() {
        // Links the view model's request state to the progress bar and to the cart helper's loader
        // and network-error LiveData before the request is made.
        setApiStateObservers(
            viewModel,
            binding.progressBar,
            cartHelper.loaderLiveData,
            cartHelper.showNetworkError
        )
        viewModel.getAllOffer(0)
        // Removes earlier observers first, because this method runs again on medicine clicks and
        // on back presses. Without this, each response would call onGetAllOffer once per earlier
        // call.
        viewModel.allOfferLiveData.removeObservers(this)
        viewModel.allOfferLiveData.observe(this) { offerResponse -> onGetAllOffer(offerResponse) }
    }

    private fun getTabTitle(position: Int): String {
        // Any position past 2 gets an empty title.
        return when (position) {
            0 -> "Medicine"
            1 -> "Diagnostics"
            2 -> "Consultation"
            else -> ""
        }
    }

    override fun onBackPressed() {
        // When the screen was opened from a deep-link sub-list, the first back press clears the
        // flag and reloads all offers instead of leaving.
        if (isFromDeepLinkSubList()) {
            setFromDeepLinkSubList(false)
            loadAllOffers()
        } else {
            finish()
        }
    }
}
