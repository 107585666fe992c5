/*
 * Click action that pops the controller's top back-stack entry, ignoring the returned Boolean.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.NavHostController

internal class NavigateBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
