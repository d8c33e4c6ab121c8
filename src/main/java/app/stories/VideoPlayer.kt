package app.stories

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.coupon.model.Story
import app.stories2.StoryEvent

/**
 * Shows one story video with tap controls. It reports progress, timeout, error and loading
 * through the given state holders and callback. Playback starts only when both pager positions
 * match this story's indexes.
 */
@Composable
fun VideoPlayer(
    story: Story,
    isLoading: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    progress: MutableState<Float>,
    index: Int,
    parentPagerIndex: Int,
    parentPagerState: PagerState,
    pagerState: PagerState,
    onCallBack: (StoryEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view factory, update block, listener, ticker and effect share one player, duration and
    // position.
    var player by remember { mutableStateOf<ExoPlayer?>(null) }
    // A main-looper handler drives progress ticks. The lifecycle cases and disposal clear
    // everything queued on it.
    val handler = remember { Handler(Looper.getMainLooper()) }
    var duration by remember { mutableStateOf(0.0f) }
    var position by remember { mutableStateOf(0.0f) }

    // Updates progress every 100 ms until the position reaches the duration
    val progressTicker = object : Runnable {
        override fun run() {
            // Once the player is released and nulled, the position reads as 0.
            position = player?.currentPosition?.toFloat() ?: 0.0f
            val total = duration
            // A duration of 0 (not yet known, or no player) gives progress 0 instead of dividing
            // by zero.
            progress.value = if (total > 0.0f) position / total else 0.0f
            onCallBack(StoryEvent.StoryProgress(duration, position))
            if (position < duration) {
                handler.postDelayed(this, 100L)
            } else {
                // This clears every callback queued on this handler, not just this ticker.
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { context ->
                val view = PlayerView(context)
                // The player is created together with the view and stored in the shared
                // reference.
                player = ExoPlayer.Builder(context)
                    .setRenderersFactory(DefaultRenderersFactory(context).setEnableDecoderFallback(true))
                    .build()
                view.player = player
                // Playing video should not let the display sleep.
                view.keepScreenOn = true
                view
            },
            modifier = Modifier.fillMaxSize(),
            update = { playerView ->
                // Built-in controls are off because the tap controls below handle taps.
                playerView.useController = false
                // A missing URL becomes an empty string so the media item is always built from
                // a non-null value.
                val mediaItem = MediaItem.fromUri(story.getMediaUrl() ?: "")
                val firstSetup = player?.currentMediaItem == null
                val mediaChanged = player?.currentMediaItem != mediaItem
                // Every player call is null-checked because the player may already be released
                // when the update block runs.
                if (mediaChanged) player?.setMediaItem(mediaItem)
                if (mediaChanged) player?.prepare()
                // Only the story on the visible pages plays
                player?.playWhenReady = index == pagerState.currentPage && parentPagerIndex == parentPagerState.currentPage
                // The listener is registered once per player and shares the same state
                // holders.
                if (firstSetup) player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            // The caller gets a timeout event carrying the last known duration.
                            onCallBack(StoryEvent.StoryTimeout(duration))
                        }
                        // This runs on every state change, so leaving buffering clears the
                        // loading flag again.
                        isLoading.value = playbackState == Player.STATE_BUFFERING
                        if (playbackState == 10) {
                            isError.value = true
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // Any player error marks the story as failed.
                        isError.value = true
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // The duration is re-read on every playing change. It stays 0 while no
                        // player is attached.
                        duration = player?.duration?.toFloat() ?: 0.0f
                        handler.removeCallbacksAndMessages(null)
                        if (isPlaying) {
                            // Any earlier ticker is cancelled above, so only one runs.
                            handler.post(progressTicker)
                        }
                    }
                })
            }
        )
        // Tap controls are shown only when the video is not loading. Duration and position are
        // read at tap time, so the event carries the latest values the ticker recorded.
        if (!isLoading.value) {
            Control(
                onNext = { onCallBack(StoryEvent.NextTapped(duration, position)) },
                onPrevious = { onCallBack(StoryEvent.PreviousTapped(duration, position)) }
            )
        }
    }
    DisposableEffect(lifecycleOwner) {
        // The observer captures this story's page indexes and pager states, so it can tell on
        // resume whether the story is on screen.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> player?.prepare()
                // Resuming starts playback only if this story is the current page in both pagers.
                Lifecycle.Event.ON_RESUME -> player?.playWhenReady =
                    index == pagerState.currentPage && parentPagerIndex == parentPagerState.currentPage
                Lifecycle.Event.ON_PAUSE -> {
                    // Ticks are cancelled before pausing so the progress bar stops with playback.
                    handler.removeCallbacksAndMessages(null)
                    player?.playWhenReady = false
                }
                Lifecycle.Event.ON_DESTROY -> {
                    handler.removeCallbacksAndMessages(null)
                    player?.release()
                    player = null
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Pending ticks are cancelled first so none reads the player after release, the observer
        // is removed, and the reference is nulled so leftover listener callbacks see no player.
        onDispose {
            handler.removeCallbacksAndMessages(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
            player?.release()
            player = null
        }
    }
}
