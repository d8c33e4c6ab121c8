/*
 * Shows one story's image full screen and runs a fixed 30-second display timer once the image has
 * loaded. Coil's load callbacks write the caller's shared loading and error states. The loaded
 * flag starts the timer, which updates the shared progress and reports StoryProgress and then
 * StoryTimeout through onCallBack. Tap controls appear only when not loading, and they report the
 * elapsed time at the moment of the tap.
 */
package app.stories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.coupon.model.Story
import app.stories2.StoryEvent
import kotlinx.coroutines.delay

@Composable
fun Image(
    story: Story,
    isError: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    progress: MutableState<Float>,
    onCallBack: (StoryEvent) -> Unit,
) {
    // Time the story has been shown, in milliseconds
    var elapsedMillis by remember { mutableStateOf(0f) }
    // Only onSuccess sets this flag, and it keys the LaunchedEffect below, so the timer starts
    // after the first successful load and never after an error.
    var isImageLoaded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data(story.getMediaUrl() ?: "")
            .crossfade(true)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = story.getAltText(),
            modifier = Modifier.fillMaxSize(),
            onLoading = { isLoading.value = true },
            onSuccess = {
                isImageLoaded = true
                isError.value = false
                isLoading.value = false
            },
            onError = {
                isLoading.value = false
                isError.value = true
            },
            contentScale = ContentScale.Crop,
        )

        // The controls are hidden while loading. Their events carry the 30-second length and the
        // elapsed time in seconds, so a tap at 4500 ms reports 4.5.
        if (isLoading.value.not()) {
            Control(
                onNext = { onCallBack(StoryEvent.NextTapped(30f, elapsedMillis / 1000)) },
                onPrevious = { onCallBack(StoryEvent.PreviousTapped(30f, elapsedMillis / 1000)) }
            )
        }
    }


    // The effect restarts only when isImageLoaded changes. If the effect is cancelled, for example
    // when Image leaves composition, the loop stops and StoryTimeout is never sent.
    LaunchedEffect(isImageLoaded) {
        if (isImageLoaded) {
            val duration = 30000f
            val interval = 100L
            // The loop makes 300 ticks of 100 ms. After 15 ticks, elapsedMillis is 1500, progress
            // is 0.05 and StoryProgress reports 1.5 s. The counter is raised before the delay, so
            // the first report at 100 ms comes at once.
            while (elapsedMillis < duration) {
                elapsedMillis += interval
                progress.value = elapsedMillis / duration
                onCallBack(StoryEvent.StoryProgress(30f, elapsedMillis / 1000))
                delay(interval)
            }
            onCallBack(StoryEvent.StoryTimeout(30f))
        }
    }
}
