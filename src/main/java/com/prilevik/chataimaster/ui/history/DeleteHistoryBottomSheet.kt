/*
 * Draws the confirmation sheet for clearing all chat history. It shows a drag handle, a title, a
 * divider, a question and two pill buttons side by side. The composable holds no state and deletes
 * nothing itself. It only forwards taps to its two callbacks, so the caller decides what cancel
 * and confirm do, including dismissing the sheet. Both callbacks default to no-ops, so a call with
 * no arguments renders the sheet but ignores taps.
 */
package com.prilevik.chataimaster.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.greenShadow
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white

@Composable
fun DeleteHistoryBottomSheet(
    onCancelClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
) {
    // Padding is applied after background and border, so both cover the whole sheet and only the
    // content is inset by 16dp.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .border(1.dp, MaterialTheme.colors.onPrimary, RoundedCornerShape(35.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .width(50.dp)
                .height(3.dp)
                .background(MaterialTheme.colors.onPrimary, RoundedCornerShape(90.dp))
        )

        // The title and the question below share font and weight. Only the size differs, 22sp here
        // against 18sp, which keeps the title visually dominant.
        Text(
            stringResource(R.string.clear_all_history),
            style = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.W700,
                fontFamily = urbanist,
                lineHeight = 25.sp,
            ),
            modifier = Modifier.padding(vertical = 20.dp),
            color = MaterialTheme.colors.surface,
            textAlign = TextAlign.Center
        )

        // divider
        Divider(
            Modifier.padding(10.dp),
            color = MaterialTheme.colors.secondary,
            thickness = 1.dp
        )

        Text(
            stringResource(R.string.are_you_sure_delete_all_history),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                fontFamily = urbanist,
                lineHeight = 25.sp,
            ),
            modifier = Modifier.padding(vertical = 20.dp),
            color = MaterialTheme.colors.surface,
            textAlign = TextAlign.Center
        )

        // Both cards carry weight(1f), so they split the row's width equally, whatever the length
        // of their labels.
        Row(
            modifier = Modifier.padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The cancel button is flat (0dp elevation) on greenShadow, while confirm is raised
            // (5dp) on solid green, marking confirm as the primary action.
            Card(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .bounceClick {
                        // The tap is forwarded unchanged. Nothing here closes the sheet, so the
                        // caller's callback must do it.
                        onCancelClick()
                    },
                RoundedCornerShape(90.dp),
                backgroundColor = greenShadow,
                elevation = 0.dp,
            ) {
                // Card passes its minimum size down to this Box, so contentAlignment centres the
                // label within the full 60dp-high card.
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.cancel),
                        style = TextStyle(fontSize = 16.sp, fontFamily = urbanist, fontWeight = FontWeight.Bold),
                        color = MaterialTheme.colors.onPrimary
                    )
                }
            }
            // This fixed gap is taken out before the weights divide the rest. For example, a 300dp
            // row leaves 280dp, giving each card 140dp.
            Spacer(modifier = Modifier.width(20.dp))
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(60.dp)
                    .bounceClick {
                        // Confirm is sent straight to the caller with no further prompt, since
                        // this sheet is itself the confirmation step.
                        onConfirmClick()
                    },
                RoundedCornerShape(90.dp),
                backgroundColor = green,
                elevation = 5.dp,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.yes_clear_all),
                        style = TextStyle(fontSize = 16.sp, fontFamily = urbanist, fontWeight = FontWeight.Bold),
                        color = white
                    )
                }
            }
        }
    }
}
