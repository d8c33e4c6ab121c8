/*
 * Plays one video on a TextureView through an Android MediaPlayer and reports prepare, progress,
 * stall, finish and error events to a VastViewListener. setVideoURI calls prepareMedia, which
 * creates a player or resets the existing one, then attaches the listeners and calls prepareAsync.
 * preparedListener records duration and size, applies any stored seek, and starts playback if
 * start was already requested. start then begins polling progress once a second on handler.
 * playerState and targetState are shared between the player callbacks and the public controls, and
 * the buffering listener and bufferRunnable share lastPlaybackPosition and bufferCheckPending to
 * detect a stalled video. releaseMediaPlayer, release, reset and mute take the player down, each
 * to a different extent.
 */
package com.galsavik.jioads.instreamads

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.MediaController
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Utility
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import lorveno.MercLogger
import app.video.VideoPlayer
import ads.viewcontroller.ErrorReporter
import quaverio.CdnErrorLogFilter
import vast.VastViewListener

/**
 * The constructor throws if the context is null because of the !!. The class receives its own
 * TextureView surface callbacks, answers MediaController queries and carries out the VideoPlayer
 * calls.
 */
open class InstreamVideoView(private var context: Context?, private var jioAdView: JioAdView?) : TextureView(context!!),
    TextureView.SurfaceTextureListener, MediaController.MediaPlayerControl, VideoPlayer {

    companion object

    /**
     * Built with the no-argument Handler, so it is bound to the looper of the thread that
     * constructs the view. It runs only the delayed stall check.
     */
    private var bufferHandler: Handler = Handler()
    private var videoDuration = 0
    // -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 8 released
    private var playerState = 0
    /**
     * The state callers asked for, as opposed to the state reached. start and pause set it even
     * before the player is ready, and preparedListener starts playback when it equals 3.
     */
    private var targetState = 0
    private var mediaPlayer: MediaPlayer? = null
    private var bufferPercent = 0
    private var vastViewListener: VastViewListener? = null
    /**
     * A seek in milliseconds stored while the player is not ready and applied in preparedListener.
     * 0 means nothing is pending.
     */
    private var seekPosition = 0
    private var canPauseFlag = false
    private var canSeekBackwardFlag = false
    private var canSeekForwardFlag = false
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoSurface: Surface? = null
    private var fullScreen = false
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Playback position seen at the last buffering update. 0 disables the stall comparison.
     */
    private var lastPlaybackPosition = 0
    /**
     * Set while a bufferRunnable is posted, so repeated buffering updates at the same position
     * schedule at most one check.
     */
    private var bufferCheckPending = false
    private var mediaUrl: String? = null
    private var mediaTitle: String? = null
    private var trackingUrlOne: String? = null
    private var trackingUrlTwo: String? = null
    private var extraParamOne: String? = null
    private var extraParamTwo: String? = null
    private var requestHeaders: Map<String, String>? = null
    private var adId: String? = null
    private var callback: CdnErrorLogFilter? = null
    /**
     * Created in init and used for progress polling and for carrying worker-thread errors back.
     * mute sets it to null, which silently drops later posts.
     */
    private var handler: Handler? = null
    /**
     * Used only to tag log lines and returned by getObjectNo.
     */
    private var objectNo = 1

    /**
     * mute sets this to null, which makes updateProgress return at once.
     */
    private var progressRunnable: Runnable? = Runnable {
        updateProgress()

    }

    /**
     * Runs once prepareAsync finishes. It marks the player prepared (2) before anything else, so
     * isMediaPlayerReady passes for the seekTo and start calls below.
     */
    private var preparedListener: MediaPlayer.OnPreparedListener? = MediaPlayer.OnPreparedListener { mp ->
        playerState = 2
        videoDuration = mp.duration
        MercLogger.logInfo("OnPreparedListener: Media Duration " + videoDuration)
        try {
            canPauseFlag = true
            canSeekBackwardFlag = true
            canSeekForwardFlag = true
            if (vastViewListener != null) {
                vastViewListener!!.onPrepared()
            }
            videoWidth = mp.videoWidth
            videoHeight = mp.videoHeight
            // A seekTo made before preparation only stored the position, so it is carried out
            // here.
            if (seekPosition != 0) {
                seekTo(seekPosition)
            }
            // start was called while the player was still preparing, so playback begins now.
            if (targetState == 3) {
                mp.duration
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            MercLogger.logInfo("Video Media player exception")
            // An error report is sent only when the URL is non-empty and the context and request
            // headers are both present. Otherwise the exception is just logged.
            if (!mediaUrl.isNullOrEmpty()) {
                if (context != null) {
                    if (requestHeaders != null) {
                        ErrorReporter(
                            context!!, volleyEnabled
                        ).reportError401(
                            mediaUrl,
                            mediaTitle,
                            trackingUrlOne,
                            trackingUrlTwo,
                            requestHeaders!!,
                            extraParamOne,
                            extraParamTwo,
                            null
                        )
                    }
                }
            }

        }
    }

    private var completionListener: MediaPlayer.OnCompletionListener? = object: MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            MercLogger.logInfo("Media player $objectNo OnComplete listener")
            if (videoSurface != null) {
                videoSurface!!.release()
            }
            // State 5 also stops the progress polling, because updateProgress posts no further run
            // for that state.
            playerState = 5
            targetState = 5
            if (vastViewListener != null) {
                vastViewListener!!.onFinished()
            }

        }
    }

    private var errorListener: MediaPlayer.OnErrorListener? =
        object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                MercLogger.logInfo("Error: $what,$extra")
                playerState = -1
                targetState = -1
                /* If an error handler has been supplied, use it and finish. */
                if (vastViewListener != null) {
                    vastViewListener!!.onError()
                    // Returning true marks the error as handled. By the MediaPlayer contract,
                    // OnCompletionListener is then not called afterwards.
                    return true
                }

                /* Otherwise, pop up an error dialog. */
                if (windowToken != null && context != null) {
                    AlertDialog.Builder(context!!)
                            .setTitle("Video")
                            .setMessage("error message")
                            .setPositiveButton("OK", object : DialogInterface.OnClickListener {

                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    if (vastViewListener != null) {
                                        vastViewListener!!.onFinished()
                                    }
                                }

                            })
                            .setCancelable(false)
                            .show()
                }
                return true
            }
        }

    /**
     * Delayed stall check posted by bufferingListener. If the position still equals
     * lastPlaybackPosition after the delay, it asks the listener to prepare again through
     * onStartPrepare.
     */
    val bufferRunnable: Runnable = Runnable {
        bufferCheckPending = false
        if (mediaPlayer != null) {
            if (lastPlaybackPosition != 0 && mediaPlayer!!.currentPosition != 0) {
                if (lastPlaybackPosition == mediaPlayer!!.currentPosition) {
                    // Video is still stuck, set on prepare again
                    if (vastViewListener != null) {
                        MercLogger.logInfo("After 3 Seconds, the video is still stuck. Going for onStartPrepare")
                        vastViewListener!!.onStartPrepare(false, null, null)
                    }
                    // Returns without updating lastPlaybackPosition, so a later buffering update
                    // at the same position can schedule another check.
                    return@Runnable
                }
            }
            lastPlaybackPosition = mediaPlayer!!.currentPosition
            bufferCheckPending = false
        } else {
            // Handle the case where mediaPlayer is null
            MercLogger.logInfo("MediaPlayer is empty inside Runnable")
        }
    }

    private var bufferingListener: MediaPlayer.OnBufferingUpdateListener? =
        MediaPlayer.OnBufferingUpdateListener { mediaPlayer, percent ->
            bufferPercent = percent

            // Example: the last update saw 4200 ms and the position is still 4200 ms. If percent
            // is 100 and no check is pending, the check runs 3000 ms later. Any change of position
            // goes to the else branch instead.
            if (lastPlaybackPosition != 0 && mediaPlayer.currentPosition != 0 && lastPlaybackPosition == mediaPlayer.currentPosition
            ) {
                MercLogger.logInfo("Media Player $objectNo OnBufferingUpdateListener(), Percent = $percent, Position = ${mediaPlayer.currentPosition}")
                // Video is stuck
                MercLogger.logInfo("Stucked Video !!!")
                if (percent == 100 && !bufferCheckPending) {
                    // Set a runnable to call onStartPrepare if the video is still stuck after 3 seconds
                    bufferCheckPending = true
                    bufferHandler.postDelayed(bufferRunnable, 3000)
                } else {
                    MercLogger.logInfo("Handler is already initiated or buffer percent is not 100")
                }
            } else {
                // Update the last playback position and cancel the pending stuck check
                lastPlaybackPosition = mediaPlayer.currentPosition
                // Playback moved, so any pending stall check is cancelled.
                bufferHandler.removeCallbacks(bufferRunnable)
                bufferCheckPending = false
            }
        }

    /**
     * Builds a player on the first call and reuses it after that. Each failure sets both states to
     * -1, and the listener is notified where one is set. The state becomes 1 (preparing) only when
     * the chosen path gets through without an exception.
     */
    private fun prepareMedia() {
        try {
            // Without a context the media player cannot be prepared.
            if (context == null) {
                playerState = -1
                targetState = -1
                if (vastViewListener != null) {
                    vastViewListener!!.onError()
                }
                return
            }
            MercLogger.logInfo("prepareMedia MediaPlayer =  $objectNo")
            // Reuse/Reset existing media player if it is already created
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                videoDuration = -1
                bufferPercent = 0
                attachMediaListeners()
                try {
                    // The surface is attached only if the texture already exists. Otherwise
                    // onSurfaceTextureAvailable attaches it later.
                    if (isAvailable) {
                        videoSurface = Surface(getSurfaceTexture())
                        mediaPlayer?.setSurface(videoSurface)
                    }
                    // If setVideoURI was never called, videoUri!! throws. The catch below turns
                    // that into the error state.
                    mediaPlayer?.setDataSource(context!!, videoUri!!)
                    mediaPlayer?.prepareAsync()
                } catch (ex: Exception) {
                    MercLogger.logInfo("prepareMedia error " + ex.message)
                    ex.printStackTrace()
                    playerState = -1
                    targetState = -1
                    if (vastViewListener != null) {
                        vastViewListener!!.onError()
                    }
                    return
                }
            } else {
                // Existing media player was found, so use it.
                try {
                    // Reuse path: reset() returns the existing player to idle. setDataSource and
                    // prepareAsync then run on a single-thread executor, created once, instead of
                    // the calling thread. releaseMediaPlayer shuts that executor down.
                    playerState = 0
                    targetState = 0
                    mediaPlayer!!.reset()

                    if (executorService == null) {
                        executorService = Executors.newFixedThreadPool(1)
                    }
                    val runnable = Runnable {
                        try {
                            mediaPlayer?.setDataSource(context!!, videoUri!!)
                            mediaPlayer?.prepareAsync()
                        } catch (ex: Exception) {
                            MercLogger.logInfo("prepareMedia error " + ex.message)
                            ex.printStackTrace()
                            // Posting through handler makes the state change and the onError call
                            // run on the handler's thread instead of the worker thread.
                            handler?.post {
                                playerState = -1
                                targetState = -1
                                vastViewListener?.onError()
                            }
                        }
                    }
                    executorService!!.submit(runnable)
                } catch (ex: Exception) {
                    MercLogger.logInfo("prepareMedia error " + ex.message)
                    ex.printStackTrace()
                    playerState = -1
                    targetState = -1
                    vastViewListener?.onError()
                    return
                }
            }
            // On the reuse path prepareAsync may not have run yet when this is set. A worker
            // failure posted later overwrites it with -1.
            playerState = 1
        } catch (e: Exception) {
            MercLogger.logInfo("prepareMedia Exception")
            e.printStackTrace()
            playerState = -1
            targetState = -1
        }
    }

    private var sizeChangedListener: MediaPlayer.OnVideoSizeChangedListener? = MediaPlayer.OnVideoSizeChangedListener { mp, width, height ->
        MercLogger.logInfo(
            "Media Player $objectNo OnVideoSizeChangedListener() $width, $height"
        )
        videoWidth = mp.videoWidth
        videoHeight = mp.videoHeight
    }

    /**
     * Detaches every callback so that no event reaches this view during reset or release.
     */
    private fun clearMediaListeners() {
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.setOnBufferingUpdateListener(null)
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.setOnErrorListener(null)
        mediaPlayer?.setOnVideoSizeChangedListener(null)
    }

    /**
     * Binds the five listener fields to the player. If mute has already set them to null, null is
     * passed.
     */
    private fun attachMediaListeners() {
        mediaPlayer?.setOnPreparedListener(preparedListener)
        mediaPlayer?.setOnCompletionListener(completionListener)
        mediaPlayer?.setOnErrorListener(errorListener)
        mediaPlayer?.setOnBufferingUpdateListener(bufferingListener)
        mediaPlayer?.setOnVideoSizeChangedListener(sizeChangedListener)
    }

    /**
     * Does nothing when no player exists. It drops the ad view and listener, stops the executor so
     * later reuse creates a new one, then resets and releases the player. States return to 0.
     */
    private fun releaseMediaPlayer() {
        MercLogger.logInfo("Inside JioInstreamMediaPlayer release")
        if (mediaPlayer != null) {
            jioAdView = null
            if (executorService != null) {
                executorService!!.shutdown()
                executorService = null
            }
            vastViewListener = null
            // Listeners are removed before reset and release so that no callbacks fire while the
            // player is being torn down.
            clearMediaListeners()
            mediaPlayer?.reset()
            mediaPlayer?.setSurface(null)
            mediaPlayer?.release()
            mediaPlayer = null
            playerState = 0
            targetState = 0
        }
    }

    private var executorService: ExecutorService? = null
    var volleyEnabled: Boolean? = false

    /**
     * Reports the position to the listener and reposts itself every 1000 ms while the player
     * plays.
     */
    private fun updateProgress() {
        if (progressRunnable == null) {
            return
        }
        if (vastViewListener == null || mediaPlayer == null) {
            handler?.removeCallbacks(progressRunnable!!)
            return
        }
        // While paused, no repost is made, so polling resumes only when start calls this method
        // again.
        if (!mediaPlayer!!.isPlaying) {
            return
        }
        val pos = mediaPlayer!!.currentPosition
        vastViewListener!!.onProgress(videoDuration.toLong(), pos.toLong())
        // Removing the run before reposting keeps only one polling chain alive, even after
        // repeated start calls.
        handler?.removeCallbacks(progressRunnable!!)
        val state = if (mediaPlayer == null) 0 else playerState
        // Keep polling unless idle or completed
        if (state != 0 && state != 5) {
            handler?.postDelayed(progressRunnable!!, 1000L)
        }
    }

    private var videoUri: Uri? = null
    /**
     * Resets size and states and creates the progress handler on the constructing thread's looper.
     */
    private fun init(context: Context?) {
        videoWidth = 0
        videoHeight = 0
        playerState = 0
        targetState = 0
        this.context = context
        handler = Handler()
    }

    init {
        init(context!!)
        // Registers this view for its own surface events, which attach the player's output to the
        // texture.
        setSurfaceTextureListener(this)
    }

    // Ready unless missing, in error, idle or still preparing
    private val isMediaPlayerReady: Boolean
        /**
         * States 2, 3, 4, 5 and 8 all count as ready, so a completed player still passes this
         * check. release() sets state 0.
         */
        private get() = if (mediaPlayer == null || playerState == -1 || playerState == 0 || playerState == 1) {
            false
        } else true

    /**
     * Clears any stored seek, requests a new layout and begins preparation of the new source.
     */
    override fun setVideoURI(path: String?) {
        videoUri = Uri.parse(path)
        seekPosition = 0
        invalidate()
        requestLayout()
        prepareMedia()
    }

    override fun setVideoURIs(videoList: ArrayList<String>?) {}
    /**
     * Stores request details that are read only in preparedListener's exception path, which sends
     * the error report.
     */
    override fun loadAd(
        mediaFile: String?,
        mediaTitle: String?,
        trackingUrlOne: String?,
        trackingUrlTwo: String?,
        mRequestHeaders: Map<String, String>?,
        volleyEnabled: Boolean?,
        adId: String?,
        callback: CdnErrorLogFilter?,
        extraParamOne: String?,
        extraParamTwo: String?
    ) {
        this.mediaUrl = mediaFile
        this.mediaTitle = mediaTitle
        this.trackingUrlOne = trackingUrlOne
        this.trackingUrlTwo = trackingUrlTwo
        this.requestHeaders = mRequestHeaders
        this.volleyEnabled = volleyEnabled
        this.adId = adId
        this.callback = callback
        this.extraParamOne = extraParamOne
        this.extraParamTwo = extraParamTwo
    }

    override fun playSequence(url: ArrayList<String>?, loop: Boolean) {}
    override fun canPause(): Boolean {
        return canPauseFlag
    }

    override fun canSeekBackward(): Boolean {
        return canSeekBackwardFlag
    }

    override fun canSeekForward(): Boolean {
        return canSeekForwardFlag
    }

    /**
     * Seeks to the start. If the player is not ready, the stored position becomes 0, which counts
     * as no pending seek.
     */
    override fun hideControls() {
        seekTo(0)
    }

    /**
     * Releases the player only when it is ready. It then sets state 8, but isMediaPlayerReady
     * still returns false afterwards because mediaPlayer is null.
     */
    override fun showControls() {
        if (isMediaPlayerReady) {
            releaseMediaPlayer()
            playerState = 8
            MercLogger.logInfo("Released MediaPlayer $objectNo")
        }
    }

    override fun getAudioSessionId(): Int {
        return 0
    }

    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Unlike seekTo, this keeps the position even after an immediate seek, so a later preparation
     * seeks there again. The value is narrowed to Int.
     */
    override fun seekTo2(msec: Long) {
        if (isMediaPlayerReady) {
            // SEEK_CLOSEST, available from API 26, seeks to the nearest frame. Older releases use
            // the int overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer?.seekTo(msec, MediaPlayer.SEEK_CLOSEST)
            } else {
                mediaPlayer?.seekTo(msec.toInt())
            }
        }
        seekPosition = msec.toInt()
    }

    override fun getBufferPercentage(): Int {
        return if (mediaPlayer != null) {
            bufferPercent
        } else 0
    }

    override fun getCurrentPosition(): Int {
        return if (isMediaPlayerReady) {
            try {
                if (mediaPlayer != null) mediaPlayer!!.currentPosition else 0
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                0
            }
        } else 0
    }

    /**
     * A positive duration is cached and returned. When the player is not ready, the cache is reset
     * to -1 and -1 is returned, so the player is asked again once it is ready.
     */
    override fun getDuration(): Int {
        if (isMediaPlayerReady) {
            if (videoDuration > 0) {
                return videoDuration
            }
            if (mediaPlayer != null) {
                videoDuration = mediaPlayer!!.duration
            }
            return videoDuration
        }
        videoDuration = -1
        return -1
    }

    open fun getObjectNo(): Int {
        return objectNo
    }

    override fun getPlayerState(): Int {
        return playerState
    }

    fun getSurfaceTexture1(): SurfaceTexture? {
        return surfaceTexture
    }

    fun setSurfaceTexture1(st: SurfaceTexture?) {
        surfaceTexture = st
    }

    /**
     * Returns the device's STREAM_MUSIC level from AudioManager, not the player volume set through
     * setVolume. Any failure gives 0.
     */
    public override fun getVolume(): Int? {
        var vol = 0
        try {
            // Get the AudioManager from the view's context
            val audioManager =
                getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Use the AudioManager to get the volume for a particular stream, e.g., STREAM_MUSIC
            vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (ignored: Exception) {
        }
        return vol
    }

    override fun isPlaying(): Boolean {
        return isMediaPlayerReady && mediaPlayer != null && mediaPlayer!!.isPlaying
    }

    /**
     * Picture-in-picture mode and portrait fullscreen both letterbox the video inside the space
     * offered. Portrait without fullscreen and landscape size the view from the video's own
     * dimensions or its parent's measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (Utility.isInPIPMode(context)) {
            // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and the video size
            // only for UNSPECIFIED.
            var width = getDefaultSize(videoWidth, widthMeasureSpec)
            var height = getDefaultSize(videoHeight, heightMeasureSpec)
            if (videoWidth > 0 && videoHeight > 0) {
                // These compare cross-products instead of dividing ratios. Example: a 1280x720
                // video in a 1080x1920 space gives 1280*1920 > 1080*720, so the height becomes
                // 1080*720/1280 = 607.
                val aspectRatioView = videoWidth * height
                val aspectRatioVideo = width * videoHeight

                if (aspectRatioView > aspectRatioVideo) {
                    // Match width
                    height = width * videoHeight / videoWidth
                } else if (aspectRatioView < aspectRatioVideo) {
                    // Match height
                    width = height * videoWidth / videoHeight
                }
            }
            setMeasuredDimension(width, height)
        } else {
            // Portrait without fullscreen. A landscape or square video takes the first branch, and
            // a taller video is measured at its own pixel size.
            if (context != null && context!!.resources != null && context!!.resources.configuration != null && context!!.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !fullScreen
            ) {
                when {
                    videoWidth >= videoHeight -> {
                        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
                    }
                    else -> {
                        setMeasuredDimension(videoWidth, videoHeight)
                    }
                }
            } else if (context != null && context!!.resources != null && context!!.resources.configuration != null && context!!.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                var width = getDefaultSize(videoWidth, widthMeasureSpec)
                var height = getDefaultSize(videoHeight, heightMeasureSpec)
                if (videoWidth > 0 && videoHeight > 0) {
                    val aspectRatioView = videoWidth * height
                    val aspectRatioVideo = width * videoHeight
                    when {
                        aspectRatioView > aspectRatioVideo -> {
                            // Match width
                            height = width * videoHeight / videoWidth
                        }
                        aspectRatioView < aspectRatioVideo -> {
                            // Match height
                            width = height * videoWidth / videoHeight
                        }
                    }
                }
                setMeasuredDimension(width, height)
            } else if (videoWidth >= videoHeight) {
                setMeasuredDimension(
                    (parent as View).measuredWidth,
                    (parent as View).measuredHeight
                )
            } else {
                setMeasuredDimension(videoWidth, videoHeight)
            }
        }
    }

    /**
     * Covers the case where the player was created before the texture existed, as prepareMedia
     * skips the surface then.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        MercLogger.logInfo("Inside onSurfaceTextureAvailable")
        try {
            if (mediaPlayer != null) {
                videoSurface = Surface(getSurfaceTexture())
                mediaPlayer!!.setSurface(videoSurface)
                videoSurface!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            playerState = -1
            targetState = -1
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        MercLogger.logInfo("Inside onSurfaceTextureDestroyed")
        if (videoSurface != null) {
            videoSurface!!.release()
        }
        mediaPlayer?.setSurface(null)
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    /**
     * Replaces videoSurface with a new Surface on the same texture and releases the previous one
     * first. The player's surface is not changed here.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        if (videoSurface != null) {
            videoSurface!!.release()
        }
        videoSurface = Surface(surface)
        MercLogger.logInfo("onSurfaceTextureSizeChanged && hashcode = " + surface.hashCode())
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        if (videoSurface != null) {
            videoSurface!!.release()
        }
        videoSurface = Surface(surface)
    }

    /**
     * targetState is set to 4 even when the player is not ready. This keeps preparedListener from
     * starting playback that was requested earlier.
     */
    override fun pause() {
        if (isMediaPlayerReady && mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                MercLogger.logInfo("mediaplayer pause")
                mediaPlayer?.pause()
                playerState = 4
            }
        }
        targetState = 4
    }

    /**
     * When ready, the seek is made now and the stored position is cleared. Otherwise the position
     * is stored for preparedListener.
     */
    override fun seekTo(msec: Int) {
        if (isMediaPlayerReady) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer?.seekTo(msec.toLong(), MediaPlayer.SEEK_CLOSEST)
            } else {
                mediaPlayer?.seekTo(msec)
            }
            seekPosition = 0
        } else {
            seekPosition = msec
        }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    override fun setJioVastViewListener(vastEventListener: VastViewListener?) {
        vastViewListener = vastEventListener
    }

    override fun setObjectNo(objectNo: Int) {
        this.objectNo = objectNo
    }

    /**
     * Applies the same gain, from 0.0 to 1.0, to both channels. The call is ignored when no player
     * exists.
     */
    override fun setVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    /**
     * When not ready, only the request is recorded, and preparedListener calls this again after
     * preparation. When ready, it also starts the progress polling.
     */
    override fun start() {
        if (isMediaPlayerReady) {
            invalidate()
            requestLayout()
            mediaPlayer?.start()
            MercLogger.logInfo("default mediaplayer started")
            playerState = 3
            updateProgress()
        }
        targetState = 3
    }

    /**
     * Keeps the player object, so the next prepareMedia takes the reuse path. It is only stopped
     * and reset.
     */
    override fun release() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer?.reset()
            playerState = 0
        }
    }

    /**
     * Full teardown. It detaches the surface listener, sets the callbacks, context, handler and
     * progress runnable to null, then releases the player.
     */
    override fun mute() {
        MercLogger.logInfo("Inside JioInstreamMediaPlayer cleanup")
        if (videoSurface != null) {
            videoSurface!!.release()
            videoSurface = null
            playerState = 0
        }
        jioAdView = null
        setSurfaceTextureListener(null)
        videoSurface = null
        bufferingListener =
            null
        preparedListener =
            null
        completionListener =
            null
        errorListener =
            null
        sizeChangedListener =
            null
        // With the context null, a later prepareMedia sets the error state and returns at once.
        context = null
        requestHeaders = null
        vastViewListener = null
        progressRunnable = null
        handler = null
        // Runs after the listener fields are set to null. clearMediaListeners still detaches them
        // from the player before release.
        releaseMediaPlayer()
    }

    /**
     * Stops the player only if it is playing, then releases it completely. Any exception is logged
     * instead of thrown.
     */
    override fun reset() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying ) {

                    mediaPlayer!!.stop()

                }
                releaseMediaPlayer()
            }
        } catch (e: Exception) {
            MercLogger.logErrorMessage("Error while releasing media player: " + Utility.printStacktrace(e))
        }
    }
}
