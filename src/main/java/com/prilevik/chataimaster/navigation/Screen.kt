/*
 * Route strings for every destination; BottomBar and MainActivity compare the current route to
 * these values.
 */
package com.prilevik.chataimaster.navigation

sealed class Screen(val route: String) {
    object Splash : Screen("splash")
    /**
     * MainActivity leaves the bottom bar as it is while this route or Logout is current.
     */
    object DeleteHistory : Screen("delete_history")
    object Logout : Screen("logout")
    object StartChat : Screen("start_chat")
    object AiAssistants : Screen("ai_assistants")
    object Chat : Screen("chat")
    object History : Screen("history")
    object Settings : Screen("settings")
    object Languages : Screen("languages")
    object Upgrade : Screen("upgrade")
}
