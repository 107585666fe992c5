/*
 * Shows a modal dialog that reports a network error, asks the user to try again and offers one
 * cancel button. The caller's onDismiss is wired both to the dialog's own dismiss request and to
 * that button, so every way of closing runs the same callback. The composable keeps no visibility
 * state, so the caller decides when it is shown and must stop showing it inside onDismiss.
 */
package com.prilevik.chataimaster.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.ui.theme.greenShadow
import com.prilevik.chataimaster.ui.theme.urbanist

/**
 * Stays on screen for as long as the caller keeps it in composition; calling onDismiss does not
 * remove it by itself.
 */
@Composable
fun NoConnectionDialog(onDismiss: () -> Unit) {

    // With default dialog properties, a back press or a tap outside the window calls
    // onDismissRequest, which leads to the same callback as the cancel button.
    Dialog(onDismissRequest = onDismiss) {
        // The background and the border share the 35dp shape, so the fill and the 1dp outline
        // follow the same corners. Padding comes last, so it insets the content and not the drawn
        // frame.
        Column(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.background,
                    RoundedCornerShape(35.dp)
                )
                .border(1.dp, MaterialTheme.colors.onPrimary, RoundedCornerShape(35.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and the message below use the theme's surface color as text color and
            // differ only in font size.
            Text(
                text = stringResource(R.string.network_error),
                modifier = Modifier.padding(vertical = 20.dp),
                color = MaterialTheme.colors.surface,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp,
                ),
                textAlign = TextAlign.Center
            )


            // The 10dp padding applies on all sides, so it also shortens the line at both ends.
            Divider(
                modifier = Modifier.padding(10.dp),
                color = MaterialTheme.colors.secondary, thickness = 1.dp
            )

            Text(
                text = stringResource(R.string.no_conection_try_again),
                modifier = Modifier.padding(vertical = 20.dp),
                color = MaterialTheme.colors.surface,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp,
                ),
                textAlign = TextAlign.Center
            )

            // The card is the only child of this row, so weight(1f) gives it the whole row width.
            Row(
                modifier = Modifier.padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // Tapping the card runs onDismiss through bounceClick, so cancelling closes the
                // dialog just as a back press does.
                Card(
                    modifier = Modifier
                        .height(60.dp)
                        .weight(1f)
                        .bounceClick { onDismiss() },
                    shape = RoundedCornerShape(90.dp),
                    backgroundColor = greenShadow,
                    elevation = 0.dp,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // The label uses onPrimary, the same color as the dialog's border.
                        Text(
                            text = stringResource(R.string.cancel),
                            style = TextStyle(fontSize = 16.sp, fontFamily = urbanist, fontWeight = FontWeight.Bold),
                            color = MaterialTheme.colors.onPrimary
                        )
                    }
                }
            }
        }
    }
}
