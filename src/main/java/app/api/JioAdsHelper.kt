/*
 * Launches one ad request per template, each in its own IO coroutine, and returns at once; each
 * template's listener calls onCompleted, so it can run once per template.
 */
package app.api

import android.content.Context
import com.galsavik.jioads.adinterfaces.JioAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coupon.model.TemplateDetails
import app.analytics.NetmedsPreferences

class JioAdsHelper(private val context: Context,
                   private var preference: NetmedsPreferences){

    fun fetchJioAdsFromSdk(
        data: List<TemplateDetails>,
        onCompleted: () -> Unit
    ) {
        // The pincode is read once, before the loop, so every template's request uses the same
        // value.
        val currentPinCode = preference.morningStarPincodePincodeBanner
        for (template in data) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val jioAdView = JioAdView(context, template.jioAdsId ?: "", JioAdView.a_2.CUSTOM_NATIVE)
                    jioAdView.setAdListener(JioAdListener(template, onCompleted))
                    // Size is given as "width|height"
                    val jioSize = template.customImageSizeFromField?.split("|")
                    // For example, "300|250" gives 300x250, and "300" gives 300x300 because the
                    // first and last parts are the same. A null or non-numeric part falls back to
                    // 910 and 460.
                    val width = jioSize?.firstOrNull()?.toIntOrNull() ?:910
                    val height = jioSize?.lastOrNull()?.toIntOrNull() ?:460
                    jioAdView.setCustomImageSize(width, height)
                    jioAdView.setPincode(currentPinCode)
                    jioAdView.w2()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
