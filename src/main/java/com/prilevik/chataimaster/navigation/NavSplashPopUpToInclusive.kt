/*
 * Marks the pop-up-to target route itself for removal too.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.PopUpToBuilder

val NavSplashPopUpToInclusive = { builder: PopUpToBuilder -> builder.inclusive = true }
