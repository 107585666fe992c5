/*
 * Adapts the StartChat route to StartChatScreen, giving it the activity's purchase helper and the
 * two navigation callbacks.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prilevik.chataimaster.ui.startchat.StartChatScreen
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper

/**
 * StartChat destination: "start chat" opens a new chat, and Upgrade opens over it.
 */
internal class StartChatDestination(
    private val purchaseHelper: PurchaseHelper,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The callbacks are built from navController on each composition and passed down, so the
        // screen itself never holds the controller.
        StartChatScreen(
            purchaseHelper = purchaseHelper,
            onStartChatClick = NavChatNavigate(navController),
            onUpgradeClick = NavUpgradeNavigate(navController)
        )
    }
}
