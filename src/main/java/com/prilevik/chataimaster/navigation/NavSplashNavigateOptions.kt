/*
 * Navigation options that pop everything up to and including splash.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavOptionsBuilder

val NavSplashNavigateOptions = { builder: NavOptionsBuilder ->
    builder.popUpTo(Screen.Splash.route, NavSplashPopUpToInclusive)
}
