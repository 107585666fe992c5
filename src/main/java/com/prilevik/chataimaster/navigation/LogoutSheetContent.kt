package com.prilevik.chataimaster.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.prilevik.chataimaster.ui.settings.LogoutBottomSheet

/**
 * Composable representing the bottom sheet content for confirming logout.
 * Displays [LogoutBottomSheet] with actions for cancel and logout.
 *
 * @param navController The navigation controller used for navigation after logout.
 */
internal class LogoutSheetContent(private val navController: NavHostController) {

    /**
     * Cancel pops the sheet (PopBackAction). Logout restarts at Splash with the stack cleared,
     * so Back cannot return to screens that sat above Splash.
     */
    @Composable
    operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        LogoutBottomSheet(
            onCancelClick = PopBackAction(navController),
            onConfirmClick = SplashNavigationAction(navController)
        )
    }
}
