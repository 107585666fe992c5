/*
 * Shows the saved conversations held by HistoryViewModel, with a search row that filters them by
 * title and a button that leads to a delete confirmation. On first composition an effect asks the
 * model to load the conversations and the dark-mode setting. The screen then collects three state
 * flows: the loading flag, the list and dark mode. While loading, it shows a spinning app icon.
 * After that it shows either the filtered list or an empty-state illustration. Deleting everything
 * takes a round trip: the delete button only navigates away, and the actual deletion happens when
 * the screen is recomposed with an "is_delete" flag in its SavedStateHandle.
 */
package com.prilevik.chataimaster.ui.history

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.components.AppBar
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.greenShadow
import com.prilevik.chataimaster.ui.theme.urbanist

/**
 * navigateToChat is handed unchanged to every ConversationItem. When handle is null, as it is by
 * default, the delete-on-return check is skipped entirely.
 */
@Composable
fun HistoryScreen(
    navigateToChat : (
        name : String ,
        role : String ,
        examplePrompts : List<String> ,
        id : String ,
    ) -> Unit ,
    navigateToDeleteConversations : () -> Unit ,
    model : HistoryViewModel = hiltViewModel() ,
    handle : SavedStateHandle? = null ,
    ) {

    // Set when coming back from the delete confirmation
    if (handle?.get<Boolean>("is_delete") == true) {
        // This runs in the composable body rather than in an effect, so it fires on the first
        // composition that sees the flag set by the confirmation screen.
        model.deleteAllConversation()
        // Removing the flag right after the call means later recompositions find no flag and do
        // not delete again.
        handle.remove<Boolean>("is_delete")
    }

    // collectAsState turns the flow into Compose state, so any new list emitted by the model
    // recomposes the screen.
    val list = model.conversationsState.collectAsState()

    val loading = model.isFetching.collectAsState()
    val dark = model.darkMode.collectAsState()
    // The key is a constant, so the block runs once when the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(key1 = true, block = {
        model.getConversations()
        model.getDarkMode()
    })
    // search switches the top area between the app bar and the search row. These values are
    // remembered across recompositions but start fresh each time the screen enters composition.
    var search by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    // Set by the text field's focus listener; it drives both the green border and the greenShadow
    // background of the field.
    var focus by remember { mutableStateOf(false) }

    // Only the LaunchedEffect below changes rotation, so it goes from 0 to -360 once.
    var rotation by remember { mutableStateOf(0f) }

    // The target is rotation minus 360: that is -360 at first and -720 after the effect runs. Each
    // new target restarts an endless 1000 ms linear tween, and the loading icon is rotated by the
    // current value.
    val animatedRotation = animateFloatAsState(targetValue = rotation - 360f ,
        animationSpec = infiniteRepeatable(
            tween(1000 ,
                easing = LinearEasing
            )
        )
    )

    // Shifting rotation once after the first frame gives the animation a new target, so the spin
    // starts.
    LaunchedEffect(key1 = Unit) {
        rotation -= 360f
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {

            // The search row replaces the app bar completely while search is true.
            if (search) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp , top = 10.dp) ,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Closing the search row clears the query, so the whole list shows again.
                    IconButton(
                        onClick = { search =
                            !search
                            query = ""
                        } , modifier = Modifier
                            .width(27.dp)
                            .height(27.dp)
                    ) {
                        Icon(Icons.Default.Close , null)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Setting both the minimum and maximum height to 50dp fixes the field's
                    // height. weight(1f) makes it take the row width left after the close button
                    // and spacer.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 50.dp)
                            .heightIn(max = 50.dp)
                            .padding(end = 18.dp)
                            .weight(1f)
                            .border(
                                1.dp ,
                                if (focus) green
                                else Color.Transparent ,
                                RoundedCornerShape(16.dp)
                            )
                            .onFocusChanged {
                                // hasFocus is true while the field or any child has focus. The
                                // border and background colours follow this value.
                                focus =
                                    it.hasFocus
                            } ,
                        value = query ,
                        textStyle = TextStyle(
                            color = MaterialTheme.colors.surface ,
                            fontSize = 16.sp ,
                            fontWeight = FontWeight.W600 ,
                            fontFamily = urbanist
                        ) ,
                        onValueChange = {
                            query = it
                        } ,
                        placeholder = {
                            Icon(
                                Icons.Default.Search , null
                            )
                        } ,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = MaterialTheme
                                .colors.surface ,
                            focusedIndicatorColor = Color.Transparent ,
                            unfocusedIndicatorColor = Color.Transparent ,
                            disabledIndicatorColor = Color.Transparent ,
                            backgroundColor = if (focus) greenShadow
                            else MaterialTheme.colors.secondary
                        ) ,
                        shape = RoundedCornerShape(16.dp)
                    )
                }
            }
            else {
                AppBar(
                    tint = green ,
                    navigationIcon = { } ,
                    icon = R.drawable.app_icon ,
                    title = stringResource(R.string.history) ,
                    actions = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Opening search leaves query as it was. Closing always clears it, so
                            // the field starts empty.
                            IconButton(onClick = { search = !search } ,
                                modifier = Modifier
                                    .width(27.dp)
                                    .height(27.dp)) {
                                Icon(
                                    imageVector = Icons.Default.Search ,
                                    contentDescription = null
                                )
                            }
                            Spacer(modifier = Modifier.width(15.dp))

                            // This button deletes nothing itself. It navigates to the
                            // confirmation, and deletion only happens when the screen comes back
                            // with the "is_delete" flag set.
                            IconButton(onClick =navigateToDeleteConversations ,
                                modifier = Modifier
                                    .width(27.dp)
                                    .height(27.dp)) {
                                Icon(
                                    imageVector = Icons.Default.Delete ,
                                    contentDescription = null
                                )
                            }

                        }
                    }
                )
            }
            // The loading state takes priority. While it is true, neither the list nor the empty
            // state is shown.
            if (loading.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp) ,
                    verticalArrangement = Arrangement.Center ,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(
                            id = R.drawable.app_icon
                        ) , contentDescription = null , modifier = Modifier
                            .size(150.dp)
                            .rotate(animatedRotation.value) , tint = green ,
                    )
                }
            }
            else {

                // Emptiness is checked on the unfiltered list. So a query that matches no title
                // shows an empty LazyColumn, not the empty illustration. For example, with two
                // conversations and the query "zzz", the list area is blank.
                if (list.value.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 10.dp)
                            .padding(top = 10.dp)
                    ) {
                        // The filter runs inside the LazyColumn content, so it recomputes whenever
                        // query or the list changes. An empty query matches every title, because
                        // contains("") is always true. Matching ignores case, so "kot" matches
                        // "Kotlin help".
                        val filtered = list.value.filter {
                            it.title
                                .contains(query , ignoreCase = true)
                        }
                        // Keying by id keeps each row's state tied to its conversation when
                        // filtering removes or reorders items. Ids must be unique within filtered,
                        // because LazyColumn does not allow duplicate keys.
                        items(filtered , key = { it.id }) {
                            // Each row gets the view model and the chat navigation callback, so
                            // actions on a row go back through the same model.
                            ConversationItem(it , model , navigateToChat)
                        }
                    }
                }
                else {
                    // This is reached only when loading has finished and the model's list has no
                    // conversations at all.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(20.dp) ,
                        verticalArrangement = Arrangement.Center ,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The dark-mode value loaded by getDarkMode picks the illustration
                        // variant. Until it loads, whatever initial value the flow holds decides
                        // the image.
                        Image(
                            painter = painterResource(
                                id = if (dark.value) R.drawable.empty_list_dark
                                else R.drawable.empty_list
                            ) , contentDescription = null , modifier = Modifier
                                .size(200.dp)
                        )
                        // The heading is drawn in the theme's green, and the explanation below it
                        // uses the surface colour, so the two read differently.
                        Text(
                            modifier = Modifier
                                .padding(
                                    top = 50.dp
                                ) , text = stringResource(R.string.empty) ,
                            color = green , style = TextStyle(
                                fontSize = 25.sp ,
                                fontWeight = FontWeight.W700 ,
                                fontFamily = urbanist ,
                                lineHeight = 25.sp
                            )
                        )
                        // Like the heading, this text uses the urbanist font with a 25sp line
                        // height, so the two lines space evenly.
                        Text(
                            modifier = Modifier
                                .padding(top = 15.dp) ,
                            text = stringResource(R.string.no_history) ,
                            color = MaterialTheme.colors.surface , style = TextStyle(
                                fontSize = 16.sp ,
                                fontWeight = FontWeight.W500 ,
                                fontFamily = urbanist ,
                                lineHeight = 25.sp
                            )
                        )
                    }
                }
            }


        }
    }
}
