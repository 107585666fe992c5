/*
 * Shows a modal dialog that tells the user a new version exists, with a title, a divider, a
 * message and a single rounded button. The dialog keeps no state of its own, so it only goes away
 * when the caller stops composing it in response to onDismiss. Back press, outside taps and the
 * button's click lambda all call that one callback.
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
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white

/**
 * Stateless composable; the caller decides when it is shown and must hide it inside onDismiss, or
 * the dialog stays on screen.
 */
@Composable
fun ThereIsUpdateDialog(onDismiss: () -> Unit) {
    // onDismissRequest fires on back press or a tap outside the content. It only notifies the
    // caller and does not remove the dialog by itself.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // Background and border use the same 35.dp shape so the outline follows the rounded fill.
        // Padding comes after both, so it insets the children without shrinking the drawn
        // background.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(35.dp),
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.onPrimary,
                    shape = RoundedCornerShape(35.dp),
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title reuses R.string.update, the same string as the button label, so changing
            // that resource changes both.
            Text(
                text = stringResource(R.string.update),
                modifier = Modifier
                    .padding(vertical = 20.dp),
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp,
                ),
            )
            // Divider padding of 10.dp applies on all four sides. This adds to the 20.dp vertical
            // padding of the texts around it.
            Divider(
                modifier = Modifier.padding(10.dp),
                color = MaterialTheme.colors.secondary,
                thickness = 1.dp,
                startIndent = 0.dp,
            )
            // The message uses 18.sp against the title's 22.sp but keeps the same 25.sp line
            // height and theme colour.
            Text(
                text = stringResource(R.string.there_is_new_version),
                modifier = Modifier
                    .padding(vertical = 20.dp),
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp,
                ),
            )

            // Arrangement.Start has no visible effect here, since the single weighted card fills
            // the whole row.
            Row(
                modifier = Modifier.padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This is the dialog's only button. Tapping it calls
                // onDismiss, the same callback used for back-press and outside taps. weight(1f)
                // stretches it across the whole row because it is the only child.
                Card(
                    modifier = Modifier
                        .height(60.dp)
                        .weight(1f)
                        .bounceClick { onDismiss() },
                    shape = RoundedCornerShape(90.dp),
                    backgroundColor = green,
                    elevation = 0.dp,
                ) {
                    // Centers the label inside the 60.dp tall pill-shaped card.
                    Box(contentAlignment = Alignment.Center) {
                        // The white label on the green card uses fixed colours, unlike the texts
                        // above, which take their colours from MaterialTheme.
                        Text(
                            text = stringResource(R.string.update),
                            style = TextStyle(fontSize = 16.sp, fontFamily = urbanist, fontWeight = FontWeight.Bold),
                            color = white
                        )
                    }
                }
            }
        }

    }
}
