/*
 * Renders a full-width black error panel for the story viewer and turns user input into StoryEvent
 * values passed to the caller. Two typefaces are loaded from app assets once and reused across
 * recompositions: the bold one styles the heading, and the regular one styles the description and
 * the button. A Control layer receives the next and previous tap callbacks, while a centered
 * column stacks an icon, a heading, a description and a button. The screen holds no state of its
 * own, so every outcome flows out through onCallBack.
 */
package app.stories

import androidx.compose.ui.unit.TextUnitType

import android.graphics.Typeface

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.Arrangement

import app.stories2.StoryEvent

import fonts.R as FontR

import androidx.compose.ui.text.toUpperCase

import resources.R

/**
 * Story error page. It reports navigation taps through onCallBack with 0f, 0f as coordinates, and
 * the button sends StoryEvent.CloseRequested.
 */
@Composable
fun Error(onCallBack: (StoryEvent) -> Unit) {
    // The context is captured here because the remember blocks below need its AssetManager and
    // cannot call composable lookups themselves.
    val context = LocalContext.current
    // The resource supplies only a file stem, so a resolved name N becomes the asset path
    // font/N.ttf.
    val regularFontName = stringResource(FontR.string.lato_regular)
    // remember has no key, so the typeface built from the first resolved name is kept for the life
    // of this composition even if the string resource later resolves differently.
    val typeface = remember {
        Typeface.createFromAsset(
            context.assets,
            "font/$regularFontName.ttf"
        )
    }
    val boldFontName = stringResource(FontR.string.lato_bold)
    // The bold face is loaded once in the same way, and only the heading uses it.
    val boldTypeface = remember {
        Typeface.createFromAsset(
            context.assets,
            "font/$boldFontName.ttf"
        )
    }
    // The box fills the width but not the height, so its height comes from its children. The 16 dp
    // side padding narrows the area left for both Control and the column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Black)
            .padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Control is the first child, so the column declared after it is drawn above it and gets
        // pointer events first where they overlap. The first lambda goes to onNext, and the
        // trailing lambda is Control's other callback, which reports a previous tap.
        Control(onNext = { onCallBack(StoryEvent.NextTapped(0f, 0f)) }) {
            onCallBack(
                StoryEvent.PreviousTapped(0f, 0f)
            )
        }
        // wrapContentWidth lets the column be narrower than the box and centers it, and align
        // places it in the middle of the box. Each child then centers itself with
        // align(CenterHorizontally), overriding the column's Start alignment.
        Column(
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillWidth scales the drawable to the available width while keeping its aspect ratio.
            Image(
                painter = painterResource(R.drawable.ic_error_stories),
                contentDescription = "image description",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .pointerInput(Unit) {

                    },
                contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
            )
            // The same 12 dp gap is repeated between every pair of column children.
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
            // For the heading, a letter spacing of -0.3 sp tightens the 16 sp bold text, and a 20
            // sp line height leaves 4 sp of leading per line.
            Text(
                stringResource(R.string.oops_something_went_wrong),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .pointerInput(Unit) {

                    },
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontStyle = null,
                    fontSynthesis = null,
                    fontFamily = FontFamily(boldTypeface),
                    fontFeatureSettings = null,
                    letterSpacing = TextUnit(
                        -0.3f,
                        TextUnitType.Sp
                    ),
                    baselineShift = null,
                    textGeometricTransform = null,
                    textIndent = null,
                    platformStyle = null,
                    lineHeightStyle = null,
                    textMotion = null,
                    lineHeight = 20.sp,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                ),
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
            // The description uses the lighter gray and the regular face, at 12 sp on 16 sp lines.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .pointerInput(Unit) {

                    },
                text = stringResource(R.string.txt_story_error_description),
                style = TextStyle(
                    color = Color(0xFFB5B5B5),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontStyle = null,
                    fontSynthesis = null,
                    fontFamily = FontFamily(typeface),
                    fontFeatureSettings = null,
                    baselineShift = null,
                    textGeometricTransform = null,
                    textIndent = null,
                    platformStyle = null,
                    lineHeightStyle = null,
                    textMotion = null,
                    lineHeight = 16.sp,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
            // Uppercasing follows the current locale's rules, so the same string can map
            // differently; for example, a lowercase i becomes dotted İ under Turkish. Because
            // clickable comes before background and padding, the whole teal pill is tappable and
            // the padding sits inside the colour. Text 100 dp wide gives a pill 132 dp wide and 16
            // dp taller than the text.
            Text(
                text = stringResource(
                        R.string.txt_go_back_to_home
                    ).toUpperCase(
                    Locale.current
                ),
                modifier = Modifier
                    .clickable(
                        onClick = {
                            onCallBack(StoryEvent.CloseRequested)
                        }
                    )
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = Color(0xFF24AEB1),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontStyle = null,
                    fontSynthesis = null,
                    fontFamily = FontFamily(typeface),
                    fontFeatureSettings = null,
                    baselineShift = null,
                    textGeometricTransform = null,
                    textIndent = null,
                    platformStyle = null,
                    lineHeightStyle = null,
                    textMotion = null,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            )
        }
    }
}
