/*
 * Shows one tab of offers parsed from a JSON argument and routes taps on them. newInstance stores
 * the offer JSON and page title as arguments; onViewCreated parses the JSON into offerList and
 * only then builds the RecyclerView, whose adapter calls back on each tap. A tapped offer that has
 * its own non-empty offer list opens AllOfferActivity with that list and the page title, and any
 * other offer opens ViewOfferDetailsActivity with the offer as JSON. After navigation starts, a
 * section-specific analytics event is logged.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OfferListAdapter
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.databinding3.FragmentOfferTabBinding
import com.google.gson.reflect.TypeToken as GsonTypeToken
import app.res.LayoutRes
import com.google.gson.Gson
import com.caldebex.netmeds.pelvoLia.allOffer.AllOfferActivity
import com.caldebex.netmeds.pelvoLia.allOffer.ViewOfferDetailsActivity
import com.obretia.netmeds.base.model.MstarNetmedsOffer
import org.koin.android.ext.android.inject

class OfferTabFragment : Fragment() {

    /**
     * Starts empty and is replaced in onViewCreated; the adapter is given this same list instance
     * in setupRecyclerView.
     */
    private var offerList:ArrayList<MstarNetmedsOffer> =ArrayList()
    private lateinit var binding: FragmentOfferTabBinding

    private val fireBaseAnalyticsHelper:AnalyticsLogger by inject()

    private fun parseOfferList(offerString:String):List<MstarNetmedsOffer>{
        // An empty string returns an empty list without calling Gson.
        return  if (TextUtils.isEmpty(offerString)) {
            ArrayList()
        } else {
          val  mstarNetmedsOffer =
              object : GsonTypeToken<List<MstarNetmedsOffer>>() {}.type
            Gson().fromJson<List<MstarNetmedsOffer>>(offerString, mstarNetmedsOffer)!!
        }
    }

    private fun setupRecyclerView() {
        // Visibility uses the list as parsed at setup time, so an empty tab hides the RecyclerView
        // entirely.
        binding.recyclerView.visibility = if (!offerList.isEmpty()) View.VISIBLE else VISIBILITY_GONE
        val offerListAdapter = OfferListAdapter(offerList)
        binding.recyclerView.adapter = offerListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        offerListAdapter.setItemClick(::onOfferAdapterItemClick)
    }

    private fun onOfferAdapterItemClick(offer: MstarNetmedsOffer) {
        // Navigation runs before analytics, so a logging failure caught below never prevents
        // opening the offer.
        openOfferDestination(offer)
        try {
            // Only section types M, D and C log an event, each with its own event name and label;
            // any other value logs nothing.
            if (offer.sectionType == "M") {
                fireBaseAnalyticsHelper.logPromotionalBannerEvent("All Offers",
                    "allofrs_meds_banr_clk", 0, "Medicine", offer.url
                )
            }
            if (offer.sectionType == "D") {
                fireBaseAnalyticsHelper.logPromotionalBannerEvent("All Offers",
                    "allofrs_diag_banr_clk", 0, "Diagnostics", offer.url
                )
            }
            if (offer.sectionType == "C") {
                fireBaseAnalyticsHelper.logPromotionalBannerEvent("All Offers",
                    "allofrs_con_banr_clk", 0, "Consultation", offer.url)
            }
        }catch (e: Exception){
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("OfferTabFragmentViewModel_onOfferAdapterItemClick", e.message, e)
        }

    }

    private fun openOfferDestination(item: MstarNetmedsOffer?) {
        val offerDetailL = item?.offerList

        val intent: Intent

        // An offer whose offerList holds two offers opens AllOfferActivity; a null item, a null
        // offerList or an empty one falls through to the details screen.
        if (item != null && offerDetailL != null && offerDetailL.isNotEmpty()){
            intent = Intent(activity, AllOfferActivity::class.java)
            intent.putExtra("OFFER_LIST",Gson().toJson(item.offerList))
            // The title is read from the arguments set by newInstance and passed on unchanged.
            intent.putExtra("OFFER_PAGE_TITLE",requireArguments().getString("OFFER_PAGE_TITLE"))

        }else{
            intent = Intent(activity, ViewOfferDetailsActivity::class.java)
            // ViewOfferDetailsActivity reads this JSON under the same key in onOfferSelected.
            intent.putExtra("OFFER_DETAILS", Gson().toJson(item))
        }
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_offer_tab, container, false)

        return binding.root
    }

    companion object{
        /**
         * Equals the platform's View.GONE value.
         */
        const val VISIBILITY_GONE = 8
        private const val ARG_OFFER : String ="OFFER_PARTICULAR_LIST"

        fun newInstance(offerPageTitle:String?, offerString:String?): OfferTabFragment{
            val offerTabFragment= OfferTabFragment()
            val args = Bundle()
            // This literal must match ARG_OFFER, which onViewCreated uses to read the offers back.
            args.putString("OFFER_PARTICULAR_LIST",offerString)
            args.putString("OFFER_PAGE_TITLE",offerPageTitle)
            offerTabFragment.arguments = args
            return offerTabFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // Parsing happens here, after the view exists, and must come before setupRecyclerView
       // because the adapter and the visibility check both read offerList.
       offerList = requireArguments().getString(ARG_OFFER)?.let { parseOfferList(it) } as ArrayList<MstarNetmedsOffer>
        setupRecyclerView()
    }

}
