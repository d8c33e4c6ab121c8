/*
 * Stores prepared ad details on the template when ad data arrives, then signals completion; the
 * other callbacks do nothing, so onCompleted runs only from d.
 */
package app.api

import android.util.Log
import app.ads.details.PreparedJioAdDetails
import com.galsavik.jioads.adinterfaces.JioAdView
import app.coupon.model.TemplateDetails

// Callbacks of the ad SDK's listener; only the ad-data callback is handled.
class JioAdListener(private val template: TemplateDetails, private val onCompleted: () -> Unit): gn.e_2() {
    override fun d(adData: gn.c_2?, isAdLoading: Boolean) {
        Log.e("merc", "inside onAdDataPrepared ")
        val eventTrackers = adData?.g()
        // Takes the first entry of the chain's result, and a null at any link leaves image null.
        val image = adData?.j()?.d()?.toList()?.firstOrNull()
        // A missing image or URL becomes an empty string rather than null.
        val imageUrl = image?.second ?: ""
        Log.e("merc", "image url : $imageUrl")
        template.preparedJioAdDetails = PreparedJioAdDetails(
            "$imageUrl",
            eventTrackers,
            0
        )
        onCompleted()
    }

    override fun c(view: JioAdView?, isAdLoading: Boolean, isAdFailed: Boolean) {}

    override fun e(ad: JioAdView?, adError: gn.d_2?) {}

    override fun g(ad: JioAdView?) {}

    override fun k(ad: JioAdView?) {}

    override fun n(ad: JioAdView?) {}
}
