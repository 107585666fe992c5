package com.prilevik.chataimaster.navigation

import android.net.Uri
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
        // list. Values are encoded, so a title with "&" or "?" arrives whole.
        val joinedExamples = Uri.encode(examplePrompts?.joinToString("|"))
        navController.navigate(Screen.Chat.route + "?name=${Uri.encode(name)}&role=${Uri.encode(role)}&examples=${joinedExamples}&id=${Uri.encode(id)}")
    }
}
