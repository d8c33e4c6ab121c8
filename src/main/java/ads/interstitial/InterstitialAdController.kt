/*
 * Runs one interstitial ad, from preparing and caching its video to opening a full-screen activity
 * for a native, HTML or video ad. A caller builds it with the ad type, view controller and
 * session, then calls loadAd with the ad view. For video types, loadAd creates a player and starts
 * a media timeout. After that, showAd (native, static, companion) or startVideoAd (video) puts the
 * shared ad objects into the AdSessionManager singleton and starts the matching activity. The
 * activities pass themselves back through the two context setters, which forceCloseAd needs in
 * order to close an ad already on screen. Player errors and timeouts go to the VastAdController
 * and end in cleanUp, which releases the players, the timer and the ad references.
 */
package ads.interstitial

import lorveno.MercLogger
import ads.AdError
import session.AdSession
import ads.listeners.InterstitialVideoListener
import vast.VastViewListener
import ads.viewcontroller.Accreditation
import ads.viewcontroller.AdSessionManager
import ads.viewcontroller.AdViewController
import ads.viewcontroller.ErrorReporter
import ads.viewcontroller.VastAdController
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.CountDownTimer
import app.video.VideoPlayer
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.instreamads.ExoPlayerVideoView
import com.galsavik.jioads.instreamads.InstreamVideoView
import com.galsavik.jioads.interstitial.JioInterstitalAdActivity
import com.galsavik.jioads.interstitial.JioVastInterstitialActivity
import com.galsavik.jioads.util.Utility
import java.io.Serializable

/**
 * Holds the state of one ad spot. The constructors and loadAd fill the fields, and cleanUp clears
 * most of them, so player and view work after cleanUp finds null fields and does nothing.
 */
class InterstitialAdController {

    private var adSpotId: String?
    private val context: Context
    private var interstitialType: InterstitialType?
    private var interstitialActivityContext: Context? = null
    /**
     * Set by the VAST activity through setVastActivityContext; forceCloseAd needs it to close that
     * activity.
     */
    private var vastActivityContext: Context? = null
    private var adViewController: AdViewController? = null
    private var adView: JioAdView? = null
    private var adModel: AdSession? = null
    /**
     * Stored by showAd and passed as a string to the HTML activity.
     */
    private var adData: Any? = null
    /**
     * Points at the same object as exoPlayerView or mediaPlayerView, whichever setupAndCacheVideo
     * created, so listener and URL calls need no branch.
     */
    private var videoPlayerView: VideoPlayer? = null
    private var exoPlayerView: ExoPlayerVideoView? = null
    private var mediaPlayerView: InstreamVideoView? = null
    /**
     * Chosen from the session in setupAndCacheVideo; it decides which view is handed to
     * AdSessionManager.
     */
    private var isExoPlayer: Boolean = false
    private var videoListener: InterstitialVideoListener? = null
    private var ccbString: String
    /**
     * Receives every error this class reports; it is null when the six-argument constructor was
     * used.
     */
    private var videoPlayer: VastAdController? = null
    /**
     * Set on media completion so that the timeout's onFinish returns instead of reporting a
     * timeout.
     */
    private var videoCompleted: Boolean = false
    private var timeoutTimer: CountDownTimer? = null
    /**
     * Serialized whole into the video activity's intent; an empty or null list stops initVideoView
     * early.
     */
    private var videoUrlList: List<Array<Any>>? = null
    /**
     * Stays -1 until startVideoAd stores the caller's layout ids.
     */
    private var vastPortraitLayoutId: Int = -1
    private var vastLandscapeLayoutId: Int = -1
    /**
     * Forwarded to the video activity only when the controller's getRwin value is non-null.
     */
    private var rewardAmount: Long? = 0

    /**
     * Called by the timeout timer's onFinish: it reports ERROR_TIMEOUT to the VastAdController if
     * one exists, then releases everything through cleanUp. Any exception is swallowed so that the
     * timer callback never throws.
     */
    private fun cancelVideoPreparing() {
        MercLogger.instance.logInfo(adSpotId +": JioInterstitialAdView cancelVideoPreparing")
        try {
            videoPlayer?.let {
                val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_TIMEOUT)
                adError.setErrorDescription("Video Ad Timeout Error")
                it.onAdError(adError, "Player failed to prepare because of timeout for Interstitial ads")
            }
            cleanUp()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the interstitial activity for a native ad after putting the controller, view, session
     * and this listener into the shared AdSessionManager.
     */
    private fun initNativeView() {
        try {
            val loader = adModel
            val config = adViewController
            val adSessionManager = AdSessionManager.getInstance()
            adSessionManager?.setAdConfig(config)
            adSessionManager?.setAdView(adView)
            adSessionManager?.setAdLoader(loader)
            adSessionManager?.setAdListener(this)

            val currentContext = context
            val intent = Intent(currentContext, JioInterstitalAdActivity::class.java)
            intent.putExtra("adType", "native")
            intent.putExtra("adSpotId", adSpotId)
            intent.putExtra("ccbString", ccbString)
            intent.putExtra("screen_orientation", config?.getResponseHeaderValue("ao"))
            // The integer read from response header "skd" is passed as the "close_delay" extra,
            // and the header value "ao" as "screen_orientation".
            intent.putExtra("close_delay", config?.getIntFromHeader("skd"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            currentContext.startActivity(intent)

            // If the controller does not support the ad type, the session is told at once that the
            // ad was shown. If it does, the video view created in loadAd is registered instead.
            // When the controller is null, neither branch runs.
            if (loader != null && config != null && !config.isAdTypeSupported()) {
                loader.onAdShown()
            } else if (config?.isAdTypeSupported() == true) {
                if (isExoPlayer) {
                    adSessionManager?.setInStreamAd(exoPlayerView)
                } else {
                    adSessionManager?.setInStreamAdHolder(mediaPlayerView)
                }
            }

            // Turns off the transition animation on the Activity behind the context, whether it is
            // wrapped in a MutableContextWrapper or is the Activity itself. Any other context
            // skips this.
            if (currentContext is MutableContextWrapper) {
                if (currentContext.getBaseContext() is Activity) {
                    (currentContext.getBaseContext() as Activity).overridePendingTransition(0, 0)
                }
            } else {
                (currentContext as? Activity)?.overridePendingTransition(0, 0)
            }
        } catch (e: Exception) {
            // Any failure while starting the activity becomes a rendition error for the
            // VastAdController. Without one, the safe call reports nothing.
            val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_RENDITION_ERROR)
            adError.setErrorDescription("Interstitial native Ad Error")
            videoPlayer?.onAdError(adError, "Exception inside InitNativeView")
        }
    }

    /**
     * Registers the session objects and the prepared player view with AdSessionManager, then opens
     * the VAST interstitial activity with the URLs, layouts and orientation it needs.
     */
    private fun initVideoView() {
        try {
            MercLogger.instance.logInfo("Inside initVideoView")
            // With no URLs there is nothing to play, so a preparation failure is reported and no
            // activity is started.
            if (videoUrlList.isNullOrEmpty()) {
                MercLogger.instance.logErrorMessage(adSpotId +": Video list empty")
                videoPlayer?.onAdError(AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_PLAYER_PREPARATION_FAILED), "Video list is empty inside interstitial Ad")
                return
            }

            // When the measurement SDK is present and the ad view has a helper, the ad view is
            // registered with that helper's session before the activity opens.
            if (Utility.ifOmSdkIsAvailable() && videoPlayer?.getAdView()!!.omHelper != null) {
                val adSession = videoPlayer?.getAdView()!!.omHelper?.getAdSession()
                adSession?.registerAdView(adView)
            }

            val adSessionManager = AdSessionManager.getInstance()
            adSessionManager?.setAdLoader(adModel)
            adSessionManager?.setAdView(adView)
            adSessionManager?.setAdListener(this@InterstitialAdController)
            if (isExoPlayer) {
                adSessionManager?.setInStreamAd(exoPlayerView)
            } else {
                adSessionManager?.setInStreamAdHolder(mediaPlayerView)
            }

            val currContext = context
            val videoIntent = Intent(currContext, JioVastInterstitialActivity::class.java)
            // The activity receives the first URL from the VastAdController and also the full
            // serialized list.
            videoIntent.putExtra("video_url", videoPlayer?.getVideoUrl(0))
            videoIntent.putExtra("adSpotId", adView?.adSpotId)
            videoIntent.putExtra("close_delay", adViewController?.getIntFromHeader("skd"))
            videoIntent.putExtra("videoUrlList", videoUrlList as Serializable)
            videoIntent.putExtra("vastPortraitLayoutId", vastPortraitLayoutId)
            videoIntent.putExtra("vastLandscapeLayoutId", vastLandscapeLayoutId)
            // The current orientation goes along as "prevOrientation", while "screen_orientation"
            // here is read as an integer from header "ao".
            videoIntent.putExtra("prevOrientation", currContext.getResources().configuration.orientation)
            videoIntent.putExtra("screen_orientation", adViewController?.getIntFromHeader("ao"))
            // getRwin only gates the extra; the amount sent is the one given to the constructor.
            // For example, a null getRwin means no "rewardAmount" extra even if rewardAmt was 50.
            val rawValue = adViewController?.getRwin()
            if (rawValue != null) {
                videoIntent.putExtra("rewardAmount", rewardAmount)
            }
            videoIntent.putExtra("ccbString", ccbString)
            videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            videoIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            currContext.startActivity(videoIntent)
            MercLogger.instance.logInfo("$adSpotId startActivity fired")

            if (currContext is MutableContextWrapper) {
                if (currContext.baseContext is Activity) {
                    (currContext.baseContext as Activity).overridePendingTransition(0, 0)
                }
            } else {
                if (currContext is Activity) {
                    (currContext as Activity).overridePendingTransition(0, 0)
                }
            }
        } catch (e: Exception) {
            val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_RENDITION_ERROR)
            adError.setErrorDescription("Interstitial Video Ad Error")
            videoPlayer?.onAdError(adError, "Exception while init")
        }
    }

    /**
     * Opens the interstitial activity for an HTML ad (static or companion) with the markup from
     * showAd.
     */
    private fun initWebView() {
        try {
            MercLogger.instance.logInfo("Inside initWebview")
            val adSessionManager = AdSessionManager.getInstance()
            adSessionManager?.setAdConfig(adViewController)
            adSessionManager?.setAdView(adView)
            adSessionManager?.setAdLoader(adModel)
            adSessionManager?.setAdListener(this@InterstitialAdController)

            val context = context
            val intent = Intent(context, JioInterstitalAdActivity::class.java)
            intent.putExtra("adType", "html")
            // A null adData becomes the text "null" through Kotlin's toString on a nullable
            // receiver.
            intent.putExtra("adData", adData.toString())
            // The companion type is shown as an end card; the static type is not.
            intent.putExtra("isEndCard", interstitialType == InterstitialType.COMPANION)
            intent.putExtra("ccbString", ccbString)
            intent.putExtra("close_delay", adViewController?.getIntFromHeader("skd"))
            intent.putExtra("screen_orientation", adViewController?.getResponseHeaderValue("ao"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
            MercLogger.instance.logInfo("$adSpotId startActivity fired")

            if (context is MutableContextWrapper) {
                if (context.baseContext is Activity) {
                    (context.baseContext as Activity).overridePendingTransition(0, 0)
                }
            } else {
                if (context is Activity) {
                    (context as Activity).overridePendingTransition(0, 0)
                }
            }
        } catch (e: Exception) {
            val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_RENDITION_ERROR)
            adError.setErrorDescription("Interstitial HTML Ad Error")
            videoPlayer?.onAdError(adError, "Exception occured in initWebView")
            // After an HTML launch failure, the controller's ad weightage is also updated.
            adViewController?.updateAdWeightage()
        }
    }

    /**
     * Picks ExoPlayer or MediaPlayer from the session (false when the session is null), creates
     * that view, wires its callbacks to the video listener, sets the first URL and starts the
     * timeout.
     */
    private fun setupAndCacheVideo() {
        isExoPlayer = adModel?.isExoPlayerEnabled() ?: false

        if (isExoPlayer) {
            exoPlayerView = ExoPlayerVideoView(context, adView)
            videoPlayerView = exoPlayerView
        } else {
            mediaPlayerView = InstreamVideoView(context, adView)
            videoPlayerView = mediaPlayerView
        }

        videoPlayerView?.setJioVastViewListener(object : VastViewListener {
            override fun onMediaStart() {
                videoListener?.onMediaStart()
            }

            override fun onMediaError() {
                // Callbacks after the session is gone or destroyed are ignored.
                if (adModel == null || adModel!!.isDestroyed()) return
                videoListener?.onMediaError()
                 // When the session has a backup ad, the error only reaches the listener. With no
                 // backup, the timer is stopped, a preparation failure is reported and everything
                 // is released.
                 if(adModel?.hasBackupAd() == false) {
                     if (timeoutTimer != null) {
                         if (timeoutTimer != null) {
                             timeoutTimer!!.cancel()
                         }
                         timeoutTimer = null
                     }
                     if (videoPlayer != null) {
                         MercLogger.instance.logInfo("prepareVideo error")
                         val adError = AdError.AdErrorFactory.create(AdError.AdErrorCode.ERROR_PLAYER_PREPARATION_FAILED)
                         adError.setErrorDescription("Player preparation failed")
                         videoPlayer?.onAdError(adError,"Player preparation failed for Interstitial Ad in JioInterstitialAdView-onError")
                     }
                     cleanUp()
                }
            }

            override fun onMediaPause() {
                // Not needed in iv
            }

            override fun onMediaResume() {
                // Not needed in iv
            }

            override fun getAdType(): JioAdView.a_2 {
                return JioAdView.a_2.INTERSTITIAL;
            }

            override fun onMediaSkip() {
                // Not needed in iv
            }

            override fun onProgressUpdate(duration : Long, position : Long) {
                if (adModel == null || adModel!!.isDestroyed()) return
                videoListener?.onProgressUpdate(duration, position)
            }

            override fun onMediaComplete() {

                // videoCompleted is set before onFinish is called directly, so the timer's own
                // guard makes it return at once. The timer is then cancelled so it cannot fire
                // later.
                if (adModel == null || adModel!!.isDestroyed()) return
                videoCompleted = true
                if (timeoutTimer != null) {
                    timeoutTimer!!.onFinish()
                    timeoutTimer!!.cancel()
                    timeoutTimer = null
                }
                adModel?.onMediaCompleted()
            }

            override fun onAdClick(isClickThrough: Boolean) {
                if (adModel == null || adModel!!.isDestroyed()) return
                videoListener?.onAdClick(isClickThrough)
            }

            override fun onAdEvent(flag : Boolean, first : String, second : String) {
                // Not needed in iv
            }
        })
        // Only the first URL is loaded. It is trimmed of leading and trailing characters at or
        // below space. A null or empty URL skips loading, but the timeout still starts and will
        // report a timeout.
        val videoURI = videoPlayer?.getVideoUrl(0)

        MercLogger.instance.logInfo("$adSpotId: JioInterstitialAdView caching with $videoURI")
        if (!videoURI.isNullOrEmpty()) {
            videoPlayerView?.setVideoURI(videoURI.trim { it <= ' ' })
        }
        startTimeoutTimer()
    }

   /**
    * Starts a countdown of the ad view's mediaTimeout seconds, ticking each second. With no ad
    * view, no timer exists. For example, a mediaTimeout of 10 gives 10 * 1000 = 10000 ms and about
    * ten progress logs.
    */
   private fun startTimeoutTimer() {
        if (adView == null) return

        var adTimeoutInMillis = adView!!.mediaTimeout.toLong()

        MercLogger.instance.logVerbose("Ad timeout in seconds : " + adView?.mediaTimeout)
        adTimeoutInMillis = (adView?.mediaTimeout!! * 1000).toLong()
        timeoutTimer = object : CountDownTimer(adTimeoutInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                if (isExoPlayer) {
                    MercLogger.instance.logInfo("${adSpotId}: JioInterstitialAdView ExoPlayer is getting prepared...")
                } else {
                    MercLogger.instance.logInfo( "JioInterstitialAdView MediaPlayer is getting prepared...")
                }
            }

            // Does nothing once the session is gone or the video completed. Otherwise it reports
            // the first error URL through reportError402, when both that URL and the session
            // exist, and then cancels preparation.
            override fun onFinish() {
                if (adModel == null || adModel!!.isDestroyed() || videoCompleted) return
                MercLogger.instance.logInfo( "$adSpotId: JioInterstitialAdView Video Timed out")

                videoPlayer?.getErrorUrl(0)?.apply {
                    adModel?.let {
                        val errorReporter = ErrorReporter(context, it.isErrorTrackingEnabled())
                        errorReporter.reportError402(
                            this, adSpotId, it.getAdId(),
                            Accreditation.getCode(), adView?.metaData, adView?.packageName, it.getTrackingData(null, null), adView
                        )
                    }
                }

                cancelVideoPreparing()
            }
        }

        timeoutTimer?.start()
    }

    /**
     * Closes any interstitial already showing, then, only for the VIDEO type, stores the layout
     * ids and launches the video activity. Other types return after the close.
     */
    fun startVideoAd(vastPortraitLayoutId: Int, vastLandscapeLayoutId: Int) {
        //To ensure only one ad should be shown at a time.
        if (JioInterstitalAdActivity.isAdShowing() || JioVastInterstitialActivity.isAdShowing()) {
            forceCloseAd()
        }
        if (interstitialType == InterstitialType.VIDEO) {
            this.vastPortraitLayoutId = vastPortraitLayoutId
            this.vastLandscapeLayoutId = vastLandscapeLayoutId
            initVideoView()
        }
    }

    fun setInterstitialActivityContext(aliveInterstitialActivityContext: Context) {
        MercLogger.instance.logInfo("$adSpotId: setting aliveInterstitialActivityContext")
        interstitialActivityContext = aliveInterstitialActivityContext
    }

    /**
     * Closes each activity only when its showing flag is set and it has stored its context. The
     * stored context must be that activity's class for the cast to succeed. The reference is then
     * dropped so the close is not repeated.
     */
    fun forceCloseAd() {
        MercLogger.instance.logInfo( adView?.adSpotId + " : inside forceCloseAd()")
        if (JioInterstitalAdActivity.isAdShowing() && interstitialActivityContext != null) {
            //To ensure only one ad should be shown at a time.
            (interstitialActivityContext as JioInterstitalAdActivity?)!!.closeAd()
            interstitialActivityContext = null
        }
        if (JioVastInterstitialActivity.isAdShowing() && vastActivityContext != null) {
            //To ensure only one ad should be shown at a time.
            (vastActivityContext as JioVastInterstitialActivity?)!!.closeAd()
            vastActivityContext = null
        }
    }

    fun setVastActivityContext(aliveVastActivityContext: Context) {
        MercLogger.instance.logInfo( "$adSpotId: setting aliveVastActivityContext")
        vastActivityContext = aliveVastActivityContext
    }

    /**
     * Stores the ad view, which startTimeoutTimer and the activities need. VIDEO always prepares
     * the player, and NATIVE does so only when the controller supports the ad type. Other types
     * prepare nothing.
     */
    fun loadAd(jioAdView: JioAdView?) {
        adView = jioAdView

        when (interstitialType) {
            InterstitialType.VIDEO -> setupAndCacheVideo()
            InterstitialType.NATIVE -> {
                if (adViewController != null && adViewController!!.isAdTypeSupported()) {
                    setupAndCacheVideo()
                }
            }

            else -> return
        }

    }

    /**
     * Closes any ad already showing, then launches the HTML or native activity. VIDEO and AUDIO do
     * nothing here, because video is shown through startVideoAd.
     */
    fun showAd(data: Any?) {
        adData = data
        //To ensure only one ad should be shown at a time.
        if (JioInterstitalAdActivity.isAdShowing() || JioVastInterstitialActivity.isAdShowing()) {
            forceCloseAd()
        }
        when (interstitialType) {
            InterstitialType.STATIC, InterstitialType.COMPANION -> initWebView()
            InterstitialType.NATIVE -> initNativeView()
            else -> return
        }
    }

    fun setVideoListener(jioInterstitialVideoListener: InterstitialVideoListener) {
        videoListener = jioInterstitialVideoListener
    }

    fun setInterstitialType(type: InterstitialType) {
        interstitialType = type
    }

    /**
     * Cancels the timer first so that onFinish cannot run on released players. It then resets the
     * players and drops the activity, controller, view, URL and listener references. Because
     * videoPlayerView aliases one of the typed views, that object is reset through both fields.
     * Exceptions are logged, not thrown.
     */
    fun cleanUp() {
        MercLogger.instance.logInfo("$adSpotId: JioInterstitialAdView cleanUp")
        try {
            interstitialActivityContext = null
            vastActivityContext = null
            if (timeoutTimer != null) {
                timeoutTimer!!.cancel()
                timeoutTimer = null
            }
            if (videoPlayerView != null) {
                videoPlayerView!!.reset()
                videoPlayerView!!.showControls()
                videoPlayerView = null
            }
            videoPlayer = null
            if (exoPlayerView != null) {
                exoPlayerView!!.reset()
                exoPlayerView!!.showControls()
                exoPlayerView = null
            }
            if (mediaPlayerView != null) {
                mediaPlayerView!!.reset()
                mediaPlayerView!!.showControls()
                mediaPlayerView = null
            }
            adViewController = null
            if (adView != null) {
                // The key listener is detached before the view reference is dropped.
                adView!!.setOnKeyListener(null)
                adView = null
            }
            videoUrlList = null
            adModel = null
            videoListener = null
        } catch (e: Exception) {
            MercLogger.instance.logErrorMessage("Exception while doing cleanUp.Error: ${e.stackTrace}")
        }
    }

    /**
     * AUDIO has no branch in loadAd or showAd, so no player is prepared and no activity is opened
     * for it.
     */
    enum class InterstitialType {
        NATIVE, STATIC, VIDEO, COMPANION, AUDIO
    }

    /**
     * Leaves the VastAdController, URL list and reward unset, so errors here are not reported and
     * initVideoView stops at its empty-list check.
     */
    constructor(
        context: Context,
        slotId: String?,
        interstitialType: InterstitialType?,
        adViewController: AdViewController,
        adLoader: AdSession?,
        ccbString: String
    ) {
        this.context = context
        adSpotId = slotId
        this.interstitialType = interstitialType
        this.adViewController = adViewController
        adModel = adLoader
        this.ccbString = ccbString
    }

    /**
     * Supplies the VastAdController and URL list that video playback, error reporting and the
     * reward extra depend on.
     */
    constructor(
        context: Context,
        slotId: String?,
        interstitialType: InterstitialType?,
        adViewController: AdViewController,
        adLoader: AdSession?,
        videoPlayer: VastAdController?,
        videoUrlList: List<Array<Any>>?,
        rewardAmt: Long?,
        ccbString: String
    ) {
        this.context = context
        adSpotId = slotId
        this.interstitialType = interstitialType
        this.adViewController = adViewController
        adModel = adLoader
        this.videoPlayer = videoPlayer
        this.videoUrlList = videoUrlList
        rewardAmount = rewardAmt
        this.ccbString = ccbString
    }
}
