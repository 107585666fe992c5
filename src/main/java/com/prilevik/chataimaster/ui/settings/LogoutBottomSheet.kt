/*
 * Draws a logout confirmation panel: a rounded, bordered column holding a handle bar, a title in
 * the theme's error color, a divider, a question, and two side-by-side pill buttons. It keeps no
 * state of its own. The caller passes onCancelClick and onConfirmClick and decides what each one
 * does, such as hiding the sheet or signing out. Both buttons react through the bounceClick
 * modifier, not through a Card click handler.
 */
package com.prilevik.chataimaster.ui.settings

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

/**
 * Both callbacks default to empty lambdas, so a preview or a caller that passes neither gets a
 * panel whose buttons do nothing.
 */
@Composable
fun LogoutBottomSheet(
    onCancelClick : () -> Unit = {},
    onConfirmClick : () -> Unit = {}
) {
    // Modifier order matters here: the background is drawn first, then the 1 dp border. Padding
    // comes last, so the 16 dp inset applies inside the border to every child.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .border(1.dp,MaterialTheme.colors.onPrimary, RoundedCornerShape(35.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,

    ) {
        // This is a 50 by 3 dp bar with a 90 dp corner radius. The radius is larger than half the
        // height, so the corners clamp and both ends become fully round, giving the handle look.
        Box(
            modifier = Modifier
                .width(50.dp)
                .height(3.dp)
                .background(
                    MaterialTheme.colors.onPrimary,
                    shape = RoundedCornerShape(
                        90.dp
                    )
                )
        )
        Text(
            modifier = Modifier.padding(vertical = 20.dp),
            text = stringResource(id = R.string.logout),
            color = MaterialTheme.colors.error,
            style = TextStyle(fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = urbanist,
                lineHeight = 25.sp
            ),
            textAlign = TextAlign.Center
        )
        // The 10 dp padding applies on all sides, so the divider sits 10 dp in from the column's
        // inner edges and gains extra space above and below.
        Divider(
            modifier = Modifier.padding(10.dp),
            thickness = 1.dp, color = MaterialTheme.colors.secondary)
        Text(
            modifier = Modifier.padding(vertical = 20.dp),
            text = stringResource(id = R.string.are_you_sure_logout),
            color = MaterialTheme.colors.surface,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = urbanist,
                lineHeight = 25.sp
            ),
            textAlign = TextAlign.Center
        )
        // Both cards use weight 1f, so the row width left after the fixed 20 dp spacer is split
        // evenly between them. For example, a 340 dp row leaves 160 dp for each button.
        Row(
            modifier = Modifier.padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The cancel card has zero elevation and a greenShadow fill. The confirm card uses
            // green with 5 dp elevation, so it stands out as the main action.
            Card(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .bounceClick {
                        onCancelClick()
                    },
                shape = RoundedCornerShape(90.dp),
                backgroundColor = greenShadow,
                elevation = 0.dp

            ) {
                Box {
                    // textAlign Center only centers lines within the Text's own width. Where the
                    // label sits inside the card depends on the Box, which here uses its default
                    // top-start alignment.
                    Text(
                        text = "Cancel",
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = urbanist,

                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        ),
                        color = MaterialTheme.colors.onPrimary,
                    )
                }
            }
            Spacer(Modifier.width(20.dp))
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(60.dp)
                    .bounceClick {
                        // The Card itself has no onClick, so confirm fires only through this
                        // bounceClick lambda.
                        onConfirmClick()
                    },
                shape = RoundedCornerShape(90.dp),
                backgroundColor = green,
                elevation = 5.dp

            ) {
                Box() {
                    Text(
                        text = "Confirm",
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = urbanist,

                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        ),
                        color = MaterialTheme.colors.onSurface
                    )
                }
            }

        }

    }

}
