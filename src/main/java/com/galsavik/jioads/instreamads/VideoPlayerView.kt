/*
 * Wraps an ExoPlayer behind the VideoPlayer interface and reports ad playback to a VAST listener.
 * Setting URLs builds a concatenated playlist of HLS or progressive sources and prepares it
 * paused. start() renders into this surface, begins playback and starts a one-second poll of
 * duration and position. playSequence and applyMediaUpdate add or swap items in the live playlist
 * while keeping videoUrls index-aligned with it. mPlayerState is this class's own state code, set
 * by its calls and not by ExoPlayer events, and it gates seeks, position and duration. After
 * releasePlayer, nothing here rebuilds the player.
 */
package com.galsavik.jioads.instreamads

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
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
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import vast.VastViewListener

@SuppressLint("ViewConstructor")
public class VideoPlayerView constructor(context: Context?, adView: JioAdView?) : SurfaceView(context!!), VideoPlayer {

    /**
     * Last position in milliseconds recorded by seekTo2, truncated to Int; setVideoURIs resets it
     * to 0 and setVideoURI leaves it.
     */
    var mSeekWhenPrepared: Int = 0
    private var unusedCount: Int = 0

    /**
     * Taken from the screen in initPlayer, with height pixels stored here and width pixels in
     * mVideoHeight, so a 1080x2400 portrait screen gives 2400 by 1080; onMeasure uses the pair
     * only as an aspect ratio.
     */
    private var mVideoWidth: Int = 0

    private var mVideoHeight: Int = 0

    private var exoPlayer: SimpleExoPlayer? = null
    private var playlistSource: ConcatenatingMediaSource? = null
    private var videoUrls: ArrayList<String>? = null
    private var requestUrl: String? = null

    /**
     * Duration in ms once a positive value is known; -1 means unknown and makes getDuration query
     * the player again.
     */
    private var cachedDuration: Long = 0

    private var handler: Handler? = null
    /**
     * One of the PLAYBACK_STATE codes below, changed only by this class's own calls, never by
     * player callbacks.
     */
    private var mPlayerState: Int = 0

    private var mContext: Context? = context
    private var adView: JioAdView? = adView

    private var fullScreen: Boolean = false
    private var progressPoller: Runnable? = null
    private var vastListener: VastViewListener? = null
    private var adId: String? = null
    private var adType: String? = null
    private var adTitle: String? = null
    private var extras: Map<String, String>? = null
    private var enabled: Boolean? = false
    private var adSlot: String? = null
    private var trackingData: CdnErrorLogFilter? = null
    private var playerView: PlayerView? = null
    private var playerListener: Player.Listener? = null
    private var displayMetrics: DisplayMetrics? = null
    private var trackingInfo: String? = null
    private var contentInfo: String? = null


    /**
     * The poller is created before the player; releasePlayer nulls it, and that is what makes a
     * queued poll do nothing.
     */
    init {
        progressPoller = Runnable {
            updateProgress()
        }
        MercLogger.logInfo("ExoPlayerVersion: 2.18.1")
        initPlayer(mContext!!)
    }

    /**
     * Chooses an HLS source when isHlsUrl sees an m3u8 segment and a progressive one otherwise;
     * both read through DefaultDataSource, which handles network and local URIs. mContext must
     * still be set, or the !! throws.
     */
    private fun createMediaSource(uri: String): MediaSource {
        val mediaItem = MediaItem.fromUri(Uri.parse(uri))
        if (isHlsUrl(uri)) {
            val factory = DefaultDataSource.Factory(mContext!!)
            return HlsMediaSource.Factory(factory).createMediaSource(mediaItem)
        } else {
            val factory = DefaultDataSource.Factory(mContext!!)
            return ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
        }
    }

    private fun initPlayer(context: Context) {
        displayMetrics = Resources.getSystem().displayMetrics
        if (displayMetrics != null) {
            mVideoWidth = displayMetrics!!.heightPixels
            mVideoHeight = displayMetrics!!.widthPixels
        }

        playerView = PlayerView(context)
        mPlayerState = PLAYBACK_STATE_IDLE

        mContext = context

        playerView!!.setBackground(ColorDrawable(Color.BLACK))
        playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        exoPlayer =
            SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context).setEnableDecoderFallback(true)).build()

        playerView!!.player = exoPlayer
        playerView!!.useController = false
        // Handler() binds to the calling thread's Looper, so the view has to be built on a Looper
        // thread; progress polls run there.
        handler = Handler()

        // The listener acts only on READY, restoring full volume for instream audio ads.
        playerListener = object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        if (vastListener?.getAdType() == JioAdView.a_2.INSTREAM_AUDIO) {
                            exoPlayer?.volume =1f
                        }
                    }
                }
            }
        }

        exoPlayer?.let {
            it.addListener(playerListener!!)
        }
    }

    /**
     * Compares newList with videoUrls index by index: a differing URL is swapped in place and an
     * index past the end is appended, while entries beyond newList's length are kept. Example: [a,
     * b] with newList [a, c, d] becomes [a, c, d], while newList [c] gives [c, b].
     */
    private fun applyMediaUpdate(newList: ArrayList<String>?) {

        if (newList != null && exoPlayer != null && videoUrls != null) {
            MercLogger.logInfo("Inside update media for Pgm Ads")
            for ((index, updatedUri) in newList.withIndex()) {
                if (videoUrls!!.size > index) {
                    if (videoUrls!![index] != updatedUri) {
                        // add new media in same position
                        playlistSource!!.removeMediaSource(index)
                        playlistSource!!.addMediaSource(
                            index,
                            createMediaSource(updatedUri)
                        )
                        videoUrls!![index] = updatedUri
                    }
                } else {
                    // Indices are visited in order and each one past the end adds one item, so
                    // index equals the current size and this insert appends.
                    playlistSource!!.addMediaSource(index, createMediaSource(updatedUri))
                    videoUrls!!.add(updatedUri)
                }
            }
        } else if (videoUrls == null && newList != null) {
            MercLogger.logInfo("update murl is null")
            videoUrls = ArrayList()
            for (url in newList) {
                playlistSource!!.addMediaSource(createMediaSource(url))
                videoUrls!!.add(url)
            }
        }
        MercLogger.logInfo("final playlist after updation " + videoUrls?.size)
    }

    private fun isHlsUrl(url: String?): Boolean {
        if (!TextUtils.isEmpty(url)) {
            val extensions = listOf("m3u8")
            // Drops the query, takes the last path segment and reads its last dot-separated
            // part. Example: ".../index.m3u8?x=1" gives "m3u8", which is true. "a.b.m3u8" gives
            // "m3u8", which is true, and a segment with no dot is false.
            val urlParts = url!!.split("\\?".toRegex()).toTypedArray()[0].split("/".toRegex())
                .toTypedArray()
            val extensionPart = urlParts[urlParts.size - 1].split("\\.".toRegex()).toTypedArray()
            val extension =
                if (extensionPart.size > 1) extensionPart[extensionPart.size - 1] else return false
            if (extensions.contains(extension)) {
                return true
            }
        }
        return false
    }

    /**
     * Always replaces playlistSource with a fresh empty concatenation, then appends one source per
     * URL so playlist indices match videoUrls; with no context or no URLs the playlist stays
     * empty.
     */
    private fun buildPlaylist() {
        //first create ConcatenatingMediaSource with empty mediaSourceList
        val mediaSourceList: MutableList<MediaSource> = mutableListOf()
        playlistSource = ConcatenatingMediaSource(*mediaSourceList.toTypedArray())
        // Add one media at a time to playlist
        if (mContext != null) {
            videoUrls?.forEach {
                playlistSource!!.addMediaSource(createMediaSource(it))
            }
        }
    }

    /**
     * Ready means a player exists and the state is PLAYING, PAUSED or SUSPEND_UNSUPPORTED; the
     * last is set only after release, when the null check already fails. Only start() leaves
     * PREPARING, so the view reports not ready until then, even if ExoPlayer has buffered.
     */
    private fun isPlayerReady(): Boolean {
        return exoPlayer != null &&
                mPlayerState != PLAYBACK_STATE_IDLE &&
                mPlayerState != PLAYBACK_STATE_ERROR &&
                mPlayerState != PLAYBACK_STATE_PREPARING
    }

    /**
     * playWhenReady is cleared first so preparation stays paused until start(), and the cached
     * duration is marked unknown for the new media. When the player was released this does
     * nothing; any failure moves the state to ERROR, which isPlayerReady rejects.
     */
    private fun prepareMedia() {
        try {
            MercLogger.logInfo("prepareMedia")
            exoPlayer?.let {
                cachedDuration = -1
                it.playWhenReady = false
                buildPlaylist()
                // resetPosition true starts from the default position of the new playlist.
                it.prepare(playlistSource as MediaSource, true, false)
                mPlayerState = PLAYBACK_STATE_PREPARING
            }
        } catch (e: Exception) {
            MercLogger.logInfo("prepareMedia Exception")
            e.printStackTrace()
            mPlayerState = PLAYBACK_STATE_ERROR
        }
    }

    /**
     * Nulls the listener, poller, handler and view along with the player, so any callback still
     * queued finds nothing to act on; afterwards exoPlayer stays null and prepareMedia, start and
     * seekTo2 have no player to drive.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.setVideoTextureView(null)
            vastListener = null;
            exoPlayer?.stop()
            exoPlayer?.release()
            playlistSource?.clear()
            playlistSource = null
            playerListener = null
            exoPlayer = null
            mPlayerState = PLAYBACK_STATE_IDLE
            progressPoller = null
            handler = null
            playerView = null
        }
    }

    /**
     * Reports progress and reposts itself every 1000 ms while the player is neither idle nor
     * ended. Removing the pending post first keeps a single chain even when start() runs while a
     * poll is queued. Duration is passed on as ExoPlayer reports it, which is C.TIME_UNSET until
     * known. With no listener, the queued poll is removed and polling stops.
     */
    private fun updateProgress() {
        progressPoller?.let {
            if (vastListener != null) {
                val duration: Long = if (exoPlayer != null) exoPlayer!!.duration else 0L
                val currentPosition: Long = if (exoPlayer != null) exoPlayer!!.currentPosition else 0
                vastListener?.onProgress(duration, currentPosition)
                handler?.removeCallbacks(progressPoller!!)
                val playbackState: Int = if (exoPlayer == null) Player.STATE_IDLE else exoPlayer!!.playbackState
                if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                    handler?.postDelayed(progressPoller!!, 1000L)
                }
            } else handler?.removeCallbacks(it)
        }
    }

    /**
     * Only stores the ad's details; nothing loads or plays until a URL setter and start() run.
     */
    override fun loadAd(
        url: String?,
        adId: String?,
        adType: String?,
        adTitle: String?,
        extras: Map<String, String>?,
        enabled: Boolean?,
        adSlot: String?,
        trackingData: CdnErrorLogFilter?,
        trackingInfo: String?,
        contentInfo: String?,
    ) {
        requestUrl = url
        this.adId = adId
        this.adType = adType
        this.adTitle = adTitle
        this.extras = extras
        this.enabled = enabled
        this.adSlot = adSlot
        this.trackingData = trackingData
        this.trackingInfo = trackingInfo
        this.contentInfo = contentInfo
    }

    override fun release() {

    }

    /**
     * For native, content-stream and dynamic-display ads the current item repeats forever; other
     * ad types are left as they are.
     */
    override fun hideControls() {
        if (vastListener?.getAdType() == JioAdView.a_2.CUSTOM_NATIVE
            || vastListener?.getAdType() == JioAdView.a_2.CONTENT_STREAM
            || vastListener?.getAdType() == JioAdView.a_2.DYNAMIC_DISPLAY
        ) {
            MercLogger.logInfo("setLooping of ExoPlayer is called")
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    /**
     * When ready, the player is released and the state set to SUSPEND_UNSUPPORTED, after which
     * isPlayerReady stays false for the life of this view.
     */
    override fun showControls() {
        if (isPlayerReady()) {
            releasePlayer()
            mPlayerState = PLAYBACK_STATE_SUSPEND_UNSUPPORTED
            MercLogger.logInfo("Unable to suspend video. Release Exo Player.")
        }
    }


    /**
     * Seeks when ready and the position differs from the last recorded one, or while preparing;
     * otherwise it just records the position. toInt wraps positions above Int.MAX_VALUE ms.
     */
    override fun seekTo2(position: Long) {
        if (isPlayerReady()) {
            if (mSeekWhenPrepared != position.toInt()) {
                exoPlayer?.seekTo(position)
                mSeekWhenPrepared = position.toInt()
            } else mSeekWhenPrepared = position.toInt()
        } else {
            if (mPlayerState == PLAYBACK_STATE_PREPARING) exoPlayer?.seekTo(position)
            mSeekWhenPrepared = position.toInt()
        }
    }

    /**
     * Returns 0 whenever the view isn't ready, including the whole time before start().
     */
    override fun getCurrentPosition(): Int {
        return if (isPlayerReady() && exoPlayer != null)
            exoPlayer!!.currentPosition.toInt()
        else 0
    }

    /**
     * Once a positive duration is cached it is returned without asking the player; unknown or
     * negative values become -1 and are queried again on the next call. Example: C.TIME_UNSET
     * gives -1, and a later 30000 is cached and returned from then on.
     */
    override fun getDuration(): Int {
        var duration: Long
        if (isPlayerReady()) {
            if (cachedDuration > 0)
                return cachedDuration.toInt()
            duration = if (exoPlayer != null)
                exoPlayer!!.duration
            else -1
            if (duration < 0) duration = -1
            cachedDuration = duration
        } else {
            duration = -1
            cachedDuration = -1
        }
        return duration.toInt()
    }

    override fun getPlayerState(): Int {
        return mPlayerState
    }

    fun getVideoHeight(): Int {
        return mVideoHeight
    }

    fun getVideoWidth(): Int {
        return mVideoWidth
    }

    /**
     * Volume is a float from 0 to 1, so toInt gives 0 for anything below full, such as 0.5, and 1
     * at full.
     */
    override fun getVolume(): Int? {
        return if (exoPlayer != null) exoPlayer!!.volume.toInt() else 0
    }

    fun getObjectNo(): Int {
        return 1
    }

    override fun isPlaying(): Boolean {
        return isPlayerReady() && exoPlayer != null && exoPlayer!!.isPlaying
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * In picture-in-picture, or in portrait while full screen, one side of the measured size is
     * shrunk to match the mVideoWidth:mVideoHeight ratio; otherwise the incoming spec values are
     * set as they are. Example: 1000 by 1000 with a 2400:1080 ratio gives height 1000*1080/2400 =
     * 450.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (Utility.isInPIPMode(mContext)) {
            var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
            var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                if (mVideoWidth * height > width * mVideoHeight) {
                    height = width * mVideoHeight / mVideoWidth
                } else if (mVideoWidth * height < width * mVideoHeight) {
                    width = height * mVideoWidth / mVideoHeight
                }
            }
            setMeasuredDimension(width, height)
        }else {
            if(mContext != null && mContext?.resources != null &&
                mContext?.resources?.configuration != null && mContext?.resources?.configuration?.orientation ==  Configuration.ORIENTATION_PORTRAIT && fullScreen) {
                var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
                var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
                if (mVideoWidth > 0 && mVideoHeight > 0) {
                    if (mVideoWidth * height > width * mVideoHeight) {
                        height = width * mVideoHeight / mVideoWidth
                    } else if (mVideoWidth * height < width * mVideoHeight) {
                        width = height * mVideoWidth / mVideoHeight
                    }
                }
                setMeasuredDimension(width, height)
            } else setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun pause() {
        if (exoPlayer != null) {
            // The state changes only if the player was playing or waiting to play.
            if (exoPlayer!!.isPlaying || exoPlayer!!.playWhenReady) {
                MercLogger.logInfo("exoplayer pause ")
                exoPlayer!!.playWhenReady = false
                mPlayerState = PLAYBACK_STATE_PAUSED
            }
        }
    }

    override fun setFullScreen(isEnabled: Boolean) {
        fullScreen = isEnabled
    }

    override fun setJioVastViewListener(listener: VastViewListener?) {
        this.vastListener = listener

    }

    override fun setObjectNo(objectNo: Int) {

    }

    /**
     * A null URL leaves an empty playlist; invalidate and requestLayout schedule a new measure
     * pass before preparing.
     */
    override fun setVideoURI(url: String?) {
        videoUrls = ArrayList()
        url?.let { videoUrls!!.add(url) }
        invalidate()
        requestLayout()
        prepareMedia()
    }

    /**
     * Copies the list, so later changes to urls don't reach the playlist, and restarts the seek
     * record at 0.
     */
    override fun setVideoURIs(urls: ArrayList<String>?) {
        mSeekWhenPrepared = 0
        videoUrls = ArrayList()
        urls?.let { videoUrls!!.addAll(it) }
        invalidate()
        requestLayout()
        prepareMedia()
    }

    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    /**
     * Re-attaches the player to playerView and renders into this SurfaceView. It marks the state
     * PLAYING at once, before ExoPlayer has buffered, and updateProgress then starts the poll.
     */
    override fun start() {
        MercLogger.logInfo("exoplayer start ")
        playerView?.let {
            it.player = exoPlayer
        }
        invalidate()
        requestLayout()
        exoPlayer?.setVideoSurfaceView(this)
        exoPlayer?.playWhenReady = true

        mPlayerState = PLAYBACK_STATE_PLAYING
        MercLogger.logInfo("mVideoHeight: $mVideoHeight")
        MercLogger.logInfo("mVideoWidth: $mVideoWidth")
        updateProgress()
    }

    /**
     * Without pgmUpdation, a list of a different size only has its entries past the current length
     * appended, and existing indices aren't compared. Example: [a, b] with newList [x, y, z]
     * becomes [a, b, z], and a shorter newList adds nothing. With pgmUpdation, applyMediaUpdate
     * does the index-wise swap instead. Any failure, such as a missing playlistSource, is printed
     * and dropped.
     */
    override fun playSequence(newList: ArrayList<String>?, pgmUpdation: Boolean) {
        MercLogger
            .logInfo("Inside update media. existing list size: ${videoUrls?.size} updated list size: ${newList?.size}")
        try {
            if (newList != null && exoPlayer != null
            ) {
                if (videoUrls != null && videoUrls?.size == newList.size || pgmUpdation) {
                    // do nothing
                } else {
                    for ((index, uri) in newList.withIndex()) {
                        if (videoUrls != null) {
                            if (index >= videoUrls!!.size) {
                                playlistSource!!.addMediaSource(createMediaSource(uri))
                                videoUrls!!.add(uri)
                            }
                        } else {
                            // videoUrls is null only on the first pass; later indices equal the
                            // new size and take the append branch above.
                            videoUrls = ArrayList()
                            playlistSource!!.addMediaSource(createMediaSource(uri))
                            videoUrls!!.add(uri)
                        }
                    }
                }
            }

            //If pgm update is required
            if (pgmUpdation) {
                applyMediaUpdate(newList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears references to the context, ad view, URL list, extras and display metrics, and leaves
     * the player and its volume untouched. Later playlist builds then add no items, since
     * buildPlaylist needs mContext.
     */
    override fun mute() {
        displayMetrics = null
        videoUrls = null
        extras = null
        mContext = null
        adView = null
    }

    /**
     * Stops playback if it is playing, then releases the player; errors are printed and logged
     * rather than thrown.
     */
    override fun reset() {
        try {
            exoPlayer?.let {
                if (it.isPlaying){
                    exoPlayer?.stop()
                }
                releasePlayer()

            }
        }catch(e: Exception){
            e.printStackTrace()
            MercLogger.logInfo("Error while releasing exo player")
        }
    }

    companion object {
        private const val PLAYBACK_STATE_ERROR = -1
        private const val PLAYBACK_STATE_IDLE = 0
        private const val PLAYBACK_STATE_PREPARING = 1
        private const val PLAYBACK_STATE_PLAYING = 3
        private const val PLAYBACK_STATE_PAUSED = 4
        private const val PLAYBACK_STATE_SUSPEND_UNSUPPORTED = 8
    }
}
