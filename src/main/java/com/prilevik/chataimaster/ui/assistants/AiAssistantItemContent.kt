/*
 * Renders one section of the assistants screen inside a lazy list: a header row with the section
 * title and an arrow button, a spacer, then a horizontally scrolling row of assistant cards. The
 * class is built once with the section list, the view model and a navigation callback, and its
 * invoke extension on LazyItemScope is then called per index. The arrow's click handler is
 * whatever onArrowClick returns for the view model and section, and each card's click handler is
 * whatever assistantClick returns for the navigation callback and that card's assistant.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.components.AssistantCard
import com.prilevik.chataimaster.data.model.AiAssistantsModel
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist

class AiAssistantItemContent(
    private val models: List<AiAssistantsModel>,
    val viewModel: AiAssistantsViewModel,
    private val navigateToChat: (String, String, List<String>) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws IndexOutOfBoundsException unless index is within 0 until models.size, so the
        // caller's item count must equal the size of models.
        val model = models[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, start = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width left after the 30dp button, so a long title
            // wraps instead of pushing the arrow off the row.
            Text(
                text = model.title,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colors.surface,
                style = TextStyle(
                    fontSize = 25.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp
                )
            )
            // onArrowClick runs during composition, not on tap, and its return value becomes the
            // handler, so it is evaluated again on every recomposition.
            IconButton(onClick = onArrowClick(viewModel, model), modifier = Modifier
                .padding(end = 10.dp)
                .size(30.dp)) {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_right),
                    contentDescription = null,
                    tint = green
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // One card is shown per entry of model.assistant; when that list is empty, the header
            // still shows above an empty row.
            items(model.assistant) { assistant ->
                AssistantCard(
                    assistant.image,
                    assistant.backgroundColor,
                    assistant.heading,
                    assistant.description,
                    assistantClick(navigateToChat, assistant)
                )
            }
        }

    }
}
