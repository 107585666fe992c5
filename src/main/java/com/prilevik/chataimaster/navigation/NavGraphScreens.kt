/*
 * Glue between NavGraph's composable lambdas and the destination classes: each function builds its
 * destination from the dependencies passed in and renders it with the current scope and back-stack
 * entry. The destination objects are built on every composition, not remembered, so they must hold
 * nothing but what they are given.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper

// NavGraph's destinations, each handed to its destination class with the scope and entry that
// the composable gives it.

@Composable
internal fun ColumnScope.logoutBottomSheet(navController: NavHostController, entry: NavBackStackEntry) =
    LogoutSheetContent(navController)(this, entry)

@Composable
internal fun AnimatedVisibilityScope.splashScreen(navController: NavHostController, entry: NavBackStackEntry) =
    NavSplashComposable(navController)(this, entry)

/**
 * purchaseHelper comes from MainActivity and is passed through unchanged.
 */
@Composable
internal fun AnimatedVisibilityScope.startChatScreen(
    purchaseHelper: PurchaseHelper,
    navController: NavHostController,
    entry: NavBackStackEntry
) = StartChatDestination(purchaseHelper, navController)(this, entry)

/**
 * with makes the destination the receiver, so its Content is called with this
 * AnimatedVisibilityScope still available as the outer receiver.
 */
@Composable
internal fun AnimatedVisibilityScope.chatScreen(navController: NavHostController, entry: NavBackStackEntry) =
    with(ChatDestination(navController)) { Content(entry) }

@Composable
internal fun AnimatedVisibilityScope.aiAssistantsScreen(navController: NavHostController, entry: NavBackStackEntry) =
    with(AiAssistantsDestination(navController)) { Content(entry) }

@Composable
internal fun AnimatedVisibilityScope.historyScreen(navController: NavHostController, entry: NavBackStackEntry) =
    with(HistoryDestination(navController)) { Content(entry) }

/**
 * darkMode is the MutableState whose value MainActivity's theme reads, so a write to it anywhere
 * down this path re-themes the whole UI.
 */
@Composable
internal fun AnimatedVisibilityScope.settingsScreen(
    darkMode: MutableState<Boolean>,
    purchaseHelper: PurchaseHelper,
    navController: NavHostController,
    entry: NavBackStackEntry
) = SettingsScreenContent(darkMode, purchaseHelper, navController)(this, entry)

@Composable
internal fun AnimatedVisibilityScope.languagesScreen(navController: NavHostController, entry: NavBackStackEntry) =
    LanguageScreenContent(navController)(this, entry)

@Composable
internal fun AnimatedVisibilityScope.upgradeScreen(
    purchaseHelper: PurchaseHelper,
    navController: NavHostController,
    entry: NavBackStackEntry
) = NavUpgradeComposable(purchaseHelper, navController)(this, entry)
