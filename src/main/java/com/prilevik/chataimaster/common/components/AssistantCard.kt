/*
 * Draws one fixed-size tappable card for an assistant, with a tinted icon tile on top and the name
 * and description stacked below it. The caller supplies the drawable id, the tile tint, both texts
 * and the click callback. Every other color comes from MaterialTheme, and the text uses the
 * urbanist font.
 */
package com.prilevik.chataimaster.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.ui.theme.urbanist

@Composable
fun AssistantCard(image: Int, color: Color, name: String, description: String, onClick: () -> Unit) {
    // Modifier order shapes the card. The outer 5dp padding sits outside the tappable area, acting
    // as a margin. bounceClick receives onClick before the size is applied, so the whole 170 by
    // 200 dp box responds. The final 16dp padding insets the content inside the border, which
    // leaves a content column 138dp wide.
    Column(
        modifier = Modifier
            .padding(5.dp)
            .bounceClick(onClick)
            .size(
                width = 170.dp,
                height = 200.dp
            )
            .height(200.dp)
            .background(MaterialTheme.colors.onSecondary, RoundedCornerShape(16.dp))
            .border(
                width = 2.dp,
                color = MaterialTheme.colors.onPrimary,
                RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before the 10dp padding, so the tinted tile fills the full
        // 60dp square while the icon is laid out in the inner 40dp (60 minus 10 on each side).
        Image(
            painter = painterResource(id = image),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier
                .size(60.dp)
                .background(color, shape = RoundedCornerShape(16.dp))
                .padding(10.dp)
        )
        Spacer(Modifier.height(10.dp))
        // The name uses the surface color and a heavier 18sp style, while the description below
        // uses onSurface at 14sp. Each is separated by the same 10dp gap used under the icon.
        Text(
            text = name, color = MaterialTheme.colors.surface, style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                fontFamily = urbanist,
                lineHeight = 25.sp
            )
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = description, color = MaterialTheme.colors.onSurface,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = urbanist,
                lineHeight = 20.sp
            )
        )
    }
}
