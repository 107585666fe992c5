/*
 * Shows the assistants screen for a back-stack entry. It gives the screen a
 * ChatNavigateWithExamples bound to the shared controller, so a chosen assistant's name, role and
 * example prompts open the Chat route.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prilevik.chataimaster.ui.assistants.AiAssistantsScreen

internal class AiAssistantsDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedVisibilityScope.Content(
        entry: NavBackStackEntry
    ) {
        AiAssistantsScreen(
            navigateToChat = ChatNavigateWithExamples(navController),
        )
    }
}
