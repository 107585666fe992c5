/*
 * Header row composable: an optional slot, a tinted icon button, a title that fills the remaining
 * width, then trailing actions, laid out left to right.
 */
package com.prilevik.chataimaster.common.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist

/**
 * Top bar: an optional navigation slot, the icon (tinted, tapping it calls onBackClick), the title
 * and the actions. image/color and icon/tint name the same icon and tint for the two call shapes.
 */
@Composable
fun AppBar(
    onBackClick: () -> Unit = {},
    image: Int = R.drawable.app_icon,
    title: String,
    color: Color = green,
    tint: Color = color,
    icon: Int = image,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Fixed 16dp side and 10dp vertical padding; everything is vertically centred, so the icons
    // and the 24sp title line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigationIcon()
        // onBackClick defaults to a no-op, so the icon is tappable but inert unless a caller
        // passes one; its content description is always the back-icon string, whatever icon is
        // shown.
        IconButton(onClick = onBackClick, modifier = Modifier.size(30.dp)) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(R.string.back_icon),
                tint = tint
            )
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the title all the width not taken by the slot, icon, spacer and
        // actions, which pushes the actions to the right edge; with maxLines 1 a long title is
        // cut. Its colour is the theme's surface colour, not color.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.surface,
            maxLines = 1,
            style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.W700, fontFamily = urbanist)
        )
        actions()
    }
}
