/*
 * Draws a product row for a story, with a title and subtitle column on the left and a bordered
 * call-to-action on the right. Tapping the call-to-action sends CtaClicked with the whole
 * TemplateDetails to onCallBack. Lato regular and bold typefaces are loaded from app assets, using
 * file names read from string resources. The typefaces are built once and shared by all three
 * texts. A null title, subtitle or call-to-action text shows as empty.
 */
package app.stories

import android.graphics.Typeface
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.ResourceIds
import app.coupon.model.TemplateDetails
import app.resources3.ColorResources
import app.stories2.StoryEvent

@Composable
fun Product(templateDetails: TemplateDetails, onCallBack: (StoryEvent) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
            }
            .padding(24.dp, 12.dp, 24.dp, 12.dp)
    ) {
        // The context supplies the AssetManager used to read the font files.
        val context = LocalContext.current

        val latoRegular = stringResource(ResourceIds.lato_regular)
        // Built with remember and no keys, so the typeface is loaded from "font/<name>.ttf" once
        // when Product enters composition, not on every recomposition. A missing asset makes
        // createFromAsset fail.
        val latoRegularTypeface = remember {
            Typeface.createFromAsset(
                context.assets,
                "font/$latoRegular.ttf"
            )
        }

        // The bold typeface is built the same way and used by both the title and the
        // call-to-action text.
        val latoBold = stringResource(ResourceIds.lato_bold)
        val latoBoldTypeface = remember {
            Typeface.createFromAsset(
                context.assets,
                "font/$latoBold.ttf"
            )
        }

        // weight(1f) gives this column all the width left after the call-to-action box and the 8
        // dp gap. Long text therefore ellipsizes instead of pushing the button off screen.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // The title is bold, white, 12 sp and limited to one line.
            Text(
                text = templateDetails.getTitle() ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(latoBoldTypeface!!),
                    letterSpacing = TextUnit(-0.05f, TextUnitType.Sp),
                    lineHeight = 16.sp
                )
            )
            // The subtitle matches the title's size, spacing and line height, but uses regular
            // weight and the divider grey color resource.
            BasicText(
                text = templateDetails.getSubtitle() ?: "",
                style = TextStyle(
                    color = colorResource(ColorResources.colorDividerGrey),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(latoRegularTypeface!!),
                    letterSpacing = TextUnit(-0.05f, TextUnitType.Sp),
                    lineHeight = 16.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The border, a 1 dp grey line with 5 dp rounded corners, hugs the text together with its
        // padding.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .border(1.dp, Color(0xFFB5B5B5), RoundedCornerShape(5.dp))
        ) {
            // Padding comes before clickable, so the 16 dp by 8 dp padding ring does not react to
            // taps. Only the inner text area sends CtaClicked.
            Text(
                text = templateDetails.getCtaText() ?: "",
                modifier = Modifier
                    .padding(16.dp, 8.dp, 16.dp, 8.dp)
                    .clickable { onCallBack(StoryEvent.CtaClicked(templateDetails)) },
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(latoBoldTypeface),
                    lineHeight = 20.sp
                )
            )
        }
    }
}
