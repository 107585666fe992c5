/*
 * Builds the Settings destination and passes the shared dark-mode state and purchase helper
 * through to SettingsScreen. The Language and Pro clicks push the Languages and Upgrade routes.
 * Logout pushes the Logout route, and every push stays on the back stack above Settings.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.prilevik.chataimaster.ui.settings.SettingsScreen
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper

/**
 * Composable representing the content of the Settings screen navigation destination.
 * Displays the [SettingsScreen] composable.
 */
internal class SettingsScreenContent(
    private val darkMode: MutableState<Boolean>,
    private val purchaseHelper: PurchaseHelper,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The action objects only capture navController, so each click navigates at the moment it
        // runs. The lambda pushes Logout without popping Settings, so dismissing the sheet returns
        // here.
        SettingsScreen(
            darkMode = darkMode,
            onLanguageClick = NavigateToLanguages(navController),
            onProClick = NavigateToUpgrade(navController),
            purchaseHelper = purchaseHelper,
            onLogoutClick = { navController.navigate(Screen.Logout.route) }
        )
    }
}
