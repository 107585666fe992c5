/*
 * Builds the app's navigation host, starting at the splash route, and assigns each route its
 * screen, its bottom-sheet role or its own enter and exit animations. The caller owns three pieces
 * of shared state passed down to the screens: the controller, a dark-mode flag and a purchase
 * helper. A fourth, the bottom-bar visibility flag, drives an animated bottom padding so that
 * content is not drawn under the bar. Results travel back through the previous entry's saved
 * state, and transition lambdas pick a direction by comparing the other entry's route string.
 */
package com.prilevik.chataimaster.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.prilevik.chataimaster.ui.history.DeleteHistoryBottomSheet
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@ExperimentalAnimationApi
@ExperimentalMaterialNavigationApi
@ExperimentalMaterialApi
@Composable
fun NavGraph(
    navController: NavHostController,
    bottomBarState: MutableState<Boolean>,
    darkMode: MutableState<Boolean>,
    purchaseHelper: PurchaseHelper
) {
    // Animates the host's bottom padding between 56.dp when the bar is shown and 0.dp when hidden,
    // over 400 ms, so content shrinks and grows in step with the bar instead of jumping.
    val bottomBarHeight = animateDpAsState(
        targetValue = if (bottomBarState.value) {
            56.dp
        } else {
            0.dp
        },
        animationSpec = tween(400)
    )
    // Shared duration in milliseconds for every screen transition below, matching the padding
    // animation's 400 ms.
    val speed = 400

    // The padding is applied to the host itself, so every destination, bottom sheets included,
    // sits above the animated bar height.
    AnimatedNavHost(
        navController = navController,
        startDestination = Screen.Splash.route,
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(0.dp, 0.dp, 0.dp, bottomBarHeight.value),

        ) {
        // Shown as a modal bottom sheet over the current screen rather than as a full destination.
        bottomSheet(route = Screen.DeleteHistory.route) {
            // The first callback only dismisses the sheet; the second confirms and reports the
            // choice back to the screen underneath.
            DeleteHistoryBottomSheet(
                {navController.popBackStack()}
                , {
                    // Must run before popBackStack: after the pop, previousBackStackEntry would no
                    // longer be the screen that opened the sheet, and that screen reads
                    // "is_delete" from its own savedStateHandle.
                    navController.previousBackStackEntry?.savedStateHandle?.set("is_delete", true)
                    navController.popBackStack()
                }
            )
        }
        bottomSheet(route = Screen.Logout.route) {
            // Receives the back stack entry so the sheet can read its own arguments and state.
            logoutBottomSheet(navController, it)
        }
        composable(Screen.Splash.route) {
            splashScreen(navController, it)
        }
        // Offsets are in pixels, and a positive value means the right side. Arriving from
        // AiAssistants slides in from 1000 px to the right; from anywhere else it slides in from
        // the left.
        composable(Screen.StartChat.route,
            enterTransition = {
                slideInHorizontally(
                    initialOffsetX = {
                        if (initialState.destination.route == Screen.AiAssistants.route)
                            1000 else -1000
                    },
                    animationSpec = tween(speed)
                )
            },
            exitTransition = {
                slideOutHorizontally(
                    targetOffsetX = {
                        if (targetState.destination.route == Screen.Chat.route + "?name={name}&role={role}&examples={examples}&id={id}") -1000 else 1000
                    },
                    animationSpec = tween(speed)
                )
            },
            popEnterTransition = {
                when (initialState.destination.route) {
                    // Coming back from AiAssistants slides in from the left; any other pop returns
                    // null, which falls back to the host's default transition.
                    Screen.AiAssistants.route -> slideInHorizontally(
                        initialOffsetX = { -1000 },
                        animationSpec = tween(speed)
                    )
                    else -> null
                }
            }) {
            // Gets the purchase helper as well as the controller, unlike most screens here.
            startChatScreen(purchaseHelper, navController, it)
        }

        // The destination's route is this full pattern with optional query arguments, which is why
        // other screens compare against the whole string rather than Screen.Chat.route alone.
        composable(
            "${Screen.Chat.route}?name={name}&role={role}&examples={examples}&id={id}",
            enterTransition = {
                when (initialState.destination.route) {
                    // Chat slides in from the right only when opened from one of these three
                    // screens; any other origin uses the host default.
                    Screen.StartChat.route, Screen.AiAssistants.route, Screen.History.route -> slideInHorizontally(
                        initialOffsetX = { 1000 },
                        animationSpec = tween(speed)
                    )
                    else -> null
                }
            },
            exitTransition = {
                when (targetState.destination.route) {
                    Screen.StartChat.route, Screen.AiAssistants.route, Screen.History.route -> slideOutHorizontally(
                        targetOffsetX = { 1000 },
                        animationSpec = tween(speed)
                    )
                    else -> null
                }
            },
            popEnterTransition = {
                when (initialState.destination.route) {
                    // Here `it` is the full width of the content, so the screen starts exactly one
                    // screen-width off to the right instead of a fixed 1000 px.
                    Screen.StartChat.route -> slideInHorizontally(
                        initialOffsetX = { it },
                        animationSpec = tween(speed)
                    )
                    Screen.AiAssistants.route -> slideInHorizontally(
                        initialOffsetX = { it },
                        animationSpec = tween(speed)
                    )
                    Screen.History.route -> slideInHorizontally(
                        initialOffsetX = { it },
                        animationSpec = tween(speed)
                    )
                    else -> null
                }
            },
            popExitTransition = {
                when (targetState.destination.route) {
                    // Leaving for any of these three screens by popping slides Chat fully off to
                    // the right.
                    Screen.StartChat.route -> slideOutHorizontally(
                        targetOffsetX = { it },
                        animationSpec = tween(speed)
                    )
                    Screen.AiAssistants.route -> slideOutHorizontally(
                        targetOffsetX = { it },
                        animationSpec = tween(speed)
                    )
                    Screen.History.route -> slideOutHorizontally(
                        targetOffsetX = { it },
                        animationSpec = tween(speed)
                    )
                    else -> null
                }
            }) {
            chatScreen(navController, it)
        }
        // Combines a fade from 30% opacity with a horizontal slide: arriving from History comes in
        // from the right, anything else from the left.
        composable(
            Screen.AiAssistants.route,
            enterTransition = {
                fadeIn(
                    initialAlpha = 0.3f,
                    animationSpec = tween(speed)
                ) + slideInHorizontally(
                    initialOffsetX = {
                        if (initialState.destination.route == Screen.History.route)
                            1000 else -1000
                    },
                    animationSpec = tween(speed)
                )
            },
            exitTransition = {
                fadeOut(
                    targetAlpha = 0.3f,
                    animationSpec = tween(speed)
                ) + slideOutHorizontally(
                    targetOffsetX = {
                        if (targetState.destination.route == Screen.History.route)
                            1000 else -1000
                    },
                    animationSpec = tween(speed)
                )
            },
            popEnterTransition = {
                when (initialState.destination.route) {
                    // Returning from History starts 2000 px to the right, twice the usual offset,
                    // so the screen travels farther within the same 400 ms.
                    Screen.History.route -> fadeIn(
                        initialAlpha = 0.3f,
                        animationSpec = tween(speed)
                    ) + slideInHorizontally(
                        initialOffsetX = {
                            2000
                        },
                        animationSpec = tween(speed)
                    )
                    else -> null
                }
            }
        ) {
            aiAssistantsScreen(navController, it)
        }
        // No transitions are set here, so History uses the host's defaults.
        composable(Screen.History.route) {
            historyScreen(navController, it)
        }

        // Pushing Settings slides it in from 1000 px on the right; leaving forward only fades it
        // to 30% opacity while the next screen enters.
        composable(
            Screen.Settings.route,
            enterTransition = {
                slideInHorizontally(
                    initialOffsetX = {
                        1000
                    },
                    animationSpec = tween(speed)
                )
            },
            exitTransition = {
                fadeOut(
                    targetAlpha = 0.3f,
                    animationSpec = tween(speed)
                )
            },
            popEnterTransition = {
                fadeIn(
                    initialAlpha = 1f,
                    animationSpec = tween(speed)
                )
            },
        ) {
            // Receives the dark-mode state so toggling it there can change the theme held by the
            // caller.
            settingsScreen(darkMode,purchaseHelper,navController, it)
        }

        // Pushing slides in from the right, leaving forward fades out completely, and popping back
        // slides it off 1000 px to the right.
        composable(
            Screen.Languages.route,
            enterTransition = {
                slideInHorizontally(
                    initialOffsetX = {
                        1000
                    },
                    animationSpec = tween(speed)
                )
            },
            exitTransition = {
                fadeOut(
                    targetAlpha = 0f,
                    animationSpec = tween(speed)
                )
            },
            popExitTransition = {
                slideOutHorizontally(
                    targetOffsetX = {
                        1000
                    },
                    animationSpec = tween(speed)
                )

            }
        ) {
            languagesScreen(navController, it)
        }
        // Slides up from 1000 px below the top edge on entry and back down on pop; forward exit
        // and pop entry are not set here.
        composable(Screen.Upgrade.route, enterTransition = {
            slideInVertically(
                initialOffsetY = {
                    1000
                },
                animationSpec = tween(speed)

            )
        },
            popExitTransition = {
                slideOutVertically(
                    targetOffsetY = {
                        1000
                    },
                    animationSpec = tween(speed)
                )
            }
       ) {
            // Like StartChat and Settings, gets the shared purchase helper.
            upgradeScreen(purchaseHelper,navController, it)
        }
    }
}
