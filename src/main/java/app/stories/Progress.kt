/*
 * Draws the row of story progress bars, with one bar per item in the group. Each bar's fill is
 * worked out from its position relative to index: earlier bars show full, later bars show empty,
 * and only the bar at index follows progress. The bars are white on a grey track, with square ends
 * and no stop indicator gap.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * A totalCount of 0 draws no bars. An index past the last bar leaves every bar full, and a
 * negative index leaves every bar empty.
 */
@Composable
fun Progress(index: Int, totalCount: Int, progress: Float) {
    // The same 8 dp is both the gap between bars and the row's bottom padding.
    val spacing = 8.dp
    // Worked example for a 360 dp row with three bars: 360 − 48 dp side padding − 2 × 8 dp gaps =
    // 296 dp, so each bar is about 98.7 dp wide.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // One indicator per segment: finished segments are full, the current one shows progress.
        for (segment in 0 until totalCount) {
            // Each bar is 4 high with corners rounded by 2; weight 1 splits the row width
            // equally among the bars.
            LinearProgressIndicator(
                progress = { if (segment == index) progress else if (segment < index) 1.0f else 0.0f },
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(2.dp)),
                color = Color.White,
                trackColor = Color(0xFFA6A6A6),
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = ProgressLambda.INSTANCE as DrawScope.() -> Unit
            )
        }
    }
}
