/*
 * Press feedback for any composable: the click's own interaction source also drives a scale
 * animation, so the shrink follows exactly the presses the click sees.
 */
package com.prilevik.chataimaster.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Click without ripple; the element shrinks a little while pressed and springs back on release.
 */
fun Modifier.bounceClick(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Pressed targets 0.95 and released targets 1, and the value animates between them rather than
    // jumping.
    val scale by animateFloatAsState(if (pressed) 0.95f else 1f, label = "bounceClick")
    // graphicsLayer scales only the drawing, so the layout size and the neighbours stay put.
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}
