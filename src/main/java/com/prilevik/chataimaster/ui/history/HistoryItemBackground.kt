/*
 * Draws the layer under a history row that shows through during a swipe: the error colour with a
 * white delete icon at the end while the row is moving, and nothing visible at rest. A tap on the
 * layer runs onClick.
 */
package com.prilevik.chataimaster.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prilevik.chataimaster.common.bounceClick

/**
 * Shown behind a row while it is swiped: the delete mark on the error colour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryItemBackground(dismissState: DismissState, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") dirty: Int) {
    // dismissDirection is set as soon as the row moves either way and is null at rest, so the mark
    // appears only during a swipe.
    val swiping = dismissState.dismissDirection != null
    // The first padding lies outside both the click and the colour, leaving a 5dp gap around the
    // layer; the inner padding keeps the icon off the end edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(5.dp)
            .bounceClick(onClick)
            .background(if (swiping) MaterialTheme.colors.error else Color.Transparent, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // At rest nothing is drawn, so only the row above is seen.
        if (swiping) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }
    }
}
