package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class ChatNavigateWithExamples(
    private val navController: NavHostController
) : (String, String, List<String>) -> Unit {
    override fun invoke(
        name: String,
        role: String,
        examplePrompts: List<String>
    ) {
        // Joined with "|", which ChatDestination splits on. No id is sent with this route.
        val joinedExamples = examplePrompts.joinToString("|")
        navController.navigate(Screen.Chat.route + "?name=$name&role=$role&examples=${joinedExamples}")
    }
}
