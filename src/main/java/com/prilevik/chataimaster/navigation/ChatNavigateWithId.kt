package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class ChatNavigateWithId(
    private val navController: NavHostController
) : (String, String, List<String>?, String) -> Unit {
    override fun invoke(
        name: String,
        role: String,
        examplePrompts: List<String>?,
        id: String
    ) {
        // A null list is inserted as the text "null", which ChatDestination maps back to an empty
        // list.
        val joinedExamples = examplePrompts?.joinToString("|")
        navController.navigate(Screen.Chat.route + "?name=$name&role=$role&examples=${joinedExamples}&id=${id}")
    }
}
