/*
 * Drives an offer details screen. It reads the launching Intent and either decodes an offer passed
 * as JSON or fetches one by page id through the repository. It then publishes a single offer
 * through offerMutableData or hands a list of offers to the callback. init must run first, since
 * it supplies the binding, callback and Intent that the other methods use through lateinit fields.
 * A deep link whose id is not numeric is resolved in two requests: page 0 is fetched, the offer
 * whose URL ends with that id gives a numeric page id, and that page is then fetched, with offerId
 * deciding which step a response feeds.
 */
package app.alloffers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.ImageUrlBuilder
import app.analytics.NetworkUtils
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.databinding3.OfferDetailBindingBase
import app.repository.ProductRepository
import app.res.StringIds
import app.resources2.DrawableResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import com.obretia.netmeds.base.model.MstarNetmedsOffer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Locale

class OfferDetailsViewModel(
    private val allOfferRepository: ProductRepository
) : BaseViewModel() {

    /**
     * Set by readDeepLinkIntent or readOfferIntent, so it stays false when the Intent has no
     * extras.
     */
    var isFromDeepLink = false
        private set
    /**
     * Read by every getter below; reading them before bindOffer or a JSON OFFER_DETAILS extra has
     * set it throws UninitializedPropertyAccessException.
     */
    private lateinit var model: MstarNetmedsOffer

    /**
     * Receives the offer decoded from the Intent or the single offer from a detail response;
     * bindOffer does not post here.
     */
    val offerMutableData = MutableLiveData<MstarNetmedsOffer>()

    private lateinit var binding: OfferDetailBindingBase
    private lateinit var callback: OfferDetailsCallback
    private lateinit var intent: Intent
    /**
     * Holds the id being resolved: a numeric page id, a deep-link path segment, or empty. A
     * numeric value means the next successful response is the detail page itself; anything else is
     * looked up by URL.
     */
    private var offerId: String? = ""

    /**
     * Each getter returns the field as text, or an empty string when it is null or empty, so a
     * null field never reaches the view as the text "null".
     */
    fun getConditionsText() =
        if (!TextUtils.isEmpty(model.conditions)) {
            model.conditions.toString()
        } else {
            ""
        }

    fun getCouponCodeText() =
        if (!TextUtils.isEmpty(model.couponCode)) {
            model.couponCode.toString()
        } else {
            ""
        }

    fun getEligibilityText() =
        if (!TextUtils.isEmpty(model.eligibility)) {
            model.eligibility.toString()
        } else {
            ""
        }
    fun getHowToGetText() =
        if (!TextUtils.isEmpty(model.howToGet)) {
            model.howToGet.toString()
        } else {
            ""
        }
    fun getTitleText() =
        if (model.title != null && model.title.isNotEmpty()) {
            model.title.toString()
        } else {
            ""
        }
    fun getCouponDescriptionText() =
        if (!TextUtils.isEmpty(model.couponDescription)) {
            model.couponDescription.toString()
        } else {
            ""
        }

    /**
     * Must be called before any other member; the Intent is read at once, so a network request may
     * already be launched when this returns.
     */
    fun init(binding: OfferDetailBindingBase, listener: OfferDetailsCallback, intent: Intent) {
        this.binding = binding
        callback = listener
        this.intent = intent
        readIntentExtras()
    }

    /**
     * A null offer becomes an empty MstarNetmedsOffer so the getters still work; failed image
     * loads fall back to ic_no_image, and the banner row is hidden unless bannerImg is non-empty.
     */
    fun bindOffer(offer: MstarNetmedsOffer?) {
        model = offer ?: MstarNetmedsOffer()
        Glide.with(callback.context).load(ImageUrlBuilder.build(model.image)).apply(RequestOptions().circleCrop()).error(
            Glide.with(binding.offerImage).load(DrawableResources.ic_no_image))
            .into(binding.offerImage)
        if (!TextUtils.isEmpty(model.bannerImg)) {
            binding.bannerLayout.visibility = View.VISIBLE
            Glide.with(callback.context).load(ImageUrlBuilder.build(model.bannerImg)).error(
                Glide.with(binding.bannerImage).load(DrawableResources.ic_no_image))
                .into(binding.bannerImage)
        } else {
            binding.bannerLayout.visibility = View.GONE
        }
    }

    fun configureShopButton() {
        // Case-insensitive substring test against the localized text_copy string: any button text
        // containing it makes isCopy true.
        val isCopyBtnVisible =
            model.btnText != null && model.btnText.lowercase(Locale.getDefault()).contains(
                callback.context.resources?.getString(StringIds.text_copy)
                    ?.lowercase(Locale.getDefault()).toString()
            )
        val couponCode = getCouponCodeText()
        val shopUrl = if (model.shopUrl != null && model.shopUrl.isNotEmpty()) {
            model.shopUrl
        } else {
            ""
        }
        callback.showShopButton(couponCode, isCopyBtnVisible, shopUrl)
    }

    override fun refresh() {
        // A non-numeric offerId falls back to page "0", which repeats the deep-link lookup path
        // rather than fetching the id directly.
        requestOfferDetails(if (!TextUtils.isEmpty(offerId) && TextUtils.isDigitsOnly(offerId)) offerId else "0")
    }

    fun onOfferLoadFailed() {
        showOfferError()
    }

    fun onOfferClick() {
        // Disabled before the callback runs so repeated taps cannot select the offer twice;
        // nothing in this class enables it again.
        binding.actionButton.isClickable = false
        callback.onOfferSelected(model)
    }

    private fun readIntentExtras() {
        // Without extras nothing is requested and the layouts keep their current visibility.
        intent.extras?.let {
            if (intent.hasExtra("extraPathParams")) {
                readDeepLinkIntent()
            } else {
                readOfferIntent()
            }
        }
    }

    private fun readOfferIntent() {
        isFromDeepLink = false
        if (intent.hasExtra("OFFER_DETAILS")) {
            // A JSON extra is shown directly with no network call, and offerId stays empty.
            model = Gson().fromJson(intent.getStringExtra("OFFER_DETAILS"), MstarNetmedsOffer::class.java)
            offerMutableData.value = model
            binding.contentLayout.visibility = View.VISIBLE
        } else if (intent.hasExtra("OFFER_DETAILS_PAGE_ID")) {
            callback.showLoading()
            // Stored so refresh can repeat the request; a numeric id sends the response straight
            // to showOfferDetail.
            offerId = intent.getStringExtra("OFFER_DETAILS_PAGE_ID")
            requestOfferDetails(intent.getStringExtra("OFFER_DETAILS_PAGE_ID"))
        }
    }

    private fun readDeepLinkIntent() {
        isFromDeepLink = true
        val extras = intent.extras
        // Only the first path parameter is used; an empty or missing list leaves the screen
        // without a request.
        val value = extras!!["extraPathParams"] as ArrayList<*>?
        if (value != null && value.size > 0) {
            offerId = value[0].toString()
            callback.showLoading()
            // Non-numeric segments fetch page 0, whose offer list is then searched by URL in
            // findPageIdForOffer.
            requestOfferDetails(if (!TextUtils.isEmpty(offerId) && TextUtils.isDigitsOnly(offerId)) offerId else "0")
        }
    }

    private fun requestOfferDetails(pageId: String?) {
        val isConnected = NetworkUtils.isNetworkConnected(callback.context)
        // The layouts are switched before the checks, so an offline call leaves the no-network
        // layout visible and only hides the loader.
        setLoadingState(isConnected)
        if (isConnected && !TextUtils.isEmpty(pageId) && TextUtils.isDigitsOnly(pageId)) {
            // Content stays hidden while the fetch runs, until showOfferDetail or the callback
            // takes over.
            binding.contentLayout.visibility = View.GONE
            fetchAllOffers(pageId?.toInt() ?: 0)
        } else {
            callback.hideLoading()
        }
    }

    private fun setLoadingState(isConnected: Boolean) {
        binding.contentLayout.visibility = if (isConnected) View.VISIBLE else View.GONE
        binding.noNetworkLayout.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    private fun parseOfferResponse(json: String) {
        if (TextUtils.isEmpty(json)) {
            showOfferError()
            return
        }
        val basicResponseResultTemplateModel: MstarBasicResponseResultTemplateModel? =
            Gson().fromJson(json, MstarBasicResponseResultTemplateModel::class.java)
        if (basicResponseResultTemplateModel != null && basicResponseResultTemplateModel.offerList != null && basicResponseResultTemplateModel.offerList.size > 0) {
            handleOfferList(basicResponseResultTemplateModel)
        } else {
            showOfferError()
        }
    }

    /**
     * Collects the repository flow for one page id. Thrown exceptions and FailedResult both end on
     * the error page, while ErrorResult only hides the loader and logs to Crashlytics, leaving the
     * layouts as they were.
     */
    private fun fetchAllOffers(pageId: Int): Job =
        viewModelScope.launch {
            val allCommerceResponseRepository = allOfferRepository.fetchCustomerDetails(pageId.toString())
            allCommerceResponseRepository
                .onStart {
                    showProgress()
                }
                .catch {
                    hideProgress()
                    onOfferLoadFailed()
                }
                .collect {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            // The nested result is parsed when present; otherwise the whole
                            // response is re-serialized and parsed as the same template model.
                            if (null != it.result.result) {
                                val json = Gson().toJson(it.result.result)
                                parseOfferResponse(json)
                            } else {
                                val json = Gson().toJson(it.result)
                                parseOfferResponse(json)
                            }
                        }
                        is ApiResult.FailedResult -> {
                            onOfferLoadFailed()
                        }
                        is ApiResult.ErrorResult -> {
                            callback.hideLoading()
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException(
                                    "All Offer Page:" + it.id, it.exception.toString(),
                                    it.exception
                                )
                        }
                    }
                }
        }

    private fun handleOfferList(basicResponseResultTemplateModel: MstarBasicResponseResultTemplateModel) {
        // A numeric offerId means this response is the final detail page; anything else means the
        // page-0 list must first be searched for the real page id.
        if (!TextUtils.isEmpty(offerId) && TextUtils.isDigitsOnly(offerId)) {
            callback.hideLoading()
            showOfferDetail(basicResponseResultTemplateModel)
        } else {
            // Example: the deep-link segment "summer" fetches page 0; if an offer there has a URL
            // ending in /summer and pageId "42", offerId becomes "42" and page 42 is requested
            // next. No match yields "" and the error page.
            offerId = findPageIdForOffer(basicResponseResultTemplateModel)
            loadOfferFromId()
        }
    }

    private fun showOfferDetail(basicResponseResultTemplateModel: MstarBasicResponseResultTemplateModel) {
        val mstarNetmedsOffer: MstarNetmedsOffer? = basicResponseResultTemplateModel.offerList[0]
        // When the first offer holds its own offerList it is treated as a group: the nested list
        // goes as JSON, with the group title, to showOfferPage instead of filling this screen.
        if (mstarNetmedsOffer != null && mstarNetmedsOffer.offerList != null && mstarNetmedsOffer.offerList.size > 0) {
            val offersJson = Gson().toJson(mstarNetmedsOffer.offerList)
            val titleName =
                if (mstarNetmedsOffer.title != null && !TextUtils.isEmpty(mstarNetmedsOffer.title)) mstarNetmedsOffer.title else ""
            callback.showOfferPage(offersJson, titleName)
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            // Otherwise the first offer itself is published for binding.
            offerMutableData.value = basicResponseResultTemplateModel.offerList[0]
        }
    }

    // Returns the page id of the offer whose URL ends with the current offerId
    private fun findPageIdForOffer(model: MstarBasicResponseResultTemplateModel?): String {
        if (model != null && model.offerList != null && model.offerList.size > 0) {
            for (offer in model.offerList) {
                val uri = if (!TextUtils.isEmpty(offer.url)) Uri.parse(offer.url) else null
                // A null or empty URL gives an empty segment, which cannot equal a non-empty
                // offerId.
                val pageId = if (uri != null) uri.lastPathSegment else ""
                if (offerId == pageId) {
                    return if (!TextUtils.isEmpty(offer.pageId)) offer.pageId else ""
                }
            }
        }
        return ""
    }

    private fun loadOfferFromId() {
        // Catches the empty string returned when no URL matched, so no second request is made for
        // it.
        if (TextUtils.isEmpty(offerId) || !TextUtils.isDigitsOnly(offerId)) {
            showOfferError()
        } else {
            requestOfferDetails(offerId)
        }
    }

    private fun showOfferError() {
        // Two empty strings signal the error state through the same showOfferPage call that the
        // grouped-offer path uses.
        callback.hideLoading()
        callback.showOfferPage("", "")
    }

    /**
     * Unlike the getters above, returns btnText with no null or empty fallback.
     */
    fun getBtnText2(): String = model.btnText

    /**
     * Implemented by the hosting screen; context is used for Glide, the network check and string
     * resources, so it must stay valid while requests are in flight.
     */
    interface OfferDetailsCallback {
        fun showLoading()

        fun hideLoading()

        val context: Context

        fun onOfferSelected(currentOffer: MstarNetmedsOffer)

        fun showOfferPage(offersJson: String, title: String)

        fun showShopButton(couponCode: String, isCopy: Boolean, shopUrl: String)
    }
}
