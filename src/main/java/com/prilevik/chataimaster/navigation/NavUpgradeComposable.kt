/*
 * Navigation destination content that shows the upgrade screen, passing it the purchase helper and
 * a callback that pops the back stack to leave.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper
import com.prilevik.chataimaster.ui.upgrade.UpgradeScreen

class NavUpgradeComposable(
    private val purchaseHelper: PurchaseHelper,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The helper is passed through unchanged; closing the screen pops the back stack,
        // returning to whichever screen opened upgrade.
        UpgradeScreen(purchaseHelper, NavUpgradePopBack(navController))
    }
}
