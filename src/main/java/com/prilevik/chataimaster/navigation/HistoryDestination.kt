package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prilevik.chataimaster.ui.history.HistoryScreen

internal class HistoryDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedVisibilityScope.Content(
        entry: NavBackStackEntry
    ) {
        HistoryScreen(
            navigateToChat = ChatNavigateWithId(navController),
            navigateToDeleteConversations = DeleteHistoryNavigation(navController),
            handle = navController.currentBackStackEntry?.savedStateHandle
        )
    }
}
