/*
 * Renders the history screen and hands it navigators built on the shared controller:
 * ChatNavigateWithId to reopen a saved chat, and DeleteHistoryNavigation to open the delete route.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.prilevik.chataimaster.ui.history.HistoryScreen

internal class HistoryDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedVisibilityScope.Content(
        entry: NavBackStackEntry
    ) {
        // The handle comes from the controller's current top entry, not from the entry parameter,
        // so it follows whichever entry is on top.
        HistoryScreen(
            navigateToChat = ChatNavigateWithId(navController),
            navigateToDeleteConversations = DeleteHistoryNavigation(navController),
            // Observed, so History recomposes and reads "is_delete" once the sheet has popped.
            handle = navController.currentBackStackEntryAsState().value?.savedStateHandle
        )
    }
}
