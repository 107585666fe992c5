/*
 * Navigation options that pop every entry down to and including the existing Splash entry.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateToSplash : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(route = Screen.Splash.route, popUpToBuilder = PopUpToInclusive)
    }
}
