/*
 * Composes one story page by stacking layers over the media: the error view, a gradient for
 * images, the header with progress bars and brand, the product section and a loading spinner.
 * Three state holders created here are handed to the media composable, and the overlays are chosen
 * by reading them, so the page recomposes as loading, error and progress change. Every interaction
 * goes upward as a StoryEvent through onCallBack.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.coupon.model.Story
import app.coupon.model.TemplateDetails
import app.stories2.StoryEvent

@Composable
fun Story(
    templateDetails: TemplateDetails,
    index: Int,
    total: Int,
    parentPagerState: PagerState,
    childPagerState: PagerState,
    childItemCount: Int,
    story: Story,
    onCallBack: (StoryEvent) -> Unit
) {
    // Loading starts true, error false and progress 0 until the media composables change them.
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    val progressState = remember { mutableFloatStateOf(0.0f) }
    // Box children draw in order, so each later one lies on top of the earlier ones, with the
    // media at the bottom.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val mediaType = story.getMediaType()
        // A media type other than "video" or "image" draws no media and leaves the state
        // untouched. isLoading then stays true, so the spinner stays up and the product section
        // never shows.
        if (mediaType == "video") {
            VideoPlayer(story, isLoading, hasError, progressState, index, total, parentPagerState, childPagerState, onCallBack)
        } else if (mediaType == "image") {
            Image(story, hasError, isLoading, progressState, onCallBack)
        }
        // The error view sits above the media but below the header, so the progress bars and close
        // button remain visible over it.
        if (hasError.value) {
            Error(onCallBack)
        }
        // The gradient is added only for images and lies above them, darkening the top and bottom
        // edges behind the white header and product content.
        if (story.getMediaType() == "image") {
            Gradient()
        }
        // Header column: progress bar and brand section.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar count is childItemCount, not total.
            Progress(index, childItemCount, progressState.floatValue)
            // Brand comes after Progress in the column, so the brand row sits directly under the
            // progress bars.
            Brand(templateDetails, onCallBack)
        }
        // Product section is shown only once the media has loaded without error.
        if (!hasError.value && !isLoading.value) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Product(templateDetails, onCallBack)
            }
        }
        // Centered loading spinner while the media is loading.
        if (isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Color.White)
            }
        }
    }
}
