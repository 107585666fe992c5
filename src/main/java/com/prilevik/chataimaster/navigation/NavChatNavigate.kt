package com.prilevik.chataimaster.navigation

import android.net.Uri
import androidx.navigation.NavHostController

class NavChatNavigate(private val navController: NavHostController) :
    (String, String, List<String>?) -> Unit {
    override fun invoke(name: String, role: String, examples: List<String>?) {
        // Examples travel as one argument joined by '|'; [a, b] becomes a|b. Values are encoded.
        val examplesParam: String? = Uri.encode(examples?.joinToString(separator = "|"))
        navController.navigate(Screen.Chat.route + "?name=${Uri.encode(name)}&role=${Uri.encode(role)}&examples=$examplesParam")
    }
}
