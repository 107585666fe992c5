package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

class NavChatNavigate(private val navController: NavHostController) :
    (String, String, List<String>?) -> Unit {
    override fun invoke(name: String, role: String, examples: List<String>?) {
        // Examples travel as one argument joined by '|'; [a, b] becomes a|b.
        val examplesParam: String? = examples?.joinToString(separator = "|")
        navController.navigate(Screen.Chat.route + "?name=$name&role=$role&examples=$examplesParam")
    }
}
