/*
 * Draws one row of the conversation history inside a lazy list, picked from the items list by
 * index. The row is a swipe-to-dismiss card. Swiping it from end to start asks the view model to
 * delete that conversation by id. Tapping the card or the background behind it calls
 * openConversation with a state holder that always reads the latest item. The dismiss state is
 * keyed by conversation id, and the row animates its placement, so the remaining rows slide when
 * one is removed.
 */
package com.prilevik.chataimaster.ui.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.common.toFormattedDate
import com.prilevik.chataimaster.data.model.ConversationModel
import com.prilevik.chataimaster.ui.theme.urbanist

/**
 * `items` is indexed by the index given to invoke. `navigateToChat` is only passed on to
 * openConversation. `dirty` is only forwarded to HistoryItemBackground.
 */
class HistoryItemContent(
    private val items: List<ConversationModel>,
    private val historyViewModel: HistoryViewModel,
    private val navigateToChat: (name: String, role: String, examplePrompts: List<String>, id: String) -> Unit,
    private val dirty: Int
) {

    /**
     * ExperimentalFoundationApi is needed for animateItemPlacement, and ExperimentalMaterialApi
     * for SwipeToDismiss and rememberDismissState.
     */
    @OptIn(
        ExperimentalFoundationApi::class,
        ExperimentalMaterialApi::class
    )
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Click lambdas kept from an earlier composition read this holder when they run. So a tap
        // always opens the item now in this slot, not the one that was captured.
        val currentItem = rememberUpdatedState(item)
        // Keyed by the conversation's id, so the dismiss state stays with the conversation and a
        // conversation that moves into this slot does not inherit it.
        val dismissState = key(item.id) { rememberDismissState() }

        // Swiping the item away from end to start deletes the conversation.
        if (dismissState.isDismissed(DismissDirection.EndToStart)) {
            // This check runs during composition. Deletion happens only once the dismiss state
            // reports a completed end-to-start swipe; a partial drag that falls back does not
            // delete.
            historyViewModel.deleteConversation(item.id)
        }
        // Only the end-to-start direction is allowed, so a start-to-end swipe never moves the
        // card.
        SwipeToDismiss(
            state = dismissState,
            modifier = with(scope) {
                // `with(scope)` is needed because `animateItemPlacement` is an extension on
                // LazyItemScope. The 1dp vertical padding keeps a small gap between rows.
                Modifier
                    .padding(vertical = 1.dp)
                    .animateItemPlacement()
            },
            directions = setOf(DismissDirection.EndToStart),
            dismissThresholds = HistoryItemThreshold,
            background = {
                HistoryItemBackground(
                    dismissState = dismissState,

                    onClick = {
                        openConversation(
                            navigateToChat = navigateToChat,
                            currentItem = currentItem
                        )

                    }, dirty = dirty

                )
            },

            dismissContent = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier

                        .bounceClick {
                            // The click modifier comes before the outer 5dp padding, so the
                            // tappable area includes that margin. The background and border then
                            // draw the card inside it, with 15dp inner padding around the text.
                            openConversation(
                                navigateToChat = navigateToChat,
                                currentItem = currentItem
                            )
                        }
                        .padding(
                            horizontal = 5.dp,
                            vertical = 5.dp
                        )
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colors.onSecondary,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .border(
                            width = 2.dp,
                            color = MaterialTheme.colors.onPrimary,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(
                            horizontal = 15.dp, vertical = 15.dp
                        )
                ) {
                    // A weight of 1f lets the text column take all the width left after the arrow
                    // icon, which needs 30dp plus 5dp of padding.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title is limited to one line, so long titles do not change the row
                        // height.
                        Text(
                            text = conversationOf(currentItem).title,
                            color = MaterialTheme.colors.surface,
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.W700,
                                fontFamily = urbanist,
                                lineHeight = 25.sp,
                            )
                        )
                        // Puts a 10dp gap between the title and the creation date.
                        Spacer(modifier = Modifier.height(10.dp))
                        // `createdAt` is shown as text through `toFormattedDate`, in a smaller,
                        // lighter style than the title.
                        Text(
                            text = conversationOf(currentItem).createdAt.toFormattedDate(), color = MaterialTheme.colors.onSurface,
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = urbanist,
                                lineHeight = 25.sp,
                            )
                        )


                    }


                    // The arrow is decorative. Its null content description means accessibility
                    // services skip it.
                    Icon(
                        painter = painterResource(R.drawable.right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(30.dp),
                        tint = MaterialTheme.colors.surface
                    )
                }
            }
        )

    }

}
