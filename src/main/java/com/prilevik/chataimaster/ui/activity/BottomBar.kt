/*
 * Bottom tabs for the four main routes. The items list fixes the tab order and the routes in
 * bottomBarRoutes; BottomBar reads the current route from the back stack to pick the selected tab
 * and its icon, while its visibility comes from bottomBarState, which MainActivity sets.
 */
package com.prilevik.chataimaster.ui.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.navigation.Screen
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist

/**
 * label is a string resource; icon and selectedIcon are drawables, and the second is shown while
 * the tab is current.
 */
private class BottomBarItem(val screen: Screen, val label: Int, val icon: Int, val selectedIcon: Int)

private val items = listOf(
    BottomBarItem(Screen.StartChat, R.string.chat, R.drawable.chat, R.drawable.chat_filled),
    BottomBarItem(Screen.AiAssistants, R.string.ai_assistants, R.drawable.category, R.drawable.category_filled),
    BottomBarItem(Screen.History, R.string.history, R.drawable.time_circle, R.drawable.time_circle_filled),
    BottomBarItem(Screen.Settings, R.string.settings, R.drawable.setting, R.drawable.setting_filled)
)

/** The routes on which the bottom bar shows. */
val bottomBarRoutes = items.map { it.screen.route }

/**
 * The four main screens. A tab replaces the one shown above StartChat, so Back from any tab
 * returns to StartChat.
 */
@Composable
fun BottomBar(navController: NavHostController, bottomBarState: MutableState<Boolean>, modifier: Modifier) {
    // State, so the bar recomposes after every navigation and the highlight follows the route.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route
    // Offsets of one full bar height slide it wholly below its place when hidden and back in when
    // shown.
    AnimatedVisibility(
        visible = bottomBarState.value,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        BottomNavigation(backgroundColor = MaterialTheme.colors.background) {
            items.forEach { item ->
                val selected = route == item.screen.route
                BottomNavigationItem(
                    selected = selected,
                    onClick = {
                        if (!selected) {
                            navController.navigate(item.screen.route) {
                                // StartChat itself stays: e.g. the stack StartChat, History plus a
                                // tap on Settings gives StartChat, Settings.
                                popUpTo(Screen.StartChat.route)
                                // Keeps the Chat tab from stacking a second StartChat: popping to
                                // StartChat leaves it on top, and the navigate then reuses it.
                                launchSingleTop = true
                            }
                        }
                    },
                    icon = {
                        Icon(
                            painter = painterResource(if (selected) item.selectedIcon else item.icon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    label = {
                        Text(
                            stringResource(item.label),
                            maxLines = 1,
                            style = TextStyle(fontSize = 10.sp, fontFamily = urbanist)
                        )
                    },
                    selectedContentColor = green,
                    unselectedContentColor = MaterialTheme.colors.onSurface
                )
            }
        }
    }
}
