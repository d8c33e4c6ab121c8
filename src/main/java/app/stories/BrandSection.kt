/*
 * Draws a story's header row across the full width, with the brand on the left and a close button
 * on the right, pushed apart by SpaceBetween. The brand shows the image from templateDetails'
 * image URL as a round badge, next to its title in bold white text. A null title becomes empty
 * text. The title's typeface comes from a font file in the app's assets, named by a string
 * resource. The close button only sends StoryEvent.CloseRequested through onCallBack.
 */
@file:JvmName("BrandSection")

package app.stories

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coupon.model.TemplateDetails
import app.res.DrawableResources
import app.resources2.ResourceIds
import app.stories2.StoryEvent
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Draws an outer row holding an inner row of image and title, then a close button.
 */
@Composable
fun Brand(templateDetails: TemplateDetails, onCallBack: (StoryEvent) -> Unit) {
    // This one 8 dp value sets the outer row's padding, the inner row's padding and the gap
    // between image and title, so changing it moves all three.
    val padding = 8.dp
    // Outer row spanning the full width
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The context is read here because the remember calculation below is not a composable
        // lambda and can't read LocalContext itself.
        val context = LocalContext.current
        val fontName = stringResource(ResourceIds.lato_bold)
        // The typeface is created once and then reused. A font name abc gives font/abc.ttf, and
        // Typeface.createFromAsset throws RuntimeException if that asset is missing.
        val typeface = remember {
            // remember has no keys, so the typeface is built from the name read at the first
            // composition and is not rebuilt if the resource later gives another name.
            Typeface.createFromAsset(context.assets, "font/$fontName.ttf")
        }
        // Inner row with the brand image and name
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(padding),
            horizontalArrangement = Arrangement.spacedBy(padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the image asynchronously and crossfades it in. The 36 dp badge gets a
            // white circular background and a 2 dp white ring, and the picture is cropped to fill
            // it and clipped to the circle.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(templateDetails.getImageUrl())
                    .crossfade(true)
                    .build(),
                contentDescription = "Network Image",
                modifier = Modifier
                    .size(36.dp)
                    .background(Color.White, CircleShape)
                    .border(2.dp, Color.White, CircleShape)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // With a 14 sp font and a 20 sp line height, each line gets 6 sp of extra leading,
            // while the -0.05 sp letter spacing pulls the letters slightly closer.
            Text(
                text = templateDetails.getTitle() ?: "",
                color = Color.White,
                // fontSize and the style's fontSize are both 14. Change them together so the
                // direct value and the style agree.
                fontSize = 14.sp,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(typeface!!),
                    letterSpacing = TextUnit(-0.05f, TextUnitType.Sp),
                    lineHeight = 20.sp
                )
            )
        }
        // Close button
        IconButton(onClick = { onCallBack(StoryEvent.CloseRequested) }) {
            Icon(
                painter = painterResource(DrawableResources.ic_close_stories),
                contentDescription = "Close",
                tint = Color.White
            )
        }
    }
}
