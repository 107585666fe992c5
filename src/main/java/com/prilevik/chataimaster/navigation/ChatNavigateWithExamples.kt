package com.prilevik.chataimaster.navigation

import android.net.Uri
import androidx.navigation.NavHostController

internal class ChatNavigateWithExamples(
    private val navController: NavHostController
) : (String, String, List<String>) -> Unit {
    override fun invoke(
        name: String,
        role: String,
        examplePrompts: List<String>
    ) {
        // Joined with "|", which ChatDestination splits on. No id is sent with this route. Each
        // value is encoded, so "&", "?", "#" or "%" in it stays part of that value.
        val joinedExamples = Uri.encode(examplePrompts.joinToString("|"))
        navController.navigate(Screen.Chat.route + "?name=${Uri.encode(name)}&role=${Uri.encode(role)}&examples=${joinedExamples}")
    }
}
