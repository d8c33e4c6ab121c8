/*
 * Wraps an ExoPlayer instance behind the VideoPlayer interface so that ad video renders onto this
 * TextureView. Construction builds the player and a PlayerView with no controller. setVideoURI and
 * setVideoURIs store URLs, build a ConcatenatingMediaSource from them and prepare the player
 * paused. start then attaches this view as the video surface, sets playWhenReady and begins a
 * once-per-second progress callback to the VastViewListener. playSequence and updatePlaylist edit
 * the concatenated source in place while keeping mediaUrls index-aligned with it. playerState is
 * tracked locally with the companion constants and gates queries such as getDuration and
 * getCurrentPosition.
 */
package com.galsavik.jioads.instreamads

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.TextureView
import quaverio.CdnErrorLogFilter
import lorveno.MercLogger
import app.video.VideoPlayer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import vast.VastViewListener
import android.content.res.Resources

@Suppress("Provide")
class ExoPlayerVideoView : TextureView, VideoPlayer {

    /**
     * Null before construction finishes and after releasePlayer; most methods check it, so calls
     * made after release do nothing.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Holds one of the companion constants and changes only through calls on this class, because
     * the registered Player.Listener overrides nothing and so receives no ExoPlayer state changes.
     */
    private var playerState = IDLE
    /**
     * Cached duration in milliseconds; -1 means unknown, and prepare resets it so a new playlist
     * is measured again.
     */
    private var duration = -1L
    /**
     * Kept in the same order as the entries of playlistSource; updatePlaylist compares and
     * replaces by index, so both must describe the same item at each position.
     */
    private var mediaUrls: ArrayList<String>? = null
    private var context: Context? = null
    /**
     * Last position passed to seekTo2, truncated to Int; seekTo2 skips a seek to this same value
     * while ready, and setVideoURIs resets it to 0.
     */
    var mSeekWhenPrepared //For user for eg previous position
            = 0
    private var listener: VastViewListener? = null
    private var handler: Handler? = null
    private var playerView: PlayerView? = null
    private var playlistSource: ConcatenatingMediaSource? = null
    private var adUrl: String? = null
    private var adType: String? = null
    private var adTitle: String? = null
    private var adSlot: String? = null
    private var extraHeaders: Map<String, String>? = null
    private var adTag: String? = null
    private var adInfo: CdnErrorLogFilter? = null
    private var contentId: String? = null
    private var retryCount = 0
    private var displayMetrics: DisplayMetrics? = null
    private var pendingCount = 0
    /**
     * Always returns 1, and setObjectNo below does not store its argument.
     */
    fun getObjectNo(): Int {
        return 1
    }

    override fun setObjectNo(objectNo: Int) {
    }

    /**
     * This method return the width of the video int.
     *
     * @return the mVideoWidth value of video
     */
    var videoWidth: Int = 0
        /**
         * Assigned only in initPlayer from the system display metrics; onMeasure uses it with
         * videoHeight as the aspect ratio.
         */
        private set
    /**
     * This method return the height of the video.
     *
     * @return the mVideoHeight value of video
     */
    var videoHeight: Int = 0
        private set
    /**
     * A null context throws at the !! here; the player is built immediately, so it exists as soon
     * as the view is constructed.
     */
    constructor(context: Context?, adView: JioAdView?) : super(context!!) {
        this.context = context
        this.adView = adView
        MercLogger.logInfo("ExoPlayerVersion: 2.18.1")
        initPlayer(this.context!!)
    }

    private var fullScreen = false

    private var mediaId: String?=null
    private var playbackFlag: Boolean? = false
    private var adView: JioAdView? = null
    private var playerListener: Player.Listener? = null
    /**
     * Rescheduled by updateProgress every 1000 ms; releasePlayer nulls it, and updateProgress
     * checks it first, so a callback that is already posted returns without reposting.
     */
    private var progressRunnable: Runnable? = Runnable { updateProgress() }

    /**
     * Chooses an HLS source for URLs whose last path segment ends in .m3u8 and a progressive
     * source otherwise; both use DefaultDataSourceFactory with the package name as user agent, and
     * both need context to be non-null.
     */
    private fun createMediaSource(url: String): MediaSource {
        // Create a data source factory.
        val mediaSource = MediaItem.fromUri(Uri.parse(url))
        return if (isHlsUrl(url)) {
            val packageName = context!!.packageName
            val dataSourceFactory = DefaultDataSourceFactory(context!!, packageName)
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaSource)
        } else {
            val packageName = context!!.packageName
            val dataSourceFactory = DefaultDataSourceFactory(context!!, packageName)
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaSource)
        }
    }

    private fun initPlayer(context: Context) {
        // Reads the whole screen's metrics rather than this view's size, so the aspect used in
        // onMeasure comes from the display.
        displayMetrics = Resources.getSystem().displayMetrics
        displayMetrics?.let {
            videoWidth = it.heightPixels
            videoHeight = it.widthPixels
        }
        playerView = PlayerView(context)

        playerState = IDLE
        this@ExoPlayerVideoView.context = context
        playerView!!.background = ColorDrawable(Color.BLACK)
        playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // With decoder fallback on, ExoPlayer tries a lower-priority decoder when the preferred
        // one fails to initialize.
        val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
        player = SimpleExoPlayer.Builder(
            context,
            renderersFactory
        ).build()
        playerView!!.player = player
        playerView!!.useController = false
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one; progress callbacks are posted back to that thread.
        handler = Handler()
        playerListener = object : Player.Listener {

        }
        player?.addListener(playerListener!!)
    }

    /**
     * This method update the list get from the eval json for programmatic ads
     *
     * @param updatedList contains the updated list from the eval response
     */
    private fun updatePlaylist(updatedList: ArrayList<String>?) {
        // Replaces entries whose URL differs and appends past the end; entries beyond
        // updatedList's size stay. For example, [a,b] updated with [a,c,d] becomes [a,c,d], while
        // [a,b] updated with [x] becomes [x,b].
        if (updatedList != null && player != null && mediaUrls != null) {
            MercLogger.logInfo("Inside update media for Pgm Ads")
            val newSize = updatedList.size
            for (i in 0 until newSize) {
                val updateUrl = updatedList[i]
                if (mediaUrls!!.size > i) {
                    val existingUrl = mediaUrls!![i]
                    if (existingUrl != updateUrl) {
                        // Removing and then inserting at the same index keeps every later item at
                        // its position, so mediaUrls[i] can be overwritten in step.
                        playlistSource!!.removeMediaSource(i)
                        playlistSource!!.addMediaSource(i, createMediaSource(updateUrl))
                        mediaUrls!![i] = updateUrl
                    }
                } else {
                    playlistSource!!.addMediaSource(i, createMediaSource(updateUrl))
                    mediaUrls!!.add(updateUrl)
                }
            }
        } else if (mediaUrls == null && updatedList != null) {
            MercLogger.logInfo("update murl is null")
            mediaUrls = ArrayList()
            val updatedSize = updatedList.size
            for (i in 0 until updatedSize) {
                val url = updatedList[i]
                playlistSource!!.addMediaSource(createMediaSource(url))
                mediaUrls!!.add(url)
            }
        }
        MercLogger
            .logInfo("final playlist after updation " + mediaUrls?.size)
    }

    /**
     * This method is used to find particular url string is hls url or not
     *
     * @param url is the url of the video ad
     */
    private fun isHlsUrl(url: String): Boolean {
        if (!TextUtils.isEmpty(url)) {
            val possibleExtension: List<String> = ArrayList(listOf("m3u8")) //Add possible HLS extensions.
            val baseUrl = Regex("\\?").split(url, 0).toTypedArray()
            val value = Regex("/").split(baseUrl[0], 0).toTypedArray()
            val lastP = Regex("\\.").split(value[value.size - 1], 0).toTypedArray()
            return if (lastP.size > 1) {
                possibleExtension.contains(lastP[lastP.size - 1])
            } else {
                false
            }
        }
        return false
    }

    /**
     * This method buildPlayList with multiple media sources on the basis of media urls
     */
    private fun buildPlaylist() {
        // A fresh source is made on every prepare, so the previous playlist is replaced rather
        // than extended; a null context or null mediaUrls leaves it empty.
        playlistSource = ConcatenatingMediaSource()
        if (context != null) {
            if (mediaUrls != null) {
                for (url in mediaUrls!!) {
                    playlistSource!!.addMediaSource(createMediaSource(url))
                }
            }
        }
    }

    /**
     * This method is used to check the player state is ready or not
     */
    private val isPlayerReady: Boolean
        get() {
            // Ready means the player exists and the state is PLAYING, PAUSED or STOPPED.
            var playerReady = true
            if (player == null || playerState == ERROR || playerState == IDLE || playerState == PREPARING) {
                playerReady = false
            }
            return playerReady
        }

    private fun releasePlayer() {
        if (player != null) {
            // The texture is detached before stop and release so the released player no longer
            // draws into this view.
            player!!.setVideoTextureView(null)
            listener = null
            player?.stop()
            player?.release()
            playlistSource?.clear()
            playlistSource = null
            playerListener = null
            playerState = IDLE
            // Nulling the runnable and handler ends the progress loop; start after this posts
            // nothing, because handler is null.
            progressRunnable = null
            player = null
            handler = null
            playerView = null
        }
    }

    override fun setVideoURI(url: String?) {
        // A null url yields an empty playlist; unlike setVideoURIs, this does not reset
        // mSeekWhenPrepared.
        mediaUrls = ArrayList()
        if (url != null) {
            mediaUrls!!.add(url)
        }
        invalidate()
        requestLayout()
        prepare()
    }

    private fun prepare() {
        try {
            MercLogger.logInfo("prepareMedia")
            if (player != null) {
                duration = -1L
                // Keeps preparation from starting playback; start must be called to play.
                player!!.playWhenReady = false
                buildPlaylist()
                // Resets the position to the start of the new playlist without resetting state;
                // any exception leaves playerState at ERROR.
                player!!.prepare(playlistSource!!, true, false)
                playerState = PREPARING
            }
        } catch (e: Exception) {
            MercLogger.logInfo("prepareMedia Exception")
            e.printStackTrace()
            playerState = ERROR
        }
    }

    /**
     * Reports duration and position in milliseconds to the listener, then reposts itself after
     * 1000 ms unless the player is idle or ended. removeCallbacks runs first, so calling start
     * twice does not create two loops. With no listener, the pending callback is removed and the
     * loop stops.
     */
    private fun updateProgress() {
        if (progressRunnable != null) {
            if (listener != null) {
                val duration = if (player == null) 0L else player!!.duration
                val progress = if (player == null) 0L else player!!.currentPosition
                listener?.onProgressUpdate(duration, progress)
                handler?.removeCallbacks(progressRunnable!!)
                val state = if (player == null) Player.STATE_IDLE else player!!.playbackState
                if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
                    handler?.postDelayed(progressRunnable!!,1000)
                }
            } else {
                handler?.removeCallbacks(progressRunnable!!)
            }
        }
    }

    /**
     * While ready, a seek to the recorded position is skipped; while preparing, the seek is always
     * passed on; in other states only the position is recorded. For example, with
     * mSeekWhenPrepared at 5000 and the player PLAYING, seekTo2(5000) does not seek.
     */
    override fun seekTo2(position: Long) {
        var pos = position
        if (isPlayerReady) {
            val seekWhenPreparedCopy: Int = mSeekWhenPrepared
            if (seekWhenPreparedCopy != pos.toInt()) {
                player?.seekTo(position)
            }
        } else if (playerState == PREPARING) {
            player?.seekTo(position)
        }
        mSeekWhenPrepared = pos.toInt()
    }

    /**
     * The first positive duration is cached and returned on later calls; a negative player
     * duration, meaning unknown, becomes -1, and a player that is not ready always gives -1.
     */
    override fun getDuration(): Int {
        if (isPlayerReady) {
            if (this.duration > 0) {
                return duration.toInt()
            }
            duration = if (player != null) {
                player!!.duration
            } else {
                -1L
            }
            if (duration < 0) duration = -1L
        } else {
            duration = -1L
        }
        return duration.toInt()
    }

    /**
     * ExoPlayer volume is a float from 0 to 1, so truncation gives 1 only at full volume; 0.5, for
     * example, gives 0.
     */
    override fun getVolume(): Int? =  player?.volume?.toInt()?:0

    /**
     * When ready, this releases the player entirely and marks the state STOPPED; because player is
     * then null, later calls do nothing.
     */
    override fun showControls() {
        if (isPlayerReady) {
            releasePlayer()
            playerState = STOPPED
            MercLogger.logInfo("Unable to suspend video. Release Exo Player.")
        }
    }

    override fun hideControls() {
        // For the three ad types listed, the current item repeats when it ends instead of
        // advancing or ending.
        if (listener?.getAdType() == JioAdView.a_2.CUSTOM_NATIVE ||
            listener?.getAdType() == JioAdView.a_2.CONTENT_STREAM ||
            listener?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY
        ) {
            MercLogger.logInfo("setLooping of ExoPlayer is called")
            player?.repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    override fun getPlayerState(): Int {
        return playerState
    }

    override fun getCurrentPosition(): Int {
        // The position in milliseconds is truncated to Int; 0 is returned whenever the player is
        // not ready.
        return if (isPlayerReady && player != null) player!!.currentPosition.toInt() else 0
    }

    override fun setVolume(volume: Float) {
        if (player != null) {
            player!!.volume = volume
        }
    }

    override fun isPlaying(): Boolean {
        return (isPlayerReady && player != null &&
                player!!.isPlaying)
    }


    override fun release() {
        // Empty implementation
    }

    /**
     * Clears the stored context, URLs, headers, display metrics and ad view; it does not change
     * the player's volume.
     */
    override fun mute() {
        displayMetrics = null
        mediaUrls = null
        extraHeaders = null
        context=null
        adView = null
    }

    /**
     * Stops playback if running, then releases; any exception is logged and swallowed, so callers
     * are not interrupted.
     */
    override fun reset() {
        try {
            if (player != null) {
                if (player!!.isPlaying) {
                    player!!.stop()
                }
                releasePlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MercLogger.logInfo("Error while releasing exo player")
        }
    }

    override fun onTrackballEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This listener receives progress updates and supplies the ad type that hideControls checks.
     */
    override fun setJioVastViewListener(listener: VastViewListener?) {
        this.listener = listener
    }

    override fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /**
     * Stores the values only; it neither loads nor prepares media.
     */
    override fun loadAd(
        adUrl: String?,
        adType: String?,
        adTitle: String?,
        adSlot: String?,
        extraHeaders: Map<String, String>?,
        playbackFlag: Boolean?,
        adTag: String?,
        adInfo: CdnErrorLogFilter?,
        contentId: String?,
        mediaId: String?
    ) {
        this.adUrl = adUrl
        this.adType = adType
        this.adTitle = adTitle
        this.adSlot = adSlot
        this.extraHeaders = extraHeaders
        this.playbackFlag = playbackFlag
        this.adTag = adTag
        this.adInfo = adInfo
        this.contentId = contentId
        this.mediaId = mediaId
    }

    /**
     * This method is used to play the video with the pgm eval playlist and skipping the existing url
     *
     * @param updatedList    contains the updated list get from the eval response
     * @param flushExistList contains true or false if true then existing url remove otherwise not
     */
    override fun playSequence(updatedList: ArrayList<String>?, flushExistList: Boolean) {
        MercLogger
            .logInfo("Inside update media. existing list size: " + mediaUrls?.size + " updated list size: " + updatedList?.size)
        try {
            if (updatedList != null &&
                player != null
            ) {
                if ((mediaUrls == null || mediaUrls!!.size != updatedList.size) && !flushExistList) {
                    var i = 0
                    val len = updatedList.size
                    while (i < len) {
                        val updateUrl = updatedList[i]
                        if (mediaUrls != null) {
                            if (i >= (mediaUrls)!!.size) {
                                playlistSource!!.addMediaSource(
                                    createMediaSource(
                                        updateUrl
                                    )
                                )
                                mediaUrls!!.add(updateUrl)
                            }
                        } else {
                            // The list is created on the first iteration; later iterations take
                            // the non-null branch, where i equals the list's size, so each URL is
                            // appended in turn.
                            mediaUrls = ArrayList()
                            playlistSource!!.addMediaSource(
                                createMediaSource(
                                    updateUrl
                                )
                            )
                            mediaUrls!!.add(updateUrl)
                        }
                        i++
                    }
                }
            }
            if (flushExistList) {
                updatePlaylist(updatedList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setVideoURIs(urls: ArrayList<String>?) {
        // Resets the remembered seek position so a new playlist does not inherit the old one
        // before prepare.
        mSeekWhenPrepared = 0
        mediaUrls = ArrayList()
        if (urls != null) {
            mediaUrls!!.addAll(urls)
        }
        invalidate()
        requestLayout()
        prepare()
    }


    override fun pause() {
        if (player != null) {
            // The state changes only if the player was playing or set to play, and is otherwise kept.
            if (player!!.isPlaying || player!!.playWhenReady) {
                MercLogger.logInfo("exoplayer pause ")
                // Clearing playWhenReady keeps the current position, so start resumes from it.
                player!!.playWhenReady = false
                playerState = PAUSED
            }
        }
    }
    /**
     * This method is used to play the video
     */
    override fun start() {
        MercLogger.logInfo("exoplayer start ")
        if (playerView != null) {
            playerView!!.player = player
        }
        invalidate()
        requestLayout()
        // ExoPlayer renders onto this TextureView from here until releasePlayer detaches it.
        player?.setVideoTextureView(this)
        if (player != null) {
            player!!.playWhenReady = true
        }
        playerState = PLAYING
        MercLogger.logInfo("mVideoHeight: $videoHeight")
        MercLogger.logInfo("mVideoWidth: $videoWidth")
        updateProgress()
    }

    /**
     * This method is used to calculate the height and with of player according to floating or not
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (Utility.isInPIPMode(context)) {
            // getDefaultSize returns the video dimension only for an UNSPECIFIED spec; otherwise
            // it uses the spec's size.
            var width = getDefaultSize(videoWidth, widthMeasureSpec)
            var height = getDefaultSize(videoHeight, heightMeasureSpec)

            if (videoWidth > 0 && videoHeight > 0) {
                // Cross-multiplying compares the aspect ratios without floating-point division;
                // when they are equal, both sizes are kept.
                if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth
                } else if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight
                }
            }
            setMeasuredDimension(width, height)
            return
        }
        if (context != null && context?.resources != null) {
            val configuration = context?.resources?.configuration
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT && fullScreen) {
                var width = getDefaultSize(videoWidth, widthMeasureSpec)
                var height = getDefaultSize(videoHeight, heightMeasureSpec)

                if (videoWidth > 0 && videoHeight > 0) {
                    if (videoWidth * height > width * videoHeight) {
                        height = width * videoHeight / videoWidth
                    } else if (videoWidth * height < width * videoHeight) {
                        width = height * videoWidth / videoHeight
                    }
                }
                setMeasuredDimension(width, height)
                return
            }
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * isPlayerReady treats IDLE, PREPARING and ERROR as not ready, and the other three states as
     * ready.
     */
    companion object {
        private const val IDLE = 0
        private const val PREPARING = 1
        private const val PLAYING = 3
        private const val PAUSED = 4
        private const val STOPPED = 8
        private const val ERROR = -1
    }
}
