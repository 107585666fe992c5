/*
 * Renders the chat screen for a back-stack entry. Back is wired to PopBackAction and upgrade to
 * NavToUpgrade on the same controller, and the entry's name and examples arguments become the
 * screen's inputs.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prilevik.chataimaster.ui.chat.ChatScreen

internal class ChatDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedVisibilityScope.Content(
        entry: NavBackStackEntry
    ) {
        ChatScreen(
            onBackClick = PopBackAction(navController),
            onUpgradeClick = NavToUpgrade(navController),
            chatName = entry.arguments?.getString("name"),
            examplePrompts = (
                if (entry.arguments?.getString("examples") != "null") {
                    entry.arguments?.getString("examples")?.split("|")
                } else {
                    null
                }
            ) ?: listOf(),
        )
    }
}
