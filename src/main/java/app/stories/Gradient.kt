package app.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Fills its parent with a column: a 120-high band at the top, a weighted middle item, and a
 * matching band at the bottom.
 */
@Composable
fun Gradient() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both bands read bandHeight, so one edit resizes the top and bottom bands together.
        val bandHeight = 120.dp
        // Top band fades from the first colour into the second.
        Box(
            Modifier
                .fillMaxWidth()
                .height(bandHeight)
                .background(Brush.verticalGradient(listOf(Color.Black, Color.Transparent)))
        )
        // Weight 1 gives this item all the height left after the two bands, which keeps the
        // bands at the edges.
        Spacer(Modifier.weight(1f))
        // Bottom band uses the same colours in reverse order.
        Box(
            Modifier
                .fillMaxWidth()
                .height(bandHeight)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        )
    }
}
