/*
 * Lays an invisible, full-size tap layer over a story, split into three equal columns. The left
 * column calls onPrevious and the right column calls onNext. Each column has its own remembered
 * interaction source and a null indication, so a tap shows no ripple or highlight.
 */
@file:JvmName("ControlBar")

package app.stories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Control(onNext: () -> Unit, onPrevious: () -> Unit) {
    // Weight 1 on each of the three boxes splits the width equally. On a 360 dp wide screen, each
    // tap area is 120 dp.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left third: go to the previous story
        Box(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onPrevious() }
        )
        // Middle third: clickable without action, so taps between the outer areas move neither way
        Box(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = EmptyClickHandler.INSTANCE as () -> Unit)
        )
        // Right third: go to the next story
        Box(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onNext() }
        )
    }
}
