/*
 * Renders a pill-shaped chip whose look depends on the selected flag. The caller owns that flag,
 * so the chip keeps no state of its own and only reports taps through onClick.
 */
package com.prilevik.chataimaster.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white

@Composable
fun ChipItem(text: String, selected: Boolean = false, onClick: () -> Unit) {
    // Selection inverts the colors: selected gives white text on a green fill, and unselected
    // gives green text on a transparent fill, where only the always-green border outlines the
    // chip.
    val textColor = if (selected) white else green
    Text(
        text = text,
        modifier = Modifier
            .padding(5.dp)
            .bounceClick { onClick() }
            .background(
                if (selected) green else Color.Transparent,
                RoundedCornerShape(90.dp)
            )
            .border(
                width = 2.dp,
                color = green,
                RoundedCornerShape(90.dp)
            )
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = textColor,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = urbanist,
            lineHeight = 25.sp
        )
    )
}
