/*
 * Ripple-free click modifier.
 */
package com.prilevik.chataimaster.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Plain click without the ripple indication.
 */
fun Modifier.click(onClick: () -> Unit): Modifier = composed {
    // composed gives each element its own remembered interaction source, kept across
    // recompositions; indication = null removes the visual press feedback.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
